/*
 * Pairs one Model request with a single View callback. The request takes a string-keyed parameter
 * map and emits BaseResultData, and the callback accepts that same type.
 */
package com.eldetix.waterstationseller.mine.ui.contract;

import com.jess.arms.mvp.BaseView;
import com.jess.arms.mvp.IModel;
import com.eldetix.waterstationseller.bean.BaseResultData;

import io.reactivex.Flowable;

import java.util.Map;

public interface ToppingRecordContract {

    interface Model extends IModel {
        Flowable<BaseResultData> getPropsList(Map<String, String> map);
    }

    interface View extends BaseView {
        void handlePropsList(BaseResultData baseResultData);
    }
}
