/*
 * Shows frozen-money records in pages of ten. Load-more is the only way to fetch more rows,
 * because pull-to-refresh is turned off. initData asks for page 1 and onLoadMore asks for the
 * current page. Both replies go to handleFreezeList. The first reply with rows creates the adapter
 * and takes totalPage from the server's page count, and later replies append through loadMore. The
 * page number advances after each reply with rows. Load-more stops once page passes totalPage or
 * an empty page comes back.
 */
package com.eldetix.waterstationseller.mine.ui.activity;

import android.content.Intent;
import android.support.annotation.NonNull;
import android.support.v7.widget.DividerItemDecoration;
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
import com.eldetix.waterstationseller.mine.bean.NumOwnerFreezeBean;
import com.eldetix.waterstationseller.mine.ui.adapter.NumOwnFreezeAdapter;
import com.eldetix.waterstationseller.mine.ui.component.DaggerNumOwnerFreezeListComponent;
import com.eldetix.waterstationseller.mine.ui.contract.NumOwnerFreezeListContract;
import com.eldetix.waterstationseller.mine.ui.module.NumOwnerFreezeListModule;
import com.eldetix.waterstationseller.mine.ui.presenter.NumOwnerFreezeListPresenter;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;

import common.AppComponent;
import common.WEActivity;

import java.util.HashMap;
import java.util.Map;

public class NumOwnerFreezeListActivity extends WEActivity<NumOwnerFreezeListPresenter> implements NumOwnerFreezeListContract.View {



    RecyclerView mRecyclerView;
    SmartRefreshLayout mRefreshLayout;
    RelativeLayout mRlEmpty;
    LinearLayoutManager mLayoutManager;
    /**
     * Stays null until the first reply with rows. onLoadMore does not request more while totalNum
     * is 0, so loadMore is only reached after the adapter exists.
     */
    NumOwnFreezeAdapter mAdapter;

    boolean isFirst = true; // 是否第一次加载
    int totalNum = 0;//总数量
    int page = 1;//当前页
    /**
     * Taken directly from the server's pages field rather than computed from a total.
     */
    int totalPage = 0;//总页数

    @Override
    protected void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerNumOwnerFreezeListComponent //如找不到该类,请编译一下项目
                .builder()
                .appComponent(appComponent)
                .numOwnerFreezeListModule(new NumOwnerFreezeListModule(this))
                .build()
                .inject(this);
    }

    @Override
    protected void setView() {
        super.setView();
        mRlEmpty = findViewById(R.id.rl_empty);
        mRefreshLayout = findViewById(R.id.refreshLayout);
        mRecyclerView = findViewById(R.id.recyclerView);
    }

    @Override
    protected String initTitle() {
        return getResources().getString(R.string.str_freeze_money);
    }


    @Override
    protected void initView() {
        //设置 RecyclerView 布局
        mLayoutManager = new LinearLayoutManager(this);
        mRecyclerView.setLayoutManager(mLayoutManager);
        // 添加分割线。
        mRecyclerView.addItemDecoration(new DividerItemDecoration(this, DividerItemDecoration.VERTICAL));
        mRecyclerView.setHasFixedSize(true);

        // With refresh disabled, isFirst is never reset, so the list can only grow after the first
        // page.
        mRefreshLayout.setEnableRefresh(false);
    }

    @Override
    protected void initData() {
        showLoading();
        // The token is passed to getParams explicitly, unlike the collection screen.
        mPresenter.getNumOwnerFreezeList(getParams(UrlConstant.BASE_TOKEN,String.valueOf(page),String.valueOf(10)));
    }


    @Override
    protected void setListener() {

        mRefreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshlayout) {
                // For example, with pages 2 totalPage is 2; after pages 1 and 2 have loaded, page
                // is 3, and since 2 < 3 no more data is requested.
                if (totalNum <= 0||totalPage<page) {
                    refreshlayout.finishLoadMoreWithNoMoreData();
                } else {
                    // The loading dialog is shown again for every load-more request.
                    showLoading();
                    mPresenter.getNumOwnerFreezeList(getParams(UrlConstant.BASE_TOKEN,String.valueOf(page),String.valueOf(10)));
                }
            }
        });

    }

    private Map<String, String> getParams(String token,String pageNum, String pageSize) {//通过一个map集合返回参数
        Map<String, String> map = new HashMap<>();
        map.put("token",token);
        map.put("page", pageNum);
        // This endpoint takes the page size under "page_size", not "limit".
        map.put("page_size", pageSize);
        return map;
    }

    @Override
    public void showLoading() {
        mVvLoadingDialog.show();
    }

    @Override
    public void hideLoading() {
        if(mVvLoadingDialog.isShowing()){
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

    @Override
    protected int getLayoutId() {
        return R.layout.layout_balance_list;
    }


    @Override
    public void handleFreezeList(BaseResultData baseResultData) {
        // The reply is parsed before the code is checked, and the code is read from the parsed
        // bean.
        Gson gson = GsonSingleton.getInstance();
        NumOwnerFreezeBean mBalanceFreezeBean = gson.fromJson(gson.toJson(baseResultData),NumOwnerFreezeBean.class);

       if(UrlConstant.CODE_SUCCESS.equals(mBalanceFreezeBean.getCode())){
           if(mBalanceFreezeBean.getData().getList()!=null&&mBalanceFreezeBean.getData().getList().size()>0){
                if(isFirst){
                    isFirst = false;
                    totalPage = mBalanceFreezeBean.getData().getPages();
                    // For example, 3 pages gives 30. onLoadMore only tests whether this value is
                    // greater than 0.
                    totalNum = totalPage*10;// 接口没有返回总数量，用总页数乘以每页数量估算
                   // The first page sets up a new adapter with its rows rather than reusing one.
                   mAdapter = new NumOwnFreezeAdapter(this, mBalanceFreezeBean.getData().getList());
                    mRecyclerView.setAdapter(mAdapter);
                    page++;
                }else{
                    page++;
                    mAdapter.loadMore(mBalanceFreezeBean.getData().getList());
                    mRefreshLayout.finishLoadMore();
                }

                // If an earlier empty reply hid the list, it is shown again and load-more is
                // ended.
                if(mRecyclerView.getVisibility() == View.GONE){
                    mRlEmpty.setVisibility(View.GONE);
                    mRecyclerView.setVisibility(View.VISIBLE);
                    mRefreshLayout.finishLoadMore();
                }
            }else{
               // An empty reply before any rows have loaded hides the list; an empty reply on any
               // page stops further load more.
               if (isFirst) {
                   mRlEmpty.setVisibility(View.VISIBLE);
                   mRecyclerView.setVisibility(View.GONE);
               }
               // Any empty page stops load-more for the rest of this screen, because refresh is
               // disabled and nothing calls setNoMoreData(false).
               mRefreshLayout.finishLoadMoreWithNoMoreData();
           }

        }else{
            // On failure the message comes from the raw result, and load-more is ended so the
            // spinner stops.
            UiUtils.makeText(baseResultData.getMsg());
            mRefreshLayout.finishLoadMore();
        }

    }
}
