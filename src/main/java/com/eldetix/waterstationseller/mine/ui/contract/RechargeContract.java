/*
 * Declares four Model requests and four View callbacks. Each request takes a string parameter map
 * and emits BaseResultData, and each callback accepts that type.
 */
package com.eldetix.waterstationseller.mine.ui.contract;

import com.jess.arms.mvp.BaseView;
import com.jess.arms.mvp.IModel;
import com.eldetix.waterstationseller.bean.BaseResultData;

import io.reactivex.Flowable;

import java.util.Map;

public interface RechargeContract {

    interface Model extends IModel {
        Flowable<BaseResultData> addRechargeOrder(Map<String, String> map);
        Flowable<BaseResultData> addAlipayRecharge(Map<String, String> map);
        Flowable<BaseResultData> addWxRecharge(Map<String, String> map);
        Flowable<BaseResultData> getWxHttpMain(Map<String, String> map);
    }

    interface View extends BaseView {
        void handleRechargeOrder(BaseResultData baseResultData);
        void handleAlipayRecharge(BaseResultData baseResultData);
        void handleWxRecharge(BaseResultData baseResultData);
        /**
         * Shares its name with the Model request getWxHttpMain. As a View method it only receives
         * a BaseResultData and fetches nothing.
         */
        void getWxHttpMain(BaseResultData baseResultData);
    }
}
