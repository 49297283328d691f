/*
 * Declares two View callbacks and two Model requests. Both requests take string parameter maps and
 * return Flowable<BaseResultData>.
 */
package com.eldetix.waterstationseller.mine.ui.contract;

import com.jess.arms.mvp.BaseView;
import com.jess.arms.mvp.IModel;
import com.eldetix.waterstationseller.bean.BaseResultData;

import io.reactivex.Flowable;

import java.util.Map;

public interface ChangePhoneContract {
    interface View extends BaseView {
        void editTelPhone(BaseResultData baseResultData);

        void getPhone(BaseResultData baseResultData);


    }


    interface Model extends IModel {

        Flowable<BaseResultData> editTelPhoneParams(Map<String, String> params);


        /**
         * Has the same name and signature as the request of that name in BindManagerContract.
         */
        Flowable<BaseResultData> postPhoneParams(Map<String, String> params);


    }
}
