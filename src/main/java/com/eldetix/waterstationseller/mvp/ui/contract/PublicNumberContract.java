/*
 * MVP contract for the WeChat official account page: one map-based Model request whose
 * BaseResultData goes to the View's getWxGZH callback.
 */
package com.eldetix.waterstationseller.mvp.ui.contract;

import com.jess.arms.mvp.BaseView;
import com.jess.arms.mvp.IModel;
import com.eldetix.waterstationseller.bean.BaseResultData;

import io.reactivex.Flowable;

import java.util.Map;

//微信公众号
public interface PublicNumberContract {
    //对于经常使用的关于UI的方法可以定义到BaseView中,如显示隐藏进度条,和显示文字消息
    interface View extends BaseView {
        void getWxGZH(BaseResultData baseResultData);
    }

    interface Model extends IModel {
        //微信公众号获取
        Flowable<BaseResultData> getWxGZHParams(Map<String, String> map);

    }
}
