/*
 * Pairs one Model request with the single View callback that handles its result. The request takes
 * a string-keyed parameter map and emits BaseResultData, and the callback accepts that type.
 */
package com.eldetix.waterstationseller.mine.ui.contract;

import com.jess.arms.mvp.BaseView;
import com.jess.arms.mvp.IModel;
import com.eldetix.waterstationseller.bean.BaseResultData;

import io.reactivex.Flowable;

import java.util.Map;

public interface PersonalAccountAuditContract {

    interface Model extends IModel {
        Flowable<BaseResultData> getPersonalAccountAuditParams(Map<String, String> map);
    }

    interface View extends BaseView {
        void handlePersonalAccountAudit(BaseResultData baseResultData);
    }
}
