/*
 * Forwards each change from a password input view into the owning activity's fields.
 */
package com.eldetix.waterstationseller.mine.ui.activity;

import com.eldetix.waterstationseller.mine.ui.view.PasswordInputView;

/**
 * 青少年模式密码输入：记下输入的密码和是否已输满，输满时收起键盘
 */
public class PasswordInputListener implements PasswordInputView.InputListener {
    private final TeenagersSetPasswordActivity activity;

    public PasswordInputListener(TeenagersSetPasswordActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onInputChanged(String password, boolean complete) {
        // Both fields are overwritten on every call, so they always mirror the latest input; a
        // later call with complete false clears passwordReady, but the keyboard is not shown
        // again.
        activity.password = password;
        activity.passwordReady = complete;
        if (complete) {
            activity.hideKeyboard();
        }
    }
}
