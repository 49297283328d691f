/*
 * MVP contract for search details: one map-based getScreenParams request and a getScreen callback
 * with the same signatures as ScreenContract.
 */
package com.eldetix.waterstationseller.mvp.ui.contract;

import com.jess.arms.mvp.BaseView;
import com.jess.arms.mvp.IModel;
import com.eldetix.waterstationseller.bean.BaseResultData;

import io.reactivex.Flowable;

import java.util.Map;

public interface SearchDetailsContract {
    //对于经常使用的关于UI的方法可以定义到BaseView中,如显示隐藏进度条,和显示文字消息
    interface View extends BaseView {
        void getScreen(BaseResultData baseResultData);
    }
    interface Model extends IModel {
        Flowable<BaseResultData> getScreenParams(Map<String, String> map);
    }
}
