/*
 * MVP contract for the filter screen: three map-based Model requests emit BaseResultData for
 * filter options, game lists and game choice, each with its own View callback.
 */
package com.eldetix.waterstationseller.mvp.ui.contract;

import com.jess.arms.mvp.BaseView;
import com.jess.arms.mvp.IModel;
import com.eldetix.waterstationseller.bean.BaseResultData;

import io.reactivex.Flowable;

import java.util.Map;

/**
 * 筛选
 *
 */
public interface ScreenContract {

    interface View extends BaseView {
        void getScreen(BaseResultData baseResultData);

        void getGamesList(BaseResultData baseResultData);

        void handleGameChoose(BaseResultData baseResultData);
    }

    interface Model extends IModel {
        Flowable<BaseResultData> getScreenParams(Map<String, String> map);

        Flowable<BaseResultData> getGamesListParams(Map<String, String> map);

        Flowable<BaseResultData> getGameChoose(Map<String, String> map);
    }
}
