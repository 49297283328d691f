/*
 * Reads the install channel from the application's manifest meta-data and returns it as text, or
 * an empty string when it is absent.
 */
package com.eldetix.waterstationseller.han.utils.utils;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;

/**
 * 安装包的下载渠道，取自清单 application 下的 meta-data "CHANNEL"；没有时为空串
 */
public class ChannelUtils {

    public static String getType(Context context) {
        try {
            // GET_META_DATA is required; without it info.metaData is null and the method returns
            // "".
            ApplicationInfo info = context.getPackageManager()
                    .getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA);
            Bundle metaData = info.metaData;
            if (metaData != null && metaData.get("CHANNEL") != null) {
                // get rather than getString, because Android parses a numeric meta-data value as a
                // number. String.valueOf turns 12 into "12", where getString would return null.
                return String.valueOf(metaData.get("CHANNEL"));
            }
        } catch (PackageManager.NameNotFoundException e) {
            // 本应用的包名总能找到
        }
        // Reached when the meta-data bundle or the key is missing, and also when the package
        // lookup throws.
        return "";
    }
}
