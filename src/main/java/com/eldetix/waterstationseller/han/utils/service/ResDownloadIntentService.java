/*
 * An IntentService runs onHandleIntent on its own worker thread, one intent at a time. Each run
 * stamps the check time and fills in a default interval, then the service stops by itself.
 */
package com.eldetix.waterstationseller.han.utils.service;

import android.app.IntentService;
import android.content.Intent;
import android.content.SharedPreferences;

/**
 * 检查换肤资源的后台服务，LauncherActivity 在到了检查间隔时启动
 * "VVother" 中：VVgetTabskinNowTime2 为上次检查的时间（毫秒），VVgetTabskinTime2 为检查间隔（天），
 * VVtabskinVersion2 为已下载皮肤的版本（0 为没有），VVskinState2 为 1 表示下次启动时启用皮肤
 * 平台接口里没有皮肤资源的地址，所以这里只记下本次检查，皮肤保持不变，页面用自带图标
 */
public class ResDownloadIntentService extends IntentService {

    /**
     * Preferences file shared with LauncherActivity, which reads the same keys to decide when to
     * start this service.
     */
    private static final String SP_NAME = "VVother";

    public ResDownloadIntentService() {
        super("ResDownloadIntentService");
    }

    @Override
    protected void onHandleIntent(Intent intent) {
        SharedPreferences sp = getSharedPreferences(SP_NAME, MODE_PRIVATE);
        // Both writes go through one editor, so they are saved together in a single commit.
        SharedPreferences.Editor editor = sp.edit();
        editor.putLong("VVgetTabskinNowTime2", System.currentTimeMillis());
        // getInt returns -1 when the key is missing, so a missing interval is set to 1 day. An
        // interval already stored is kept.
        if (sp.getInt("VVgetTabskinTime2", -1) == -1) {
            editor.putInt("VVgetTabskinTime2", 1);
        }
        // commit writes synchronously. That is acceptable here because the IntentService worker
        // thread runs it, not the UI thread.
        editor.commit();
    }
}
