/*
 * MVP contract for registration: the Model requests a pass code and submits registration from
 * string maps, and the View takes results through getPhone and a RegisterBean callback.
 */
package com.eldetix.waterstationseller.mvp.ui.contract;

import com.jess.arms.mvp.BaseView;
import com.jess.arms.mvp.IModel;
import com.eldetix.waterstationseller.bean.BaseResultData;
import com.eldetix.waterstationseller.bean.RegisterBean;
import com.tbruyelle.rxpermissions2.RxPermissions;

import io.reactivex.Flowable;

import java.util.Map;

//注册
public interface RegisterContract {
    //对于经常使用的关于UI的方法可以定义到BaseView中,如显示隐藏进度条,和显示文字消息
    interface View extends BaseView {
        void getPhone(BaseResultData baseResultData);

        void getRegister(RegisterBean registerBean);

        /**
         * postRegister carries no data, unlike the other callbacks.
         */
        void postRegister();

        /**
         * The View must supply an RxPermissions instance, matching the same method in
         * LoginContract.
         */
        RxPermissions getRxPermissions();//返回权限处理,主要是PermissionGrantedArms落后于实际的权限处理的api了,所以需要我们自己处理;

    }

    interface Model extends IModel {
        //获取通行证
        Flowable<BaseResultData> postPhoneParams(Map<String, String> map);

        //注册
        Flowable<BaseResultData> postRegisterParams(Map<String, String> map);

    }
}
