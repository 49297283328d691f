/*
 * Shows a page of the seller's goods filtered by one status value, fetched from the presenter ten
 * rows at a time with pull-to-refresh and load-more. The paging fields page, isFirst, totalNum and
 * totalPage are shared between every reload trigger and handlePersonalAccountAudit, which either
 * replaces the adapter or appends to it. Each row action stores the tapped item in mPropsList, and
 * for edit and remark also its position, before calling the presenter; the matching response
 * callback then uses that stored item to remove or update the row. Edit results come back either
 * through onActivityResult or through an EventBus event accepted only while mEditPending is set.
 * After a successful status change the host is told through OnfragToActivityListener to reload the
 * other status page.
 */
package com.eldetix.waterstationseller.mine.ui.fragment;

import android.app.Activity;
import android.app.Dialog;
import android.app.TimePickerDialog;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.app.DialogFragment;
import android.support.v4.app.FragmentManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.PopupMenu;
import android.widget.RelativeLayout;
import android.widget.Toast;

import com.growingio.android.sdk.agent.VdsAgent;
import com.jess.arms.utils.MyLog;
import com.jess.arms.utils.Preconditions;
import com.jess.arms.utils.UiUtils;
import com.eldetix.waterstationseller.R;
import com.eldetix.waterstationseller.aes.GsonSingleton;
import com.eldetix.waterstationseller.bean.BaseResultData;
import com.eldetix.waterstationseller.global.UrlConstant;
import com.eldetix.waterstationseller.han.utils.dialog.UpdatePasswordDialog;
import com.eldetix.waterstationseller.mine.bean.MyGoodsListBean;
import com.eldetix.waterstationseller.mine.bean.SearchSynDataBean;
import com.eldetix.waterstationseller.mine.ui.activity.EditIssueActivity;
import com.eldetix.waterstationseller.mine.ui.activity.UpperAndLowerActivity;
import com.eldetix.waterstationseller.mine.ui.adapter.UpperAndLowerAdapter;
import com.eldetix.waterstationseller.mine.ui.component.DaggerUpperAndLowerComponent;
import com.eldetix.waterstationseller.mine.ui.contract.UpperAndLowerContract;
import com.eldetix.waterstationseller.mine.ui.module.UpperAndLowerModule;
import com.eldetix.waterstationseller.mine.ui.presenter.UpperAndLowerPresenter;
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

public class UpperAndLowerFragment extends WEFragment<UpperAndLowerPresenter> implements UpperAndLowerContract.View {
    RelativeLayout mRlEmpty;
    SmartRefreshLayout mRefreshLayout;
    RecyclerView mRecyclerView;
    LinearLayoutManager mLayoutManager;
    MyGoodsListBean myGoodsListBean;
    private OnfragToActivityListener mOnfragToActivityListener;
    UpperAndLowerAdapter mAdapter;
    UpperAndLowerAdapter.OnItemClickListener upperAndLowerItemClickListener;
    MyGoodsListBean.DataBean. ListBean mPropsList;
    String newRemark;
    /**
     * Row index of the last edit or remark action; -1 means none yet, which editRemark's check for
     * a non-negative value relies on.
     */
    int clickPosition = -1;
    /**
     * True only between launching the edit screen and receiving its first result, so
     * EditIssueCallBack handles just one event per edit.
     */
    private boolean mEditPending = false;
    /**
     * Request code that onActivityResult matches to recognise the edit screen's result.
     */
    private static final int REQUESTCODE = 107;
    /**
     * True means the next successful list response rebuilds the adapter instead of appending to
     * it.
     */
    boolean isFirst = true;
    int totalNum = 0;
    /**
     * Next 1-based page to request; it is incremented only after a non-empty response, so after
     * page 1 loads it becomes 2 and load-more asks for page 2.
     */
    int page = 1;
    /**
     * Page count from the first response; with totalPage 3, loading pages 1 to 3 leaves page at 4,
     * and the next load-more stops with no more data.
     */
    int totalPage = 0;
    /**
     * Sent as the "status" parameter of every list request; the values 1 and 3 also decide
     * EventBus registration and which sibling page is refreshed.
     */
    int status = 0;

    public static UpperAndLowerFragment newInstance() {
        return new UpperAndLowerFragment();
    }

    //显示当前页面类型
    public void setStutas(int stutas) {
        // Must be set before onStart for the EventBus registration check to see the right status.
        this.status = stutas;
    }

    //刷新界面，根据类型重新请求数据
    public void refreshPage(int stutas) {
        // Switches this page to another status, shows the loading dialog and reloads from page 1.
        status = stutas;
        showLoading();
        refreshPage();
    }

    public void refreshPage() {
        // Resetting page and isFirst makes the response replace the adapter rather than append to
        // it.
        page = 1;
        isFirst = true;
        mPresenter.getPersonalAccountAudit(getParams(String.valueOf(status), String.valueOf(page), String.valueOf("10")));
        // Clears a previous no-more-data state so load-more works again after the reload.
        mRefreshLayout.setNoMoreData(false);
    }

    @Override
    protected void setupFragmentComponent(@NonNull AppComponent appComponent) {
        // Builds the Dagger component with a module bound to this view and injects the presenter
        // into this fragment.
        DaggerUpperAndLowerComponent //如找不到该类,请编译一下项目
                .builder()
                .appComponent(appComponent)
                .upperAndLowerModule(new UpperAndLowerModule(this))
                .build()
                .inject(this);
    }

    @Override
    protected void setView(View view) {
        super.setView(view);
        // Views are looked up once here and used by initView, the listeners and every response
        // callback.
        mRlEmpty = view.findViewById(R.id.rl_empty);
        mRefreshLayout = view.findViewById(R.id.refreshLayout);
        mRecyclerView = view.findViewById(R.id.recyclerView);
    }

    @Override
    public void onStart() {
        super.onStart();
        // onStart can run many times, so registration happens only once; pages whose status is
        // neither 1 nor 3 never receive EditIssueCallBack or synData.
        if (!EventBus.getDefault().isRegistered(this) && (status == 3 || status == 1)) {
            MyLog.e(TAG, "onStart: 注册EventBus" + this);
            EventBus.getDefault().register(this);
        }

    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_account_status;
    }

    @Override
    protected void initView() {
        mLayoutManager = new LinearLayoutManager(getContext());
        mRecyclerView.setLayoutManager(mLayoutManager);
        mRecyclerView.setHasFixedSize(true);
    }

    @Override
    protected void initData() {
        // The loading dialog appears only when this page's status equals the activity's static
        // stutas, but the request is always sent.
        if (UpperAndLowerActivity.stutas == status)
            showLoading();
        mPresenter.getPersonalAccountAudit(getParams(String.valueOf(status), String.valueOf(page), String.valueOf("10")));
    }

    @Override
    protected void setListener() {
        // 下拉刷新
        mRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshlayout) {
                // Same reset as refreshPage() but without the loading dialog, since the pull
                // indicator is already shown.
                page = 1;
                mPresenter.getPersonalAccountAudit(getParams(String.valueOf(status), String.valueOf(page), String.valueOf("10")));
                isFirst = true;
                refreshlayout.setNoMoreData(false);
            }
        });
        //上拉加载
        mRefreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshlayout) {
                // Stops when no first page has set totalNum yet or the list was empty, or when
                // page has passed totalPage.
                if (totalNum <= 0 || page > totalPage) {
                    refreshlayout.finishLoadMoreWithNoMoreData();
                    return;
                }
                // Asks for the current page; handlePersonalAccountAudit increments page once the
                // rows arrive.
                mPresenter.getPersonalAccountAudit(getParams(String.valueOf(status), String.valueOf(page), String.valueOf("10")));
            }
        });
        //游戏列表项的监听回调
        upperAndLowerItemClickListener = new UpperAndLowerAdapter.OnItemClickListener() {
            @Override
            public void gotoLower(int position, MyGoodsListBean.DataBean.ListBean propsList) {
                mPropsList = propsList;
                //调用网络请求。
                mPresenter.updateGoodsStatus(addParams("3", String.valueOf(propsList.getId()))); //下架：请求参数是3
            }

            @Override
            public void gotoUpper(int position, MyGoodsListBean.DataBean.ListBean propsList) {
                //调用网络请求。
                mPropsList = propsList;
                // Status "1" puts the item up, with the same removal on success.
                mPresenter.updateGoodsStatus(addParams("1", String.valueOf(propsList.getId()))); //上架：请求参数是1
            }

            @Override
            public void gotoEditer(int position, MyGoodsListBean.DataBean.ListBean item) {
                //调用编辑功能 跳转编辑界面
                mPropsList = item;
                clickPosition = position;
                Intent intent = new Intent(getContext(), EditIssueActivity.class);
                // Maps the item's type label to a type code from "1" to "4"; any other label sends
                // no "type" extra.
                if ("手游".equals(item.getType())) {
                    intent.putExtra("type", "1");
                } else if ("端游".equals(item.getType())) {
                    intent.putExtra("type", "2");
                } else if ("影视".equals(item.getType())) {
                    intent.putExtra("type", "3");
                } else if ("加速器".equals(item.getType())) {
                    intent.putExtra("type", "4");
                }
                intent.putExtra("goodId", item.getId());
                intent.putExtra("gameId", item.getGame_id());
                intent.putExtra("gameName", item.getName());
                // Set before starting the screen so either result path can accept exactly one
                // result.
                mEditPending = true;
                startActivityForResult(intent, REQUESTCODE);
            }

            @Override
            public void gotoDelete( int position, MyGoodsListBean.DataBean.ListBean item) {
                mPropsList = item;
                // The delMyGood response removes the item stored in mPropsList.
                mPresenter.delMyGood(delParams(String.valueOf(item.getId())));
            }

            @Override
            public void gotoUpdatePassword(int position, MyGoodsListBean.DataBean.ListBean propsList) {
                mPropsList = propsList;
                // The dialog receives the item's current login name and password as arguments.
                UpdatePasswordDialog updatePasswordDialog = new UpdatePasswordDialog();
                Bundle bundle = new Bundle();
                bundle.putString("username", propsList.getLogin_name());
                bundle.putString("password", propsList.getLogin_password());
                updatePasswordDialog.setArguments(bundle);
                FragmentManager fragmentManager = getActivity().getSupportFragmentManager();
                updatePasswordDialog.show(fragmentManager, "update_password");
                //GrowingIO 弹窗埋点
                if (VdsAgent.isRightClass("com/eldetix/waterstationseller/han/utils/dialog/UpdatePasswordDialog", "show",
                        "(Landroid/support/v4/app/FragmentManager;Ljava/lang/String;)V",
                        "android/support/v4/app/DialogFragment")) {
                    VdsAgent.showDialogFragment((DialogFragment) updatePasswordDialog, fragmentManager, "update_password");
                }
                updatePasswordDialog.setMyClickListener(new UpdatePasswordDialog.MyClickListener() {
                    @Override
                    public void confirm(String newPsw, String password) {
                        showLoading();
                        /**
                         * 修改密码
                         * 调用接口并传入修改过后的密码。账号不可编辑
                         */
                        MyLog.e(TAG, "confirm: ");

                        // Argument order maps newPsw to confirm_password and password to
                        // login_password; on success handleGoodPassowrd then puts the item up.
                        mPresenter.editGoodsPassword(getUpdatePasswordParams(propsList.getId() + "", newPsw, password));
                    }

                    @Override
                    public void cancel() {
                        MyLog.e(TAG, "cancel: ");
                    }
                });
            }

            @Override
            public void setRemark(int pos, MyGoodsListBean.DataBean.ListBean propsList) {
                VvSetRemarksDialog vvSetRemarksDialog = new VvSetRemarksDialog(getContext());
                vvSetRemarksDialog.show();
                //GrowingIO 弹窗埋点
                boolean shown = false;
                if (VdsAgent.isRightClass("com/eldetix/waterstationseller/mine/ui/view/VvSetRemarksDialog", "show", "()V",
                        "android/app/Dialog")) {
                    VdsAgent.showDialog((Dialog) vvSetRemarksDialog);
                    shown = true;
                }
                if (!shown && VdsAgent.isRightClass("com/eldetix/waterstationseller/mine/ui/view/VvSetRemarksDialog",
                        "show", "()V", "android/widget/Toast")) {
                    VdsAgent.showToast((Toast) (Object) vvSetRemarksDialog);
                    shown = true;
                }
                if (!shown && VdsAgent.isRightClass("com/eldetix/waterstationseller/mine/ui/view/VvSetRemarksDialog",
                        "show", "()V", "android/app/TimePickerDialog")) {
                    VdsAgent.showDialog((TimePickerDialog) (Object) vvSetRemarksDialog);
                    shown = true;
                }
                if (!shown && VdsAgent.isRightClass("com/eldetix/waterstationseller/mine/ui/view/VvSetRemarksDialog",
                        "show", "()V", "android/widget/PopupMenu")) {
                    VdsAgent.showPopupMenu((PopupMenu) (Object) vvSetRemarksDialog);
                }
                // The dialog opens prefilled with the item's current remark.
                vvSetRemarksDialog.setRemarkText(propsList.getGoods_remark());
                vvSetRemarksDialog.setConfirmListener(new VvSetRemarksDialog.SetConfirmListener() {
                    @Override
                    public void confirmListener(String content) {
                        //调用请求，设置备注
                        vvSetRemarksDialog.cancel();
                        // Item, position and text are stored only on confirm so editRemark can
                        // update that row when the response arrives.
                        mPropsList = propsList;
                        clickPosition = pos;
                        newRemark = content;
                        showLoading();
                        mPresenter.editRemark(remarkParams(String.valueOf(propsList.getId()), content));

                    }

                    @Override
                    public void cancleListener() {
                        vvSetRemarksDialog.cancel();
                    }
                });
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
        // Only checks the message for null; nothing is displayed here.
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
     * Every request map carries UrlConstant.BASE_TOKEN as "token"; here confirmPassword goes to
     * confirm_password and password to login_password.
     */
    private Map<String, String> getUpdatePasswordParams(String goodId, String confirmPassword, String password) {
        Map<String, String> map = new HashMap<>();
        map.put("token", UrlConstant.BASE_TOKEN);
        map.put("goods_id", goodId);
        map.put("login_password", password);
        map.put("confirm_password", confirmPassword);
        return map;
    }

    /**
     * 获取 请求参数
     *
     * @param currentStatus
     * @param currentPage
     * @param pageSize
     * @return
     */
    private Map<String, String> getParams(String currentStatus, String currentPage, String pageSize) {
        // All values are strings, e.g. status "1", page "2" and limit "10" request the second ten
        // rows of status 1.
        Map<String, String> map = new HashMap<>();
        map.put("token", UrlConstant.BASE_TOKEN);
        /*获取当前状态加入请求*/
        map.put("status", currentStatus);
        map.put("page", currentPage);
        map.put("limit", pageSize);
        return map;
    }


    /**
     * 上下架请求
     *
     * @param status 商品状态
     * @param goodId 商品Id
     * @return 上下架请求
     */
    private Map<String, String> addParams(String status, String goodId) {
        // Callers pass "1" to put an item up or "3" to take it down.
        Map<String, String> map = new HashMap<>();
        map.put("token", UrlConstant.BASE_TOKEN);
        map.put("status", status);
        map.put("goods_id", goodId);
        return map;
    }

    /**
     * 删除商品请求
     *
     * @param id
     * @return
     */
    private Map<String, String> delParams(String id) {
        // The goods id goes under "id" here, not "goods_id" as in the other requests.
        Map<String, String> map = new HashMap<>();
        map.put("token", UrlConstant.BASE_TOKEN);
        map.put("id", id);
        return map;
    }


    /**
     * 设置备注请求
     *
     * @param goodId 商品Id
     * @param remark 备注
     * @return 设置备注请求
     */
    private Map<String, String> remarkParams(String goodId, String remark) {
        Map<String, String> map = new HashMap<>();
        map.put("token", UrlConstant.BASE_TOKEN);
        map.put("goods_id", goodId);
        map.put("remark", remark);
        return map;
    }


    /**
     * 我的商品列表的回调处理
     *
     * @param responseData
     */
    @Override
    public void handlePersonalAccountAudit(BaseResultData responseData) {
        if (UrlConstant.CODE_SUCCESS.equals(responseData.getCode())) {
            // Converts the generic response to MyGoodsListBean by serialising it to JSON and
            // parsing that back.
            myGoodsListBean = GsonSingleton.getInstance().fromJson(GsonSingleton.getInstance().toJson(responseData), MyGoodsListBean.class);
            // An empty or null list leaves page and isFirst untouched. On a first page it shows the
            // empty view, and it ends both the refresh and load-more, marking no more data.
            if (myGoodsListBean.getData().getList() == null || myGoodsListBean.getData().getList().size() <= 0) {
                if (isFirst) {
                    mRlEmpty.setVisibility(View.VISIBLE);
                    mRecyclerView.setVisibility(View.GONE);
                }
                mRefreshLayout.finishRefresh();
                mRefreshLayout.finishLoadMoreWithNoMoreData();
                return;
            }
            // The first page stores totals, replaces any existing adapter and attaches the row
            // listener; page then moves to 2.
            if (isFirst) {
                isFirst = false;
                totalNum = myGoodsListBean.getData().getTotal();
                totalPage = myGoodsListBean.getData().getTotalPage();
                mAdapter = new UpperAndLowerAdapter(getContext(), myGoodsListBean.getData().getList());
                mAdapter.setOnItemClickListener(upperAndLowerItemClickListener);
                mRecyclerView.setAdapter(mAdapter);
                page++;
                mRefreshLayout.finishRefresh();
            } else {
                page++;
                mAdapter.loadMore(myGoodsListBean.getData().getList());
                mRefreshLayout.finishLoadMore();
            }
            // Shows the list again if an earlier empty result or deletion had hidden it.
            if (mRecyclerView.getVisibility() == View.GONE) {
                mRlEmpty.setVisibility(View.GONE);
                mRecyclerView.setVisibility(View.VISIBLE);
                mRefreshLayout.finishRefresh();
                mRefreshLayout.finishLoadMore();
            }
        } else {
            // On failure the server message is toasted and both refresh indicators are stopped.
            UiUtils.makeText(responseData.getMsg());
            mRefreshLayout.finishRefresh();
            mRefreshLayout.finishLoadMore();
        }
    }

    /**
     * EventBus 订阅回调
     *
     * @param resultData
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void EditIssueCallBack(BaseResultData resultData) {
        // BaseResultData events posted while no edit is pending are ignored.
        if (!mEditPending) {
            return;
        }
        mEditPending = false;
        // The edit result is handled like a status change: on success the edited item is removed
        // and the sibling page is reloaded.
        this.updateGoodsStatus(resultData);
        MyLog.e(TAG, "EditIssueCallBack: 调用上架回调");
    }

    /**
     * 用作刷新界面
     *
     * @param searchSynDataBean
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void synData(SearchSynDataBean searchSynDataBean) {
        // Reloads only when the event asks for a refresh, using the same page 1 reset as
        // refreshPage().
        if (!searchSynDataBean.isRefresh) return;
        showLoading();
        page = 1;
        isFirst = true;
        mPresenter.getPersonalAccountAudit(getParams(String.valueOf(status), String.valueOf(page), String.valueOf("10")));
    }


    @Override
    public void updateGoodsStatus(BaseResultData responseData) {
        if (UrlConstant.CODE_SUCCESS.equals(responseData.getCode())) {
            //上下架成功、就把这条数据删除
            mAdapter.deleteData(mPropsList);
            if (mAdapter.getItemCount() == 0) {
                mRlEmpty.setVisibility(View.VISIBLE);
                mRecyclerView.setVisibility(View.GONE);
            }
            //重置主界面的数据
            if (1 == status) {
                mOnfragToActivityListener.refreshLowerPage();
            } else if (3 == status) {
                mOnfragToActivityListener.refreshUpperPage();
            }
            UiUtils.makeText(responseData.getMsg());
        } else {
            //上下架失败
            UiUtils.makeText(responseData.getMsg());
        }
    }

    /**
     * 删除商品的回调
     *
     * @param responseData
     */
    @Override
    public void delMyGood(BaseResultData responseData) {
        // The server message is toasted whether or not the delete succeeded.
        UiUtils.makeText(responseData.getMsg());
        if (UrlConstant.CODE_SUCCESS.equals(responseData.getCode())) {
            mAdapter.deleteData(mPropsList);
            if (mAdapter.getItemCount() == 0) {
                mRlEmpty.setVisibility(View.VISIBLE);
                mRecyclerView.setVisibility(View.GONE);
            }
        }
    }

    /**
     * 设置备注的回调
     *
     * @param responseData 网络请求回调
     */
    @Override
    public void editRemark(BaseResultData responseData) {
        UiUtils.makeText(responseData.getMsg());
        // Applies the new remark only after a successful response and once a remark confirm has
        // set clickPosition.
        if (UrlConstant.CODE_SUCCESS.equals(responseData.getCode()) && clickPosition >= 0 && mAdapter.getDatas() != null) {
            //设置成功、更新这条数据并刷新单个界面
            //clickPosition 为更新修改备注的位置
            mAdapter.getDatas().get(clickPosition).setGoods_remark(newRemark);
            mAdapter.notifyItemChanged(clickPosition);
        }
    }

    /**
     * 修改密码的接口回调
     *
     * @param responseData
     */
    @Override
    public void handleGoodPassowrd(BaseResultData responseData) {
        MyLog.e(TAG, "handleGoodPassowrd: " + responseData.getMsg());
        if (UrlConstant.CODE_SUCCESS.equals(responseData.getCode())) {
            // After the password change, status "1" is requested for the same item, so the
            // response flows into updateGoodsStatus and removes it from this list.
            mPresenter.updateGoodsStatus(addParams("1", String.valueOf(mPropsList.getId()))); //上架：请求参数是1
        } else {
            showMessage(responseData.getMsg());
            hideLoading();
        }
    }

    /**
     * Activity回调
     *
     * @param requestCode
     * @param resultCode
     * @param data
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {

        if (requestCode == REQUESTCODE) {
            // Cleared for any result code so a later EventBus event is not taken as this edit's
            // result.
            mEditPending = false;
            switch (resultCode) {
                case Activity.RESULT_OK:
                    String gameTitle = data.getStringExtra("title");
                    String gameAccount = data.getStringExtra("account");
                    String gamePrice = data.getStringExtra("price");
                    // Only RESULT_OK copies the returned title, account and price into the edited
                    // row; other result codes leave it unchanged.
                    if (mAdapter.getDatas() != null && mAdapter.getDatas().size() > clickPosition) {
                        mAdapter.getDatas().get(clickPosition).setTitle(gameTitle);
                        mAdapter.getDatas().get(clickPosition).setLogin_name(gameAccount);
                        mAdapter.getDatas().get(clickPosition).setRent(gamePrice);

                        mAdapter.notifyItemChanged(clickPosition);
                    }
                    break;
            }
        }
        super.onActivityResult(requestCode, resultCode, data);
    }

    public void setOnfragToActivityListener(OnfragToActivityListener onfragToActivityListener) {
        mOnfragToActivityListener = onfragToActivityListener;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Registration in onStart is conditional, so unregistering is guarded the same way.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }

    //通知Activity刷新其他页面
    public interface OnfragToActivityListener {
        /**
         * Called after a successful status change on a status 1 page.
         */
        void refreshLowerPage();

        /**
         * Called after a successful status change on a status 3 page.
         */
        void refreshUpperPage();
    }
}
