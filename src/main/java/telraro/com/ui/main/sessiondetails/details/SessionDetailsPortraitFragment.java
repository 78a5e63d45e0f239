/*
 * Shows a session's summary statistics as text in portrait layout. onCreateView inflates the
 * layout and keeps six TextViews. onActivityCreated then gets the activity-scoped
 * SessionDetailsViewModel through the injected factory and observes its history-details LiveData,
 * rewriting all six views on each emission. The views already exist when the observer runs,
 * because onCreateView comes before onActivityCreated.
 */
package telraro.com.ui.main.sessiondetails.details;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelProviders;

import telraro.com.R;
import telraro.com.ergsticksdk.utils.TimeUtils;
import telraro.com.ui.base.BaseFragment;
import telraro.com.ui.main.sessiondetails.SessionDetailsViewModel;

import javax.inject.Inject;
import javax.inject.Named;

public class SessionDetailsPortraitFragment extends BaseFragment {

    public static final String TAG = SessionDetailsPortraitFragment.class.getName();

    /**
     * Set by SessionDetailsPortraitFragment_MembersInjector, and it must be set before
     * onActivityCreated uses it to build the view model.
     */
    @Inject
    @Named("SessionDetailsViewModel")
    ViewModelProvider.Factory mViewModelFactory;

    private SessionDetailsViewModel mSessionDetailsViewModel;

    private TextView viewAverageSplit;
    private TextView viewPieceNumber;
    private TextView viewTotalStrokes;
    private TextView viewAverageStrokePower;
    private TextView viewAverageDriveLength;
    private TextView viewAverageDriveRatio;

    /**
     * Returns the fragment already registered under TAG in the activity's support fragment
     * manager, so repeated calls reuse it. A new one is built from TAG, the class's full name,
     * only when none is found.
     */
    public static SessionDetailsPortraitFragment newInstance(AppCompatActivity activity) {
        SessionDetailsPortraitFragment fragment = (SessionDetailsPortraitFragment) activity.getSupportFragmentManager()
                .findFragmentByTag(TAG);
        if (fragment == null)
            fragment = (SessionDetailsPortraitFragment) instantiate(activity, TAG);
        return fragment;
    }

    @Override
    public View onCreateView(final LayoutInflater inflater, final ViewGroup container, final Bundle savedInstanceState) {
        final View view = inflater.inflate(R.layout.fragment_session_details, container, false);

        viewAverageSplit = view.findViewById(R.id.viewAverageSplit);
        viewPieceNumber = view.findViewById(R.id.viewPieceNumber);
        viewTotalStrokes = view.findViewById(R.id.viewTotalStrokes);
        viewAverageStrokePower = view.findViewById(R.id.viewAverageStrokePower);
        viewAverageDriveLength = view.findViewById(R.id.viewAverageDriveLength);
        viewAverageDriveRatio = view.findViewById(R.id.viewAverageDriveRatio);

        return view;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        // The view model is scoped to the activity, so every fragment of that activity that asks
        // for this class gets the same instance.
        mSessionDetailsViewModel = ViewModelProviders.of(getActivity(), mViewModelFactory).get(SessionDetailsViewModel.class);

        mSessionDetailsViewModel.getHistoryDetailsLiveData().observe(this, model -> {
            viewAverageSplit.setText(TimeUtils.secondsToMSSmsec(model.getAverageSplit()));
            // NaN marks a missing value and is shown as "-"; any other value gets two decimals, so
            // 1.5 shows as "1.50".
            if (!Float.isNaN(model.getAverageDriveLength()))
                viewAverageDriveLength.setText(String.format("%.2f", model.getAverageDriveLength()));
            else
                viewAverageDriveLength.setText("-");
            if (!Float.isNaN(model.getAverageDriveRatio()))
                viewAverageDriveRatio.setText(String.format("%.2f", model.getAverageDriveRatio()));
            else
                viewAverageDriveRatio.setText("-");
            viewAverageStrokePower.setText(String.format("%.2f", model.getAverageStrokePower()));
            // Appending an empty string turns the count into text, because an int passed straight
            // to setText would be read as a string resource id.
            viewTotalStrokes.setText(model.getTotalStrokes() + "");
            viewPieceNumber.setText(model.getNumberOfPieces() + "");
        });
    }
}
