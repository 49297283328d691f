/*
 * A windowless screen that exists only to host a dialog. It shows the passed message, blocks every
 * way out but the confirm button, and closes itself when that button is pressed.
 */
package com.eldetix.waterstationseller.han.utils.activity;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.os.Bundle;

/**
 * 透明页面，只弹出一个提示框显示服务器返回的消息（intent 的 "msg"），确定后关闭
 * 请求返回码 40020 时由 RrsBaseDisposeSubscriber 打开，所以不依赖当前是哪个页面
 */
public class TransparentActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // If the intent has no "msg", getStringExtra returns null and the dialog shows no message
        // text. Because it is not cancelable, Back or an outside tap cannot leave the transparent
        // activity open with no dialog.
        new AlertDialog.Builder(this)
                .setTitle("提示")
                .setMessage(getIntent().getStringExtra("msg"))
                .setCancelable(false)
                .setPositiveButton("确定", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // Dismissing alone would leave the invisible activity covering the app;
                        // finish removes it too.
                        dialog.dismiss();
                        finish();
                    }
                })
                .show();
    }
}
