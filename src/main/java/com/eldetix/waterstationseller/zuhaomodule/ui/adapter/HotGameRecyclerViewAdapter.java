/*
 * Renders an outer vertical list in which each row shows a title and a nested three-column grid of
 * games, and turns a tap on a grid cell into navigation. onBindViewHolder builds a fresh
 * HotItemRecyclerViewAdapter for the row's list and type. drawRecyclerView then attaches the click
 * listener to that adapter through the shared mItemRecyclerViewAdapter field, so the two calls
 * must stay in that order. pageType, fixed at construction, picks the target: "1" starts
 * ScreenActivity directly from the context, while "2" builds an IssueActivity intent and hands it
 * to the HotIssueClick callback set with setHotIssueClick.
 */
package com.eldetix.waterstationseller.zuhaomodule.ui.adapter;

import android.content.Context;
import android.content.Intent;
import android.support.annotation.NonNull;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.eldetix.waterstationseller.R;
import com.eldetix.waterstationseller.issue.ui.activity.IssueActivity;
import com.eldetix.waterstationseller.mvp.ui.activity.ScreenActivity;
import com.eldetix.waterstationseller.zuhaomodule.bean.HotGameSortData;
import com.eldetix.waterstationseller.zuhaomodule.bean.ZuHaoHotGameBean;

import java.util.List;

public class HotGameRecyclerViewAdapter extends RecyclerView.Adapter<HotGameRecyclerViewAdapter.ItemViewHolder> {
    /**
     * Holds only the inner adapter created by the latest bind; drawRecyclerView reads it, so each
     * row's listener is attached right after that row's adapter is made.
     */
    private HotItemRecyclerViewAdapter mItemRecyclerViewAdapter;
    private List<ZuHaoHotGameBean.DataBean> mDataBeans;//这是外层RecyclerView的数据集合
    private Context mContext;
    private ItemViewHolder holder;
    /**
     * Selects what a grid tap opens in drawRecyclerView: "1" for the screen page, "2" for the
     * issue page.
     */
    private String pageType;

    /**
     * Receives the IssueActivity intent when pageType is "2"; it must be set before any grid cell
     * is tapped in that mode.
     */
    private HotIssueClick mHotIssueClick = null;

    public interface HotIssueClick {
        void jumpIssuePage(Intent intent);
    }

    public HotGameRecyclerViewAdapter(Context mContext, List<ZuHaoHotGameBean.DataBean> mDataBeans, String pageType) {
        this.mContext = mContext;
        this.mDataBeans = mDataBeans;
        this.pageType = pageType;
    }

    @Override
    @NonNull
    public ItemViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.hot_item_click, parent, false);
        return new ItemViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ItemViewHolder holder, int position) {
        holder.mTextView.setText(mDataBeans.get(position).getTitle());
        holder.mRecyclerView.setHasFixedSize(true);//当RecyclerView 内容确定时,能使我们的 RecyclerView 的显示效率会更高
        holder.mRecyclerView.setLayoutManager(new GridLayoutManager(mContext, 3, RecyclerView.VERTICAL, false));//布局管理器,这里的3即是一行中显示的个数
        // A new inner adapter on every bind, so a recycled row shows the list and type of its new
        // position rather than its old one.
        mItemRecyclerViewAdapter = new HotItemRecyclerViewAdapter(mContext, mDataBeans.get(position).getList(), mDataBeans.get(position).getType());
        holder.mRecyclerView.setAdapter(mItemRecyclerViewAdapter);
        drawRecyclerView();
    }

    @Override
    public int getItemCount() {
        return mDataBeans != null ? mDataBeans.size() : 0;
    }

    //按照指定的热门区域进入筛选界面
    private void drawRecyclerView() {

        //热门游戏点击item
        mItemRecyclerViewAdapter.setOnItemClickListener(new HotItemRecyclerViewAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position, List<?> mData, String type) {

                // Any pageType other than "1" or "2" matches no case, so the tap does nothing.
                switch (pageType) {
                    case "1": {
                        Intent intent = new Intent(new Intent(mContext, ScreenActivity.class));
                        // The inner list element is cast to HotGameSortData, so this path requires
                        // the row's list to hold that type; its id is passed on as a string.
                        intent.putExtra("gameName", ((HotGameSortData) mData.get(position)).getName());
                        intent.putExtra("typestr", type);
                        intent.putExtra("gametype", String.valueOf(((HotGameSortData) mData.get(position)).getId()));
                        mContext.startActivity(intent);
                        break;
                    }
                    case "2": {
                        Intent intent = new Intent(mContext, IssueActivity.class);
                        // type is parsed as an integer here, so for page type "2" the row type
                        // must be a decimal number string or Integer.valueOf throws
                        // NumberFormatException.
                        intent.putExtra("status", Integer.valueOf(type));
                        intent.putExtra("game_id", String.valueOf(((HotGameSortData) mData.get(position)).getId()));
                        intent.putExtra("game_name", ((HotGameSortData) mData.get(position)).getName());
                        // Unlike case "1", no activity is started here; the callback decides how
                        // to launch the intent.
                        mHotIssueClick.jumpIssuePage(intent);
                        break;
                    }
                }
            }
        });
    }

    class ItemViewHolder extends RecyclerView.ViewHolder {

        TextView mTextView;//item描述
        RecyclerView mRecyclerView;//嵌套的RecyclerView

        ItemViewHolder(View view) {
            super(view);
            //实例化对象
            mTextView = (TextView) view.findViewById(R.id.tv_recycler_name);
            mRecyclerView = (RecyclerView) view.findViewById(R.id.tv_recycler_view);
        }
    }

    public void setHotIssueClick(HotIssueClick mHotIssueClick) {
        this.mHotIssueClick = mHotIssueClick;
    }
}
