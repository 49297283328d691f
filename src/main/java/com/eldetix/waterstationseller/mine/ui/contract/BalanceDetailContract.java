/*
 * Declares one View callback and one Model request. The request takes a string parameter map and
 * returns a Flowable<BaseResultData>, whose payload the callback receives as is.
 */
package com.eldetix.waterstationseller.mine.ui.contract;

import com.jess.arms.mvp.BaseView;
import com.jess.arms.mvp.IModel;
import com.eldetix.waterstationseller.bean.BaseResultData;

import io.reactivex.Flowable;

import java.util.Map;

public interface BalanceDetailContract {
    interface View extends BaseView {

        void handleBalanceDetail(BaseResultData baseResultData);

    }


    interface Model extends IModel {

        Flowable<BaseResultData> addBalanceDetail(Map<String, String> params);

    }
}
