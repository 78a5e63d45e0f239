/*
 * Shows one workout's custom splits as a RecyclerView list. Row 0 is a summary header and every
 * later row is a split, all read from the CustomSplitDataViewModel passed to setCustomSplits. Row
 * count, view types and binding all depend on that one shared model: a row at position n above 0
 * shows split n minus 1. The header's buttons pass the model to the listener set through
 * setListener, so setListener must be called before a button is tapped, and setCustomSplits before
 * the list is bound.
 */
package telraro.com.ui.main.customsplits.customsplitslist;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import telraro.com.R;
import telraro.com.ergsticksdk.utils.TimeUtils;
import telraro.com.ui.main.customsplits.viewmodel.CustomSplitDataViewModel;
import telraro.com.ui.main.customsplits.viewmodel.CustomSplitItemDataViewModel;

public class CustomSplitsListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * View type codes returned by getItemViewType and checked in onCreateViewHolder.
     */
    public static final int HEADER = 0;
    public static final int ITEM = 1;

    private CustomSplitsListListener mListener;

    /**
     * Stays null until setCustomSplits runs, and while it is null the list has no rows.
     */
    private CustomSplitDataViewModel mCustomSplitDataViewModel;

    public CustomSplitsListAdapter() {
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // Both checks run, but a holder matches at most one type, so each bind makes exactly one
        // setData call.
        if (holder instanceof CustomSplitsListAdapter.HeaderViewHolder) {
            ((CustomSplitsListAdapter.HeaderViewHolder) holder).setData();
        }

        if (holder instanceof CustomSplitViewHolder) {
            ((CustomSplitsListAdapter.CustomSplitViewHolder) holder).setData(position);
        }
    }

    public void setListener(CustomSplitsListListener listener) {
        this.mListener = listener;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Any view type other than ITEM gets the header layout.
        if (viewType == ITEM) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_custom_split, parent, false);
            return new CustomSplitsListAdapter.CustomSplitViewHolder(view);
        } else {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.header_custom_split_item, parent, false);
            return new HeaderViewHolder(view);
        }
    }

    @Override
    public int getItemCount() {
        // One header row plus one row per split, so 3 splits give 4 rows. A model with no splits
        // still shows 1 header row, and no model gives 0 rows.
        if (mCustomSplitDataViewModel != null && mCustomSplitDataViewModel.getSplits().size() > 0)
            return mCustomSplitDataViewModel.getSplits().size() + 1;
        else if (mCustomSplitDataViewModel != null)
            return 1;
        return 0;
    }

    public void setCustomSplits(CustomSplitDataViewModel customSplitDataViewModel) {
        this.mCustomSplitDataViewModel = customSplitDataViewModel;
        // Rebinds every row, since both the header and the row count come from the new model.
        notifyDataSetChanged();
    }

    @Override
    public int getItemViewType(int position) {
        // Only position 0 is the header; every later row is a split.
        if (position == 0) {
            return HEADER;
        }
        return ITEM;
    }

    public class HeaderViewHolder extends RecyclerView.ViewHolder {
        private final TextView textPieceType;
        private final TextView textDistance;
        private final TextView textTime;
        private final TextView textPace;
        private final TextView textRate;
        private final Button buttonSplitByDistance;
        private final Button buttonSplitByStroke;
        private final Button buttonSplitByTime;
        private final TextView txtHeader;

        public HeaderViewHolder(@NonNull View itemView) {
            super(itemView);
            textPieceType = itemView.findViewById(R.id.textPieceType);
            textDistance = itemView.findViewById(R.id.textDistance);
            textTime = itemView.findViewById(R.id.textTime);
            textPace = itemView.findViewById(R.id.textPace);
            textRate = itemView.findViewById(R.id.textRate);
            buttonSplitByDistance = itemView.findViewById(R.id.buttonSplitByDistance);
            buttonSplitByStroke = itemView.findViewById(R.id.buttonSplitByStroke);
            buttonSplitByTime = itemView.findViewById(R.id.buttonSplitByTime);
            txtHeader = itemView.findViewById(R.id.txtHeader);

            // The lambdas read mListener and the model when a button is clicked, not when the
            // holder is built, so a listener or model set later still takes effect.
            buttonSplitByDistance.setOnClickListener(v -> mListener.onSplitByDistance(mCustomSplitDataViewModel));
            buttonSplitByTime.setOnClickListener(v -> mListener.onSplitByTime(mCustomSplitDataViewModel));
            buttonSplitByStroke.setOnClickListener(v -> mListener.onSplitByStroke(mCustomSplitDataViewModel));
        }

        public void setData() {
            // Formats with the default locale, so the decimal separator can vary; a distance of
            // 2000.0 shows as 2000.0m, and %.0f rounds a rate of 27.6 to 28.
            textDistance.setText(String.format("%.1fm", mCustomSplitDataViewModel.getWorkDistance()));
            textTime.setText(TimeUtils.secondsToMMSSmsec(mCustomSplitDataViewModel.getWorkDuration()));
            textPace.setText(TimeUtils.secondsToMSSmsec(mCustomSplitDataViewModel.getAverageSplit()) + "/500m");
            textRate.setText(String.format("%.0f", mCustomSplitDataViewModel.getAverageRate()));
            textPieceType.setText(mCustomSplitDataViewModel.getPieceType().toString());
            txtHeader.setText(mCustomSplitDataViewModel.getHeaderText());
            setButtons(mCustomSplitDataViewModel);
        }

        /**
         * Distance pieces show only split-by-distance, and any other piece type shows only
         * split-by-time. The split-by-stroke button keeps whatever visibility the layout gave it.
         */
        private void setButtons(CustomSplitDataViewModel customSplitDataViewModel) {
            if (customSplitDataViewModel.getPieceType().equals(CustomSplitDataViewModel.PieceType.DISTANCE)) {
                buttonSplitByTime.setVisibility(View.GONE);
                buttonSplitByDistance.setVisibility(View.VISIBLE);
            } else {
                buttonSplitByTime.setVisibility(View.VISIBLE);
                buttonSplitByDistance.setVisibility(View.GONE);
            }
        }
    }

    public class CustomSplitViewHolder extends RecyclerView.ViewHolder {
        private final TextView titleTextView;
        private final TextView subTitleTextView;
        private final ImageView imageArrowhead;

        public CustomSplitViewHolder(@NonNull View itemView) {
            super(itemView);
            titleTextView = itemView.findViewById(R.id.title_text_view);
            subTitleTextView = itemView.findViewById(R.id.subtitle_text_view);
            imageArrowhead = itemView.findViewById(R.id.imageArrowhead);
        }

        public void setData(int position) {
            // position 0 is the header, so splits start one row later
            CustomSplitItemDataViewModel customSplit = mCustomSplitDataViewModel.getSplits().get(position - 1);
            titleTextView.setText(customSplit.getTitle());
            subTitleTextView.setText(customSplit.getSubtitle());
            // INVISIBLE hides the arrow but keeps its space, and with clicks turned off the split
            // rows are display-only.
            imageArrowhead.setVisibility(View.INVISIBLE);
            itemView.setClickable(false);
        }
    }

    /**
     * Implemented by whatever handles the header's three split buttons; each call receives the
     * model that is current at click time.
     */
    public interface CustomSplitsListListener {
        void onSplitByDistance(CustomSplitDataViewModel customSplitDataViewModel);

        void onSplitByStroke(CustomSplitDataViewModel customSplitDataViewModel);

        void onSplitByTime(CustomSplitDataViewModel customSplitDataViewModel);
    }
}
