/*
 * Shows device entries in a RecyclerView. Each row shows the entry's model text and marks the row
 * whose uniq id equals the utdid given at construction. For that row, the delete button and the
 * row click show a refusal toast and do not call a listener. Data comes in through notifyAdapter,
 * which either replaces or appends the list and then redraws. setEditMode switches between hidden
 * checkboxes (mode 0) and checkboxes that reflect each entry's isSelect flag. The item and slider
 * listeners must be set before any other row is clicked, because their callbacks are invoked
 * without a null check.
 */
package com.eldetix.waterstationseller.mine.ui.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.jess.arms.utils.MyLog;
import com.jess.arms.utils.UiUtils;
import com.eldetix.waterstationseller.R;
import com.eldetix.waterstationseller.mine.bean.DeciveManagerBean;

import java.util.ArrayList;
import java.util.List;

public class DeciveManagerAdapter extends RecyclerView.Adapter<DeciveManagerAdapter.ViewHolder> {

    /**
     * Null until the first notifyAdapter or getMyLiveList call; getItemCount reports zero rows
     * while it is null.
     */
    private List<DeciveManagerBean.DataBean> mDeciveManagerList ;
    private OnItemClickListener mOnItemClickListener;
    private OnLongItemClickListener mOnLongItemClickListener;
    private OnSliderClickListener mOnSliderClickListener;
    /**
     * Any mEditMode other than this value makes checkboxes visible on every row except the current
     * device's.
     */
    private static final int MYLIVE_MODE_CHECK = 0; //默认模式，不显示勾选框
    int mEditMode = MYLIVE_MODE_CHECK;
    private Context context;
    /**
     * When null, no row counts as the current device: no row is marked, and every delete or row
     * click goes to the listeners.
     */
    private String utdid;

    public DeciveManagerAdapter(Context context) {
        this.context = context;
    }

    public DeciveManagerAdapter(Context context, String utdid) {
        this.context = context;
        this.utdid = utdid;
    }

    public void setEmpty(int empty) {

    }

    /**
     * With isAdd false, the given list replaces the held one by reference. With isAdd true, its
     * items are appended to the held list, so that list must already exist and accept additions.
     * Either way, every row is redrawn.
     */
    public void notifyAdapter(List<DeciveManagerBean.DataBean> deciveManagerList, boolean isAdd) {
        if (! isAdd) {
            this.mDeciveManagerList = deciveManagerList;
        } else {
            this.mDeciveManagerList.addAll(deciveManagerList);
        }
        notifyDataSetChanged();

    }



    /**
     * Creates an empty list on first use so this never returns null. A later notifyAdapter(...,
     * true) appends to this same list.
     */
    public List<DeciveManagerBean.DataBean> getMyLiveList() {
        if (mDeciveManagerList == null) {
            mDeciveManagerList = new ArrayList<>();
        }
        return mDeciveManagerList;
    }


    @Override
    public DeciveManagerAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater layoutInflater = LayoutInflater.from(parent.getContext());
        View rootView = layoutInflater.inflate(R.layout.item_device, parent, false);
        return new DeciveManagerAdapter.ViewHolder(rootView);
    }

    @Override
    public int getItemCount() {
        return null != mDeciveManagerList ? mDeciveManagerList.size() : 0;
    }

    @Override
    public void onBindViewHolder(final DeciveManagerAdapter.ViewHolder holder, final int position) {
        // The entry is read at the holder's current adapter position. The delete listener below
        // gets the position captured at bind time, while the row listener re-reads the adapter
        // position when clicked.
        final DeciveManagerBean.DataBean myLive = mDeciveManagerList.get(holder.getAdapterPosition());
        holder.mTvItemDevice.setText(myLive.getModel());
        MyLog.i("Caojx", "myLive.getModel()=" + myLive.getModel());
        MyLog.i("Caojx", "myLive.getMac()=" + myLive.getMac());
        // The "current" label is shown only when utdid is set and equals this entry's uniq id; it
        // is hidden otherwise.
        if (null != utdid && utdid.equals(myLive.getUniq_id())) {
            holder.mTvIsCurrent.setVisibility(View.VISIBLE);
        } else {
            holder.mTvIsCurrent.setVisibility(View.GONE);
        }
        holder.mTvDelete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (null != utdid && utdid.equals(myLive.getUniq_id())) {
                    UiUtils.makeText("不能删除本机当前的设备！");
                } else {
                    // Only rows that are not the current device reach the slider listener, which
                    // receives the bind-time position.
                    mOnSliderClickListener.onSliderClickListener(position);
                }

            }
        });

        // Example: in a mode other than 0, an entry with a different uniq id and isSelect true
        // shows ic_checked. The current device's row never shows a checkbox.
        if (mEditMode == MYLIVE_MODE_CHECK) {
            holder.mCheckBox.setVisibility(View.GONE);
        } else {
            if (null != utdid && utdid.equals(myLive.getUniq_id())) {
                holder.mCheckBox.setVisibility(View.GONE);
            } else {
                holder.mCheckBox.setVisibility(View.VISIBLE);
                if (myLive.isSelect()) {
                    holder.mCheckBox.setImageResource(R.mipmap.ic_checked);
                } else {
                    holder.mCheckBox.setImageResource(R.mipmap.ic_uncheck);
                }
            }
        }
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (null != utdid && utdid.equals(myLive.getUniq_id())) {
                    UiUtils.makeText("不能删除本机当前的设备！");
                } else {
                    // Passes the click-time position together with the whole held list, not just
                    // the clicked entry.
                    mOnItemClickListener.onItemClickListener(holder.getAdapterPosition(), mDeciveManagerList);
                }

            }
        });

    }

    /**
     * Looks up the four row views once from item_device so that rebinding does not repeat
     * findViewById.
     */
    public static class ViewHolder extends RecyclerView.ViewHolder {
        ImageView mCheckBox;
        TextView mTvItemDevice;
        TextView mTvIsCurrent;
        TextView mTvDelete;

        public ViewHolder(View itemView) {
            super(itemView);
            mCheckBox = itemView.findViewById(R.id.check_box);
            mTvItemDevice = itemView.findViewById(R.id.tv_item_device);
            mTvIsCurrent = itemView.findViewById(R.id.tv_is_current);
            mTvDelete = itemView.findViewById(R.id.tv_delete);
        }
    }

    public interface OnItemClickListener {
        void onItemClickListener(int position, List<DeciveManagerBean.DataBean> l);
    }

    public void setOnItemClickListener(OnItemClickListener l) {
        this.mOnItemClickListener = l;
    }

    /**
     * Redraws all rows so checkbox visibility follows the new mode right away.
     */
    public void setEditMode(int mEditMode) {
        this.mEditMode = mEditMode;
        notifyDataSetChanged();
    }


    public interface OnSliderClickListener {
        void onSliderClickListener(int position);
    }

    public void setOnSliderClickListener(OnSliderClickListener l) {
        this.mOnSliderClickListener = l;
    }

    public interface OnLongItemClickListener {
        void onLongItemClick(int position);
    }

    public void setOnLongItemClickListener(OnLongItemClickListener l) {
        this.mOnLongItemClickListener = l;
    }

}
