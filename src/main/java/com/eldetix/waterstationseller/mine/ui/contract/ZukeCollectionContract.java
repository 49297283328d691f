/*
 * Declares Model requests to load collection entries and to delete them. Each request takes a
 * string parameter map and emits BaseResultData, and two View callbacks accept that result type.
 */
package com.eldetix.waterstationseller.mine.ui.contract;

import com.jess.arms.mvp.BaseView;
import com.jess.arms.mvp.IModel;
import com.eldetix.waterstationseller.bean.BaseResultData;

import io.reactivex.Flowable;

import java.util.Map;

public interface ZukeCollectionContract {

    interface Model extends IModel {
        Flowable<BaseResultData> getZukeCollection(Map<String, String> map);
        Flowable<BaseResultData> getZukeDeleteCollection(Map<String, String> map);
    }

    interface View extends BaseView {
        void handleZukeCollection(BaseResultData baseResultData);
        void deleteZukeCollection(BaseResultData baseResultData);
    }
}
