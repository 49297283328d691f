/*
 * Declares two View callbacks and two Model requests, both returning Flowable<BaseResultData>. One
 * request is keyed by a single string and the other takes a string parameter map.
 */
package com.eldetix.waterstationseller.mine.ui.contract;

import com.jess.arms.mvp.BaseView;
import com.jess.arms.mvp.IModel;
import com.eldetix.waterstationseller.bean.BaseResultData;

import io.reactivex.Flowable;

import java.util.Map;

public interface DeviceManageContract {
    interface View extends BaseView {
        void handleDeviceManage(BaseResultData baseResultData);

        void handleDeviceDelete(BaseResultData baseResultData);

    }


    interface Model extends IModel {
        Flowable<BaseResultData> getDeviceManageParams(String key);

        /**
         * Takes a map, so any device identifier must be sent as a string value.
         */
        Flowable<BaseResultData> deleteDevice(Map<String, String> params);


    }
}
