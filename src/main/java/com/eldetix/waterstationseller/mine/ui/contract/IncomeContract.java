/*
 * Declares two View callbacks and two Model requests. Each request takes a string parameter map
 * and returns Flowable<BaseResultData>.
 */
package com.eldetix.waterstationseller.mine.ui.contract;

import com.jess.arms.mvp.BaseView;
import com.jess.arms.mvp.IModel;
import com.eldetix.waterstationseller.bean.BaseResultData;

import io.reactivex.Flowable;

import java.util.Map;

public interface IncomeContract {
    interface View extends BaseView {

        void getstageIncome(BaseResultData baseResultData);

        void editRemark(BaseResultData baseResultData);
    }


    interface Model extends IModel {

        Flowable<BaseResultData> getStageIncomeParams(Map<String, String> params);

        /**
         * Has the same name and signature as editRemarkParams in AccountTotalRevenueContract.
         */
        Flowable<BaseResultData> editRemarkParams(Map<String, String> params);


    }
}
