/*
 * MVP contract for the search record screen: the Model offers a URL-based list request, while the
 * View takes list results, history and hot search terms, a confirmation callback and an
 * RxPermissions instance.
 */
package com.eldetix.waterstationseller.mvp.ui.contract;

import com.jess.arms.mvp.BaseView;
import com.jess.arms.mvp.IModel;
import com.eldetix.waterstationseller.bean.BaseResultData;
import com.tbruyelle.rxpermissions2.RxPermissions;

import io.reactivex.Flowable;

import java.util.List;

public interface SearchRecordContract {
    //对于经常使用的关于UI的方法可以定义到BaseView中,如显示隐藏进度条,和显示文字消息
    interface View extends BaseView {

        RxPermissions getRxPermissions();//返回权限处理,主要是PermissionGrantedArms落后于实际的权限处理的api了,所以需要我们自己处理;

        void getHomTabList(BaseResultData baseResultData);//获取列表数据

        /**
         * Unlike the other callbacks, this receives two plain string lists rather than
         * BaseResultData.
         */
        void getSearch(List<String> searchList, List<String> hotList);//搜索 模块 的数据

        void DataDell();//返回确定信息
    }

    interface Model extends IModel {
        Flowable<BaseResultData> getHomTab(String url);//推荐页面的接口
    }
}
