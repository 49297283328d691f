/*
 * MVP contract for the web page's file download: the Model returns a raw okhttp ResponseBody for a
 * URL with a progress listener, passed to the View's downloadFile.
 */
package com.eldetix.waterstationseller.mvp.ui.contract;

import com.jess.arms.mvp.BaseView;
import com.jess.arms.mvp.IModel;
import com.eldetix.waterstationseller.interceptors.ProgressResponseBody;

import io.reactivex.Flowable;

import okhttp3.ResponseBody;

public interface WebContract {
    //对于经常使用的关于UI的方法可以定义到BaseView中,如显示隐藏进度条,和显示文字消息
    interface View extends BaseView {
        void downloadFile(ResponseBody s);
    }

    interface Model extends IModel {
        Flowable<ResponseBody> downloadFile(String dynamicUrl, ProgressResponseBody.ProgressResponseListener listener);
    }
}
