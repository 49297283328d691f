/*
 * Shows the hot-game list. initData asks the presenter for data with a fixed token, and handleJump
 * converts the returned result into a ZuHaoHotGameBean and binds it to a vertical RecyclerView,
 * then hides the loading panel that setView made visible. Item taps come back through the
 * adapter's HotIssueClick callback: when the stored id-card flag isGoodsRealNameMark is true, a
 * dialog offers IdcardBindActivity; otherwise the issue screen is opened for a result. A matching
 * result posts a sticky IssueToHomeEvent, and pageType must be set before handleJump runs because
 * that is when it reaches the adapter.
 */
package com.eldetix.waterstationseller.zuhaomodule.ui.fragment;

import android.content.Intent;
import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;

import com.jess.arms.utils.Preconditions;
import com.jess.arms.utils.UiUtils;
import com.eldetix.waterstationseller.R;
import com.eldetix.waterstationseller.aes.GsonSingleton;
import com.eldetix.waterstationseller.bean.BaseResultData;
import com.eldetix.waterstationseller.global.UrlConstant;
import com.eldetix.waterstationseller.mine.event.IssueToHomeEvent;
import com.eldetix.waterstationseller.mine.ui.activity.IdcardBindActivity;
import com.eldetix.waterstationseller.mvp.ui.view.GoIdCardBindDialog;
import com.eldetix.waterstationseller.zuhaomodule.bean.ZuHaoHotGameBean;
import com.eldetix.waterstationseller.zuhaomodule.ui.adapter.HotGameRecyclerViewAdapter;
import com.eldetix.waterstationseller.zuhaomodule.ui.component.DaggerHotGameComponent;
import com.eldetix.waterstationseller.zuhaomodule.ui.contract.HotGameContract;
import com.eldetix.waterstationseller.zuhaomodule.ui.module.HotGameModule;
import com.eldetix.waterstationseller.zuhaomodule.ui.presenter.HotGamePresenter;

import common.AppComponent;
import common.WEFragment;

import org.greenrobot.eventbus.EventBus;

public class HotGameFragment extends WEFragment<HotGamePresenter> implements HotGameContract.View {

    /**
     * Request and result codes are checked as a pair in onActivityResult: only 104 coming back
     * with 105 counts as a finished issue.
     */
    private static final int REQUESTCODE = 104;
    private static final int RESULTCODE = 105;
    /**
     * Passed to the adapter when handleJump builds it; the parent sets "1" on its instance, and it
     * stays null if setPageType is never called.
     */
    private String pageType;
    /**
     * Made visible in setView and hidden only at the end of handleJump, so it stays on screen
     * until data has been bound.
     */
    private LinearLayout loading_layout;

    public static HotGameFragment newInstance() {
        return new HotGameFragment();
    }

    public void setPageType(String pageType) {
        this.pageType = pageType;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.hot_main;
    }

    @Override
    protected void setupFragmentComponent(AppComponent appComponent) {
        DaggerHotGameComponent //如找不到该类,请编译一下项目
                .builder()
                .appComponent(appComponent)
                .hotGameModule(new HotGameModule(this))
                .build()
                .inject(this);
    }

    RecyclerView mRecyclerView;
    HotGameRecyclerViewAdapter mMyRecyclerViewAdapter;

    @Override
    protected void setView(View rootView) {
        super.setView(rootView);
        mRecyclerView = rootView.findViewById(R.id.tv_recycler);
        loading_layout = rootView.findViewById(R.id.loading_layout);
        loading_layout.setVisibility(View.VISIBLE);
    }

    @Override
    protected void initView() {

    }

    @Override
    protected void initData() {
        // Only the request is made here; the list itself is built later in handleJump from the
        // presenter's result.
        mPresenter.getHotGamesData(UrlConstant.BASE_TOKEN);
    }

    @Override
    protected void setListener() {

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
        // Round-trips the generic result through Gson (to JSON and back) to read it as a
        // ZuHaoHotGameBean, since BaseResultData is not that type.
        ZuHaoHotGameBean mZuHaoHotGameBean = GsonSingleton.getInstance().fromJson(GsonSingleton.getInstance().toJson(data),ZuHaoHotGameBean.class);
        // A new layout manager and adapter are created on every call, so a second handleJump
        // replaces the list and click handler instead of appending.
        LinearLayoutManager mLinearLayoutManager = new LinearLayoutManager(getContext());
        mLinearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        mRecyclerView.setLayoutManager(mLinearLayoutManager);
        mMyRecyclerViewAdapter = new HotGameRecyclerViewAdapter(getContext(), mZuHaoHotGameBean.getData(), pageType);
        mRecyclerView.setAdapter(mMyRecyclerViewAdapter);
        mMyRecyclerViewAdapter.setHotIssueClick(new HotGameRecyclerViewAdapter.HotIssueClick() {
            // If the real-name flag is set, a dialog is shown instead of opening the page.
            @Override
            public void jumpIssuePage(Intent intent) {
                //判断是否实名
                if (mWeApplication.mAppTempData.getIdCard().isGoodsRealNameMark()) {
                    showRealNameDialog();
                } else {
                    // Started from the fragment rather than the activity so the result returns to
                    // this fragment's onActivityResult under REQUESTCODE.
                    startActivityForResult(intent, REQUESTCODE);
                    getActivity().overridePendingTransition(R.anim.slide_right_in, R.anim.slide_left_out);
                }
            }
        });
        loading_layout.setVisibility(View.GONE);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Any other code pair, including a cancelled screen, posts nothing; the event is sticky,
        // so a subscriber registering later still receives it.
        if (requestCode == REQUESTCODE && resultCode == RESULTCODE) {
            EventBus.getDefault().postSticky(new IssueToHomeEvent(true));
        }
        super.onActivityResult(requestCode, resultCode, data);
    }

    public void showRealNameDialog() {
        GoIdCardBindDialog mGoIdCardBindDialog = new GoIdCardBindDialog(getActivity());
        mGoIdCardBindDialog.show();
        // Texts and listener are applied after show() on the same dialog instance; the cancel
        // callback closes it through that reference.
        mGoIdCardBindDialog.setTvTiltle("实名认证", getResources().getColor(R.color.black), 20);
        mGoIdCardBindDialog.setTvContent("未实名认证，请前往认证");
        mGoIdCardBindDialog.setCancleText("再想想");
        mGoIdCardBindDialog.setConfirmText("去认证");
        mGoIdCardBindDialog.setConfirmListener(new GoIdCardBindDialog.SetConfirmListener() {
            @Override
            public void confirmListener() {
                // Opened with a plain startActivity, so the binding screen sends no result back to
                // this fragment.
                startActivity(new Intent(getActivity(), IdcardBindActivity.class));
            }

            @Override
            public void cancleListener() {
                mGoIdCardBindDialog.cancel();
            }
        });
    }
}
