package com.jess.arms.utils;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.TextView;

import com.jess.arms.R;

/**
 * Modal question with cancel and confirm buttons. The buttons only tell the listener (a
 * {@link VvShowContentDialog.SetConfirmListener}); the listener decides whether the dialog closes.
 * Back and outside touches cannot close it. The views exist once show() has run onCreate, so the
 * setters work only after show().
 */
public class VvCommonDialog extends Dialog implements View.OnClickListener {
    public TextView mTvContent;
    public TextView mTvConfirm;
    public TextView mTvCancle;
    VvShowContentDialog.SetConfirmListener mSetConfirmListener;

    public VvCommonDialog(Context context) {
        super(context, R.style.CustomDialog);
    }

    public VvCommonDialog(Context context, int themeResId) {
        super(context, themeResId);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.vv_common_dialog);
        WindowManager.LayoutParams params = getWindow().getAttributes();
        params.gravity = Gravity.CENTER;
        setCanceledOnTouchOutside(false);
        setCancelable(false);
        mTvContent = findViewById(R.id.tv_content);
        mTvConfirm = findViewById(R.id.tv_confirm);
        mTvCancle = findViewById(R.id.tv_cancle);
        mTvConfirm.setOnClickListener(this);
        mTvCancle.setOnClickListener(this);
    }

    public void setTvContent(String content) {
        mTvContent.setText(content);
    }

    /**
     * The size is in sp.
     */
    public void setTvContent(String content, int color, int size) {
        mTvContent.setText(content);
        mTvContent.setTextColor(color);
        mTvContent.setTextSize(size);
    }

    public void setConfirmText(String text) {
        mTvConfirm.setText(text);
    }

    public void setCancleText(String text) {
        mTvCancle.setText(text);
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.tv_confirm) {
            mSetConfirmListener.confirmListener();
        } else if (id == R.id.tv_cancle) {
            mSetConfirmListener.cancleListener();
        }
    }

    public void setConfirmListener(VvShowContentDialog.SetConfirmListener listener) {
        mSetConfirmListener = listener;
    }
}
