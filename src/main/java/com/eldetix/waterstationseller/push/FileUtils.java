/*
 * Opens a descriptor for a file under the app's assets through the application context; any
 * IOException from openFd reaches the caller.
 */
package com.eldetix.waterstationseller.push;

import android.content.Context;
import android.content.res.AssetFileDescriptor;

import java.io.IOException;

public class FileUtils {
    /**
     * 获取asset下文件描述
     */
    public static AssetFileDescriptor getAssetFileDescription(Context context, String path) throws IOException {
        return context.getApplicationContext().getAssets().openFd(path);
    }

}
