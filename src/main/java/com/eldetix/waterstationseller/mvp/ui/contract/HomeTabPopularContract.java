/*
 * MVP contract for the popular tab: the Model's getHomTab takes a URL and emits BaseResultData for
 * the View's list callback.
 */
package com.eldetix.waterstationseller.mvp.ui.contract;

import com.jess.arms.mvp.BaseView;
import com.jess.arms.mvp.IModel;
import com.eldetix.waterstationseller.bean.BaseResultData;

import io.reactivex.Flowable;

public interface HomeTabPopularContract {
    interface View extends BaseView {
        void getHomTabList(BaseResultData baseResultData);//获取列表数据
    }

    interface Model extends IModel {
        Flowable<BaseResultData> getHomTab(String url);//推荐页面的接口
    }
}
