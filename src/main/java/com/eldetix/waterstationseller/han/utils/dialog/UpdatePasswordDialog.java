/*
 * Shows the current account name and password with copy-to-clipboard actions, plus two input
 * fields that must hold the same text, 6 to 30 characters long, before it is passed on. The
 * current values arrive as the fragment arguments "username" and "password", read in onCreateView
 * after initView has found the views and routed their clicks to onClick. Confirm and close both
 * report through MyClickListener, if one is set, and then dismiss. A rejected entry keeps the
 * dialog open and shows a toast.
 */
package com.eldetix.waterstationseller.han.utils.dialog;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.DialogFragment;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.growingio.android.sdk.agent.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;
import com.jess.arms.utils.UiUtils;
import com.eldetix.waterstationseller.R;

public class UpdatePasswordDialog extends DialogFragment implements View.OnClickListener {

    private View frView;
    private Window window;
    private TextView tv_username,tv_password,tv_close,bn_upper;
    private LinearLayout ll_username_copy,ll_password_copy;
    private EditText et_username,et_password;

    /**
     * These stay "" when there is no arguments bundle; a bundle lacking a key sets them to null.
     */
    private String username = "";
    private String password = "";

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        getDialog().requestWindowFeature(Window.FEATURE_NO_TITLE);
        frView = inflater.inflate(R.layout.dialog_update_password_layout, null);
        // initView must run before the texts are set below, since it is what looks up tv_username
        // and tv_password.
        initView(frView);
        // Arguments are kept when the system recreates the fragment, unlike the builder fields of
        // the other dialogs, so the shown values come back after a rotation.
        Bundle arguments = getArguments();
        if (arguments != null) {
            username = arguments.getString("username");
            password = arguments.getString("password");
        }
        tv_username.setText(username);
        tv_password.setText(password);
        return frView;
    }

    @Override
    public void onStart() {
        super.onStart();
        window = getDialog().getWindow();
        window.setBackgroundDrawableResource(android.R.color.transparent);
        WindowManager.LayoutParams layoutParams = window.getAttributes();
        // Centered on both axes at full display width, with a 0.2 dim behind; unlike the other
        // dialogs, it sets no window animation.
        layoutParams.gravity = Gravity.CENTER;
        layoutParams.width = getResources().getDisplayMetrics().widthPixels;//设置宽度
        layoutParams.dimAmount = 0.2F;
        window.setAttributes(layoutParams);
    }

    /**
     * Optional: each use checks for null, and without it confirm and close simply dismiss.
     */
    public MyClickListener myClickListener;

    public void setMyClickListener(MyClickListener myClickListener) {
        this.myClickListener = myClickListener;
    }

    private void initView(View view) {
        tv_username = view.findViewById(R.id.tv_username);
        ll_username_copy = view.findViewById(R.id.ll_username_copy);
        tv_password = view.findViewById(R.id.tv_password);
        ll_password_copy = view.findViewById(R.id.ll_password_copy);
        et_username = view.findViewById(R.id.et_username);
        et_password = view.findViewById(R.id.et_password);
        tv_close = view.findViewById(R.id.tv_close);
        bn_upper = view.findViewById(R.id.bn_upper);

        ll_username_copy.setOnClickListener(this);
        ll_password_copy.setOnClickListener(this);
        bn_upper.setOnClickListener(this);
        tv_close.setOnClickListener(this);
    }

    @Override
    @Instrumented
    public void onClick(View v) {
        VdsAgent.onClick(this, v);
        // Fetched on every click, including confirm and close, which don't use it.
        ClipboardManager cmb = (ClipboardManager) getActivity().getSystemService(Context.CLIPBOARD_SERVICE);
        switch (v.getId()) {
            case R.id.ll_username_copy:
                // Copies the value read from the arguments, not what the user typed into the edit
                // fields.
                cmb.setPrimaryClip(ClipData.newPlainText("VV", username));
                showToast();
                break;
            case R.id.ll_password_copy:
                cmb.setPrimaryClip(ClipData.newPlainText("VV", password));
                showToast();
                break;
            case R.id.bn_upper:
                // A failed check has already shown its toast; returning here keeps the dialog open
                // so the input can be corrected.
                if (!submit()) {
                    return;
                }
                if (myClickListener != null){
                    // confirm gets the same trimmed field text that submit() checked.
                    myClickListener.confirm(et_username.getText().toString().trim(),et_password.getText().toString().trim());
                }
                // Dismissed only after the listener has returned.
                dismiss();
                break;
            case R.id.tv_close:
                if (myClickListener != null){
                    myClickListener.cancel();
                }
                dismiss();
                break;
        }
    }

    private void showToast() {
        UiUtils.makeText("已复制到剪切板");
    }

    /**
     * Checks the first field, then the second, stopping at the first failure with a toast: after
     * trimming, the first must be 6 to 30 characters and the second non-empty and equal to it.
     * E.g. "abc12" fails on length 5, while "abc123" in both fields passes.
     */
    private boolean submit() {
        String data = et_username.getText().toString().trim();
        if (TextUtils.isEmpty(data)) {
            UiUtils.makeText("密码不能为空");
            return false;
        } else if (data.length() < 6) {
            UiUtils.makeText("密码不能小于六位");
            return false;
        } else if (data.length() > 30) {
            UiUtils.makeText("密码不能大于三十位");
            return false;
        }
        String data2 = et_password.getText().toString().trim();
        if (TextUtils.isEmpty(data2)) {
            UiUtils.makeText("请确认密码");
            return false;
        }

        // Both values are trimmed before this compare, so " abc123" and "abc123 " count as equal.
        if (!data.equals(data2)) {
            UiUtils.makeText("请确认两次密码一致");
            return false;
        }
        return true;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    /**
     * cancel comes from the close text and confirm only after submit() passes; dismiss() follows
     * either one.
     */
    public interface MyClickListener {
        void confirm(String newUsername, String newPassword);
        void cancel();
    }
}
