/*
 * MVP contract for the common problems page, with one map-based article request and one View
 * callback taking its BaseResultData.
 */
package com.eldetix.waterstationseller.mvp.ui.contract;

import com.jess.arms.mvp.BaseView;
import com.jess.arms.mvp.IModel;
import com.eldetix.waterstationseller.bean.BaseResultData;

import io.reactivex.Flowable;

import java.util.Map;

/**
 * 常见问题
 *
 */
public interface CommonProblemContract {

    interface View extends BaseView {
        void getArticle(BaseResultData baseResultData);
    }

    interface Model extends IModel {
        Flowable<BaseResultData> getArticleParams(Map<String, String> map);
    }
}
