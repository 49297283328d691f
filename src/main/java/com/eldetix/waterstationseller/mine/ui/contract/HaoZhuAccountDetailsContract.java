/*
 * Declares five View callbacks and four Model requests. Each request takes a string parameter map
 * and returns Flowable<BaseResultData>.
 */
package com.eldetix.waterstationseller.mine.ui.contract;

import com.jess.arms.mvp.BaseView;
import com.jess.arms.mvp.IModel;
import com.eldetix.waterstationseller.bean.BaseResultData;

import io.reactivex.Flowable;

import java.util.Map;

public interface HaoZhuAccountDetailsContract {
    interface View extends BaseView {

        void editRemark(BaseResultData baseResultData);

        void handleAccountDetails(BaseResultData baseResultData);

        void handleGoodPassowrd(BaseResultData baseResultData);

        void updateGoodsStatus(BaseResultData baseResultData);

        void delMyGood(BaseResultData baseResultData);


    }


    interface Model extends IModel {

        Flowable<BaseResultData> getAccountDetails(Map<String, String> params);

        /**
         * Like every request here, it passes all its values as string map entries.
         */
        Flowable<BaseResultData> editGoodPassword(Map<String, String> params);

        /**
         * Has the same name and signature as the request of that name in EditIssueTwoContract.
         */
        Flowable<BaseResultData> getUpdateGoodsStatusParams(Map<String, String> params);

        /**
         * Takes a parameter map, so the item to delete is identified only by the entries the map
         * carries.
         */
        Flowable<BaseResultData> getdelGoodParams(Map<String, String> params);

    }
}
