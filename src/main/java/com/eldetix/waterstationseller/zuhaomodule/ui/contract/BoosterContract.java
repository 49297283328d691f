/*
 * MVP contract for the booster list. The Model turns a map of string request parameters into a
 * Flowable of BaseResultData, and the View takes that result in handleBoosters.
 */
package com.eldetix.waterstationseller.zuhaomodule.ui.contract;

import com.jess.arms.mvp.BaseView;
import com.jess.arms.mvp.IModel;
import com.eldetix.waterstationseller.bean.BaseResultData;

import io.reactivex.Flowable;

import java.util.Map;

public interface BoosterContract {
    //对于经常使用的关于UI的方法可以定义到BaseView中,如显示隐藏进度条,和显示文字消息
    interface View extends BaseView {
        void handleBoosters(BaseResultData data);
    }

    //Model层定义接口,外部只需关心Model返回的数据,无需关心内部细节,即是否使用缓存
    interface Model extends IModel {
        Flowable<BaseResultData>  getBoosterParams(Map<String, String> parms);
    }
}
