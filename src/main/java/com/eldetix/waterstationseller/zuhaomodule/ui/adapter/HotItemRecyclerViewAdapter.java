/*
 * Shows a grid of game cells, each a rounded image loaded with Glide plus a name, from a list that
 * may hold HotGameSortData or MobileGameSortData elements. The adapter itself is the click
 * listener of every cell view. onBindViewHolder stores the position as the view's tag, and onClick
 * reads it back to report the position, the whole list and the stored type to the
 * OnItemClickListener. updateDatas swaps the list and redraws every cell.
 */
package com.eldetix.waterstationseller.zuhaomodule.ui.adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.growingio.android.sdk.agent.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;
import com.eldetix.waterstationseller.R;
import com.eldetix.waterstationseller.mvp.ui.view.ImageViewRoundOval;
import com.eldetix.waterstationseller.zuhaomodule.bean.HotGameSortData;
import com.eldetix.waterstationseller.zuhaomodule.bean.MobileGameSortData;

import java.util.List;

public class HotItemRecyclerViewAdapter extends RecyclerView.Adapter<HotItemRecyclerViewAdapter.MyViewHolder> implements View.OnClickListener {

    private List<?> sortDatas;
    private Context mContext;
    private OnItemClickListener mOnItemClickListener = null;
    /**
     * Passed through unchanged to the click listener; only the three-argument constructor sets it.
     */
    String type;
    /**
     * Shows the default icon while loading, when the image URL is null, and when loading fails.
     */
    RequestOptions options;

    public HotItemRecyclerViewAdapter(Context mContext) {
        this.mContext = mContext;
        options = new RequestOptions().placeholder(R.mipmap.ic_default).
                fallback(R.mipmap.ic_default).error(R.mipmap.ic_default);
    }


    public HotItemRecyclerViewAdapter(Context context, List<?> data, String type) {
        this.mContext = context;
        this.sortDatas = data;
        this.type = type;
        options = new RequestOptions().placeholder(R.mipmap.ic_default).
                fallback(R.mipmap.ic_default).error(R.mipmap.ic_default);
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.mOnItemClickListener = listener;
    }

    @Override
    @Instrumented
    public void onClick(View v) {
        VdsAgent.onClick(this, v);
        // Taps are ignored until a listener is set; the tag read below is the position stored by
        // onBindViewHolder.
        if (mOnItemClickListener != null) {
            //注意这里使用getTag方法获取数据
            mOnItemClickListener.onItemClick(v, (int) v.getTag(), sortDatas, type);
        }
    }


    public void updateDatas(List<?> datas) {
        sortDatas = datas;
        notifyDataSetChanged();
    }


    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.hot_item_list_menu, null);
        // One listener instance serves every cell, so cells are told apart only by their tag.
        view.setOnClickListener(this);
        return new MyViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull MyViewHolder holder, int position) {
        // The element type picks the image field: img_url for hot games, top_url for mobile games.
        if (sortDatas.get(position) instanceof HotGameSortData) {
            Glide.with(mContext).load(((HotGameSortData) sortDatas.get(position)).getImg_url()).apply(options).into(holder.mIvImage);
            holder.mTvView.setText(((HotGameSortData) sortDatas.get(position)).getName());
        } else if (sortDatas.get(position) instanceof MobileGameSortData) {
            Glide.with(mContext).load(((MobileGameSortData) sortDatas.get(position)).getTop_url()).apply(options).into(holder.mIvImage);
            holder.mTvView.setText(((MobileGameSortData) sortDatas.get(position)).getName());
        }
        // Set on every bind so a recycled view reports its current position, not the one it was
        // first bound to.
        holder.itemView.setTag(position);
    }

    @Override
    public int getItemCount() {
        // A null list, as the one-argument constructor leaves it, shows no cells.
        return sortDatas == null ? 0 : sortDatas.size();
    }

    public class MyViewHolder extends RecyclerView.ViewHolder {

        ImageViewRoundOval mIvImage;
        TextView mTvView;

        public MyViewHolder(View itemView) {
            super(itemView);
            mIvImage = itemView.findViewById(R.id.iv_image);
            mTvView = itemView.findViewById(R.id.tv_text);
            mIvImage.setType(1);
            mIvImage.setRoundRadius(20);
        }
    }

    public interface OnItemClickListener {
        void onItemClick(View view, int position, List<?> mData, String type);
    }

}
