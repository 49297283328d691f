/*
 * Fills one grid of child entries, each cell showing a rounded cover image and a name. With search
 * mode on, a cell whose name does not contain the search text keeps its slot but has its image and
 * text hidden and no position tag, so onClick ignores taps on it. Matching cells, and every cell
 * outside search mode, get the position tag. Tapping a cell's image instead opens
 * ImageEnlargeActivity with the whole child list and the bound position. The search flag and text
 * must be set before binding, as the parent adapter does.
 */
package com.eldetix.waterstationseller.mvp.ui.adapter;

import android.content.Context;
import android.content.Intent;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.growingio.android.sdk.agent.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;
import com.eldetix.waterstationseller.R;
import com.eldetix.waterstationseller.bean.GoodsInfoListBean;
import com.eldetix.waterstationseller.mine.ui.activity.ImageEnlargeActivity;
import com.eldetix.waterstationseller.mvp.ui.view.ImageViewRoundOval;

import java.util.ArrayList;
import java.util.List;

/**
 * 设备详情页面中间分类item的adapter
 *
 */


public class EquipDescDeatialItemAdapter extends RecyclerView.Adapter<EquipDescDeatialItemAdapter.MyViewHolder>
        implements View.OnClickListener {
    /**
     * Child entries of one category; getItemCount calls size() on this list directly, so it must
     * not be null.
     */
    private List<GoodsInfoListBean.DataBean.AttributeListBean.ChildBean> hotGameSortDatas;

    private Context mContext;
    private OnItemClickListener mOnItemClickListener = null;

    boolean isSearch = false;
    private int mInt;
    String searchText;

    public EquipDescDeatialItemAdapter(int i, Context mContext,
                                       List<GoodsInfoListBean.DataBean.AttributeListBean.ChildBean> hotGameSortDatas) {
        this.mContext = mContext;
        this.hotGameSortDatas = hotGameSortDatas;
    }

    //define interface
    public static interface OnItemClickListener {
        void onItemClick(View view, int position);
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.mOnItemClickListener = onItemClickListener;
    }

    /**
     * One listener serves every cell; the position comes from the view tag set in
     * onBindViewHolder; a clicked cell bound without a tag is ignored.
     */
    @Override
    @Instrumented
    public void onClick(View view) {
        VdsAgent.onClick(this, view);
        Object tag = view.getTag();
        if (mOnItemClickListener != null && tag != null) {
            mOnItemClickListener.onItemClick(view, (int) tag);
        }
    }

    /**
     * Read only during binding; this call triggers no redraw.
     */
    public void setIsSearch(boolean isSearchs){
        isSearch = isSearchs;
    }

    /**
     * Stores the text that search mode matches names against; like the flag, it takes effect only
     * on the next bind.
     */
    public void getSearchText(String searchTexts){
        searchText = searchTexts;
    }

    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.hot_item_list_menu, null);
        view.setOnClickListener(this);
        return new MyViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull final MyViewHolder holder, final int position) {
        // Both views are made visible first because a recycled holder may come from a non-matching
        // cell that hid them.
        holder.mIvImage.setVisibility(View.VISIBLE);
        holder.mTvView.setVisibility(View.VISIBLE);
        if (isSearch){
            // The contains check is case-sensitive, and a null searchText throws here, so
            // getSearchText must be given a value before search mode binds. Example: with search
            // text "ab", the name "tab" matches and "AB" does not.
            if (hotGameSortDatas.get(position).getName().contains(searchText)){
                // A null or empty cover URL shows the launcher icon instead of starting a Glide
                // load.
                if(TextUtils.isEmpty(hotGameSortDatas.get(position).getCover())){
                    holder.mIvImage.setImageResource(R.mipmap.ic_launcher);
                }else {
                    Glide.with(mContext).load(hotGameSortDatas.get(position).getCover()).into(holder.mIvImage);
                }
                holder.mTvView.setText(hotGameSortDatas.get(position).getName());
                // This tag carries the position that onClick forwards to the item listener.
                holder.itemView.setTag(position);
            }else {
                holder.mIvImage.setVisibility(View.GONE);
                holder.mTvView.setVisibility(View.GONE);
                // Clearing the tag makes onClick skip this cell even if the recycled view carried
                // a tag from an earlier bind.
                holder.itemView.setTag(null);
            }
        }else {
            if(TextUtils.isEmpty(hotGameSortDatas.get(position).getCover())){
                holder.mIvImage.setImageResource(R.mipmap.ic_launcher);
            }else {
                Glide.with(mContext).load(hotGameSortDatas.get(position).getCover()).into(holder.mIvImage);
            }
            holder.mTvView.setText(hotGameSortDatas.get(position).getName());
            holder.itemView.setTag(position);
        }

        // The position captured in this bind is sent as pos. The whole child list goes as images,
        // and the cast needs the list given to the constructor to be an ArrayList.
        holder.mIvImage.setOnClickListener(new View.OnClickListener() {
            @Override
            @Instrumented
            public void onClick(View view) {
                VdsAgent.onClick(this, view);
                Intent intent = new Intent(mContext, ImageEnlargeActivity.class);
                intent.putExtra("images", (ArrayList) hotGameSortDatas);
                intent.putExtra("pos", position);
                mContext.startActivity(intent);
            }
        });
    }

    @Override
    public int getItemCount() {
        return hotGameSortDatas.size();
    }

    /**
     * 实现ImageViewRoundOval 美化
     */

    public class MyViewHolder extends RecyclerView.ViewHolder {
        ImageViewRoundOval mIvImage;
        TextView mTvView;

        public MyViewHolder(View view) {
            super(view);
            mIvImage = view.findViewById(R.id.iv_image);
            mTvView = view.findViewById(R.id.tv_text);

            // The rounded shape is configured once per holder rather than on every bind.
            mIvImage.setType(1);
            mIvImage.setRoundRadius(20);
        }
    }
}
