/*
 * Declares two Model requests, each taking a string parameter map and returning
 * Flowable<BaseResultData>, and two View callbacks that receive BaseResultData.
 */
package com.eldetix.waterstationseller.mine.ui.contract;

import com.jess.arms.mvp.BaseView;
import com.jess.arms.mvp.IModel;
import com.eldetix.waterstationseller.bean.BaseResultData;

import io.reactivex.Flowable;

import java.util.Map;

public interface BlackListOneContract {
    interface View extends BaseView {

        void handleBlackListData(BaseResultData baseResultData);

        void handleDeletBlackListUserCallBack(BaseResultData baseResultData);


    }


    interface Model extends IModel {

        Flowable<BaseResultData> getBlackListData(Map<String, String> params);


        Flowable<BaseResultData> deletBlackListUser(Map<String, String> params);


    }
}
