/*
 * Declares a View/Model pair for two requests, the region list and attentions. Each Model method
 * takes a string-keyed parameter map and returns a Flowable of BaseResultData, and the View has
 * one matching handler for each result.
 */
package com.eldetix.waterstationseller.issue.ui.contract;

import com.jess.arms.mvp.BaseView;
import com.jess.arms.mvp.IModel;
import com.eldetix.waterstationseller.bean.BaseResultData;

import io.reactivex.Flowable;

import java.util.Map;

public interface IssueOnePageContract {
    interface View extends BaseView {

        void handleRegionList(BaseResultData baseResultData);

        void handleAttentions(BaseResultData baseResultData);
    }

    interface Model extends IModel {

        Flowable<BaseResultData> getRegionListParams(Map<String, String> maps);

        Flowable<BaseResultData> getAttentions(Map<String, String> maps);

    }
}
