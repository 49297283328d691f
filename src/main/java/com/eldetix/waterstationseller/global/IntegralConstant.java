/*
 * String codes, each labelled in its Chinese doc comment with the action it names. Callers match
 * them as whole strings, so the exact text matters.
 */
package com.eldetix.waterstationseller.global;

/**
 * Most values are "1-1-" plus two digits, 01 to 14, then 21; WALLET_EXCHANGE alone uses "1-0-101",
 * so code that splits or measures these strings must not assume a fixed length.
 */
public class IntegralConstant {
    /**
     * 签到
     */
    public static final String SIGN_IN = "1-1-01";
    /**
     * 自助入驻店铺
     */
    public static final String SELF_ENTER = "1-1-02";
    /**
     * 首次上传头像
     */
    public static final String UPLOAD_HEAD = "1-1-03";
    /**
     * 查看本校在校生信息
     */
    public static final String LIKE_SCHOOL = "1-1-04";
    /**
     * PC端回答问题
     */
    public static final String ANSWER_QUESTION = "1-1-05";
    /**
     * 分享“本校日记本”
     */
    public static final String SHARE_SCHOOL = "1-1-06";
    /**
     * 被圈主设为“值”或“品”
     */
    public static final String HOT_POST = "1-1-07";
    /**
     * 发布社区帖子
     */
    public static final String COMMUNITY_POSTED = "1-1-08";
    /**
     * 评论社区帖子
     */
    public static final String COMMUNITY_COMMENT = "1-1-09";
    /**
     * 制卡
     */
    public static final String MAKE_CARD = "1-1-10";
    /**
     * 充值
     */
    public static final String RECHARGE = "1-1-11";
    /**
     * 购买商品
     */
    public static final String BUY_GOODS = "1-1-12";
    /**
     * 分享商品
     */
    public static final String SHARE_GOODS = "1-1-13";
    /**
     * 受邀请分享走势
     */
    public static final String LIMIT_SHARE = "1-1-14";
    /**
     * 提现支付宝到账
     */
    public static final String WALLET_EXCHANGE = "1-0-101";
    /**
     * 会员续费
     */
    public static final String RENEWAL = "1-1-21";
}
