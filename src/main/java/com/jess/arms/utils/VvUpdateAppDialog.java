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
 * Offers a new version: title, release notes, and an update button whose text callers turn into
 * the download progress ("已下载 40%") and then "安装". The buttons only tell the listener, so a
 * forced update can keep the dialog open. Back and outside touches cannot close it. The views exist
 * once show() has run onCreate.
 */
public class VvUpdateAppDialog extends Dialog implements View.OnClickListener {
    public TextView mTvTitle;
    public TextView mTvContent;
    public TextView mTvUpdate;
    public TextView mTvCancle;
    SetConfirmListener mSetConfirmListener;

    public VvUpdateAppDialog(Context context) {
        super(context, R.style.CustomDialog);
    }

    public VvUpdateAppDialog(Context context, int themeResId) {
        super(context, themeResId);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.vv_update_app_dialog);
        WindowManager.LayoutParams params = getWindow().getAttributes();
        params.gravity = Gravity.CENTER;
        setCanceledOnTouchOutside(false);
        setCancelable(false);
        mTvTitle = findViewById(R.id.tv_title);
        mTvContent = findViewById(R.id.tv_content);
        mTvUpdate = findViewById(R.id.tv_update);
        mTvCancle = findViewById(R.id.tv_cancle);
        mTvUpdate.setOnClickListener(this);
        mTvCancle.setOnClickListener(this);
    }

    public void setTvTiltle(String title) {
        mTvTitle.setText(title);
    }

    public void setTvContent(String content) {
        mTvContent.setText(content);
    }

    public void setUpdateText(String text) {
        mTvUpdate.setText(text);
    }

    public String getUpdateText() {
        return mTvUpdate.getText().toString();
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.tv_update) {
            mSetConfirmListener.confirmListener();
        } else if (id == R.id.tv_cancle) {
            mSetConfirmListener.cancleListener();
        }
    }

    public interface SetConfirmListener {
        void confirmListener();

        void cancleListener();
    }

    public void setConfirmListener(SetConfirmListener listener) {
        mSetConfirmListener = listener;
    }
}
