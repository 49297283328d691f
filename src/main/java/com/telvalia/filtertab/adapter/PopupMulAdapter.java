/*
 * Feeds a RecyclerView whose first row is the header view, when one is set, and whose other rows
 * are the groups in mData, one per row. Each group row holds a nested four-column grid driven by
 * its own ChipAdapter, which reads and writes the selection status of the group's child beans in
 * place. The header offset from headerCount() is applied in getItemCount(), getItemViewType() and
 * onBindViewHolder(), so setting a header shifts every group's adapter position by one.
 */
package com.telvalia.filtertab.adapter;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.telvalia.filtertab.R;
import com.telvalia.filtertab.base.BaseFilterBean;
import com.telvalia.filtertab.util.SpUtils;
import com.telvalia.filtertab.util.Utils;

import java.util.ArrayList;
import java.util.List;

/**
 * Groups of the multi-select popup, below an optional header view. Each group row shows its title
 * and its first items as chips that are chosen by a tap: any number of them, or only one when the
 * group's sort key is "2". A tap on the title reports the group to OnItemClickListenerPos so the
 * popup can open the full, letter-sorted list of the group's items.
 */
public class PopupMulAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * The header can only be at position 0; every other position is a group.
     */
    private static final int TYPE_HEADER = 1;
    private static final int TYPE_GROUP = 0;
    /** Chips shown in a group row; the rest are reached through the full list. */
    private static final int MAX_CHIPS = 8;

    private final Context mContext;
    private final int mLayoutResId;
    /**
     * The list is this adapter's own, so setNewData() leaves the caller's list alone, but the
     * beans in it are the caller's objects and chip taps change them.
     */
    private final List<BaseFilterBean> mData = new ArrayList<>();
    private View mHeaderView;
    private OnItemClickListenerPos mOnItemClickListenerPos;

    public PopupMulAdapter(Context context, int layoutResId, List<BaseFilterBean> data, List<BaseFilterBean> selectList) {
        this.mContext = context;
        this.mLayoutResId = layoutResId;
        // Null data leaves the list empty, so getItemCount() counts only the header.
        if (data != null) {
            mData.addAll(data);
        }
    }

    /**
     * Replaces any earlier header; the full refresh is needed because every group's position moves
     * by one.
     */
    public void addHeaderView(View headerView) {
        this.mHeaderView = headerView;
        notifyDataSetChanged();
    }

    /** Shows the given groups; null shows none. */
    public void setNewData(List<BaseFilterBean> data) {
        mData.clear();
        if (data != null) {
            mData.addAll(data);
        }
        notifyDataSetChanged();
    }

    /**
     * Redraws after the items of a group were chosen in the full list.
     */
    public void setposAdapter(List<BaseFilterBean> list, boolean isMulSelect) {
        notifyDataSetChanged();
    }

    public void setPosReture(OnItemClickListenerPos listener) {
        this.mOnItemClickListenerPos = listener;
    }

    /**
     * 1 with a header, 0 without; it is subtracted from adapter positions to get indexes into
     * mData.
     */
    private int headerCount() {
        return mHeaderView == null ? 0 : 1;
    }

    @Override
    public int getItemCount() {
        return headerCount() + mData.size();
    }

    @Override
    public int getItemViewType(int position) {
        return position < headerCount() ? TYPE_HEADER : TYPE_GROUP;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (viewType == TYPE_HEADER) {
            // The same header View is handed to every header holder, and a View can have only one
            // parent, so it is detached first; adding a View that still has a parent throws
            // IllegalStateException.
            if (mHeaderView.getParent() != null) {
                ((ViewGroup) mHeaderView.getParent()).removeView(mHeaderView);
            }
            // Anonymous subclass because RecyclerView.ViewHolder is abstract; it binds nothing,
            // and onBindViewHolder() returns early for it.
            return new RecyclerView.ViewHolder(mHeaderView) {
            };
        }
        View view = LayoutInflater.from(mContext).inflate(mLayoutResId, parent, false);
        return new GroupHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (!(holder instanceof GroupHolder)) {
            return;
        }
        // With a header, position 3 maps to mData index 2; without one it maps to 3.
        final int dataIndex = position - headerCount();
        final BaseFilterBean group = mData.get(dataIndex);
        // Only the key "2" makes a group single-select; a null key or any other value gives
        // multi-select.
        final boolean isMulSelect = !"2".equals(group.getSortKey());
        GroupHolder groupHolder = (GroupHolder) holder;
        groupHolder.tvTitle.setText(group.getSortTitle() + "  全部 >");
        groupHolder.tvTitle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mOnItemClickListenerPos != null) {
                    List<BaseFilterBean> children = group.getChildList();
                    // A group without children passes an empty list rather than null; dataIndex is
                    // the group's index in mData, not its adapter position.
                    mOnItemClickListenerPos.onItemClickPos(children == null ? new ArrayList<BaseFilterBean>() : children,
                            dataIndex, isMulSelect);
                }
            }
        });
        // Rebinding hands the chip grid the new group's own child list and mode, so a recycled row
        // shows the right chips.
        groupHolder.chipAdapter.setGroup(group.getChildList(), isMulSelect);
    }

    class GroupHolder extends RecyclerView.ViewHolder {
        final TextView tvTitle;
        /**
         * One chip adapter per row holder, reused when the holder is recycled for another group.
         */
        final ChipAdapter chipAdapter = new ChipAdapter();

        GroupHolder(View itemView) {
            super(itemView);
            tvTitle = itemView.findViewById(R.id.tv_title);
            RecyclerView rvItem = itemView.findViewById(R.id.rv_item);
            // Four chips per grid row, so the eight chips at most fill two rows.
            rvItem.setLayoutManager(new GridLayoutManager(mContext, 4));
            // With nested scrolling off, the inner grid does not scroll on its own and the outer
            // list does the scrolling.
            rvItem.setNestedScrollingEnabled(false);
            rvItem.setAdapter(chipAdapter);
        }
    }

    /** Chips for the first items of one group. */
    class ChipAdapter extends RecyclerView.Adapter<ChipHolder> {
        private List<BaseFilterBean> items;
        private boolean mulSelect;

        void setGroup(List<BaseFilterBean> items, boolean mulSelect) {
            this.items = items;
            this.mulSelect = mulSelect;
            notifyDataSetChanged();
        }

        @Override
        public int getItemCount() {
            // A group of 12 items shows 8 chips, one of 3 shows 3, and a null child list shows
            // none.
            return items == null ? 0 : Math.min(items.size(), MAX_CHIPS);
        }

        @Override
        public ChipHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            // Chips are built in code rather than inflated; the MATCH_PARENT width below makes
            // each chip fill its grid cell.
            TextView chip = new TextView(mContext);
            int padding = Utils.dp2px(mContext, 6);
            chip.setPadding(padding, padding, padding, padding);
            chip.setGravity(Gravity.CENTER);
            chip.setSingleLine(true);
            chip.setTextSize(13);
            RecyclerView.LayoutParams params = new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT);
            int margin = Utils.dp2px(mContext, 4);
            params.setMargins(margin, margin, margin, margin);
            chip.setLayoutParams(params);
            return new ChipHolder(chip);
        }

        @Override
        public void onBindViewHolder(ChipHolder holder, int position) {
            final BaseFilterBean item = items.get(position);
            TextView chip = (TextView) holder.itemView;
            chip.setText(item.getItemName());
            // The chosen state is read from the bean on every bind, so the colours follow changes
            // made in the full list once the rows are rebound.
            boolean chosen = item.getSelecteStatus() == 1;
            GradientDrawable background = new GradientDrawable();
            background.setCornerRadius(10.0f);
            background.setColor(chosen ? Color.rgb(91, 157, 255) : SpUtils.getInstance(mContext).getSolidUnSelectColor());
            chip.setBackground(background);
            chip.setTextColor(chosen ? Color.WHITE : SpUtils.getInstance(mContext).getTextUnSelect());
            chip.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // wasChosen is read before the clear, so tapping the chosen chip of a
                    // single-select group leaves nothing chosen; the clear also resets items past
                    // the eighth that have no chip.
                    boolean wasChosen = item.getSelecteStatus() == 1;
                    if (!mulSelect) {
                        for (BaseFilterBean other : items) {
                            other.setSelecteStatus(0);
                        }
                    }
                    item.setSelecteStatus(wasChosen ? 0 : 1);
                    // The whole grid redraws because in single-select mode other chips may have
                    // changed too.
                    notifyDataSetChanged();
                }
            });
        }
    }

    static class ChipHolder extends RecyclerView.ViewHolder {
        ChipHolder(View itemView) {
            super(itemView);
        }
    }

    /**
     * pos is the group's index in mData, without the header offset.
     */
    public interface OnItemClickListenerPos {
        void onItemClickPos(List<BaseFilterBean> list, int pos, boolean isMulSelect);
    }
}
