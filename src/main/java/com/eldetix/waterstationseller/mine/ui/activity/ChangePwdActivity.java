/*
 * Changes the user's password. It checks the old, new and confirmation fields, shows a loading
 * dialog and posts the values through OKHttpUtils to member/editPassword as a URL-encoded form
 * string. The network callback parses a BaseResultData, moves to the UI thread to hide the dialog
 * and toast the message. On a success code it posts ChangePasswordBean(true) on the default
 * EventBus and closes. A forgot-password link opens BackPasswordActivity, and showing the loading
 * dialog is also reported to the GrowingIO agent.
 */
package com.eldetix.waterstationseller.mine.ui.activity;

import android.app.Dialog;
import android.app.TimePickerDialog;
import android.graphics.Paint;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.PopupMenu;
import android.widget.TextView;
import android.widget.Toast;

import com.blankj.utilcode.util.StringUtils;
import com.growingio.android.sdk.agent.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.utils.UiUtils;
import com.jess.arms.utils.VvLoadingDialog;
import com.eldetix.waterstationseller.R;
import com.eldetix.waterstationseller.aes.GsonSingleton;
import com.eldetix.waterstationseller.bean.BaseResultData;
import com.eldetix.waterstationseller.global.UrlConstant;
import com.eldetix.waterstationseller.han.utils.utils.OKHttpUtils;
import com.eldetix.waterstationseller.mine.bean.ChangePasswordBean;
import com.eldetix.waterstationseller.mvp.ui.activity.BackPasswordActivity;
import com.eldetix.waterstationseller.utils.CommonUtils;
import com.eldetix.waterstationseller.utils.PhoneUtils;

import java.io.IOException;
import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.HashMap;
import java.util.Map;

import okhttp3.Call;
import okhttp3.Response;

import org.greenrobot.eventbus.EventBus;

public class ChangePwdActivity extends BaseActivity implements View.OnClickListener {

    private TextView mTvback;
    private TextView mBtnConfirm;
    EditText mEtOldPwd;
    EditText mEtNewPwd;
    EditText mEtNextPwd;
    private TextView mTvForgetPwd;
    private TextView mTvTips;

    Map<String, String> maps;

    @Override
    protected void ComponentInject() {

    }

    @Override
    protected void setView() {
        super.setView();
        mTvback = (TextView) this.findViewById(R.id.tv_back);
        mBtnConfirm = (TextView) this.findViewById(R.id.btn_confirm);
        mEtOldPwd = (EditText) this.findViewById(R.id.et_old_pwd);
        mEtNewPwd = (EditText) this.findViewById(R.id.et_new_pwd);
        mEtNextPwd = (EditText) this.findViewById(R.id.et_next_pwd);
        mTvForgetPwd = (TextView) this.findViewById(R.id.tv_forget_pwd);
        mTvTips = (TextView) this.findViewById(R.id.tv_tips);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.layout_change_pwd;
    }

    @Override
    protected void initView() {

        // setFlags replaces every existing paint flag, so anti-aliasing has to be switched back on
        // right after each underline is set.
        mTvTips.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG);
        mTvTips.getPaint().setAntiAlias(true);
        mTvForgetPwd.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG);
        mTvForgetPwd.getPaint().setAntiAlias(true);
    }

    @Override
    protected void initData() {
        maps = new HashMap<>();
        maps.put("Authorization", UrlConstant.Authorization);
        maps.put("system_id", "1");
        maps.put("platform_id", "5");
    }

    @Override
    protected void setListener() {
        mTvback.setOnClickListener(this);
        mBtnConfirm.setOnClickListener(this);
        mTvForgetPwd.setOnClickListener(this);
    }

    private void changePwd(String url, Map<String, String> map, Map<String, String> bodyMap) {
        // Both maps are encoded with isFirst false, so there is no leading question mark. Each
        // non-empty result ends in '&', so the two parts join as one form string without an added
        // separator.
        OKHttpUtils.getInstance().postDataAsyn(url, buildMap(map, false) + buildMap(bodyMap, false), new OKHttpUtils.MyNetCall() {
            @Override
            public void success(Call call, Response response) throws IOException {
                try {
                    // This runs on the callback's thread, so all dialog and view work is posted
                    // with runOnUiThread. An unreadable or unparsable body drops to the catch,
                    // which only hides the dialog.
                    BaseResultData baseResultData = GsonSingleton.getInstance().fromJson(response.body().string(), BaseResultData.class);

                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            hideDialog();
                            UiUtils.makeText(baseResultData.getMsg());
                            // The message is toasted for every code; only a success code
                            // broadcasts the password-changed event and closes the screen.
                            if (UrlConstant.CODE_SUCCESS.equals(baseResultData.getCode())) {
                                EventBus.getDefault().post(new ChangePasswordBean(true));
                                ChangePwdActivity.this.finish();
                            }
                        }
                    });
                } catch (Exception e) {
                    e.printStackTrace();
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            hideDialog();
                        }
                    });
                }
            }

            @Override
            public void failed(Call call, IOException e) {
                // Network failure only hides the dialog and shows no message.
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        hideDialog();
                    }
                });
            }
        });
    }


    @Override
    @Instrumented
    public void onClick(View v) {
        VdsAgent.onClick(this, v);
        switch (v.getId()) {
            case R.id.tv_back:
                finish();
                break;
            case R.id.btn_confirm:
                // Emptiness is tested on the raw text, so a field of spaces passes here while the
                // later checks trim. The confirmation field is only checked for emptiness and goes
                // to the server as repassword.
                if (TextUtils.isEmpty(mEtOldPwd.getText().toString()) || TextUtils.isEmpty(mEtNewPwd.getText().toString()) || TextUtils.isEmpty(mEtNextPwd.getText().toString())) {
                    UiUtils.makeText("密码不能为空");
                    return;
                }
                // The comparison is trimmed, so " abc1" and "abc1" count as the same password.
                if (mEtNewPwd.getText().toString().trim().equals(mEtOldPwd.getText().toString().trim())) {
                    UiUtils.makeText("新密码不能和旧密码相同！");
                    return;
                }
                if (!PhoneUtils.isPassword(mEtNewPwd.getText().toString().trim())) {
                    UiUtils.makeText("新密码填写规则不正确");
                    return;
                }
                // The dialog is shown before the request, so every callback path has one to hide.
                // getParams is built twice: once wrapped by CommonUtils.addCommonParams and once
                // plain as the second body part.
                showDialog();
                changePwd(UrlConstant.BASE_URL + "member/editPassword", CommonUtils.addCommonParams(getParams(UrlConstant.BASE_TOKEN, mEtOldPwd.getText().toString(), mEtNewPwd.getText().toString(), mEtNextPwd.getText().toString())), getParams(UrlConstant.BASE_TOKEN, mEtOldPwd.getText().toString(), mEtNewPwd.getText().toString(), mEtNextPwd.getText().toString()));

                break;
            case R.id.tv_forget_pwd:
                UiUtils.startActivity(BackPasswordActivity.class);
                break;
            default:
                break;
        }
    }

    private VvLoadingDialog vvLoadingDialog;

    /**
     * Creates the dialog on first use and shows it only when it is not already visible, so
     * repeated taps do not stack dialogs.
     */
    public void showDialog() {
        if (vvLoadingDialog == null) {
            vvLoadingDialog = new VvLoadingDialog(this);
        }
        if (!vvLoadingDialog.isShowing()) {
            VvLoadingDialog dialog = vvLoadingDialog;
            dialog.show();
            // GrowingIO tracking for the shown window
            boolean tracked = false;
            // Tests the dialog against each class the agent knows, in turn; the tracked flag stops
            // at the first match, so at most one tracking call is made.
            if (VdsAgent.isRightClass("com/jess/arms/utils/VvLoadingDialog", "show", "()V", "android/app/Dialog")) {
                VdsAgent.showDialog((Dialog) dialog);
                tracked = true;
            }
            if (!tracked && VdsAgent.isRightClass("com/jess/arms/utils/VvLoadingDialog", "show", "()V", "android/widget/Toast")) {
                VdsAgent.showToast((Toast) (Object) dialog);
                tracked = true;
            }
            if (!tracked && VdsAgent.isRightClass("com/jess/arms/utils/VvLoadingDialog", "show", "()V", "android/app/TimePickerDialog")) {
                VdsAgent.showDialog((TimePickerDialog) (Object) dialog);
                tracked = true;
            }
            if (!tracked && VdsAgent.isRightClass("com/jess/arms/utils/VvLoadingDialog", "show", "()V", "android/widget/PopupMenu")) {
                VdsAgent.showPopupMenu((PopupMenu) (Object) dialog);
            }
        }
    }

    /**
     * Returns quietly if the dialog was never created and dismisses only a visible one, so every
     * callback can call it whatever the dialog's state.
     */
    public void hideDialog() {
        if (vvLoadingDialog == null) {
            return;
        }
        if (vvLoadingDialog.isShowing()) {
            vvLoadingDialog.dismiss();
        }
    }


    /**
     * Values are sent as typed, untrimmed; HashMap leaves key order unspecified.
     */
    private Map<String, String> getParams(String token, String pwd_old, String password, String repassword) {
        Map<String, String> map = new HashMap<>();
        map.put("token", token);
        map.put("pwd_old", pwd_old);
        map.put("password", password);
        map.put("repassword", repassword);
        return map;
    }

    /**
     * True only when the string holds at least one digit, one lowercase and one uppercase letter
     * and consists solely of ASCII letters and digits. "Abc123" passes, "abc123" lacks an
     * uppercase letter, and "Abc12_" fails the final pattern.
     */
    public static boolean isContainAll(String str) {
        boolean isDigit = false;//定义一个boolean值，用来表示是否包含数字
        boolean isLowerCase = false;//定义一个boolean值，用来表示是否包含小写字母
        boolean isUpperCase = false;//定义一个boolean值，用来表示是否包含大写字母

        for (int i = 0; i < str.length(); i++) {
            if (Character.isDigit(str.charAt(i))) {
                isDigit = true;
            } else if (Character.isLowerCase(str.charAt(i))) {
                isLowerCase = true;
            } else {
                if (Character.isUpperCase(str.charAt(i))) {
                    isUpperCase = true;
                }
            }
        }
        if (isDigit && isLowerCase && isUpperCase) {
            if (str.matches("^[a-zA-Z0-9]+$")) {
                return true;
            }
        }
        return false;
    }

    /**
     * Writes each entry as key=value& with UTF-8 URL encoding, so {a: "x y"} becomes "a=x+y&" and
     * a null or empty value gives "a=&". Every entry, the last included, ends with '&'. An empty
     * map yields "", and isFirst prepends '?'. Entries follow the map's iteration order.
     */
    public String buildMap(Map<String, String> map, boolean isFirst) {

        StringBuffer stringBuffer = new StringBuffer();
        if (map.size() > 0) {
            for (String key : map.keySet()) {
                stringBuffer.append(key + "=");
                if (StringUtils.isEmpty(map.get(key))) {
                    stringBuffer.append("&");
                    continue;
                }
                String value = map.get(key);
                try {
                    // Every Java platform must support UTF-8, so this catch is not expected to
                    // run; if it did, the unencoded value would be appended.
                    value = URLEncoder.encode(value, "UTF-8");
                } catch (UnsupportedEncodingException e) {
                    e.printStackTrace();
                }
                stringBuffer.append(value + "&");
            }
        }
        return isFirst ? ("?" + stringBuffer.toString()) : stringBuffer.toString();
    }

}
