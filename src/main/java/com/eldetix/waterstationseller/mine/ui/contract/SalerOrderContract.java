/*
 * Declares three Model requests and three View callbacks. Each request takes a string parameter
 * map and emits BaseResultData, and each callback accepts that type. The getReletList request also
 * appears in OrderInfoContract, and the remark-edit pair appears in other contracts in this
 * package.
 */
package com.eldetix.waterstationseller.mine.ui.contract;

import com.jess.arms.mvp.BaseView;
import com.jess.arms.mvp.IModel;
import com.eldetix.waterstationseller.bean.BaseResultData;

import io.reactivex.Flowable;

import java.util.Map;

public interface SalerOrderContract {

    interface Model extends IModel {
        Flowable<BaseResultData> getSalerOrderList(Map<String, String> map);
        Flowable<BaseResultData> editRemarkParams(Map<String, String> map);
        Flowable<BaseResultData> getReletList(Map<String, String> map);
    }

    interface View extends BaseView {
        void handleSalerOrderList(BaseResultData baseResultData);
        void editRemark(BaseResultData baseResultData);
        void handleReletList(BaseResultData baseResultData);
    }
}
