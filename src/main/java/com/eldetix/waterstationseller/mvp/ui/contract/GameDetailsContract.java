/*
 * MVP contract for a goods detail page: the Model fetches details, a share link and collection
 * changes as Flowable of BaseResultData, and the View has one matching callback for each.
 */
package com.eldetix.waterstationseller.mvp.ui.contract;

import com.jess.arms.mvp.BaseView;
import com.jess.arms.mvp.IModel;
import com.eldetix.waterstationseller.bean.BaseResultData;

import io.reactivex.Flowable;

import java.util.Map;

public interface GameDetailsContract {
    //对于经常使用的关于UI的方法可以定义到BaseView中,如显示隐藏进度条,和显示文字消息
    interface View extends BaseView {
        void getGoodsInfo(BaseResultData baseResultData);//获取商品详情

        void getShareLink(BaseResultData baseResultData);//获取商品分享链接

        void changeGoodsCollection(BaseResultData baseResultData);//收藏或取消收藏商品
    }

    interface Model extends IModel {
        /**
         * Every request in this Model takes its parameters as a string map, not a URL.
         */
        Flowable<BaseResultData> getGoodsInfoParams(Map<String, String> map);

        Flowable<BaseResultData> getShareLinkParams(Map<String, String> map);

        Flowable<BaseResultData> getchangeCollectionParams(Map<String, String> map);
    }
}
