/*
 * Shows one rowing session. The guid and remote id from the launching intent are passed to
 * SessionDetailsViewModel, and the screen is then driven by that view model's LiveData streams. In
 * portrait, the observers fill summary text fields and a filled pace chart, and the buttons start
 * a logbook upload or a CSV export. In landscape, the same data goes to injected pager adapters,
 * and the arrow buttons change the chart page through the view model. A logbook upload needs a
 * weight category and then a login, and it resumes when the login screen returns.
 */
package telraro.com.ui.main.sessiondetails;

import android.content.DialogInterface;
import android.content.Intent;
import android.content.res.Configuration;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.text.format.DateFormat;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.Toolbar;
import androidx.core.content.FileProvider;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.components.Description;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;
import com.github.mikephil.charting.formatter.IAxisValueFormatter;
import com.google.android.material.tabs.TabLayout;
import com.viewpagerindicator.CirclePageIndicator;

import telraro.com.R;
import telraro.com.data.CSVBRF;
import telraro.com.data.local.prefs.logbook.LogbookSessionPreferences;
import telraro.com.data.local.prefs.session.SessionPreferences;
import telraro.com.ergsticksdk.utils.TimeUtils;
import telraro.com.ui.base.BaseActivity;
import telraro.com.ui.main.homepage.profile.ProfileFragment;
import telraro.com.ui.views.sessionhistory.NonSwipeablePager;
import telraro.com.ui.views.sessionhistory.WrapContentHeightViewPager;
import telraro.com.utils.ActivityUtils;
import telraro.com.utils.ErrorSnackbar;
import telraro.com.utils.ServiceStatus;
import telraro.com.utils.SessionUtils;

import java.io.File;
import java.util.ArrayList;

import javax.inject.Inject;
import javax.inject.Named;

public class SessionDetailsActivity extends BaseActivity {

    public static final String TAG = SessionDetailsActivity.class.getName();

    /**
     * These four strings build the share subject and the chooser title in runCSVExport.
     */
    public static final String SEND_MAIL = "Send mail...";

    public static final String ROWING_DATA_FOR = "Rowing data for";

    public static final String SESSION_DONE_ON = "' session done on ";

    public static final String PARENTESES = " '";

    public static final String TEXT_PLAIN = "text/plain";

    public static final String FILENAME_EXTRA = "filename";

    /**
     * These identify the session to load. They are kept as fields so the reload button can repeat
     * the same loadSession call.
     */
    private String guid;

    private long remoteId;

    private Toolbar toolbar;

    private WrapContentHeightViewPager sessionDataViewPager;

    private NonSwipeablePager sessionDataLandscapeViewPager;

    /**
     * The landscape chart pager, the stats pager and the chart-title pager all use these adapters.
     * SessionDataPagerAdapter is used only in portrait.
     */
    @Inject
    LandscapeChartsPagerAdapter mLandscapeChartsPagerAdapter;

    @Inject
    SessionDataPagerAdapter mSessionDataPagerAdapter;

    @Inject
    ChartDataPagerAdapter mChartDataPagerAdapter;

    @Inject
    ChartTitlesDataPagerAdapter mChartTitlesDataPagerAdapter;

    private NonSwipeablePager graphTitlePager;

    private CirclePageIndicator indicatorTiles;

    private TextView txtEmail;
    private TextView textWorkoutType;

    private TextView textWorkoutDate;
    private TextView textDistance;
    private TextView textTime;
    private TextView textPace;
    private TextView textHr;
    private TextView textRate;
    private TextView textStrokes;

    private LineChart chart;

    private TabLayout tabLayout;

    private Button buttonExportCsv;
    private Button buttonExportToLogbook;

    @Inject
    LinearLayoutManager mLayoutManager;

    @Inject
    SessionPreferences sessionPreferences;

    private ScrollView scrollView;

    private FrameLayout layoutContainer;

    private ViewGroup layoutContent;

    private View layoutProgress;

    private ImageButton buttonPrevChart;

    private ImageButton buttonNextChart;

    private NonSwipeablePager viewStats;

    @Inject
    LogbookSessionPreferences logbookSessionPreferences;

    private View layoutReload;

    private Button btnReload;

    @Inject
    @Named("SessionDetailsViewModel")
    ViewModelProvider.Factory mViewModelFactory;

    /**
     * Assigned in onCreate before setUp and before any observer is attached. Both of those use it.
     */
    SessionDetailsViewModel mSessionDetailsViewModel;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_session_details);

        toolbar = findViewById(R.id.toolbar);
        sessionDataViewPager = findViewById(R.id.session_data_view_pager);
        tabLayout = findViewById(R.id.tab_layout);
        buttonExportCsv = findViewById(R.id.buttonExportCsv);
        buttonExportToLogbook = findViewById(R.id.buttonExportToLogbook);
        scrollView = findViewById(R.id.scrollView);
        layoutContainer = findViewById(R.id.layoutContainer);
        layoutContent = findViewById(R.id.layoutContent);
        layoutProgress = findViewById(R.id.layoutProgress);
        buttonPrevChart = findViewById(R.id.buttonPrevChart);
        buttonNextChart = findViewById(R.id.buttonNextChart);
        graphTitlePager = findViewById(R.id.nonSwipeablePager);
        layoutReload = findViewById(R.id.layoutReload);
        btnReload = findViewById(R.id.btnReload);

        //landscape
        sessionDataLandscapeViewPager = findViewById(R.id.session_data_landscape_view_pager);

        viewStats = findViewById(R.id.viewStats);
        indicatorTiles = findViewById(R.id.indicatorTiles);

        //portrait
        txtEmail = findViewById(R.id.txtEmail);
        textWorkoutType = findViewById(R.id.textWorkoutType);
        textWorkoutDate = findViewById(R.id.textWorkoutDate);
        textDistance = findViewById(R.id.textDistance);
        textTime = findViewById(R.id.textTime);
        textPace = findViewById(R.id.textPace);
        textHr = findViewById(R.id.textHr);
        textRate = findViewById(R.id.textRate);
        textStrokes = findViewById(R.id.textStrokes);
        chart = findViewById(R.id.chart);

        guid = getIntent().getStringExtra("guid");
        // Falls back to 0 when the intent carries no remoteId.
        remoteId = getIntent().getLongExtra("remoteId", 0);

        // The factory is the one qualified as "SessionDetailsViewModel" in
        // SessionDetailsActivityModule.
        mSessionDetailsViewModel = ViewModelProviders.of(this, mViewModelFactory).get(SessionDetailsViewModel.class);

        // Loading starts before setUp. This matters because setUp reads the history details
        // LiveData's current value for the portrait adapter.
        mSessionDetailsViewModel.loadSession(guid, remoteId);

        setUp();

        // The view model emits a CSVBRF once an export requested through exportCSV is ready, and
        // this observer then shares the file.
        mSessionDetailsViewModel.getCsvBrf().observe(this, this::runCSVExport);

        // The chart page index lives in the view model, which nextChart and prevChart change. This
        // observer keeps the chart pager, the stats pager and the title pager on the same page, in
        // landscape only.
        mSessionDetailsViewModel.getChartPagerCurrentPage().observe(this, integer -> {
            if (getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE) {
                sessionDataLandscapeViewPager.setCurrentItem(integer);
                viewStats.setCurrentItem(integer);
                graphTitlePager.setCurrentItem(integer);
            }
        });

        mSessionDetailsViewModel.getHistoryDetailsLiveData().observe(this, model -> {
            if (getResources().getConfiguration().orientation == Configuration.ORIENTATION_PORTRAIT) {
                txtEmail.setText(model.getEmail());
                textWorkoutType.setText(SessionUtils.getSessionName(model.getUserSessionModel()));
                // The date and time are each formatted with the device's locale settings and
                // joined by a space.
                textWorkoutDate.setText(DateFormat.getDateFormat(this).format(model.getDate()) + " " + DateFormat.getTimeFormat(this).format(model.getDate()));
                // One decimal place with an "m" suffix: 2000 becomes "2000.0m". String.format uses
                // the default locale, so the separator may be a comma.
                textDistance.setText(String.format("%.1fm",model.getWorkDistance()));
                textTime.setText(TimeUtils.secondsToMMSSmsec(model.getWorkDuration()));
                textPace.setText(TimeUtils.secondsToMSSmsec(model.getAverageSplit()) + "/500m");
                // An average heart rate of zero or below is shown as "0" and not formatted.
                if (model.getAverageHr() > 0) {
                    textHr.setText(String.format("%.0f", model.getAverageHr()));
                } else {
                    textHr.setText("0");
                }
                textRate.setText(String.format("%.0f", model.getAverageRate()));
                textStrokes.setText("" + model.getTotalStrokes());

                // The chart is styled as a bare trend line: touch, grid lines, all axes, the
                // legend and the description are turned off, and both y axes start at 0.
                chart.setNoDataText(getResources().getString(R.string.session_list_no_chart_data));
                chart.setDrawGridBackground(false);
                chart.setTouchEnabled(false);
                chart.getAxisLeft().setDrawGridLines(false);

                chart.getAxisLeft().setAxisMinimum(0);
                chart.getAxisLeft().setEnabled(false);

                chart.getAxisRight().setAxisMinimum(0);
                chart.getAxisRight().setEnabled(false);

                chart.getAxisRight().setDrawGridLines(false);


                chart.getXAxis().setDrawGridLines(false);
                chart.getXAxis().setEnabled(false);

                chart.getAxisLeft().setDrawAxisLine(false);

                chart.getLegend().setEnabled(false);
                Description description = new Description();
                description.setEnabled(false);
                chart.setDescription(description);

                // All of the model's line entries go into one data set labelled with the pace
                // string.
                LineDataSet dataSet = new LineDataSet(model.getLineData(), getString(R.string.pace));

                dataSet.setColor(getResources().getColor(R.color.colorAccent));
                dataSet.setLineWidth(2);
                dataSet.setMode(LineDataSet.Mode.LINEAR);
                dataSet.setDrawCircles(false);
                dataSet.setDrawValues(false);
                dataSet.setDrawFilled(true);
                dataSet.setFillColor(getResources().getColor(R.color.colorAccent));
                // Alpha 50 out of 255 keeps the accent-coloured fill under the line mostly
                // transparent.
                dataSet.setFillAlpha(50);
                LineData lineData = new LineData(dataSet);
                chart.setData(lineData);

                // One label per entry, holding its index: three entries give "0", "1", "2".
                final ArrayList<String> xAxisValues = new ArrayList<>();
                for (int i = 0; i < model.getLineData().size(); i++) {
                    xAxisValues.add(i, i + "");
                }

                // With three labels, a value of 1.7 is cast to index 1 and gives "1". A value of 3
                // or more gives an empty string, so labels past the data stay blank.
                IAxisValueFormatter formatter = (value, axis) -> {
                    // "value" represents the position of the label on the axis (x or y)
                    if(value < xAxisValues.size()) {
                        return xAxisValues.get((int) value);
                    } else {
                        return "";
                    }
                };

                chart.getXAxis().setValueFormatter(formatter);
            } else {
                // In landscape, the title adapter gets the chart list, and the chart and stats
                // adapters get the whole model. The stats adapter is then asked to refresh.
                mChartTitlesDataPagerAdapter.setHistoryChartDataViewModelList(model.getHistoryChartDataViewModelList());
                mLandscapeChartsPagerAdapter.setDataViewModel(model);

                mChartDataPagerAdapter.setHistoryDetailsDataViewModel(model);
                mChartDataPagerAdapter.refreshItem();
            }
        });

        mSessionDetailsViewModel.getSnackMessage().observe(this, message -> {
            // After the snackbar is shown, the value is reset to null so the same message is not
            // shown again when the LiveData redelivers it, for example after a rotation. The null
            // that setValue then sends back is ignored by this check.
            if (message != null) {
                ErrorSnackbar.show(layoutContainer, message, 0);

                mSessionDetailsViewModel.getSnackMessage().setValue(null);
            }
        });

        // This tracks only the logbook upload. Any status other than LOADING or FINISHED leaves
        // the views as they are.
        mSessionDetailsViewModel.getLogbookServiceStatus().observe(this, serviceStatus -> {
            if (ServiceStatus.LOADING.equals(serviceStatus)) {
                layoutContent.setVisibility(View.INVISIBLE);
                layoutProgress.setVisibility(View.VISIBLE);
            } else if (ServiceStatus.FINISHED.equals(serviceStatus)) {
                layoutContent.setVisibility(View.VISIBLE);
                layoutProgress.setVisibility(View.GONE);
            }
        });

        // This tracks loading of the session itself. On ERROR the content is hidden and the reload
        // layout takes its place. INVISIBLE keeps the content's space in the layout, while GONE
        // removes the progress and reload views from it.
        mSessionDetailsViewModel.getServiceStatus().observe(this, serviceStatus -> {
            if (ServiceStatus.LOADING.equals(serviceStatus)) {
                layoutContent.setVisibility(View.INVISIBLE);
                layoutProgress.setVisibility(View.VISIBLE);
                layoutReload.setVisibility(View.GONE);
            }
            else if (ServiceStatus.FINISHED.equals(serviceStatus)) {
                layoutContent.setVisibility(View.VISIBLE);
                layoutProgress.setVisibility(View.GONE);
                layoutReload.setVisibility(View.GONE);
            }
            else if (ServiceStatus.ERROR.equals(serviceStatus)) {
                layoutReload.setVisibility(View.VISIBLE);
                layoutContent.setVisibility(View.INVISIBLE);
                layoutProgress.setVisibility(View.GONE);
            }
        });
    }

    /**
     * Wires the toolbar and the click handlers, and attaches the adapters that suit the current
     * orientation. It must run after mSessionDetailsViewModel is assigned, because the portrait
     * branch reads from it directly.
     */
    private void setUp() {
        setSupportActionBar(toolbar);

        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(false);
            getSupportActionBar().setDisplayShowHomeEnabled(false);
        }

        // Repeats the original load with the same guid and remoteId, for example after the ERROR
        // state.
        btnReload.setOnClickListener(v -> {
            mSessionDetailsViewModel.loadSession(guid, remoteId);
        });

        if (getResources().getConfiguration().orientation == Configuration.ORIENTATION_PORTRAIT) {
             // The adapter receives whatever value the LiveData holds at this moment, before any
             // observer is attached in onCreate.
             mSessionDataPagerAdapter.setData(mSessionDetailsViewModel.getHistoryDetailsLiveData().getValue());
             sessionDataViewPager.setAdapter(mSessionDataPagerAdapter);
             tabLayout.setupWithViewPager(sessionDataViewPager);

            buttonExportToLogbook.setOnClickListener(v -> uploadToLogbook());
            buttonExportCsv.setOnClickListener(v -> exportCSV());
        } else {
            sessionDataLandscapeViewPager.setAdapter(mLandscapeChartsPagerAdapter);
            indicatorTiles.setViewPager(sessionDataLandscapeViewPager);

            viewStats.setAdapter(mChartDataPagerAdapter);

            graphTitlePager.setAdapter(mChartTitlesDataPagerAdapter);

            // The arrows only change the page index in the view model. The chart page observer in
            // onCreate then moves the pagers.
            buttonNextChart.setOnClickListener(v -> mSessionDetailsViewModel.nextChart());

            buttonPrevChart.setOnClickListener(v -> mSessionDetailsViewModel.prevChart());
        }
    }

    /**
     * A weight category is checked first (null or empty opens the selection dialog), then the
     * logbook login, and only then does the export run with progress shown. Both dialogs can lead
     * back here, so the checks run again each time.
     */
    private void uploadToLogbook() {
        if (logbookSessionPreferences.retrievetWeightCategory() == null || logbookSessionPreferences.retrievetWeightCategory().isEmpty()) {
            showSelectWeigthCategoryDialog();
        } else {
            if (logbookSessionPreferences.isLoggedIn()) {
                mSessionDetailsViewModel.setShowProgress(true);
                mSessionDetailsViewModel.exportToLogbook();
            } else {
                showExportToLogbookDialog();
            }
        }
    }

    void showSelectWeigthCategoryDialog() {
        final CharSequence[] items = {getResources().getString(R.string.light_weight_title), getResources().getString(R.string.heavy_weight_title)};
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle(getResources().getString(R.string.select_weigth_category))
                .setItems(items, new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int which) {
                        // The first item is the light-weight title and maps to "L"; any other
                        // choice maps to "H". The upload is then attempted again.
                        mSessionDetailsViewModel.setWeightCategory(which == 0 ? "L" : "H");
                        uploadToLogbook();
                    }
                }).setPositiveButton("Close", null);
        AlertDialog alert = builder.create();
        alert.show();
    }

    void showExportToLogbookDialog() {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle(getResources().getString(R.string.logbook_login_title))
                .setMessage(getResources().getString(R.string.logbook_login_message))
                .setPositiveButton("Yes", new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int which) {
                        // The result of the logbook login comes back in onActivityResult under
                        // ProfileFragment.REQUEST_LOGBOOK.
                        ActivityUtils.startLogbookForResult(SessionDetailsActivity.this);
                    }
                }).setNegativeButton("No", null);
        AlertDialog alert = builder.create();
        alert.show();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only a successful logbook login retries the upload. Other request codes, and a cancelled
        // login, just go to the superclass.
        if (requestCode == ProfileFragment.REQUEST_LOGBOOK && resultCode == RESULT_OK) {
            // Posting to a new main-thread Handler delays the retry until this callback, including
            // the super call, has returned.
            new Handler().post(() -> uploadToLogbook());
        }
        super.onActivityResult(requestCode, resultCode, data);
    }

    public void startShopActivity() {
        ActivityUtils.startShopActivity(this);
    }

    public void exportCSV() {
        Log.i(TAG, "exportCSV ");

        // Subscribers get the export, which arrives later through the getCsvBrf observer. Everyone
        // else is sent to the shop screen.
        if (sessionPreferences.isSubscribed()) {
            mSessionDetailsViewModel.runCSVExport();
        } else {
            startShopActivity();
        }
    }

    void runCSVExport(CSVBRF csvbrf) {
        Intent shareIntent = new Intent(Intent.ACTION_SEND);
        shareIntent.setType(TEXT_PLAIN);
        java.text.DateFormat dateFormat = DateFormat.getDateFormat(this);
        java.text.DateFormat timeFormat = DateFormat.getTimeFormat(this);
        // For a session named Row with this constant set, the subject reads "Rowing data for 'Row'
        // session done on " followed by the locale date, a space and the locale time.
        shareIntent.putExtra(Intent.EXTRA_SUBJECT, ROWING_DATA_FOR + PARENTESES + csvbrf.getSessionName() + SESSION_DONE_ON + dateFormat.format(csvbrf.getSessionDateTime()) + " " + timeFormat.format(csvbrf.getSessionDateTime()));
        // The authority is the package name plus ".fileprovider". FileProvider throws
        // IllegalArgumentException if no provider with that authority is declared, or if the file
        // lies outside the paths the provider exposes.
        Uri uri = FileProvider.getUriForFile(this,
                getApplicationContext().getPackageName() + ".fileprovider",
                new File(csvbrf.getCsvFilePath()));
        // Gives the app picked in the chooser read access to the content URI, because the raw file
        // path is not readable by other apps.
        shareIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        shareIntent.putExtra(Intent.EXTRA_STREAM, uri);
        startActivity(Intent.createChooser(shareIntent, SEND_MAIL));
    }
}
