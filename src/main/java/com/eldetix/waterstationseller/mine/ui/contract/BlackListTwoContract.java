/*
 * Declares a single-request contract. The Model takes string parameters and returns
 * Flowable<BaseResultData>, and the View receives the data through one callback.
 */
package com.eldetix.waterstationseller.mine.ui.contract;

import com.jess.arms.mvp.BaseView;
import com.jess.arms.mvp.IModel;
import com.eldetix.waterstationseller.bean.BaseResultData;

import io.reactivex.Flowable;

import java.util.Map;

public interface BlackListTwoContract {
    interface View extends BaseView {

        void handleBlackListData(BaseResultData baseResultData);

    }


    interface Model extends IModel {

        Flowable<BaseResultData> getBlackListData(Map<String, String> params);


    }
}
