/*
 * Shows a paged list of income records for the day, week or month chosen by the "type" intent
 * extra, with income and order totals and a remark that can be edited per item. initData and the
 * refresh and load-more listeners send page and type through getParams to the presenter's
 * getStageIncome. Its answer comes back in getstageIncome, which builds a fresh adapter on a first
 * or refreshed load and appends otherwise. That step relies on the shared fields page, isFirst,
 * totalNum and totalPage. Editing a remark stores clickPosition and newRemark, calls the
 * presenter's editRemark, and the editRemark callback then updates that row.
 */
package com.eldetix.waterstationseller.mine.ui.activity;

import android.app.Dialog;
import android.app.TimePickerDialog;
import android.content.Intent;
import android.support.annotation.NonNull;
import android.support.v7.widget.DividerItemDecoration;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.PopupMenu;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.growingio.android.sdk.agent.VdsAgent;
import com.jess.arms.utils.Preconditions;
import com.jess.arms.utils.UiUtils;
import com.eldetix.waterstationseller.R;
import com.eldetix.waterstationseller.aes.GsonSingleton;
import com.eldetix.waterstationseller.bean.BaseResultData;
import com.eldetix.waterstationseller.global.UrlConstant;
import com.eldetix.waterstationseller.mine.bean.IncomeBean;
import com.eldetix.waterstationseller.mine.ui.adapter.IncomeAdapter;
import com.eldetix.waterstationseller.mine.ui.component.DaggerIncomeComponent;
import com.eldetix.waterstationseller.mine.ui.contract.IncomeContract;
import com.eldetix.waterstationseller.mine.ui.module.IncomeModule;
import com.eldetix.waterstationseller.mine.ui.presenter.IncomePresenter;
import com.eldetix.waterstationseller.mine.ui.view.VvSetRemarksDialog;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import common.AppComponent;
import common.WEActivity;

import java.util.HashMap;
import java.util.Map;

/**
 * 收入页面
 */
public class IncomeActivity extends WEActivity<IncomePresenter> implements IncomeContract.View {

    RelativeLayout mRlEmpty;
    TextView mTvIncomeCount;
    TextView mTvOrderCount;
    SmartRefreshLayout mRefreshLayout;
    RecyclerView mRecyclerView;
    LinearLayoutManager mLayoutManager;
    IncomeAdapter mAdapter;
    /**
     * Adapter position of the item whose remark is being edited; -1 means none, and editRemark
     * skips any update while it stays negative.
     */
    int clickPosition = -1;
    String newRemark;
    /**
     * True while the next successful response should replace the list instead of appending to it;
     * the refresh listener sets it back to true.
     */
    boolean isFirst = true;
    int totalNum = 0;
    /**
     * Next page to request, starting at 1; each non-empty successful response adds one.
     */
    int page = 1;
    int totalPage = 0;

    int type = 0; //1本日，2本周，3本月

    /**
     * initData overwrites type from the intent extra, so a value set here before then is replaced.
     */
    public void setType(int type) {
        this.type = type;
    }

    @Override
    protected void setView() {
        super.setView();
        // initView calls methods on mRecyclerView, so it relies on this binding having already
        // run.
        mRlEmpty = (RelativeLayout) findViewById(R.id.rl_empty);
        mTvIncomeCount = (TextView) findViewById(R.id.tv_income_count);
        mTvOrderCount = (TextView) findViewById(R.id.tv_order_count);
        mRefreshLayout = (SmartRefreshLayout) findViewById(R.id.refreshLayout);
        mRecyclerView = (RecyclerView) findViewById(R.id.recyclerView);
    }

    @Override
    protected void setupActivityComponent(AppComponent appComponent) {
        // Builds the component with an IncomeModule tied to this activity and injects the
        // activity, which fills mPresenter.
        DaggerIncomeComponent
                .builder()
                .appComponent(appComponent)
                .incomeModule(new IncomeModule(this))
                .build()
                .inject(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.layout_income;
    }

    @Override
    protected void initView() {
        mLayoutManager = new LinearLayoutManager(this);
        mRecyclerView.setLayoutManager(mLayoutManager);
        mRecyclerView.addItemDecoration(new DividerItemDecoration(this, DividerItemDecoration.VERTICAL));
        mRecyclerView.setHasFixedSize(true);
    }





    @Override
    protected void initData() {
        // A missing extra gives 1, so the title falls to the day case; any value other than 2 or 3
        // also gets the day title.
        type = getIntent().getIntExtra("type", 1);
        switch (type) {
            case 3:
                mTvTitle.setText("本月收入");
                break;
            case 2:
                mTvTitle.setText("本周收入");
                break;
            default:
                mTvTitle.setText("本日收入");
                break;
        }
        showLoading();
        // Uses page, which is still 1 here, so the first request is always page 1.
        mPresenter.getStageIncome(getParams(page, type));
        mRefreshLayout.setNoMoreData(false);
    }

    @Override
    protected void setListener() {

        mRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // Resetting page to 1 and isFirst to true makes the response replace the adapter
                // and re-read the totals instead of appending.
                page = 1;
                mPresenter.getStageIncome(getParams(page, type));
                isFirst = true;
                refreshLayout.setNoMoreData(false);
            }
        });

        mRefreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // Example: with totalPage 3, the first load leaves page at 2, load-more fetches
                // pages 2 and 3, then page is 4 and the layout is marked as having no more data.
                // totalNum of 0 also stops loading.
                if (totalNum > 0 && page <= totalPage) {
                    mPresenter.getStageIncome(getParams(page, type));
                } else {
                    refreshLayout.finishLoadMoreWithNoMoreData();
                }
            }
        });

        // This listener is attached to each adapter built in getstageIncome, so it has to be
        // assigned before the first successful response arrives.
        incomeItemClickListener = new IncomeAdapter.OnItemClickListener() {
            @Override
            public void setRemark(int pos, IncomeBean.DataBean.ListBean propsList) {
                VvSetRemarksDialog vvSetRemarksDialog = new VvSetRemarksDialog(IncomeActivity.this);
                vvSetRemarksDialog.show();
                // GrowingIO tracking of the shown dialog
                boolean tracked = false;
                if (VdsAgent.isRightClass("com/eldetix/waterstationseller/mine/ui/view/VvSetRemarksDialog", "show", "()V",
                        "android/app/Dialog")) {
                    VdsAgent.showDialog((Dialog) vvSetRemarksDialog);
                    tracked = true;
                }
                if (!tracked && VdsAgent.isRightClass("com/eldetix/waterstationseller/mine/ui/view/VvSetRemarksDialog",
                        "show", "()V", "android/widget/Toast")) {
                    VdsAgent.showToast((Toast) (Object) vvSetRemarksDialog);
                    tracked = true;
                }
                if (!tracked && VdsAgent.isRightClass("com/eldetix/waterstationseller/mine/ui/view/VvSetRemarksDialog",
                        "show", "()V", "android/app/TimePickerDialog")) {
                    VdsAgent.showDialog((TimePickerDialog) (Object) vvSetRemarksDialog);
                    tracked = true;
                }
                if (!tracked && VdsAgent.isRightClass("com/eldetix/waterstationseller/mine/ui/view/VvSetRemarksDialog",
                        "show", "()V", "android/widget/PopupMenu")) {
                    VdsAgent.showPopupMenu((PopupMenu) (Object) vvSetRemarksDialog);
                }
                // The dialog opens pre-filled with the item's current remark.
                vvSetRemarksDialog.setRemarkText(propsList.getGoods_remark());
                vvSetRemarksDialog.setConfirmListener(new VvSetRemarksDialog.SetConfirmListener() {
                    @Override
                    public void confirmListener(String newRemark) {
                        vvSetRemarksDialog.cancel();
                        // Position and text are kept in fields because editRemark only receives
                        // the server result and needs them to update the row.
                        clickPosition = pos;
                        IncomeActivity.this.newRemark = newRemark;
                        showLoading();
                        // The item id goes out as goods_id through remarkParams.
                        mPresenter.editRemark(remarkParams(String.valueOf(propsList.getId()), newRemark));
                    }

                    @Override
                    public void cancleListener() {
                        vvSetRemarksDialog.cancel();
                    }
                });
            }
        };

    }

    IncomeAdapter.OnItemClickListener incomeItemClickListener;

    @Override
    public void showLoading() {
        // Only a non-null loading dialog is shown and reported.
        if (mVvLoadingDialog != null) {
            mVvLoadingDialog.show();
            // GrowingIO tracking of the shown dialog
            boolean tracked = false;
            if (VdsAgent.isRightClass("com/jess/arms/utils/VvLoadingDialog", "show", "()V", "android/app/Dialog")) {
                VdsAgent.showDialog((Dialog) mVvLoadingDialog);
                tracked = true;
            }
            if (!tracked && VdsAgent.isRightClass("com/jess/arms/utils/VvLoadingDialog", "show", "()V",
                    "android/widget/Toast")) {
                VdsAgent.showToast((Toast) (Object) mVvLoadingDialog);
                tracked = true;
            }
            if (!tracked && VdsAgent.isRightClass("com/jess/arms/utils/VvLoadingDialog", "show", "()V",
                    "android/app/TimePickerDialog")) {
                VdsAgent.showDialog((TimePickerDialog) (Object) mVvLoadingDialog);
                tracked = true;
            }
            if (!tracked && VdsAgent.isRightClass("com/jess/arms/utils/VvLoadingDialog", "show", "()V",
                    "android/widget/PopupMenu")) {
                VdsAgent.showPopupMenu((PopupMenu) (Object) mVvLoadingDialog);
            }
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
     * All values are sent as strings along with the shared token; page and type come from the
     * caller, not from the fields.
     */
    private Map<String, String> getParams(int page, int type) {
        Map<String, String> params = new HashMap<>();
        params.put("token", UrlConstant.BASE_TOKEN);
        params.put("page", String.valueOf(page));
        params.put("type", String.valueOf(type));
        return params;
    }

    private Map<String, String> remarkParams(String id, String remark) {
        Map<String, String> params = new HashMap<>();
        params.put("token", UrlConstant.BASE_TOKEN);
        params.put("goods_id", id);
        params.put("remark", remark);
        return params;
    }

    @Override
    public void editRemark(BaseResultData result) {
        UiUtils.makeText(result.getMsg());
        // The local row is changed only after the server reports success; the message is shown in
        // either case.
        if (UrlConstant.CODE_SUCCESS.equals(result.getCode())) {
            if (clickPosition >= 0) {
                // mAdapter is set once a non-empty list has loaded, and items can only be clicked
                // after that.
                mAdapter.getDatas().get(clickPosition).setGoods_remark(newRemark);
                mAdapter.notifyItemChanged(clickPosition);
            }
        }
    }

    @Override
    public void getstageIncome(BaseResultData result) {
        if (UrlConstant.CODE_SUCCESS.equals(result.getCode())) {
            // The generic result is serialized and parsed again with Gson to get it as an
            // IncomeBean.
            IncomeBean incomeBean = GsonSingleton.getInstance().fromJson(GsonSingleton.getInstance().toJson(result), IncomeBean.class);
            // An empty or missing list shows the empty view in place of the refresh layout.
            if (incomeBean.getData().getList() != null && incomeBean.getData().getList().size() > 0) {
                if (isFirst) {
                    isFirst = false;
                    // Totals and page count are read only on the first response after start or
                    // refresh; later pages reuse them for the load-more check.
                    totalNum = incomeBean.getData().getTotal();
                    totalPage = incomeBean.getData().getTotalPage();
                    mTvTitle.setText(result.getMsg());
                    // There is no default branch, so a type outside 1 to 3 leaves both count texts
                    // unchanged.
                    switch (type) {
                        case 1:
                            mTvIncomeCount.setText("本日收入￥:  " + incomeBean.getData().getProfit_count());
                            mTvOrderCount.setText("本日订单:  " + incomeBean.getData().getOrder_count());
                            break;
                        case 2:
                            mTvIncomeCount.setText("本周收入￥:  " + incomeBean.getData().getProfit_count());
                            mTvOrderCount.setText("本周订单:  " + incomeBean.getData().getOrder_count());
                            break;
                        case 3:
                            mTvIncomeCount.setText("本月收入￥:  " + incomeBean.getData().getProfit_count());
                            mTvOrderCount.setText("本月订单:  " + incomeBean.getData().getOrder_count());
                            break;
                    }
                    // A new adapter replaces any earlier one, dropping previously loaded pages.
                    mAdapter = new IncomeAdapter(this, type, incomeBean.getData().getList());
                    mAdapter.setOnItemClickListener(incomeItemClickListener);
                    mRecyclerView.setAdapter(mAdapter);
                    page += 1;
                    mRefreshLayout.finishRefresh();
                } else {
                    page += 1;
                    mAdapter.loadMore(incomeBean.getData().getList());
                    mRefreshLayout.finishLoadMore();
                }

                // Restores the list if an earlier empty response had hidden it.
                if (mRefreshLayout.getVisibility() == View.GONE) {
                    mRlEmpty.setVisibility(View.GONE);
                    mRefreshLayout.setVisibility(View.VISIBLE);
                }
            } else {
                mRlEmpty.setVisibility(View.VISIBLE);
                mRefreshLayout.setVisibility(View.GONE);
            }
        } else {
            UiUtils.makeText(result.getMsg());
            // On a failed code both finish calls run, because this handler cannot tell whether a
            // refresh or a load-more was pending.
            mRefreshLayout.finishRefresh();
            mRefreshLayout.finishLoadMore();
        }
    }
}
