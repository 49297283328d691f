/*
 * Sets an ImageView either from a bundled resource id or from a PNG in the downloaded skin folder.
 * The string form keeps the current image whenever the file is unusable.
 */
package com.eldetix.waterstationseller.han.utils.utils;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.widget.ImageView;

import java.io.File;

/**
 * 设置图标：本地资源，或下载的皮肤图片
 * 皮肤图片在 外部缓存目录/VVNumber/VVskin/ 下，名字如 "bottom/bottom_1" 对应 bottom/bottom_1.png
 */
public class GetSkinRes {

    public static void setIcon(ImageView imageView, int resId) {
        imageView.setImageResource(resId);
    }

    /**
     * 皮肤图片不存在或读不出时，图标保持不变
     */
    public static void setIcon(ImageView imageView, String name) {
        // name may contain sub-folders: "bottom/bottom_1" resolves to <skin
        // dir>/bottom/bottom_1.png.
        File file = new File(getSkinDir(imageView.getContext()), name + ".png");
        // isFile is false both for a missing path and for a directory with that name, so neither
        // case reaches the decoder.
        if (!file.isFile()) {
            return;
        }
        Bitmap bitmap = BitmapFactory.decodeFile(file.getAbsolutePath());
        if (bitmap != null) {
            imageView.setImageBitmap(bitmap);
        }
    }

    private static File getSkinDir(Context context) {
        // The path is rebuilt on each call from the view's context, so it follows the current
        // external cache directory.
        return new File(context.getExternalCacheDir() + File.separator + "VVNumber" + File.separator + "VVskin");
    }
}
