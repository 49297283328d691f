/*
 * Shows a three-column grid of games for one category, chosen by status, and sends a tapped game
 * to the issue screen. status must be set through setStutas before the view is built, because
 * setView, the first request, refreshes, taps and handleJump all read it. initData builds the grid
 * and adapter and asks the presenter for data. The presenter answers through handleJump, which
 * hides the loading view and then either shows the empty view or fills the adapter. A tap opens
 * IssueActivity for a result, unless the cached ID-card record has its goods real-name mark set,
 * in which case a dialog leads to IdcardBindActivity. A matching result posts a sticky
 * IssueToHomeEvent.
 */
package com.eldetix.waterstationseller.issue.ui.fragment;

import android.app.Dialog;
import android.app.TimePickerDialog;
import android.content.Intent;
import android.support.annotation.NonNull;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.PopupMenu;
import android.widget.Toast;

import com.growingio.android.sdk.agent.VdsAgent;
import com.jess.arms.utils.Preconditions;
import com.jess.arms.utils.UiUtils;
import com.eldetix.waterstationseller.R;
import com.eldetix.waterstationseller.aes.GsonSingleton;
import com.eldetix.waterstationseller.bean.BaseResultData;
import com.eldetix.waterstationseller.issue.ui.activity.IssueActivity;
import com.eldetix.waterstationseller.issue.ui.component.DaggerIssuePublicComponent;
import com.eldetix.waterstationseller.issue.ui.contract.IssuePublicContract;
import com.eldetix.waterstationseller.issue.ui.module.IssuePublicModule;
import com.eldetix.waterstationseller.issue.ui.presenter.IssuePublicPresenter;
import com.eldetix.waterstationseller.mine.event.IssueToHomeEvent;
import com.eldetix.waterstationseller.mine.ui.activity.IdcardBindActivity;
import com.eldetix.waterstationseller.mvp.ui.view.GoIdCardBindDialog;
import com.eldetix.waterstationseller.zuhaomodule.bean.MobileGameSortData;
import com.eldetix.waterstationseller.zuhaomodule.bean.ZuHaoMobileGameBean;
import com.eldetix.waterstationseller.zuhaomodule.ui.adapter.HotItemRecyclerViewAdapter;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import common.AppComponent;
import common.WEFragment;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

public class IssuePublicFragment
        extends WEFragment<IssuePublicPresenter>
        implements IssuePublicContract.View {

    RecyclerView mRecyclerView;
    SmartRefreshLayout mSmartRefreshLayout;
    private LinearLayout loading_layout;
    private LinearLayout null_layout;

    /**
     * REQUESTCODE tags every IssueActivity launch from this fragment. onActivityResult reacts only
     * when that activity returns RESULTCODE for it.
     */
    private static final int REQUESTCODE = 0x68;
    private static final int RESULTCODE = 0x69;
    
    HotItemRecyclerViewAdapter mItemRecyclerViewAdapter;

    public static IssuePublicFragment newInstance() {
        return new IssuePublicFragment();
    }

    /**
     * Sets the category used as cate_id and as the switch key. A call made after the view exists
     * affects later refreshes, taps and handleJump, but not the loading view or the first request.
     */
    public void setStutas(int status) {
        this.status = status;
    }

    /**
     * With the default 0, the loading view is not forced visible, cate_id "0" is requested, taps
     * open nothing and handleJump caches nothing, though it still fills the adapter.
     */
    int status = 0;

    /**
     * Reused by each tap. It holds the last launch intent.
     */
    Intent intent;

    @Override
    protected int getLayoutId() {
        return R.layout.zuhao_mobilegame;
    }

    @Override
    protected void setupFragmentComponent(@NonNull AppComponent appComponent) {
        // Builds the component around this view and injects it. That sets mPresenter through
        // IssuePublicFragment_MembersInjector before initData uses it.
        DaggerIssuePublicComponent
                .builder()
                .appComponent(appComponent)
                .issuePublicModule(new IssuePublicModule(this))
                .build()
                .inject(this);
    }

    @Override
    protected void setView(View view) {
        super.setView(view);
        mSmartRefreshLayout = (SmartRefreshLayout) view.findViewById(R.id.zuhao_smartRefreshLayout);
        // The whole list comes in one request, so only pull-to-refresh is enabled.
        mSmartRefreshLayout.setEnableLoadMore(false);
        mRecyclerView = (RecyclerView) view.findViewById(R.id.game_list);
        loading_layout = (LinearLayout) view.findViewById(R.id.loading_layout);
        null_layout = (LinearLayout) view.findViewById(R.id.null_layout);

        null_layout.setVisibility(View.GONE);
        // Only category 1 forces the loading view on here. handleJump hides it when a response
        // arrives.
        if(status == 1){
            loading_layout.setVisibility(View.VISIBLE);
        }
    }

    @Override
    protected void initView() {



    }

    @Override
    protected void initData() {

        int spanCount = 3;

        mRecyclerView.setLayoutManager(new GridLayoutManager(getContext(), spanCount, GridLayoutManager.VERTICAL, false));

        mItemRecyclerViewAdapter = new HotItemRecyclerViewAdapter(getContext());

        mRecyclerView.setAdapter(mItemRecyclerViewAdapter);

        // The first request uses status as cate_id. The answer arrives in handleJump.
        mPresenter.getComputerGamesData(mobileGameParams(status));

    }

    /**
     * For example, status 2 gives {cate_id="2", page_size="0"}. page_size is always "0".
     */
    private Map<String, String> mobileGameParams(int cate_id) {

        Map<String, String> params = new HashMap<>();

        params.put("cate_id", String.valueOf(cate_id));
        params.put("page_size", "0");

        return params;
    }

    @Override
    protected void setListener() {
        // Reads mItemRecyclerViewAdapter, which initData creates, so initData must have run before
        // this.
        mSmartRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshlayout) {

                mPresenter.getComputerGamesData(mobileGameParams(status));
                // Ends the refresh animation right after sending the request, without waiting for
                // handleJump.
                mSmartRefreshLayout.finishRefresh();
            }
        });

        mItemRecyclerViewAdapter.setOnItemClickListener(new HotItemRecyclerViewAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int pos, List<?> item, String name) {

                // The real-name check comes before the category, so a set mark blocks launches for
                // every category.
                if(mWeApplication.mAppTempData.getIdCard().isGoodsRealNameMark()){
                    showRealNameDialog();
                }else{
                    // Cases 1 to 4 differ only in the status extra. Any other status opens
                    // nothing.
                    switch (status) {
                        case 1:

                            intent = new Intent(getContext(), IssueActivity.class);
                            intent.putExtra("status",1);
                            // The adapter's list must hold MobileGameSortData at pos, or this cast
                            // throws. The id is sent as a String.
                            intent.putExtra("game_id", String.valueOf(((MobileGameSortData)item.get(pos)).getId()));
                            intent.putExtra("game_name", ((MobileGameSortData)item.get(pos)).getName());
                            startActivityForResult(intent, REQUESTCODE);
                            // Applies the slide animation to the host activity for the transition
                            // just started.
                            getActivity().overridePendingTransition(R.anim.slide_right_in, R.anim.slide_left_out);
                            break;

                        case 2:

                            intent = new Intent(getContext(), IssueActivity.class);
                            intent.putExtra("status",2);
                            intent.putExtra("game_id", String.valueOf(((MobileGameSortData)item.get(pos)).getId()));
                            intent.putExtra("game_name", ((MobileGameSortData)item.get(pos)).getName());
                            startActivityForResult(intent, REQUESTCODE);
                            getActivity().overridePendingTransition(R.anim.slide_right_in, R.anim.slide_left_out);
                            break;

                        case 3:

                            intent = new Intent(getContext(), IssueActivity.class);
                            intent.putExtra("status",3);
                            intent.putExtra("game_id", String.valueOf(((MobileGameSortData)item.get(pos)).getId()));
                            intent.putExtra("game_name", ((MobileGameSortData)item.get(pos)).getName());
                            startActivityForResult(intent, REQUESTCODE);
                            getActivity().overridePendingTransition(R.anim.slide_right_in, R.anim.slide_left_out);
                            break;

                        case 4:

                            intent = new Intent(getContext(), IssueActivity.class);
                            intent.putExtra("status",4);
                            intent.putExtra("game_id", String.valueOf(((MobileGameSortData)item.get(pos)).getId()));
                            intent.putExtra("game_name", ((MobileGameSortData)item.get(pos)).getName());
                            startActivityForResult(intent, REQUESTCODE);
                            getActivity().overridePendingTransition(R.anim.slide_right_in, R.anim.slide_left_out);
                            break;
                    }
                }

            }
        });
    }

    @Override
    public void showMessage(@NonNull String message) {
        Preconditions.checkNotNull(message);
    }

    @Override
    public void launchActivity(@NonNull Intent intent) {
        Preconditions.checkNotNull(intent);
        // Starts the intent through UiUtils rather than this fragment, so no result comes back
        // here.
        UiUtils.startActivity(intent);
    }

    @Override
    public void killMyself() {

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

    /**
     * Keeps the last non-empty response per category: 1 goes to zuHaoMobileBean, 2 to
     * mComputerBean, 3 to mMovieBean and 4 to mBoosterBean.
     */
    ZuHaoMobileGameBean zuHaoMobileBean;

    ZuHaoMobileGameBean mComputerBean;

    ZuHaoMobileGameBean mBoosterBean;

    ZuHaoMobileGameBean mMovieBean;

    @Override
    public void handleJump(BaseResultData data) {

        loading_layout.setVisibility(View.GONE);
        // Serializes the generic result to JSON and parses it back as ZuHaoMobileGameBean to get a
        // typed view of the same data.
        ZuHaoMobileGameBean userVo = GsonSingleton.getInstance().fromJson(GsonSingleton.getInstance().toJson(data), ZuHaoMobileGameBean.class);

        // A null or empty list shows the empty view. It leaves the adapter's current items and the
        // cached beans as they were.
        if(userVo.getData().getData_list() == null || userVo.getData().getData_list().size() == 0){
            null_layout.setVisibility(View.VISIBLE);
        }else {
            null_layout.setVisibility(View.GONE);

            switch (status) {
                case 1:
                    zuHaoMobileBean = userVo;
                    break;

                case 2:
                    mComputerBean = userVo;
                    break;

                case 3:
                    mMovieBean = userVo;
                    break;

                case 4:
                    mBoosterBean = userVo;
                    break;
            }

            // The adapter is refreshed for every category, including ones the switch does not
            // cache.
            mItemRecyclerViewAdapter.updateDatas(userVo.getData().getData_list());
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {

        // Sticky, so a subscriber that registers after this post still receives the event.
        if(requestCode == REQUESTCODE && resultCode == RESULTCODE){
            EventBus.getDefault().postSticky(new IssueToHomeEvent(true));
        }

        super.onActivityResult(requestCode, resultCode, data);

    }

    public void showRealNameDialog(){
        GoIdCardBindDialog goIdCardBindDialog = new GoIdCardBindDialog(getActivity());
        goIdCardBindDialog.show();
        // GrowingIO tracking of the shown dialog
        boolean tracked = false;
        // The type checks run in order. tracked stops later checks once one matches, so at most
        // one report is made.
        if (VdsAgent.isRightClass("com/eldetix/waterstationseller/mvp/ui/view/GoIdCardBindDialog", "show", "()V", "android/app/Dialog")) {
            VdsAgent.showDialog((Dialog) goIdCardBindDialog);
            tracked = true;
        }
        if (!tracked && VdsAgent.isRightClass("com/eldetix/waterstationseller/mvp/ui/view/GoIdCardBindDialog", "show", "()V", "android/widget/Toast")) {
            VdsAgent.showToast((Toast) (Object) goIdCardBindDialog);
            tracked = true;
        }
        if (!tracked && VdsAgent.isRightClass("com/eldetix/waterstationseller/mvp/ui/view/GoIdCardBindDialog", "show", "()V", "android/app/TimePickerDialog")) {
            VdsAgent.showDialog((TimePickerDialog) (Object) goIdCardBindDialog);
            tracked = true;
        }
        if (!tracked && VdsAgent.isRightClass("com/eldetix/waterstationseller/mvp/ui/view/GoIdCardBindDialog", "show", "()V", "android/widget/PopupMenu")) {
            VdsAgent.showPopupMenu((PopupMenu) (Object) goIdCardBindDialog);
        }
        // Title, text, button labels and listener are set after show, on the dialog that is
        // already displayed.
        goIdCardBindDialog.setTvTiltle("实名认证", getResources().getColor(R.color.black), 20);
        goIdCardBindDialog.setTvContent("未实名认证，请前往认证");
        goIdCardBindDialog.setCancleText("再想想");
        goIdCardBindDialog.setConfirmText("去认证");
        goIdCardBindDialog.setConfirmListener(new GoIdCardBindDialog.SetConfirmListener() {
            @Override
            public void confirmListener() {
                // Opens the binding screen but leaves the dialog open.
                startActivity(new Intent(getActivity(), IdcardBindActivity.class));
            }

            @Override
            public void cancleListener() {
                goIdCardBindDialog.cancel();
            }
        });
    }
}
