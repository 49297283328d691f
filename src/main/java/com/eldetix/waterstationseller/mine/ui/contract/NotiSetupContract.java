/*
 * Declares two View callbacks and two Model requests. Each request takes a string parameter map
 * and returns Flowable<BaseResultData>, one to read push settings and one to update them.
 */
package com.eldetix.waterstationseller.mine.ui.contract;

import com.jess.arms.mvp.BaseView;
import com.jess.arms.mvp.IModel;
import com.eldetix.waterstationseller.bean.BaseResultData;

import io.reactivex.Flowable;

import java.util.Map;

public interface NotiSetupContract {
    interface View extends BaseView {

        void getPushSet(BaseResultData baseResultData);

        void updatePushSet(BaseResultData baseResultData);
    }


    interface Model extends IModel {

        Flowable<BaseResultData> getPushSetParams(Map<String, String> params);

        Flowable<BaseResultData> updatePushSetParams(Map<String, String> params);

    }
}
