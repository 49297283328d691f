/*
 * MVP contract for the main activity: the Model fetches version info, real-name status, app
 * maintenance status, popups, a customer email, order totals and an operator login, mostly from
 * URL strings, and also downloads a file as a raw okhttp ResponseBody. Most View callbacks take
 * BaseResultData; downloadVersion takes the ResponseBody instead, so whoever implements it must
 * read or save the stream itself.
 */
package com.eldetix.waterstationseller.mvp.ui.contract;

import com.jess.arms.mvp.BaseView;
import com.jess.arms.mvp.IModel;
import com.eldetix.waterstationseller.bean.BaseResultData;
import com.eldetix.waterstationseller.interceptors.ProgressResponseBody;

import io.reactivex.Flowable;

import java.util.Map;

import okhttp3.ResponseBody;

/**
 * 主页界面的契约类
 *
 */

public interface HomeActivityContract {
    //对于经常使用的关于UI的方法可以定义到BaseView中,如显示隐藏进度条,和显示文字消息
    interface View extends BaseView {
        void handleVersion(BaseResultData baseResultData);//用来处理 加载 好的 版本更新 数据

        void downloadVersion(ResponseBody s);//用来下载 文件

        void handleIsRealName(BaseResultData baseResultData);//处理 运营商是否要上传身份证 认证的数据

        void handleAppStatus(BaseResultData baseResultData);//判断是否进入维护中

        //弹窗数据获取
        void handlePopList(BaseResultData baseResultData);

        void getCustomerEmial(BaseResultData baseResultData);

        void handleJump(BaseResultData baseResultData);

        void handleOrderTotal(BaseResultData baseResultData);

    }

    interface Model extends IModel {
        Flowable<BaseResultData> getVersion(String url);

        /**
         * Returns the unparsed response body rather than BaseResultData, and takes a
         * ProgressResponseBody listener alongside the URL.
         */
        Flowable<ResponseBody> downloadVersion(String url, ProgressResponseBody.ProgressResponseListener listener) ;

        /**
         * Real-name status and operator login are the only requests here built from a string map.
         */
        Flowable<BaseResultData> getIsRealName(Map<String, String> map);

        Flowable<BaseResultData> getAppStatusM(String url);

        Flowable<BaseResultData> getPopList(String url);

        Flowable<BaseResultData> getCustomerEmial(String url);

        Flowable<BaseResultData> loginOperator(Map<String, String> map);

        Flowable<BaseResultData> getOrderTotal(String url);
    }
}
