/*
 * Shows a session's splits and pieces in a RecyclerView and opens the custom splits screen when a
 * row is tapped. Dagger injects the adapter, the layout manager and the view model factory. In
 * onActivityCreated the fragment fetches an activity-scoped SessionDetailsViewModel, wires the
 * RecyclerView in setUp, and then observes the history details LiveData, passing each value to the
 * adapter. Row clicks come back through the adapter's listener interface and read the user session
 * from the LiveData's current value.
 */
package telraro.com.ui.main.sessiondetails.splits;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import telraro.com.R;
import telraro.com.data.model.api.UserSessionModel;
import telraro.com.ui.base.BaseFragment;
import telraro.com.ui.main.sessiondetails.SessionDetailsViewModel;
import telraro.com.utils.ActivityUtils;

import javax.inject.Inject;
import javax.inject.Named;

public class SessionPortraitListFragment extends BaseFragment implements SessionPortraitListAdapter.SessionSplitsPortraitListener {
    public static final String TAG = SessionPortraitListFragment.class.getName();

    @Inject
    SessionPortraitListAdapter mSessionPortraitListAdapter;

    @Inject
    @Named("SessionDetailsViewModel")
    ViewModelProvider.Factory mViewModelFactory;

    @Inject
    LinearLayoutManager mLayoutManager;

    private SessionDetailsViewModel sessionDetailsViewModel;

    private RecyclerView layoutSplitsContainer;


    public static SessionPortraitListFragment newInstance(AppCompatActivity activity) {
        // A fragment already registered under TAG is reused. Otherwise a new one is created by
        // class name, which works because TAG is the class's own name.
        SessionPortraitListFragment fragment = (SessionPortraitListFragment) activity.getSupportFragmentManager().findFragmentByTag(TAG);

        if (fragment == null) {
            fragment = (SessionPortraitListFragment) SessionPortraitListFragment.instantiate(activity, TAG);
        }
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
       View view = inflater.inflate(R.layout.fragment_session_details_splits, container, false);
       // Stored so that setUp, which runs later in onActivityCreated, can configure it.
       layoutSplitsContainer = view.findViewById(R.id.layoutSplitsContainer);
       return view;
    }

    @Override
    public void onDestroyView() {
        // Detaches the injected layout manager from the old view. A LinearLayoutManager can belong
        // to only one RecyclerView, and setUp attaches the same instance again if the view is
        // recreated.
        layoutSplitsContainer.setLayoutManager(null);
        super.onDestroyView();
    }

    private void setUp() {
        // Requires layoutSplitsContainer from onCreateView, so this must run after the view has
        // been created.
        mLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        // The listener is set before the adapter is attached, so rows never bind while mListener
        // is still null.
        mSessionPortraitListAdapter.setListener(this);
        layoutSplitsContainer.setLayoutManager(mLayoutManager);
        layoutSplitsContainer.setItemAnimator(new DefaultItemAnimator());
        layoutSplitsContainer.setAdapter(mSessionPortraitListAdapter);
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Scoped to the activity, so this fragment gets the same instance as anything else that
        // asks through that activity with this factory.
        sessionDetailsViewModel = ViewModelProviders.of(getActivity(), mViewModelFactory).get(SessionDetailsViewModel.class);
        setUp();
        // Tied to the fragment's lifecycle. Each emitted value rebuilds the whole list in the
        // adapter.
        sessionDetailsViewModel.getHistoryDetailsLiveData().observe(this, (historyDetailsItem) -> {
            mSessionPortraitListAdapter.setData(historyDetailsItem);
        });

    }
    /**
     * position is a split's piece count, or -1 for a piece row; it is passed unchanged with the
     * session's guid and remote id.
     */
    public void onItemClick(UserSessionModel userSessionModel, int position) {
        ActivityUtils.startCustomSplitsActivity((AppCompatActivity) getActivity(), position, userSessionModel.getGuid(), userSessionModel.getRemoteId());
    }
    @Override
    public void onSplitClick(int position) {
        // Relies on the LiveData holding a value, which is true once a value has reached setData
        // and produced rows.
        onItemClick(sessionDetailsViewModel.getHistoryDetailsLiveData().getValue().getUserSessionModel(), position);
    }

    @Override
    public void onPieceClick() {
        // -1 tells the splits screen that a piece row was tapped rather than a split.
        onItemClick(sessionDetailsViewModel.getHistoryDetailsLiveData().getValue().getUserSessionModel(), -1);
    }
}
