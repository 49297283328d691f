/*
 * Declares seven Model requests for an order screen and seven View callbacks, all exchanging
 * BaseResultData. Most requests take a string parameter map, but getQiNiuToken and getPopList take
 * a single String.
 */
package com.eldetix.waterstationseller.mine.ui.contract;

import com.jess.arms.mvp.BaseView;
import com.jess.arms.mvp.IModel;
import com.eldetix.waterstationseller.bean.BaseResultData;

import io.reactivex.Flowable;

import java.util.Map;

public interface OrderInfoContract {

    interface Model extends IModel {
        Flowable<BaseResultData> getOrderInfoParams(Map<String, String> map);
        Flowable<BaseResultData> editRefundStatusParams(Map<String, String> map);
        Flowable<BaseResultData> cancelRefundParams(Map<String, String> map);
        Flowable<BaseResultData> getReletList(Map<String, String> map);
        Flowable<BaseResultData> getGuideImages(Map<String, String> map);
        /**
         * Takes one String rather than a map, so the caller builds this argument itself. The
         * result still arrives as BaseResultData, like every other request in this contract.
         */
        Flowable<BaseResultData> getQiNiuToken(String s);
        Flowable<BaseResultData> getPopList(String s);
    }

    interface View extends BaseView {
        void handleOrderInfo(BaseResultData baseResultData);
        void editRefundStatus(BaseResultData baseResultData);
        void handlecancelRefund(BaseResultData baseResultData);
        void handleReletList(BaseResultData baseResultData);
        void handleGuideImages(BaseResultData baseResultData);
        void handleQiNiu(BaseResultData baseResultData);
        void handlePopList(BaseResultData baseResultData);
    }
}
