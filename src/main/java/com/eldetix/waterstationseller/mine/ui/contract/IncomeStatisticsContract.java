/*
 * Declares two View callbacks and two Model requests. Each request takes a string parameter map
 * and returns Flowable<BaseResultData>, one for each of the two chart callbacks. Both requests
 * share the same signature, so they differ only in the map entries passed.
 */
package com.eldetix.waterstationseller.mine.ui.contract;

import com.jess.arms.mvp.BaseView;
import com.jess.arms.mvp.IModel;
import com.eldetix.waterstationseller.bean.BaseResultData;

import io.reactivex.Flowable;

import java.util.Map;

public interface IncomeStatisticsContract {
    interface View extends BaseView {

        void handleColumnarChart(BaseResultData baseResultData);

        void handleLineChart(BaseResultData baseResultData);
    }


    interface Model extends IModel {

        Flowable<BaseResultData> getColumnarParams(Map<String, String> params);

        Flowable<BaseResultData> getLineChartParams(Map<String, String> params);
    }
}
