/*
 * Shows a paged list of complaints for one status value and keeps it in step with pull-to-refresh
 * and load-more gestures. The initial load and each refresh ask for page 1, while load-more
 * advances the page before asking. Each request is built from the shared status, page and
 * page_size fields at call time. The presenter reports back through handleComplaintsList. That
 * callback replaces the adapter on page 1 or appends later pages, toggles the empty view, ends the
 * refresh and load-more animations, and steps the page back when a request fails.
 */
package com.eldetix.waterstationseller.mine.ui.fragment;

import android.content.Intent;
import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.RelativeLayout;

import com.jess.arms.utils.Preconditions;
import com.jess.arms.utils.UiUtils;
import com.jess.arms.utils.VvLoadingDialog;
import com.eldetix.waterstationseller.R;
import com.eldetix.waterstationseller.aes.GsonSingleton;
import com.eldetix.waterstationseller.bean.BaseResultData;
import com.eldetix.waterstationseller.global.UrlConstant;
import com.eldetix.waterstationseller.mine.bean.ComplaintManageBean;
import com.eldetix.waterstationseller.mine.ui.adapter.ComplaintManageAdapter;
import com.eldetix.waterstationseller.mine.ui.component.DaggerComplaintManageComponent;
import com.eldetix.waterstationseller.mine.ui.contract.ComplaintManageContract;
import com.eldetix.waterstationseller.mine.ui.module.ComplaintManageModule;
import com.eldetix.waterstationseller.mine.ui.presenter.ComplaintManagePresenter;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import common.AppComponent;
import common.WEFragment;

import java.util.HashMap;
import java.util.Map;

public class ComplaintManageFragment extends WEFragment<ComplaintManagePresenter> implements ComplaintManageContract.View {

    private RelativeLayout mRlEmpty;
    private SmartRefreshLayout mRefreshLayout;
    private RecyclerView mRecyclerView;

    private ComplaintManageAdapter mComplaintAdapter;

    /**
     * Read each time the request map is built, so a status set before initData runs is used by the
     * first request.
     */
    private int status = 0;
    /**
     * Page numbers start at 1: a refresh resets to 1, load-more increments first, and a failed
     * response steps back by one.
     */
    private int page = 1;      //  从第一页开始
    private int page_size = 12;    // 每页条数

    public static ComplaintManageFragment newInstance() {
        return new ComplaintManageFragment();
    }

    /**
     * Only stores the value and triggers no reload; the new status is sent with the next request.
     */
    public void setStutas(int status) {
        this.status = status;
    }

    /**
     * Builds the component around a module wrapping this view, and the inject call assigns
     * mPresenter, which initData and the listeners dereference.
     */
    @Override
    protected void setupFragmentComponent(@NonNull AppComponent appComponent) {
        DaggerComplaintManageComponent //如找不到该类,请编译一下项目
                .builder()
                .appComponent(appComponent)
                .complaintManageModule(new ComplaintManageModule(this))
                .build()
                .inject(this);
    }

    @Override
    protected void setView(View view) {
        super.setView(view);
        // These fields are dereferenced in initView, setListener and handleComplaintsList, so the
        // layout must contain all three ids.
        mRlEmpty = view.findViewById(R.id.rl_empty);
        mRefreshLayout = view.findViewById(R.id.refreshLayout);

        mRecyclerView = view.findViewById(R.id.recyclerView);

    }

    @Override
    protected void initView() {

        // 设置列表管理器
        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
        mRecyclerView.setLayoutManager(layoutManager);
        mRecyclerView.setHasFixedSize(true);
    }

    @Override
    protected void initData() {
        // The dialog opened here is closed in handleComplaintsList, on both success and failure.
        showLoading();
        mPresenter.getComplaintManageRevenue(getComplaintsParams()); // 获取投诉列表
    }

    @Override
    protected void setListener() {
        mRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // The page is reset before the map is built so the request asks for page 1, and
                // setNoMoreData(false) re-enables load-more after an earlier end of data.
                page = 1;
                mPresenter.getComplaintManageRevenue(getComplaintsParams()); // 获取投诉列表
                mRefreshLayout.setNoMoreData(false);
            }
        });
        mRefreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // Incremented before the request, so after page 2 has loaded the next request asks
                // for page 3; if it fails, page goes back to 2.
                page++;
                mPresenter.getComplaintManageRevenue(getComplaintsParams()); // 获取投诉列表
            }
        });
    }

    // 获取参数
    private Map<String, String> getComplaintsParams() {
        Map<String, String> map = new HashMap<>();
        map.put("token", UrlConstant.BASE_TOKEN);
        map.put("status", status + "");
        map.put("page", page + "");
        map.put("page_size", page_size + "");
        return map;
    }

    /**
     *       操作员投诉列表接口
     */
    @Override
    public void handleComplaintsList(BaseResultData baseResultData) {
        hideLoading();
        if (UrlConstant.CODE_SUCCESS.equals(baseResultData.getCode())) {
            // Serializes the generic result to JSON and parses it again to read it as a
            // ComplaintManageBean.
            ComplaintManageBean complaintManageBeans = GsonSingleton.getInstance().fromJson(GsonSingleton.getInstance().toJson(baseResultData), ComplaintManageBean.class);

            // An empty or null page stops both animations and disables load-more. The empty view
            // shows when there is no adapter, the adapter holds nothing, or this was page 1. For
            // example, an empty page 3 under 24 shown rows keeps the list visible.
            if (null == complaintManageBeans.getData() || complaintManageBeans.getData().size() == 0) {
                mRefreshLayout.finishRefresh();
                mRefreshLayout.finishLoadMoreWithNoMoreData();
                if (mComplaintAdapter == null || (mComplaintAdapter != null && mComplaintAdapter.getData().size() == 0) || page == 1) {
                    mRlEmpty.setVisibility(View.VISIBLE);
                } else {
                    mRlEmpty.setVisibility(View.GONE);
                }
                return;
            }

            mRlEmpty.setVisibility(View.GONE);

            // Page 1 (initial load or refresh) swaps in a new adapter, which drops old rows; later
            // pages are appended to the existing adapter.
            if (mComplaintAdapter == null || page == 1) {
                mComplaintAdapter = new ComplaintManageAdapter(complaintManageBeans.getData());
                mRecyclerView.setAdapter(mComplaintAdapter);
            } else {
                mComplaintAdapter.addData(complaintManageBeans.getData());
            }
            mRefreshLayout.finishRefresh();
            mRefreshLayout.finishLoadMore();
            if (complaintManageBeans.getData().size() == 0) {
                mRefreshLayout.finishLoadMoreWithNoMoreData();
            }

        } else {
            // Rolling back lets the next load-more ask for the same page again; page 1 is never
            // taken below 1.
            if (page > 1) {
                page--;
            }
            mRefreshLayout.finishRefresh();
            mRefreshLayout.finishLoadMore();
            showMessage(baseResultData.getMsg());
        }
    }


    @Override
    public void setData(Object data) {

    }


    /**
     * 显示加载
     *
     */
    @Override
    public void showLoading() {
        // The dialog is created lazily on first use and reused afterwards.
        if (mVvLoadingDialog != null) {
            mVvLoadingDialog.show();
        } else {
            mVvLoadingDialog = new VvLoadingDialog(getContext());
            mVvLoadingDialog.show();
        }
    }

    /**
     * 隐藏加载
     *
     */
    @Override
    public void hideLoading() {
        // Creating the dialog when it is null keeps the isShowing call from failing on a null
        // field; cancel runs only when the dialog is showing.
        if (mVvLoadingDialog == null) {
            mVvLoadingDialog = new VvLoadingDialog(getContext());
        }
        if (mVvLoadingDialog.isShowing()) {
            mVvLoadingDialog.cancel();
        }
    }

    /**
     * 显示信息
     *
     */
    @Override
    public void showMessage(@NonNull String message) {
        // A null message is rejected here, before any toast is made.
        Preconditions.checkNotNull(message);
        UiUtils.makeText(message);
    }

    /**
     * 跳转页面
     *
     */
    @Override
    public void launchActivity(@NonNull Intent intent) {
        Preconditions.checkNotNull(intent);
        UiUtils.startActivity(intent);
    }

    @Override
    public void killMyself() {

    }

    @Override
    protected int getLayoutId() {
        // This layout must provide rl_empty, refreshLayout and recyclerView for setView to find.
        return R.layout.fragment_complaint_manage;
    }

}
