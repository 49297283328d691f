/*
 * Declares requests for password status, setting the login password, a version lookup and a
 * version download, with one View callback per request. Three of these requests emit
 * BaseResultData. The download request instead emits a raw okhttp ResponseBody.
 */
package com.eldetix.waterstationseller.mine.ui.contract;

import com.jess.arms.mvp.BaseView;
import com.jess.arms.mvp.IModel;
import com.eldetix.waterstationseller.bean.BaseResultData;
import com.eldetix.waterstationseller.interceptors.ProgressResponseBody;

import io.reactivex.Flowable;

import java.util.Map;

import okhttp3.ResponseBody;

public interface SetUpContract {

    interface Model extends IModel {
        Flowable<BaseResultData> getPassStatusParams(Map<String, String> map);
        Flowable<BaseResultData> setLoginPwdParams(Map<String, String> map);
        Flowable<BaseResultData> getVersion(String params);
        /**
         * Takes a URL string and a ProgressResponseBody listener instead of a map. The View
         * receives the body unparsed through its own downloadVersion.
         */
        Flowable<ResponseBody> downloadVersion(String downloadUrl, ProgressResponseBody.ProgressResponseListener responseListener);
    }

    interface View extends BaseView {
        void handlePassStatus(BaseResultData baseResultData);
        void handleSetLoginPwd(BaseResultData baseResultData);
        void handleVersion(BaseResultData baseResultData);
        void downloadVersion(ResponseBody responseBody);
    }
}
