/*
 * Declares three View callbacks and three Model requests, all returning Flowable<BaseResultData>.
 * Two requests take string parameter maps and one takes a single string.
 */
package com.eldetix.waterstationseller.mine.ui.contract;

import com.jess.arms.mvp.BaseView;
import com.jess.arms.mvp.IModel;
import com.eldetix.waterstationseller.bean.BaseResultData;

import io.reactivex.Flowable;

import java.util.Map;

public interface ComplaintContract {
    interface View extends BaseView {
        void handleDrawBackReason(BaseResultData baseResultData);

        void handleQiNiu(BaseResultData baseResultData);

        void gotoComplain(BaseResultData baseResultData);
    }


    interface Model extends IModel {

        Flowable<BaseResultData> getComplainParams(Map<String, String> params);

        Flowable<BaseResultData> getDrawBackReason(Map<String, String> params);

        /**
         * Has the same name and single-string signature as getQiNiuToken in ApplyRefundContract.
         */
        Flowable<BaseResultData> getQiNiuToken(String key);
    }
}
