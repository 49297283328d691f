/*
 * Declares four View callbacks and four Model requests, each returning Flowable<BaseResultData>.
 * Only the first request takes a single string; the other three take string parameter maps.
 */
package com.eldetix.waterstationseller.mine.ui.contract;

import com.jess.arms.mvp.BaseView;
import com.jess.arms.mvp.IModel;
import com.eldetix.waterstationseller.bean.BaseResultData;

import io.reactivex.Flowable;

import java.util.Map;

public interface ExamineRefundContract {
    interface View extends BaseView {

        void handleQiNiu(BaseResultData baseResultData);

        void getRefundInfo(BaseResultData baseResultData);

        void handlecancelRefund(BaseResultData baseResultData);

        void editRefundStatus(BaseResultData baseResultData);

    }


    interface Model extends IModel {

        /**
         * Has the same name and signature as getQiNiuToken in ApplyRefundContract,
         * ComplaintContract and EditIssueTwoContract.
         */
        Flowable<BaseResultData> getQiNiuToken(String key);

        Flowable<BaseResultData> getRefundInfoParams(Map<String, String> params);


        Flowable<BaseResultData> cancelRefundParams(Map<String, String> params);

        Flowable<BaseResultData> editRefundStatusParams(Map<String, String> params);

    }
}
