/*
 * Declares a View/Model pair with six requests, each returning a Flowable of BaseResultData. Four
 * Model methods take a string parameter map, while getQiNiuToken and getErrorDeposit take a single
 * string. The View has one handler per result, but its names do not all mirror the Model's; for
 * example, handleQiNiu sits alongside getQiNiuToken.
 */
package com.eldetix.waterstationseller.issue.ui.contract;

import com.jess.arms.mvp.BaseView;
import com.jess.arms.mvp.IModel;
import com.eldetix.waterstationseller.bean.BaseResultData;

import io.reactivex.Flowable;

import java.util.Map;

public interface IssueTwoPageContract {
    interface View extends BaseView {

        void getGameFieldCon(BaseResultData baseResultData);

        void getOtherAttribute(BaseResultData baseResultData);

        void handleIssue(BaseResultData baseResultData);

        void handleQiNiu(BaseResultData baseResultData);

        void handleErrorDeposit(BaseResultData baseResultData);

        void handleAttentions(BaseResultData baseResultData);
    }

    interface Model extends IModel {
        Flowable<BaseResultData> getGameFieldConParams(Map<String, String> maps);

        Flowable<BaseResultData> addIssue(Map<String, String> maps);

        Flowable<BaseResultData> getOtherAttribute(Map<String, String> maps);

        /**
         * Unlike the map-based requests, this one is keyed by a single token string.
         */
        Flowable<BaseResultData> getQiNiuToken(String token);

        Flowable<BaseResultData> getErrorDeposit(String platformId);

        Flowable<BaseResultData> getAttentions(Map<String, String> maps);
    }
}
