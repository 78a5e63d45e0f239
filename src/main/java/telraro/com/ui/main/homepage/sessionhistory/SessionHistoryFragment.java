/*
 * Shows the user's session history as a sticky-header list, or an empty layout with a row-now
 * button when there are no sections. In onActivityCreated the view model is obtained through the
 * injected factory, and the injected adapter and layout manager are wired to the list found in
 * onCreateView. The fragment then configures the adapter's formats, color and listener, subscribes
 * the view model, observes its history LiveData for the view's lifetime, and finally asks it to
 * fetch sessions. Item taps open the session details screen, load-more taps go back to the view
 * model, and the row-now button goes to the host activity.
 */
package telraro.com.ui.main.homepage.sessionhistory;

import android.content.Context;
import android.os.Build;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.RecyclerView;

import telraro.com.R;
import telraro.com.ui.base.BaseFragment;
import telraro.com.ui.main.homepage.sessionhistory.viewmodeldata.SessionHistoryDataViewModel;
import telraro.com.ui.main.homepage.sessionhistory.viewmodeldata.SessionHistoryItemDataViewModel;
import telraro.com.utils.ActivityUtils;

import java.text.DateFormat;

import javax.inject.Inject;
import javax.inject.Named;

import org.zakariya.stickyheaders.StickyHeaderLayoutManager;

public class SessionHistoryFragment extends BaseFragment implements
        SessionHistoryAdapter.SessionHistoryItemListener {


    private static final String TAG = SessionHistoryFragment.class.getName();

    private static final int VISIBLE_THRESHOLD = 3;

    private LinearLayout layoutEmpty;
    private Button btnRowNow;
    private RecyclerView listSessions;
    /**
     * Host activity, cast in onAttach and cleared in onDetach; only the row-now button uses it.
     */
    private ISessionSummaryCallback callback;

    @Inject
    @Named("SessionHistoryViewModel")
    ViewModelProvider.Factory mViewModelFactory;

    @Inject
    SessionHistoryAdapter mSessionHistoryAdapter;

    @Inject
    StickyHeaderLayoutManager layoutManager;

    private SessionHistoryViewModel sessionHistoryViewModel;

    /**
     * Creates the fragment with an empty argument bundle.
     */
    public static SessionHistoryFragment newInstance() {
        Bundle args = new Bundle();

        SessionHistoryFragment fragment = new SessionHistoryFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_session_history, container, false);
        layoutEmpty = view.findViewById(R.id.layoutEmpty);
        btnRowNow = view.findViewById(R.id.btnRowNow);
        listSessions = view.findViewById(R.id.listSessions);
        return view;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Uses the named factory from SessionHistoryFragmentModule, which is built around the view
        // model that module provides.
        sessionHistoryViewModel = ViewModelProviders.of(this, mViewModelFactory)
                .get(SessionHistoryViewModel.class);
        // Relies on listSessions and btnRowNow having been found in onCreateView, which runs
        // before this method.
        setLayoutComponents();

        DateFormat dateFormat =
                android.text.format.DateFormat.getDateFormat(getActivity());

        //depending on the locale in which the app is running
        //24/hr or 12/hr clocks will automatically be used
        DateFormat timeFormat =
                android.text.format.DateFormat.getTimeFormat(getActivity());
        mSessionHistoryAdapter.setListener(this);
        mSessionHistoryAdapter.setDateFormat(dateFormat);
        mSessionHistoryAdapter.setTimeFormat(timeFormat);
        // The adapter reads the formats, the color and the listener while binding rows, so they
        // are set before any data is delivered.
        mSessionHistoryAdapter.setGraphColor(getResources().getColor(R.color.colorAccent));

        sessionHistoryViewModel.subscribeToBaseSessionDataRecorder();
        //observe viewmodel to update recyclerview.
        sessionHistoryViewModel.getSessionHistoryLiveData()
                .observe(getViewLifecycleOwner(), new Observer<SessionHistoryDataViewModel>() {
                    @Override
                    public void onChanged(@Nullable SessionHistoryDataViewModel dataViewModel) {
                        // Exactly one of the list and the empty layout is visible; with 0 sections
                        // the list is gone and the empty layout shows.
                        listSessions.setVisibility(
                                dataViewModel.getSectionCount() > 0 ? View.VISIBLE : View.GONE);
                        layoutEmpty.setVisibility(
                                dataViewModel.getSectionCount() > 0 ? View.GONE : View.VISIBLE);
                        // This is the same injected adapter attached in setLayoutComponents, and
                        // addItems replaces its data and refreshes every section.
                        SessionHistoryAdapter historyAdapter =
                                (SessionHistoryAdapter) listSessions.getAdapter();
                        historyAdapter.addItems(dataViewModel);
                    }
                });
        // Starts loading only after the observer is registered; results reach the list through the
        // LiveData above.
        sessionHistoryViewModel.fetchSessions();
    }


    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The host activity must implement ISessionSummaryCallback; any other host makes this cast
        // throw ClassCastException.
        callback = (ISessionSummaryCallback)context;
    }

    @Override
    public void onDetach() {
        super.onDetach();
        callback = null;
    }

    private void setLayoutComponents() {
        // Raises a header to an elevation of 8 px while it is stuck at the top and drops it to 0
        // otherwise. View.setElevation needs API 21, hence the version check.
        layoutManager.setHeaderPositionChangedCallback(
                new StickyHeaderLayoutManager.HeaderPositionChangedCallback() {
            @Override
            public void onHeaderPositionChanged(int sectionIndex, View header, final StickyHeaderLayoutManager.HeaderPosition oldPosition, final StickyHeaderLayoutManager.HeaderPosition newPosition) {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                    final float elevation = 8;
                    header.setElevation((newPosition == StickyHeaderLayoutManager.HeaderPosition.STICKY) ? elevation : 0);
                }
            }
        });

        listSessions.setLayoutManager(layoutManager);
        listSessions.setItemAnimator(new DefaultItemAnimator());
        listSessions.setAdapter(mSessionHistoryAdapter);
        btnRowNow.setOnClickListener(view -> {
            callback.onRowNowClicked();
        });
    }

    @Override
    public void onItemClick(SessionHistoryItemDataViewModel sessionHistoryItemDataViewModel) {
        ActivityUtils.startSessionDetailsActivity((AppCompatActivity)getActivity(),
                sessionHistoryItemDataViewModel.getUserSessionModel().getGuid(),
                sessionHistoryItemDataViewModel.getUserSessionModel().getRemoteId());
    }

    @Override
    public void loadMoreClick() {
        sessionHistoryViewModel.onBtnLoadMoreClicked();
    }
}
