/*
 * Lists frozen fund records fetched from the server in pages of ten, with pull-to-refresh turned
 * off and load more as the only way to page. A Dagger component injects the presenter. initData
 * asks it for page 1 with the token, and each reply comes back through handleFreezeMoneyList. The
 * first reply that has rows builds the adapter and sets totalPage from all_page. Later replies
 * append rows and advance page. isFirst, page and totalPage are shared between that callback and
 * the load-more listener, which stops requesting once page passes totalPage.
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
import com.eldetix.waterstationseller.mine.bean.FreezeMoneyListBean;
import com.eldetix.waterstationseller.mine.ui.adapter.MyFreezeListAdapter;
import com.eldetix.waterstationseller.mine.ui.component.DaggerFreezeMoneyListComponent;
import com.eldetix.waterstationseller.mine.ui.contract.FreezeMoneyListContract;
import com.eldetix.waterstationseller.mine.ui.module.FreezeMoneyListModule;
import com.eldetix.waterstationseller.mine.ui.presenter.FreezeMoneyListPresenter;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;

import common.AppComponent;
import common.WEActivity;

import java.util.HashMap;
import java.util.Map;

/**
 * 冻结资金流水
 */
public class FreezeMoneyListActivity extends WEActivity<FreezeMoneyListPresenter> implements FreezeMoneyListContract.View {
    RecyclerView mRecyclerView;
    LinearLayoutManager mLayoutManager;
    MyFreezeListAdapter mAdapter;

    SmartRefreshLayout mRefreshLayout;
    RelativeLayout mRlEmpty;

    /**
     * Stays true until a response brings rows; that response builds the adapter instead of
     * appending to it.
     */
    boolean isFirst = true;
    int totalNum = 0;
    int page = 1;
    /**
     * page is the next page to request; totalPage is set from the first non-empty response.
     */
    int totalPage = 0;

    @Override
    protected void setupActivityComponent(AppComponent appComponent) {
        // Builds the component from the app component and a module wrapping this view, then
        // injects the presenter into mPresenter.
        DaggerFreezeMoneyListComponent
                .builder()
                .appComponent(appComponent)
                .freezeMoneyListModule(new FreezeMoneyListModule(this))
                .build()
                .inject(this);
    }

    @Override
    protected void setView() {
        super.setView();
        mRlEmpty = (RelativeLayout) this.findViewById(R.id.rl_empty);
        mRefreshLayout = (SmartRefreshLayout) this.findViewById(R.id.refreshLayout);
        mRecyclerView = (RecyclerView) this.findViewById(R.id.recyclerView);
    }

    @Override
    protected String initTitle() {
        return getResources().getString(R.string.str_freeze_money);
    }

    @Override
    protected void initView() {
        mLayoutManager = new LinearLayoutManager(this);
        mRecyclerView.setLayoutManager(mLayoutManager);
        mRecyclerView.addItemDecoration(new DividerItemDecoration(this, DividerItemDecoration.VERTICAL));
        mRecyclerView.setHasFixedSize(true);
        // Only load more is enabled, so the list is never reloaded from the top.
        mRefreshLayout.setEnableRefresh(false);
    }

    @Override
    protected void initData() {
        showLoading();
        // Requests page 1 with ten rows.
        mPresenter.getFreezeList(getParams(UrlConstant.BASE_TOKEN, String.valueOf(page), String.valueOf(10)));
    }

    @Override
    protected void setListener() {
        mRefreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // page is already one past the last page loaded, so the stop test is strictly less
                // than. With totalPage 3, pages 2 and 3 are requested and page 4 stops.
                if (totalNum <= 0 || totalPage < page) {
                    refreshLayout.finishLoadMoreWithNoMoreData();
                } else {
                    showLoading();
                    mPresenter.getFreezeList(getParams(UrlConstant.BASE_TOKEN, String.valueOf(page), String.valueOf(10)));
                }
            }
        });
    }

    /**
     * Packs the token, page number and page size as strings under the token, page and page_size
     * keys.
     */
    private Map<String, String> getParams(String token, String page, String pageSize) {
        Map<String, String> paramsMap = new HashMap<>();
        paramsMap.put("token", token);
        paramsMap.put("page", page);
        paramsMap.put("page_size", pageSize);
        return paramsMap;
    }

    @Override
    public void showLoading() {
        mVvLoadingDialog.show();
    }

    @Override
    public void hideLoading() {
        if (mVvLoadingDialog.isShowing()) {
            mVvLoadingDialog.cancel();
        }
    }

    @Override
    public void showMessage(@NonNull String s) {
        // Only rejects null; the message is not displayed here.
        Preconditions.checkNotNull(s);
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
    public void handleFreezeMoneyList(BaseResultData data) {
        if (UrlConstant.CODE_SUCCESS.equals(data.getCode())) {
            // Serializes the generic result to JSON and parses it back to get the typed bean with
            // its data payload.
            FreezeMoneyListBean bean = GsonSingleton.getInstance().fromJson(GsonSingleton.getInstance().toJson(data), FreezeMoneyListBean.class);
            if (null != bean.getData().getDeposit_list() && bean.getData().getDeposit_list().size() > 0) {
                if (isFirst) {
                    isFirst = false;
                    // all_page is divided by ten below, rounding up: all_page 25 gives 25/10+1 =
                    // totalPage 3.
                    totalNum = bean.getData().getAll_page();
                    mAdapter = new MyFreezeListAdapter(this, bean.getData().getDeposit_list());
                    mRecyclerView.setAdapter(mAdapter);

                    if (totalNum % 10 != 0) {
                        totalPage = totalNum / 10 + 1;
                    } else {
                        totalPage = totalNum / 10;
                    }
                    // Moves to page 2 so the next load more asks for the following page.
                    page++;
                } else {
                    // page advances only after a successful response with rows, so a failed or
                    // empty response leaves it on the same page.
                    page++;
                    mAdapter.loadMore(bean.getData().getDeposit_list());
                    mRefreshLayout.finishLoadMore();
                }

                // Brings the list back into view in case an empty first response had hidden it.
                if (mRecyclerView.getVisibility() == View.GONE) {
                    mRlEmpty.setVisibility(View.GONE);
                    mRecyclerView.setVisibility(View.VISIBLE);
                    mRefreshLayout.finishLoadMore();
                }
            } else {
                // An empty list before any rows have loaded hides the list and shows the empty
                // view; an empty list in any response ends load more.
                if (isFirst) {
                    mRlEmpty.setVisibility(View.VISIBLE);
                    mRecyclerView.setVisibility(View.GONE);
                }
                mRefreshLayout.finishLoadMoreWithNoMoreData();
            }
        } else {
            // Shows the server's message and stops the load-more spinner; page is unchanged, so
            // the next load more asks for the same page again.
            UiUtils.makeText(data.getMsg());
            mRefreshLayout.finishLoadMore();
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.layout_balance_list;
    }
}
