/*
 * Declares a View/Model pair for a single request: getIssuePublicParams takes a string parameter
 * map and yields a Flowable of BaseResultData, and the View takes that result in handleJump.
 */
package com.eldetix.waterstationseller.issue.ui.contract;

import com.jess.arms.mvp.BaseView;
import com.jess.arms.mvp.IModel;
import com.eldetix.waterstationseller.bean.BaseResultData;

import io.reactivex.Flowable;

import java.util.Map;

public interface IssuePublicContract {
    interface View extends BaseView {
        void handleJump(BaseResultData baseResultData);
    }

    interface Model extends IModel {

        Flowable<BaseResultData> getIssuePublicParams(Map<String, String> maps);
    }
}
