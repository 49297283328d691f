/*
 * Declares empty View and Model interfaces that add no methods to the MVP base types.
 */
package com.eldetix.waterstationseller.mine.ui.contract;

import com.jess.arms.mvp.BaseView;
import com.jess.arms.mvp.IModel;

public interface AdServiceBuyContract {
    interface View extends BaseView {

    }


    interface Model extends IModel {

    }
}
