/*
 * Declares the app-wide singleton Dagger component built from seven modules. Screens' own
 * components depend on it and read shared objects through these accessor methods.
 */
package common;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.base.AppManager;
import com.jess.arms.di.module.AppModule;
import com.jess.arms.di.module.ClientModule;
import com.jess.arms.di.module.GlobeConfigModule;
import com.jess.arms.di.module.ImageModule;
import com.jess.arms.widget.imageloader.ImageLoader;
import com.eldetix.waterstationseller.di.CacheModule;
import com.eldetix.waterstationseller.di.service.CacheManager;
import com.eldetix.waterstationseller.mvp.service.ServiceManager;

import javax.inject.Named;
import javax.inject.Singleton;

import dagger.Component;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import okhttp3.OkHttpClient;

/**
 * 全局的 Component，提供给各个页面的 Component 依赖
 */
@Singleton
@Component(modules = {AppModule.class, ClientModule.class, RrsClientModule.class, ServiceModule.class,
        ImageModule.class, CacheModule.class, GlobeConfigModule.class})
public interface AppComponent {
    Application Application();

    ServiceManager serviceManager();

    CacheManager cacheManager();

    RxErrorHandler rxErrorHandler();

    // The two OkHttpClient accessors differ only by their @Named qualifier, which must match the
    // name on the matching provider method in RrsClientModule.
    @Named("Encrypt")
    OkHttpClient okHttpEncryptClient();

    @Named("NoEncrypt")
    OkHttpClient okHttpNoEncryptClient();

    ImageLoader imageLoader();

    Gson gson();

    AppManager appManager();
}
