/*
 * Fetches a list of complaints through the model and passes it to the view.
 * getComplaintManageRevenue hands the caller's map to the model's getComplaintsList. The call runs
 * on an IO thread and an RrsBaseDisposeSubscriber handles the outcome on the main thread. On
 * success it gives the data to the view; its failure, error and finally hooks each hide the
 * loading indicator.
 */
package com.eldetix.waterstationseller.mine.ui.presenter;

import android.app.Application;

import com.jess.arms.base.AppManager;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.UiUtils;
import com.jess.arms.widget.imageloader.ImageLoader;
import com.eldetix.waterstationseller.R;
import com.eldetix.waterstationseller.base.RrsBaseDisposeSubscriber;
import com.eldetix.waterstationseller.bean.BaseResultData;
import com.eldetix.waterstationseller.mine.ui.contract.ComplaintManageContract;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.subscribers.DisposableSubscriber;

import java.util.Map;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

@ActivityScope
public class ComplaintManagePresenter extends BasePresenter<ComplaintManageContract.Model,ComplaintManageContract.View> {

    /**
     * Kept from injection until onDestroy clears them. mApplication supplies the no-network string
     * and is also passed to each subscriber's constructor.
     */
    private RxErrorHandler mErrorHandler;
    private Application mApplication;
    private ImageLoader mImageLoader;
    private AppManager mAppManager;

    /**
     * BasePresenter keeps the model and view as mModel and mRootView, which the request chain
     * below reads.
     */
    @Inject
    public ComplaintManagePresenter(ComplaintManageContract.Model m,ComplaintManageContract.View v,RxErrorHandler errorHandler,Application application,
                                    ImageLoader imageLoader,AppManager appManager){
        super(m,v);

        this.mErrorHandler=errorHandler;
        this.mApplication=application;
        this.mImageLoader=imageLoader;
        this.mAppManager=appManager;
    }

    /**
     * Each call starts its own request and passes its subscriber to addSubscribe. The list comes
     * back only through the view's handleComplaintsList, never as a return value.
     */
    public void getComplaintManageRevenue(Map<String, String> params){
        addSubscribe(getComplaintManagDisposable(params));
    }

    /**
     * subscribeOn runs the model call on the IO scheduler. observeOn moves every hook to the main
     * thread, which they need because each touches the view or shows a toast.
     */
    private DisposableSubscriber<BaseResultData> getComplaintManagDisposable(Map<String, String> params) {
        return mModel.getComplaintsList(params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new RrsBaseDisposeSubscriber<BaseResultData>(mApplication) {

                    @Override
                    protected void doNoNet() {
                        UiUtils.makeText(mApplication.getString(R.string.str_no_network));
                    }

                    @Override
                    protected void doSuccess(BaseResultData baseDataResult) {
                        // The whole result object goes to the view unparsed.
                        mRootView.handleComplaintsList(baseDataResult);
                    }

                    @Override
                    public void onComplete() {
                        super.onComplete();
                    }

                    @Override
                    protected void doFailure(BaseResultData baseDataResult) {
                        // Failure and error only hide the loading indicator and show no message
                        // from here.
                        mRootView.hideLoading();
                    }

                    @Override
                    protected void doError(Throwable t) {
                        mRootView.hideLoading();
                    }

                    @Override
                    protected void doFinally() {
                        mRootView.hideLoading();
                    }
                });
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        // Runs after super.onDestroy. With mApplication null, a request started later would pass
        // null when building its subscriber.
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }
}
