/*
 * Declares a one-request contract. The Model sends a string parameter map and returns
 * Flowable<BaseResultData>, and the View receives the result through a single callback.
 */
package com.eldetix.waterstationseller.mine.ui.contract;

import com.jess.arms.mvp.BaseView;
import com.jess.arms.mvp.IModel;
import com.eldetix.waterstationseller.bean.BaseResultData;

import io.reactivex.Flowable;

import java.util.Map;

public interface FeedbackContract {
    interface View extends BaseView {

        void handleFeedback(BaseResultData baseResultData);
    }


    interface Model extends IModel {
        Flowable<BaseResultData> addFeedback(Map<String, String> params);

    }
}
