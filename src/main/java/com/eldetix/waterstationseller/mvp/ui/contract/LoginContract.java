/*
 * MVP contract for login: the Model sends map-based requests for a pass code, registration, login,
 * verification, QQ, WeChat and guest login, and quick-login info, each emitting BaseResultData.
 * The View mixes result callbacks with permission steps: it must return an RxPermissions instance
 * and react to permission checks for phone login and for third-party login through ShareSDK's
 * Platform.
 */
package com.eldetix.waterstationseller.mvp.ui.contract;

import cn.sharesdk.framework.Platform;

import com.jess.arms.mvp.BaseView;
import com.jess.arms.mvp.IModel;
import com.eldetix.waterstationseller.bean.BaseResultData;
import com.eldetix.waterstationseller.bean.RegisterBean;
import com.tbruyelle.rxpermissions2.RxPermissions;

import io.reactivex.Flowable;

import java.util.Map;

//登录
public interface LoginContract {
    //对于经常使用的关于UI的方法可以定义到BaseView中,如显示隐藏进度条,和显示文字消息
    interface View extends BaseView {
        void getPhone(BaseResultData baseResultData);

        /**
         * Registration results reach the View as a RegisterBean, not BaseResultData; postRegister
         * takes no arguments.
         */
        void getRegister(RegisterBean registerBean);

        void postRegister();

        RxPermissions getRxPermissions();//返回权限处理,主要是PermissionGrantedArms落后于实际的权限处理的api了,所以需要我们自己处理;

        void getPerRx();//手机号快速登录权限

        /**
         * The two getPerOtherRx overloads differ only by a leading Platform, so a call with just
         * an int always resolves to this one.
         */
        void getPerOtherRx(int otherget);//其他方式权限

        void getPerOtherRx(Platform platform, int otherget);//其他方式特权成功回调;

        /**
         * Login and verification results both arrive as BaseResultData; getQuickLogin below takes
         * nothing.
         */
        void getLogin(BaseResultData baseResultData);

        void getBackVer(BaseResultData baseResultData);

        void getQuickLogin();//返回一键登录相关信息
    }

    interface Model extends IModel {
        //获取通行证
        Flowable<BaseResultData> postPhoneParams(Map<String, String> map);

        //注册
        Flowable<BaseResultData> postRegisterParams(Map<String, String> map);

        //登录
        Flowable<BaseResultData> postLoginParams(Map<String, String> map);

        //验证通行证
        Flowable<BaseResultData> postVerificationParams(Map<String, String> map);

        //QQ 登录获取字段
        Flowable<BaseResultData> postOtherqqParams(Map<String, String> map);

        //微信 登录获取字段
        Flowable<BaseResultData> postOtherwxParams(Map<String, String> map);

        //游客登录
        Flowable<BaseResultData> postOtherguParams(Map<String, String> map);

        //一键登录相关信息
        Flowable<BaseResultData> quickLoginParams(Map<String, String> map);
    }
}
