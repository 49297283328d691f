/*
 * Declares five Model requests and five View callbacks. Each request takes a string-keyed
 * parameter map and emits BaseResultData. SearchUpperAndLowerContract repeats all five pairs and
 * adds a search request, so keeping the two in step means editing both.
 */
package com.eldetix.waterstationseller.mine.ui.contract;

import com.jess.arms.mvp.BaseView;
import com.jess.arms.mvp.IModel;
import com.eldetix.waterstationseller.bean.BaseResultData;

import io.reactivex.Flowable;

import java.util.Map;

public interface UpperAndLowerContract {

    interface Model extends IModel {
        Flowable<BaseResultData> editRemarkParams(Map<String,String> map);
        Flowable<BaseResultData> getUpdateGoodsStatusParams(Map<String, String> map);
        Flowable<BaseResultData> getdelGoodParams(Map<String, String> map);
        Flowable<BaseResultData> editGoodPassword(Map<String, String> map);
        Flowable<BaseResultData> getPersonalAccountAuditParams(Map<String, String> map);
    }

    interface View extends BaseView {
        void editRemark(BaseResultData baseResultData);
        void updateGoodsStatus(BaseResultData baseResultData);
        void delMyGood(BaseResultData baseResultData);
        /**
         * Spelled handleGoodPassowrd here and in SearchUpperAndLowerContract, so implementers must
         * use that exact name.
         */
        void handleGoodPassowrd(BaseResultData baseResultData);
        void handlePersonalAccountAudit(BaseResultData baseResultData);
    }
}
