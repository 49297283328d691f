/*
 * IntentService that handles each intent on its worker thread, one after another. It derives a
 * file name from the "url" extra, streams the response body into a file under
 * FileUtils.getDownloadImageFile(), and reports the full path or a failure with a toast. The
 * preference flag is set before any work and cleared in finally, whatever the outcome.
 */
package com.eldetix.waterstationseller.mvp.service;

import android.app.IntentService;
import android.content.Intent;
import android.net.Uri;

import com.jess.arms.utils.MyLog;
import com.jess.arms.utils.UiUtils;
import com.eldetix.waterstationseller.utils.FileUtils;
import com.eldetix.waterstationseller.utils.SPUtils;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

/**
 * 下载网页里的文件（intent 的 "url"）到下载目录；下载期间 VVDownling 为 true
 */
public class WebviewDownLoadService extends IntentService {
    private static final String TAG = "WebviewDownLoadService";

    public WebviewDownLoadService() {
        super(TAG);
    }

    @Override
    protected void onHandleIntent(Intent intent) {
        String url = intent.getStringExtra("url");
        SPUtils.put(this, "VVregister", "VVDownling", true);
        try {
            String name = Uri.parse(url).getLastPathSegment();
            // getName keeps only the last path component. If the URL has no last segment, the
            // current time in milliseconds is used as the name.
            if (name != null) name = new File(name).getName();
            File file = new File(FileUtils.getDownloadImageFile(), name == null ? String.valueOf(System.currentTimeMillis()) : name);
            // The resources close in reverse order (file, stream, response) even when the copy
            // throws. checked rejects a non-2xx reply before the body is read.
            try (Response response = new OkHttpClient().newCall(new Request.Builder().url(url).build()).execute();
                 InputStream in = checked(response).body().byteStream();
                 OutputStream out = new FileOutputStream(file)) {
                byte[] buffer = new byte[8192];
                int n;
                while ((n = in.read(buffer)) != -1) {
                    out.write(buffer, 0, n);
                }
            }
            UiUtils.makeText("下载完成：" + file.getAbsolutePath());
        } catch (Exception e) {
            MyLog.e(TAG, "download failed: " + e.getMessage());
            UiUtils.makeText("下载失败");
        } finally {
            SPUtils.put(this, "VVregister", "VVDownling", false);
        }
    }

    private static Response checked(Response response) throws IOException {
        if (!response.isSuccessful()) {
            throw new IOException("HTTP " + response.code());
        }
        return response;
    }
}
