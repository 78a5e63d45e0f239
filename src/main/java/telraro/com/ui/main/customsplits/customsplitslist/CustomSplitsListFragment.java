/*
 * Shows a session's custom splits in a vertical list and lets the user regroup them by time,
 * distance or stroke. Injected fields are filled before onActivityCreated, which fetches the
 * activity-scoped view model, wires the adapter, and starts loading the session named by the
 * arguments "guid", "remoteId" and INTERVAL_NUMBER_EXTRA. Two LiveData observers then push each
 * new split data object into the adapter and swap the progress layout for the list. The adapter
 * calls back into the three onSplitBy methods. Each opens a picker dialog and passes the chosen
 * size and type to the view model, which publishes fresh data through the same observer.
 */
package telraro.com.ui.main.customsplits.customsplitslist;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import telraro.com.R;
import telraro.com.ui.base.BaseFragment;
import telraro.com.ui.main.customsplits.viewmodel.CustomSplitDataViewModel;
import telraro.com.utils.ServiceStatus;

import javax.inject.Inject;
import javax.inject.Named;

public class CustomSplitsListFragment extends BaseFragment implements CustomSplitsListAdapter.CustomSplitsListListener {
    /**
     * Holds the full class name, so it serves both as the fragment manager tag and as the class
     * name given to instantiate in getInstance.
     */
    public static final String TAG = CustomSplitsListFragment.class.getName();
    /**
     * Bundle key read in onActivityCreated; a missing entry reads as 0.
     */
    public static final String INTERVAL_NUMBER_EXTRA = "intervalNumber";
    /**
     * Assigned in onActivityCreated, so it is null until then.
     */
    private CustomSplitsListViewModel viewModel;

    @Inject
    LinearLayoutManager mLayoutManager;

    @Inject
    @Named("CustomSplitsListViewModel")
    ViewModelProvider.Factory mViewModelFactory;

    @Inject
    CustomSplitsListAdapter mCustomSplitsAdapter;

    private View layoutProgress;
    private RecyclerView listShopItems;

    /**
     * Reuses a fragment already attached to the activity under TAG, otherwise creates a new one by
     * class name. A new instance carries no arguments, so the caller must set the bundle that
     * onActivityCreated reads before the fragment is attached.
     */
    public static CustomSplitsListFragment getInstance(AppCompatActivity parentActivity) {
        Fragment fragment = parentActivity.getSupportFragmentManager().findFragmentByTag(TAG);
        if (fragment == null) {
            fragment = instantiate(parentActivity, TAG);
        }

        return (CustomSplitsListFragment) fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        View view = inflater.inflate(R.layout.fragment_custom_splits, container, false);

        listShopItems = view.findViewById(R.id.listShopItems);
        layoutProgress = view.findViewById(R.id.layoutProgress);

        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        // The activity is the owner, so the same view model instance is returned across fragment
        // recreation while the activity lives, and its split type and size carry over.
        viewModel = ViewModelProviders.of(getActivity(), mViewModelFactory).get(CustomSplitsListViewModel.class);

        // Attaches the layout manager and adapter before loading starts, so the first published
        // split data lands in an adapter that is already showing.
        setUp();

        Bundle bundle = getArguments();
        // Bundle getters return 0 for missing ints and longs and null for a missing string, and
        // these are passed to loadSession unchanged.
        int intervalNumber = bundle.getInt(INTERVAL_NUMBER_EXTRA);
        String guid = bundle.getString("guid");
        long remoteId = bundle.getLong("remoteId");

        // loadSession sets LOADING synchronously before the observers below exist; LiveData
        // delivers that latest value once the fragment is started, so the progress layout still
        // appears.
        viewModel.loadSession(guid, remoteId, intervalNumber);
        viewModel.getCustomSplitDataViewModelMutableLiveData().observe(this, customSplitDataViewModel -> {
            mCustomSplitsAdapter.setCustomSplits(customSplitDataViewModel);
        });

        viewModel.getServiceStatus().observe(this, serviceStatus -> {
            // Every status other than LOADING, including ERROR and FINISHED, shows the list and
            // hides the progress layout.
            if (ServiceStatus.LOADING.equals(serviceStatus)) {
                listShopItems.setVisibility(View.INVISIBLE);
                layoutProgress.setVisibility(View.VISIBLE);
            } else {
                listShopItems.setVisibility(View.VISIBLE);
                layoutProgress.setVisibility(View.GONE);
            }
        });
    }

    /**
     * Forces vertical orientation on the injected layout manager and registers this fragment as
     * the adapter's listener so the onSplitBy callbacks reach it.
     */
    private void setUp() {
        mLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        mCustomSplitsAdapter.setListener(this);
        listShopItems.setLayoutManager(mLayoutManager);
        listShopItems.setItemAnimator(new DefaultItemAnimator());
        listShopItems.setAdapter(mCustomSplitsAdapter);
    }

    @Override
    public void onSplitByTime(CustomSplitDataViewModel customSplitDataViewModel) {
        // Labels come from time_splits and values from time_splits_values, both indexed by the
        // clicked position, so the two arrays must have the same length and order.
        String splits[] = getResources().getStringArray(R.array.time_splits);
        final AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
        ArrayAdapter<String> adapter = new ArrayAdapter<String>(getActivity(), android.R.layout.simple_list_item_1, splits);

        builder.setAdapter(adapter, new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int id) {
                int customSplit = getResources().getIntArray(R.array.time_splits_values)[id];
                // The view model rebuilds the split data, and the observer in onActivityCreated
                // hands it to the adapter, so nothing here updates the list directly.
                viewModel.prepareCustomSplitViewModel(customSplit, CustomSplitDataViewModel.SplitType.TIME);
            }
        });
        builder.setTitle(R.string.set_custom_time);
        builder.create().show();
    }

    @Override
    public void onSplitByDistance(CustomSplitDataViewModel customSplitDataViewModel) {
        String splits[] = getResources().getStringArray(R.array.distance_splits);
        final AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
        ArrayAdapter<String> adapter = new ArrayAdapter<String>(getActivity(), android.R.layout.simple_list_item_1, splits);

        builder.setAdapter(adapter, new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int id) {
                // The clicked position indexes distance_splits_values, so it must line up with
                // distance_splits entry for entry.
                int customSplit = getResources().getIntArray(R.array.distance_splits_values)[id];
                viewModel.prepareCustomSplitViewModel(customSplit, CustomSplitDataViewModel.SplitType.DISTANCE);
            }
        });
        builder.setTitle(R.string.set_custom_distance);
        builder.create().show();
    }

    @Override
    public void onSplitByStroke(CustomSplitDataViewModel customSplitDataViewModel) {
        String splits[] = getResources().getStringArray(R.array.custom_splits);
        final AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
        ArrayAdapter<String> adapter = new ArrayAdapter<String>(getActivity(), android.R.layout.simple_list_item_1, splits);

        builder.setAdapter(adapter, new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int id) {
                // The value is parsed from the label text itself, so each custom_splits entry must
                // be a plain integer; for example, a label "20" gives a split size of 20 strokes.
                int customSplit = Integer.parseInt(splits[id]);
                viewModel.prepareCustomSplitViewModel(customSplit, CustomSplitDataViewModel.SplitType.STROKE);
            }
        });
        builder.setTitle(R.string.set_custom_stroke);
        builder.create().show();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {

    }

}
