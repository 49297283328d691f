/*
 * Declares two View callbacks and two Model requests, both returning Flowable<BaseResultData> that
 * the callbacks receive as BaseResultData.
 */
package com.eldetix.waterstationseller.mine.ui.contract;

import com.jess.arms.mvp.BaseView;
import com.jess.arms.mvp.IModel;
import com.eldetix.waterstationseller.bean.BaseResultData;

import io.reactivex.Flowable;

import java.util.Map;

public interface CustomerHotLineContract {
    interface View extends BaseView {
        void getArticle(BaseResultData baseResultData);

        void getServiceInfo(BaseResultData baseResultData);
    }


    interface Model extends IModel {

        Flowable<BaseResultData> getArticleParams(Map<String, String> params);

        /**
         * Takes a single string, while the article request takes a string parameter map.
         */
        Flowable<BaseResultData> getServiceInfoParams(String key);
    }
}
