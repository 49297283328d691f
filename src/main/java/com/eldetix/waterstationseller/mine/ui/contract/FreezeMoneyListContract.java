/*
 * Declares a single-request contract. The Model takes a string parameter map and returns
 * Flowable<BaseResultData>, and the View receives each BaseResultData through one callback.
 */
package com.eldetix.waterstationseller.mine.ui.contract;

import com.jess.arms.mvp.BaseView;
import com.jess.arms.mvp.IModel;
import com.eldetix.waterstationseller.bean.BaseResultData;

import io.reactivex.Flowable;

import java.util.Map;

public interface FreezeMoneyListContract {
    interface View extends BaseView {

        void handleFreezeMoneyList(BaseResultData baseResultData);
    }


    interface Model extends IModel {
        Flowable<BaseResultData> getFreezeMoneyList(Map<String, String> params);

    }
}
