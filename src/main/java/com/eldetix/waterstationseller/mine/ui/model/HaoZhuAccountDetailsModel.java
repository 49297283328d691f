/*
 * Makes the network calls behind the HaoZhu account details screen: fetching details, updating a
 * goods item's status, deleting a goods item and changing its password. Each method creates an
 * RrsEncryptApi proxy from the BASE_URL Retrofit client and forwards the caller's map twice, once
 * after addCommonParams and once as given. The Gson and Application fields hold injected values
 * until onDestroy.
 */
package com.eldetix.waterstationseller.mine.ui.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.mvp.BaseModel;
import com.eldetix.waterstationseller.api.RrsEncryptApi;
import com.eldetix.waterstationseller.bean.BaseResultData;
import com.eldetix.waterstationseller.di.service.CacheManager;
import com.eldetix.waterstationseller.global.UrlConstant;
import com.eldetix.waterstationseller.mine.ui.contract.HaoZhuAccountDetailsContract;
import com.eldetix.waterstationseller.mvp.service.ServiceManager;
import com.eldetix.waterstationseller.retrofit.CustomRetrofit;
import com.eldetix.waterstationseller.utils.CommonUtils;

import io.reactivex.Flowable;

import java.util.Map;

import javax.inject.Inject;

@ActivityScope
public class HaoZhuAccountDetailsModel extends BaseModel<ServiceManager, CacheManager> implements HaoZhuAccountDetailsContract.Model {

  private Gson mGson;
  private Application mApplication;


  @Inject
  public HaoZhuAccountDetailsModel(ServiceManager serviceManager, CacheManager cacheManager, Gson gson, Application application) {
    super(serviceManager, cacheManager);
    this.mGson = gson;
    this.mApplication = application;
  }

  @Override
  public void onDestroy() {
    // Runs the base teardown and then clears both references, so they are null from then on.
    super.onDestroy();
    this.mGson = null;
    this.mApplication = null;
  }

  /**
   * The map from addCommonParams is evaluated first and the caller's map second. The returned
   * Flowable carries the server's BaseResultData for the details request.
   */
  @Override
  public Flowable<BaseResultData> getAccountDetails(Map<String, String> cartParam) {
    return CustomRetrofit.getInstance().getRetrofit(UrlConstant.BASE_URL).create(RrsEncryptApi.class).getHaozhuAccountDetails(CommonUtils.addCommonParams(cartParam), cartParam);
  }

  /**
   * The method name says "get", but it calls updateGoodsStatus and returns that endpoint's
   * Flowable.
   */
  @Override
  public Flowable<BaseResultData> getUpdateGoodsStatusParams(Map<String, String> cartParam) {
    return CustomRetrofit.getInstance().getRetrofit(UrlConstant.BASE_URL).create(RrsEncryptApi.class).updateGoodsStatus(CommonUtils.addCommonParams(cartParam), cartParam);
  }

  /**
   * Routes to delMyGoods, with the same argument pair as the other calls here.
   */
  @Override
  public Flowable<BaseResultData> getdelGoodParams(Map<String, String> cartParam) {
    return CustomRetrofit.getInstance().getRetrofit(UrlConstant.BASE_URL).create(RrsEncryptApi.class).delMyGoods(CommonUtils.addCommonParams(cartParam), cartParam);
  }

  /**
   * Sends the password-change map to updateGoodsPassword in the same form as the other requests.
   */
  @Override
  public Flowable<BaseResultData> editGoodPassword(Map<String, String> cartParam) {
    return CustomRetrofit.getInstance().getRetrofit(UrlConstant.BASE_URL).create(RrsEncryptApi.class).updateGoodsPassword(CommonUtils.addCommonParams(cartParam), cartParam);
  }
}
