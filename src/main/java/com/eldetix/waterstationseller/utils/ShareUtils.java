package com.eldetix.waterstationseller.utils;

import android.content.Context;

import cn.sharesdk.framework.Platform;
import cn.sharesdk.framework.PlatformActionListener;
import cn.sharesdk.framework.ShareSDK;
import cn.sharesdk.tencent.qq.QQ;
import cn.sharesdk.wechat.friends.Wechat;
import cn.sharesdk.wechat.moments.WechatMoments;

/**
 * 以网页形式分享到微信好友、朋友圈、QQ
 */
public class ShareUtils {

    /**
     * 分享给微信好友
     */
    public static void shareWechat(Context context, String title, String url, String text, String imageUrl,
                                   PlatformActionListener listener) {
        share(Wechat.NAME, webPage(title, url, text, imageUrl), listener);
    }

    /**
     * 分享到微信朋友圈
     */
    public static void sharepyq(Context context, String title, String url, String text, String imageUrl,
                                PlatformActionListener listener) {
        share(WechatMoments.NAME, webPage(title, url, text, imageUrl), listener);
    }

    /**
     * 分享给 QQ 好友，QQ 的标题链接也指向分享的网页
     */
    public static void shareQQ(String title, String url, String text, String imageUrl, PlatformActionListener listener) {
        Platform.ShareParams params = webPage(title, url, text, imageUrl);
        params.setTitleUrl(url);
        share(QQ.NAME, params, listener);
    }

    private static Platform.ShareParams webPage(String title, String url, String text, String imageUrl) {
        Platform.ShareParams params = new Platform.ShareParams();
        params.setShareType(Platform.SHARE_WEBPAGE);
        params.setTitle(title);
        params.setText(text);
        params.setUrl(url);
        params.setImageUrl(imageUrl);
        return params;
    }

    private static void share(String platformName, Platform.ShareParams params, PlatformActionListener listener) {
        Platform platform = ShareSDK.getPlatform(platformName);
        platform.setPlatformActionListener(listener);
        platform.share(params);
    }
}
