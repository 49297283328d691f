/*
 * Lists attribute-group names in a RecyclerView, with one row, the one at thisPosition, drawn in
 * the highlight colour and the rest in dark text. A tap on a row passes that row's position to the
 * listener set through setOnLeftRecyclerViewItemListener. The listener must be set before any row
 * is tapped, because the click handler calls it without a null check.
 */
package com.eldetix.waterstationseller.issue.ui.adapter;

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
import com.eldetix.waterstationseller.issue.bean.GameAttributeListBean;

import java.util.List;

public class GameAttributeAdapter extends RecyclerView.Adapter<GameAttributeAdapter.ItemViewHolder> {

    private Context mContext;
    private List<GameAttributeListBean.DataBean> mDataBeans;

    OnItemClickListener onRecyclerViewItemListener;
    private ItemViewHolder holder;


    /**
     * Starts at 0, so the first row is highlighted until the caller picks another.
     */
    private int thisPosition;
    public int getthisPosition() {
        return thisPosition;
    }
    /**
     * Only stores the index; rows are recoloured when they are next bound, so the caller has to
     * refresh the adapter to show the change.
     */
    public void setThisPosition(int thisPosition){
        this.thisPosition = thisPosition;
    }



    public void setOnLeftRecyclerViewItemListener(OnItemClickListener leftrecyclerViewItemListener) {
        this.onRecyclerViewItemListener = leftrecyclerViewItemListener;
    }

    public GameAttributeAdapter(Context mContext, List<GameAttributeListBean.DataBean> mDataBeans) {
        this.mContext = mContext;
        this.mDataBeans = mDataBeans;
    }

    /**
     * Leaves the list null, so the adapter shows no rows until setData is called.
     */
    public GameAttributeAdapter(Context mContext){
        this.mContext = mContext;
    }

    public void setData(List<GameAttributeListBean.DataBean> data) {
        mDataBeans = data;
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public ItemViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Passing the parent while not attaching lets the row's layout parameters come from the
        // RecyclerView.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_attribute_item, parent, false);
        return new ItemViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull final ItemViewHolder holder, final int position) {

        holder.mTvAttribute.setText(mDataBeans.get(position).getName());
        if(position == getthisPosition()){
            holder.mTvAttribute.setTextColor(mContext.getResources().getColor(R.color.colorTotal));
        }else {
            holder.mTvAttribute.setTextColor(mContext.getResources().getColor(R.color.color1B1B1B));
        }

            holder.mTvAttribute.setOnClickListener(new View.OnClickListener() {
                @Override
                @Instrumented
                public void onClick(View v) {
                    // Reports the click to the GrowingIO tracking agent before the tap is handled.
                    VdsAgent.onClick(this, v);
                    // Uses the position captured when the row was bound, which is the value the
                    // listener receives.
                    onRecyclerViewItemListener.onClick(position);
                }
            });


    }

    @Override
    public int getItemCount() {
        // Guards against the list-less constructor, giving 0 rows instead of failing.
        return mDataBeans != null ? mDataBeans.size() : 0;
    }

    class ItemViewHolder extends RecyclerView.ViewHolder {
        TextView mTvAttribute;

        ItemViewHolder(View itemView) {
            super(itemView);
            mTvAttribute = itemView.findViewById(R.id.tv_attribute);
        }
    }

    public interface OnItemClickListener {
        void onClick(int position);
    }

}
