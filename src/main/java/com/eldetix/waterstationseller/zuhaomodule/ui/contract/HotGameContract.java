/*
 * MVP contract for hot games. Unlike its sibling contracts, the Model here takes a single gameid
 * string, not a parameter map, and the View receives the result in handleJump.
 */
package com.eldetix.waterstationseller.zuhaomodule.ui.contract;

import com.jess.arms.mvp.BaseView;
import com.jess.arms.mvp.IModel;
import com.eldetix.waterstationseller.bean.BaseResultData;

import io.reactivex.Flowable;

public interface HotGameContract {
    //对于经常使用的关于UI的方法可以定义到BaseView中,如显示隐藏进度条,和显示文字消息
    interface View extends BaseView {
        void handleJump(BaseResultData storeBean);
    }

    //Model层定义接口,外部只需关心Model返回的数据,无需关心内部细节,即是否使用缓存
    interface Model extends IModel {
        Flowable<BaseResultData> getZuHaoHotGameParams(String gameid);
    }
}
