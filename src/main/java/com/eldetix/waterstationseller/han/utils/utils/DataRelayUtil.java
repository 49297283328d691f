package com.eldetix.waterstationseller.han.utils.utils;

/**
 * 在页面与下载之间传递的数据
 */
public class DataRelayUtil {
    /**
     * 正在下载的新版本号，安装包按它命名（&lt;版本号&gt;.temp 下载中，&lt;版本号&gt;.apk 下载完成）
     */
    public static String vsrsion = "";
}
