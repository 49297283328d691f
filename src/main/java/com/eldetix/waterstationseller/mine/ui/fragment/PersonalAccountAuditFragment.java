/*
 * Shows one status-filtered, paged list of audit entries in a pull-to-refresh RecyclerView, backed
 * by the injected presenter. The initial load, pull-to-refresh, load-more and loadFragmentData all
 * send the same token, status, page and limit map, and the presenter hands results back through
 * handlePersonalAccountAudit. The fields isFirst, page, totalNum and totalPage are shared by these
 * paths: the callback uses isFirst to choose between building a new adapter and appending, and
 * advances page only after a non-empty successful reply. Views found in setView are used by
 * initView, setListener and the callback, so they must be bound first.
 */
package com.eldetix.waterstationseller.mine.ui.fragment;

import android.content.Intent;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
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
import com.eldetix.waterstationseller.mine.bean.MyGoodsListBean;
import com.eldetix.waterstationseller.mine.ui.activity.PersonalAccountAuditActivity;
import com.eldetix.waterstationseller.mine.ui.adapter.HaoZhuAccountManagerAdapter;
import com.eldetix.waterstationseller.mine.ui.component.DaggerPersonalAccountAuditComponent;
import com.eldetix.waterstationseller.mine.ui.contract.PersonalAccountAuditContract;
import com.eldetix.waterstationseller.mine.ui.module.PersonalAccountAuditModule;
import com.eldetix.waterstationseller.mine.ui.presenter.PersonalAccountAuditPresenter;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import common.AppComponent;
import common.WEFragment;

import java.util.HashMap;
import java.util.Map;

public class PersonalAccountAuditFragment extends WEFragment<PersonalAccountAuditPresenter> implements PersonalAccountAuditContract.View {
    /**
     * True until a non-empty page arrives; while true, the next non-empty reply replaces the
     * adapter and an empty reply shows the empty view.
     */
    boolean isFirst = true;
    int totalNum = 0;
    /**
     * One-based number of the next page to request; after the first page loads it becomes 2.
     */
    int page = 1;
    /**
     * Read once from the first page's reply; load-more continues while page <= totalPage, so with
     * totalPage 3 pages 2 and 3 are fetched, page reaches 4 and loading stops.
     */
    int totalPage = 0;
    /**
     * Sent as the status filter on every request, so it must be set through setStutas before the
     * first request to affect the initial load.
     */
    int status = 0;
    SmartRefreshLayout mRefreshLayout;
    RecyclerView mRecyclerView;
    RelativeLayout mRlEmpty;
    HaoZhuAccountManagerAdapter mAdapter;
    LinearLayoutManager mLayoutManager;

    public static PersonalAccountAuditFragment newInstance() {
        return new PersonalAccountAuditFragment();
    }

    public void setStutas(int status) {
        this.status = status;
    }

    @Override
    protected void setupFragmentComponent(@NonNull AppComponent appComponent) {
        DaggerPersonalAccountAuditComponent
                .builder()
                .appComponent(appComponent)
                .personalAccountAuditModule(new PersonalAccountAuditModule(this))
                .build()
                .inject(this);
    }

    @Override
    protected void setView(View view) {
        super.setView(view);
        mRlEmpty = view.findViewById(R.id.rl_empty);
        mRefreshLayout = view.findViewById(R.id.refreshLayout);
        mRecyclerView = view.findViewById(R.id.recyclerView);
    }

    @Override
    protected void initView() {
        mLayoutManager = new LinearLayoutManager(getContext());
        mRecyclerView.setLayoutManager(mLayoutManager);
        mRecyclerView.setHasFixedSize(true);
    }

    @Override
    protected void initData() {
        // The loading dialog is shown only when this fragment's status matches the activity's
        // static stutas value; other instances load without it.
        if (PersonalAccountAuditActivity.stutas == status)
            showLoading();
        mPresenter.getPersonalAccountAudit(getParams(String.valueOf(status), String.valueOf(page), String.valueOf("10")));
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_account_status;
    }

    @Override
    protected void setListener() {
        mRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // Restarts from page 1 and, through isFirst, makes the reply replace the list
                // instead of appending; clearing no-more-data lets load-more run again after an
                // earlier end.
                page = 1;
                mPresenter.getPersonalAccountAudit(getParams(String.valueOf(status), String.valueOf(page), String.valueOf("10")));
                isFirst = true;
                refreshLayout.setNoMoreData(false);
            }
        });
        mRefreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // totalNum stays 0 until a non-empty first page arrives, so without one load-more
                // ends at once.
                if (totalNum > 0 && page <= totalPage) {
                    mPresenter.getPersonalAccountAudit(getParams(String.valueOf(status), String.valueOf(page), String.valueOf("10")));
                } else {
                    refreshLayout.finishLoadMoreWithNoMoreData();
                }

            }
        });
    }

    @Override
    public void showLoading() {
        showLoadingDialog();
    }

    @Override
    public void hideLoading() {
        cancelLoadingDialog();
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

    }

    /**
     * Every caller passes "10" as limit, so every request asks for ten entries per page.
     */
    private Map<String, String> getParams(String stutas, String page, String limit) {
        Map<String, String> params = new HashMap<>();
        params.put("token", UrlConstant.BASE_TOKEN);
        params.put("status", stutas);
        params.put("page", page);
        params.put("limit", limit);
        return params;
    }

    /**
     * 审核列表数据回调
     */
    @Override
    public void handlePersonalAccountAudit(BaseResultData baseResultData) {
        // A response with any other code changes nothing here except stopping the refresh and
        // load-more indicators.
        if (UrlConstant.CODE_SUCCESS.equals(baseResultData.getCode())) {
            // Serialises the generic result back to JSON and parses it as MyGoodsListBean to reach
            // the typed list, total and totalPage.
            Gson gson = GsonSingleton.getInstance();
            String json = gson.toJson(baseResultData);
            MyGoodsListBean basePageBean = gson.fromJson(json, MyGoodsListBean.class);
            if (basePageBean.getData().getList() != null && basePageBean.getData().getList().size() > 0) {
                if (isFirst) {
                    isFirst = false;
                    totalNum = basePageBean.getData().getTotal();
                    totalPage = basePageBean.getData().getTotalPage();
                    mAdapter = new HaoZhuAccountManagerAdapter(getContext(), basePageBean.getData().getList());
                    mRecyclerView.setAdapter(mAdapter);
                    // Advancing only on a non-empty successful reply means a failed request is
                    // retried with the same page number.
                    page++;
                    mRefreshLayout.finishRefresh();
                } else {
                    page++;
                    mAdapter.loadMore(basePageBean.getData().getList());
                    mRefreshLayout.finishLoadMore();
                }
                // A previous empty first page left the list hidden; a later non-empty reply swaps
                // the empty view back out.
                if (mRecyclerView.getVisibility() == View.GONE) {
                    mRlEmpty.setVisibility(View.GONE);
                    mRecyclerView.setVisibility(View.VISIBLE);
                    mRefreshLayout.finishRefresh();
                    mRefreshLayout.finishLoadMore();
                }
            } else {
                // An empty first page hides the list and shows the empty view; an empty page,
                // whether first or later, stops further load-more.
                if (isFirst) {
                    mRlEmpty.setVisibility(View.VISIBLE);
                    mRecyclerView.setVisibility(View.GONE);
                }
                mRefreshLayout.finishRefresh();
                mRefreshLayout.finishLoadMoreWithNoMoreData();
            }
        } else {
            mRefreshLayout.finishRefresh();
            mRefreshLayout.finishLoadMore();
        }

    }

    /**
     * Resets paging the same way pull-to-refresh does, but is called from outside the fragment
     * without the gesture; mPresenter and mRefreshLayout must already be set.
     */
    public void loadFragmentData(int index) {
        page = 1;
        isFirst = true;
        mPresenter.getPersonalAccountAudit(getParams(String.valueOf(status), String.valueOf(page), String.valueOf("10")));
        mRefreshLayout.setNoMoreData(false);
    }

    @Override
    public void setData(@Nullable Object data) {

    }
}
