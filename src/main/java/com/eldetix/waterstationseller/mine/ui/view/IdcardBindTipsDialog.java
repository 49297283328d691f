/*
 * Shows a centred tip dialog from dialog_idcard_bind_layout that can't be cancelled. Touching
 * outside and the back key are both turned off in onCreate, so within this class the two close
 * views are the only way to dismiss it. Each close view's click handler reports the click to
 * VdsAgent and then calls dismiss().
 */
package com.eldetix.waterstationseller.mine.ui.view;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import com.growingio.android.sdk.agent.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;
import com.eldetix.waterstationseller.R;

public class IdcardBindTipsDialog extends Dialog {
    private ImageView mIvClose;
    private TextView mTvClose;

    public IdcardBindTipsDialog(Context context) {
        // Falls back to the CustomDialog style when no theme is given.
        super(context,R.style.CustomDialog);
        mContext = context;
    }

    public IdcardBindTipsDialog(Context context, int theme) {
        super(context, theme);
        mContext = context;
    }
    private Context mContext;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_idcard_bind_layout);
        final WindowManager.LayoutParams wl = getWindow().getAttributes();
        wl.gravity = Gravity.CENTER;
        // Both flags are turned off so a tap outside or the back key leaves the dialog open, and
        // the close views below become the way out.
        this.setCanceledOnTouchOutside(false);
        this.setCancelable(false);

        findViewById(R.id.iv_close).setOnClickListener(new View.OnClickListener() {
            @Override
            @Instrumented
            public void onClick(View v) {
                VdsAgent.onClick(this, v);
                dismiss();
            }
        });

        findViewById(R.id.tv_close).setOnClickListener(new View.OnClickListener() {
            @Override
            @Instrumented
            public void onClick(View v) {
                VdsAgent.onClick(this, v);
                dismiss();
            }
        });
    }
}
