/*
 * Turns one HistoryDetailsDataViewModel into a flat row list: a "Splits" header followed by the
 * split items, then a "Pieces" header followed by the piece items. A section and its header appear
 * only when its list is non-null and non-empty. getItemViewType returns HEADER for header rows and
 * ITEM for all others, onCreateViewHolder inflates the matching layout, and onBindViewHolder hands
 * the position to that holder's setData, which reads the same shared allItemsList. Clicks on item
 * rows go to the listener, so setListener must be called before any item row can be clicked,
 * because the click lambdas dereference mListener.
 */
package telraro.com.ui.main.sessiondetails.splits;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import telraro.com.R;
import telraro.com.ui.main.sessiondetails.viewmodeldata.HistoryDetailHeaderDataViewModel;
import telraro.com.ui.main.sessiondetails.viewmodeldata.HistoryDetailItemDataViewModel;
import telraro.com.ui.main.sessiondetails.viewmodeldata.HistoryDetailsDataViewModel;
import telraro.com.ui.main.sessiondetails.viewmodeldata.HistorySplitsDataViewModel;

import java.util.ArrayList;

public class SessionPortraitListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    public static final String TAG = SessionPortraitListAdapter.class.getName();
    public static final String SPLITS = "Splits";
    public static final String PIECES = "Pieces";
    public static final int HEADER = 0;
    public static final int ITEM = 1;
    /**
     * Header rows are stored in the same list as the split and piece rows, so adapter positions
     * map one-to-one onto indices here; setData rebuilds the list.
     */
    private ArrayList<HistoryDetailItemDataViewModel> allItemsList = new ArrayList<>();
    /**
     * Holds the last model passed to setData; within this adapter it is read only there.
     */
    HistoryDetailsDataViewModel mHistoryDetailsDataViewModel;
    private SessionSplitsPortraitListener mListener;

    public void setListener(SessionSplitsPortraitListener listener) {
        mListener = listener;
    }

    public class SessionSplitsViewHolder extends RecyclerView.ViewHolder {

        private final TextView titleTextView;
        private final TextView subTitleTextView;
        private final ImageView imageArrowhead;

        public SessionSplitsViewHolder(final View itemView) {
            super(itemView);

            titleTextView = itemView.findViewById(R.id.title_text_view);
            subTitleTextView = itemView.findViewById(R.id.subtitle_text_view);
            imageArrowhead = itemView.findViewById(R.id.imageArrowhead);
        }

        /**
         * The position indexes allItemsList directly, headers included. Example: two splits and
         * one piece give rows 0 header, 1 and 2 splits, 3 header, 4 piece, so position 4 binds the
         * piece.
         */
        public void setData(int position) {
            HistoryDetailItemDataViewModel item = allItemsList.get(position);
            titleTextView.setText(item.getTitle());
            subTitleTextView.setText(item.getSubtitle());
            imageArrowhead.setVisibility(View.VISIBLE);
            itemView.setClickable(true);
            // The click listener is replaced on every bind because recycled holders can move
            // between split rows and piece rows; each lambda captures the item bound at that time.
            if(item instanceof HistorySplitsDataViewModel) {
                // The item's piece count is what onSplitClick receives as its position argument.
                itemView.setOnClickListener(view -> mListener.onSplitClick(item.getPieceCount()));
            } else {
                itemView.setOnClickListener(view -> {
                    mListener.onPieceClick();});
            }
        }
    }


    public class HeaderViewHolder extends RecyclerView.ViewHolder {

        private final TextView txtHeader;

        public HeaderViewHolder(final View itemView) {
            super(itemView);

            txtHeader = itemView.findViewById(R.id.txtHeader);
        }

        public void setData(int position) {
            // This cast holds only because getItemViewType returns HEADER for this position, so a
            // HeaderViewHolder is only ever bound to header rows.
            HistoryDetailHeaderDataViewModel item = (HistoryDetailHeaderDataViewModel)allItemsList.get(position);
            txtHeader.setText(item.getHeaderTitle());
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The holder class was fixed in onCreateViewHolder by the view type of this position; a
        // holder of any other class is left unbound.
        if(holder instanceof HeaderViewHolder) {
            ((HeaderViewHolder)holder).setData(position);
        } else if(holder instanceof SessionSplitsViewHolder) {
            ((SessionSplitsViewHolder)holder).setData(position);
        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
       View view;
       // Any view type other than ITEM, which in practice means HEADER, gets the header layout.
       if(viewType == ITEM) {
           view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_custom_split, parent, false);
           return new SessionSplitsViewHolder(view);
       } else {
           view = LayoutInflater.from(parent.getContext()).inflate(R.layout.header_session_list, parent, false);
           return new HeaderViewHolder(view);
       }

    }

    @Override
    public int getItemViewType(int position) {
       // Only header models return HEADER; every other row returns ITEM, and the size check keeps
       // get(position) from running on an empty list.
       if(allItemsList != null && allItemsList.size()  > 0 && allItemsList.get(position) instanceof HistoryDetailHeaderDataViewModel) {
           return HEADER;
       } else {
           return ITEM;
       }
    }

    @Override
    public int getItemCount() {
        return allItemsList.size();
    }

    /**
     * The argument must be non-null, because its lists are read without a check. Example: no
     * splits and three pieces give four rows: a "Pieces" header and then the three pieces.
     */
    public void setData(HistoryDetailsDataViewModel historyDetailsDataViewModel) {
        allItemsList.clear();
        mHistoryDetailsDataViewModel = historyDetailsDataViewModel;
        if(mHistoryDetailsDataViewModel.getSplits() != null && mHistoryDetailsDataViewModel.getSplits().size() > 0) {
            allItemsList.add(new HistoryDetailHeaderDataViewModel(SPLITS));
            allItemsList.addAll(mHistoryDetailsDataViewModel.getSplits());
        }
        if(mHistoryDetailsDataViewModel.getPieces() != null && mHistoryDetailsDataViewModel.getPieces().size() > 0) {
            allItemsList.add(new HistoryDetailHeaderDataViewModel(PIECES));
            allItemsList.addAll(mHistoryDetailsDataViewModel.getPieces());
        }
        // The whole list is rebuilt, so a full refresh is signalled rather than per-row changes.
        notifyDataSetChanged();
    }


    /**
     * onSplitClick receives the clicked split's piece count, not its adapter position;
     * onPieceClick carries no argument.
     */
    public interface SessionSplitsPortraitListener {
        void onSplitClick(int position);

        void onPieceClick();
    }
}
