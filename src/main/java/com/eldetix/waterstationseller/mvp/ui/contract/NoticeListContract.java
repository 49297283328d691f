/*
 * MVP contract for the notice list, with a URL-based getNotice request and a getNoticeMsg
 * callback, the same pair HomeFragmentContract declares.
 */
package com.eldetix.waterstationseller.mvp.ui.contract;

import com.jess.arms.mvp.BaseView;
import com.jess.arms.mvp.IModel;
import com.eldetix.waterstationseller.bean.BaseResultData;

import io.reactivex.Flowable;

/**
 * 类描述：[公告列表]
 * <p>
 */
public interface NoticeListContract {

    //对于经常使用的关于UI的方法可以定义到BaseView中,如显示隐藏进度条,和显示文字消息
    interface View extends BaseView {

        void getNoticeMsg(BaseResultData baseResultData);
    }

    interface Model extends IModel {
        Flowable<BaseResultData> getNotice(String url);

    }
}
