/*
 * Declares four Model requests and four View callbacks that exchange BaseResultData. getTopList
 * takes a single type String, while the props order, pay and start requests take string-keyed
 * parameter maps.
 */
package com.eldetix.waterstationseller.mine.ui.contract;

import com.jess.arms.mvp.BaseView;
import com.jess.arms.mvp.IModel;
import com.eldetix.waterstationseller.bean.BaseResultData;

import io.reactivex.Flowable;

import java.util.Map;

public interface ToppingContract {

    interface Model extends IModel {
        Flowable<BaseResultData> getTopList(String type);
        Flowable<BaseResultData> getPropsOrder(Map<String, String> map);
        Flowable<BaseResultData> payPropsOrder(Map<String, String> map);
        Flowable<BaseResultData> getPropsStart(Map<String, String> map);
    }

    interface View extends BaseView {
        void handleTopList(BaseResultData baseResultData);
        void handlePropsOrder(BaseResultData baseResultData);
        void handlePayOrder(BaseResultData baseResultData);
        /**
         * Named like the Model's getPropsStart, but it only receives a BaseResultData result.
         */
        void getPropsStart(BaseResultData baseResultData);
    }
}
