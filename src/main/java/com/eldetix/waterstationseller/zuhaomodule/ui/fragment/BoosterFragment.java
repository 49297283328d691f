/*
 * Shows category "4" as a three-column grid and opens ScreenActivity for a tapped cell. Once
 * Dagger has injected the presenter, setView finds the refresh layout and the list. initData
 * builds the grid and its adapter and asks BoosterPresenter for data. The answer comes back
 * through handleBoosters, which converts it and gives it to the adapter. Pull to refresh sends the
 * same request again, and loading more is turned off.
 */
package com.eldetix.waterstationseller.zuhaomodule.ui.fragment;

import android.content.Intent;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.jess.arms.utils.Preconditions;
import com.jess.arms.utils.UiUtils;
import com.eldetix.waterstationseller.R;
import com.eldetix.waterstationseller.aes.GsonSingleton;
import com.eldetix.waterstationseller.bean.BaseResultData;
import com.eldetix.waterstationseller.mvp.ui.activity.ScreenActivity;
import com.eldetix.waterstationseller.zuhaomodule.bean.MobileGameSortData;
import com.eldetix.waterstationseller.zuhaomodule.bean.ZuHaoMobileGameBean;
import com.eldetix.waterstationseller.zuhaomodule.ui.adapter.HotItemRecyclerViewAdapter;
import com.eldetix.waterstationseller.zuhaomodule.ui.component.DaggerBoosterComponent;
import com.eldetix.waterstationseller.zuhaomodule.ui.contract.BoosterContract;
import com.eldetix.waterstationseller.zuhaomodule.ui.module.BoosterModule;
import com.eldetix.waterstationseller.zuhaomodule.ui.presenter.BoosterPresenter;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import common.AppComponent;
import common.WEFragment;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class BoosterFragment extends WEFragment<BoosterPresenter> implements BoosterContract.View {

    /**
     * Created in initData and used by setListener, so initData has to run first or registering the
     * click listener throws NullPointerException.
     */
    HotItemRecyclerViewAdapter mItemRecyclerViewAdapter;
    RecyclerView mRecyclerView;
    ZuHaoMobileGameBean mZuHaoMobileGameBean;
    SmartRefreshLayout mSmartRefreshLayout;
    public static BoosterFragment newInstance() {
        return new BoosterFragment();
    }

    @Override
    protected void setupFragmentComponent(@NonNull AppComponent appComponent) {
        // Builds a component from the shared AppComponent and a BoosterModule that wraps this
        // fragment as the view, then injects the presenter used as mPresenter.
        DaggerBoosterComponent
                .builder()
                .appComponent(appComponent)
                .boosterModule(new BoosterModule(this))
                .build()
                .inject(this);
    }
    @Override
    protected void setView(View parentView) {
        super.setView(parentView);
        mSmartRefreshLayout = (SmartRefreshLayout)parentView.findViewById(R.id.zuhao_smartRefreshLayout);
        // Only pull to refresh stays active. The fragment has no paging, and every request sends
        // the same fixed parameters.
        mSmartRefreshLayout.setEnableLoadMore(false);
        mRecyclerView = (RecyclerView)parentView.findViewById(R.id.game_list);
    }

    @Override
    protected void initData() {
        mRecyclerView.setLayoutManager(new GridLayoutManager(getContext(), 3, LinearLayoutManager.VERTICAL,false));
        mItemRecyclerViewAdapter = new HotItemRecyclerViewAdapter(getContext());
        mRecyclerView.setAdapter(mItemRecyclerViewAdapter);
        // First load. The result arrives later through handleBoosters, so the grid stays empty
        // until then.
        mPresenter.getBoosterData(boosterParams());
    }

    @Override
    protected void setListener() {
        mSmartRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                mPresenter.getBoosterData(boosterParams());
                // Closes the refresh indicator as soon as the request is sent, not when
                // handleBoosters delivers the data.
                mSmartRefreshLayout.finishRefresh();
            }
        });

        mItemRecyclerViewAdapter.setOnItemClickListener(new HotItemRecyclerViewAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position, List<?> datas,String gameid) {
                // Each list element is cast to MobileGameSortData, so a list of any other type
                // throws ClassCastException. ScreenActivity gets the tapped name, its id as a
                // string, and typestr "4", the same value boosterParams sends as cate_id.
                Intent zu_screenIntet = new Intent(new Intent(mActivity, ScreenActivity.class));
                zu_screenIntet.putExtra("gameName", ((MobileGameSortData)datas.get(position)).getName());
                zu_screenIntet.putExtra("typestr", "4");
                zu_screenIntet.putExtra("gametype", String.valueOf(((MobileGameSortData)datas.get(position)).getId()));
                startActivity(zu_screenIntet);
            }
        });

    }

    /**
     * Builds a new map on each call. The first load and every refresh therefore send the same
     * cate_id "4" and page_size "0" strings.
     */
    private Map<String,String> boosterParams(){
        Map<String,String> zuParams = new HashMap<>();
        zuParams.put("cate_id","4");
        zuParams.put("page_size","0");
        return zuParams;
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void showMessage(@NonNull String message) {
        // Only rejects a null message. Nothing is shown to the user.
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
    public void handleBoosters(BaseResultData data) {
        // Serializes the generic result to JSON and parses it back as ZuHaoMobileGameBean to get
        // typed access to the same fields. If getData() returns null, the next line throws
        // NullPointerException.
        mZuHaoMobileGameBean = GsonSingleton.getInstance().fromJson(GsonSingleton.getInstance().toJson(data), ZuHaoMobileGameBean.class);
        mItemRecyclerViewAdapter.updateDatas(mZuHaoMobileGameBean.getData().getData_list());

    }

    @Override
    public void setData(@Nullable Object data) {

    }
    @Override
    protected int getLayoutId() {
        return R.layout.zuhao_mobilegame;
    }
}
