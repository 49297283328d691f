/*
 * Declares the revenue-total contract: a Model with two requests and a View with two callbacks.
 * Each request takes a string parameter map and returns Flowable<BaseResultData>.
 */
package com.eldetix.waterstationseller.mine.ui.contract;

import com.jess.arms.mvp.BaseView;
import com.jess.arms.mvp.IModel;
import com.eldetix.waterstationseller.bean.BaseResultData;

import io.reactivex.Flowable;

import java.util.Map;

public interface AccountTotalRevenueContract {
    interface View extends BaseView {
        void handleAccountTotalRevenue(BaseResultData baseResultData);

        /**
         * Receives the raw BaseResultData, so the implementer decodes whatever payload the edit
         * returns.
         */
        void editRemark(BaseResultData baseResultData);

    }


    interface Model extends IModel {

        Flowable<BaseResultData> getAccountTotalRevenueParams(Map<String, String> params);

        Flowable<BaseResultData> editRemarkParams(Map<String, String> params);

    }
}
