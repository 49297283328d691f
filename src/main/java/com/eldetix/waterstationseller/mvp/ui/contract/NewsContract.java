/*
 * MVP contract for the news page: one map-based request emitting BaseResultData, received by the
 * View's getNes callback.
 */
package com.eldetix.waterstationseller.mvp.ui.contract;

import com.jess.arms.mvp.BaseView;
import com.jess.arms.mvp.IModel;
import com.eldetix.waterstationseller.bean.BaseResultData;

import io.reactivex.Flowable;

import java.util.Map;

/**
 * 咨询
 *
 */
public interface NewsContract {
    //对于经常使用的关于UI的方法可以定义到BaseView中,如显示隐藏进度条,和显示文字消息
    interface View extends BaseView {
        void getNes(BaseResultData baseResultData);
    }

    interface Model extends IModel {
        Flowable<BaseResultData> getNesParams(Map<String, String> map);

    }
}
