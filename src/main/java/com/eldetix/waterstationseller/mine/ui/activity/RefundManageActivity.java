/*
 * Lists refund requests with a status filter, an sn search box, pull-to-refresh and load more, ten
 * items per page. Every request is built by addParams and sent through the presenter, and each
 * reply arrives in handleRefundManage. A filter change, a refresh, a search and a positive return
 * from ExamineRefundActivity all reset page to 1 and isFirst to true before they request.
 * handleRefundManage then uses those fields to choose between addData and loadMore and to move
 * page forward. Load more reuses the filter kept in type and the sn kept in searchSn, so later
 * pages follow the same query as the first.
 */
package com.eldetix.waterstationseller.mine.ui.activity;

import android.content.Intent;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.DividerItemDecoration;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.jess.arms.utils.Preconditions;
import com.jess.arms.utils.UiUtils;
import com.eldetix.waterstationseller.R;
import com.eldetix.waterstationseller.aes.GsonSingleton;
import com.eldetix.waterstationseller.bean.BaseResultData;
import com.eldetix.waterstationseller.global.UrlConstant;
import com.eldetix.waterstationseller.mine.bean.RefundManageBean;
import com.eldetix.waterstationseller.mine.ui.adapter.RefundManageAdapter;
import com.eldetix.waterstationseller.mine.ui.component.DaggerRefundManageComponent;
import com.eldetix.waterstationseller.mine.ui.contract.RefundManageContract;
import com.eldetix.waterstationseller.mine.ui.module.RefundManageModule;
import com.eldetix.waterstationseller.mine.ui.presenter.RefundManagePresenter;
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

 public class RefundManageActivity extends WEActivity<RefundManagePresenter> implements RefundManageContract.View {
    EditText mEtSnSearch;
    ImageView mIvSearchImg;
    /**
     * Every reset sets this to true, so the next non-empty reply reads the totals and goes to
     * addData instead of loadMore.
     */
    boolean isFirst = true;
    int totalNum = 0;
    /**
     * Next page to request, shared by all request paths. Only a non-empty success reply moves it
     * forward.
     */
    int page = 1;
    int totalPage = 0;
    NiceSpinner mVocationSpinner;
    RelativeLayout mRlEmpty;
    SmartRefreshLayout mRefreshLayout;
    RecyclerView mRecyclerView;
    LinearLayoutManager mLayoutManager;
    RefundManageAdapter mAdapter;
    /**
     * Labels for the filter spinner. The spinner listener maps their positions to
     * refund_seller_result values.
     */
    private String[] str = new String[]{"全部", "待审核", "已通过", "已驳回","已取消"};
    View viewLine;
    int status = 0;
    /**
     * The current refund_seller_result filter, empty for the first entry. It is kept so that
     * refresh, search, load more and the return from the examine screen all keep the chosen
     * filter.
     */
    String type = "";
    /**
     * sn sent with the first page of the current list, repeated by load more.
     */
    String searchSn = "";
    /**
     * The request code onActivityResult uses to recognise the return from ExamineRefundActivity.
     */
    private static  final  int  REQUESTCODE=0x6c;

    @Override
    protected void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerRefundManageComponent
                .builder()
                .appComponent(appComponent)
                .refundManageModule(new RefundManageModule(this))
                .build()
                .inject(this);
    }

    @Override
    protected void setView() {
        super.setView();
        viewLine = (View) findViewById(R.id.view_com_line);
        mVocationSpinner = (NiceSpinner) findViewById(R.id.vocationSpinner);
        mRlEmpty = (RelativeLayout) findViewById(R.id.rl_empty);
        mRefreshLayout = (SmartRefreshLayout) findViewById(R.id.refreshLayout);
        mRecyclerView = (RecyclerView) findViewById(R.id.recyclerView);
        mEtSnSearch = (EditText) findViewById(R.id.et_sn_search);
        mIvSearchImg = (ImageView) findViewById(R.id.iv_search_img);
    }

    @Override
    protected String initTitle() {
        return "退款管理";
    }

    @Override
    protected void initView() {
        viewLine.setVisibility(View.GONE);
        mVocationSpinner.setTextSize(16);
        ArrayAdapter<String> adapter = new ArrayAdapter<>(this, R.layout.support_simple_spinner_dropdown_item, str);
        mVocationSpinner.setAdapter(adapter);

        mLayoutManager = new LinearLayoutManager(this);
        mRecyclerView.setLayoutManager(mLayoutManager);
        mRecyclerView.addItemDecoration(new DividerItemDecoration(this, DividerItemDecoration.VERTICAL));
        mRecyclerView.setHasFixedSize(true);
        // The adapter is created empty here. mAdapter must already exist when setListener
        // registers the jump listener and when handleRefundManage adds data.
        mAdapter = new RefundManageAdapter(this);
        mRecyclerView.setAdapter(mAdapter);
    }

    @Override
    protected void initData() {
        showLoading();
        // The first load sends an empty filter and an empty sn, which is the same query as
        // choosing the first spinner entry.
        mPresenter.getRefundManage(addParams("", "", page, 10));
    }

    @Override
    protected void setListener() {
        mVocationSpinner.setOnSpinnerItemSelectedListener(new OnSpinnerItemSelectedListener() {
            @Override
            public void onItemSelected(NiceSpinner parent, View view, int position, long id) {
                showLoading();
                page = 1;
                isFirst = true;
                // Example: position 2 sends refund_seller_result 1, and position 4 sends 4.
                if (position == 0) {
                    type = "";
                } else if (1 == position) {
                    type = "0";
                } else if (2 == position) {
                    type = "1";
                } else if (3 == position) {
                    type = "2";
                }else  if ( 4 == position){
                    type = "4";
                }

                // A filter change drops any search sn, so later load more pages the unsearched
                // list under the new filter.
                searchSn = "";
                mPresenter.getRefundManage(addParams(type, "", page, 10));
                // Clears the no-more-data state left by an earlier last page, so load more works
                // again for the new list.
                mRefreshLayout.setNoMoreData(false);
            }
        });
        mRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // No loading dialog is shown here. The pull-to-refresh header stays visible until
                // handleRefundManage calls finishRefresh.
                page = 1;
                searchSn = "";
                mPresenter.getRefundManage(addParams(type, "", page, 10));
                isFirst = true;
                refreshLayout.setNoMoreData(false);

            }
        });
        mRefreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // Example: with totalPage 3, page becomes 2 after the first reply, then 3, then 4,
                // and at 4 no more requests are sent.
                if (totalNum > 0 && page <= totalPage) {
                    mPresenter.getRefundManage(addParams(type, searchSn, page, 10));
                } else {
                    refreshLayout.finishLoadMoreWithNoMoreData();
                }
            }
        });
        mIvSearchImg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                page = 1;
                isFirst = true;
                // Only this click reads the typed sn; load more repeats it. Filter change, refresh
                // and the return from the examine screen all send an empty sn.
                searchSn = mEtSnSearch.getText().toString().trim();
                mPresenter.getRefundManage(addParams(type, searchSn, page, 10));
                mRefreshLayout.setNoMoreData(false);
            }
        });

        mAdapter.setJumpToManageListener(new RefundManageAdapter.JumpToManageListener() {
            @Override
            public void jumpToManage(int id, int status, String url) {
                Intent  intent=new Intent( RefundManageActivity.this ,ExamineRefundActivity.class );
                intent.putExtra("id",id);
                intent.putExtra("type","refund");
                startActivityForResult( intent , REQUESTCODE);
            }
        });
    }

    @Override
    public void showLoading() {
        if(mVvLoadingDialog!=null){
            mVvLoadingDialog.show();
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
        // The message is only checked for null. Server error text is shown by handleRefundManage
        // itself.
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
     * An empty status means all statuses. Page and size are sent as decimal strings under the keys
     * page and pageSize, together with the shared token.
     */
    private Map<String, String> addParams(String status, String sn, int page, int pageSize) {
        Map<String, String> map = new HashMap<>();
        map.put("token", UrlConstant.BASE_TOKEN);
        map.put("refund_seller_result", status);
        map.put("sn", sn);
        map.put("page", String.valueOf(page));
        map.put("pageSize", String.valueOf(pageSize));

        return map;
    }

    @Override
    public void handleRefundManage(BaseResultData data) {
        if (UrlConstant.CODE_SUCCESS.equals(data.getCode())) {
            // Turns the reply back into JSON and parses it as RefundManageBean to get typed
            // fields.
            RefundManageBean bean = GsonSingleton.getInstance().fromJson(GsonSingleton.getInstance().toJson(data), RefundManageBean.class);
            // A null data object, or a list with no items, goes to the empty branch.
            if (bean.getData() != null && bean.getData().getList().size() > 0) {
                if (isFirst) {
                    isFirst = false;
                    // The totals are read only from a reply that follows a reset, and later pages
                    // do not update them.
                    totalNum = bean.getData().getTotal();
                    totalPage = bean.getData().getTotalPage();
                    mAdapter.addData(bean.getData().getList());
                    page++;
                    mRefreshLayout.finishRefresh();
                } else {
                    page++;
                    mAdapter.loadMore(bean.getData().getList());
                    mRefreshLayout.finishLoadMore();
                }
                // Shows the list again if an earlier empty reply had hidden it.
                if (mRecyclerView.getVisibility() == View.GONE) {
                    mRlEmpty.setVisibility(View.GONE);
                    mRecyclerView.setVisibility(View.VISIBLE);
                    mRefreshLayout.finishRefresh();
                    mRefreshLayout.finishLoadMore();
                }
            } else {
                // Any empty success reply, even for a later page, hides the whole list, shows the
                // empty view and marks the end of the data.
                mRlEmpty.setVisibility(View.VISIBLE);
                mRecyclerView.setVisibility(View.GONE);
                mRefreshLayout.finishRefresh();
                mRefreshLayout.finishLoadMoreWithNoMoreData();
            }
        } else {
            // A failure shows the server message and stops both indicators. It leaves page and
            // isFirst unchanged, so a retry asks for the same page.
            UiUtils.makeText(data.getMsg());
            mRefreshLayout.finishRefresh();
            mRefreshLayout.finishLoadMore();
        }
    }

     @Override
     protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
         // Reloads only when the examine screen returned RESULT_OK with isRefresh set to true. The
         // reload keeps the current filter but drops the search sn.
         if(requestCode == REQUESTCODE  &&  resultCode == RESULT_OK  &&  data.getBooleanExtra("isRefresh",false) ){
          //重新刷新
             page = 1;
             isFirst = true;
             searchSn = "";
             mPresenter.getRefundManage(addParams(type, "", page, 10));
             mRefreshLayout.setNoMoreData(false);
         }
         // The super call runs for every result, whether or not the list was reloaded.
         super.onActivityResult(requestCode, resultCode, data);
     }

    @Override
    protected int getLayoutId() {
        return R.layout.layout_refund_manage;
    }
 }
