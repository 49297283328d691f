/*
 * Declares a View with two BaseResultData callbacks and a Model with two requests that each return
 * Flowable<BaseResultData>.
 */
package com.eldetix.waterstationseller.mine.ui.contract;

import com.jess.arms.mvp.BaseView;
import com.jess.arms.mvp.IModel;
import com.eldetix.waterstationseller.bean.BaseResultData;

import io.reactivex.Flowable;

import java.util.Map;

public interface BalanceContract {
    interface View extends BaseView {

        void handleAddWithdraw(BaseResultData baseResultData);

        void getChargerLimit(BaseResultData baseResultData);

    }


    interface Model extends IModel {

        Flowable<BaseResultData> addWithdraw(Map<String, String> params);

        /**
         * Takes one string argument instead of the string parameter map that addWithdraw uses.
         */
        Flowable<BaseResultData> getChargerLimitParams(String key);

    }
}
