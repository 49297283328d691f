/*
 * Declares a one-request contract. The Model takes a string parameter map and returns
 * Flowable<BaseResultData>, which the View receives through a single callback.
 */
package com.eldetix.waterstationseller.mine.ui.contract;

import com.jess.arms.mvp.BaseView;
import com.jess.arms.mvp.IModel;
import com.eldetix.waterstationseller.bean.BaseResultData;

import io.reactivex.Flowable;

import java.util.Map;

public interface HistoryIncomeContract {
    interface View extends BaseView {

        void getHistoryIncome(BaseResultData baseResultData);
    }


    interface Model extends IModel {
        Flowable<BaseResultData> getHistoryIncomeParams(Map<String, String> params);

    }
}
