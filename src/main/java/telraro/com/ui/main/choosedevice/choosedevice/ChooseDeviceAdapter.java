/*
 * Shows a list of RowerDeviceModel rows, each displaying the device name, and sends a tapped row's
 * device to a ChooseDeviceListener. setDeviceList swaps in a new list and redraws every row. Each
 * view holder remembers the model it was last bound to, so its click handler reports whichever
 * device the row shows now.
 */
package telraro.com.ui.main.choosedevice.choosedevice;

import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import telraro.com.R;
import telraro.com.ergsticksdk.device.model.device.RowerDeviceModel;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class ChooseDeviceAdapter extends RecyclerView.Adapter<ChooseDeviceAdapter.ChooseDeviceViewHolder> {

    private static final String TAG = ChooseDeviceAdapter.class.getSimpleName();
    private List<RowerDeviceModel> deviceList = new ArrayList<>();
    /**
     * setListener must be called before any row is tapped, because the click handler calls this
     * field with no null check.
     */
    private ChooseDeviceListener mListener;

    public void setListener(ChooseDeviceListener listener) {
        mListener = listener;
    }

    @Override
    public void onBindViewHolder(ChooseDeviceViewHolder holder, int position) {
        final RowerDeviceModel item = deviceList.get(position);
        holder.setData(item);

    }

    @Override
    public ChooseDeviceViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        final LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        return new ChooseDeviceViewHolder(inflater.inflate(R.layout.item_choose_device, parent, false));

    }

    @Override
    public int getItemCount() {
        return deviceList.size();
    }

    public void setDeviceList(List<RowerDeviceModel> items) {
        // The items are copied into the adapter's own list, so later changes to the caller's list
        // do not show until the next call.
        deviceList.clear();
        deviceList.addAll(items);
        Log.d(TAG, "setDeviceList: " + Arrays.toString(deviceList.toArray()));

        notifyDataSetChanged();
    }

    public void clearItems() {
        deviceList.clear();
    }

    public class ChooseDeviceViewHolder extends RecyclerView.ViewHolder {

        private RowerDeviceModel device;
        private final TextView textDeviceName;

        public ChooseDeviceViewHolder(View itemView) {
            super(itemView);

            textDeviceName = itemView.findViewById(R.id.txtDeviceName);

            // Both the listener and device are read when the tap happens, not when the holder is
            // built, so a recycled holder reports the device from its latest setData.
            itemView.setOnClickListener((View view) -> mListener.onItemClick(device));
        }

        public void setData(RowerDeviceModel item) {
            device = item;
            textDeviceName.setText(device.getName());
        }
    }
}
