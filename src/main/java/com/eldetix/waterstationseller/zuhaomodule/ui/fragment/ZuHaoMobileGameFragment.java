/*
 * Shows a three-column grid of mobile games loaded through the presenter, reloads it on pull-down,
 * and opens ScreenActivity for a tapped game. setupFragmentComponent injects mPresenter. setView
 * finds the refresh layout and the list. initData builds the grid and its adapter and sends the
 * first request. setListener wires refresh and item clicks to that adapter, so it needs initData
 * to have run first. Results come back through handleJump, which turns the response into a
 * ZuHaoMobileGameBean and passes its data list to the adapter.
 */
package com.eldetix.waterstationseller.zuhaomodule.ui.fragment;

import android.content.Intent;
import android.support.annotation.NonNull;
import android.support.v7.widget.GridLayoutManager;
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
import com.eldetix.waterstationseller.zuhaomodule.ui.component.DaggerZuHaoMobileGameComponent;
import com.eldetix.waterstationseller.zuhaomodule.ui.contract.ZuHaoMobileGameContract;
import com.eldetix.waterstationseller.zuhaomodule.ui.module.ZuHaoMobileGameModule;
import com.eldetix.waterstationseller.zuhaomodule.ui.presenter.ZuHaoMobileGamePresenter;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import common.AppComponent;
import common.WEFragment;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 功    能：租号移动端游戏
 */
public class ZuHaoMobileGameFragment extends WEFragment<ZuHaoMobileGamePresenter> implements ZuHaoMobileGameContract.View {

    SmartRefreshLayout mSmartRefreshLayout;
    RecyclerView mRecyclerView;
    /**
     * Created in initData and null until then; setListener and handleJump both use it.
     */
    HotItemRecyclerViewAdapter mItemRecyclerViewAdapter;
    /**
     * Holds the most recently parsed response; each handleJump call replaces it.
     */
    ZuHaoMobileGameBean mZuHaoMobileGameBean;

  public static ZuHaoMobileGameFragment newInstance() {
    return new ZuHaoMobileGameFragment();
  }

  @Override
  protected void setupFragmentComponent(@NonNull AppComponent appComponent) {
    // Builds the component from the app-wide AppComponent and a module holding this fragment as
    // the view, then fills mPresenter. This must happen before initData, which calls the
    // presenter.
    DaggerZuHaoMobileGameComponent
            .builder()
            .appComponent(appComponent)
            .zuHaoMobileGameModule(new ZuHaoMobileGameModule(this))
            .build()
            .inject(this);
  }

  @Override
  protected void setView(View rootView) {
    super.setView(rootView);
    mSmartRefreshLayout = rootView.findViewById(R.id.zuhao_smartRefreshLayout);
    // Only pull-to-refresh is used; load-more is off because every request sends the same fixed
    // parameters.
    mSmartRefreshLayout.setEnableLoadMore(false);
    mRecyclerView = rootView.findViewById(R.id.game_list);
  }

  @Override
  protected int getLayoutId() {
    return R.layout.zuhao_mobilegame;
  }

  @Override
  protected void initView() {

  }

  @Override
  protected void initData() {
    // Three columns per row, scrolling vertically and not reversed.
    mRecyclerView.setLayoutManager(new GridLayoutManager(getContext(), 3, RecyclerView.VERTICAL, false));
    mItemRecyclerViewAdapter=new HotItemRecyclerViewAdapter(getContext());
    mRecyclerView.setAdapter(mItemRecyclerViewAdapter);
    //请求数据
    mPresenter.getMobileGamesData(mobileGameParams());
  }

  @Override
  protected void setListener() {
    mSmartRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
      @Override
      public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        // Re-sends the same request as initData. finishRefresh runs right after the call returns,
        // so the spinner closes whether or not the new data has arrived.
        mPresenter.getMobileGamesData(mobileGameParams());
        mSmartRefreshLayout.finishRefresh();
      }
    });
    //子标签点击事件
    mItemRecyclerViewAdapter.setOnItemClickListener(new HotItemRecyclerViewAdapter.OnItemClickListener() {
      @Override
      public void onItemClick(View view, int position, List<?> itemDataList, String tag) {
        // The tapped item must be a MobileGameSortData, or the casts below throw
        // ClassCastException. The extras are gameName, a fixed typestr of "1", and gametype set to
        // the item id as text.
        Intent intentScreen=new Intent(new Intent(mActivity, ScreenActivity.class));
        intentScreen.putExtra("gameName", ((MobileGameSortData) itemDataList.get(position)).getName());
        intentScreen.putExtra("typestr", "1");
        // Concatenating with "" turns the id into a string, so an id of 12 becomes "12".
        intentScreen.putExtra("gametype", ((MobileGameSortData) itemDataList.get(position)).getId()+"");
        startActivity(intentScreen);
      }
    });

  }

  /**
   * Each call builds a new map with cate_id "1" and page_size "0", so every request starts from
   * just these two entries.
   */
  private Map<String ,String> mobileGameParams(){
    Map<String ,String > mobileGameParams=new HashMap<>();
    mobileGameParams.put("cate_id", 1+"");
    mobileGameParams.put("page_size", 0+"");
    return mobileGameParams;
  }

  @Override
  public void showLoading() {

  }

  @Override
  public void hideLoading() {

  }

  @Override
  public void showMessage(@NonNull String message) {
    // Throws on a null message and otherwise shows nothing.
    Preconditions.checkNotNull(message);
  }

  @Override
  public void launchActivity(@NonNull Intent intent) {
    Preconditions.checkNotNull(intent);
    // Passes the non-null intent to UiUtils to start the activity.
    UiUtils.startActivity(intent);
  }

  @Override
  public void killMyself() {

  }

  @Override
  public void setData(Object data) {

  }
  @Override
  public void handleJump(BaseResultData baseResultData) {
    // Serializes the general BaseResultData to JSON and parses it back as ZuHaoMobileGameBean, so
    // the same fields become typed ones. If getData() returns null, the next line throws.
    mZuHaoMobileGameBean = GsonSingleton.getInstance().fromJson(GsonSingleton.getInstance().toJson(baseResultData), ZuHaoMobileGameBean.class);
    //刷新数据
    mItemRecyclerViewAdapter.updateDatas(mZuHaoMobileGameBean.getData().getData_list());
  }
}
