/*
 * Shows a full-width dialog pinned to the bottom of the screen with select, photo and cancel
 * buttons. The one-argument constructor applies the PhotoDialog theme, inflates photovideo_main
 * and wires the buttons to onClick. It also sets the content and window in the constructor rather
 * than in onCreate. Photo and select clicks pass their own view id to the listener, and every
 * click, cancel included, then dismisses the dialog.
 */
package com.eldetix.waterstationseller.mine.ui.view;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import com.growingio.android.sdk.agent.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;
import com.eldetix.waterstationseller.R;

/**
 * 功能描述:选择照片或者录制视频的弹框
 *
 */
public class PhotoVideoDialog extends Dialog implements View.OnClickListener {

    public TextView btnSelect;
    public TextView btnPhoto;
    public TextView btnCancel;
    private View mPopView;
    private OnPhotoOrVideoClickListener onPhotoOrVideoClickListener;

    public PhotoVideoDialog(Context context){
        this(context, R.style.PhotoDialog);
        // init must run before setdDialog, because setdDialog sets mPopView as the content view.
        init(context);
        setdDialog();
    }

    private void init(Context context) {
        mPopView = LayoutInflater.from(context).inflate(R.layout.photovideo_main,null);
        btnSelect = mPopView.findViewById(R.id.id_btn_select);
        btnPhoto = mPopView.findViewById(R.id.id_btn_photo);
        btnCancel = mPopView.findViewById(R.id.id_btn_cancel);
        btnSelect.setOnClickListener(this);
        btnPhoto.setOnClickListener(this);
        btnCancel.setOnClickListener(this);
    }
    private void setdDialog() {
        setContentView(mPopView);
        Window mWindow = getWindow();
        WindowManager.LayoutParams mLp = mWindow.getAttributes();
        mLp.gravity = Gravity.BOTTOM;
        // The width is the screen width in pixels, so the dialog spans the whole display.
        mLp.width = getContext().getResources().getDisplayMetrics().widthPixels;
        setCanceledOnTouchOutside(false);//设置外部点击是否dismiss
    }

    public PhotoVideoDialog(Context context, int theme) {
        // This builds only the themed dialog; the one-argument constructor adds the layout and
        // window setup after it.
        super(context, theme);
    }

    @Override
    @Instrumented
    public void onClick(View v) {
        VdsAgent.onClick(this, v);
        if (v.getId() == R.id.id_btn_photo) {
            // The listener must be set before photo or select is tapped, and it receives the
            // tapped button's id.
            onPhotoOrVideoClickListener.onPhotoOrVideoClick(R.id.id_btn_photo);
        } else if (v.getId() == R.id.id_btn_select) {
            onPhotoOrVideoClickListener.onPhotoOrVideoClick(R.id.id_btn_select);
        }
        dismiss();
    }

    public void setOnPhotoOrVideoClickListener(OnPhotoOrVideoClickListener onPhotoOrVideoClickListener) {
        this.onPhotoOrVideoClickListener = onPhotoOrVideoClickListener;
    }

    public  interface OnPhotoOrVideoClickListener {
        void onPhotoOrVideoClick(int id);
    }
}
