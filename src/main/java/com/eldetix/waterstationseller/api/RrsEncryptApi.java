package com.eldetix.waterstationseller.api;

import com.eldetix.waterstationseller.bean.BaseResultData;

import io.reactivex.Flowable;

import java.util.Map;

import okhttp3.ResponseBody;

import retrofit2.http.Field;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;
import retrofit2.http.QueryMap;
import retrofit2.http.Streaming;
import retrofit2.http.Url;

/**
 * 描述：需要经过加密的接口
 * 注意：get请求：@Query  或者 @QueryMap
 * post请求：@Field 或者 @FieldMap
 */
public interface RrsEncryptApi {

    /*
     *  注册获取验证码
     */
    @FormUrlEncoded
    @POST("login/sendcode")
    Flowable<BaseResultData> getPhone(@FieldMap Map<String, String> params, @FieldMap Map<String, String> pathParams);

    /*
     *  注册获取校验码
     */
    @FormUrlEncoded
    @POST("login/verifyCode")
    Flowable<BaseResultData> getVerifyCode(@FieldMap Map<String, String> params, @FieldMap Map<String, String> pathParams);

    /*
     *  注册
     */
    @FormUrlEncoded
    @POST("login/reg")
    Flowable<BaseResultData> getRegister(@FieldMap Map<String, String> params, @FieldMap Map<String, String> pathParams);

    /*
     *  登录
     */
    @FormUrlEncoded
    @POST("login/login")
    Flowable<BaseResultData> getLogin(@FieldMap Map<String, String> params, @FieldMap Map<String, String> pathParams);

    /*
     *  快捷登录
     */
    @GET("login/quickLogin")
    Flowable<BaseResultData> quickLogin(@QueryMap Map<String, String> params, @QueryMap Map<String, String> pathParams);

    /*
     *  微信登录
     */
    @FormUrlEncoded
    @POST("login/wxlogin")
    Flowable<BaseResultData> getLoginOtherwx(@FieldMap Map<String, String> params, @FieldMap Map<String, String> pathParams);

    /*
     *  QQ登录
     */
    @FormUrlEncoded
    @POST("login/qqlogin")
    Flowable<BaseResultData> getLoginOtherqq(@FieldMap Map<String, String> params, @FieldMap Map<String, String> pathParams);

    /*
     * 游客登录
     */
    @FormUrlEncoded
    @POST("login/guestlogin")
    Flowable<BaseResultData> getLoginOthergu(@FieldMap Map<String, String> params, @FieldMap Map<String, String> pathParams);

    /*
     * WX绑定手机
     */
    @FormUrlEncoded
    @POST("login/wxbindTelephone")
    Flowable<BaseResultData> wxBindTelePhone(@FieldMap Map<String, String> params, @FieldMap Map<String, String> pathParams);


    /*
     * QQ绑定手机
     */
    @FormUrlEncoded
    @POST("login/qqbindTelephone")
    Flowable<BaseResultData> qqBindTelePhone(@FieldMap Map<String, String> params, @FieldMap Map<String, String> pathParams);

    /*
     *  忘记密码
     */
    @FormUrlEncoded
    @POST("login/forgetpwd")
    Flowable<BaseResultData> setPassword(@FieldMap Map<String, String> params, @FieldMap Map<String, String> pathParams);

    /*
     *  忘记密码
     */
    @FormUrlEncoded
    @POST("login/forgetpwd")
    Flowable<BaseResultData> getBack(@FieldMap Map<String, String> params, @FieldMap Map<String, String> pathParams);

    /*
     * 下载新版本
     */
    @Streaming
    @POST
    Flowable<ResponseBody> downloadVersion(@Url String url);

    /*
     * 是否开放实名认证
     */
    @FormUrlEncoded
    @POST("identity/status")
    Flowable<BaseResultData> getIsOpenRealName(@FieldMap Map<String, String> params, @FieldMap Map<String, String> pathParams);

    /*
     * 是否绑定身份证
     */
    @FormUrlEncoded
    @POST("identity/check")
    Flowable<BaseResultData> getIsIdCardBind(@FieldMap Map<String, String> params, @Query("token") String token);

    /*
     * 提交身份证
     */
    @FormUrlEncoded
    @POST("identity/auth")
    Flowable<BaseResultData> postAuthenticationId(@FieldMap Map<String, String> params, @FieldMap Map<String, String> pathParams);


    /*
     *  查询app状态
     */
    @FormUrlEncoded
    @POST("update/state")
    Flowable<BaseResultData> getAppStatus(@FieldMap Map<String, String> params, @Field("token") String token);

    /*
     *  获取版本配置
     */
    @FormUrlEncoded
    @POST("update/version")
    Flowable<BaseResultData> getVersion(@FieldMap Map<String, String> params, @Field("token") String token);

    /*
     *  获取首页banner
     */
    @GET("banner/getAttentions")
    Flowable<BaseResultData> getAttentions(@QueryMap Map<String, String> params, @QueryMap Map<String, String> pathParams);

    /*
     *  更多服务获取文章分类
     */
    @FormUrlEncoded
    @POST("article/getServiceInfo")
    Flowable<BaseResultData> getServiceInfo(@FieldMap Map<String, String> params, @Field("token") String token);

    /*
     *  获取投诉原因
     */
    @GET("order/getComplaintReason")
    Flowable<BaseResultData> getComReason(@QueryMap Map<String, String> params, @QueryMap Map<String, String> pathParams);

    /*
     *  获取热文排行榜
     */
    @GET("article/getHotArticleList")
    Flowable<BaseResultData> getArticle(@QueryMap Map<String, String> params, @QueryMap Map<String, String> pathParams);

    /*
     *  获取热门游戏列表
     */
    @GET("index/getHotGames")
    Flowable<BaseResultData> getZuHaoHotGameParams(@QueryMap Map<String, String> params, @Query("token") String token);


    /*
     *  获取七牛云token并生成文件名
     */
    @GET("upload/getQiniuToken")
    Flowable<BaseResultData> getQiNiu(@QueryMap Map<String, String> params, @Query("token") String token);

    /*
     * 修改手机号
     */
    @GET("login/editTelephone")
    Flowable<BaseResultData> editTelphone(@QueryMap Map<String, String> params, @QueryMap Map<String, String> pathParams);


    /*
     * 获取商品列表
     */
    @GET("game/getGoodsList")
    Flowable<BaseResultData> getScreen(@QueryMap Map<String, String> params, @QueryMap Map<String, String> pathParams);

    /*
     * 续租订单列表
     */
    @FormUrlEncoded
    @POST("order/renewalOrderList")
    Flowable<BaseResultData> getReletList(@FieldMap Map<String, String> params, @FieldMap Map<String, String> pathParams);

    /*
     * 游戏属性接口
     */
    @GET("game/getGameAttribute")
    Flowable<BaseResultData> getGameAttribute(@QueryMap Map<String, String> params, @QueryMap Map<String, String> pathParams);

    /*
     * 游戏其他属性接口
     */
    @GET("game/getOtherAttribute")
    Flowable<BaseResultData> getOtherAttribute(@QueryMap Map<String, String> params, @QueryMap Map<String, String> pathParams);

    /*
     * 区服列表接口
     */
    @GET("game/getGoodsRegionList")
    Flowable<BaseResultData> getRegionList(@QueryMap Map<String, String> params, @QueryMap Map<String, String> pathParams);

    /*
     * 下单
     */
    @GET("order/addOrder")
    Flowable<BaseResultData> addGoodsOrder(@QueryMap Map<String, String> params, @QueryMap Map<String, String> pathParams);

    /*
     * 按ID获取商品分类列表
     */
    @GET("index/getGoodsCategoryListById")
    Flowable<BaseResultData> getZuHaoGameParams(@QueryMap Map<String, String> params, @QueryMap Map<String, String> pathParams);

    /*
     * 获取商品信息
     */
    @GET("game/getGoodsInfo")
    Flowable<BaseResultData> getGoodsInfo(@QueryMap Map<String, String> params, @QueryMap Map<String, String> pathParams);

    /*
     * 获取微信公众号
     */
    @GET("ios_audit/getWx")
    Flowable<BaseResultData> getWxGZH(@QueryMap Map<String, String> params, @QueryMap Map<String, String> pathParams);

    /*
     * 充值域名
     */
    @GET("recharge/domain")
    Flowable<BaseResultData> getWwxPayHttp(@QueryMap Map<String, String> params, @QueryMap Map<String, String> pathParams);

    /*
     * 搜索商品列表
     */

    @GET("goods/searchGoods")
    Flowable<BaseResultData> getSearchGoods(@QueryMap Map<String, String> params, @QueryMap Map<String, String> pathParams);

    /*
     * 联系方式
     */

    @FormUrlEncoded
    @POST("join/getContactWay")
    Flowable<BaseResultData> getContactWay(@FieldMap Map<String, String> params, @FieldMap Map<String, String> pathParams);

    /*
     * 提交反馈
     */
    @FormUrlEncoded
    @POST("member/addFeedback")
    Flowable<BaseResultData> addFeedback(@FieldMap Map<String, String> params, @FieldMap Map<String, String> pathParams);


    /**
     * 我的发布
     */

    @GET("member/getUserGoodsList")
    Flowable<BaseResultData> getMyGoodsList(@QueryMap Map<String, String> params, @QueryMap Map<String, String> pathParams);


    /*
     * 找回登录密码/重置密码
     */
    @FormUrlEncoded
    @POST("member/setloginPassword")
    Flowable<BaseResultData> setLoginPwd(@FieldMap Map<String, String> params, @FieldMap Map<String, String> pathParams);


    /*
     * 获取城市列表
     */
    @FormUrlEncoded
    @POST("join/getCity")
    Flowable<BaseResultData> getCitys(@FieldMap Map<String, String> params, @FieldMap Map<String, String> pathParams);

    /*
     * 提交个人信息
     */
    @FormUrlEncoded
    @POST("join/joinUs")
    Flowable<BaseResultData> gotoJoinUs(@FieldMap Map<String, String> params, @FieldMap Map<String, String> pathParams);

    /*
     * 获取启动图
     */
    @GET("banner/getStartupImg")
    Flowable<BaseResultData> getSplashImg(@QueryMap Map<String, String> params, @QueryMap Map<String, String> pathParams);


    /**
     * 获取个人消息数量
     */
    @FormUrlEncoded
    @POST("member/personMsgCount")
    Flowable<BaseResultData> personMsgCount(@FieldMap Map<String, String> params, @Field("token") String token);


    /**
     * 获取消息列表
     */
    @GET("message/getMessageList")
    Flowable<BaseResultData> getNws(@QueryMap Map<String, String> params, @QueryMap Map<String, String> pathParams);


    /**
     * 获取客服邮箱
     */
    @FormUrlEncoded
    @POST("article/getEmail")
    Flowable<BaseResultData> getCustomerEmial(@FieldMap Map<String, String> params, @Query("token") String token);

    /**
     * 获取轮播图
     */
    @GET("index/banner")
    Flowable<BaseResultData> getHomeBannerParams(@QueryMap Map<String, String> params, @Query("token") String token);


    /**
     * 获取弹框信息
     */
    @FormUrlEncoded
    @POST("notice/getPopList")
    Flowable<BaseResultData> getPopList(@FieldMap Map<String, String> params, @Field("token") String token);

    /**
     * 获取首页热门游戏
     */
    @GET("index/getHomeHotGames")
    Flowable<BaseResultData> getHomTab(@QueryMap Map<String, String> params, @Query("token") String token);


    /**
     * 获取首页热门游戏PC
     */
    @GET("index/getHomePcGames")
    Flowable<BaseResultData> getHomTabPC(@QueryMap Map<String, String> params, @Query("token") String token);

    /**
     * 获取首页热门游戏手机
     */
    @GET("index/getHomePhoneGames")
    Flowable<BaseResultData> getHomTabPhone(@QueryMap Map<String, String> params, @Query("token") String token);


    /**
     * 获取首页视频
     */
    @GET("index/getHomeVideos")
    Flowable<BaseResultData> getHomTabVideo(@QueryMap Map<String, String> params, @Query("token") String token);


    /**
     * 获取通知
     */
    @GET("notice/getNoticeList")
    Flowable<BaseResultData> getNoticeList(@QueryMap Map<String, String> params, @Query("token") String token);

    /**
     * 获取非弹框通知
     */
    @GET("notice/getNopopList")
    Flowable<BaseResultData> getNotice(@QueryMap Map<String, String> params, @Query("token") String token);

    /**
     * 获取订单统计
     */
    @FormUrlEncoded
    @POST("stat/order")
    Flowable<BaseResultData> getOrderTotal(@FieldMap Map<String, String> params, @Field("token") String token);


    /**
     * 获取会员信息
     */
    @GET("member/info")
    Flowable<BaseResultData> getMemberInfo(@QueryMap Map<String, String> params, @Query("token") String token);

    /**
     * 获取会员余额
     */
    @GET("member/getMemberBalance")
    Flowable<BaseResultData> getMemberBalanceParams(@QueryMap Map<String, String> params, @Query("token") String token);


    /**
     * 获取会员收益
     */
    @GET("member/getMemberIncome")
    Flowable<BaseResultData> getMemberIncome(@QueryMap Map<String, String> params, @Query("token") String token);


    /**
     * 获取设备列表
     */
    @GET("member/getMachines")
    Flowable<BaseResultData> getMachines(@QueryMap Map<String, String> params, @Query("token") String token);


    /**
     * 获取购买人数列表
     */
    @GET("props/getBuyernumsList")
    Flowable<BaseResultData> getBuyernums(@QueryMap Map<String, String> params, @Query("token") String token);
    /**
     * 获取充值限制
     */
    @GET("recharge/getRechargeLimit")
    Flowable<BaseResultData> getChargerLimit(@QueryMap Map<String, String> params, @Query("token") String token);

    /*
     * 昨日收益
     */
    @GET("member/getYesterdayIncome")
    Flowable<BaseResultData> getYesterdayRevenue(@QueryMap Map<String, String> params, @QueryMap Map<String, String> pathParams);

    /*
     * 历史收益
     */
    @GET("member/getHistoryIncome")
    Flowable<BaseResultData> getHistoryIncome(@QueryMap Map<String, String> params, @QueryMap Map<String, String> pathParams);

    /*
     * 收益柱状图
     */
    @GET("member/getIncomeColumnar")
    Flowable<BaseResultData> getColumnarChart(@QueryMap Map<String, String> params, @QueryMap Map<String, String> pathParams);

    /*
     * 历史收益折线图
     */
    @GET("member/getIncomeBrokenLine")
    Flowable<BaseResultData> getLineChart(@QueryMap Map<String, String> params, @QueryMap Map<String, String> pathParams);

    /*
     * 提现列表
     */
    @GET("member/getWithdrawList")
    Flowable<BaseResultData> getWithdrawList(@QueryMap Map<String, String> params, @QueryMap Map<String, String> pathParams);

    /*
     * 账号总收益
     */
    @GET("member/getTotalIncome")
    Flowable<BaseResultData> getAccountTotalRevenue(@QueryMap Map<String, String> params, @QueryMap Map<String, String> pathParams);


    /*
     * 提现
     */
    @GET("member/addWithdraw")
    Flowable<BaseResultData> addWithdraw(@QueryMap Map<String, String> params, @QueryMap Map<String, String> pathParams);

    /*
     * 收益明细
     */
    @FormUrlEncoded
    @POST("member/goodsIncome")
    Flowable<BaseResultData> getIncomeDetails(@FieldMap Map<String, String> params, @FieldMap Map<String, String> pathParams);

    /*
     * 阶段收益
     */
    @FormUrlEncoded
    @POST("member/stageIncome")
    Flowable<BaseResultData> stageIncome(@FieldMap Map<String, String> params, @FieldMap Map<String, String> pathParams);

    /**
     * 余额明细
     */

    @GET("member/getMemberBalanceList")
    Flowable<BaseResultData> getBalanceDetail(@QueryMap Map<String, String> params, @QueryMap Map<String, String> pathParams);

    /**
     * 冻结列表
     */
    @GET("member/getMemberDepositList")
    Flowable<BaseResultData> getFreezeList(@QueryMap Map<String, String> params, @QueryMap Map<String, String> pathParams);

    /**
     * 商品押金列表
     */
    @FormUrlEncoded
    @POST("member/getMemberGoodsDepositList")
    Flowable<BaseResultData> getMemDepositList(@FieldMap Map<String, String> params, @FieldMap Map<String, String> pathParams);

    /**
     * 充值列表
     */
    @GET("member/getMemberRechargeList")
    Flowable<BaseResultData> getRechargeList(@QueryMap Map<String, String> params, @QueryMap Map<String, String> pathParams);

    /**
     * 创建充值订单
     */
    @GET("recharge/addRecharge")
    Flowable<BaseResultData> getRechargeOrder(@QueryMap Map<String, String> params, @QueryMap Map<String, String> pathParams);


    /**
     * 商品收藏
     */
    @GET("member/changeGoodsCollection")
    Flowable<BaseResultData> changeGoodsCollection(@QueryMap Map<String, String> params, @QueryMap Map<String, String> pathParams);

    /*
     * 更新商品状态
     */
    @GET("goods/updateGoodsStatus")
    Flowable<BaseResultData> updateGoodsStatus(@QueryMap Map<String, String> params, @QueryMap Map<String, String> pathParams);


    /*
     * 编辑个人信息
     */
    @FormUrlEncoded
    @POST("member/updateMemberInfo")
    Flowable<BaseResultData> updateMemInfo(@FieldMap Map<String, String> params, @FieldMap Map<String, String> pathParams);


    /*
     * 微信支付
     */
    @GET("pay/app")
    Flowable<BaseResultData> getWxRecharge(@QueryMap Map<String, String> params, @QueryMap Map<String, String> pathParams);


    /*
     * 支付宝支付
     */
    @GET("alipay/ali_pay")
    Flowable<BaseResultData> getAlipayRecharge(@QueryMap Map<String, String> params, @QueryMap Map<String, String> pathParams);

    /*
     * 是否开通微信支付
     */
    @GET("ios_audit/wx_pay_type")
    Flowable<BaseResultData> getWxPayType(@QueryMap Map<String, String> params, @QueryMap Map<String, String> pathParams);

    /*
     * 按条件购买排行榜
     */
    @GET("props/getTopList")
    Flowable<BaseResultData> getTopList(@QueryMap Map<String, String> params, @Query("token") String token);

    /*
     * 按条件购买上号数量
     */
    @GET("props/getPropsList")
    Flowable<BaseResultData> getPropsList(@QueryMap Map<String, String> params, @QueryMap Map<String, String> pathParams);

    /*
     * 设置推送
     */
    @FormUrlEncoded
    @POST("member/updatePushSetting")
    Flowable<BaseResultData> updatePushSet(@FieldMap Map<String, String> params, @FieldMap Map<String, String> pathParams);

    /*
     * 获取推送设置
     */
    @FormUrlEncoded
    @POST("member/getPushSetting")
    Flowable<BaseResultData> getPushSet(@FieldMap Map<String, String> params, @FieldMap Map<String, String> pathParams);

    /*
     * 购买提数检查自己有几个号以及截图
     */
    @FormUrlEncoded
    @POST("props/checkSaleNumInfo")
    Flowable<BaseResultData> getCheckSaleNum(@FieldMap Map<String, String> params, @FieldMap Map<String, String> pathParams);


    /*
     * 限制各区按条件购买数量是否充足
     */
    @FormUrlEncoded
    @POST("props/getPropsLimit")
    Flowable<BaseResultData> getPropsStart(@FieldMap Map<String, String> params, @FieldMap Map<String, String> pathParams);

    /*
     * 提交按条件购买订单
     */
    @GET("props/addPropsOrder")
    Flowable<BaseResultData> getPropsOrder(@QueryMap Map<String, String> params, @QueryMap Map<String, String> pathParams);

    /*
     * 获取分享链接
     */
    @FormUrlEncoded
    @POST("update/shareLink")
    Flowable<BaseResultData> shareLink(@FieldMap Map<String, String> params, @FieldMap Map<String, String> pathParams);

    /*
     * 商品上架
     */
    @FormUrlEncoded
    @POST("goods/add")
    Flowable<BaseResultData> addGoods(@FieldMap Map<String, String> params, @FieldMap Map<String, String> pathParams);

    /*
     * 我的账号-预购账号
     */
    @GET("order/getBuyerOrderListVv")
    Flowable<BaseResultData> getAccountManager(@QueryMap Map<String, String> params, @QueryMap Map<String, String> pathParams);

    /*
     *订单详情
     */
    @GET("order/getOrderDetail")
    Flowable<BaseResultData> getOrderInfo(@QueryMap Map<String, String> params, @QueryMap Map<String, String> pathParams);

    /*
     *订单详情引导图
     */
    @GET("order/getOrderDetailMaskLayer")
    Flowable<BaseResultData> getOrderInfoGuideImages(@QueryMap Map<String, String> params, @QueryMap Map<String, String> pathParams);


    /*
     *开通VIP
     */
    @FormUrlEncoded
    @POST("vip/openVip")
    Flowable<BaseResultData> getApplyVip(@FieldMap Map<String, String> params, @FieldMap Map<String, String> pathParams);


    /*
     *支付订单
     */
    @GET("api/Order/payOrder")
    Flowable<BaseResultData> payOrder(@QueryMap Map<String, String> params, @QueryMap Map<String, String> pathParams);

    /*
     *支付续租
     */
    @GET("api/order/payRenewal")
    Flowable<BaseResultData> payRenewal(@QueryMap Map<String, String> params, @QueryMap Map<String, String> pathParams);

    /*
     *支付按条件购买订单
     */
    @GET("api/Props/payPropsOrder")
    Flowable<BaseResultData> payPropsOrder(@QueryMap Map<String, String> params, @QueryMap Map<String, String> pathParams);

    /*
     *续租订单
     */
    @GET("order/renewalOrder")
    Flowable<BaseResultData> renewalOrder(@QueryMap Map<String, String> params, @QueryMap Map<String, String> pathParams);

    /*
     * 获取VIP列表
     */
    @FormUrlEncoded
    @POST("vip/getVipList")
    Flowable<BaseResultData> getVipList(@FieldMap Map<String, String> params, @FieldMap Map<String, String> pathParams);

    /*
     * 绑定微信
     */
    @FormUrlEncoded
    @POST("member/bindWX")
    Flowable<BaseResultData> bindWX(@FieldMap Map<String, String> params, @FieldMap Map<String, String> pathParams);

    /*
     * 绑定QQ
     */
    @FormUrlEncoded
    @POST("member/bindQQ")
    Flowable<BaseResultData> bindQQ(@FieldMap Map<String, String> params, @FieldMap Map<String, String> pathParams);
    /*
     * 绑定手机号第一步
     */
    @FormUrlEncoded
    @POST("member/bindTelephoneOne")
    Flowable<BaseResultData> bindTelPhoneOne(@FieldMap Map<String, String> params, @FieldMap Map<String, String> pathParams);

    /**
     * 绑定手机号第二次用
     */
    @FormUrlEncoded
    @POST("member/bindTelephoneTwo")
    Flowable<BaseResultData> bindTelPhoneTwo(@FieldMap Map<String, String> params, @FieldMap Map<String, String> pathParams);

    /**
     * 获取绑定状态
     */
    @FormUrlEncoded
    @POST("member/bindStatus")
    Flowable<BaseResultData> bindStatus(@FieldMap Map<String, String> params, @FieldMap Map<String, String> pathParams);


    /**
     * 解绑定
     */
    @FormUrlEncoded
    @POST("member/releaseWXandQQ")
    Flowable<BaseResultData> releaseWXQQ(@FieldMap Map<String, String> params, @FieldMap Map<String, String> pathParams);

    /**
     * 修改商品密码
     */
    @GET("goods/editGoodsPassword")
    Flowable<BaseResultData> updateGoodsPassword(@QueryMap Map<String, String> params, @QueryMap Map<String, String> pathParams);

    /**
     * 意见反馈（投诉接单方）
     */
    @FormUrlEncoded
    @POST("api/Member/addFeedback")
    Flowable<BaseResultData> loginOperator(@FieldMap Map<String, String> params, @FieldMap Map<String, String> pathParams);

    /**
     * 设置提现信息
     */
    @FormUrlEncoded
    @POST("member/editInitAccount")
    Flowable<BaseResultData> editInitAccount(@FieldMap Map<String, String> params, @FieldMap Map<String, String> pathParams);

    /**
     * 提交投诉
     */
    @FormUrlEncoded
    @POST("order/orderComplain")
    Flowable<BaseResultData> gotoComplain(@FieldMap Map<String, String> params, @FieldMap Map<String, String> pathParams);

    /**
     * 投诉列表
     */
    @GET("member/getComplaintsList")
    Flowable<BaseResultData> getComplaintList(@QueryMap Map<String, String> params, @QueryMap Map<String, String> pathParams);

    /**
     * 拉黑买家
     */
    @FormUrlEncoded
    @POST("order/laheiBuyer")
    Flowable<BaseResultData> gotoLaHeiBuyer(@FieldMap Map<String, String> params, @FieldMap Map<String, String> pathParams);

    /**
     * 申请退款
     */
    @FormUrlEncoded
    @POST("order/applyOrderRefund")
    Flowable<BaseResultData> inputDrawReason(@FieldMap Map<String, String> params, @FieldMap Map<String, String> pathParams);

    /**
     * 编辑商品
     */
    @FormUrlEncoded
    @POST("goods/edit")
    Flowable<BaseResultData> editGoods(@FieldMap Map<String, String> params, @FieldMap Map<String, String> pathParams);

    /**
     * 编辑卖家备注
     */
    @FormUrlEncoded
    @POST("goods/editSellerRemark")
    Flowable<BaseResultData> editRemarks(@FieldMap Map<String, String> params, @FieldMap Map<String, String> pathParams);

    /**
     * 修改退款状态
     */
    @FormUrlEncoded
    @POST("order/editRefundStatus")
    Flowable<BaseResultData> editRefundStatus(@FieldMap Map<String, String> params, @FieldMap Map<String, String> pathParams);

    /**
     * 取消退款
     */
    @FormUrlEncoded
    @POST("order/cancelRefundOrder")
    Flowable<BaseResultData> cancelRefund(@FieldMap Map<String, String> params, @FieldMap Map<String, String> pathParams);

    /**
     * 会员退款管理
     */
    @FormUrlEncoded
    @POST("order/memberRefundManage")
    Flowable<BaseResultData> memberReManager(@FieldMap Map<String, String> params, @FieldMap Map<String, String> pathParams);


    /**
     * 获取退款管理
     */
    @GET("order/refundManage")
    Flowable<BaseResultData> getRefundManage(@QueryMap Map<String, String> params, @QueryMap Map<String, String> pathParams);

    /**
     * 获取退款详情
     */
    @GET("order/getRefundInfo")
    Flowable<BaseResultData> getRefundInfo(@QueryMap Map<String, String> params, @QueryMap Map<String, String> pathParams);

    /**
     * 获取寄售中异常说明
     */
    @GET("goods/getErrorDeposit")
    Flowable<BaseResultData> getErrorDeposit(@QueryMap Map<String, String> params, @Query("token") String token);

    /**
     * 删除发布账号
     */
    @GET("goods/delete")
    Flowable<BaseResultData> delMyGoods(@QueryMap Map<String, String> params, @QueryMap Map<String, String> pathParams);

    /**
     * 收藏列表
     */
    @GET("member/getGoodsCollection")
    Flowable<BaseResultData> getGoodsCollection(@QueryMap Map<String, String> params, @QueryMap Map<String, String> pathParams);


    /*
     *  搜索
     */
    @GET("game/searchGoodsList")
    Flowable<BaseResultData> getScreenDetails(@QueryMap Map<String, String> params, @QueryMap Map<String, String> pathParams);

    /**
     * 卖家订单列表
     */
    @GET("order/getSalerOrderListVv")
    Flowable<BaseResultData> getSalerOrderList(@QueryMap Map<String, String> params, @QueryMap Map<String, String> pathParams);

    /**
     * 是否设置登录密码
     */
    @FormUrlEncoded
    @POST("member/passwordStatus")
    Flowable<BaseResultData> getPassStatus(@FieldMap Map<String, String> params, @FieldMap Map<String, String> pathParams);

    /**
     * 游戏字段配置接口
     */
    @GET("game/getGameFieldConfig")
    Flowable<BaseResultData> getGameFieldCon(@QueryMap Map<String, String> params, @QueryMap Map<String, String> pathParams);

    /**
     * 游戏列表接口
     */
    @FormUrlEncoded
    @POST("index/getGameList")
    Flowable<BaseResultData> getGamesList(@FieldMap Map<String, String> params, @FieldMap Map<String, String> pathParams);

    /**
     * 获取推荐商品列表
     */
    @GET("game/getRecommendGoodsList")
    Flowable<BaseResultData> getHomNumber(@QueryMap Map<String, String> params, @QueryMap Map<String, String> pathParams);

    /**
     * 获取商品详情
     */
    @GET("goods/getGoodsDetail")
    Flowable<BaseResultData> getHaozhuAccountDetails(@QueryMap Map<String, String> params, @QueryMap Map<String, String> pathParams);


    /**
     * 取消商品收藏
     */
    @FormUrlEncoded
    @POST("member/cancelCollection")
    Flowable<BaseResultData> getZukeDeleteCollection(@FieldMap Map<String, String> params, @FieldMap Map<String, String> pathParams);


    /**
     * 我的收藏
     */
    @GET("member/getMycollection")
    Flowable<BaseResultData> getZukeCollection(@QueryMap Map<String, String> params, @QueryMap Map<String, String> pathParams);

    /**
     * 获取黑名单
     */
    @FormUrlEncoded
    @POST("member/blackByMe")
    Flowable<BaseResultData> getBlackList(@FieldMap Map<String, String> params, @FieldMap Map<String, String> pathParams);

    /**
     * 移出黑名单
     */
    @FormUrlEncoded
    @POST("member/delBlackByMe")
    Flowable<BaseResultData> deletBlackListUser(@FieldMap Map<String, String> params, @FieldMap Map<String, String> pathParams);

    /**
     * 根据ID获取游戏信息
     */
    @GET("goods/getGameInfoById")
    Flowable<BaseResultData> getGameInfobyId(@QueryMap Map<String, String> params, @QueryMap Map<String, String> pathParams);

    /*
     * 筛选游戏接口
     */
    @GET("game/getGameChoose")
    Flowable<BaseResultData> getGameChoose(@QueryMap Map<String, String> params, @QueryMap Map<String, String> pathParams);

    /**
     * 删除设备
     */
    @FormUrlEncoded
    @POST("member/delEquip")
    Flowable<BaseResultData> delEquip(@FieldMap Map<String, String> params, @FieldMap Map<String, String> pathParams);

    /**
     * 青少年模式的各项限制
     */
    @FormUrlEncoded
    @POST("member/getYouthModel")
    Flowable<BaseResultData> getTeenagersInfo(@FieldMap Map<String, String> params, @FieldMap Map<String, String> pathParams);

    /**
     * 开启、关闭青少年模式
     */
    @FormUrlEncoded
    @POST("member/setYouthModel")
    Flowable<BaseResultData> switchTeenagersMode(@FieldMap Map<String, String> params, @FieldMap Map<String, String> pathParams);

    /**
     * 申诉重置青少年模式
     */
    @FormUrlEncoded
    @POST("member/youthModelAppeal")
    Flowable<BaseResultData> appealReset(@FieldMap Map<String, String> params, @FieldMap Map<String, String> pathParams);

}
