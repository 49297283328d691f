/*
 * Starts the app. onCreate stores the instance for the static getContext, initialises xUtils,
 * builds the AppComponent that screens read through getAppComponent, sets up a Qiniu upload
 * manager and registers the notification channels. initDb opens the local database through xUtils,
 * using one configuration for every caller.
 */
package common;

import android.app.Application;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.ContentResolver;
import android.content.Context;
import android.media.AudioAttributes;
import android.net.Uri;
import android.os.Build;

import com.jess.arms.base.AppManager;
import com.jess.arms.di.module.AppModule;
import com.jess.arms.di.module.ClientModule;
import com.jess.arms.di.module.GlobeConfigModule;
import com.eldetix.waterstationseller.R;
import com.qiniu.android.common.FixedZone;
import com.qiniu.android.storage.Configuration;
import com.qiniu.android.storage.UploadManager;

import org.xutils.DbManager;
import org.xutils.ex.DbException;
import org.xutils.x;

/**
 * 应用入口：建全局的 AppComponent，初始化本地数据库
 */
public class WEApplication extends Application {
    private static WEApplication mApplication;
    private static DbManager.DaoConfig daoConfig;
    private AppComponent mAppComponent;
    public AppTempData mAppTempData = new AppTempData();
    /**
     * 七牛上传；上传地址取自设置 waterstation.upload.host（host:port），未设置时为本机
     */
    public UploadManager uploadManager;

    @Override
    public void onCreate() {
        super.onCreate();
        // This is set first so getContext works for anything started below; before onCreate runs,
        // getContext returns null.
        mApplication = this;
        // xUtils must be initialised here before x.getDb in initDb can be used.
        x.Ext.init(this);
        // Only some modules are passed in; ServiceModule, ImageModule and CacheModule are not
        // passed, so Dagger creates them itself.
        mAppComponent = DaggerAppComponent
                .builder()
                .appModule(new AppModule(this))
                .clientModule(new ClientModule(new AppManager(this)))
                .rrsClientModule(new RrsClientModule())
                .globeConfigModule(GlobeConfigModule.builder().build())
                .build();
        // The host property is read only once, here, so changing it later has no effect on this
        // upload manager.
        uploadManager = new UploadManager(new Configuration.Builder()
                .zone(new FixedZone(new String[]{System.getProperty("waterstation.upload.host", "127.0.0.1:8080")}))
                .useHttps(false)
                .build());
        createNotificationChannels();
    }

    /**
     * Android 8.0 起通知要有渠道：推送各类消息（各带提示音）、普通消息和版本更新的渠道
     */
    private void createNotificationChannels() {
        // Notification channels exist only from API 26 (O), so on older versions the method
        // returns before touching any channel class.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) {
            return;
        }
        // channels[i] pairs with sounds[i], and the loop indexes both arrays by i, so they must
        // keep the same length and order. For example, the third channel "refundResult" plays
        // R.raw.new3.
        String[][] channels = {{"newOrder", "新订单"}, {"orderRefund", "退款申请"}, {"refundResult", "退款结果"},
                {"sellerOrderOk", "出租成功"}, {"buyerOrderOk", "租号成功"}, {"seOrderAudit", "审核结果"},
                {"propsOk", "道具购买"}, {"saleTimeout", "出租到期"}, {"topTimeout", "置顶到期"}};
        int[] sounds = {R.raw.new1, R.raw.new2, R.raw.new3, R.raw.new4, R.raw.new5, R.raw.new6, R.raw.new7,
                R.raw.new8, R.raw.new9};
        NotificationManager manager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
        AudioAttributes attributes = new AudioAttributes.Builder().setUsage(AudioAttributes.USAGE_NOTIFICATION).build();
        // Android keeps a channel's sound and importance from the first time it is created.
        // Creating the channel again with the same id, as every launch does, does not change them,
        // so a new sound needs a new channel id.
        for (int i = 0; i < channels.length; i++) {
            NotificationChannel channel = new NotificationChannel(channels[i][0], channels[i][1], NotificationManager.IMPORTANCE_HIGH);
            channel.setSound(Uri.parse(ContentResolver.SCHEME_ANDROID_RESOURCE + "://" + getPackageName() + "/" + sounds[i]), attributes);
            manager.createNotificationChannel(channel);
        }
        // This channel keeps the default sound at high importance.
        manager.createNotificationChannel(new NotificationChannel("commonornoCandS", "消息提醒", NotificationManager.IMPORTANCE_HIGH));
        NotificationChannel silent = new NotificationChannel("commonornoC", "消息", NotificationManager.IMPORTANCE_LOW);
        // setSound(null, null) removes the sound from this low-importance channel.
        silent.setSound(null, null);
        manager.createNotificationChannel(silent);
        manager.createNotificationChannel(new NotificationChannel("upgrade", "版本更新", NotificationManager.IMPORTANCE_LOW));
    }

    public AppComponent getAppComponent() {
        return mAppComponent;
    }

    public static Context getContext() {
        return mApplication;
    }

    /**
     * 本地数据库（搜索记录、浏览足迹）
     */
    public static DbManager initDb() {
        // The configuration is built lazily once and then reused, so every caller gets the same
        // database name and version 1.
        if (daoConfig == null) {
            daoConfig = new DbManager.DaoConfig()
                    .setDbName("vvrentalnumber.db")
                    .setDbVersion(1);
        }
        // A DbException is rethrown as an unchecked IllegalStateException, so callers need no
        // try/catch, but a failed open propagates to them.
        try {
            return x.getDb(daoConfig);
        } catch (DbException e) {
            throw new IllegalStateException(e);
        }
    }
}
