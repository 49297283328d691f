/*
 * Empty View and Model pair for the lease fragment that adds nothing beyond what BaseView and
 * IModel declare.
 */
package com.eldetix.waterstationseller.mvp.ui.contract;

import com.jess.arms.mvp.BaseView;
import com.jess.arms.mvp.IModel;

public interface LeaseFrgmentContract {
    //对于经常使用的关于UI的方法可以定义到BaseView中,如显示隐藏进度条,和显示文字消息
    interface View extends BaseView {

    }

    interface Model extends IModel {

    }
}
