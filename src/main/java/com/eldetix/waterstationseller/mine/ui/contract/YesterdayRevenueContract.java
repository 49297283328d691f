/*
 * Declares a revenue request and a remark-edit request, each taking a string map and emitting
 * BaseResultData, with a View callback for each. The remark pair also appears in three other
 * contracts in this package.
 */
package com.eldetix.waterstationseller.mine.ui.contract;

import com.jess.arms.mvp.BaseView;
import com.jess.arms.mvp.IModel;
import com.eldetix.waterstationseller.bean.BaseResultData;

import io.reactivex.Flowable;

import java.util.Map;

public interface YesterdayRevenueContract {

    interface Model extends IModel {
        Flowable<BaseResultData> getYesterdayRevenueParams(Map<String, String> map);
        Flowable<BaseResultData> editRemarkParams(Map<String, String> map);
    }

    interface View extends BaseView {
        void handleYesterdayRevenue(BaseResultData baseResultData);
        void editRemark(BaseResultData baseResultData);

    }
}
