/*
 * MVP contract for the launch screen: the Model fetches the splash image from a string map as a
 * Flowable of BaseResultData, and handleSplashImg receives it.
 */
package com.eldetix.waterstationseller.mvp.ui.contract;

import com.jess.arms.mvp.BaseView;
import com.jess.arms.mvp.IModel;
import com.eldetix.waterstationseller.bean.BaseResultData;

import io.reactivex.Flowable;

import java.util.Map;

/**
 * 用来加载 启动页面上面的 海报的契约类
 *
 */

public interface LauncherContract {
    //对于经常使用的关于UI的方法可以定义到BaseView中,如显示隐藏进度条,和显示文字消息
    interface View extends BaseView {
        void handleSplashImg(BaseResultData baseResultData);
    }

    interface Model extends IModel {
        Flowable<BaseResultData> getSplashImg(Map<String, String> map);
    }
}
