/*
 * A clickable text span that starts TeenagersResetActivity from the stored context when it is
 * tapped.
 */
package com.eldetix.waterstationseller.mine.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.support.annotation.NonNull;
import android.text.style.ClickableSpan;
import android.view.View;

/**
 * “申诉重置”链接：打开青少年模式的申诉页
 */
public class ForgetLinkListener extends ClickableSpan {
    private final Context context;

    public ForgetLinkListener(Context context) {
        this.context = context;
    }

    @Override
    public void onClick(@NonNull View widget) {
        // FLAG_ACTIVITY_NEW_TASK lets the launch work when the context is not an Activity; without
        // the flag, startActivity would throw.
        context.startActivity(new Intent(context, TeenagersResetActivity.class).setFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
    }
}
