/*
 * Declares four Model requests and four View callbacks, all exchanging BaseResultData. The update
 * and init-account requests take string-keyed parameter maps.
 */
package com.eldetix.waterstationseller.mine.ui.contract;

import com.jess.arms.mvp.BaseView;
import com.jess.arms.mvp.IModel;
import com.eldetix.waterstationseller.bean.BaseResultData;

import io.reactivex.Flowable;

import java.util.Map;

public interface PersonalDataContract {

    interface Model extends IModel {
        /**
         * Unlike the two map-based requests below, this request and the next take a single String
         * argument.
         */
        Flowable<BaseResultData> getMyUserInfo(String s);
        Flowable<BaseResultData> getQiNiuToken(String s);
        Flowable<BaseResultData> getUpdatePerdataParams(Map<String, String> map);
        Flowable<BaseResultData> getInitAccountParams(Map<String, String> map);

    }

    interface View extends BaseView {
        void handleMyUserInfo(BaseResultData baseResultData);
        void handleQiNiu(BaseResultData baseResultData);
        void handlePersonalData(BaseResultData baseResultData);
        void handleInitAccount(BaseResultData baseResultData);
    }
}
