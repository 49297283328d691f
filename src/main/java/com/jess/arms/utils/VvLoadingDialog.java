package com.jess.arms.utils;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.jess.arms.R;

/**
 * Loading dialog with a message, a percent and an optional bottom row. Its setters work only after
 * onCreate has run, because the view fields stay null until then.
 */
public class VvLoadingDialog extends Dialog {

    private FrameLayout mLoadingBottomLayout;
    private ProgressBar mProLoading;
    private TextView mLoadingMsgTV;
    private Context mContext;
    private TextView mPercentTV;
    private TextView mLeftText;
    private TextView mRightText;
    /**
     * Stored for callers; nothing in this dialog reads it.
     */
    private String mBookId;
    private ImageButton mCloseDialogButton;

    public String getBookId() {
        return mBookId;
    }

    public void setBookId(String mBookId) {
        this.mBookId = mBookId;
    }

    /**
     * Creates new instance of the Dialog.
     *
     * @param context accessible context
     *                to get style attributes, create views and handle UI changes
     */
    public VvLoadingDialog(Context context) {
        super(context, R.style.CustomDialog);
        this.mContext = context;
    }

    /**
     * Creates new instance of Dialog with specific theme style.
     *
     * @param context accessible context
     *                to get style attributes, create views and handle UI changes
     * @param resId   theme style resId
     */
    public VvLoadingDialog(Context context, int resId) {
        super(context, resId);
        this.mContext = context;
    }

    /**
     * Sets up the loading layout, centers the dialog window,
     * makes it non-cancelable and looks up its views.
     *
     * @param savedInstanceState loaded state of the Dialog
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.loading_dialog_layout);
        FrameLayout root = (FrameLayout) findViewById(R.id.loading_layout);
        WindowManager.LayoutParams layoutParams = getWindow().getAttributes();
        layoutParams.gravity = Gravity.CENTER;
        // Neither a back press nor an outside touch dismisses it, so callers must dismiss it
        // explicitly.
        setCanceledOnTouchOutside(false);
        setCancelable(false);
        mLoadingMsgTV = (TextView) findViewById(R.id.loading_msg);
        mPercentTV = (TextView) findViewById(R.id.percent_tv);
        mLeftText = (TextView) findViewById(R.id.leftText);
        mRightText = (TextView) findViewById(R.id.rightText);
        mLoadingBottomLayout = (FrameLayout) findViewById(R.id.loadingBgBottom);
        mProLoading = (ProgressBar) findViewById(R.id.pro_loading);
        mCloseDialogButton = (ImageButton) findViewById(R.id.closeDialogButton);
    }

    /**
     * The message is set first, so an out-of-range percent still updates it but leaves the percent
     * and bottom texts unchanged.
     */
    public void showLoading(String msg, int percent, String left, String right) {
        mLoadingMsgTV.setText(msg);
        if (percent < 0 || percent > 100) {
            return;
        }
        // The bottom row shows only for a non-empty right text other than "0/0": "3/10" shows it,
        // "0/0" hides it.
        if (!TextUtils.isEmpty(right) && !"0/0".equals(right)) {
            setBottomVisibility(View.VISIBLE);
        } else {
            setBottomVisibility(View.GONE);
        }
        mPercentTV.setText(percent + "%");
        mLeftText.setText(left);
        mRightText.setText(right);

    }

    public void setMsg(String msg) {
        mLoadingMsgTV.setText(msg);
    }

    public void setProgress(int progress) {
        // Unlike showLoading, 0 is rejected here, so passing 0 keeps the previous percent text.
        if (progress <= 0 || progress > 100) {
            return;
        }
        mPercentTV.setText(progress + "%");
    }

    private void setBottomVisibility(int visibility) {
        mLoadingBottomLayout.setVisibility(visibility);
    }

    public void setPercentTVVisibility(int visibility) {
        mPercentTV.setVisibility(visibility);
    }

    public void setCloseDialogButtonVisibility(int visibility) {
        mCloseDialogButton.setVisibility(visibility);
    }

}
