/*
 * Lists purchase records of type "1" or "2" in a paged RecyclerView and returns the tapped record
 * to the calling screen. initData reads the "type" extra, sets the title and asks the presenter
 * for page 1; the presenter answers through handlePropsList, which builds the adapter on the first
 * non-empty page and appends later pages. The load-more listener asks for the next page while page
 * is still within totalPage. The fields page, totalPage, totalNum and isFirst carry the paging
 * state between the listener and the response handler.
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
import android.widget.Toast;

import com.growingio.android.sdk.agent.VdsAgent;
import com.jess.arms.utils.Preconditions;
import com.jess.arms.utils.UiUtils;
import com.jess.arms.utils.VvLoadingDialog;
import com.eldetix.waterstationseller.R;
import com.eldetix.waterstationseller.aes.GsonSingleton;
import com.eldetix.waterstationseller.bean.BaseResultData;
import com.eldetix.waterstationseller.global.UrlConstant;
import com.eldetix.waterstationseller.mine.bean.TopRecordListBean;
import com.eldetix.waterstationseller.mine.ui.adapter.TopRecordAdapter;
import com.eldetix.waterstationseller.mine.ui.component.DaggerToppingRecordComponent;
import com.eldetix.waterstationseller.mine.ui.contract.ToppingRecordContract;
import com.eldetix.waterstationseller.mine.ui.module.ToppingRecordModule;
import com.eldetix.waterstationseller.mine.ui.presenter.ToppingRecordPresenter;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;

import common.AppComponent;
import common.WEActivity;

import java.util.HashMap;
import java.util.Map;

/**
 * 交易量购买记录 置顶购买记录
 */
public class ToppingRecordActivity extends WEActivity<ToppingRecordPresenter> implements ToppingRecordContract.View {


    /**
     * Bound in setView; mRlEmpty is the placeholder shown when there is nothing to list.
     */
    RecyclerView mRecyclerView;
    SmartRefreshLayout mRefreshLayout;
    private RelativeLayout mRlEmpty;
    LinearLayoutManager mLayoutManager;

    /**
     * Created once, from the first non-empty response, and later pages are appended through
     * loadMore; it stays null if no response ever has items.
     */
    TopRecordAdapter mAdapter;


    /**
     * isFirst stays true until a non-empty page arrives. page is the next page to request,
     * starting at 1. totalPage and totalNum are taken from the first non-empty page only. type is
     * the intent extra and is sent back as the request's type.
     */
    boolean isFirst = true;
    int totalNum = 0;
    int page = 1;
    int totalPage = 0;
    String type;

    /**
     * Builds the Dagger component with a module wrapping this view and injects mPresenter;
     * initData and the load-more listener call mPresenter, so this must have run before them.
     */
    @Override
    protected void setupActivityComponent(AppComponent appComponent) {
        DaggerToppingRecordComponent
                .builder()
                .appComponent(appComponent)
                .toppingRecordModule(new ToppingRecordModule(this))
                .build()
                .inject(this);
    }

     /**
      * The layout must contain refreshLayout, recyclerView and rl_empty, because later methods use
      * these fields directly.
      */
     @Override
     protected void setView() {
         super.setView();
         mRefreshLayout = (SmartRefreshLayout) this.findViewById(R.id.refreshLayout);
         mRecyclerView = (RecyclerView) this.findViewById(R.id.recyclerView);
          mRlEmpty = (RelativeLayout) this.findViewById(R.id.rl_empty);
     }
    @Override
    protected void initView() {
        mLayoutManager = new LinearLayoutManager(this);
        mRecyclerView.setLayoutManager(mLayoutManager);

        mRecyclerView.addItemDecoration(new DividerItemDecoration(this,DividerItemDecoration.VERTICAL));
        //列表尺寸不随内容变化
        mRecyclerView.setHasFixedSize(true);

        // Pull-down refresh is off: page 1 is fetched once from initData, and every later page
        // comes only through load-more.
        mRefreshLayout.setEnableRefresh(false);

    }

    @Override
    protected void initData() {
        //1是交易量购买记录，2是置顶购买记录
        type = getIntent().getStringExtra("type");
        // Any other type value leaves the title unchanged but is still sent as the type parameter.
        if("1".equals(type)){
            mTvTitle.setText("交易量购买记录");
        }else if("2".equals(type)){
            mTvTitle.setText("置顶购买记录");
        }

        // Asks for page 1 with a fixed page size of 10; the reply arrives in handlePropsList.
        showLoading();
        mPresenter.getPropsList(getParams(UrlConstant.BASE_TOKEN,type,String.valueOf(page),String.valueOf(10)));

    }

    @Override
    protected void setListener() {
         //上拉加载
        mRefreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // Loads only after a non-empty first page has set totalNum above 0, and only while
                // page <= totalPage. Example: with totalPage 3, page is 2 after the first load;
                // load-more fetches page 2 and then page 3, leaving page at 4; 3 >= 4 then fails,
                // so the footer reports no more data.
                if(totalNum>0&&totalPage>=page){
                    showLoading();
                    mPresenter.getPropsList(getParams(UrlConstant.BASE_TOKEN,type,String.valueOf(page),String.valueOf(10)));
                }else{
                    refreshLayout.finishLoadMoreWithNoMoreData();
                }
            }
        });
    }

    /**
     * Request parameters token, type, page and page_size, all as strings, so callers convert the
     * numbers.
     */
    private Map<String, String> getParams(String baseToken, String type, String page,String pagesize) {
        Map<String, String> map = new HashMap<>();
        map.put("token", baseToken);
        map.put("type", type);
        map.put("page", page);
        map.put("page_size", pagesize);
        return map;
    }

    /**
     * Shows the loading dialog, then makes a single VdsAgent call. The checks run in the order
     * Dialog, Toast, TimePickerDialog, PopupMenu, and the handled flag skips the rest after the
     * first match. A null dialog does nothing.
     */
    @Override
    public void showLoading() {
        if (mVvLoadingDialog != null) {
            VvLoadingDialog dialog = mVvLoadingDialog;
            dialog.show();
            boolean handled = false;
            if (VdsAgent.isRightClass("com/jess/arms/utils/VvLoadingDialog", "show", "()V", "android/app/Dialog")) {
                VdsAgent.showDialog((Dialog) dialog);
                handled = true;
            }
            if (!handled && VdsAgent.isRightClass("com/jess/arms/utils/VvLoadingDialog", "show", "()V",
                    "android/widget/Toast")) {
                VdsAgent.showToast((Toast) (Object) dialog);
                handled = true;
            }
            if (!handled && VdsAgent.isRightClass("com/jess/arms/utils/VvLoadingDialog", "show", "()V",
                    "android/app/TimePickerDialog")) {
                VdsAgent.showDialog((TimePickerDialog) (Object) dialog);
                handled = true;
            }
            if (!handled && VdsAgent.isRightClass("com/jess/arms/utils/VvLoadingDialog", "show", "()V",
                    "android/widget/PopupMenu")) {
                VdsAgent.showPopupMenu((PopupMenu) (Object) dialog);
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
     * The generic result is turned into JSON and parsed again as TopRecordListBean to reach its
     * typed list. Every branch except building the first page calls finishLoadMore, so the
     * load-more footer stops.
     */
    @Override
    public void handlePropsList(BaseResultData data){
        if(UrlConstant.CODE_SUCCESS.equals(data.getCode())){
            TopRecordListBean topRecordListBean = GsonSingleton.getInstance().
                    fromJson(GsonSingleton.getInstance().toJson(data), TopRecordListBean.class);
            mRlEmpty.setVisibility(View.GONE);

           // A success code alone is not enough: a null or empty list takes the no-data branch.
           if (topRecordListBean.getData().getList() != null && topRecordListBean.getData().getList().size() > 0) {
               if (isFirst) {
                   isFirst = false;
                   // Totals come from this first non-empty page and are never refreshed by later
                   // pages.
                   totalPage = topRecordListBean.getData().getTotalPage();
                   totalNum = topRecordListBean.getData().getTotal();
                   mAdapter = new TopRecordAdapter(this, topRecordListBean.getData().getList());

                   // A tap returns goods_id, title, props_id, money and name with RESULT_OK and
                   // closes the screen. The item is read by position from the list of this first
                   // response.
                   mAdapter.setConfirmClickListener(position -> {
                       int goods_id = topRecordListBean.getData().getList().get(position).getGoods_id();
                       String title = topRecordListBean.getData().getList().get(position).getTitle();
                       int props_id = topRecordListBean.getData().getList().get(position).getProps_id();
                       String money = topRecordListBean.getData().getList().get(position).getMoney();
                       String name = topRecordListBean.getData().getList().get(position).getName();
                       Intent intent = new Intent();
                       //传商品ID
                       intent.putExtra("goodId", goods_id);
                       intent.putExtra("title", title);
                       intent.putExtra("propId", props_id);
                       intent.putExtra("money", money);
                       //道具的名字
                       intent.putExtra("name", name);
                       setResult(RESULT_OK, intent);
                       finish();
                   });

                   mRecyclerView.setAdapter(mAdapter);
                   page++;

               } else {
                   // Advances before appending, so the next load-more asks for the following page.
                   page++;
                   mAdapter.loadMore(topRecordListBean.getData().getList());
                   mRefreshLayout.finishLoadMore();
               }
           } else {
               UiUtils.makeText("暂时没有数据哦");
               mRefreshLayout.finishLoadMore();
               // The placeholder shows while nothing is listed yet: no adapter, no items, still on
               // page 1, or no non-empty page so far. An empty later page keeps the existing list
               // on screen.
               if (mAdapter == null || (
                       mAdapter != null && mAdapter.getItemCount() == 0 ||
                               (page == 1) ||
                               (isFirst)
               )) {
                   mRlEmpty.setVisibility(View.VISIBLE);
               } else {
                   mRlEmpty.setVisibility(View.GONE);
               }

           }
        }else {
            // Shows the server message and stops the footer. page is unchanged, so the next
            // load-more asks for the same page again.
            UiUtils.makeText(data.getMsg());
            mRefreshLayout.finishLoadMore();
        }
    }

    /**
     * Reuses layout_balance_list, which supplies the three views bound in setView.
     */
    @Override
    protected int getLayoutId() {
        return R.layout.layout_balance_list;
    }
}
