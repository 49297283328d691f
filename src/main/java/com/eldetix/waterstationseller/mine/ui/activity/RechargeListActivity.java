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
import com.eldetix.waterstationseller.mine.bean.RechargeListBean;
import com.eldetix.waterstationseller.mine.ui.adapter.MyRechargeListAdapter;
import com.eldetix.waterstationseller.mine.ui.component.DaggerRechargeListComponent;
import com.eldetix.waterstationseller.mine.ui.contract.RechargeListContract;
import com.eldetix.waterstationseller.mine.ui.module.RechargeListModule;
import com.eldetix.waterstationseller.mine.ui.presenter.RechargeListPresenter;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;

import common.AppComponent;
import common.WEActivity;

import java.util.HashMap;
import java.util.Map;

public class RechargeListActivity extends WEActivity<RechargeListPresenter> implements RechargeListContract.View {
    /**
     * Stays true until the first non-empty page arrives, and chooses between building the adapter
     * and appending to it.
     */
    boolean isFirst = true;
    /**
     * Copied from the reply's all_page value and divided by 10 to get totalPage, so the code
     * treats it as a count of records.
     */
    int totalNum = 0;
    /**
     * Next page to request. It rises only after a non-empty success reply, so after an empty or
     * failed reply the next load more asks for the same page again.
     */
    int page = 1;
    int totalPage = 0;
    LinearLayoutManager mLayoutManager;
    RecyclerView mRecyclerView;
    MyRechargeListAdapter mAdapter;
    SmartRefreshLayout mRefreshLayout;
    private RelativeLayout mRlEmpty;

    @Override
    protected int getLayoutId() {
        return R.layout.layout_balance_list;
    }

    @Override
    protected void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerRechargeListComponent
                .builder()
                .appComponent(appComponent)
                .rechargeListModule(new RechargeListModule(this))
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
        return getResources().getString(R.string.str_recharge_rechard);
    }

    @Override
    protected void initView() {
        mLayoutManager = new LinearLayoutManager(this);
        mRecyclerView.setLayoutManager(mLayoutManager);
        mRecyclerView.addItemDecoration(new DividerItemDecoration(this, DividerItemDecoration.VERTICAL));
        mRecyclerView.setHasFixedSize(true);

        // Only a load-more listener is registered, so the list is never reloaded from page 1 on
        // this screen.
        mRefreshLayout.setEnableRefresh(false);
    }

    @Override
    protected void initData() {
        showLoading();
        // The page size of 10 must match the divisor 10 used to compute totalPage in
        // handleRechargeListRecord.
        mPresenter.getRechargeListRecord(
                getParams(UrlConstant.BASE_TOKEN,
                        String.valueOf(page),
                        String.valueOf(10)));
    }

    @Override
    protected void setListener() {
        mRefreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // Example: 25 records give totalPage 3. Page becomes 2 after the first reply, then
                // 3, then 4, and at 4 this check fails and loading ends with no more data.
                if (totalNum > 0 && totalPage >= page) {
                    showLoading();
                    mPresenter.getRechargeListRecord(
                            getParams(UrlConstant.BASE_TOKEN,
                                    String.valueOf(page),
                                    String.valueOf(10)));
                } else {
                    refreshLayout.finishLoadMoreWithNoMoreData();
                }
            }
        });

    }

    private Map<String, String> getParams(String token, String page, String pageSize) {
        Map<String, String> map = new HashMap<>();
        map.put("token", token);
        map.put("page", page);
        map.put("page_size", pageSize);
        return map;
    }

    @Override
    public void showLoading() {
        mVvLoadingDialog.show();
    }

    @Override
    public void hideLoading() {
        // The isShowing check keeps a second hide call from acting on a closed dialog.
        if (mVvLoadingDialog.isShowing()) {
            mVvLoadingDialog.cancel();
        }
    }

    @Override
    public void showMessage(@NonNull String message) {
        // The message is only checked for null and is never shown to the user.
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
    public void handleRechargeListRecord(BaseResultData data) {
        // A non-success code changes no data and shows no message.
        if (UrlConstant.CODE_SUCCESS.equals(data.getCode())) {
            // Turns the generic reply back into JSON and parses it as RechargeListBean, so the
            // untyped payload can be read through typed getters.
            RechargeListBean bean = GsonSingleton.getInstance().fromJson(GsonSingleton.getInstance().toJson(data), RechargeListBean.class);
            // Hidden on every success reply, and shown again below only when the list is empty.
            mRlEmpty.setVisibility(View.GONE);
            if (bean.getData().getRecharge_list() != null && bean.getData().getRecharge_list().size() > 0) {
                if (isFirst) {
                    isFirst = false;
                    totalNum = bean.getData().getAll_page();
                    // The adapter is first created here, so mAdapter stays null until a non-empty
                    // page has arrived.
                    mAdapter = new MyRechargeListAdapter( RechargeListActivity.this , bean.getData().getRecharge_list());
                    mRecyclerView.setAdapter(mAdapter);
                    // Rounds up: 25 records give 25 / 10 + 1 = 3 pages, while 30 give exactly 3.
                    if (totalNum % 10 != 0) {
                        totalPage = totalNum / 10 + 1;
                    } else {
                        totalPage = totalNum / 10;
                    }
                    // The first page is now on screen, so the next load more asks for page 2.
                    page++;
                } else {
                    page++;
                    mAdapter.loadMore(bean.getData().getRecharge_list());
                    mRefreshLayout.finishLoadMore();
                }

            } else {
                UiUtils.makeText("暂时没有数据哦");
                // While no page has arrived, isFirst is still true and page is still 1, so an
                // empty first reply shows the empty view. An empty later page keeps the list
                // visible.
                if (mAdapter == null || (mAdapter != null && mAdapter.getItemCount() == 0) || page == 1 || isFirst) {
                    mRlEmpty.setVisibility(View.VISIBLE);
                } else {
                    mRlEmpty.setVisibility(View.GONE);
                }
            }
        }
        // This runs after every reply, success or not, so the load-more spinner always stops.
        mRefreshLayout.finishLoadMore();
}
}
