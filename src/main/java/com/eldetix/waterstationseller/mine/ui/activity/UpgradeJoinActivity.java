/*
 * Shows a join page whose contact details come from the server. initData shows loading and sends
 * only the token to the presenter, and the reply arrives in getContactWay. That method loads the
 * getWx_url image into iv_account with Glide and fills four sections (email, buyer_qq, seller_qq,
 * qq_service) by one rule: an empty list hides the section's row, a single entry is shown as is,
 * and several entries go one per line. setView binds the views, setListener wires the buttons, and
 * setupActivityComponent injects the presenter that initData uses.
 */
package com.eldetix.waterstationseller.mine.ui.activity;

import android.app.Dialog;
import android.app.TimePickerDialog;
import android.content.Intent;
import android.support.annotation.NonNull;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupMenu;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.Toast;

import com.bumptech.glide.Glide;
import com.growingio.android.sdk.agent.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;
import com.jess.arms.utils.Preconditions;
import com.jess.arms.utils.UiUtils;
import com.jess.arms.utils.VvLoadingDialog;
import com.eldetix.waterstationseller.R;
import com.eldetix.waterstationseller.aes.GsonSingleton;
import com.eldetix.waterstationseller.bean.BaseResultData;
import com.eldetix.waterstationseller.global.UrlConstant;
import com.eldetix.waterstationseller.mine.bean.UpgradeJoinBean;
import com.eldetix.waterstationseller.mine.ui.component.DaggerUpgradeJoinComponent;
import com.eldetix.waterstationseller.mine.ui.contract.UpgradeJoinContract;
import com.eldetix.waterstationseller.mine.ui.module.UpgradeJoinModule;
import com.eldetix.waterstationseller.mine.ui.presenter.UpgradeJoinPresenter;

import common.AppComponent;
import common.WEActivity;

import java.util.HashMap;
import java.util.Map;

/**
 * 加入我们
 */
public class UpgradeJoinActivity extends WEActivity<UpgradeJoinPresenter> implements UpgradeJoinContract.View {

    /**
     * Bound in setView. Each ll_ row holds the matching tv_ text view, and the whole row is hidden
     * when its list comes back empty.
     */
    ScrollView scroll;
    ImageView iv_back;
    ImageView iv_join;
    ImageView iv_open;
    ImageView iv_partner;
    ImageView iv_account;

    TextView tv_email;
    TextView tv_buyer_qq;
    TextView tv_seller_qq;
    TextView tv_qq_service;
    LinearLayout ll_ac_email;
    LinearLayout ll_buyer;
    LinearLayout ll_seller;
    LinearLayout ll_qq;

    /**
     * Every id must exist in activity_upgrade_join; setListener and getContactWay use these fields
     * directly.
     */
    @Override
     protected void setView() {
        super.setView();
        scroll = (ScrollView) this.findViewById(R.id.scroll);
        iv_back = (ImageView) this.findViewById(R.id.iv_back);
        iv_join = (ImageView) this.findViewById(R.id.iv_join);
        iv_open = (ImageView) this.findViewById(R.id.iv_open);
        iv_partner = (ImageView) this.findViewById(R.id.iv_partner);
        iv_account = (ImageView) this.findViewById(R.id.iv_account);

        tv_email = (TextView) this.findViewById(R.id.tv_email);
        tv_buyer_qq = (TextView) this.findViewById(R.id.tv_buyer_qq);
        tv_seller_qq = (TextView) this.findViewById(R.id.tv_seller_qq);
        tv_qq_service = (TextView) this.findViewById(R.id.tv_qq_service);


        ll_ac_email = (LinearLayout) this.findViewById(R.id.ll_ac_email);
        ll_buyer = (LinearLayout) this.findViewById(R.id.ll_buyer);
        ll_seller = (LinearLayout) this.findViewById(R.id.ll_seller);
        ll_qq = (LinearLayout) this.findViewById(R.id.ll_qq);

    }
    /**
     * Nothing to prepare here: views are bound in setView and wired in setListener.
     */
    @Override
    protected void initView() {

    }

    /**
     * Loading is shown before the request; the reply is handled in getContactWay.
     */
    @Override
    protected void initData() {
        showLoading();
        mPresenter.getContactWay(getParams_2());
    }

    @Override
    protected void setListener() {
        // Every listener first passes itself and the clicked view to VdsAgent.onClick, then does
        // its own work.
        iv_join.setOnClickListener(new View.OnClickListener() {
            @Override
            @Instrumented
            public void onClick(View v) {
                VdsAgent.onClick(this, v);
                // Jumps to a fixed offset of 3000 pixels; ScrollView clamps the offset to its
                // scroll range, so shorter content just ends at the bottom.
                scroll.scrollTo(0,3000);
            }
        });
        iv_open.setOnClickListener(new View.OnClickListener() {
            @Override
            @Instrumented
            public void onClick(View v) {
                VdsAgent.onClick(this, v);
                // This button and iv_partner open the same OpenUpgradeActivity; only the "type"
                // extra differs, "1" here and "2" for iv_partner.
                Intent intent = new Intent(UpgradeJoinActivity.this, OpenUpgradeActivity.class);
                intent.putExtra("type","1");
                startActivity(intent);
            }
        });
        iv_partner.setOnClickListener(new View.OnClickListener() {
            @Override
            @Instrumented
            public void onClick(View v) {
                VdsAgent.onClick(this, v);
                Intent intent = new Intent(UpgradeJoinActivity.this, OpenUpgradeActivity.class);
                intent.putExtra("type","2");
                startActivity(intent);
            }
        });
        iv_back.setOnClickListener(new View.OnClickListener() {
            @Override
            @Instrumented
            public void onClick(View v) {
                VdsAgent.onClick(this, v);
                finish();
            }
        });
    }

    /**
     * The dialog is shown first, then exactly one VdsAgent call follows, chosen by the first
     * isRightClass check that matches; handled stops the later checks. A null dialog skips
     * everything.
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

    /**
     * Cancels only when the dialog is showing, so repeated calls do nothing further.
     */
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
     * The contact request needs only the token.
     */
    private Map<String, String> getParams_2() {
        Map<String, String> map = new HashMap<>();
        map.put("token",UrlConstant.BASE_TOKEN);
        return map;
    }
    /**
     * The generic result is turned into JSON and parsed again as UpgradeJoinBean to reach its
     * typed fields. A non-success code leaves the page as it is.
     */
    @Override
    public void getContactWay(BaseResultData data) {
        if (UrlConstant.CODE_SUCCESS.equals(data.getCode())) {
            UpgradeJoinBean upgradeJoinBean = GsonSingleton.getInstance().fromJson(GsonSingleton.getInstance().toJson(data), UpgradeJoinBean.class);
            // The image is loaded only when both the data and its URL are present.
            if (upgradeJoinBean.getData()!=null&&upgradeJoinBean.getData().getWx_url()!=null){
                Glide.with(this).load(upgradeJoinBean.getData().getWx_url()).into(iv_account);

            }
            // Without data the four sections below are skipped and keep their layout contents.
            if (upgradeJoinBean.getData() == null) {
                return;
            }
            // Each section needs a non-null list. Example: ["a", "b", "c"] becomes "a\nb\nc"; the
            // last entry is appended without a separator, so no newline trails the text.
            switch (upgradeJoinBean.getData().getEmail().size()){
                case 0:
                    ll_ac_email.setVisibility(View.GONE);
                    break;
                case 1:
                    tv_email.setText(upgradeJoinBean.getData().getEmail().get(0));
                    break;
                default:
                    StringBuffer stringBuffer = new StringBuffer();
                    for (int i = 0; i < upgradeJoinBean.getData().getEmail().size(); i++) {
                        if (i == upgradeJoinBean.getData().getEmail().size()-1) {
                            stringBuffer.append(upgradeJoinBean.getData().getEmail().get(i));
                        } else {
                            stringBuffer.append(upgradeJoinBean.getData().getEmail().get(i));
                            stringBuffer.append("\n");
                        }
                    }
                    tv_email.setText(stringBuffer.toString());
                    break;
            }
            // Same rule for buyer_qq: empty hides ll_buyer, otherwise tv_buyer_qq gets the
            // entries.
            switch (upgradeJoinBean.getData().getBuyer_qq().size()){
                case 0:
                    ll_buyer.setVisibility(View.GONE);
                    break;
                case 1:
                    tv_buyer_qq.setText(upgradeJoinBean.getData().getBuyer_qq().get(0));
                    break;
                default:
                    StringBuffer stringBuffer = new StringBuffer();
                    for (int i = 0; i < upgradeJoinBean.getData().getBuyer_qq().size(); i++) {
                        if (i == upgradeJoinBean.getData().getBuyer_qq().size()-1) {
                            stringBuffer.append(upgradeJoinBean.getData().getBuyer_qq().get(i));
                        } else {
                            stringBuffer.append(upgradeJoinBean.getData().getBuyer_qq().get(i));
                            stringBuffer.append("\n");
                        }
                    }
                    tv_buyer_qq.setText(stringBuffer.toString());
                    break;
            }
            // Same rule for seller_qq, using ll_seller and tv_seller_qq.
            switch (upgradeJoinBean.getData().getSeller_qq().size()){
                case 0:
                    ll_seller.setVisibility(View.GONE);
                    break;
                case 1:
                    tv_seller_qq.setText(upgradeJoinBean.getData().getSeller_qq().get(0));
                    break;
                default:
                    StringBuffer stringBuffer = new StringBuffer();
                    for (int i = 0; i < upgradeJoinBean.getData().getSeller_qq().size(); i++) {
                        if (i == upgradeJoinBean.getData().getSeller_qq().size()-1) {
                            stringBuffer.append(upgradeJoinBean.getData().getSeller_qq().get(i));
                        } else {
                            stringBuffer.append(upgradeJoinBean.getData().getSeller_qq().get(i));
                            stringBuffer.append("\n");
                        }
                    }
                    tv_seller_qq.setText(stringBuffer.toString());
                    break;
            }
            // Same rule for qq_service, using ll_qq and tv_qq_service.
            switch (upgradeJoinBean.getData().getQq_service().size()){
                case 0:
                    ll_qq.setVisibility(View.GONE);
                    break;
                case 1:
                    tv_qq_service.setText(upgradeJoinBean.getData().getQq_service().get(0));
                    break;
                default:
                    StringBuffer stringBuffer = new StringBuffer();
                    for (int i = 0; i < upgradeJoinBean.getData().getQq_service().size(); i++) {
                        if (i == upgradeJoinBean.getData().getQq_service().size()-1) {
                            stringBuffer.append(upgradeJoinBean.getData().getQq_service().get(i));
                        } else {
                            stringBuffer.append(upgradeJoinBean.getData().getQq_service().get(i));
                            stringBuffer.append("\n");
                        }
                    }
                    tv_qq_service.setText(stringBuffer.toString());
                    break;
            }
        }
    }


    @Override
    protected int getLayoutId() {
        // Must supply every id that setView looks up.
        return R.layout.activity_upgrade_join;
    }

    /**
     * Builds the Dagger component with a module wrapping this view and injects mPresenter, which
     * initData needs before it can send the request.
     */
    @Override
    protected void setupActivityComponent(AppComponent appComponent) {
        DaggerUpgradeJoinComponent
                .builder()
                .appComponent(appComponent)
                .upgradeJoinModule(new UpgradeJoinModule(this))
                .build()
                .inject(this);
    }
}
