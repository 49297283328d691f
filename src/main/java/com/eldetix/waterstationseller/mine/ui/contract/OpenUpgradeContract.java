/*
 * Declares three Model requests and three View callbacks. Each request takes a string-keyed map
 * and emits BaseResultData, and each callback accepts that type.
 */
package com.eldetix.waterstationseller.mine.ui.contract;

import com.jess.arms.mvp.BaseView;
import com.jess.arms.mvp.IModel;
import com.eldetix.waterstationseller.bean.BaseResultData;

import io.reactivex.Flowable;

import java.util.Map;

public interface OpenUpgradeContract {

    interface Model extends IModel {
        Flowable<BaseResultData> postPhoneParams(Map<String, String> map);
        Flowable<BaseResultData> getCitys(Map<String, String> map);
        Flowable<BaseResultData> gotoJoinUs(Map<String, String> map);
    }

    interface View extends BaseView {
        /**
         * The View names differ from the Model names in this contract. For example, getPhone sits
         * opposite postPhoneParams and only receives a BaseResultData.
         */
        void getPhone(BaseResultData baseResultData);
        void getCitys(BaseResultData baseResultData);
        void gotoJoinUs(BaseResultData baseResultData);
    }
}
