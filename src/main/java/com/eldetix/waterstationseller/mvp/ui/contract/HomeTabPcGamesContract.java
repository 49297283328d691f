/*
 * MVP contract for the PC games tab, pairing one URL-based list request with the View's
 * getHomTabList callback.
 */
package com.eldetix.waterstationseller.mvp.ui.contract;

import com.jess.arms.mvp.BaseView;
import com.jess.arms.mvp.IModel;
import com.eldetix.waterstationseller.bean.BaseResultData;

import io.reactivex.Flowable;

public interface HomeTabPcGamesContract {
    interface View extends BaseView {
        void getHomTabList(BaseResultData baseResultData);//获取列表数据
    }

    interface Model extends IModel {
        Flowable<BaseResultData> getHomTabPC(String url);//pc 游戏tab 列表数据
    }
}
