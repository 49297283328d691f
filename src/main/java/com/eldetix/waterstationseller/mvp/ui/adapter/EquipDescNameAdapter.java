/*
 * Shows the left-hand category list of the detail page and marks one category as selected. The
 * selected index lives in thisPosition: onBindViewHolder paints that row white and every other row
 * grey. A tap only reports the row's position to the listener set by
 * setOnLeftRecyclerViewItemListener. Changing the selection therefore needs setThisPosition
 * followed by a redraw such as setData or notifyDataSetChanged, because setThisPosition does not
 * rebind rows.
 */
package com.eldetix.waterstationseller.mvp.ui.adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.growingio.android.sdk.agent.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;
import com.eldetix.waterstationseller.R;
import com.eldetix.waterstationseller.bean.GoodsInfoListBean;

import java.util.List;

/**
 * 设备详情页面左边分类的adapter
 */


public class EquipDescNameAdapter extends RecyclerView.Adapter<EquipDescNameAdapter.ItemViewHolder> {

    private Context mContext;
    private List<GoodsInfoListBean.DataBean.AttributeListBean> mDataBeans;
    OnItemClickListener onRecyclerViewItemListener;
    /**
     * Index of the highlighted row; it starts at 0, so the first row is selected until it is
     * changed.
     */
    private int thisPosition;
    private ItemViewHolder holder;

    public int getthisPosition() {
        return thisPosition;
    }

    /**
     * Stores the index without notifying; rows already on screen keep their old colour until they
     * are rebound.
     */
    public void setThisPosition(int thisPosition) {
        this.thisPosition = thisPosition;
    }

    //点击事件
    public static interface OnItemClickListener {
        void onClick(int position);
    }

    //初始化列表数据
    public EquipDescNameAdapter(Context context, List<GoodsInfoListBean.DataBean.AttributeListBean> mDataBeans) {
        this.mContext = context;
        this.mDataBeans = mDataBeans;
    }

    public void setOnLeftRecyclerViewItemListener(OnItemClickListener listener){
        this.onRecyclerViewItemListener = listener;
    }

    /**
     * Leaves the list null until setData is called; getItemCount reports no rows meanwhile.
     */
    public EquipDescNameAdapter(Context context) {
        this.mContext = context;
    }

    public void setData(List<GoodsInfoListBean.DataBean.AttributeListBean> mDataBeans) {
        this.mDataBeans = mDataBeans;
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public ItemViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_attribute_item, parent, false);
        return new ItemViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull final ItemViewHolder holder, final int position) {
        holder.mTvAttribute.setText(mDataBeans.get(position).getName());
        // Comparing against the stored index on every bind keeps the highlight correct after rows
        // are recycled.
        if (position == (getthisPosition())) {
            holder.mTvAttribute.setBackgroundColor(mContext.getResources().getColor(R.color.white));
        } else {
            holder.mTvAttribute.setBackgroundColor(mContext.getResources().getColor(R.color.color_E5E5E5));
        }

        holder.mTvAttribute.setOnClickListener(new View.OnClickListener() {
            @Override
            @Instrumented
            public void onClick(View view) {
                VdsAgent.onClick(this, view);
                // Reports the position captured at bind time. The listener must be set before any
                // tap, and the adapter does not change the selection itself.
                onRecyclerViewItemListener.onClick(position);
            }
        });

    }

    @Override
    public int getItemCount() {
        return mDataBeans != null ? mDataBeans.size() : 0;
    }

    class ItemViewHolder extends RecyclerView.ViewHolder {

        TextView mTvAttribute;


        ItemViewHolder(View view) {
            super(view);
            mTvAttribute = view.findViewById(R.id.tv_attribute);
        }
    }

}
