/*
 * Declares six Model requests and six View callbacks, all sending string-keyed parameter maps and
 * exchanging BaseResultData. Except for the search pair, every member repeats one in
 * UpperAndLowerContract, so a change to a shared member there needs the same change here.
 */
package com.eldetix.waterstationseller.mine.ui.contract;

import com.jess.arms.mvp.BaseView;
import com.jess.arms.mvp.IModel;
import com.eldetix.waterstationseller.bean.BaseResultData;

import io.reactivex.Flowable;

import java.util.Map;

public interface SearchUpperAndLowerContract {

    interface Model extends IModel {
        /**
         * The only request with no counterpart in UpperAndLowerContract. Its View-side pair by
         * name is handleSearchGoods.
         */
        Flowable<BaseResultData> searchGoods(Map<String, String> map);
        Flowable<BaseResultData> getUpdateGoodsStatusParams(Map<String, String> map);
        Flowable<BaseResultData> getdelGoodParams(Map<String, String> map);
        Flowable<BaseResultData> editGoodPassword(Map<String, String> map);
        Flowable<BaseResultData> getPersonalAccountAuditParams(Map<String, String> map);
        Flowable<BaseResultData> editRemarkParams(Map<String, String> map);
    }

    interface View extends BaseView {
        void handleSearchGoods(BaseResultData baseResultData);
        void updateGoodsStatus(BaseResultData baseResultData);
        void delMyGood(BaseResultData baseResultData);
        void handleGoodPassowrd(BaseResultData baseResultData);
        void handlePersonalAccountAudit(BaseResultData baseResultData);
        void editRemark(BaseResultData baseResultData);

    }
}
