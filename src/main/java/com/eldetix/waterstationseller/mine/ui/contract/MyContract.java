/*
 * Declares five View callbacks and five Model requests, all returning Flowable<BaseResultData>.
 * Four requests take a single string and one takes a string parameter map. Each callback receives
 * its BaseResultData unchanged.
 */
package com.eldetix.waterstationseller.mine.ui.contract;

import com.jess.arms.mvp.BaseView;
import com.jess.arms.mvp.IModel;
import com.eldetix.waterstationseller.bean.BaseResultData;

import io.reactivex.Flowable;

import java.util.Map;

public interface MyContract {
    interface View extends BaseView {
        void handleMemberIncome(BaseResultData data);

        void handleMemberBalance(BaseResultData data);

        void getWxPayType(BaseResultData data);

        void handleMemberInfo(BaseResultData data);

        void personMsgCount(BaseResultData data);
    }


    interface Model extends IModel {

        Flowable<BaseResultData> getMemberIncome(String key);

        Flowable<BaseResultData> getMemberBalanceParams(String key);

        /**
         * This is the only request in this Model that takes a parameter map instead of one string.
         */
        Flowable<BaseResultData> getWxPayType(Map<String, String> params);

        Flowable<BaseResultData> getMemberInfo(String key);

        Flowable<BaseResultData> personMsgCountParams(String key);

    }
}
