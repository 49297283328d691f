/*
 * MVP contract for the reset screen: the model sends a parameter map as an appeal-reset request,
 * and the view receives the BaseResultData through handleResult.
 */
package com.eldetix.waterstationseller.mine.ui.contract;

import com.jess.arms.mvp.BaseView;
import com.jess.arms.mvp.IModel;
import com.eldetix.waterstationseller.bean.BaseResultData;

import io.reactivex.Flowable;

import java.util.Map;

public interface TeenagersResetContract {
    interface View extends BaseView {
        void handleResult(BaseResultData resultData);
    }

    interface Model extends IModel {
        Flowable<BaseResultData> appealReset(Map<String, String> map);
    }
}
