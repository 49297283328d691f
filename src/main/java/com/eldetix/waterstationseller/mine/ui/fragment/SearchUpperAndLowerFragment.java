/*
 * Shows one seller goods list, chosen by `status`, and lets the user act on each row. The actions
 * are taking an item off the shelf, putting it on, editing, deleting, changing its password,
 * setting a remark and opening its details. Pages of search results come back from the presenter
 * into `handleSearchGoods`, which builds a new adapter for the first page and appends later pages
 * to it. Each row action records its row in `mPropsList` (and sometimes `clickPosition`) before
 * the async request, so the matching reply callback knows which row to remove or patch. Status 9
 * is a keyword search fed by `SearchContentBean` events over EventBus; statuses 1 and 3 tell the
 * host activity to refresh the other list after a status change.
 */
package com.eldetix.waterstationseller.mine.ui.fragment;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.app.FragmentManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.jess.arms.utils.MyLog;
import com.jess.arms.utils.Preconditions;
import com.jess.arms.utils.UiUtils;
import com.eldetix.waterstationseller.R;
import com.eldetix.waterstationseller.aes.GsonSingleton;
import com.eldetix.waterstationseller.bean.BaseResultData;
import com.eldetix.waterstationseller.global.UrlConstant;
import com.eldetix.waterstationseller.han.utils.dialog.UpdatePasswordDialog;
import com.eldetix.waterstationseller.mine.bean.SearchContentBean;
import com.eldetix.waterstationseller.mine.bean.SearchMyGoodsListBean;
import com.eldetix.waterstationseller.mine.ui.activity.EditIssueActivity;
import com.eldetix.waterstationseller.mine.ui.activity.HaoZhuAccountDetailsActivity;
import com.eldetix.waterstationseller.mine.ui.activity.SearchUpperAndLowerActivity;
import com.eldetix.waterstationseller.mine.ui.adapter.SearchUpperAndLowerAdapter;
import com.eldetix.waterstationseller.mine.ui.component.DaggerSearchUpperAndLowerComponent;
import com.eldetix.waterstationseller.mine.ui.contract.SearchUpperAndLowerContract;
import com.eldetix.waterstationseller.mine.ui.module.SearchUpperAndLowerModule;
import com.eldetix.waterstationseller.mine.ui.presenter.SearchUpperAndLowerPresenter;
import com.eldetix.waterstationseller.mine.ui.view.VvSetRemarksDialog;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import common.AppComponent;
import common.WEFragment;

import java.util.HashMap;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * @Description: 管理商品 上架 下架共用页面
 */
public class SearchUpperAndLowerFragment extends WEFragment<SearchUpperAndLowerPresenter> implements SearchUpperAndLowerContract.View {

    /**
     * Bound in `setView` from `fragment_account_status`; null until then, so the refresh methods
     * must not run before the view exists.
     */
    RelativeLayout mRlEmpty;
    SmartRefreshLayout mRefreshLayout;
    RecyclerView mRecyclerView;
    TextView mTvEmptyTips;

    LinearLayoutManager mLayoutManager;
    SearchUpperAndLowerAdapter mAdapter;
    /**
     * Last successful reply parsed into the typed bean; overwritten by each reply.
     */
    SearchMyGoodsListBean searchMyGoodsListBean;
    /**
     * Row targeted by the latest action. A second tap before a reply arrives replaces it, and the
     * reply is then applied to that later row.
     */
    SearchMyGoodsListBean.DataBean.ListBean mPropsList;
    /**
     * Built in `setListener` and attached to every adapter that `handleSearchGoods` creates.
     */
    SearchUpperAndLowerAdapter.OnItemClickListener searchUpperAndLowerItemClickListener;
    /**
     * Request code for the edit screen; `onActivityResult` matches on it.
     */
    private static final int REQUESTCODE = 107;
    private static final int DETAILSCODE = 109;
    /**
     * Adapter index of the row being edited or re-remarked; -1 means none, which `editRemark`
     * checks.
     */
    int clickPosition = -1;
    /**
     * True only between launching the edit screen and its result or first `BaseResultData` event;
     * `EditIssueCallBack` acts only while it is set.
     */
    private boolean mEditPending = false;
    String newRemark;
    private OnfragToActivityListener mOnfragToActivityListener;
    /**
     * When true, the next non-empty search reply replaces the list instead of appending to it.
     */
    boolean isFirst = true;
    int totalNum = 0;
    /**
     * 1-based page sent with the next search. It is incremented after each non-empty reply, so it
     * is 2 once the first page is shown.
     */
    int page = 1;
    /**
     * `page_count` from the first reply. With 3 pages, after pages 1 to 3 `page` is 4, 4 <= 3
     * fails, and load-more reports no more data.
     */
    int totalPage = 0;
    /**
     * Status value for this list. 9 searches by keyword and sends an empty status, while other
     * values are sent as the status filter.
     */
    int status = 0;
    /**
     * Set to `status` when the detail screen opens.
     */
    private int currentPage = 0;
    /**
     * Text from the latest `SearchContentBean`; sent only when `status` is 9.
     */
    private String keywords = "";

    public static SearchUpperAndLowerFragment newInstance() {
        return new SearchUpperAndLowerFragment();
    }

    /**
     * Must be called before `onStart` and `initData`, since both read `status` for EventBus
     * registration and the first request.
     */
    public void setStutas(int status) {
        this.status = status;
    }

    /**
     * Switches the list to another status and reloads it from page 1 behind the loading dialog.
     */
    public void refreshPage(int status) {
        this.status = status;
        showLoading();
        refreshPage();
    }

    /**
     * Resets paging so the reply rebuilds the adapter. `setNoMoreData(false)` re-enables load-more
     * after an earlier no-more-data finish.
     */
    public void refreshPage() {
        page = 1;
        isFirst = true;
        mPresenter.searchGoods(searchParams());
        mRefreshLayout.setNoMoreData(false);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_account_status;
    }

    @Override
    protected void setupFragmentComponent(AppComponent appComponent) {
        // Injects `mPresenter` with this fragment as its view; it must run before `initData` calls
        // the presenter.
        DaggerSearchUpperAndLowerComponent
                .builder()
                .appComponent(appComponent)
                .searchUpperAndLowerModule(new SearchUpperAndLowerModule(this))
                .build()
                .inject(this);
    }

    @Override
    protected void setView(View rootView) {
        super.setView(rootView);
        mRlEmpty = (RelativeLayout) rootView.findViewById(R.id.rl_empty);
        mRefreshLayout = (SmartRefreshLayout) rootView.findViewById(R.id.refreshLayout);
        mRecyclerView = (RecyclerView) rootView.findViewById(R.id.recyclerView);
        mTvEmptyTips = (TextView) rootView.findViewById(R.id.tv_empty_tips);
    }

    @Override
    public void onStart() {
        super.onStart();
        // Only statuses 9, 1 and 3 listen for events. The `isRegistered` check matters because
        // `onStart` repeats, unregistering happens only in `onDestroy`, and EventBus throws on a
        // second registration.
        if (!EventBus.getDefault().isRegistered(this) && (status == 9 || status == 1 || status == 3)) {
            MyLog.e(TAG, "onStart: 注册EventBus" + this);
            EventBus.getDefault().register(this);
        }
    }

    @Override
    protected void initView() {
        mLayoutManager = new LinearLayoutManager(getContext());
        mRecyclerView.setLayoutManager(mLayoutManager);
        mRecyclerView.setHasFixedSize(true);
        // The placeholder stays visible until the first non-empty reply swaps it for the list.
        mRlEmpty.setVisibility(View.VISIBLE);
        mRecyclerView.setVisibility(View.GONE);
        mTvEmptyTips.setText("还没有货架哦");

    }

    @Override
    protected void initData() {

        // Only the list matching the status the activity was opened with shows the loading dialog;
        // the other lists load silently.
        if (SearchUpperAndLowerActivity.stutas == status) {
            MyLog.e(TAG, "initData: 当前页" + status + " 谁打开的这个页面" + SearchUpperAndLowerActivity.stutas);
            showLoading();
        }

        mPresenter.searchGoods(searchParams());

    }

    @Override
    protected void setListener() {
        mRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // Pull-to-refresh does the same reset as `refreshPage`, but without the loading
                // dialog.
                page = 1;
                mPresenter.searchGoods(searchParams());
                isFirst = true;
                refreshLayout.setNoMoreData(false);
            }
        });
        mRefreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // `totalNum` and `totalPage` are set only by a first-page reply, so while both are
                // 0 load-more finishes at once with no request.
                if (totalNum > 0 && page <= totalPage) {
                    mPresenter.searchGoods(searchParams());
                } else {
                    refreshLayout.finishLoadMoreWithNoMoreData();
                }
            }
        });
        // Row actions store the row (and for some the position) before sending, because the reply
        // callbacks carry no row of their own.
        searchUpperAndLowerItemClickListener = new SearchUpperAndLowerAdapter.OnItemClickListener() {
            @Override
            public void gotoLower(int pos, SearchMyGoodsListBean.DataBean.ListBean propsList) {
                mPropsList = propsList;
                // Status "3" is sent to take the item off the shelf.
                mPresenter.updateGoodsStatus(addParams("3", String.valueOf(propsList.getId())));
            }

            @Override
            public void gotoUpper(int pos, SearchMyGoodsListBean.DataBean.ListBean propsList) {
                mPropsList = propsList;
                // Status "1" is sent to put the item on the shelf.
                mPresenter.updateGoodsStatus(addParams("1", String.valueOf(propsList.getId())));
            }

            @Override
            public void gotoEditer(int pos, SearchMyGoodsListBean.DataBean.ListBean propsList) {
                mPropsList = propsList;
                clickPosition = pos;
                Intent intent = new Intent(getContext(), EditIssueActivity.class);
                // Types 1 to 4 are passed as strings; any other type sends no "type" extra.
                if (propsList.getType() == 1) {
                    intent.putExtra("type", "1");
                } else if (propsList.getType() == 2) {
                    intent.putExtra("type", "2");
                } else if (propsList.getType() == 3) {
                    intent.putExtra("type", "3");
                } else if (propsList.getType() == 4) {
                    intent.putExtra("type", "4");
                }
                intent.putExtra("goodId", propsList.getId());
                intent.putExtra("upper", false);
                intent.putExtra("gameId", propsList.getGame_id());
                intent.putExtra("gameName", propsList.getName());
                // Set before launching so that a `BaseResultData` event posted while editing
                // reaches `updateGoodsStatus`.
                mEditPending = true;
                startActivityForResult(intent, REQUESTCODE);
            }

            @Override
            public void gotoDelete(int pos, SearchMyGoodsListBean.DataBean.ListBean propsList) {
                mPropsList = propsList;
                // On success `delMyGood` removes the stored row from the adapter.
                mPresenter.delMyGood(delParams(String.valueOf(propsList.getId())));
            }

            @Override
            public void gotoUpdatePassword(int pos, SearchMyGoodsListBean.DataBean.ListBean propsList) {
                mPropsList = propsList;
                UpdatePasswordDialog updatePasswordDialog = new UpdatePasswordDialog();
                Bundle bundle = new Bundle();
                bundle.putString("username", propsList.getLogin_name());
                bundle.putString("password", propsList.getLogin_password());
                updatePasswordDialog.setArguments(bundle);
                FragmentManager fragmentManager = getActivity().getSupportFragmentManager();
                updatePasswordDialog.show(fragmentManager, "update_password");
                updatePasswordDialog.setMyClickListener(new UpdatePasswordDialog.MyClickListener() {
                    @Override
                    public void confirm(String first, String second) {
                        showLoading();
                        MyLog.e(TAG, "confirm: ");
                        // `first` goes into `confirm_password` and `second` into `login_password`,
                        // following `getUpdatePasswordParams`'s argument order.
                        mPresenter.editGoodsPassword(getUpdatePasswordParams(propsList.getId() + "", first, second));
                    }

                    @Override
                    public void cancel() {
                        MyLog.e(TAG, "cancel: ");
                    }
                });
            }

            @Override
            public void setRemark(int pos, SearchMyGoodsListBean.DataBean.ListBean propsList) {
                VvSetRemarksDialog vvSetRemarksDialog = new VvSetRemarksDialog(getContext());
                vvSetRemarksDialog.show();
                vvSetRemarksDialog.setRemarkText(propsList.getGoods_remark());
                vvSetRemarksDialog.setConfirmListener(new VvSetRemarksDialog.SetConfirmListener() {
                    @Override
                    public void confirmListener(String remark) {
                        // Position and text are kept so that `editRemark` can patch the row in
                        // place instead of reloading the page.
                        vvSetRemarksDialog.cancel();
                        mPropsList = propsList;
                        clickPosition = pos;
                        newRemark = remark;
                        showLoading();
                        mPresenter.editRemark(remarkParams(String.valueOf(propsList.getId()), remark));
                    }

                    @Override
                    public void cancleListener() {
                        vvSetRemarksDialog.cancel();
                    }
                });
            }

            //详情跳转
            @Override
            public void setJumpDetails(int pos, SearchMyGoodsListBean.DataBean.ListBean propsList) {
                // Passes the item id as a string and the current status as an int.
                currentPage = status;
                Intent intent = new Intent(getActivity(), HaoZhuAccountDetailsActivity.class);
                intent.putExtra("id", propsList.getId() + "");
                intent.putExtra("status", status);
                startActivity(intent);
            }
        };

    }

    @Override
    public void showLoading() {
        showLoadingDialog();
    }

    @Override
    public void hideLoading() {
        cancelLoadingDialog();
    }

    @Override
    public void showMessage(@NonNull String message) {
        // The message is only checked for null; the toasts shown elsewhere go through
        // `UiUtils.makeText`.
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
    public void setData(Object data) {

    }

    /**
     * The second argument becomes `confirm_password` and the third becomes `login_password`.
     */
    private Map<String, String> getUpdatePasswordParams(String good_id, String confirm_password, String new_password) {
        Map<String, String> parmas = new HashMap<>();
        parmas.put("token", UrlConstant.BASE_TOKEN);
        parmas.put("goods_id", good_id);
        parmas.put("login_password", new_password);
        parmas.put("confirm_password", confirm_password);
        return parmas;
    }

    /**
     * Builds a map of token, status, page and limit, with every value passed as a string.
     */
    private Map<String, String> getParams(String status, String pageIndex, String limit) {
        Map<String, String> params = new HashMap<>();
        params.put("token", UrlConstant.BASE_TOKEN);
        params.put("status", status);
        params.put("page", pageIndex);
        params.put("limit", limit);
        return params;
    }

    /**
     * `status` is "1" or "3" in the shown calls, paired with the item id.
     */
    private Map<String, String> addParams(String status, String id) {
        Map<String, String> params = new HashMap<>();
        params.put("token", UrlConstant.BASE_TOKEN);
        params.put("status", status);
        params.put("goods_id", id);
        return params;
    }

    /**
     * Deletion sends the id under the key "id", not "goods_id".
     */
    private Map<String, String> delParams(String id) {
        Map<String, String> params = new HashMap<>();
        params.put("token", UrlConstant.BASE_TOKEN);
        params.put("id", id);
        return params;
    }

    private Map<String, String> remarkParams(String id, String remark) {
        Map<String, String> params = new HashMap<>();
        params.put("token", UrlConstant.BASE_TOKEN);
        params.put("goods_id", id);
        params.put("remark", remark);
        return params;
    }

    /**
     * Example: status 9, keywords "abc", page 2 gives token, keywords=abc, page=2, status="".
     * Status 3, page 1 gives token, page=1, status=3 and no keywords.
     */
    private Map<String, String> searchParams() {
        Map<String, String> searchParams = new HashMap<>();
        searchParams.put("token", UrlConstant.BASE_TOKEN);
        if (status == 9) {
            searchParams.put("keywords", keywords);
        }
        searchParams.put("page", page + "");
        searchParams.put("status", status == 9 ? "" : status + "");
        return searchParams;
    }

    @Override
    public void handlePersonalAccountAudit(BaseResultData data) {
        if (UrlConstant.CODE_SUCCESS.equals(data.getCode())) {
            // Turns the generic reply into the typed bean by serialising it and re-parsing it with
            // the shared Gson instance.
            searchMyGoodsListBean = GsonSingleton.getInstance().fromJson(GsonSingleton.getInstance().toJson(data), SearchMyGoodsListBean.class);
            // The list is revealed only when the reply has rows and no adapter exists yet; every
            // other case, including an existing adapter, shows the placeholder.
            if (searchMyGoodsListBean.getData().getList() != null && searchMyGoodsListBean.getData().getList().size() > 0 && mAdapter == null) {
                if (mRecyclerView.getVisibility() == View.GONE) {
                    mRlEmpty.setVisibility(View.GONE);
                    mRecyclerView.setVisibility(View.VISIBLE);
                    mRefreshLayout.finishRefresh();
                    mRefreshLayout.finishLoadMore();
                }
            } else {
                mRlEmpty.setVisibility(View.VISIBLE);
                mRecyclerView.setVisibility(View.GONE);
                mRefreshLayout.finishRefresh();
                mRefreshLayout.finishLoadMoreWithNoMoreData();
            }
        } else {
            UiUtils.makeText(data.getMsg());
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void EditIssueCallBack(BaseResultData data) {
        // Ignores `BaseResultData` events unless an edit started here is pending. Clearing the
        // flag first means only one event is handled per edit.
        if (!mEditPending) {
            return;
        }
        mEditPending = false;
        // Treats the edit outcome as a status change, so on success the edited row in `mPropsList`
        // is removed.
        updateGoodsStatus(data);
        MyLog.e(TAG, "EditIssueCallBack: 调用上架回调");
    }

    //广播
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void gotoSearch(SearchContentBean bean) {
        MyLog.e(TAG, "gotoSearch: " + status);
        // Only the search list reacts; the lists for 1 and 3 are also registered but return here.
        if (status != 9) {
            return;
        }
        page = 1;
        isFirst = true;
        // A new keyword restarts paging so the reply replaces the current list.
        keywords = bean.content;
        showLoading();
        mPresenter.searchGoods(searchParams());
    }

    @Override
    public void updateGoodsStatus(BaseResultData data) {
        if (UrlConstant.CODE_SUCCESS.equals(data.getCode())) {
            // Relies on `mAdapter` existing, which holds once a non-empty page has been shown,
            // since rows can only be tapped then.
            mAdapter.deleteData(mPropsList);
            if (mAdapter.getItemCount() == 0) {
                mRlEmpty.setVisibility(View.VISIBLE);
                mRecyclerView.setVisibility(View.GONE);
            }
            // A change on list 1 asks the host to refresh the lower list, and on list 3 the upper
            // list. Both need `setOnfragToActivityListener` to have been called; status 9 notifies
            // nothing.
            if (1 == status) {
                mOnfragToActivityListener.refreshLowerPage();
            } else if (3 == status) {
                mOnfragToActivityListener.refreshUpperPage();
            }
            UiUtils.makeText(data.getMsg());
        } else {
            UiUtils.makeText(data.getMsg());
        }
    }

    @Override
    public void delMyGood(BaseResultData data) {
        // The server message is shown whether or not the delete succeeded.
        UiUtils.makeText(data.getMsg());
        if (UrlConstant.CODE_SUCCESS.equals(data.getCode())) {
            mAdapter.deleteData(mPropsList);
            if (mAdapter.getItemCount() == 0) {
                mRlEmpty.setVisibility(View.VISIBLE);
                mRecyclerView.setVisibility(View.GONE);
            }
        }
    }

    @Override
    public void editRemark(BaseResultData data) {
        UiUtils.makeText(data.getMsg());
        if (UrlConstant.CODE_SUCCESS.equals(data.getCode())) {
            // Skipped while no row has been chosen; the index is taken as still valid for the
            // current data.
            if (clickPosition >= 0) {
                if (mAdapter.getDatas() != null) {
                    mAdapter.getDatas().get(clickPosition).setGoods_remark(newRemark);
                    mAdapter.notifyItemChanged(clickPosition);
                }
            }
        }
    }

    @Override
    public void handleGoodPassowrd(BaseResultData data) {
        MyLog.e(TAG, "handleGoodPassowrd: " + data.getMsg());
        if (UrlConstant.CODE_SUCCESS.equals(data.getCode())) {
            // After a password change the same item is sent with status "1", as `gotoUpper` does,
            // for the row stored in `mPropsList`.
            mPresenter.updateGoodsStatus(addParams("1", String.valueOf(mPropsList.getId())));
        } else {
            showMessage(data.getMsg());
            hideLoading();
        }
    }

    @Override
    public void handleSearchGoods(BaseResultData data) {
        // Dismisses the loading dialog first for every reply, success or failure.
        hideLoading();
        if (UrlConstant.CODE_SUCCESS.equals(data.getCode())) {
            searchMyGoodsListBean = GsonSingleton.getInstance().fromJson(GsonSingleton.getInstance().toJson(data), SearchMyGoodsListBean.class);
            if (searchMyGoodsListBean.getData() != null && searchMyGoodsListBean.getData().getList() != null && searchMyGoodsListBean.getData().getList().size() > 0) {
                // First page: records the totals, replaces any previous adapter with a fresh one
                // and moves `page` to 2. Later pages append rows and increment `page` again.
                if (isFirst) {
                    isFirst = false;
                    totalNum = searchMyGoodsListBean.getData().getTotal();
                    totalPage = searchMyGoodsListBean.getData().getPage_count();
                    mAdapter = new SearchUpperAndLowerAdapter(getContext(), searchMyGoodsListBean.getData().getList());
                    mAdapter.setOnItemClickListener(searchUpperAndLowerItemClickListener);
                    mRecyclerView.setAdapter(mAdapter);
                    page++;
                    mRefreshLayout.finishRefresh();

                } else {
                    page++;
                    mAdapter.loadMore(searchMyGoodsListBean.getData().getList());
                    mRefreshLayout.finishLoadMore();
                }
                // The first non-empty reply hides the placeholder and shows the list.
                if (mRecyclerView.getVisibility() == View.GONE) {
                    mRlEmpty.setVisibility(View.GONE);
                    mRecyclerView.setVisibility(View.VISIBLE);
                    mRefreshLayout.finishRefresh();
                    mRefreshLayout.finishLoadMore();
                }
            } else {
                // Any empty page, first or later, shows the placeholder and finishes load-more
                // with no more data.
                mRlEmpty.setVisibility(View.VISIBLE);
                mRecyclerView.setVisibility(View.GONE);
                mRefreshLayout.finishRefresh();
                mRefreshLayout.finishLoadMoreWithNoMoreData();
            }
        } else {
            // On failure both spinners stop so the user can retry. `page` is unchanged, so a retry
            // asks for the same page.
            mRefreshLayout.finishRefresh();
            mRefreshLayout.finishLoadMore();
            UiUtils.makeText(data.getMsg());
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (requestCode == REQUESTCODE) {
            // Any return from the edit screen clears the pending flag, so later `BaseResultData`
            // events are ignored.
            mEditPending = false;
        }
        if (requestCode == REQUESTCODE && resultCode == Activity.RESULT_OK) {
            String title = data.getStringExtra("title");
            String username = data.getStringExtra("account");
            String rent = data.getStringExtra("price");
            // The size check keeps `clickPosition` in range before the row's title, login name and
            // rent are copied from the "title", "account" and "price" extras.
            if (mAdapter.getDatas() != null && mAdapter.getDatas().size() > clickPosition) {
                mAdapter.getDatas().get(clickPosition).setTitle(title);
                mAdapter.getDatas().get(clickPosition).setLogin_name(username);
                mAdapter.getDatas().get(clickPosition).setRent(rent);
                mAdapter.notifyItemChanged(clickPosition);
            }
        } else if (requestCode == DETAILSCODE) {
            Activity activity = getActivity();
        }
        super.onActivityResult(requestCode, resultCode, data);
    }

    /**
     * Implemented by the host; the lower and upper callbacks refresh the other list after an
     * item's status changes.
     */
    public interface OnfragToActivityListener {
        void refreshLowerPage();

        void refreshUpperPage();

        void refreshPage();
    }

    public void setOnfragToActivityListener(OnfragToActivityListener onfragToActivityListener) {
        mOnfragToActivityListener = onfragToActivityListener;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Checked first because `onStart` registers only for statuses 9, 1 and 3.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }
}
