/*
 * Shows the current user's browsing footprints, read from the local xUtils database ten rows at a
 * time, newest autoid first. initData reads the user id from SharedPreferences, counts all of that
 * user's rows to fix totalPage and loads the first page. Pull-to-refresh reloads that first page
 * and resets page. Load more appends the next ten rows by offset until page reaches totalPage.
 * setListener needs the adapter that initData creates, so initData must run first. Tapping a row
 * opens GameDetailsActivity for that item.
 */
package com.eldetix.waterstationseller.mine.ui.activity;

import android.content.Intent;
import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.eldetix.waterstationseller.R;
import com.eldetix.waterstationseller.bean.FootprintRecordBean;
import com.eldetix.waterstationseller.mine.ui.adapter.FootPrintAdapter;
import com.eldetix.waterstationseller.mvp.ui.activity.GameDetailsActivity;
import com.eldetix.waterstationseller.utils.SPUtils;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import common.AppComponent;
import common.WEActivity;
import common.WEApplication;

import java.util.List;

import org.xutils.ex.DbException;

public class FootPrintActivity extends WEActivity {

    /**
     * Created in initData; the click listener set in setListener reads items back from it by
     * position.
     */
    private FootPrintAdapter homeScreenAdapter;

    RelativeLayout mRlEmpty;
    TextView mTvNoText;
    SmartRefreshLayout mRefreshLayout;
    private RecyclerView recyclerView;
    LinearLayoutManager mLayoutManager;
    int userId;
    boolean isFirst = true;
    /**
     * Every footprint of the current user, read once in initData only to count them.
     */
    List<FootprintRecordBean> footAll;
    private LinearLayoutManager mLinearLayoutManager;
    /**
     * totalNum is that count, page is how many ten-row pages are on screen, and totalPage is
     * totalNum divided by ten rounded up; load more compares page with totalPage.
     */
    int totalNum = 0,page = 1, totalPage = 0;

    @Override
    protected void ComponentInject() {

    }

    @Override
    protected void setupActivityComponent(AppComponent appComponent) {

    }

    @Override
    protected void setView() {
        super.setView();

        mRlEmpty = (RelativeLayout) this.findViewById(R.id.rl_empty);
        mTvNoText = (TextView) this.findViewById(R.id.tv_no_text);
        mRefreshLayout = (SmartRefreshLayout) this.findViewById(R.id.refreshLayout);
        recyclerView = (RecyclerView) this.findViewById(R.id.recyclerview);
    }

    @Override
    protected void initView() {
        recyclerView.setHasFixedSize(true);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        recyclerView.setLayoutManager(linearLayoutManager);
    }

    @Override
    protected void initData() {

        // Falls back to 0 when no id is saved; every query below filters footprints by this id.
        userId = (int) SPUtils.get(this, "VVregister", "VVuserid", 0);
        homeScreenAdapter = new FootPrintAdapter(R.layout.item_screen);
        recyclerView.setAdapter(homeScreenAdapter);

        try {
            //查询当前用户的全部足迹
            footAll = WEApplication.initDb().selector(FootprintRecordBean.class)
                    .where("userid", "=", userId).findAll();
            if (footAll != null && footAll.size() > 0) {
                totalNum = footAll.size();
                // Rounds the page count up: 23 footprints give 23/10+1 = 3 pages, while 30 give
                // exactly 3.
                if (totalNum%10!=0){
                    totalPage = totalNum/10+1;
                }else {
                     totalPage = totalNum/10;
                }
                //按autoid倒序取第一页足迹
                List<FootprintRecordBean> fooList = WEApplication.initDb().selector(FootprintRecordBean.class)
                        .where("userid", "=", userId).orderBy("autoid", true).limit(10)
                        .findAll();
                // Only the first ten rows are shown and page stays 1, so the first load more
                // starts at offset 10.
                homeScreenAdapter.setNewData(fooList);
            } else {
                // With no footprints totalNum stays 0, which makes every later load more end at
                // once.
                mRlEmpty.setVisibility(View.VISIBLE);
                mTvNoText.setText("亲，暂时还没有足迹哦，快去逛逛吧~");
            }
        } catch (DbException e) {
            // A failed query is only logged, and no rows reach the adapter.
            e.printStackTrace();
        }
    }

    @Override
    protected void setListener() {
        homeScreenAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                Intent intent = new Intent(FootPrintActivity.this, GameDetailsActivity.class);
                // The item's id goes out as a string under goodId, and its type goes out
                // unchanged.
                intent.putExtra("goodId", String.valueOf(homeScreenAdapter.getItem(position).getId()));
                intent.putExtra("type", homeScreenAdapter.getItem(position).getType());
                startActivity(intent);
            }
        });

        mRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                List<FootprintRecordBean> lastyJoinUsers = null;
                try {
                    // Refresh shows the first ten rows again, so page must be back at 1 before the
                    // next load more; totalPage keeps the value set in initData.
                    page = 1;
                    lastyJoinUsers = WEApplication.initDb().selector(FootprintRecordBean.class)
                            .where("userid", "=", userId).orderBy("autoid", true)
                            .limit(10).findAll();
                } catch (DbException e) {
                    e.printStackTrace();
                }
                // If the query threw, lastyJoinUsers is still null when it reaches the adapter.
                homeScreenAdapter.setNewData(lastyJoinUsers);
                mRefreshLayout.finishRefresh();
                // Turns load more back on after finishLoadMoreWithNoMoreData switched it off at
                // the last page.
                mRefreshLayout.setNoMoreData(false);
            }
        });

        mRefreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // No query once there are no records or page has reached totalPage.
                if (totalNum <= 0||totalPage <= page){
                    mRefreshLayout.finishLoadMoreWithNoMoreData();
                }else {
                    List<FootprintRecordBean> userList = null;
                    try {
                         // Skips the page*10 rows already shown: with page 2 this reads rows 21 to
                         // 30 in descending autoid order.
                         userList = WEApplication.initDb().selector(FootprintRecordBean.class)
                                .where("userid", "=", userId).orderBy("autoid", true)
                                .limit(10).offset(page * 10).findAll();
                    } catch (DbException e) {
                        e.printStackTrace();
                    }
                    homeScreenAdapter.addData(userList);
                    mRefreshLayout.finishLoadMore();
                    // page counts the pages shown. With 23 footprints it reaches 3 after two
                    // loads, and the third load more stops.
                    page++;
                }
            }
        });
    }

    /**
     * Shows the inherited loading dialog only when one exists.
     */
    private void showLoading() {
        if (mVvLoadingDialog != null) {
            mVvLoadingDialog.show();
        }
    }

    public void hideLoading() {
        if (mVvLoadingDialog.isShowing()) {
            mVvLoadingDialog.cancel();
        }
    }

    @Override
    protected int getLayoutId() {
        // This layout must contain the rl_empty, tv_no_text, refreshLayout and recyclerview views
        // that setView looks up.
        return R.layout.activity_footprint;

    }

    @Override
    protected String initTitle() {
        return "我的足迹";

    }

}
