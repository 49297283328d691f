/*
 * Declares an empty View/Model pair, so implementers get only the BaseView and IModel members.
 */
package com.eldetix.waterstationseller.issue.ui.contract;

import com.jess.arms.mvp.BaseView;
import com.jess.arms.mvp.IModel;

public interface IssueContract {
    interface View extends BaseView {
    }

    interface Model extends IModel {
    }
}
