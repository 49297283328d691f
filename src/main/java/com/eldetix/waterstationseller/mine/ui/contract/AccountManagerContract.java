/*
 * Declares a View with three result callbacks and a Model with two request methods for account
 * management. Each Model request takes a map of string keys to string values and returns a
 * Flowable of BaseResultData. The View callbacks receive BaseResultData unchanged.
 */
package com.eldetix.waterstationseller.mine.ui.contract;

import com.jess.arms.mvp.BaseView;
import com.jess.arms.mvp.IModel;
import com.eldetix.waterstationseller.bean.BaseResultData;

import io.reactivex.Flowable;

import java.util.Map;

public interface AccountManagerContract {
    interface View extends BaseView {
        void handleAccountManager(BaseResultData baseResultData);

        void handleMemberReManager(BaseResultData baseResultData);


        void handleReletList(BaseResultData baseResultData);
    }


    interface Model extends IModel {

        Flowable<BaseResultData> getAccountManager(Map<String, String> params);

        Flowable<BaseResultData> getMemberReManager(Map<String, String> params);

    }
}
