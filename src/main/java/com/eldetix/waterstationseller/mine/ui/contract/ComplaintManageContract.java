/*
 * Declares a one-request contract. The Model takes a string parameter map and returns
 * Flowable<BaseResultData>, and the View receives that result through a single callback.
 */
package com.eldetix.waterstationseller.mine.ui.contract;

import com.jess.arms.mvp.BaseView;
import com.jess.arms.mvp.IModel;
import com.eldetix.waterstationseller.bean.BaseResultData;

import io.reactivex.Flowable;

import java.util.Map;

public interface ComplaintManageContract {
    interface View extends BaseView {

        void handleComplaintsList(BaseResultData baseResultData);
    }


    interface Model extends IModel {

        Flowable<BaseResultData> getComplaintsList(Map<String, String> params);
    }
}
