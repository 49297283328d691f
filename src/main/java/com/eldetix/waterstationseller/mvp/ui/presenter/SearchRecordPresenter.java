/*
 * Manages the search-history screen by reading and deleting the locally stored search records and
 * by fetching home-tab data. The records are reached through the database returned by
 * WEApplication.initDb(), and the home-tab data comes from the model. getSearch asks for
 * external-storage permission first and reads the records only once that succeeds, handing the
 * view a list of at most eight names together with the full list. gethomtab runs the model request
 * on an IO thread and delivers the result to the view on the main thread.
 */
package com.eldetix.waterstationseller.mvp.ui.presenter;

import android.app.Application;

import com.jess.arms.base.AppManager;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.PermissionUtil;
import com.jess.arms.utils.UiUtils;
import com.jess.arms.widget.imageloader.ImageLoader;
import com.eldetix.waterstationseller.R;
import com.eldetix.waterstationseller.base.RrsBaseDisposeSubscriber;
import com.eldetix.waterstationseller.bean.BaseResultData;
import com.eldetix.waterstationseller.bean.DataSearchRecordBean;
import com.eldetix.waterstationseller.mvp.ui.contract.SearchRecordContract;

import common.WEApplication;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

import org.xutils.ex.DbException;

@ActivityScope
public class SearchRecordPresenter extends BasePresenter<SearchRecordContract.Model, SearchRecordContract.View> {
    /**
     * Collaborators set by the injected constructor; onDestroy sets each back to null.
     */
    private RxErrorHandler mErrorHandler;
    private Application mApplication;
    private ImageLoader mImageLoader;
    private AppManager mAppManager;

    /**
     * 删除数据本地数据库本地数据
     */
    public void setDellData() {
        try {
            // Removes every DataSearchRecordBean row at once, then tells the view; on DbException
            // the view is not told and a toast reports the failure instead.
            WEApplication.initDb().delete(DataSearchRecordBean.class);
            mRootView.DataDell();
        } catch (DbException e) {
            e.printStackTrace();
            UiUtils.makeText("删除搜索记录失败");
        }
    }

    /**
     * 读取本地数据库本地数据
     */
    public void setInspect() {
        List<String> mStringPopular = new ArrayList<>();//8个搜索历史
        List<String> mStringListsall = new ArrayList<>();//全都所搜索历史
        try {
            List<DataSearchRecordBean> mSearchRecord = WEApplication.initDb().findAll(DataSearchRecordBean.class);
            // A null result skips the view callback entirely, while an empty list still calls
            // getSearch with two empty lists.
            if ((mSearchRecord != null)) {
                if (mSearchRecord.size() > 0) {
                    // Loops a fixed eight times and guards by size, so 5 records give 5 names here
                    // and 12 records give the first 8 in the order findAll returned them.
                    for (int i = 0; i < 8; i++) {
                        if (i < mSearchRecord.size()) {
                            mStringPopular.add(mSearchRecord.get(i).getName());
                        }
                    }
                    // Copies every name, so with 12 records the second list holds all 12 while the
                    // first holds 8.
                    for (int i = 0; i < mSearchRecord.size(); i++) {
                        mStringListsall.add(mSearchRecord.get(i).getName());
                    }
                    mRootView.getSearch(mStringPopular, mStringListsall);
                } else {
                    mRootView.getSearch(mStringPopular, mStringListsall);
                }
            }
        } catch (DbException e) {
            e.printStackTrace();
            UiUtils.makeText("读取搜索记录失败");
        }
    }
    /**
     * 调用读写权限
     */
    public void getSearch() {
        // Reading waits until the permission request succeeds; the view supplies the RxPermissions
        // instance and the injected error handler is passed along for failures.
        PermissionUtil.externalStorage(new PermissionUtil.RequestPermission() {
            @Override
            public void onRequestPermissionSuccess() {
                setInspect();
            }
        }, mRootView.getRxPermissions(), mRootView, mErrorHandler);
    }

    public void gethomtab(String tock) {
        // The request starts as soon as getHomTab subscribes; the returned subscriber is handed to
        // BasePresenter's addSubscribe.
        addSubscribe(getHomTab(tock));
    }

    /**
     * Called by SearchRecordPresenter_Factory with arguments in this parameter order; model and
     * view go to BasePresenter.
     */
    @Inject
    public SearchRecordPresenter(SearchRecordContract.Model model, SearchRecordContract.View rootView
            , RxErrorHandler handler, Application application
            , ImageLoader imageLoader, AppManager appManager) {
        super(model, rootView);
        this.mErrorHandler = handler;
        this.mApplication = application;
        this.mImageLoader = imageLoader;
        this.mAppManager = appManager;
    }

    @Override
    public void onDestroy() {
        // Base teardown runs before the injected references are dropped.
        super.onDestroy();
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }

    private RrsBaseDisposeSubscriber<BaseResultData> getHomTab(String token) {
        // The request runs on the IO scheduler and the callbacks below on the Android main thread,
        // which the view calls rely on.
        return mModel.getHomTab(token)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new RrsBaseDisposeSubscriber<BaseResultData>(mApplication) {
                    @Override
                    protected void doNoNet() {
                        // Without a network only a toast is shown, its text taken from the app's
                        // string resources.
                        UiUtils.makeText(mApplication.getString(R.string.str_no_network));
                    }

                    @Override
                    protected void doSuccess(BaseResultData data) {
                        // A successful result goes to the view unchanged.
                        mRootView.getHomTabList(data);
                    }

                    @Override
                    public void onComplete() {
                        super.onComplete();
                    }

                    @Override
                    protected void doFailure(BaseResultData data) {
                        // Failure and error both hide the loading indicator without showing any
                        // message.
                        mRootView.hideLoading();
                    }

                    @Override
                    protected void doError(Throwable e) {
                        mRootView.hideLoading();
                    }

                    @Override
                    protected void doFinally() {
                        // The finally hook hides loading as well, in addition to the failure and
                        // error hooks.
                        mRootView.hideLoading();
                    }
                });
    }
}
