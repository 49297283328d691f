/*
 * MVP contract for the computer-game list. The Model turns a string parameter map into a Flowable
 * of BaseResultData. The View receives it in handleJump, which ComputerGameFragment uses to fill
 * its grid.
 */
package com.eldetix.waterstationseller.zuhaomodule.ui.contract;

import com.jess.arms.mvp.BaseView;
import com.jess.arms.mvp.IModel;
import com.eldetix.waterstationseller.bean.BaseResultData;

import io.reactivex.Flowable;

import java.util.Map;

public interface ComputerGameContract {
    //对于经常使用的关于UI的方法可以定义到BaseView中,如显示隐藏进度条,和显示文字消息
    interface View extends BaseView {
        void handleJump(BaseResultData storeBean);
    }

    //Model层定义接口,外部只需关心Model返回的数据,无需关心内部细节,即是否使用缓存
    interface Model extends IModel {
        Flowable<BaseResultData> getZuHaoComputerGameParams(Map<String, String> parms);
    }
}
