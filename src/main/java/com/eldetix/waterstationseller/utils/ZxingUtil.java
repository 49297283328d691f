/*
 * Starts the zxing library's CaptureActivity for a result and routes the scanned text. The two
 * openSweepCode overloads differ in who receives the result. The Activity variant uses the
 * library's default configuration, and the Fragment variant passes a ZxingConfig that turns the
 * beep off and colours the frame corners. The caller must forward its own onActivityResult
 * arguments to onActivityResult here, with the same request code. Text that starts with http and
 * contains :// is opened in a browser, and anything else is handed to a caller-chosen activity.
 */
package com.eldetix.waterstationseller.utils;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.support.v4.app.Fragment;
import android.util.Log;

import com.jess.arms.utils.UiUtils;
import com.eldetix.waterstationseller.R;
import com.yzq.zxinglibrary.android.CaptureActivity;
import com.yzq.zxinglibrary.bean.ZxingConfig;

public class ZxingUtil {

    /**
     * The Context is cast to Activity, so passing an application or service context throws
     * ClassCastException.
     */
    public static void openSweepCode(Context context, int openCamera) {
        //打开扫描界面扫描条形码或二维码
        Intent openCameraIntent = new Intent(context, CaptureActivity.class);
        ((Activity) context).startActivityForResult(openCameraIntent, openCamera);
    }

    /**
     * The result comes back through the fragment's onActivityResult, not the host activity's.
     */
    public static void openSweepCode(Context context, int openCamera, Fragment fragment) {
        //打开扫描界面扫描条形码或二维码
        Intent openCameraIntent = new Intent(context, CaptureActivity.class);
        ZxingConfig config = new ZxingConfig();
        config.setPlayBeep(false);//是否播放扫描声音
        config.setReactColor(R.color.line_background_blue);//设置扫描框四个角的颜色
        openCameraIntent.putExtra("zxingConfig", config);
        fragment.startActivityForResult(openCameraIntent, openCamera);
    }

    /**
     * openCamera must equal the request code used in openSweepCode, or the result is ignored. A
     * null scan text goes to activityClass as a null "content" extra.
     */
    public static void onActivityResult(int requestCode, int resultCode, Intent data, int openCamera, Context context, Class activityClass) {
        //处理扫描结果
        if (requestCode == openCamera && resultCode == Activity.RESULT_OK && data != null) {
            String result = data.getStringExtra("codedContent");
            if (result != null
                    && result.contains("http")
                    && result.contains("://")
                    && result.startsWith("http")
            ) {
                openBrowser(context, result);
            } else {
                Intent intent = new Intent(context, activityClass);
                intent.putExtra("content", result);
                context.startActivity(intent);
            }
        }
    }


    /**
     * 打开手机默认浏览器打开网址。
     */
    public static void openBrowser(Context context, String address) {
        Intent intent = new Intent();
        intent.setAction(Intent.ACTION_VIEW);
        Uri url = Uri.parse(address);
        intent.setData(url);
        // Checking resolveActivity first prevents startActivity from throwing
        // ActivityNotFoundException when no app can view the URL; in that case a toast appears
        // instead.
        if (intent.resolveActivity(context.getPackageManager()) != null) {
            Log.d("", "componentName = " + intent.resolveActivity(context.getPackageManager()).getClassName());
            context.startActivity(Intent.createChooser(intent, ""));
        } else {
            UiUtils.makeText("请下载浏览器");
        }

    }
}
