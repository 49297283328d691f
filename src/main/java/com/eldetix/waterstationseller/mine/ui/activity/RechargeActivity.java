/*
 * Runs the recharge screen. The user picks a preset amount or types one, chooses WeChat (inputSign
 * 0) or Alipay (inputSign 1), and taps confirm. Confirm checks the network, real-name status and
 * amount range, then asks the presenter to create an order. handleRechargeOrder then sends the
 * order id down one of three payment paths: the WeChat H5 web page through wxWebPay, the
 * presenter's WeChat app-pay request, or its Alipay request. The two SDK handlers launch JPay, and
 * a successful payment ends in payCallBack's dialog, which sets result 101 and finishes. WxPayHttp
 * is shared state, filled by getWxHttpMain from the request sent in initData and read only on the
 * H5 path.
 */
package com.eldetix.waterstationseller.mine.ui.activity;

import android.content.Intent;
import android.support.annotation.NonNull;
import android.text.Editable;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.SpannedString;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.style.AbsoluteSizeSpan;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.gson.Gson;
import com.jess.arms.utils.DeviceUtils;
import com.jess.arms.utils.MyLog;
import com.jess.arms.utils.Preconditions;
import com.jess.arms.utils.UiUtils;
import com.jess.arms.utils.VvShowContentDialog;
import com.jpay.wxpay.JPay;
import com.eldetix.waterstationseller.R;
import com.eldetix.waterstationseller.aes.GsonSingleton;
import com.eldetix.waterstationseller.bean.BaseResultData;
import com.eldetix.waterstationseller.global.UrlConstant;
import com.eldetix.waterstationseller.mine.bean.RechargeAlipayBean;
import com.eldetix.waterstationseller.mine.bean.RechargeOrderBean;
import com.eldetix.waterstationseller.mine.bean.RechargeWxBean;
import com.eldetix.waterstationseller.mine.ui.component.DaggerRechargeComponent;
import com.eldetix.waterstationseller.mine.ui.contract.RechargeContract;
import com.eldetix.waterstationseller.mine.ui.module.RechargeModule;
import com.eldetix.waterstationseller.mine.ui.presenter.RechargePresenter;
import com.eldetix.waterstationseller.mvp.ui.view.GoIdCardBindDialog;
import com.eldetix.waterstationseller.utils.EquipmentUtils;
import com.eldetix.waterstationseller.utils.SPUtils;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import common.AppComponent;
import common.WEActivity;

import java.util.HashMap;
import java.util.Map;

import javax.inject.Inject;

import okhttp3.Call;

/**
 * 充值页面
 */
public class RechargeActivity extends WEActivity<RechargePresenter> implements RechargeContract.View, View.OnClickListener {
    /**
     * Filled by the Dagger injection in setupActivityComponent; its getUtdid value is sent as
     * uniq_id whenever an order is created.
     */
    @Inject
    EquipmentUtils equipmentUtils;
    /**
     * Payment channel: 1 is Alipay (the default) and 0 is WeChat. The channel rows in onClick set
     * it. It is read twice: when confirm picks pay_type, and again in handleRechargeOrder to pick
     * the payment request. Switching channel while an order request is in flight changes the
     * second choice.
     */
    int inputSign = 1;
    TextView mTv_money10, mTv_money20, mTv_money50, mTv_money100, mTv_money150, mTv_money200,
            mTv_title, mTvInputConfirm, mTvSeeRecord;
    EditText mEd_input;
    ImageView mIvback, mIvWhat, mIvAlipay;
    LinearLayout mLlWechat, mLlAlipay, mLlupspring;
    private int bottom_upspring_layout_Y = 0;
    /**
     * Becomes true once the user taps either button of the real-name dialog. After that, confirm
     * skips the local real-name check on this screen, but a server "-1" reply still shows the
     * dialog.
     */
    boolean isShowRealNameDialog = false;

    @Override
    protected void setupActivityComponent(AppComponent appComponent) {
        // Builds the screen's component from the app-wide component plus a RechargeModule bound to
        // this view, then fills this activity's @Inject fields.
        DaggerRechargeComponent
                .builder()
                .appComponent(appComponent)
                .rechargeModule(new RechargeModule(this))
                .build()
                .inject(this);
    }


    @Override
    protected void initView() {

    }

    @Override
    protected String initTitle() {
        // Supplies the same recharge title string that setView also writes into the custom title
        // bar.
        return getResources().getString(R.string.str_mine_recharge);
    }

    @Override
    protected void setView() {
        // setListener and initData dereference the fields assigned below, so every lookup must be
        // done before either of them runs.
        super.setView();
        mTv_title = findViewById(R.id.tv_my_title);
        mTv_title.setText(getResources().getString(R.string.str_mine_recharge));
        mIvback = findViewById(R.id.iv_my_back);
        mEd_input = findViewById(R.id.et_input_money);
        mTv_money10 = findViewById(R.id.tv_money_10);
        mTv_money20 = findViewById(R.id.tv_money_20);
        mTv_money50 = findViewById(R.id.tv_money_50);
        mTv_money100 = findViewById(R.id.tv_money_100);
        mTv_money150 = findViewById(R.id.tv_money_150);
        mTv_money200 = findViewById(R.id.tv_money_200);
        mLlWechat = findViewById(R.id.ll_wechat);
        mLlAlipay = findViewById(R.id.ll_alipay);
        mIvWhat = findViewById(R.id.iv_wechat_select);
        mIvAlipay = findViewById(R.id.iv_alipay_select);
        mTvInputConfirm = findViewById(R.id.tv_input_confirm);
        mTvSeeRecord = findViewById(R.id.tv_see_record);
        mLlupspring = findViewById(R.id.bottom_upspring_layout);
        // The hint is wrapped in a span so it keeps a fixed size independent of the text size the
        // field uses for typed input.
        SpannableString ss = new SpannableString(getResources().getString(R.string.str_input_min_money));//定义hint的值
        // 20 with dip=true means 20 density-independent pixels, not raw pixels.
        AbsoluteSizeSpan ass = new AbsoluteSizeSpan(20, true);
        // The span covers the whole hint, from index 0 to its length.
        ss.setSpan(ass, 0, ss.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        mEd_input.setHint(new SpannedString(ss));
    }

    @Override
    protected void initData() {
        // Requests the WeChat H5 payment base address; the reply arrives in getWxHttpMain. Until
        // it succeeds WxPayHttp stays null, and the H5 path in wxWebPay returns without doing
        // anything.
        mPresenter.getWxPayHttp(addGetHttpParams());
        // Puts focus in the amount field when the screen opens; no keyboard call is made here.
        showSoftInputFromWindow(mEd_input);

    }

    /**
     * Both focusable flags are set first because requestFocus does nothing on a view that cannot
     * take focus in the current touch mode.
     */
    public void showSoftInputFromWindow(EditText editText) {
        editText.setFocusable(true);
        editText.setFocusableInTouchMode(true);
        editText.requestFocus();
    }

    /**
     * Base address for WeChat H5 payment, assigned only by a successful getWxHttpMain; null before
     * that.
     */
    String WxPayHttp;

    @Override
    protected void setListener() {
        mIvback.setOnClickListener(this);
        mTv_money10.setOnClickListener(this);
        mTv_money20.setOnClickListener(this);
        mTv_money50.setOnClickListener(this);
        mTv_money100.setOnClickListener(this);
        mTv_money150.setOnClickListener(this);
        mTv_money200.setOnClickListener(this);
        mLlWechat.setOnClickListener(this);
        mLlAlipay.setOnClickListener(this);
        mTvInputConfirm.setOnClickListener(this);
        mTvSeeRecord.setOnClickListener(this);
        mEd_input.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // An empty field needs no trimming.
                if (!mEd_input.getText().toString().isEmpty()) {
                    String temp = s.toString();
                    int posDot = temp.indexOf(".");
                    // No dot gives -1 and a leading dot gives 0; both return unchecked, so text
                    // like ".123" is not trimmed here.
                    if (posDot <= 0) return;
                    // The number of decimals is length − posDot − 1. For "12.345", posDot is 2 and
                    // 6 − 2 − 1 = 3 > 2, so the character at index 5 is deleted, leaving "12.34".
                    if (temp.length() - posDot - 1 > 2) {
                        UiUtils.makeText("最多保留小数点后两位");
                        // Removes one character per pass, and editing s calls afterTextChanged
                        // again. Pasted "1.23456" becomes "1.2356", then "1.236", then "1.23",
                        // with a toast on each pass.
                        s.delete(posDot + 3, posDot + 4);
                    }
                }
            }
        });


    }

    @Override
    public void showLoading() {
        // Shows the loading dialog provided by the base activity.
        mVvLoadingDialog.show();
    }

    @Override
    public void hideLoading() {
        // Cancels only a dialog that is showing, so calling hideLoading with nothing on screen has
        // no effect.
        if (mVvLoadingDialog.isShowing()){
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
        // Rejects a null intent before handing it to UiUtils to start.
        UiUtils.startActivity(intent);
    }

    @Override
    public void killMyself() {
        finish();
    }

    @Override
    public void onClick(View view) {
        // A single listener serves every clickable view, so the branch is chosen by view id.
        switch (view.getId()) {
            case R.id.iv_my_back:
                finish();
                break;
            // Each preset case gives its own button the checked background and white text, resets
            // the other five, and writes its amount into the field. Typing by hand afterwards
            // leaves the highlight as it was.
            case R.id.tv_money_10:
                mTv_money10.setBackgroundResource(R.drawable.recharge_bn_check);
                mTv_money20.setBackgroundResource(R.drawable.recharge_bn_uncheck);
                mTv_money50.setBackgroundResource(R.drawable.recharge_bn_uncheck);
                mTv_money100.setBackgroundResource(R.drawable.recharge_bn_uncheck);
                mTv_money150.setBackgroundResource(R.drawable.recharge_bn_uncheck);
                mTv_money200.setBackgroundResource(R.drawable.recharge_bn_uncheck);
                mTv_money10.setTextColor(getResources().getColor(R.color.white));
                mTv_money20.setTextColor(getResources().getColor(R.color.color_money));
                mTv_money50.setTextColor(getResources().getColor(R.color.color_money));
                mTv_money100.setTextColor(getResources().getColor(R.color.color_money));
                mTv_money150.setTextColor(getResources().getColor(R.color.color_money));
                mTv_money200.setTextColor(getResources().getColor(R.color.color_money));
                // setText runs the decimal watcher, which passes because presets contain no dot.
                mEd_input.setText("10");
                // Moves the cursor to the end, so "10" followed by typing "5" gives "105".
                mEd_input.setSelection(mEd_input.getText().length());
                break;
            case R.id.tv_money_20:
                mTv_money10.setBackgroundResource(R.drawable.recharge_bn_uncheck);
                mTv_money20.setBackgroundResource(R.drawable.recharge_bn_check);
                mTv_money50.setBackgroundResource(R.drawable.recharge_bn_uncheck);
                mTv_money100.setBackgroundResource(R.drawable.recharge_bn_uncheck);
                mTv_money150.setBackgroundResource(R.drawable.recharge_bn_uncheck);
                mTv_money200.setBackgroundResource(R.drawable.recharge_bn_uncheck);
                mTv_money10.setTextColor(getResources().getColor(R.color.color_money));
                mTv_money20.setTextColor(getResources().getColor(R.color.white));
                mTv_money50.setTextColor(getResources().getColor(R.color.color_money));
                mTv_money100.setTextColor(getResources().getColor(R.color.color_money));
                mTv_money150.setTextColor(getResources().getColor(R.color.color_money));
                mTv_money200.setTextColor(getResources().getColor(R.color.color_money));
                mEd_input.setText("20");
                mEd_input.setSelection(mEd_input.getText().length());
                break;
            case R.id.tv_money_50:
                mTv_money10.setBackgroundResource(R.drawable.recharge_bn_uncheck);
                mTv_money20.setBackgroundResource(R.drawable.recharge_bn_uncheck);
                mTv_money50.setBackgroundResource(R.drawable.recharge_bn_check);
                mTv_money100.setBackgroundResource(R.drawable.recharge_bn_uncheck);
                mTv_money150.setBackgroundResource(R.drawable.recharge_bn_uncheck);
                mTv_money200.setBackgroundResource(R.drawable.recharge_bn_uncheck);
                mTv_money10.setTextColor(getResources().getColor(R.color.color_money));
                mTv_money20.setTextColor(getResources().getColor(R.color.color_money));
                mTv_money50.setTextColor(getResources().getColor(R.color.white));
                mTv_money100.setTextColor(getResources().getColor(R.color.color_money));
                mTv_money150.setTextColor(getResources().getColor(R.color.color_money));
                mTv_money200.setTextColor(getResources().getColor(R.color.color_money));
                mEd_input.setText("50");
                mEd_input.setSelection(mEd_input.getText().length());
                break;
            case R.id.tv_money_100:
                mTv_money10.setBackgroundResource(R.drawable.recharge_bn_uncheck);
                mTv_money20.setBackgroundResource(R.drawable.recharge_bn_uncheck);
                mTv_money50.setBackgroundResource(R.drawable.recharge_bn_uncheck);
                mTv_money100.setBackgroundResource(R.drawable.recharge_bn_check);
                mTv_money150.setBackgroundResource(R.drawable.recharge_bn_uncheck);
                mTv_money200.setBackgroundResource(R.drawable.recharge_bn_uncheck);
                mTv_money10.setTextColor(getResources().getColor(R.color.color_money));
                mTv_money20.setTextColor(getResources().getColor(R.color.color_money));
                mTv_money50.setTextColor(getResources().getColor(R.color.color_money));
                mTv_money100.setTextColor(getResources().getColor(R.color.white));
                mTv_money150.setTextColor(getResources().getColor(R.color.color_money));
                mTv_money200.setTextColor(getResources().getColor(R.color.color_money));
                mEd_input.setText("100");
                mEd_input.setSelection(mEd_input.getText().length());
                break;
            case R.id.tv_money_150:
                mTv_money10.setBackgroundResource(R.drawable.recharge_bn_uncheck);
                mTv_money20.setBackgroundResource(R.drawable.recharge_bn_uncheck);
                mTv_money50.setBackgroundResource(R.drawable.recharge_bn_uncheck);
                mTv_money100.setBackgroundResource(R.drawable.recharge_bn_uncheck);
                mTv_money150.setBackgroundResource(R.drawable.recharge_bn_check);
                mTv_money200.setBackgroundResource(R.drawable.recharge_bn_uncheck);
                mTv_money10.setTextColor(getResources().getColor(R.color.color_money));
                mTv_money20.setTextColor(getResources().getColor(R.color.color_money));
                mTv_money50.setTextColor(getResources().getColor(R.color.color_money));
                mTv_money100.setTextColor(getResources().getColor(R.color.color_money));
                mTv_money150.setTextColor(getResources().getColor(R.color.white));
                mTv_money200.setTextColor(getResources().getColor(R.color.color_money));
                mEd_input.setText("150");
                mEd_input.setSelection(mEd_input.getText().length());
                break;
            case R.id.tv_money_200:
                mTv_money10.setBackgroundResource(R.drawable.recharge_bn_uncheck);
                mTv_money20.setBackgroundResource(R.drawable.recharge_bn_uncheck);
                mTv_money50.setBackgroundResource(R.drawable.recharge_bn_uncheck);
                mTv_money100.setBackgroundResource(R.drawable.recharge_bn_uncheck);
                mTv_money150.setBackgroundResource(R.drawable.recharge_bn_uncheck);
                mTv_money200.setBackgroundResource(R.drawable.recharge_bn_check);
                mTv_money10.setTextColor(getResources().getColor(R.color.color_money));
                mTv_money20.setTextColor(getResources().getColor(R.color.color_money));
                mTv_money50.setTextColor(getResources().getColor(R.color.color_money));
                mTv_money100.setTextColor(getResources().getColor(R.color.color_money));
                mTv_money150.setTextColor(getResources().getColor(R.color.color_money));
                mTv_money200.setTextColor(getResources().getColor(R.color.white));
                mEd_input.setText("200");
                mEd_input.setSelection(mEd_input.getText().length());
                break;
            // Selects WeChat: sets inputSign to 0 and swaps the two check icons.
            case R.id.ll_wechat:
                inputSign = 0;
                mIvWhat.setImageResource(R.mipmap.new_ic_check);
                mIvAlipay.setImageResource(R.mipmap.new_ic_uncheck);
                break;
            // Selects Alipay: sets inputSign to 1 and swaps the icons back.
            case R.id.ll_alipay:
                inputSign = 1;
                mIvAlipay.setTag(mIvAlipay.getId(), "2");
                mIvWhat.setImageResource(R.mipmap.new_ic_uncheck);
                mIvAlipay.setImageResource(R.mipmap.new_ic_check);
                break;
            // Checks run in a fixed order: network, real-name, empty, lone dot, minimum, maximum.
            // Each failure shows a toast and returns before any request is sent.
            case R.id.tv_input_confirm:
                // A network type of 0 is treated here as no connection.
                if (DeviceUtils.getNetworkType(RechargeActivity.this) == 0) {
                    UiUtils.makeText(getResources().getString(R.string.str_no_network));
                    return;
                }
                // Shows the real-name dialog when the cached ID-card data marks recharge as
                // needing real-name, until the user has answered that dialog once on this screen.
                if (mWeApplication.mAppTempData.getIdCard().isRechargeRealNameMark() && !isShowRealNameDialog) {
                    showRealNameDialog();
                    return;
                }
                if (TextUtils.isEmpty(mEd_input.getText().toString())) {
                    UiUtils.makeText(getResources().getString(R.string.str_input_money));
                    return;
                } else if (".".equals(mEd_input.getText().toString())) {
                    UiUtils.makeText(getResources().getString(R.string.str_input_money));
                    return;
                } else if (Double.valueOf(mEd_input.getText().toString()) < 5) {
                    UiUtils.makeText(getResources().getString(R.string.str_input_min_money2));
                    return;
                } else if (Double.valueOf(mEd_input.getText().toString()) > 100000) {
                    UiUtils.makeText(getResources().getString(R.string.str_input_max_money));
                    return;
                }
                // Only inputSign 1 sends "ali_app"; any other value sends "wx_app".
                if (inputSign == 1) {
                    getOrderId("ali_app");
                } else {
                    getOrderId("wx_app");
                }
                break;
            case R.id.tv_see_record:
                // Opens the recharge record list.
                UiUtils.startActivity(RechargeListActivity.class);
                break;
            default:
                break;
        }
    }

    /**
     * 创建订单
     */
    private void getOrderId(String type) {
        // Shows loading before the order request. Within this class, loading is hidden only on the
        // "-1" branch of handleRechargeOrder.
        showLoading();
        // The amount is sent as typed; for example "12.50" stays "12.50".
        mPresenter.getRechargeOrder(getOrderParams(mEd_input.getText().toString(), type));
    }

    /**
     * Builds the order-creation body: token, amount string, channel code and device identifier.
     */
    private Map<String, String> getOrderParams(String money, String type) {
        Map<String, String> maps = new HashMap<>();
        maps.put("token", UrlConstant.BASE_TOKEN);
        maps.put("money", money);        //充值金额
        maps.put("pay_type", type);
        maps.put("uniq_id", equipmentUtils.getUtdid(this));
        return maps;
    }

    /**
     * 支付请求参数
     *
     * @param order_id 订单号
     */
    private Map<String, String> addParams(String order_id) {
        Map<String, String> maps = new HashMap<>();
        maps.put("token", UrlConstant.BASE_TOKEN);
        maps.put("order_id", order_id);        //订单号
        return maps;
    }


    /**
     * The WeChat H5 address request sends only the token.
     */
    private Map<String, String> addGetHttpParams() {
        Map<String, String> maps = new HashMap<>();
        maps.put("token", UrlConstant.BASE_TOKEN);
        return maps;
    }

    @Override
    public void handleRechargeOrder(BaseResultData result) {
        // Serializes the generic result and parses it back as RechargeOrderBean, so order_id and
        // money can be read as typed fields.
        RechargeOrderBean bean = GsonSingleton.getInstance().fromJson(GsonSingleton.getInstance().toJson(result), RechargeOrderBean.class);
        if (UrlConstant.CODE_SUCCESS.equals(bean.getCode())) {
            if (inputSign == 0) {
                // Reads the stored wxPayType through SPUtils, defaulting to "app". Only the value
                // "h5" takes the web path; anything else uses the presenter's WeChat app-pay
                // request.
                if ("h5".equals(String.valueOf(SPUtils.get(this, "VVother", "wxPayType", "app")))) {
                    // The H5 path passes the order id as out_trade_no and the server-returned
                    // money as fee, not the text in the field.
                    wxWebPay(WxPayHttp, String.valueOf(bean.getData().getOrder_id()), bean.getData().getMoney());
                } else {
                    mPresenter.getWxRecharge(addParams(String.valueOf(bean.getData().getOrder_id())));
                }
            } else if (inputSign == 1) {
                mPresenter.getAlipayRecharge(addParams(String.valueOf(bean.getData().getOrder_id())));
            }
        } else if ("-1".equals(result.getCode())) {
            //未实名
            hideLoading();
            showRealNameDialog();
        }
    }


    /**
     * 微信支付H5支付
     */
    private void wxWebPay(String wxPayHttp, String outTradeNo, final String fee) {
        // Returns silently when the base address is missing or does not start with "htt", a prefix
        // both http and https share.
        if (TextUtils.isEmpty(wxPayHttp)) return;
        if (!wxPayHttp.startsWith("htt")) return;
        // The path is appended directly, so the base address must end with a slash for the two
        // parts to join correctly.
        String url = wxPayHttp + "v1/pay/h5";
        // Sends a GET with the order id and fee as query parameters; the reply is handled in the
        // callback below.
        OkHttpUtils.get().url(url)
                .addParams("out_trade_no", outTradeNo)
                .addParams("fee", fee)
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onResponse(String response, int id) {
                        Gson gson = new Gson();
                        BaseResultData bean = gson.fromJson(response, BaseResultData.class);
                        // This endpoint signals success with the literal "1" rather than
                        // UrlConstant.CODE_SUCCESS, and its data is cast to String as the page
                        // address to load.
                        if ("1".equals(bean.getCode())) {
                            String laodUrl = (String) bean.getData();
                            // Opens the web-view payment screen with the page address, a title and
                            // the base address, using request code 112.
                            Intent intent = new Intent(RechargeActivity.this, WxPayWebviewActivity.class);
                            intent.putExtra("laodUrl", laodUrl);
                            intent.putExtra("title", "微信支付");
                            intent.putExtra("wxHttp", WxPayHttp);
                            startActivityForResult(intent, 112);
                        } else {
                            UiUtils.makeText(bean.getMsg());
                        }
                    }

                    @Override
                    public void onError(Call call, Exception e, int id) {
                        // Shows the exception text in a toast and also logs it under the "OkHttp"
                        // tag.
                        UiUtils.makeText(e.toString());
                        MyLog.e("OkHttp", e.toString());
                    }
                });
    }

    @Override
    public void handleWxRecharge(BaseResultData result) {
        // Same re-parse as handleRechargeOrder, this time into RechargeWxBean for the WeChat
        // app-pay fields.
        RechargeWxBean bean = GsonSingleton.getInstance().fromJson(GsonSingleton.getInstance().toJson(result), RechargeWxBean.class);
        if (UrlConstant.CODE_SUCCESS.equals(bean.getCode())) {
            //微信支付
            JPay.getIntance(this).toWxPay(bean.getData().getAppid(), bean.getData().getPartnerid(), bean.getData().getPrepayid(),
                    bean.getData().getNoncestr(), String.valueOf(bean.getData().getTimestamp()), bean.getData().getSign(), new JPay.WxPayListener() {

                        @Override
                        public void onPaySuccess() {
                            payCallBack();
                        }

                        @Override
                        public void onPayError(int error_code, String message) {
                            // Error code 1 shows the SDK's own message; any other code shows the
                            // generic payment-error string.
                            if (error_code == 1) {
                                UiUtils.makeText(message);
                            } else {
                                UiUtils.makeText(getResources().getString(R.string.str_pay_error));
                            }
                        }

                        @Override
                        public void onPayCancel() {
                            UiUtils.makeText(getResources().getString(R.string.str_pay_cancle));
                        }
                    });
        }
    }

    @Override
    public void handleAlipayRecharge(BaseResultData result) {
        // Re-parses into RechargeAlipayBean; its data is passed whole to the Alipay SDK as the
        // order payload.
        RechargeAlipayBean bean = GsonSingleton.getInstance().fromJson(GsonSingleton.getInstance().toJson(result), RechargeAlipayBean.class);
        if (UrlConstant.CODE_SUCCESS.equals(bean.getCode())) {
            //支付宝
            com.jpay.alipay.JPay.getIntance(this).toAliPay(bean.getData(), new com.jpay.alipay.JPay.AliPayListener() {
                @Override
                public void onPaySuccess() {
                    payCallBack();
                }

                @Override
                public void onPayError(int error_code, String message) {
                    // The Alipay error code and message are ignored; only the generic
                    // payment-error string is shown.
                    UiUtils.makeText(getResources().getString(R.string.str_pay_error));
                }

                @Override
                public void onPayCancel() {
                    UiUtils.makeText(getResources().getString(R.string.str_pay_cancle));
                }
            });
        }
    }

    @Override
    public void getWxHttpMain(BaseResultData result) {
        // Stores the H5 base address only on success; on failure WxPayHttp keeps its earlier
        // value, which is null at start.
        if (UrlConstant.CODE_SUCCESS.equals(result.getCode())) {
            WxPayHttp = (String) result.getData();
        }
    }

    /**
     * 充值成功回调
     */
    private void payCallBack() {
        // Posts the success text and styling to the UI thread from a new thread, while show()
        // below runs right away, so the content may be applied after the dialog is already
        // visible.
        new Thread(new Runnable() {
            @Override
            public void run() {
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        mVvShowContentDialog.setPayVisibility();
                        mVvShowContentDialog.setTvContent(getResources().getString(R.string.str_pay_success), getResources().getColor(R.color.color66), 25);

                    }
                });
            }
        }).start();
        mVvShowContentDialog.show();
        // Both buttons close the dialog, set result 101 and finish; only confirm first opens the
        // balance detail screen.
        mVvShowContentDialog.setConfirmListener(new VvShowContentDialog.SetConfirmListener() {
            @Override
            public void confirmListener() {
                mVvShowContentDialog.cancel();
                UiUtils.startActivity(BalanceDetailActivity.class);
                setResult(101);
                RechargeActivity.this.finish();
            }

            @Override
            public void cancleListener() {
                mVvShowContentDialog.cancel();
                setResult(101);
                RechargeActivity.this.finish();
            }
        });

    }

    /**
     * 未实名弹窗
     */

    public void showRealNameDialog() {
        // Each call builds a new dialog, so repeated calls can stack more than one.
        GoIdCardBindDialog goIdCardBindDialog = new GoIdCardBindDialog(RechargeActivity.this);
        goIdCardBindDialog.show();
        goIdCardBindDialog.setTvTiltle("实名认证", getResources().getColor(R.color.black), 20);
        goIdCardBindDialog.setTvContent("未实名认证，请前往认证");
        goIdCardBindDialog.setCancleText("再想想");
        goIdCardBindDialog.setConfirmText("去认证");
        goIdCardBindDialog.setConfirmListener(new GoIdCardBindDialog.SetConfirmListener() {
            @Override
            public void confirmListener() {
                // Confirm marks the dialog answered and opens the ID-card binding screen without
                // cancelling the dialog. Cancel marks it answered and closes it. After either,
                // confirm no longer stops at the local real-name check.
                isShowRealNameDialog = true;
                startActivity(new Intent(RechargeActivity.this, IdcardBindActivity.class));
            }

            @Override
            public void cancleListener() {
                isShowRealNameDialog = true;
                goIdCardBindDialog.cancel();
            }
        });
    }

    @Override
    protected int getLayoutId() {
        // Layout that supplies every view id looked up in setView.
        return R.layout.layout_recharge;
    }


}
