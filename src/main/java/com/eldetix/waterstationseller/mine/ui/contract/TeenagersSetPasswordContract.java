/*
 * MVP contract for the password step: the model submits a parameter map through
 * switchTeenagersMode, and the view gets the resulting BaseResultData in handleResult.
 */
package com.eldetix.waterstationseller.mine.ui.contract;

import com.jess.arms.mvp.BaseView;
import com.jess.arms.mvp.IModel;
import com.eldetix.waterstationseller.bean.BaseResultData;

import io.reactivex.Flowable;

import java.util.Map;

public interface TeenagersSetPasswordContract {
    interface View extends BaseView {
        void handleResult(BaseResultData resultData);
    }

    interface Model extends IModel {
        Flowable<BaseResultData> switchTeenagersMode(Map<String, String> map);
    }
}
