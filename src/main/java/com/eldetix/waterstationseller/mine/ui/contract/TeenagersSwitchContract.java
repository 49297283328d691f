/*
 * MVP contract for the switch screen. It has two separate requests: member info fetched by token
 * and teenager info fetched by parameter map. The view has a matching handler for each result.
 */
package com.eldetix.waterstationseller.mine.ui.contract;

import com.jess.arms.mvp.BaseView;
import com.jess.arms.mvp.IModel;
import com.eldetix.waterstationseller.bean.BaseResultData;

import io.reactivex.Flowable;

import java.util.Map;

public interface TeenagersSwitchContract {
    interface View extends BaseView {
        void handleMemberInfo(BaseResultData resultData);

        void handleYouthInfo(BaseResultData resultData);
    }

    interface Model extends IModel {
        Flowable<BaseResultData> getMemberInfo(String token);

        Flowable<BaseResultData> getTeenagersInfo(Map<String, String> map);
    }
}
