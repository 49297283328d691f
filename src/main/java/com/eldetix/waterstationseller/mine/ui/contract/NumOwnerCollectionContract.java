/*
 * Declares the Model and View halves for loading a collection and deleting from it. Both Model
 * requests take string-keyed parameter maps and emit BaseResultData, the type the paired View
 * callbacks accept.
 */
package com.eldetix.waterstationseller.mine.ui.contract;

import com.jess.arms.mvp.BaseView;
import com.jess.arms.mvp.IModel;
import com.eldetix.waterstationseller.bean.BaseResultData;

import io.reactivex.Flowable;

import java.util.Map;

public interface NumOwnerCollectionContract {

    interface Model extends IModel {
        Flowable<BaseResultData> getNumOwnerCollectionParams(Map<String, String> map);

        Flowable<BaseResultData> numOwnerDeleteCollection(Map<String, String> map);
    }

    interface View extends BaseView {
        void handleNumOwnerCollection(BaseResultData baseResultData);

        void handleNumOwnerDeleteCollection(BaseResultData baseResultData);
    }
}
