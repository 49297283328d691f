/*
 * Shows balance records in a list that pages in ten at a time, with an empty placeholder when
 * there is nothing to show. Dagger injects the presenter first, then setView binds the views,
 * initView sets up the list, initData asks for page 1, and setListener asks for later pages when
 * the user scrolls to the bottom. The presenter answers through handleBalanceRecord. That method
 * builds the adapter from the first non-empty page and appends each later page to it. The fields
 * page, totalPage, isFirst and mAdapter are shared between the load-more listener and that
 * handler.
 */
package com.eldetix.waterstationseller.mine.ui.activity;

import android.content.Intent;
import android.support.annotation.NonNull;
import android.support.v7.widget.DividerItemDecoration;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.RelativeLayout;

import com.jess.arms.utils.Preconditions;
import com.jess.arms.utils.UiUtils;
import com.eldetix.waterstationseller.R;
import com.eldetix.waterstationseller.aes.GsonSingleton;
import com.eldetix.waterstationseller.bean.BaseResultData;
import com.eldetix.waterstationseller.global.UrlConstant;
import com.eldetix.waterstationseller.mine.bean.BalanceRecordBean;
import com.eldetix.waterstationseller.mine.ui.adapter.MyBalanceListRecyclerViewAdapter;
import com.eldetix.waterstationseller.mine.ui.component.DaggerBalanceListComponent;
import com.eldetix.waterstationseller.mine.ui.contract.BalanceListContract;
import com.eldetix.waterstationseller.mine.ui.module.BalanceListModule;
import com.eldetix.waterstationseller.mine.ui.presenter.BalanceListPresenter;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;

import common.AppComponent;
import common.WEActivity;

import java.util.HashMap;
import java.util.Map;

public class BalanceListActivity extends WEActivity<BalanceListPresenter> implements BalanceListContract.View {

    SmartRefreshLayout mRefreshLayout;
    RecyclerView mRecyclerView;
    LinearLayoutManager mLayoutManager;
    MyBalanceListRecyclerViewAdapter mAdapter;
    /**
     * Stays true until the first successful non-empty page arrives, and decides whether
     * handleBalanceRecord builds the adapter or appends to it.
     */
    boolean isFirst = true;
    /**
     * Stays 0 until the first non-empty page arrives, so onLoadMore fetches nothing before then.
     */
    int totalNum = 0;
    /**
     * The next 1-based page to request. It goes up only after a successful non-empty response, so
     * an empty or failed response leads to the same page being requested again.
     */
    int page = 1;
    /**
     * Upper bound for page in onLoadMore. It is copied from totalNum once, on the first page.
     */
    int totalPage = 0;
    private RelativeLayout mRlEmpty;

    @Override
    protected void setupActivityComponent(AppComponent appComponent) {
        DaggerBalanceListComponent
                .builder()
                .appComponent(appComponent)
                .balanceListModule(new BalanceListModule(this))
                .build()
                .inject(this);
    }

    @Override
    protected void setView() {
        super.setView();
        mRefreshLayout = (SmartRefreshLayout) findViewById(R.id.refreshLayout);
        mRecyclerView = (RecyclerView) findViewById(R.id.recyclerView);
        mRlEmpty = (RelativeLayout) findViewById(R.id.rl_empty);

    }

    @Override
    protected String initTitle() {
        return getResources().getString(R.string.str_withdraw_record);
    }

    @Override
    protected void initView() {
        mLayoutManager = new LinearLayoutManager(this);
        mRecyclerView.setLayoutManager(mLayoutManager);//这里用线性显示 类似于listview
        mRecyclerView.addItemDecoration(new DividerItemDecoration(this, DividerItemDecoration.VERTICAL));
        mRecyclerView.setHasFixedSize(true);
        // Pull-down refresh is off, so the list is never reloaded from page 1 and only load-more
        // sends requests.
        mRefreshLayout.setEnableRefresh(false);
    }

    @Override
    protected void initData() {
        showLoading();
        // Uses the same fixed page size of 10 as onLoadMore, so page numbers line up between the
        // two calls.
        mPresenter.getBanlanceRecord(getParams(UrlConstant.BASE_TOKEN,String.valueOf(page),String.valueOf(10)));
    }

    @Override
    protected void setListener() {

        mRefreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // Example: a first response with totalPage 3 leaves page at 2. Pages 2 and 3 then
                // load, and at page 4 the footer switches to no-more-data.
                if (totalNum > 0 && totalPage >= page) {
                    showLoading();
                    mPresenter.getBanlanceRecord(getParams(UrlConstant.BASE_TOKEN, String.valueOf(page), String.valueOf(10)));
                } else {
                    refreshLayout.finishLoadMoreWithNoMoreData();
                }
            }
        });
    }


    /**
     * Builds a new map on each call with the token, page and page_size keys, all values as
     * strings.
     */
    private Map<String, String> getParams(String token, String page, String size) {

        Map<String, String> params = new HashMap<>();
        params.put("token", token);
        params.put("page", page);
        params.put("page_size", size);

        return params;
    }


    @Override
    public void showLoading() {
        mVvLoadingDialog.show();
    }

    @Override
    public void hideLoading() {
        // Cancels only a dialog that is showing, so calling hideLoading more than once does
        // nothing extra.
        if(mVvLoadingDialog.isShowing()){
            mVvLoadingDialog.cancel();
        }
    }

    @Override

    public void showMessage(@NonNull String message) {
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
    protected int getLayoutId() {
        return R.layout.layout_balance_list;
    }

    @Override
    public void handleBalanceRecord(BaseResultData data) {
        // Turns the result back into JSON and parses it as BalanceRecordBean, which gives typed
        // access to the code and the record list.
        BalanceRecordBean bean = GsonSingleton.getInstance().fromJson(GsonSingleton.getInstance().toJson(data), BalanceRecordBean.class);
        if (UrlConstant.CODE_SUCCESS.equals(bean.getCode())) {
            mRlEmpty.setVisibility(View.GONE);
            if (bean.getData().getList()!=null && bean.getData().getList().size() > 0) {
                if (isFirst) {
                    isFirst = false;
                    // The server counts the pages already, e.g. 3 for 25 records.
                    totalNum = bean.getData().getTotalPage();
                    mAdapter = new MyBalanceListRecyclerViewAdapter(this, bean.getData().getList());
                    mRecyclerView.setAdapter(mAdapter);
                    // Set only here, so later responses never change the page limit.
                    totalPage = totalNum;
                    // Moves page to 2, so the first load-more asks for the second page.
                    page++;
                } else {
                    page++;
                    // Later pages go into the existing adapter, and finishLoadMore stops the
                    // footer's loading state.
                    mAdapter.loadMore(bean.getData().getList());
                    mRefreshLayout.finishLoadMore();
                }
            } else {
                UiUtils.makeText("暂时没有数据哦");
                mRefreshLayout.finishLoadMore();
                // Shows the placeholder while nothing has been displayed yet. Once rows are on
                // screen, an empty later page hides it and keeps the list.
                if (mAdapter == null || mAdapter.getItemCount() == 0 || page == 1 || isFirst) {
                    mRlEmpty.setVisibility(View.VISIBLE);
                } else {
                    mRlEmpty.setVisibility(View.GONE);
                }
            }
        } else {
            // On a non-success code only the footer is stopped, and page is unchanged, so the next
            // load-more asks for the same page.
            mRefreshLayout.finishLoadMore();
        }
    }
}
