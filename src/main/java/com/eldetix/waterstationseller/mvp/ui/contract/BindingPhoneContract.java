/*
 * MVP contract for binding a phone number: the Model sends five map-based requests returning
 * Flowable of BaseResultData, and the View receives results through four BaseResultData callbacks.
 */
package com.eldetix.waterstationseller.mvp.ui.contract;

import com.jess.arms.mvp.BaseView;
import com.jess.arms.mvp.IModel;
import com.eldetix.waterstationseller.bean.BaseResultData;

import io.reactivex.Flowable;

import java.util.Map;

/**
 * 绑定手机号
 *
 */
public interface BindingPhoneContract {
    //对于经常使用的关于UI的方法可以定义到BaseView中,如显示隐藏进度条,和显示文字消息
    interface View extends BaseView {
        void getPhone(BaseResultData baseResultData);

        /**
         * There is one bindTelePhone callback, while the Model has separate QQ and WeChat binding
         * requests, so a result alone does not show which route produced it.
         */
        void bindTelePhone(BaseResultData baseResultData);

        void bindTelPhoneOne(BaseResultData baseResultData);

        void bindTelPhoneTwo(BaseResultData baseResultData);
    }

    interface Model extends IModel {
        //获取通行证
        Flowable<BaseResultData> postPhoneParams(Map<String, String> map);

        //绑定手机号 qq 带入
        Flowable<BaseResultData> qqBindTelePhoneParams(Map<String, String> map);

        //绑定手机号 微信 带入
        Flowable<BaseResultData> wxBindTelePhoneParams(Map<String, String> map);

        //绑定手机号
        Flowable<BaseResultData> bindTelPhoneOneParams(Map<String, String> map);

        //绑定手机号 游客带入 绑定通行证
        Flowable<BaseResultData> bindTelPhoneTwoParams(Map<String, String> map);

    }
}
