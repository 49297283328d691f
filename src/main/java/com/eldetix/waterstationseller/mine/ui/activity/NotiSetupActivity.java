/*
 * Screen that shows and edits the seller's notification switches. On start it asks the presenter
 * for the current push settings using only the token, and the reply arrives in getPushSet. That
 * method copies every value into the shared setting map and sets each flag and switch icon to
 * match. A tap on a switch flips its flag and icon, writes 0 or 1 under its server key in that
 * map, and sends the whole map as one JSON string through the presenter's updatePushSet. The
 * non-WX switches also record their new state through SPUtils under the name VVpushset.
 */
package com.eldetix.waterstationseller.mine.ui.activity;

import android.content.Intent;
import android.support.annotation.NonNull;
import android.view.View;
import android.widget.ImageView;

import com.jess.arms.utils.Preconditions;
import com.jess.arms.utils.UiUtils;
import com.eldetix.waterstationseller.R;
import com.eldetix.waterstationseller.aes.GsonSingleton;
import com.eldetix.waterstationseller.bean.BaseResultData;
import com.eldetix.waterstationseller.global.UrlConstant;
import com.eldetix.waterstationseller.mine.bean.PushSetBean;
import com.eldetix.waterstationseller.mine.ui.component.DaggerNotiSetupComponent;
import com.eldetix.waterstationseller.mine.ui.contract.NotiSetupContract;
import com.eldetix.waterstationseller.mine.ui.module.NotiSetupModule;
import com.eldetix.waterstationseller.mine.ui.presenter.NotiSetupPresenter;
import com.eldetix.waterstationseller.utils.SPUtils;

import common.AppComponent;
import common.WEActivity;

import java.util.HashMap;
import java.util.Map;

/**
 * The presenter is injected into mPresenter by setupActivityComponent. Every request goes through
 * it, and results come back through the NotiSetupContract.View callbacks below.
 */
public class NotiSetupActivity extends WEActivity<NotiSetupPresenter> implements NotiSetupContract.View, View.OnClickListener {

    /**
     * Each flag mirrors the icon of its switch and decides which way the next tap flips it. All
     * flags start false until getPushSet sets them from the server values.
     */
    private boolean isVoiceOpen;
    private boolean isCusVoiceOpen;
    private boolean isOrderOpen;
    private boolean isOrderComOpen;
    private boolean isRefundOpen;
    private boolean isPropOpen;

    /**
     * The WX flags work like the ones above, but their changes are only sent to the server and
     * never written through SPUtils.
     */
    private boolean isWXOrderOpen;
    private boolean isWXOrderComOpen;
    private boolean isWXRefundOpen;
    private boolean isWXPropOpen;

    /**
     * Full settings payload, keyed by server field name, with string values such as "0" and "1".
     * It is filled by getPushSet, changed one key per tap, and serialized whole with Gson for each
     * update, so a key not yet loaded is simply absent from the JSON. The shock key has no switch
     * here and is sent back exactly as it was loaded.
     */
    Map<String, String> setting = new HashMap<>();

    @Override
    protected void setupActivityComponent(AppComponent appComponent) {
        // Builds the component with a module that holds this activity as the contract's view, then
        // injects the presenter into this activity.
        DaggerNotiSetupComponent //如找不到该类,请编译一下项目
                .builder()
                .appComponent(appComponent)
                .notiSetupModule(new NotiSetupModule(this))
                .build()
                .inject(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.layout_set_noti;
    }


    @Override
    protected String initTitle() {
        return "通知设置";
    }


    @Override
    protected void setView() {
        super.setView();
        // Binds the ten switch icons. setListener and getPushSet dereference these fields, so this
        // binding must happen before either of them runs.
        mIvCVoice = findViewById(R.id.iv_click_voice);
        mIvCCusVoice = findViewById(R.id.iv_click_custom_voice);

        mIvCorder = findViewById(R.id.iv_clock_order);
        mIvCRefund = findViewById(R.id.iv_clock_refund);
        mIvCorderCom = findViewById(R.id.iv_clock_order_com);
        mIvCProp = findViewById(R.id.iv_clock_prop);

        mIvWXCorder = findViewById(R.id.iv_wx_clock_order);
        mIvWXCRefund = findViewById(R.id.iv_wx_clock_refund);
        mIvWXCorderCom = findViewById(R.id.iv_wx_clock_order_com);
        mIvWXCProp = findViewById(R.id.iv_wx_clock_prop);

    }

    @Override
    protected void initData() {
        // Loads the current settings with only the token. The reply lands in getPushSet, which
        // fills the setting map that every later update sends.
        mPresenter.getPushSet(getParams_2());
    }


    @Override
    protected void initView() {

    }

    @Override
    protected void setListener() {
        // All switches share this activity's onClick, which tells them apart by view id.
        mIvCVoice.setOnClickListener(this);
        mIvCCusVoice.setOnClickListener(this);
        mIvCorder.setOnClickListener(this);
        mIvCorderCom.setOnClickListener(this);
        mIvCRefund.setOnClickListener(this);
        mIvCProp.setOnClickListener(this);

        mIvWXCorder.setOnClickListener(this);
        mIvWXCorderCom.setOnClickListener(this);
        mIvWXCRefund.setOnClickListener(this);
        mIvWXCProp.setOnClickListener(this);

    }


    @Override
    public void showLoading() {
        // The dialog is shown only when one exists.
        if (mVvLoadingDialog != null)
            mVvLoadingDialog.show();
    }

    @Override
    public void hideLoading() {
        if (mVvLoadingDialog.isShowing())
            mVvLoadingDialog.cancel();
    }

    @Override
    public void showMessage(@NonNull String message) {
        Preconditions.checkNotNull(message);
    }

    @Override
    public void launchActivity(@NonNull Intent intent) {
        Preconditions.checkNotNull(intent);
        // Starts the given intent through UiUtils, after the null check on the intent.
        UiUtils.startActivity(intent);
    }

    @Override
    public void killMyself() {
        // Closes this screen when the presenter asks the view to end.
        finish();
    }

    /**
     * Switch icons bound in setView. Each one shows switch_open or switch_clo to match its flag.
     */
    ImageView mIvCVoice;
    ImageView mIvCCusVoice;

    ImageView mIvCorder;
    ImageView mIvCRefund;
    ImageView mIvCorderCom;
    ImageView mIvCProp;

    ImageView mIvWXCorder;
    ImageView mIvWXCRefund;
    ImageView mIvWXCorderCom;
    ImageView mIvWXCProp;

    @Override
    public void onClick(View v) {
        // Every case follows the same order: flip the flag, swap the icon, write "1" or "0" under
        // the switch's server key, send the whole map, then (non-WX only) record the state through
        // SPUtils. The icon changes at once, without waiting for the server reply. Example: with
        // voice loaded as 1, a tap sets isVoiceOpen to false, shows switch_clo, sets voice to "0",
        // and sends the map along with the token.
        switch (v.getId()) {
            case R.id.iv_click_voice:
                if (isVoiceOpen) {
                    isVoiceOpen = false;
                    mIvCVoice.setImageResource(R.mipmap.switch_clo);
                    setting.put("voice", "0");
                    mPresenter.updatePushSet(updateParams(GsonSingleton.getInstance().toJson(setting)));
                    // Stored in VVpushset under a key equal to the flag's field name, with the
                    // same true or false the flag now holds.
                    SPUtils.put(this, "VVpushset", "isVoiceOpen", false);
                } else {
                    isVoiceOpen = true;
                    mIvCVoice.setImageResource(R.mipmap.switch_open);
                    setting.put("voice", "1");
                    mPresenter.updatePushSet(updateParams(GsonSingleton.getInstance().toJson(setting)));
                    SPUtils.put(this, "VVpushset", "isVoiceOpen", true);
                }
                break;
            // The custom voice switch maps to the voice_announcements key.
            case R.id.iv_click_custom_voice:
                if (isCusVoiceOpen) {
                    isCusVoiceOpen = false;
                    mIvCCusVoice.setImageResource(R.mipmap.switch_clo);
                    setting.put("voice_announcements", "0");
                    mPresenter.updatePushSet(updateParams(GsonSingleton.getInstance().toJson(setting)));
                    SPUtils.put(this, "VVpushset", "isCusVoiceOpen", false);
                } else {
                    isCusVoiceOpen = true;
                    mIvCCusVoice.setImageResource(R.mipmap.switch_open);
                    setting.put("voice_announcements", "1");
                    mPresenter.updatePushSet(updateParams(GsonSingleton.getInstance().toJson(setting)));
                    SPUtils.put(this, "VVpushset", "isCusVoiceOpen", true);
                }
                break;
            // This switch maps to new_order, the next one to order_end, then refund_order and
            // props_remind.
            case R.id.iv_clock_order:
                if (isOrderOpen) {
                    isOrderOpen = false;
                    mIvCorder.setImageResource(R.mipmap.switch_clo);
                    setting.put("new_order", "0");
                    mPresenter.updatePushSet(updateParams(GsonSingleton.getInstance().toJson(setting)));
                    SPUtils.put(this, "VVpushset", "isOrderOpen", false);
                } else {
                    isOrderOpen = true;
                    mIvCorder.setImageResource(R.mipmap.switch_open);
                    setting.put("new_order", "1");
                    mPresenter.updatePushSet(updateParams(GsonSingleton.getInstance().toJson(setting)));
                    SPUtils.put(this, "VVpushset", "isOrderOpen", true);
                }
                break;
            case R.id.iv_clock_order_com:
                if (isOrderComOpen) {
                    isOrderComOpen = false;
                    mIvCorderCom.setImageResource(R.mipmap.switch_clo);
                    setting.put("order_end", "0");
                    mPresenter.updatePushSet(updateParams(GsonSingleton.getInstance().toJson(setting)));
                    SPUtils.put(this, "VVpushset", "isOrderComOpen", false);
                } else {
                    isOrderComOpen = true;
                    mIvCorderCom.setImageResource(R.mipmap.switch_open);
                    setting.put("order_end", "1");
                    mPresenter.updatePushSet(updateParams(GsonSingleton.getInstance().toJson(setting)));
                    SPUtils.put(this, "VVpushset", "isOrderComOpen", true);
                }
                break;
            case R.id.iv_clock_refund:
                if (isRefundOpen) {
                    isRefundOpen = false;
                    mIvCRefund.setImageResource(R.mipmap.switch_clo);
                    setting.put("refund_order", "0");
                    mPresenter.updatePushSet(updateParams(GsonSingleton.getInstance().toJson(setting)));
                    SPUtils.put(this, "VVpushset", "isRefundOpen", false);
                } else {
                    isRefundOpen = true;
                    mIvCRefund.setImageResource(R.mipmap.switch_open);
                    setting.put("refund_order", "1");
                    mPresenter.updatePushSet(updateParams(GsonSingleton.getInstance().toJson(setting)));
                    SPUtils.put(this, "VVpushset", "isRefundOpen", true);
                }
                break;
            case R.id.iv_clock_prop:
                if (isPropOpen) {
                    isPropOpen = false;
                    mIvCProp.setImageResource(R.mipmap.switch_clo);
                    setting.put("props_remind", "0");
                    mPresenter.updatePushSet(updateParams(GsonSingleton.getInstance().toJson(setting)));
                    SPUtils.put(this, "VVpushset", "isPropOpen", false);
                } else {
                    isPropOpen = true;
                    mIvCProp.setImageResource(R.mipmap.switch_open);
                    setting.put("props_remind", "1");
                    mPresenter.updatePushSet(updateParams(GsonSingleton.getInstance().toJson(setting)));
                    SPUtils.put(this, "VVpushset", "isPropOpen", true);
                }
                break;
            // The WX cases have no SPUtils write, so their state lives only on the server and in
            // this map.
            case R.id.iv_wx_clock_order:
                if (isWXOrderOpen) {
                    isWXOrderOpen = false;
                    mIvWXCorder.setImageResource(R.mipmap.switch_clo);
                    setting.put("wx_new_order", "0");
                    mPresenter.updatePushSet(updateParams(GsonSingleton.getInstance().toJson(setting)));
                } else {
                    isWXOrderOpen = true;
                    mIvWXCorder.setImageResource(R.mipmap.switch_open);
                    setting.put("wx_new_order", "1");
                    mPresenter.updatePushSet(updateParams(GsonSingleton.getInstance().toJson(setting)));
                }
                break;
            case R.id.iv_wx_clock_order_com:
                if (isWXOrderComOpen) {
                    isWXOrderComOpen = false;
                    mIvWXCorderCom.setImageResource(R.mipmap.switch_clo);
                    setting.put("wx_order_end", "0");
                    mPresenter.updatePushSet(updateParams(GsonSingleton.getInstance().toJson(setting)));
                } else {
                    isWXOrderComOpen = true;
                    mIvWXCorderCom.setImageResource(R.mipmap.switch_open);
                    setting.put("wx_order_end", "1");
                    mPresenter.updatePushSet(updateParams(GsonSingleton.getInstance().toJson(setting)));
                }
                break;
            case R.id.iv_wx_clock_prop:
                if (isWXPropOpen) {
                    isWXPropOpen = false;
                    mIvWXCProp.setImageResource(R.mipmap.switch_clo);
                    setting.put("wx_props_remind", "0");
                    mPresenter.updatePushSet(updateParams(GsonSingleton.getInstance().toJson(setting)));
                } else {
                    isWXPropOpen = true;
                    mIvWXCProp.setImageResource(R.mipmap.switch_open);
                    setting.put("wx_props_remind", "1");
                    mPresenter.updatePushSet(updateParams(GsonSingleton.getInstance().toJson(setting)));
                }
                break;
            case R.id.iv_wx_clock_refund:
                if (isWXRefundOpen) {
                    isWXRefundOpen = false;
                    mIvWXCRefund.setImageResource(R.mipmap.switch_clo);
                    setting.put("wx_refund_order", "0");
                    mPresenter.updatePushSet(updateParams(GsonSingleton.getInstance().toJson(setting)));
                } else {
                    isWXRefundOpen = true;
                    mIvWXCRefund.setImageResource(R.mipmap.switch_open);
                    setting.put("wx_refund_order", "1");
                    mPresenter.updatePushSet(updateParams(GsonSingleton.getInstance().toJson(setting)));
                }
                break;
        }
    }

    /**
     * Request body for loading settings: the token alone.
     */
    private Map<String, String> getParams_2() {
        Map<String, String> params2 = new HashMap<>();
        params2.put("token", UrlConstant.BASE_TOKEN);
        return params2;
    }

    /**
     * Update body: the token plus the whole setting map as a JSON string, for example setting =
     * {"voice":"0","new_order":"1",...}. Keys come out in HashMap iteration order, not in the
     * order they were put.
     */
    private Map<String, String> updateParams(String setting) {
        Map<String, String> params = new HashMap<>();
        params.put("token", UrlConstant.BASE_TOKEN);
        params.put("setting", setting);
        return params;

    }


    @Override
    public void updatePushSet(BaseResultData resultData) {

    }


    @Override
    public void getPushSet(BaseResultData resultData) {
        // Re-reads the generic result as a PushSetBean by serializing it to JSON and parsing that
        // again, so the nested data reaches the typed getters.
        PushSetBean pushSetBean = GsonSingleton.getInstance().fromJson(GsonSingleton.getInstance().toJson(resultData), PushSetBean.class);

        // Each int setting is stored as its decimal string, so 1 becomes "1", the same form
        // onClick writes.
        setting.put("shock", String.valueOf(pushSetBean.getData().getShock()));
        setting.put("voice", String.valueOf(pushSetBean.getData().getVoice()));
        setting.put("voice_announcements", String.valueOf(pushSetBean.getData().getVoice_announcements()));
        setting.put("new_order", String.valueOf(pushSetBean.getData().getNew_order()));
        setting.put("refund_order", String.valueOf(pushSetBean.getData().getRefund_order()));
        setting.put("order_end", String.valueOf(pushSetBean.getData().getOrder_end()));
        setting.put("props_remind", String.valueOf(pushSetBean.getData().getProps_remind()));

        // The WX keys are copied too, so a tap on a non-WX switch also resends them unchanged.
        setting.put("wx_new_order", String.valueOf(pushSetBean.getData().getWx_new_order()));
        setting.put("wx_order_end", String.valueOf(pushSetBean.getData().getWx_order_end()));
        setting.put("wx_refund_order", String.valueOf(pushSetBean.getData().getWx_refund_order()));
        setting.put("wx_props_remind", String.valueOf(pushSetBean.getData().getWx_props_remind()));

        // Only 1 and 0 are handled. Any other value leaves the flag and icon as they were (false
        // and the layout's image on first load), while the raw value still sits in the setting map
        // and is sent back on the next update.
        if (pushSetBean.getData().getVoice() == 1) {
            isVoiceOpen = true;
            mIvCVoice.setImageResource(R.mipmap.switch_open);
        } else if (pushSetBean.getData().getVoice() == 0) {
            isVoiceOpen = false;
            mIvCVoice.setImageResource(R.mipmap.switch_clo);
        }
        if (pushSetBean.getData().getVoice_announcements() == 1) {
            isCusVoiceOpen = true;
            mIvCCusVoice.setImageResource(R.mipmap.switch_open);
        } else if (pushSetBean.getData().getVoice_announcements() == 0) {
            isCusVoiceOpen = false;
            mIvCCusVoice.setImageResource(R.mipmap.switch_clo);
        }
        if (pushSetBean.getData().getNew_order() == 1) {
            isOrderOpen = true;
            mIvCorder.setImageResource(R.mipmap.switch_open);
        } else if (pushSetBean.getData().getNew_order() == 0) {
            isOrderOpen = false;
            mIvCorder.setImageResource(R.mipmap.switch_clo);
        }
        if (pushSetBean.getData().getOrder_end() == 1) {
            isOrderComOpen = true;
            mIvCorderCom.setImageResource(R.mipmap.switch_open);
        } else if (pushSetBean.getData().getOrder_end() == 0) {
            isOrderComOpen = false;
            mIvCorderCom.setImageResource(R.mipmap.switch_clo);
        }
        if (pushSetBean.getData().getRefund_order() == 1) {
            isRefundOpen = true;
            mIvCRefund.setImageResource(R.mipmap.switch_open);
        } else if (pushSetBean.getData().getRefund_order() == 0) {
            isRefundOpen = false;
            mIvCRefund.setImageResource(R.mipmap.switch_clo);
        }
        if (pushSetBean.getData().getProps_remind() == 1) {
            isPropOpen = true;
            mIvCProp.setImageResource(R.mipmap.switch_open);
        } else if (pushSetBean.getData().getProps_remind() == 0) {
            isPropOpen = false;
            mIvCProp.setImageResource(R.mipmap.switch_clo);
        }

        if (pushSetBean.getData().getWx_new_order() == 1) {
            isWXOrderOpen = true;
            mIvWXCorder.setImageResource(R.mipmap.switch_open);
        } else if (pushSetBean.getData().getWx_new_order() == 0) {
            isWXOrderOpen = false;
            mIvWXCorder.setImageResource(R.mipmap.switch_clo);
        }
        if (pushSetBean.getData().getWx_order_end() == 1) {
            isWXOrderComOpen = true;
            mIvWXCorderCom.setImageResource(R.mipmap.switch_open);
        } else if (pushSetBean.getData().getWx_order_end() == 0) {
            isWXOrderComOpen = false;
            mIvWXCorderCom.setImageResource(R.mipmap.switch_clo);
        }
        if (pushSetBean.getData().getWx_refund_order() == 1) {
            isWXRefundOpen = true;
            mIvWXCRefund.setImageResource(R.mipmap.switch_open);
        } else if (pushSetBean.getData().getWx_refund_order() == 0) {
            isWXRefundOpen = false;
            mIvWXCRefund.setImageResource(R.mipmap.switch_clo);
        }
        if (pushSetBean.getData().getWx_props_remind() == 1) {
            isWXPropOpen = true;
            mIvWXCProp.setImageResource(R.mipmap.switch_open);
        } else if (pushSetBean.getData().getWx_props_remind() == 0) {
            isWXPropOpen = false;
            mIvWXCProp.setImageResource(R.mipmap.switch_clo);
        }
    }
}
