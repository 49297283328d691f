/*
 * Declares empty Model and View interfaces that carry only the members inherited from IModel and
 * BaseView.
 */
package com.eldetix.waterstationseller.mine.ui.contract;

import com.jess.arms.mvp.BaseView;
import com.jess.arms.mvp.IModel;

public interface SubmitCommentContract {

    interface Model extends IModel {

    }

    interface View extends BaseView {
    }
}
