package common;

import android.app.Application;
import android.content.Context;

import com.jess.arms.base.AppManager;
import com.jess.arms.di.module.AppModule;
import com.jess.arms.di.module.ClientModule;
import com.jess.arms.di.module.GlobeConfigModule;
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
        mApplication = this;
        x.Ext.init(this);
        mAppComponent = DaggerAppComponent
                .builder()
                .appModule(new AppModule(this))
                .clientModule(new ClientModule(new AppManager(this)))
                .rrsClientModule(new RrsClientModule())
                .globeConfigModule(GlobeConfigModule.builder().build())
                .build();
        uploadManager = new UploadManager(new Configuration.Builder()
                .zone(new FixedZone(new String[]{System.getProperty("waterstation.upload.host", "127.0.0.1:8080")}))
                .useHttps(false)
                .build());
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
        if (daoConfig == null) {
            daoConfig = new DbManager.DaoConfig()
                    .setDbName("vvrentalnumber.db")
                    .setDbVersion(1);
        }
        try {
            return x.getDb(daoConfig);
        } catch (DbException e) {
            throw new IllegalStateException(e);
        }
    }
}
