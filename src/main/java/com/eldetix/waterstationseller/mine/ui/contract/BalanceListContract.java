/*
 * Declares a single-request contract. The Model turns a string parameter map into a
 * Flowable<BaseResultData>, and the View takes each BaseResultData through one callback.
 */
package com.eldetix.waterstationseller.mine.ui.contract;

import com.jess.arms.mvp.BaseView;
import com.jess.arms.mvp.IModel;
import com.eldetix.waterstationseller.bean.BaseResultData;

import io.reactivex.Flowable;

import java.util.Map;

public interface BalanceListContract {
    interface View extends BaseView {

        void handleBalanceRecord(BaseResultData baseResultData);

    }


    interface Model extends IModel {

        Flowable<BaseResultData> getBalanceRecord(Map<String, String> params);

    }
}
