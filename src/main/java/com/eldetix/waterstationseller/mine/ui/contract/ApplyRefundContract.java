/*
 * Defines the refund-application contract: three View callbacks each taking a BaseResultData, and
 * three Model requests each returning Flowable<BaseResultData>.
 */
package com.eldetix.waterstationseller.mine.ui.contract;

import com.jess.arms.mvp.BaseView;
import com.jess.arms.mvp.IModel;
import com.eldetix.waterstationseller.bean.BaseResultData;

import io.reactivex.Flowable;

import java.util.Map;

public interface ApplyRefundContract {
    interface View extends BaseView {

        void handleDrawBackReason(BaseResultData baseResultData);

        void handleInputDrawBackReason(BaseResultData baseResultData);

        void handleQiNiu(BaseResultData baseResultData);
    }


    interface Model extends IModel {

        Flowable<BaseResultData> getDrawBackReason(Map<String, String> params);

        Flowable<BaseResultData> getInputDrawBackReason(Map<String, String> params);

        /**
         * Unlike the two requests above, this one takes a single string rather than a parameter
         * map, so it carries only one value.
         */
        Flowable<BaseResultData> getQiNiuToken(String key);
    }
}
