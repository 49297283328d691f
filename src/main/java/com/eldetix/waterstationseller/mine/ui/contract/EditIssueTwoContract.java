/*
 * Declares seven View callbacks and seven Model requests, each returning Flowable<BaseResultData>.
 * Two requests take a single string and five take string parameter maps. Every callback receives
 * the raw BaseResultData, so each implementer decodes the payload it expects.
 */
package com.eldetix.waterstationseller.mine.ui.contract;

import com.jess.arms.mvp.BaseView;
import com.jess.arms.mvp.IModel;
import com.eldetix.waterstationseller.bean.BaseResultData;

import io.reactivex.Flowable;

import java.util.Map;

public interface EditIssueTwoContract {
    interface View extends BaseView {
        void handleQiNiu(BaseResultData baseResultData);

        void handleErrorDeposit(BaseResultData baseResultData);

        void handleEditGoods(BaseResultData baseResultData);

        void handleAttentions(BaseResultData baseResultData);

        void getGameFieldCon(BaseResultData baseResultData);

        void updateGoodsStatus(BaseResultData baseResultData);

        void getOtherAttribute(BaseResultData baseResultData);


    }


    interface Model extends IModel {


        /**
         * Takes one string, like getQiNiuToken below, while the remaining requests take parameter
         * maps.
         */
        Flowable<BaseResultData> getErrorDeposit(String key);

        Flowable<BaseResultData> getQiNiuToken(String key);

        Flowable<BaseResultData> getEditGoodsParams(Map<String, String> params);

        Flowable<BaseResultData> getAttentions(Map<String, String> params);

        Flowable<BaseResultData> getGameFieldConParams(Map<String, String> params);

        /**
         * Has the same name and signature as the request of that name in
         * HaoZhuAccountDetailsContract.
         */
        Flowable<BaseResultData> getUpdateGoodsStatusParams(Map<String, String> params);

        Flowable<BaseResultData> getOtherAttribute(Map<String, String> params);


    }
}
