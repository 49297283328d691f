/*
 * Resolves the app's picture directories under external storage, creating them when missing, and
 * clears or locates picture files. Every directory getter goes through dir(), so all of them share
 * the same root folder.
 */
package com.eldetix.waterstationseller.utils;

import android.content.ContentResolver;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.os.Environment;
import android.provider.MediaStore;

import java.io.File;

/**
 * 图片相关的目录：拍照、压缩、保存到本地，都在外部存储的 VVNumber 目录下
 */
public class FileUtils {

    private static final String ROOT = "VVNumber";

    /**
     * 拍照图片目录
     */
    public static File getImageFile() {
        return dir("VVimage");
    }

    /**
     * 压缩后图片的目录，上传完成后清空
     */
    public static File getcomprFile() {
        return dir("VVcompress");
    }

    /**
     * 保存（下载）图片的目录
     */
    public static File getDownloadImageFile() {
        return dir("VVdownload");
    }

    /**
     * 删除目录下的文件；传入的是文件时删除该文件
     */
    public static void DelFilePhoto(File file) {
        // Only plain files directly inside are deleted; subdirectories and the directory itself
        // remain.
        if (file.isDirectory()) {
            File[] files = file.listFiles();
            if (files != null) {
                for (File f : files) {
                    if (f.isFile()) {
                        f.delete();
                    }
                }
            }
        } else if (file.exists()) {
            file.delete();
        }
    }

    /**
     * 相册返回的 Uri 转成文件路径；无法对应到文件时返回 null
     */
    public static String getFilePathByUri(Context context, Uri uri) {
        if (uri == null) {
            return null;
        }
        if (ContentResolver.SCHEME_FILE.equals(uri.getScheme())) {
            return uri.getPath();
        }
        if (ContentResolver.SCHEME_CONTENT.equals(uri.getScheme())) {
            String[] projection = {MediaStore.Images.Media.DATA};
            Cursor cursor = context.getContentResolver().query(uri, projection, null, null, null);
            if (cursor != null) {
                try {
                    if (cursor.moveToFirst()) {
                        int index = cursor.getColumnIndex(MediaStore.Images.Media.DATA);
                        if (index >= 0) {
                            return cursor.getString(index);
                        }
                    }
                } finally {
                    // Closing in finally also runs on the early return above.
                    cursor.close();
                }
            }
        }
        return null;
    }

    private static File dir(String name) {
        // Concatenating the File object uses its path string.
        File dir = new File(Environment.getExternalStorageDirectory() + File.separator + ROOT + File.separator + name);
        if (!dir.exists()) {
            dir.mkdirs();
        }
        return dir;
    }
}
