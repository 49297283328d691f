/*
 * Maps a message-center entry to the Intent that opens its page, choosing by msg_type. Order
 * messages open OrderInfoActivity with an order type and id. Listing, order-list and prop-timeout
 * messages open their own screens with a tab index or goods id. Any other type yields null, so
 * callers must check the result before starting it.
 */
package com.eldetix.waterstationseller.han.utils.utils;

import android.content.Context;
import android.content.Intent;

import com.eldetix.waterstationseller.bean.NesMessageBean;
import com.eldetix.waterstationseller.mine.ui.activity.AccountManagerActivity;
import com.eldetix.waterstationseller.mine.ui.activity.BuyernumsActivity;
import com.eldetix.waterstationseller.mine.ui.activity.OrderInfoActivity;
import com.eldetix.waterstationseller.mine.ui.activity.SalerOrderActivity;
import com.eldetix.waterstationseller.mine.ui.activity.ToppingActivity;
import com.eldetix.waterstationseller.mine.ui.activity.UpperAndLowerActivity;

/**
 * 消息中心点一条消息时要打开的页面，按消息类型（与推送的 msg_type 相同）决定
 */
public class NewsIntentUtils {

    /**
     * @return 要打开的页面；消息没有对应页面（或缺少订单号）时为 null
     */
    public static Intent getJumpIntent(Context context, NesMessageBean.DataBeanX.DataBean item) {
        // A null msg_type fails every equals check, because the literal is the receiver, and falls
        // through to null.
        String msgType = item.getMsg_type();
        if ("buyer_apply_refund".equals(msgType) || "buyer_apply_refund_result".equals(msgType)
                || "buyer_forced_refund_result".equals(msgType) || "buyer_addOrderTime".equals(msgType)) {
            // 买方订单详情
            if (item.getOrder_id() == 0) {
                // Order id 0 means the field was absent, so no page is opened.
                return null;
            }
            Intent intent = new Intent(context, OrderInfoActivity.class);
            intent.putExtra("orderId", item.getOrder_id());
            intent.putExtra("orderType", 1);
            // Only this buyer branch sets isZuke, and it uses orderType 1; the seller branches use
            // orderType 2 and leave isZuke out.
            intent.putExtra("isZuke", true);
            intent.putExtra("type", "refund");
            return intent;
        } else if ("seller_order_refund".equals(msgType) || "seller_addOrderTime".equals(msgType)) {
            // 卖方订单详情，订单号取自退款单号
            if (item.getRefund_id() == 0) {
                return null;
            }
            Intent intent = new Intent(context, OrderInfoActivity.class);
            intent.putExtra("orderType", 2);
            // For these two seller types, refund_id is passed under the "orderId" key, so
            // OrderInfoActivity receives the refund id as its order id.
            intent.putExtra("orderId", item.getRefund_id());
            intent.putExtra("type", "refund");
            return intent;
        } else if ("seller_order_refund_result".equals(msgType) || "seller_forced_refund_result".equals(msgType)) {
            // The refund-result types use order_id instead, so a message with only a refund_id
            // opens nothing here.
            if (item.getOrder_id() == 0) {
                return null;
            }
            Intent intent = new Intent(context, OrderInfoActivity.class);
            intent.putExtra("orderType", 2);
            intent.putExtra("orderId", item.getOrder_id());
            intent.putExtra("type", "refund");
            return intent;
        } else if ("goods_evacuate".equals(msgType)) {
            // 上架与下架，已下架
            Intent intent = new Intent(context, UpperAndLowerActivity.class);
            // The extra key is spelled "stutas"; the receiving activities must read that exact
            // key.
            intent.putExtra("stutas", 3);
            return intent;
        } else if ("buyer_order_ok".equals(msgType)) {
            // 我租的号，交易成功
            Intent intent = new Intent(context, AccountManagerActivity.class);
            intent.putExtra("stutas", 2);
            return intent;
        } else if ("seller_order_ok".equals(msgType) || "seller_order_audit".equals(msgType)) {
            // 订单管理，已完成
            Intent intent = new Intent(context, SalerOrderActivity.class);
            intent.putExtra("stutas", 2);
            return intent;
        } else if ("new_order".equals(msgType)) {
            // 订单管理，未完成
            Intent intent = new Intent(context, SalerOrderActivity.class);
            intent.putExtra("stutas", 1);
            return intent;
        } else if ("props_top_timeout".equals(msgType)) {
            Intent intent = new Intent(context, ToppingActivity.class);
            // Unlike the order branches, goods_id has no zero check, so a missing goods_id is
            // passed as 0.
            intent.putExtra("goodId", item.getGoods_id());
            return intent;
        } else if ("props_sale_num_timeout".equals(msgType)) {
            Intent intent = new Intent(context, BuyernumsActivity.class);
            intent.putExtra("goodId", item.getGoods_id());
            return intent;
        }
        // Types not listed above, such as new kinds of server message, land here.
        return null;
    }
}
