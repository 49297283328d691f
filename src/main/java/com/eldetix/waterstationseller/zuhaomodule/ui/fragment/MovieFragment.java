/*
 * Shows one game category as a three-column grid with pull-to-refresh. initData builds the grid
 * and adapter, then asks the presenter for data using the fixed parameters from mobileGameParams;
 * refresh repeats that request. handleJump converts the result into a ZuHaoMobileGameBean and
 * either shows the empty panel or pushes the list into the existing adapter. Tapping a cell opens
 * ScreenActivity with that item's name and id. setListener needs initData to have created the
 * adapter first.
 */
package com.eldetix.waterstationseller.zuhaomodule.ui.fragment;

import android.content.Intent;
import android.support.annotation.NonNull;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;

import com.jess.arms.utils.Preconditions;
import com.jess.arms.utils.UiUtils;
import com.eldetix.waterstationseller.R;
import com.eldetix.waterstationseller.aes.GsonSingleton;
import com.eldetix.waterstationseller.bean.BaseResultData;
import com.eldetix.waterstationseller.mvp.ui.activity.ScreenActivity;
import com.eldetix.waterstationseller.zuhaomodule.bean.MobileGameSortData;
import com.eldetix.waterstationseller.zuhaomodule.bean.ZuHaoMobileGameBean;
import com.eldetix.waterstationseller.zuhaomodule.ui.adapter.HotItemRecyclerViewAdapter;
import com.eldetix.waterstationseller.zuhaomodule.ui.component.DaggerMovieComponent;
import com.eldetix.waterstationseller.zuhaomodule.ui.contract.MovieContract;
import com.eldetix.waterstationseller.zuhaomodule.ui.module.MovieModule;
import com.eldetix.waterstationseller.zuhaomodule.ui.presenter.MoviePresenter;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import common.AppComponent;
import common.WEFragment;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class MovieFragment extends WEFragment<MoviePresenter> implements MovieContract.View {

    public static MovieFragment newInstance() {
        return new MovieFragment();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.zuhao_mobilegame;
    }

    @Override
    protected void setupFragmentComponent(AppComponent appComponent) {
        DaggerMovieComponent //如找不到该类,请编译一下项目
                .builder()
                .appComponent(appComponent)
                .movieModule(new MovieModule(this))
                .build()
                .inject(this);
    }
    RecyclerView mRecyclerView;
    HotItemRecyclerViewAdapter mItemRecyclerViewAdapter;
    ZuHaoMobileGameBean mZuHaoMobileGameBean;
    SmartRefreshLayout mSmartRefreshLayout;
    private LinearLayout null_layout;

    @Override
    protected void setView(View rootView) {
        super.setView(rootView);
        mSmartRefreshLayout = rootView.findViewById(R.id.zuhao_smartRefreshLayout);
        // Only refresh is enabled; the fragment has no paging code to answer a load-more gesture.
        mSmartRefreshLayout.setEnableLoadMore(false);
        null_layout = rootView.findViewById(R.id.null_layout);
        // Hidden at start; only handleJump shows it, when the returned list is null or empty.
        null_layout.setVisibility(View.GONE);
        mRecyclerView = rootView.findViewById(R.id.game_list);
    }

    @Override
    protected void initView() {

    }

    @Override
    protected void initData() {
        // Three columns, vertical, not reversed: items 0–2 fill the first row, 3–5 the second.
        mRecyclerView.setLayoutManager(new GridLayoutManager(getContext(), 3, GridLayoutManager.VERTICAL, false));
        mItemRecyclerViewAdapter = new HotItemRecyclerViewAdapter(getContext());
        mRecyclerView.setAdapter(mItemRecyclerViewAdapter);
        // The adapter exists before the request goes out, so handleJump can update it in place
        // rather than create one.
        mPresenter.getComputerGamesData(mobileGameParams());
    }

    @Override
    protected void setListener() {
        mSmartRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                mPresenter.getComputerGamesData(mobileGameParams());
                // finishRefresh is called right after the request is issued, so the spinner stops
                // before handleJump receives the new data.
                mSmartRefreshLayout.finishRefresh();
            }
        });
        mItemRecyclerViewAdapter.setOnItemClickListener(new HotItemRecyclerViewAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position, List<?> datas, String gameType) {
                // Each cell passes its list and position; the item is cast to MobileGameSortData,
                // so the adapter's list must hold that type.
                Intent intent = new Intent(new Intent(mActivity, ScreenActivity.class));
                intent.putExtra("gameName", ((MobileGameSortData) datas.get(position)).getName());
                intent.putExtra("typestr", "3");
                // The numeric id is sent as a string extra, with typestr fixed at "3".
                intent.putExtra("gametype", String.valueOf(((MobileGameSortData) datas.get(position)).getId()));
                startActivity(intent);
            }
        });
    }

    /**
     * 获取接口参数
     */
    private Map<String, String> mobileGameParams() {
        // Both entries are constants, so the first load and every refresh send the same request.
        Map<String, String> params = new HashMap<>();
        params.put("cate_id", "3");
        params.put("page_size", "0");
        return params;
    }

    @Override
    public void setData(Object data) {

    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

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

    @Override
    public void handleJump(BaseResultData data) {
        ZuHaoMobileGameBean mZuHaoMobileGameBean = GsonSingleton.getInstance().fromJson(GsonSingleton.getInstance().toJson(data),ZuHaoMobileGameBean.class);
        this.mZuHaoMobileGameBean = mZuHaoMobileGameBean;
        // A null or empty list shows the empty panel and returns early, leaving the adapter's
        // previous items unchanged.
        if (mZuHaoMobileGameBean.getData().getData_list() == null || mZuHaoMobileGameBean.getData().getData_list().size() == 0) {
            null_layout.setVisibility(View.VISIBLE);
            return;
        }
        null_layout.setVisibility(View.GONE);
        // Reuses the adapter built in initData, so the grid keeps its layout manager across
        // refreshes.
        mItemRecyclerViewAdapter.updateDatas(mZuHaoMobileGameBean.getData().getData_list());
    }
}
