package com.jess.arms.utils;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.jess.arms.R;

/**
 * Modal dialog that shows HTML under a title, with cancel and confirm buttons: one page in
 * mTvContent, or, with rl_viewpager_contetn shown instead, several pages in mWebviewPage with one
 * dot each in ll_images. Callers load the pages themselves. The buttons only tell the listener.
 * Back and outside touches cannot close it. The views exist once show() has run onCreate.
 */
public class VvShowWebDialog extends Dialog implements View.OnClickListener {
    public TextView mTvTitle;
    public WebView mTvContent;
    public RelativeLayout rl_viewpager_contetn;
    public ViewPager mWebviewPage;
    public LinearLayout ll_images;
    public TextView mTvConfirm;
    public TextView mTvCancle;
    SetConfirmListener mSetConfirmListener;

    public VvShowWebDialog(Context context) {
        super(context, R.style.CustomDialog);
    }

    public VvShowWebDialog(Context context, int themeResId) {
        super(context, themeResId);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.vv_show_web_dialog);
        WindowManager.LayoutParams params = getWindow().getAttributes();
        params.gravity = Gravity.CENTER;
        setCanceledOnTouchOutside(false);
        setCancelable(false);
        mTvTitle = findViewById(R.id.tv_title);
        mTvContent = findViewById(R.id.web_content);
        rl_viewpager_contetn = findViewById(R.id.rl_viewpager_content);
        mWebviewPage = findViewById(R.id.web_view_pager);
        ll_images = findViewById(R.id.ll_images);
        mTvConfirm = findViewById(R.id.tv_confirm);
        mTvCancle = findViewById(R.id.tv_cancle);
        mTvConfirm.setOnClickListener(this);
        mTvCancle.setOnClickListener(this);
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

    public interface SetConfirmListener {
        void confirmListener();

        void cancleListener();
    }

    public void setConfirmListener(SetConfirmListener listener) {
        mSetConfirmListener = listener;
    }
}
