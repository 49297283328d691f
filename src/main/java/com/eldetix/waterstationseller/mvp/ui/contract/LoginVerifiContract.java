/*
 * MVP contract for verifying a pass code: the Model requests a code and checks it, both map-based
 * Flowable of BaseResultData, with getPhone and getLogin as the View's callbacks, mirroring the
 * same two requests in LoginContract.
 */
package com.eldetix.waterstationseller.mvp.ui.contract;

import com.jess.arms.mvp.BaseView;
import com.jess.arms.mvp.IModel;
import com.eldetix.waterstationseller.bean.BaseResultData;

import io.reactivex.Flowable;

import java.util.Map;

//验证通行证
public interface LoginVerifiContract {
    //对于经常使用的关于UI的方法可以定义到BaseView中,如显示隐藏进度条,和显示文字消息
    interface View extends BaseView {
        void getPhone(BaseResultData baseResultData);

        void getLogin(BaseResultData baseResultData);
    }

    interface Model extends IModel {
        //获取通行证
        Flowable<BaseResultData> postPhoneParams(Map<String, String> map);

        //验证通行证
        Flowable<BaseResultData> postVerificationParams(Map<String, String> map);
    }
}
