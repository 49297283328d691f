/*
 * Loads and pages a list of income records for one of three periods (this week, the last three
 * weeks or the last three months) through the injected presenter. Every request is built by
 * addParams from the current page and a period key, and the presenter answers in getIncomeDetails,
 * which either builds a new adapter or appends to the one it built before. The fields page,
 * isFirst, totalNum, totalPage and selectSpinPos are shared by the spinner, pull-to-refresh and
 * load-more handlers and by that callback. Each reset sets page to 1 and isFirst to true, and each
 * non-empty response moves page on by one. initView and setListener use the views that setView
 * looks up, so setView must run first.
 */
package com.eldetix.waterstationseller.mine.ui.activity;

import android.content.Intent;
import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.jess.arms.utils.MyLog;
import com.jess.arms.utils.Preconditions;
import com.jess.arms.utils.UiUtils;
import com.eldetix.waterstationseller.R;
import com.eldetix.waterstationseller.aes.GsonSingleton;
import com.eldetix.waterstationseller.bean.BaseResultData;
import com.eldetix.waterstationseller.global.UrlConstant;
import com.eldetix.waterstationseller.mine.bean.IncomeDeailsBean;
import com.eldetix.waterstationseller.mine.ui.adapter.IncomeDetailsAdapter;
import com.eldetix.waterstationseller.mine.ui.component.DaggerIncomeDetailsComponent;
import com.eldetix.waterstationseller.mine.ui.contract.IncomeDetailsContract;
import com.eldetix.waterstationseller.mine.ui.module.IncomeDetailsModule;
import com.eldetix.waterstationseller.mine.ui.presenter.IncomeDetailsPresenter;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import common.AppComponent;
import common.WEActivity;

import java.util.HashMap;
import java.util.Map;

import org.angmarch.views.NiceSpinner;
import org.angmarch.views.OnSpinnerItemSelectedListener;

/**
 * 收入明细
 */
public class IncomeDetailsActivity extends WEActivity<IncomeDetailsPresenter> implements IncomeDetailsContract.View {

    NiceSpinner vocationSpinner;
    ImageView mIvBack;
    RelativeLayout mRlEmpty;
    SmartRefreshLayout mRefreshLayout;
    LinearLayout mLlTitle;
    TextView mTvDay;
    TextView mTvWeek;
    TextView mTvMonth;
    RecyclerView mRecyclerView;

    /**
     * The labels go by position: the spinner listener maps positions 0, 1 and 2 to "week",
     * "three_week" and "three_month", so reordering this array means changing that mapping too.
     */
    private String[] strSpin = {"本周", "近三周", "近三个月"};
    /**
     * Period key of the current query; refresh and load-more reuse it so they stay on the period
     * picked in the spinner.
     */
    String selectSpinPos = "week";
    /**
     * When true, the next non-empty successful response replaces the list and rereads the totals
     * instead of appending.
     */
    boolean isFirst = true;
    /**
     * Record count taken from the first page of a query; load-more is refused while it is 0.
     */
    int totalNum = 0;
    /**
     * Next page to request, starting at 1; getIncomeDetails increments it after each non-empty
     * page, so it is 2 once the first page has arrived.
     */
    int page = 1;
    /**
     * Page count from the first response. With 3 pages, load-more requests pages 2 and 3, page
     * then becomes 4, and the next pull ends with no more data.
     */
    int totalPage = 0;
    IncomeDetailsAdapter mAdapter;
    LinearLayoutManager mLayoutManager;

    @Override
    protected int getLayoutId() {
        return R.layout.layout_income_details;
    }

    @Override
    protected void setupActivityComponent(AppComponent appComponent) {
        DaggerIncomeDetailsComponent.builder().appComponent(appComponent).incomeDetailsModule(new IncomeDetailsModule(this)).build().inject(this);
    }

    @Override
    protected void setView() {
        super.setView();

        vocationSpinner = findViewById(R.id.vocationSpinner);
        mIvBack = findViewById(R.id.iv_back);
        mRlEmpty = findViewById(R.id.rl_empty);
        
        mRefreshLayout = findViewById(R.id.refreshLayout);
        mLlTitle = findViewById(R.id.ll_title);
        mTvDay = findViewById(R.id.tv_day);
        mTvWeek = findViewById(R.id.tv_week);
        mTvMonth = findViewById(R.id.tv_month);
        mRecyclerView = findViewById(R.id.recyclerView);
    }

    @Override
    protected void initView() {
        //下拉框
        vocationSpinner.setTextSize(16f);

        ArrayAdapter<String> adapter = new ArrayAdapter<String>(this, R.layout.support_simple_spinner_dropdown_item, strSpin);
        vocationSpinner.setAdapter(adapter);//为Spinner绑定Adapter

        //列表
        mLayoutManager = new LinearLayoutManager(this);
        mLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        mRecyclerView.setLayoutManager(mLayoutManager);
        // The list's own size does not depend on its adapter contents, so RecyclerView can skip
        // relayout of itself when items change.
        mRecyclerView.setHasFixedSize(true);
    }

    @Override
    protected void initData() {
        showLoading();
        // The first load asks for page 1 of "week", which matches the first spinner label and the
        // starting value of selectSpinPos.
        mPresenter.getIncomeDetails(addParams(page, "week"));
    }

    @Override
    protected void setListener() {
        mIvBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        vocationSpinner.setOnSpinnerItemSelectedListener(new OnSpinnerItemSelectedListener() {
            @Override
            public void onItemSelected(NiceSpinner parent, View view, int position, long id) {
                showLoading();
                // A new period restarts paging, and isFirst makes the response rebuild the adapter
                // and reread the totals.
                page = 1;
                isFirst = true;
                if (position==0) {
                    selectSpinPos = "week";
                    mPresenter.getIncomeDetails(addParams(page, "week"));
                } else if (1 == position) {
                    selectSpinPos = "three_week";
                    mPresenter.getIncomeDetails(addParams(page, "three_week"));
                } else if (2 == position) {
                    selectSpinPos = "three_month";
                    mPresenter.getIncomeDetails(addParams(page, "three_month"));
                }
                // Re-enables load-more, which finishLoadMoreWithNoMoreData may have turned off for
                // the previous period.
                mRefreshLayout.setNoMoreData(false);
            }
        });


        mRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                page = 1;
                MyLog.i("Dev", "selectSpinPos=" + selectSpinPos );
                // Refresh reloads page 1 of whichever period the spinner last chose.
                mPresenter.getIncomeDetails(addParams(page, selectSpinPos));
                isFirst = true;
                mRefreshLayout.setNoMoreData(false);//恢复上拉状态
            }
        });


        mRefreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // Asks for another page only when the query had records and pages remain; page
                // already points past the last loaded page.
                if (totalNum > 0 && page <= totalPage) {
                    mPresenter.getIncomeDetails(addParams(page, selectSpinPos));
                } else {
                    refreshLayout.finishLoadMoreWithNoMoreData();
                }

            }
        });

    }

    @Override
    public void showLoading() {
        // The dialog is shown only if the base class has created it.
        if (null != mVvLoadingDialog)
            mVvLoadingDialog.show();
    }

    @Override
    public void hideLoading() {
        if (mVvLoadingDialog.isShowing()) {
            mVvLoadingDialog.cancel();
        }
    }

    @Override
    public void showMessage(@NonNull String message) {
        // The message is only checked for null here; nothing is displayed.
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


    /**
     * Request parameters: the token from UrlConstant, the 1-based page as a string, and the period
     * key.
     */
    private Map<String, String> addParams(int pageNum, String type) {
        Map<String, String> params = new HashMap<>();
        params.put("token", UrlConstant.BASE_TOKEN);
        params.put("page", String.valueOf(pageNum));
        params.put("type", type);
        return params;
    }


    @Override
    public void getIncomeDetails(BaseResultData baseResultData) {
        if (UrlConstant.CODE_SUCCESS.equals(baseResultData.getCode())) {

            // Round-trips the generic result through JSON to read it as a typed IncomeDeailsBean.
            IncomeDeailsBean mIncomeDeailsBean = GsonSingleton.getInstance().fromJson(GsonSingleton.getInstance().toJson(baseResultData), IncomeDeailsBean.class);
            // A null or empty list counts as no data and shows the empty view instead.
            if (mIncomeDeailsBean.getData().getList() != null && mIncomeDeailsBean.getData().getList().size() > 0) {
                if (isFirst) {
                    isFirst = false;
                    totalNum = mIncomeDeailsBean.getData().getCount_limit();
                    totalPage = mIncomeDeailsBean.getData().getPages();

                    mLlTitle.setVisibility(View.VISIBLE);
                    // Two titles hide the third column and three show it; any other count leaves
                    // the header texts as they were.
                    switch (mIncomeDeailsBean.getData().getTime_title().size()) {
                        case 2:
                            mTvMonth.setVisibility(View.GONE);
                            mTvDay.setText(mIncomeDeailsBean.getData().getTime_title().get(0));
                            mTvWeek.setText(mIncomeDeailsBean.getData().getTime_title().get(1));
                            break;
                        case 3:
                            mTvMonth.setVisibility(View.VISIBLE);
                            mTvDay.setText(mIncomeDeailsBean.getData().getTime_title().get(0));
                            mTvWeek.setText(mIncomeDeailsBean.getData().getTime_title().get(1));
                            mTvMonth.setText(mIncomeDeailsBean.getData().getTime_title().get(2));
                            break;
                    }

                    // The adapter gets the period key along with the first page of rows.
                    mAdapter = new IncomeDetailsAdapter(IncomeDetailsActivity.this, selectSpinPos, mIncomeDeailsBean.getData().getList());
                    mRecyclerView.setAdapter(mAdapter);
                    page++;
                    mRefreshLayout.finishRefresh();
                } else {
                    page++;
                    mAdapter.loadMore(mIncomeDeailsBean.getData().getList());
                    mRefreshLayout.finishLoadMore();
                }
                // Brings the list back after an earlier empty result had hidden it.
                if(mRefreshLayout.getVisibility() == View.GONE){
                    mRlEmpty.setVisibility(View.GONE);
                    mRefreshLayout.setVisibility(View.VISIBLE);
                }
            } else {
                // Both indicators are finished because an empty page can answer either a refresh
                // or a load-more.
                mRlEmpty.setVisibility(View.VISIBLE);
                mRefreshLayout.setVisibility(View.GONE);
                mRefreshLayout.finishRefresh();
                mRefreshLayout.finishLoadMore();
            }

        } else {
            // On a failed code the server's message is shown and paging state stays unchanged.
            UiUtils.makeText(baseResultData.getMsg());
            mRefreshLayout.finishRefresh();
            mRefreshLayout.finishLoadMore();
        }
    }


}
