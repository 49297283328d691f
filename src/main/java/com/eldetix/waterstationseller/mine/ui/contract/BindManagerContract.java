/*
 * Declares the binding-management contract: five View callbacks and five Model requests, all
 * carried as BaseResultData. Every Model request takes a string parameter map and returns
 * Flowable<BaseResultData>. All inputs, identifiers included, must therefore be passed as strings.
 * None of the requests has a typed argument, so the keys that belong in each map are fixed only by
 * whoever builds it.
 */
package com.eldetix.waterstationseller.mine.ui.contract;

import com.jess.arms.mvp.BaseView;
import com.jess.arms.mvp.IModel;
import com.eldetix.waterstationseller.bean.BaseResultData;

import io.reactivex.Flowable;

import java.util.Map;

public interface BindManagerContract {
    interface View extends BaseView {
        void handleBindStatus(BaseResultData baseResultData);

        void releaseWXQQ(BaseResultData baseResultData);

        void bindWX(BaseResultData baseResultData);

        void bindQQ(BaseResultData baseResultData);

        void getPhone(BaseResultData baseResultData);

    }


    interface Model extends IModel {

        Flowable<BaseResultData> getBindStatus(Map<String, String> params);

        Flowable<BaseResultData> releaseWXQQParams(Map<String, String> params);

        Flowable<BaseResultData> bindWXParams(Map<String, String> params);

        Flowable<BaseResultData> bindQQParams(Map<String, String> params);

        Flowable<BaseResultData> postPhoneParams(Map<String, String> params);


    }
}
