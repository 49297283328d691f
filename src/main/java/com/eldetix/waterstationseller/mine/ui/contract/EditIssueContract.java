/*
 * Declares a single-request contract. The Model takes a string parameter map and returns
 * Flowable<BaseResultData>, and the View receives the result through one callback.
 */
package com.eldetix.waterstationseller.mine.ui.contract;

import com.jess.arms.mvp.BaseView;
import com.jess.arms.mvp.IModel;
import com.eldetix.waterstationseller.bean.BaseResultData;

import io.reactivex.Flowable;

import java.util.Map;

public interface EditIssueContract {
    interface View extends BaseView {
        void handleGameInfobyId(BaseResultData baseResultData);


    }


    interface Model extends IModel {

        Flowable<BaseResultData> getGameInfobyIdParams(Map<String, String> params);

    }
}
