/*
 * Declares two View callbacks and two Model requests. Each request takes a string parameter map
 * and returns Flowable<BaseResultData>, one for reading a list and one for submitting an
 * application.
 */
package com.eldetix.waterstationseller.mine.ui.contract;

import com.jess.arms.mvp.BaseView;
import com.jess.arms.mvp.IModel;
import com.eldetix.waterstationseller.bean.BaseResultData;

import io.reactivex.Flowable;

import java.util.Map;

public interface MaxHaoContract {
    interface View extends BaseView {

        void getVipList(BaseResultData baseResultData);

        void gotoApplyVip(BaseResultData baseResultData);
    }


    interface Model extends IModel {

        Flowable<BaseResultData> addVipList(Map<String, String> params);


        Flowable<BaseResultData> addApplyVip(Map<String, String> params);
    }
}
