/*
 * MVP contract for adding and renewing rental orders: the Model issues RxJava Flowable requests
 * that each emit a BaseResultData, and the View has one callback per operation taking that same
 * type, covering balance lookup, order creation, order payment, renewal payment and renewal.
 */
package com.eldetix.waterstationseller.mvp.ui.contract;

import com.jess.arms.mvp.BaseView;
import com.jess.arms.mvp.IModel;
import com.eldetix.waterstationseller.bean.BaseResultData;

import io.reactivex.Flowable;

import java.util.Map;

/**
 * 运营商用来提交新的租号订单和查询当前的余额
 *
 */
public interface AddZuHaoOrderContract {
    //对于经常使用的关于UI的方法可以定义到BaseView中,如显示隐藏进度条,和显示文字消息
    interface View extends BaseView {

        void handleMemberBalance(BaseResultData baseResultData);

        void addGoodsOrder(BaseResultData Data);

        void payGoodsOrder(BaseResultData Data);

        void payRenewal(BaseResultData Data);

        void renewalOrder(BaseResultData resultData);
    }

    interface Model extends IModel {

        /**
         * Balance lookup is the only request here that takes a ready URL string; the four order
         * requests take their parameters as a string map.
         */
        Flowable<BaseResultData> getMemberBalanceParams(String url);

        Flowable<BaseResultData> getGoodsOrderParams(Map<String, String> map);

        Flowable<BaseResultData> payGoodsOrderParams(Map<String, String> map);

        Flowable<BaseResultData> payRenewalParams(Map<String, String> map);

        Flowable<BaseResultData> renewalOrderParams(Map<String, String> map);
    }
}
