/*
 * Declares two View callbacks and two Model requests. Each request takes a string parameter map
 * and returns Flowable<BaseResultData>.
 */
package com.eldetix.waterstationseller.mine.ui.contract;

import com.jess.arms.mvp.BaseView;
import com.jess.arms.mvp.IModel;
import com.eldetix.waterstationseller.bean.BaseResultData;

import io.reactivex.Flowable;

import java.util.Map;

public interface EditIssueOneContract {
    interface View extends BaseView {
        void handleRegionList(BaseResultData baseResultData);

        void handleAttentions(BaseResultData baseResultData);

    }


    interface Model extends IModel {
        Flowable<BaseResultData> getRegionListParams(Map<String, String> params);

        /**
         * Has the same name and signature as getAttentions in EditIssueTwoContract.
         */
        Flowable<BaseResultData> getAttentions(Map<String, String> params);

    }
}
