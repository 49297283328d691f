/*
 * Shows a list of text tabs from a string array with a single selected tab. The selected tab gets
 * a visible image and a white background, while the others hide the image and use the line
 * background color. A tap reports its position to the listener, then records it as the selection
 * and redraws all rows so the old highlight clears.
 */
package com.eldetix.waterstationseller.zuhaomodule.ui.adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.growingio.android.sdk.agent.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;
import com.eldetix.waterstationseller.R;

public class MyEasyRecycleAdapter extends RecyclerView.Adapter<MyEasyRecycleAdapter.MyViewHolder> implements View.OnClickListener {
    private String[] datasDatas;


    private Context mContext;
    private OnItemClickListener mOnItemClickListener = null;
    /**
     * Index of the highlighted tab; it starts at 0, so the first tab is selected before any tap.
     */
    private int clickPosition = 0;

    public MyEasyRecycleAdapter(Context context, String[] data) {
        this.mContext = context;
        this.datasDatas = data;
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.mOnItemClickListener = listener;
    }

    @Override
    @Instrumented
    public void onClick(View v) {
        VdsAgent.onClick(this, v);
        // Without a listener a tap neither notifies nor changes the selection. The listener runs
        // before clickPosition changes, so during the callback the previous tab is still the one
        // drawn as selected.
        if (mOnItemClickListener != null) {
            //注意这里使用getTag方法获取数据
            mOnItemClickListener.onItemClick(v, (Integer) v.getTag(), datasDatas);
            //记录点击的item位置
            clickPosition = (Integer) v.getTag();
            //更新数据
            notifyDataSetChanged();
        }
    }

    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_zuhao_tab_item, null);
        view.setOnClickListener(this);
        return new MyViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull MyViewHolder holder, int position) {
        if (clickPosition == position) {
            holder.mIvImage.setVisibility(View.VISIBLE);
            holder.mTvView.setBackgroundColor(mContext.getResources().getColor(R.color.white));
        } else {
            holder.mIvImage.setVisibility(View.GONE);
            holder.mTvView.setBackgroundColor(mContext.getResources().getColor(R.color.color_line_bg));
        }
        holder.mTvView.setText(datasDatas[position]);
        // The tag is the position that onClick reads back, set on each bind so recycled views
        // report the right tab.
        holder.itemView.setTag(position);
    }

    @Override
    public int getItemCount() {
        // The array must not be null; its length is the tab count.
        return datasDatas.length;
    }

    public class MyViewHolder extends RecyclerView.ViewHolder {

        ImageView mIvImage;
        TextView mTvView;

        public MyViewHolder(View itemView) {
            super(itemView);
            mIvImage = itemView.findViewById(R.id.tab_img);
            mTvView = itemView.findViewById(R.id.tab_title);
        }
    }

    public interface OnItemClickListener {
        void onItemClick(View view, int position, String[] mData);
    }

    /**
     * Changes the selection without notifying, so the new highlight shows only after the next bind
     * or a notifyDataSetChanged call by the caller.
     */
    public void setSelectItem(int index) {
        clickPosition = index;
    }
}
