/*
 * MVP contract for the home fragment: the Model requests banner, owner counts, notices and service
 * contact info as Flowable of BaseResultData, each matched by a View callback.
 */
package com.eldetix.waterstationseller.mvp.ui.contract;

import com.jess.arms.mvp.BaseView;
import com.jess.arms.mvp.IModel;
import com.eldetix.waterstationseller.bean.BaseResultData;

import io.reactivex.Flowable;

import java.util.Map;

/**
 * 主页面 fragment 的 契约类
 *
 */

public interface HomeFragmentContract {
    //对于经常使用的关于UI的方法可以定义到BaseView中,如显示隐藏进度条,和显示文字消息
    interface View extends BaseView {
        void getHomeBannerMsg(BaseResultData baseResultData);//获取轮播图数据
        void getHomeNumberMsg(BaseResultData baseResultData);//获取 号主各个人数 数据

        //获取明细的数据
        void getNoticeMsg(BaseResultData baseResultData);

        void getServiceInfo(BaseResultData baseResultData);//获取 服务电话的信息
    }

    interface Model extends IModel {
        Flowable<BaseResultData> getHomeBannerParams(String url);//请求数据

        /**
         * The only request here that takes a string map; the other three take a URL string.
         */
        Flowable<BaseResultData> getNumberParams(Map<String, String> map);//请求 号主 各个人数数据

        //获取明细的网络请求
        Flowable<BaseResultData> getNotice(String url);

        Flowable<BaseResultData> getServiceInfoParams(String url);//请求 服务电话的信息

    }
}
