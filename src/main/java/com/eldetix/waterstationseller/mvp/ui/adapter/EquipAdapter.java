/*
 * Shows a list of attribute rows, each with a name, a value text and an arrow icon that appears
 * only when the attribute has child entries. The caller hands data in through notifyAdapter, which
 * either replaces the list or appends to it, and every change redraws all rows. A row click
 * reports the holder's current adapter position together with the whole backing list, so the
 * listener can look the row up itself. setOnItemClickListener has to be called before any row can
 * be clicked.
 */
package com.eldetix.waterstationseller.mvp.ui.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.growingio.android.sdk.agent.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;
import com.eldetix.waterstationseller.R;
import com.eldetix.waterstationseller.bean.GoodsInfoListBean;

import java.util.ArrayList;
import java.util.List;

public class EquipAdapter extends RecyclerView.Adapter<EquipAdapter.ViewHolder> {

    /**
     * Backing list; null until the first notifyAdapter or getMyLiveList call, and getItemCount
     * reports 0 while it is null.
     */
    private List<GoodsInfoListBean.DataBean.AttributeListBean> mGoodsList;
    private Context context;
    private OnItemClickListener mOnItemClickListener;

    public interface OnItemClickListener {
        void onItemClickListener(int position, List<GoodsInfoListBean.DataBean.AttributeListBean> goodsList);
    }

    public EquipAdapter(Context context) {
        this.context = context;
    }

    /**
     * With isLoadMore false the given list object itself becomes the backing list, so later
     * changes the caller makes to it show up here. With true its items are appended to the
     * existing list, which must already have been set.
     */
    public void notifyAdapter(List<GoodsInfoListBean.DataBean.AttributeListBean> goodsList, boolean isLoadMore) {
        if (isLoadMore == false) {
            this.mGoodsList = goodsList;
        } else {
            this.mGoodsList.addAll(goodsList);
        }
        notifyDataSetChanged();

    }

    /**
     * Returns the backing list and creates an empty one first if none was set, so callers never
     * get null and a later append has a list to add to.
     */
    public List<GoodsInfoListBean.DataBean.AttributeListBean> getMyLiveList() {
        if (mGoodsList == null) {
            mGoodsList = new ArrayList<>();
        }
        return mGoodsList;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_equip_item, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public int getItemCount() {
        return mGoodsList != null ? mGoodsList.size() : 0;
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, final int position) {

        holder.mTvEquip.setText(mGoodsList.get(position).getName());
        holder.mTvContent.setText(mGoodsList.get(position).getValue());
        // A null or empty child list hides the arrow with GONE; rows are recycled, so both
        // branches set visibility to avoid keeping a previous row's state.
        if (mGoodsList.get(position).getChild() != null && mGoodsList.get(position).getChild().size() > 0) {
            holder.mIvNext.setVisibility(View.VISIBLE);
        } else {
            holder.mIvNext.setVisibility(View.GONE);
        }
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            @Instrumented
            public void onClick(View view) {
                VdsAgent.onClick(this, view);
                // The position is read at click time rather than captured at bind time, so it
                // stays correct after items move.
                mOnItemClickListener.onItemClickListener(holder.getAdapterPosition(), mGoodsList);
            }
        });


    }


    /**
     * Caches the three views of layout_equip_item, looked up once per inflated row.
     */
    public static class ViewHolder extends RecyclerView.ViewHolder {
        TextView mTvEquip;
        ImageView mIvNext;
        TextView mTvContent;

        public ViewHolder(View itemView) {
            super(itemView);

            mTvEquip = itemView.findViewById(R.id.tv_equip);
            mIvNext = itemView.findViewById(R.id.iv_next);
            mTvContent = itemView.findViewById(R.id.tv_content);

        }
    }

    public void setOnItemClickListener(OnItemClickListener mOnItemClickListener) {
        this.mOnItemClickListener = mOnItemClickListener;
    }


    public void setEmpty(int errorType) {
    }
}
