/*
 * Screen for withdrawing the seller's balance to Alipay or WeChat. initData reads the user id and
 * balance and asks the presenter for the monthly limits; the reply in getChargerLimit fills the
 * counters that onClick checks before any withdrawal. Confirming validates the input, asks again
 * in a dialog, builds the request with addParams and calls the presenter, whose reply arrives in
 * handleAddWithdraw and is branched on its result code. On success the Alipay account and name are
 * kept per user in the local xUtils database and offered again in a popup list. Every dialog or
 * popup shown also reports itself to the GrowingIO VdsAgent.
 */
package com.eldetix.waterstationseller.mine.ui.activity;

import android.app.Dialog;
import android.app.TimePickerDialog;
import android.content.Context;
import android.content.Intent;
import android.support.annotation.NonNull;
import android.support.v7.widget.ListPopupWindow;
import android.text.Editable;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.SpannedString;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.style.AbsoluteSizeSpan;
import android.view.View;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupMenu;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.growingio.android.sdk.agent.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;
import com.jess.arms.utils.DeviceUtils;
import com.jess.arms.utils.Preconditions;
import com.jess.arms.utils.UiUtils;
import com.jess.arms.utils.VvCommonDialog;
import com.jess.arms.utils.VvShowContentDialog;
import com.eldetix.waterstationseller.R;
import com.eldetix.waterstationseller.aes.GsonSingleton;
import com.eldetix.waterstationseller.bean.BaseResultData;
import com.eldetix.waterstationseller.global.UrlConstant;
import com.eldetix.waterstationseller.mine.bean.AccountRecordBean;
import com.eldetix.waterstationseller.mine.bean.RechargeLimitBean;
import com.eldetix.waterstationseller.mine.ui.adapter.AccountRecordAadapter;
import com.eldetix.waterstationseller.mine.ui.component.DaggerBalanceComponent;
import com.eldetix.waterstationseller.mine.ui.contract.BalanceContract;
import com.eldetix.waterstationseller.mine.ui.module.BalanceModule;
import com.eldetix.waterstationseller.mine.ui.presenter.BalancePresenter;
import com.eldetix.waterstationseller.mine.ui.view.VvPublicNumberDialog;
import com.eldetix.waterstationseller.mvp.ui.activity.BindingPhoneActivity;
import com.eldetix.waterstationseller.mvp.ui.view.GoIdCardBindDialog;
import com.eldetix.waterstationseller.utils.EquipmentUtils;
import com.eldetix.waterstationseller.utils.PhoneUtils;
import com.eldetix.waterstationseller.utils.SPUtils;

import common.AppComponent;
import common.WEActivity;
import common.WEApplication;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

import org.xutils.db.sqlite.WhereBuilder;
import org.xutils.ex.DbException;

/**
 * MVP view for the withdrawal screen; the presenter is injected in setupActivityComponent and
 * calls back into handleAddWithdraw and getChargerLimit.
 */
public class BalanceActivity extends WEActivity<BalancePresenter> implements BalanceContract.View, View.OnClickListener {
    EditText mEd_input;
    TextView mTvTotalBalance;
    /**
     * Balance as text from the launching Intent; the "withdraw all" link copies it verbatim into
     * the amount field.
     */
    String totalBalance = "0";
    /**
     * Amount captured at the moment the confirm dialog is accepted, not when validation ran.
     */
    String mInputMoney = "0";
    TextView mTvTotalWithdrawal;
    TextView mTvWithdrawalNum;
    /**
     * Withdrawals already made this month, as reported by the server in getChargerLimit.
     */
    int alreadyCount = 0;
    /**
     * Monthly withdrawal maximum from the server; with both counters starting at 0, the confirm
     * check rejects every attempt until getChargerLimit has stored real values.
     */
    int WithdrawalNum = 0;
    /**
     * Logged-in user id read from shared preferences; it keys the saved account records in the
     * local database.
     */
    int userId = 0;
    EditText mEd_input_account;
    EditText mEd_input_name;
    RelativeLayout mRlAccountShow;
    ImageView mIvPull;
    TextView mTvWithdrawConfirm;
    TextView mTvSeeWithdraw;
    TextView mTvTips;

    @Override
    protected void setView() {
        super.setView();
        mEd_input = (EditText) findViewById(R.id.et_input_money);
        mTvTotalBalance = (TextView) findViewById(R.id.tv_total_balance);
        mTvTotalWithdrawal = (TextView) findViewById(R.id.tv_total_withdrawal);
        mTvWithdrawalNum = (TextView) findViewById(R.id.tv_withdraw_num);
        mEd_input_name = findViewById(R.id.et_input_name);
        mEd_input_account = findViewById(R.id.et_input_account);
        mRlAccountShow = findViewById(R.id.rl_account_show);
        mIvPull = findViewById(R.id.iv_pull);
        mTvWithdrawConfirm = findViewById(R.id.tv_withdraw_confirm);
        mTvSeeWithdraw = findViewById(R.id.tv_see_withdraw);
        mTvTips = findViewById(R.id.tv_tips);
        // The method-selection views are bound here even though their fields are declared further
        // down; setListener relies on them being non-null.
        mLlAcName = findViewById(R.id.ll_acname);
        mLlWechat = findViewById(R.id.ll_wechat);
        mLlAlipay = findViewById(R.id.ll_alipay);
        mIvWhat = findViewById(R.id.iv_wechat_select);
        mIvAlipay = findViewById(R.id.iv_alipay_select);
    }

    @Override
    protected String initTitle() {
        return getResources().getString(R.string.str_see_balance);
    }

    int inputSign = 1; //---输入的支付标识:0,微信提现；1，支付宝提现

    LinearLayout mLlAcName;
    LinearLayout mLlWechat;
    LinearLayout mLlAlipay;
    ImageView mIvWhat;
    ImageView mIvAlipay;

    @Override
    protected void initView() {
        //打开输入管理器
        showSoftInputFromWindow(mEd_input);
        // Builds a hint whose text is 20sp across its whole length (span from 0 to length),
        // independent of the field's own text size.
        SpannableString ss = new SpannableString(getResources().getString(R.string.str_turn_out_balance));//定义hint的值
        AbsoluteSizeSpan ass = new AbsoluteSizeSpan(20, true);//设置字体大小 true表示单位是sp
        ss.setSpan(ass, 0, ss.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        mEd_input.setHint(new SpannedString(ss));//一定要进行转换,否则属性会消失
        // Shows whatever totalBalance holds at this point, which is the "0" default unless
        // initData has already replaced it.
        mTvTotalBalance.setText(getResources().getString(R.string.str_total_balance) + totalBalance);
    }

    @Override
    protected void initData() {
        // Reads key "VVuserid" from the "VVregister" preferences file, falling back to 0 when
        // nothing is stored.
        userId = (int) SPUtils.get(mWeApplication, "VVregister", "VVuserid", 0);
        // Null when the caller passed no "totalBalance" extra.
        totalBalance = getIntent().getStringExtra("totalBalance");
        // Asynchronous; the result comes back through getChargerLimit and fills the monthly
        // counters and tip text.
        mPresenter.getChargerLimit(UrlConstant.BASE_TOKEN);
    }

    /**
     * Gives the field focus and sets the window to keep the soft keyboard visible, so it opens
     * with the screen.
     */
    public void showSoftInputFromWindow(EditText et) {
        et.setFocusable(true);
        et.setFocusableInTouchMode(true);
        et.requestFocus();
        this.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE);
    }

    @Override
    protected void setListener() {
        mTvTotalWithdrawal.setOnClickListener(this);
        mTvWithdrawConfirm.setOnClickListener(this);
        mTvSeeWithdraw.setOnClickListener(this);
        mIvPull.setOnClickListener(this);
        mLlWechat.setOnClickListener(this);
        mLlAlipay.setOnClickListener(this);
        // Limits the amount to two decimal places by trimming any extra digit as it is typed.
        mEd_input.addTextChangedListener(new TextWatcher() {
              @Override
              public void beforeTextChanged(CharSequence s, int start, int count, int after) {

              }

              @Override
              public void onTextChanged(CharSequence s, int start, int before, int count) {

              }

              @Override
              public void afterTextChanged(Editable s) {
                  // Text without a dot (indexOf gives -1) or starting with a dot (index 0) is left
                  // alone.
                  if (!mEd_input.getText().toString().isEmpty()) {
                      String temp = s.toString();
                      int posDot = temp.indexOf(".");
                      if (posDot <= 0) {
                          return;
                      }
                      // Counts digits after the dot; for "12.345" posDot is 2, so 6 - 2 - 1 = 3 >
                      // 2, a toast appears and delete(5, 6) removes the third decimal, leaving
                      // "12.34". Editing the Editable here calls afterTextChanged again, so longer
                      // tails are cut one digit per pass until two remain.
                      if (temp.length() - posDot - 1 > 2) {
                          UiUtils.makeText(getResources().getString(R.string.str_num_tip));
                          s.delete(posDot + 3, posDot + 4);
                      }
                  }
              }
          }
        );
    }

    @Override
    protected void setupActivityComponent(AppComponent appComponent) {
        // Builds the Dagger component with a BalanceModule bound to this view and injects the
        // annotated fields, including mPresenter and equipmentUtils used by addParams.
        DaggerBalanceComponent //如找不到该类,请编译一下工程
                .builder()
                .appComponent(appComponent)
                .balanceModule(new BalanceModule(this))
                .build()
                .inject(this);
    }

    @Override
    public void showLoading() {
        if (mVvLoadingDialog != null) {
            mVvLoadingDialog.show();
            int shown = 0;
            if (VdsAgent.isRightClass("com/jess/arms/utils/VvLoadingDialog", "show", "()V", "android/app/Dialog")) {
                VdsAgent.showDialog((Dialog) mVvLoadingDialog);
                shown = 1;
            }
            if (shown == 0 && VdsAgent.isRightClass("com/jess/arms/utils/VvLoadingDialog", "show", "()V", "android/widget/Toast")) {
                VdsAgent.showToast((Toast) (Object) mVvLoadingDialog);
                shown = 1;
            }
            if (shown == 0 && VdsAgent.isRightClass("com/jess/arms/utils/VvLoadingDialog", "show", "()V", "android/app/TimePickerDialog")) {
                VdsAgent.showDialog((TimePickerDialog) (Object) mVvLoadingDialog);
                shown = 1;
            }
            if (shown == 0 && VdsAgent.isRightClass("com/jess/arms/utils/VvLoadingDialog", "show", "()V", "android/widget/PopupMenu")) {
                VdsAgent.showPopupMenu((PopupMenu) (Object) mVvLoadingDialog);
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
        // Throws on a null message before it reaches the toast helper.
        Preconditions.checkNotNull(message);
        UiUtils.makeText(message);
    }

    @Override
    public void launchActivity(@NonNull Intent intent) {
        // Throws on a null Intent before delegating the launch to UiUtils.
        Preconditions.checkNotNull(intent);
        UiUtils.startActivity(intent);
    }

    @Override
    public void killMyself() {
        finish();
    }

    @Override
    @Instrumented
    public void onClick(View v) {
        // Reports the click to the analytics agent before handling it.
        VdsAgent.onClick(this, v);
        switch (v.getId()) {
            case R.id.tv_total_withdrawal:
                //全部提现
                mEd_input.setText(String.valueOf(totalBalance));
                mEd_input.setSelection(mEd_input.getText().length());
                break;
            case R.id.tv_withdraw_confirm:
                //确认提现
                if (DeviceUtils.getNetworkType(this) == 0) {
                    UiUtils.makeText(getResources().getString(R.string.str_no_network));
                    return;
                }
                if (TextUtils.isEmpty(mEd_input.getText().toString())) {
                    UiUtils.makeText(getResources().getString(R.string.str_input_withdraw));
                    return;
                }
                // Alipay only: the account must be a mobile number or an email, and the name must
                // be non-empty and pass isLegalName; WeChat needs neither field.
                if (inputSign == 1) {
                    if (TextUtils.isEmpty(mEd_input_account.getText().toString()) || (!PhoneUtils.isMobileNO(mEd_input_account.getText().toString()) && !PhoneUtils.isEmail(mEd_input_account.getText().toString()))) {
                        UiUtils.makeText(getResources().getString(R.string.str_input_success_account));
                        return;
                    }
                    if (TextUtils.isEmpty(mEd_input_name.getText().toString()) || !PhoneUtils.isLegalName(mEd_input_name.getText().toString())) {
                        UiUtils.makeText(getResources().getString(R.string.str_input_name));
                        return;
                    }
                }
                // Blocks once this month's count has reached the server maximum, e.g. 3 already
                // made with a maximum of 3.
                if (alreadyCount >= WithdrawalNum) {
                    UiUtils.makeText("本月提现已达最大次数，请下月在申请提现！");
                    return;
                }
                //提现弹框
                mEd_input.clearFocus(); //防止弹框打开，edittext仍然有焦点，打开输入法键盘。
                VvCommonDialog dialog = new VvCommonDialog(this);
                dialog.show();
                int shown = 0;
                if (VdsAgent.isRightClass("com/jess/arms/utils/VvCommonDialog", "show", "()V", "android/app/Dialog")) {
                    VdsAgent.showDialog((Dialog) dialog);
                    shown = 1;
                }
                if (shown == 0 && VdsAgent.isRightClass("com/jess/arms/utils/VvCommonDialog", "show", "()V", "android/widget/Toast")) {
                    VdsAgent.showToast((Toast) (Object) dialog);
                    shown = 1;
                }
                if (shown == 0 && VdsAgent.isRightClass("com/jess/arms/utils/VvCommonDialog", "show", "()V", "android/app/TimePickerDialog")) {
                    VdsAgent.showDialog((TimePickerDialog) (Object) dialog);
                    shown = 1;
                }
                if (shown == 0 && VdsAgent.isRightClass("com/jess/arms/utils/VvCommonDialog", "show", "()V", "android/widget/PopupMenu")) {
                    VdsAgent.showPopupMenu((PopupMenu) (Object) dialog);
                }
                // The warning text depends on the selected method; inputSign 1 warns about the
                // Alipay account and real name matching, inputSign 0 about needing the public
                // account bound for WeChat.
                if (inputSign == 1) {
                    dialog.setTvContent("请再次确认，填写的支付宝号与绑定的真实姓名相符，如不相符，" +
                            "款项将返回至VV账号余额。", getResources().getColor(R.color.color151A1F), 17);
                } else if (inputSign == 0) {
                    dialog.setTvContent("请再次确认，若没有绑定VV租号(公众号)，将不能提现至微信余额。", getResources().getColor(R.color.color151A1F), 17);
                }
                dialog.mTvCancle.setText("返回确认");
                dialog.mTvConfirm.setText("确认提现");

                // On confirm the amount is read again from the field, so edits made while the
                // dialog was open are what gets sent.
                dialog.setConfirmListener(new VvShowContentDialog.SetConfirmListener() {
                    @Override
                    public void confirmListener() {
                        dialog.cancel();
                        showLoading();
                        mInputMoney = mEd_input.getText().toString();
                        if (inputSign == 0) {
                            // WeChat requests use type "2" and send empty account number and real
                            // name.
                            mPresenter.addWithdraw(addParams(mEd_input.getText().toString(), "2", "", ""));
                        } else if (inputSign == 1) {
                            // Alipay requests use type "1" with the typed account and name.
                            mPresenter.addWithdraw(addParams(mEd_input.getText().toString(), "1", mEd_input_account.getText().toString(), mEd_input_name.getText().toString()));
                        }
                    }

                    @Override
                    public void cancleListener() {
                        dialog.cancel();
                    }
                });
                break;
            case R.id.tv_see_withdraw:
                //查看提现明细
                startActivity(new Intent(this, BalanceListActivity.class));
                break;
            case R.id.iv_pull:
                //拉下提现账号
                List<AccountRecordBean> showDatas = null;
                try {
                    // Loads this user's saved accounts, passing true as the descending flag so the
                    // highest autoid comes first; on a DbException showDatas stays null and the
                    // popup method reports that there is no history.
                    showDatas = WEApplication.initDb().selector(AccountRecordBean.class).where("userid", "=", userId).orderBy("autoid", true).findAll();
                } catch (DbException e) {
                    e.printStackTrace();
                }
                showListPopupWindow(mRlAccountShow, showDatas);
                break;
            case R.id.ll_wechat:
                //微信
                inputSign = 0;
                // Selecting WeChat swaps the check icons and hides the account-name row, since
                // that path sends no account details.
                mIvWhat.setImageResource(R.mipmap.ic_check);
                mIvAlipay.setImageResource(R.mipmap.ic_uncheck);
                mLlAcName.setVisibility(View.GONE);
                break;
            case R.id.ll_alipay:
                //支付宝
                inputSign = 1;
                // Tags the Alipay icon with "2" under its own view id as the key.
                mIvAlipay.setTag(mIvAlipay.getId(), "2");
                mIvWhat.setImageResource(R.mipmap.ic_uncheck);
                mIvAlipay.setImageResource(R.mipmap.ic_check);
                // Alipay needs the account and name, so their row is shown again.
                mLlAcName.setVisibility(View.VISIBLE);
                break;
        }
    }

    @Override
    public void handleAddWithdraw(BaseResultData result) {
        // Branches on the server code: success, "exceed", "-8", "40019", "-1", or anything else
        // shown as the server message.
        if (UrlConstant.CODE_SUCCESS.equals(result.getCode())) {
            // Builds a record from whatever the account and name fields hold, whichever method was
            // used.
            AccountRecordBean inSql = new AccountRecordBean();
            inSql.setUserid(userId);
            inSql.setAccount(mEd_input_account.getText().toString());
            inSql.setName(mEd_input_name.getText().toString());
            try {
                WhereBuilder selectSql = WhereBuilder.b();
                selectSql.and("userid", "=", userId).
                        and("account", "=", mEd_input_account.getText().toString()).
                        and("name", "=", mEd_input_name.getText().toString());
                // Saves only when no row already has the same user id, account and name, so
                // repeated withdrawals to one account keep a single history entry.
                if (WEApplication.initDb().selector(AccountRecordBean.class).where(selectSql).count() == 0) {
                    WEApplication.initDb().saveBindingId(inSql);
                }

            } catch (DbException e) {
                e.printStackTrace();
            }


            // The success-dialog styling is posted to the UI thread from a new thread, while
            // show() and the listener setup below run directly on the calling thread.
            new Thread(new Runnable() {
                @Override
                public void run() {
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            mVvShowContentDialog.setTvTiltleVisibility(View.GONE);
                            mVvShowContentDialog.setTvContent(getResources().getString(R.string.str_withdraw_success), getResources().getColor(R.color.arms_color67a9fe), 25);
                            mVvShowContentDialog.setConfirmText(getResources().getString(R.string.str_confirm), getResources().getColor(R.color.arms_white));
                            mVvShowContentDialog.setCancleText(getResources().getString(R.string.str_withdraw_record), getResources().getColor(R.color.arms_white));
                        }
                    });
                }
            }).start();
            mVvShowContentDialog.show();
            int shown = 0;
            if (VdsAgent.isRightClass("com/jess/arms/utils/VvShowContentDialog", "show", "()V", "android/app/Dialog")) {
                VdsAgent.showDialog((Dialog) mVvShowContentDialog);
                shown = 1;
            }
            if (shown == 0 && VdsAgent.isRightClass("com/jess/arms/utils/VvShowContentDialog", "show", "()V", "android/widget/Toast")) {
                VdsAgent.showToast((Toast) (Object) mVvShowContentDialog);
                shown = 1;
            }
            if (shown == 0 && VdsAgent.isRightClass("com/jess/arms/utils/VvShowContentDialog", "show", "()V", "android/app/TimePickerDialog")) {
                VdsAgent.showDialog((TimePickerDialog) (Object) mVvShowContentDialog);
                shown = 1;
            }
            if (shown == 0 && VdsAgent.isRightClass("com/jess/arms/utils/VvShowContentDialog", "show", "()V", "android/widget/PopupMenu")) {
                VdsAgent.showPopupMenu((PopupMenu) (Object) mVvShowContentDialog);
            }
            // Both buttons close the dialog, set result code 101 and finish this screen; the
            // second one also opens the withdrawal list first.
            mVvShowContentDialog.setConfirmListener(new VvShowContentDialog.SetConfirmListener() {
                @Override
                public void confirmListener() {
                    mVvShowContentDialog.cancel();
                    setResult(101);
                    finish();
                }

                @Override
                public void cancleListener() {
                    mVvShowContentDialog.cancel();
                    Intent intent = new Intent(BalanceActivity.this, BalanceListActivity.class);
                    startActivity(intent);
                    setResult(101);
                    finish();
                }
            });
        } else if ("exceed".equals(result.getCode())) {
            UiUtils.makeText(result.getMsg());
        } else if ("-8".equals(result.getCode())) {
            // Code "-8" sends the user to bind a phone number, passing login type "5".
            Intent intent = new Intent(this, BindingPhoneActivity.class);
            intent.putExtra("logintype", "5");
            startActivity(intent);
        } else if ("40019".equals(result.getCode())) {
            // Code "40019" shows the public-account dialog; both of its buttons only close it.
            VvPublicNumberDialog publicNumberDialog = new VvPublicNumberDialog(this);
            publicNumberDialog.show();
            int shown = 0;
            if (VdsAgent.isRightClass("com/eldetix/waterstationseller/mine/ui/view/VvPublicNumberDialog", "show", "()V", "android/app/Dialog")) {
                VdsAgent.showDialog((Dialog) publicNumberDialog);
                shown = 1;
            }
            if (shown == 0 && VdsAgent.isRightClass("com/eldetix/waterstationseller/mine/ui/view/VvPublicNumberDialog", "show", "()V", "android/widget/Toast")) {
                VdsAgent.showToast((Toast) (Object) publicNumberDialog);
                shown = 1;
            }
            if (shown == 0 && VdsAgent.isRightClass("com/eldetix/waterstationseller/mine/ui/view/VvPublicNumberDialog", "show", "()V", "android/app/TimePickerDialog")) {
                VdsAgent.showDialog((TimePickerDialog) (Object) publicNumberDialog);
                shown = 1;
            }
            if (shown == 0 && VdsAgent.isRightClass("com/eldetix/waterstationseller/mine/ui/view/VvPublicNumberDialog", "show", "()V", "android/widget/PopupMenu")) {
                VdsAgent.showPopupMenu((PopupMenu) (Object) publicNumberDialog);
            }
            publicNumberDialog.setConfirmListener(new VvPublicNumberDialog.SetConfirmListener() {
                @Override
                public void confirmListener() {
                    publicNumberDialog.cancel();
                }

                @Override
                public void cancleListener() {
                    publicNumberDialog.cancel();
                }
            });
        } else if ("-1".equals(result.getCode())) {
            //未实名认证
            showRealNameDialog();
        } else {
            UiUtils.makeText(result.getMsg());
        }

    }

    @Override
    public void getChargerLimit(BaseResultData result) {
        // Converts the generic result to JSON and back into RechargeLimitBean to read the typed
        // limit data; if data is missing, the counters and texts keep their previous values.
        RechargeLimitBean dataBean = GsonSingleton.getInstance().fromJson(GsonSingleton.getInstance().toJson(result), RechargeLimitBean.class);
        if (dataBean != null && dataBean.getData() != null) {
            mTvWithdrawalNum.setText("本月已提现" + dataBean.getData().getCount() + "次");
            // The minimum amount and the monthly maximum come from the server, while the 2% fee
            // wording is fixed in this string.
            mTvTips.setText("提现金额必须大于或者等于" + dataBean.getData().getRecharge_limit() + "元,收取2%的手续费。每月最多可提现" + dataBean.getData().getWithdrawals_num() + "次。");
            alreadyCount = dataBean.getData().getCount();
            WithdrawalNum = dataBean.getData().getWithdrawals_num();
        }
    }

    /**
     * Injected by the Dagger component; addParams uses it for the device id, so it must not be
     * called before setupActivityComponent has run.
     */
    @Inject
    EquipmentUtils equipmentUtils;

    // 将请求参数添加到Map集合中
    private Map<String, String> addParams(String money, String type, String number, String realName) {
        // Every request carries the saved token, order_from "1" and the device identifier, along
        // with the four values passed in.
        Map<String, String> maps = new HashMap<>();
        maps.put("token", UrlConstant.BASE_TOKEN);
        maps.put("money", money);
        maps.put("type", type); //1-支付宝 2-微信
        maps.put("number", number);
        maps.put("real_name", realName);
        maps.put("order_from", "1");
        maps.put("uniq_id", equipmentUtils.getUtdid(this));
        return maps;
    }

    /**
     * Lists saved accounts under the anchor; choosing a row fills the account and name fields, and
     * the arrow icon shows up while the list is open and down after dismissal.
     */
    public void showListPopupWindow(View anchor, List<AccountRecordBean> showDatas) {
        if (showDatas == null || showDatas.size() == 0) {
            showMessage("暂无支付宝提现账号历史");
        } else {
            final ListPopupWindow listPopupWindow = new ListPopupWindow(this);
            // More than 7 entries caps the height at half the screen, e.g. 960 px on a 1920 px
            // tall display; 7 or fewer wrap their content.
            if (showDatas != null && showDatas.size() > 7) {
                listPopupWindow.setWidth(ListPopupWindow.WRAP_CONTENT);
                listPopupWindow.setHeight(getResources().getDisplayMetrics().heightPixels * 1 / 2);
            } else {
                listPopupWindow.setWidth(ListPopupWindow.WRAP_CONTENT);
                listPopupWindow.setHeight(ListPopupWindow.WRAP_CONTENT);
            }
            final AccountRecordAadapter mAdapter = new AccountRecordAadapter(this, R.layout.item_accout_record, showDatas);
            listPopupWindow.setAdapter(mAdapter);
            listPopupWindow.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                @Override
                @Instrumented
                public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                    VdsAgent.onItemClick(this, parent, view, position, id);
                    mEd_input_account.setText(mAdapter.getItem(position).getAccount());
                    mEd_input_name.setText(mAdapter.getItem(position).getName());
                    listPopupWindow.dismiss();
                }
            });
            // Deleting an entry removes its row from the database and closes the popup, so
            // reopening it shows the updated list.
            mAdapter.setAccountDelListener(new AccountRecordAadapter.AccountDelListener() {
                @Override
                public void onAccountDelClick(int position, AccountRecordBean accountRecordBean) {
                    //删除这个账号记录
                    try {
                        WEApplication.initDb().delete(accountRecordBean);
                        listPopupWindow.dismiss();
                    } catch (DbException e) {
                        e.printStackTrace();
                    }
                }
            });
            listPopupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
                @Override
                public void onDismiss() {
                    mIvPull.setImageResource(R.mipmap.account_down);
                }
            });
            listPopupWindow.setAnchorView(anchor);
            //调整下y轴偏移
            listPopupWindow.setVerticalOffset(dip2px(this, 2));
            // Modal, so taps outside dismiss the list instead of reaching the views behind it.
            listPopupWindow.setModal(true);
            listPopupWindow.show();
            int shown = 0;
            if (VdsAgent.isRightClass("android/support/v7/widget/ListPopupWindow", "show", "()V", "android/app/Dialog")) {
                VdsAgent.showDialog((Dialog) (Object) listPopupWindow);
                shown = 1;
            }
            if (shown == 0 && VdsAgent.isRightClass("android/support/v7/widget/ListPopupWindow", "show", "()V", "android/widget/Toast")) {
                VdsAgent.showToast((Toast) (Object) listPopupWindow);
                shown = 1;
            }
            if (shown == 0 && VdsAgent.isRightClass("android/support/v7/widget/ListPopupWindow", "show", "()V", "android/app/TimePickerDialog")) {
                VdsAgent.showDialog((TimePickerDialog) (Object) listPopupWindow);
                shown = 1;
            }
            if (shown == 0 && VdsAgent.isRightClass("android/support/v7/widget/ListPopupWindow", "show", "()V", "android/widget/PopupMenu")) {
                VdsAgent.showPopupMenu((PopupMenu) (Object) listPopupWindow);
            }
            mIvPull.setImageResource(R.mipmap.account_up);
        }

    }

    /**
     * Converts dp to whole pixels by rounding to the nearest value; 2dp at density 3.0 gives 2 * 3
     * + 0.5 = 6.5, which truncates to 6.
     */
    public static int dip2px(Context context, float dpValue) {
        float scale = context.getResources().getDisplayMetrics().density;
        return (int) (dpValue * scale + 0.5f);
    }

    /**
     * Shown for result code "-1"; the confirm button opens IdcardBindActivity without closing the
     * dialog, while the cancel button only closes it.
     */
    public void showRealNameDialog() {
        GoIdCardBindDialog realNameDialog = new GoIdCardBindDialog(this);
        realNameDialog.show();
        int shown = 0;
        if (VdsAgent.isRightClass("com/eldetix/waterstationseller/mvp/ui/view/GoIdCardBindDialog", "show", "()V", "android/app/Dialog")) {
            VdsAgent.showDialog((Dialog) realNameDialog);
            shown = 1;
        }
        if (shown == 0 && VdsAgent.isRightClass("com/eldetix/waterstationseller/mvp/ui/view/GoIdCardBindDialog", "show", "()V", "android/widget/Toast")) {
            VdsAgent.showToast((Toast) (Object) realNameDialog);
            shown = 1;
        }
        if (shown == 0 && VdsAgent.isRightClass("com/eldetix/waterstationseller/mvp/ui/view/GoIdCardBindDialog", "show", "()V", "android/app/TimePickerDialog")) {
            VdsAgent.showDialog((TimePickerDialog) (Object) realNameDialog);
            shown = 1;
        }
        if (shown == 0 && VdsAgent.isRightClass("com/eldetix/waterstationseller/mvp/ui/view/GoIdCardBindDialog", "show", "()V", "android/widget/PopupMenu")) {
            VdsAgent.showPopupMenu((PopupMenu) (Object) realNameDialog);
        }
        realNameDialog.setTvTiltle("实名认证", getResources().getColor(R.color.black), 20);
        realNameDialog.setTvContent("未实名认证，请前往认证");
        realNameDialog.setCancleText("再想想");
        realNameDialog.setConfirmText("去认证");
        realNameDialog.setConfirmListener(new GoIdCardBindDialog.SetConfirmListener() {
            @Override
            public void confirmListener() {
                //绑定身份证
                startActivity(new Intent(BalanceActivity.this, IdcardBindActivity.class));
            }

            @Override
            public void cancleListener() {
                realNameDialog.cancel();
            }
        });
    }

    @Override
    protected int getLayoutId() {
        return R.layout.layout_balance;
    }
}
