/*
 * Declares four View callbacks and four Model requests, each returning Flowable<BaseResultData>.
 * The first request takes a single id string, while the other three take string parameter maps.
 */
package com.eldetix.waterstationseller.mine.ui.contract;

import com.jess.arms.mvp.BaseView;
import com.jess.arms.mvp.IModel;
import com.eldetix.waterstationseller.bean.BaseResultData;

import io.reactivex.Flowable;

import java.util.Map;

public interface BuyernumsContract {
    interface View extends BaseView {

        void handleBuyernumst(BaseResultData baseResultData);

        void handlePropsOrder(BaseResultData baseResultData);

        void getCheckSaleNum(BaseResultData baseResultData);

        void handlePayOrder(BaseResultData baseResultData);

    }


    interface Model extends IModel {

        /**
         * This is the only request here keyed by one string id rather than a parameter map.
         */
        Flowable<BaseResultData> getBuyernums(String id);

        Flowable<BaseResultData> getPropsOrder(Map<String, String> params);

        Flowable<BaseResultData> getCheckSaleNumParams(Map<String, String> params);

        Flowable<BaseResultData> payPropsOrder(Map<String, String> params);

    }
}
