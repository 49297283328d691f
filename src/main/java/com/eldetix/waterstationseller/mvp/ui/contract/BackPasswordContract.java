/*
 * MVP contract for recovering a password: three Model requests, each a Flowable of BaseResultData
 * built from a string map, are answered by three View callbacks of the same type.
 */
package com.eldetix.waterstationseller.mvp.ui.contract;

import com.jess.arms.mvp.BaseView;
import com.jess.arms.mvp.IModel;
import com.eldetix.waterstationseller.bean.BaseResultData;

import io.reactivex.Flowable;

import java.util.Map;

//找回密码
public interface BackPasswordContract {
    //对于经常使用的关于UI的方法可以定义到BaseView中,如显示隐藏进度条,和显示文字消息
    interface View extends BaseView {
        /**
         * Callback names match the Model requests below: getPhone with postPhoneParams, getBack
         * with postBackParams, setPassword with setPasswordParams.
         */
        void getPhone(BaseResultData baseResultData);

        void getBack(BaseResultData baseResultData);

        void setPassword(BaseResultData baseResultData);
    }

    interface Model extends IModel {
        //获取通行证
        Flowable<BaseResultData> postPhoneParams(Map<String, String> map);

        //验证通行证
        Flowable<BaseResultData> postBackParams(Map<String, String> map);

        //修改密码
        Flowable<BaseResultData> setPasswordParams(Map<String, String> map);
    }
}
