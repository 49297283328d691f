/*
 * MVP contract for the mobile games tab: one URL-based Model request returning Flowable of
 * BaseResultData, delivered to the View's list callback.
 */
package com.eldetix.waterstationseller.mvp.ui.contract;

import com.jess.arms.mvp.BaseView;
import com.jess.arms.mvp.IModel;
import com.eldetix.waterstationseller.bean.BaseResultData;

import io.reactivex.Flowable;

public interface HomeTabMobileGamesContract {
    interface View extends BaseView {
        void getHomTabList(BaseResultData baseResultData);//获取列表数据
    }

    interface Model extends IModel {
        Flowable<BaseResultData> getHomTabphone(String url);
    }
}
