/*
 * Adds fixed request parameters and starts the system camera or picker for a result. Both picture
 * methods go through startForResult. It prefers the fragment, so the result reaches that
 * fragment's onActivityResult, and falls back to the activity when the fragment is null.
 */
package com.eldetix.waterstationseller.utils;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.provider.MediaStore;
import android.support.v4.app.Fragment;

import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.entity.LocalMedia;

import java.io.File;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 请求公共参数，以及拍照、选图
 * 拍照、选图交给系统相机和相册，结果以 PictureConfig.CHOOSE_REQUEST 回到调用方，调用方用
 * PictureSelector.obtainMultipleResult 读取；压缩参数只有图片选择库的界面会用到，系统相机和相册不压缩
 */
public class CommonUtils {

    /**
     * 系统编号（卖家端）
     */
    private static final String SYSTEM_ID = "1";
    /**
     * 平台编号（安卓）
     */
    private static final String PLATFORM_ID = "5";

    /**
     * 在请求参数上加公共参数（system_id、platform_id、以秒计的 timestamp），返回新的参数表，传入的表不变
     */
    public static Map<String, String> addCommonParams(Map<String, String> params) {
        // Copying first leaves the caller's map unchanged; same-named keys in it are overwritten
        // by the common values, and a null map throws.
        Map<String, String> map = new HashMap<>(params);
        map.put("system_id", SYSTEM_ID);
        map.put("platform_id", PLATFORM_ID);
        // Dividing milliseconds by 1000 truncates to whole seconds, e.g. 1500000000999 becomes
        // "1500000000".
        map.put("timestamp", String.valueOf(System.currentTimeMillis() / 1000));
        return map;
    }

    /**
     * 打开相机拍一张照片，照片存到 outputCameraPath 目录，结果以 PictureConfig.CHOOSE_REQUEST 回到
     * fragment（不为 null 时）或 activity
     *
     * @param suffix       照片文件后缀，如 ".JPEG"
     * @param isCompress   是否需要压缩
     * @param compressPath 压缩图目录
     */
    public static void toCarema(Activity activity, Fragment fragment, String suffix, String outputCameraPath,
                                boolean isCompress, String compressPath) {
        // A null fragment means activity must be non-null, both here and in startForResult.
        Context context = fragment != null ? fragment.getContext() : activity;
        File dir = new File(outputCameraPath);
        if (!dir.exists()) {
            dir.mkdirs();
        }
        // Current milliseconds in the name give each shot its own file.
        File photo = new File(dir, "VVimg_" + System.currentTimeMillis() + suffix);
        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        intent.putExtra(MediaStore.EXTRA_OUTPUT, FileProvider7.getUriForFile(context, photo));
        // Lets the camera app write to the content URI that FileProvider7 returns on Android 7.0
        // and later.
        intent.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
        startForResult(activity, fragment, intent);
    }

    /**
     * 打开相册选图，结果以 PictureConfig.CHOOSE_REQUEST 回到 fragment（不为 null 时）或 activity
     *
     * @param isSingle     是否只选一张
     * @param maxSelectNum 最多选几张
     * @param isCompress   是否需要压缩（压缩图放在 compressPath）
     * @param selectList   已选中的图片，可为 null
     */
    public static void doSelectPhoto(Activity activity, Fragment fragment, boolean isSingle, int maxSelectNum,
                                     boolean isCompress, String compressPath, List<LocalMedia> selectList) {
        Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
        intent.setType("image/*");
        intent.addCategory(Intent.CATEGORY_OPENABLE);
        // Multiple choice is allowed only when not single and more than one is allowed; e.g.
        // isSingle false with maxSelectNum 1 still gives false.
        intent.putExtra(Intent.EXTRA_ALLOW_MULTIPLE, !isSingle && maxSelectNum > 1);
        startForResult(activity, fragment, intent);
    }

    private static void startForResult(Activity activity, Fragment fragment, Intent intent) {
        if (fragment != null) {
            fragment.startActivityForResult(intent, PictureConfig.CHOOSE_REQUEST);
        } else {
            activity.startActivityForResult(intent, PictureConfig.CHOOSE_REQUEST);
        }
    }
}
