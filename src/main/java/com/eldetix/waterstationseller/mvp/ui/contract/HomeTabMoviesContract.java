/*
 * MVP contract for the movies tab: a single URL request in the Model and one BaseResultData list
 * callback in the View.
 */
package com.eldetix.waterstationseller.mvp.ui.contract;

import com.jess.arms.mvp.BaseView;
import com.jess.arms.mvp.IModel;
import com.eldetix.waterstationseller.bean.BaseResultData;

import io.reactivex.Flowable;

//影视列表
public interface HomeTabMoviesContract {
    interface View extends BaseView {
        void getHomTabList(BaseResultData baseResultData);//获取列表数据
    }

    interface Model extends IModel {
        Flowable<BaseResultData> getHomTabMOvies(String url);//影视 Tab 页面的数据获取
    }
}
