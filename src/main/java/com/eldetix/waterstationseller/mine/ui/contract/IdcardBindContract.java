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

public interface IdcardBindContract {
    interface View extends BaseView {
        void handleIdCardInfo(BaseResultData baseResultData);

        void handleAuthentication(BaseResultData baseResultData);

    }


    interface Model extends IModel {

        Flowable<BaseResultData> getIdCardInfo(String key);

        /**
         * All values for this request travel as string map entries.
         */
        Flowable<BaseResultData> getAuthentication(Map<String, String> params);


    }
}
