/*
 * Presenter for a screen that loads a collection list and deletes entries from it, both driven by
 * caller-built maps of string parameters. Each public method registers its subscription through
 * addSubscribe, and both run the model call on the IO scheduler with callbacks on the Android main
 * thread. The load uses RrsBaseDisposeSubscriber hooks, like the other presenters. The delete uses
 * a plain DisposableSubscriber with its own onNext, onError and onComplete, so it skips the
 * no-network hook and handles every error itself. onDestroy releases the injected references after
 * the base teardown.
 */
package com.eldetix.waterstationseller.mine.ui.presenter;

import android.app.Application;
import android.text.TextUtils;

import com.jess.arms.base.AppManager;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.MyLog;
import com.jess.arms.utils.UiUtils;
import com.jess.arms.widget.imageloader.ImageLoader;
import com.eldetix.waterstationseller.R;
import com.eldetix.waterstationseller.base.RrsBaseDisposeSubscriber;
import com.eldetix.waterstationseller.bean.BaseResultData;
import com.eldetix.waterstationseller.mine.ui.contract.ZukeCollectionContract;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.subscribers.DisposableSubscriber;

import java.util.Map;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

@ActivityScope
public class ZukeCollectionPresenter extends BasePresenter<ZukeCollectionContract.Model, ZukeCollectionContract.View> {
    private RxErrorHandler mErrorHandler;
    private Application mApplication;
    private ImageLoader mImageLoader;
    private AppManager mAppManager;

    @Inject
    public ZukeCollectionPresenter(ZukeCollectionContract.Model model, ZukeCollectionContract.View rootView
            , RxErrorHandler handler, Application application, ImageLoader imageLoader, AppManager appManager) {
        super(model, rootView);
        this.mErrorHandler = handler;
        this.mApplication = application;
        this.mImageLoader = imageLoader;
        this.mAppManager = appManager;
    }

    /**
     * Sends params to the model's getZukeCollection; the result comes back through
     * handleZukeCollection.
     */
    public void getZukeCollection(Map<String,String>params){
        addSubscribe(getZukeCollectionDisposable(params));
    }

    private DisposableSubscriber<BaseResultData> getZukeCollectionDisposable(Map<String,String>params){
        return mModel.getZukeCollection(params).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).subscribeWith(new RrsBaseDisposeSubscriber<BaseResultData>(mApplication){
                    // Shows the no-network toast without hiding the loading indicator.
                    @Override
                    protected void doNoNet() {
                        UiUtils.makeText(mApplication.getString(R.string.str_no_network));
                    }

                    @Override
                    protected void doSuccess(BaseResultData baseResultData) {
                        // Passes the whole result to the view; hideLoading is left to the failure,
                        // error and finally hooks.
                        mRootView.handleZukeCollection(baseResultData);
                    }

                    @Override
                    public void onComplete() {
                        super.onComplete();
                    }

                    // The failed result is not passed on; the view only has its loading indicator
                    // hidden.
                    @Override
                    protected void doFailure(BaseResultData baseResultData) {
                        mRootView.hideLoading();
                    }

                    @Override
                    protected void doError(Throwable t) {
                        mRootView.hideLoading();
                    }

                    // Can follow doFailure or doError, so hideLoading may be called twice for one
                    // request.
                    @Override
                    protected void doFinally() {
                        mRootView.hideLoading();
                    }
                });
    }

    /**
     * Starts a delete request; the view hears back through deleteZukeCollection on success, and
     * through hideLoading on every outcome.
     */
    public void zukeDeleteCollection(Map<String,String>params){
        addSubscribe(zukeDeleteCollectionDisposable(params));
    }

    private DisposableSubscriber<BaseResultData>zukeDeleteCollectionDisposable(Map<String,String>params){
        return mModel.getZukeDeleteCollection(params).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).subscribeWith(new DisposableSubscriber<BaseResultData>(){
                    @Override
                    public void onNext(BaseResultData baseResultData) {
                        // Forwards each emitted result without hiding the loading indicator; for a
                        // successful request that happens in onComplete.
                        mRootView.deleteZukeCollection(baseResultData);
                    }

                    @Override
                    public void onError(Throwable t) {
                        mRootView.hideLoading();
                        // Shows the no-network message for any error, whatever its cause.
                        UiUtils.makeText(mApplication.getString(R.string.str_no_network));
                        // TextUtils.isEmpty is true for both null and "", so a missing or empty
                        // message is not logged.
                        if(t!=null&& !TextUtils.isEmpty(t.getMessage())){
                            MyLog.d("withdrawBean",t.getMessage());
                        }
                    }

                    @Override
                    public void onComplete() {
                        // For a successful request, hiding the loading indicator happens here,
                        // because onNext does not do it.
                        mRootView.hideLoading();
                        MyLog.d("withdrawBean","456");
                    }
                });
    }

    /**
     * Runs the base teardown first, then clears the injected references.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }
}
