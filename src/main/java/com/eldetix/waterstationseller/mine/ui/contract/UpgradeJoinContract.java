/*
 * Pairs one Model request with a single View callback. The callback getContactWay is named like a
 * getter but only receives the emitted BaseResultData.
 */
package com.eldetix.waterstationseller.mine.ui.contract;

import com.jess.arms.mvp.BaseView;
import com.jess.arms.mvp.IModel;
import com.eldetix.waterstationseller.bean.BaseResultData;

import io.reactivex.Flowable;

import java.util.Map;

public interface UpgradeJoinContract {

    interface Model extends IModel {
        Flowable<BaseResultData> getContactWayParams(Map<String, String> map);
    }

    interface View extends BaseView {
        void getContactWay(BaseResultData baseResultData);
    }
}
