/*
 * Lays out each attribute category as a title followed by a nested three-column grid of that
 * category's child entries. Each bind creates a fresh EquipDescDeatialItemAdapter for the row's
 * children and passes it the current search flag and search text. For that reason setIsSearch and
 * getSearchText only affect rows bound afterwards, for example after setData.
 * mItemRecyclerViewAdapter holds the adapter created by the latest bind, and drawRecyclerView
 * attaches its click listener to that one.
 */
package com.eldetix.waterstationseller.mvp.ui.adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.eldetix.waterstationseller.R;
import com.eldetix.waterstationseller.bean.GoodsInfoListBean;

import java.util.List;

/**
 * 设备详情页面中间分类的adapter
 */


public class EquipDescDeatialAdapter extends RecyclerView.Adapter<EquipDescDeatialAdapter.ItemViewHolder> {

    private Context mContext;
    private EquipDescDeatialItemAdapter mItemRecyclerViewAdapter;
    private List<GoodsInfoListBean.DataBean.AttributeListBean> mDataBeans;
    private ItemViewHolder holder;
    /**
     * Search state that is copied into each child adapter at bind time; changing it does not
     * redraw any row by itself.
     */
    boolean isSearch = false;
    String searchText;

    public EquipDescDeatialAdapter(Context mContext, List<GoodsInfoListBean.DataBean.AttributeListBean> mDataBeans) {
        this.mContext = mContext;
        this.mDataBeans = mDataBeans;
    }
    /**
     * Replaces the list reference and redraws every row, which also rebuilds each nested grid
     * adapter with the current search settings.
     */
    public void setData(List<GoodsInfoListBean.DataBean.AttributeListBean> mDataBeans) {
        this.mDataBeans = mDataBeans;
        notifyDataSetChanged();
    }

    public void setIsSearch(boolean isSearchs){
        isSearch = isSearchs;
    }

    public void getSearchText(String searchTexts){
        searchText = searchTexts;
    }

    @NonNull
    @Override
    public ItemViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.hot_item_click, parent, false);
        return new   ItemViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull final ItemViewHolder holder,  int position) {

        holder.mTextView.setText(mDataBeans.get(position).getName());
        holder.mRecyclerView.setHasFixedSize(true);
            //为子列表设置三列的LayoutManager
        holder.mRecyclerView.setLayoutManager(new GridLayoutManager(mContext,3,
                RecyclerView.VERTICAL,false));
        //为子列表设置该分类下的子项数据
        mItemRecyclerViewAdapter = new EquipDescDeatialItemAdapter(position,mContext, mDataBeans.get(position).getChild());
        // The child adapter reads these values in its own onBindViewHolder, so they are set before
        // the adapter is attached to the grid.
        mItemRecyclerViewAdapter.setIsSearch(isSearch);
        mItemRecyclerViewAdapter.getSearchText(searchText);
        holder.mRecyclerView.setAdapter(mItemRecyclerViewAdapter);
        //item子部件点击事件监听
        drawRecyclerView();

    }

    @Override
    public int getItemCount() {
        // A null list gives zero rows instead of failing.
        return mDataBeans != null ? mDataBeans.size() : 0;
    }

    /**
     * Holds the category title and the nested grid found in hot_item_click.
     */
    class ItemViewHolder extends RecyclerView.ViewHolder {

        TextView mTextView;
        RecyclerView mRecyclerView;

        ItemViewHolder(View view) {
            super(view);
            mTextView = view.findViewById(R.id.tv_recycler_name);
            mRecyclerView = view.findViewById(R.id.tv_recycler_view);

        }
    }


    /**
     * item子部件点击事件监听
     */
    private void drawRecyclerView() {
        // Runs right after each bind, so it targets the child adapter just created for that row.
        mItemRecyclerViewAdapter.setOnItemClickListener(new EquipDescDeatialItemAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
            }
        });
    }

}
