package com.eldetix.waterstationseller.utils;

import android.content.Context;
import android.net.Uri;
import android.os.Build;
import android.support.v4.content.FileProvider;

import java.io.File;

/**
 * Android 7.0 起不能把 file:// 地址交给其他应用（如相机），改用 FileProvider 的 content:// 地址
 * 清单中需声明 FileProvider，authorities 为 包名 + ".android7.fileprovider"
 */
public class FileProvider7 {

    public static Uri getUriForFile(Context context, File file) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            return FileProvider.getUriForFile(context, context.getPackageName() + ".android7.fileprovider", file);
        }
        return Uri.fromFile(file);
    }
}
