/*
 * Shows category "2" as a three-column grid and opens ScreenActivity for the tapped cell. After
 * injection, setView finds the refresh layout and the list. initData creates the grid and adapter
 * and asks ComputerGamePresenter for data. The presenter returns it through handleJump, which
 * converts it and gives the list to the adapter. A pull to refresh repeats the same request, and
 * loading more is turned off.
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
import com.eldetix.waterstationseller.zuhaomodule.ui.component.DaggerComputerGameComponent;
import com.eldetix.waterstationseller.zuhaomodule.ui.contract.ComputerGameContract;
import com.eldetix.waterstationseller.zuhaomodule.ui.module.ComputerGameModule;
import com.eldetix.waterstationseller.zuhaomodule.ui.presenter.ComputerGamePresenter;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import common.AppComponent;
import common.WEFragment;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ComputerGameFragment extends WEFragment<ComputerGamePresenter> implements ComputerGameContract.View {

    /**
     * Created in initData and used in setListener. If setListener ran before initData, registering
     * the click listener would throw NullPointerException.
     */
    HotItemRecyclerViewAdapter mItemRecyclerViewAdapter;
    RecyclerView mRecyclerView;
    ZuHaoMobileGameBean mZuHaoMobileGameBean;
    SmartRefreshLayout mSmartRefreshLayout;
    public static ComputerGameFragment newInstance() {
        return new ComputerGameFragment();
    }

    @Override
    protected void setupFragmentComponent(@NonNull AppComponent appComponent) {
        // Builds a component from the shared AppComponent and a ComputerGameModule that wraps this
        // fragment as the view, then injects the presenter used as mPresenter.
        DaggerComputerGameComponent
                .builder()
                .appComponent(appComponent)
                .computerGameModule(new ComputerGameModule(this))
                .build()
                .inject(this);
    }
    @Override
    protected void setView(View parentView) {
        super.setView(parentView);
        mSmartRefreshLayout = (SmartRefreshLayout)parentView.findViewById(R.id.zuhao_smartRefreshLayout);
        // Only pull to refresh stays active, because each request sends the same fixed parameters
        // and the fragment has no paging.
        mSmartRefreshLayout.setEnableLoadMore(false);
        mRecyclerView = (RecyclerView)parentView.findViewById(R.id.game_list);
    }

    @Override
    protected void initData() {
        mRecyclerView.setLayoutManager(new GridLayoutManager(getContext(), 3, LinearLayoutManager.VERTICAL,false));
        mItemRecyclerViewAdapter = new HotItemRecyclerViewAdapter(getContext());
        mRecyclerView.setAdapter(mItemRecyclerViewAdapter);
        // First load. The data comes back later through handleJump, so the grid starts out empty.
        mPresenter.getComputerGamesData(mobileGameParams());
    }

    @Override
    protected void setListener() {
        mSmartRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                mPresenter.getComputerGamesData(mobileGameParams());
                // The indicator closes right after the request is sent, before handleJump receives
                // the data.
                mSmartRefreshLayout.finishRefresh();
            }
        });

        mItemRecyclerViewAdapter.setOnItemClickListener(new HotItemRecyclerViewAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position, List<?> datas,String gameid) {
                // The tapped element is cast to MobileGameSortData, so any other element type
                // throws ClassCastException. The extras carry its name, its id as a string and
                // typestr "2", which matches the cate_id sent by mobileGameParams.
                Intent zu_screenIntet = new Intent(new Intent(mActivity, ScreenActivity.class));
                zu_screenIntet.putExtra("gameName", ((MobileGameSortData)datas.get(position)).getName());
                zu_screenIntet.putExtra("typestr", "2");
                zu_screenIntet.putExtra("gametype", String.valueOf(((MobileGameSortData)datas.get(position)).getId()));
                startActivity(zu_screenIntet);
            }
        });
    }

    /**
     * Despite its name, this asks for category "2" with page_size "0". A new map is built per
     * call, and both the first load and every refresh use these values.
     */
    private Map<String,String> mobileGameParams(){
        Map<String,String> zuParams = new HashMap<>();
        zuParams.put("cate_id","2");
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
        // Only a null check. The message is never displayed.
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
     * Here handleJump fills the grid and does not navigate.
     */
    @Override
    public void handleJump(BaseResultData data) {
        // Serializes the generic result to JSON with Gson and parses it back as
        // ZuHaoMobileGameBean for typed fields. A null getData() makes the next line throw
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
