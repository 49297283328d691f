/*
 * Declares the View/Model pair for attribute lists. The Model takes request parameters as a string
 * map and returns a Flowable of BaseResultData, and the View receives that result through
 * handleGameAttribute.
 */
package com.eldetix.waterstationseller.issue.ui.contract;

import com.jess.arms.mvp.BaseView;
import com.jess.arms.mvp.IModel;
import com.eldetix.waterstationseller.bean.BaseResultData;

import io.reactivex.Flowable;

import java.util.Map;

public interface GameAttributeListContract {
    interface View extends BaseView {

        void handleGameAttribute(BaseResultData baseResultData);
    }

    interface Model extends IModel {

        Flowable<BaseResultData> getAttribute(Map<String, String> maps);
    }
}
