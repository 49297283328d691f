/*
 * Shows the user's collected items as a paged list loaded ten rows at a time through the injected
 * presenter. initData asks for page 1, pull-to-refresh asks for page 1 again, and load-more asks
 * for the current page while more pages remain. Every reply comes back to
 * handleNumOwnerCollection. That method reads isFirst to choose between replacing the list and
 * appending to it. It also advances page after each reply that has rows and sets totalPage from
 * the first reply's total. Tapping a row opens GameDetailsActivity for that item.
 */
package com.eldetix.waterstationseller.mine.ui.activity;

import android.content.Intent;
import android.support.annotation.NonNull;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.DividerItemDecoration;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.RelativeLayout;

import com.google.gson.Gson;
import com.jess.arms.utils.Preconditions;
import com.jess.arms.utils.UiUtils;
import com.eldetix.waterstationseller.R;
import com.eldetix.waterstationseller.aes.GsonSingleton;
import com.eldetix.waterstationseller.bean.BaseResultData;
import com.eldetix.waterstationseller.global.UrlConstant;
import com.eldetix.waterstationseller.mine.bean.CollectionBean;
import com.eldetix.waterstationseller.mine.ui.adapter.HaoZhuCollectionAdapter;
import com.eldetix.waterstationseller.mine.ui.component.DaggerNumOwnerCollectionComponent;
import com.eldetix.waterstationseller.mine.ui.contract.NumOwnerCollectionContract;
import com.eldetix.waterstationseller.mine.ui.module.NumOwnerCollectionModule;
import com.eldetix.waterstationseller.mine.ui.presenter.NumOwnerCollectionPresenter;
import com.eldetix.waterstationseller.mvp.ui.activity.GameDetailsActivity;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import common.AppComponent;
import common.WEActivity;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * MVP view for the collection screen; mPresenter is set by the Dagger component built in
 * setupActivityComponent.
 */
public class NumOwnerCollectionActivity extends WEActivity<NumOwnerCollectionPresenter> implements NumOwnerCollectionContract.View {


    RecyclerView mRecyclerview;
    SmartRefreshLayout mRefreshLayout;
    RelativeLayout mRlEmpty;
    LinearLayoutManager mLayoutManager;
    private LinearLayoutManager mLinearLayoutManager;

    /**
     * When true, the next reply with rows replaces the list and recomputes totals, and the reply
     * ends the refresh indicator rather than load-more; refresh sets it back to true.
     */
    boolean isFirst = true; // 是否第一次加载
    int totalNum = 0;//总数量
    /**
     * One-based number of the next page to request; it moves forward only after a reply that
     * contains rows.
     */
    int page = 1;//当前页
    /**
     * Ceiling of totalNum divided by the page size of 10, set on the first reply with rows.
     */
    int totalPage = 0;//总页数


    private HaoZhuCollectionAdapter mCollectionAdapter = null;


    /**
     * Building the component with a module that wraps this view injects mPresenter, which initData
     * and the listeners use.
     */
    @Override
    protected void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerNumOwnerCollectionComponent //如找不到该类,请编译一下项目
                .builder()
                .appComponent(appComponent)
                .numOwnerCollectionModule(new NumOwnerCollectionModule(this))
                .build()
                .inject(this);
    }

    @Override
    protected void setView() {
        // The view lookups need R.id.rl_empty, refreshLayout and recyclerview to exist in
        // layout_haozhu_collection.
        super.setView();
        mRlEmpty = findViewById(R.id.rl_empty);
        mRefreshLayout = findViewById(R.id.refreshLayout);
        mRecyclerview = findViewById(R.id.recyclerview);
    }

    @Override
    protected void initView() {
        //设置 RecyclerView 布局
        mLayoutManager = new LinearLayoutManager(this);
        mRecyclerview.setLayoutManager(mLayoutManager);
        // 添加分割线。
        mRecyclerview.addItemDecoration(new DividerItemDecoration(this, DividerItemDecoration.VERTICAL));
        mRecyclerview.setHasFixedSize(true);

    }

    @Override
    protected void initData() {
        // setListener registers click listeners on mCollectionAdapter, so the adapter must be
        // created here before those listeners are attached.
        mCollectionAdapter = new HaoZhuCollectionAdapter(this);
        mLinearLayoutManager = new LinearLayoutManager(this);
        // The list uses this manager, which replaces the one set in initView.
        mRecyclerview.setLayoutManager(mLinearLayoutManager);
        com.eldetix.waterstationseller.mine.ui.adapter.DividerItemDecoration divider = new com.eldetix.waterstationseller.mine.ui.adapter.DividerItemDecoration(this, 1);
        // The divider is drawn with the divider_main_bg_height_1 drawable.
        divider.setDividerDrawable(ContextCompat.getDrawable(this, R.drawable.divider_main_bg_height_1));
        mRecyclerview.addItemDecoration(divider);
        mRecyclerview.setAdapter(mCollectionAdapter);

        showLoading();
        // The 10 sent here must match the divisor used when totalPage is computed in
        // handleNumOwnerCollection.
        mPresenter.getNumOwnerCollection(getParams(String.valueOf(page), String.valueOf(10)));


    }

    @Override
    protected void setListener() {


        mRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshlayout) {
                // Refresh goes back to page 1 and sets isFirst so the reply replaces the list.
                // setNoMoreData(false) turns load-more back on after it was stopped.
                page = 1;
                mPresenter.getNumOwnerCollection(getParams(String.valueOf(page), String.valueOf(10)));
                isFirst = true;
                refreshlayout.setNoMoreData(false);
            }
        });


        mRefreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshlayout) {
                // For example, with totalNum 25 totalPage is 3; after pages 1 to 3 have loaded,
                // page is 4, so load-more stops. totalNum stays 0 until a reply with rows arrives,
                // which also stops it.
                if (totalNum <= 0 || page > totalPage) {
                    refreshlayout.finishLoadMoreWithNoMoreData();
                } else {
                    // The same page is requested again until a reply with rows advances page.
                    mPresenter.getNumOwnerCollection(getParams(String.valueOf(page), String.valueOf(10)));
                }

            }
        });

        mCollectionAdapter.setOnItemClickListener(new HaoZhuCollectionAdapter.OnItemClickListener() {
            @Override
            public void onItemClickListener(int position, List<CollectionBean.DataBean.ListBean> data) {
                Intent intent = new Intent(NumOwnerCollectionActivity.this, GameDetailsActivity.class);
                // The goods id is sent as a String under "goodId" and the type under "type", read
                // from the list the adapter passes with the position.
                intent.putExtra("goodId", String.valueOf(data.get(position).getGoods_id()));
                intent.putExtra("type", data.get(position).getType());

                startActivity(intent);
            }
        });

        mCollectionAdapter.setOnLongItemClickListener(new HaoZhuCollectionAdapter.OnLongItemClickListener() {
            @Override
            public void onLongItemClick(int position) {

            }
        });
    }

    @Override
    public void showLoading() {
        // The dialog is shown only when it exists.
        if (mVvLoadingDialog != null) {
            mVvLoadingDialog.show();
        }
    }

    @Override
    public void hideLoading() {
        if (mVvLoadingDialog.isShowing()) {
            mVvLoadingDialog.cancel();
        }
    }

    @Override
    public void showMessage(@NonNull String message) {
        // The message is checked for null; nothing is displayed.
        Preconditions.checkNotNull(message);
    }

    @Override
    public void launchActivity(@NonNull Intent intent) {
        Preconditions.checkNotNull(intent);
        UiUtils.startActivity(intent);
    }

    @Override
    public void killMyself() {
        finish();
    }

    @Override
    public void handleNumOwnerCollection(BaseResultData baseResultData) {
        if (UrlConstant.CODE_SUCCESS.equals(baseResultData.getCode())) {

            Gson gson = GsonSingleton.getInstance();
            // The generic result is turned back into JSON and read as a CollectionBean to get
            // typed access to data.list and total.
            CollectionBean collectionBeaWx = gson.fromJson(gson.toJson(baseResultData), CollectionBean.class);
            if (collectionBeaWx.getData().getList() != null && collectionBeaWx.getData().getList().size() > 0) {
                mRlEmpty.setVisibility(View.GONE);
                if (isFirst) {
                    isFirst = false;
                    totalNum = collectionBeaWx.getData().getTotal();
                    // For example, a total of 25 gives 2 + 1 = 3 pages and a total of 20 gives 2.
                    if (totalNum % 10 != 0) {
                        totalPage = (totalNum / 10) + 1;
                    } else {
                        totalPage = (totalNum / 10);
                    }

                    // The false flag is used for a first page or a refresh and true for appended
                    // pages.
                    mCollectionAdapter.notifyAdapter(collectionBeaWx.getData().getList(), false);
                    page++;
                    // A first page ends the refresh indicator; later pages end load-more instead.
                    mRefreshLayout.finishRefresh();
                } else {
                    page++;
                    mCollectionAdapter.notifyAdapter(collectionBeaWx.getData().getList(), true);
                    mRefreshLayout.finishLoadMore();
                }

            } else {
                // A null or empty first page shows the empty view; page and totalPage stay
                // unchanged.
                if (isFirst) {
                    mRlEmpty.setVisibility(View.VISIBLE);
                    // An empty list is passed so rows from before a refresh are cleared.
                    mCollectionAdapter.notifyAdapter(new ArrayList<CollectionBean.DataBean.ListBean>(), false);
                    mRefreshLayout.finishRefresh();
                } else {
                    mRefreshLayout.finishLoadMore();
                }
            }


        } else {
            // The server message is shown, and the indicator that matches isFirst is stopped so
            // the spinner does not keep running.
            UiUtils.makeText(baseResultData.getMsg());
            if (isFirst) {
                mRefreshLayout.finishRefresh();
            } else {
                mRefreshLayout.finishLoadMore();
            }
        }
    }

    /**
     * The server message is shown on both success and failure; the list is not reloaded here.
     */
    @Override
    public void handleNumOwnerDeleteCollection(BaseResultData baseResultData) {
        if (UrlConstant.CODE_SUCCESS.equals(baseResultData.getCode())) {

            UiUtils.makeText(baseResultData.getMsg());

        } else {
            UiUtils.makeText(baseResultData.getMsg());
        }
    }

    /**
     * Each call builds a new map holding the fixed BASE_TOKEN and the page number, with the page
     * size under the key "limit".
     */
    private Map<String, String> getParams(String pageNum, String pageSize) {//通过一个map集合返回参数
        Map<String, String> map = new HashMap<>();
        map.put("token", UrlConstant.BASE_TOKEN);
        map.put("page", pageNum);
        map.put("limit", pageSize);
        return map;
    }


    @Override
    protected int getLayoutId() {
        return R.layout.layout_haozhu_collection;
    }


    @Override
    protected String initTitle() {
        // The title is a literal string rather than a string resource.
        return "账号收藏";
    }


}
