// Part of the backend stand-in (see BackendStandIn): orders of both sides, refunds, complaints,
// the blacklist, who collected the owner's listings and the launcher help of an order.
//
// An order in BackendStandIn.orders is a JSON object with the names the order beans read
// (mine/bean SalerOrderListBean, AccountManagerBean, OrderDetailBean):
//   id, sn, goods_id, goods_name, img_url, tabs, type, shfs, hours, order_money, rent, deposit,
//   create_time ("yyyy-MM-dd HH:mm:ss"), start_time and use_end_time (seconds), login_name,
//   login_passwors, shq_url, unlock_code, server (remark), region_name, server_name, money {...},
//   status (1 renting, 2 completed, -1 refund requested, -2 refunded),
//   seller_id (the owner's account id; the seed set "orders" names the owner by owner_phone, as
//   its complaints and collections do), buyer_id and buyer_name (the tenant),
//   refund (the refund requests, newest last), renewals ([{hours, goods_money, start_time,
//   use_end_time}]).
// A refund request: id, order_id, reson, desc, imgs, audit_imgs, create_time,
//   status (0 open, 1 refunded, -1 refused by the platform, -2 cancelled by the tenant),
//   refund_seller_result (0 not reviewed, 1 agreed, 2 rejected), seller_status_msg,
//   admin_status (0 not handled by the platform), admin_status_msg.
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.function.Predicate;

import static backend.BackendStandIn.fail;
import static backend.BackendStandIn.ok;
import static backend.BackendStandIn.result;

final class OrderRoutes {
    private static final String BLACKLIST = "order.blacklist";
    private static final String COMPLAINTS = "order.complaints";

    private OrderRoutes() {
    }

    static void register(BackendStandIn b) {
        b.route("order/getSalerOrderListVv", p -> b.signedIn(p, a -> sellerOrders(b, a, p)));
        b.route("order/getBuyerOrderListVv", p -> b.signedIn(p, a -> buyerOrders(b, a, p)));
        b.route("order/getOrderDetail", p -> b.signedIn(p, a -> orderDetail(b, a, p)));
        b.route("order/renewalOrderList", p -> b.signedIn(p, a -> renewals(b, a, p)));
        b.route("order/getComplaintReason", p -> b.signedIn(p, a -> reasons(b, p)));
        b.route("order/applyOrderRefund", p -> b.signedIn(p, a -> applyRefund(b, a, p)));
        b.route("order/cancelRefundOrder", p -> b.signedIn(p, a -> cancelRefund(b, a, p)));
        b.route("order/editRefundStatus", p -> b.signedIn(p, a -> reviewRefund(b, a, p)));
        b.route("order/getRefundInfo", p -> b.signedIn(p, a -> refundInfo(b, a, p)));
        b.route("order/memberRefundManage", p -> b.signedIn(p, a -> buyerRefunds(b, a, p)));
        b.route("order/orderComplain", p -> b.signedIn(p, a -> complain(b, a, p)));
        b.route("order/laheiBuyer", p -> b.signedIn(p, a -> blacklistBuyer(b, a, p)));
        b.route("member/blackByMe", p -> b.signedIn(p, a -> blacklist(a, p)));
        b.route("member/delBlackByMe", p -> b.signedIn(p, a -> unblacklist(a, p)));
        b.route("member/getComplaintsList", p -> b.signedIn(p, a -> complaints(b, a, p)));
        b.route("member/getGoodsCollection", p -> b.signedIn(p, a -> collections(b, a, p)));
        b.route("order/getOrderDetailMaskLayer", p -> b.signedIn(p, a -> helpImages(b, a, p)));
    }

    // ---- reading orders ----

    private static String str(JsonObject o, String name, String fallback) {
        JsonElement e = o.get(name);
        return e == null || e.isJsonNull() ? fallback : e.getAsString();
    }

    private static int num(JsonObject o, String name) {
        JsonElement e = o.get(name);
        return e == null || e.isJsonNull() || e.getAsString().isEmpty() ? 0 : (int) e.getAsDouble();
    }

    private static JsonArray array(JsonObject o, String name) {
        if (!o.has(name) || !o.get(name).isJsonArray()) {
            o.add(name, new JsonArray());
        }
        return o.getAsJsonArray(name);
    }

    /** Whether the account owns the order (or seed complaint, collection): by seller_id or owner_phone. */
    static boolean isSeller(JsonObject order, BackendStandIn.Account a) {
        return num(order, "seller_id") == a.id
                || !a.telephone.isEmpty() && a.telephone.equals(str(order, "owner_phone", null));
    }

    private static boolean isBuyer(JsonObject order, BackendStandIn.Account a) {
        return num(order, "buyer_id") == a.id;
    }

    private static JsonObject order(BackendStandIn b, String id) {
        for (JsonObject order : b.orders) {
            if (str(order, "id", "").equals(id)) {
                return order;
            }
        }
        return null;
    }

    private static JsonObject lastRefund(JsonObject order) {
        JsonArray refunds = array(order, "refund");
        return refunds.size() == 0 ? null : refunds.get(refunds.size() - 1).getAsJsonObject();
    }

    /** The order holding the refund request of that id, or null. */
    private static JsonObject orderOfRefund(BackendStandIn b, String refundId) {
        for (JsonObject order : b.orders) {
            for (JsonElement refund : array(order, "refund")) {
                if (str(refund.getAsJsonObject(), "id", "").equals(refundId)) {
                    return order;
                }
            }
        }
        return null;
    }

    private static JsonObject refund(JsonObject order, String refundId) {
        for (JsonElement refund : array(order, "refund")) {
            if (str(refund.getAsJsonObject(), "id", "").equals(refundId)) {
                return refund.getAsJsonObject();
            }
        }
        return null;
    }

    private static String now() {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date());
    }

    private static String period(JsonObject order) {
        if (order.has("period")) {
            return str(order, "period", "");
        }
        SimpleDateFormat format = new SimpleDateFormat("MM-dd HH:mm");
        return format.format(new Date(num(order, "start_time") * 1000L)) + " ~ "
                + format.format(new Date(num(order, "use_end_time") * 1000L));
    }

    private static int remainTime(JsonObject order) {
        return num(order, "status") == 1 ? Math.max(0, num(order, "use_end_time") - (int) (System.currentTimeMillis() / 1000)) : 0;
    }

    private static String statusText(JsonObject order) {
        switch (num(order, "status")) {
            case 1:
                return "租号中";
            case 2:
                return "已完成";
            case -1:
                return "退款中";
            case -2:
                return "已退款";
            default:
                return "待付款";
        }
    }

    /** The owner's refund-state code (filter of the owner's list) of a refund request. */
    private static String sellerRefundCode(JsonObject refund) {
        switch (num(refund, "status")) {
            case 1:
                return "1";
            case -1:
                return "2";
            case -2:
                return "-2";
            default:
                return num(refund, "refund_seller_result") == 0 ? "0" : "-1";
        }
    }

    private static String sellerRefundText(JsonObject refund) {
        switch (sellerRefundCode(refund)) {
            case "0":
                return "待处理";
            case "-1":
                return "处理中";
            case "1":
                return "已通过";
            case "2":
                return "已驳回";
            default:
                return "租客取消";
        }
    }

    private static String buyerRefundText(JsonObject refund) {
        switch (num(refund, "status")) {
            case 1:
                return "已退款";
            case -1:
                return "未通过";
            case -2:
                return "租客取消";
            default:
                return "待审核";
        }
    }

    /** Whether the order was placed between start and end ("yyyy-MM-dd", either may be empty). */
    private static boolean inRange(JsonObject order, Map<String, String> p) {
        String day = str(order, "create_time", "");
        day = day.length() >= 10 ? day.substring(0, 10) : day;
        String start = p.getOrDefault("start", "");
        String end = p.getOrDefault("end", "");
        return (start.isEmpty() || day.compareTo(start) >= 0) && (end.isEmpty() || day.compareTo(end) <= 0);
    }

    /** One page of the list (page from 1, size from the named parameter, 10 if absent). */
    private static <T> List<T> page(List<T> all, Map<String, String> p, String sizeName) {
        int page = Math.max(1, Integer.parseInt(p.getOrDefault("page", "1")));
        int size = Integer.parseInt(p.getOrDefault(sizeName, "10"));
        int from = Math.min(all.size(), (page - 1) * size);
        return new ArrayList<>(all.subList(from, Math.min(all.size(), from + size)));
    }

    private static JsonArray toArray(List<JsonObject> items) {
        JsonArray array = new JsonArray();
        items.forEach(array::add);
        return array;
    }

    /** Newest first: the orders the app places are added last. */
    private static List<JsonObject> select(BackendStandIn b, Predicate<JsonObject> test) {
        List<JsonObject> list = new ArrayList<>();
        for (int i = b.orders.size() - 1; i >= 0; i--) {
            if (test.test(b.orders.get(i))) {
                list.add(b.orders.get(i));
            }
        }
        return list;
    }

    // ---- the owner's orders ----

    private static Map<String, Object> sellerOrders(BackendStandIn b, BackendStandIn.Account a, Map<String, String> p) {
        String status = p.getOrDefault("status", "1");
        String refundStatus = p.getOrDefault("refund_status", "");
        List<JsonObject> list = select(b, o -> {
            if (!isSeller(o, a) || !inRange(o, p)) {
                return false;
            }
            JsonObject refund = lastRefund(o);
            if ("-1".equals(status)) {
                return refund != null && (refundStatus.isEmpty() || refundStatus.equals(sellerRefundCode(refund)));
            }
            return status.equals(str(o, "status", ""));
        });
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject o : page(list, p, "page_size")) {
            JsonObject row = new JsonObject();
            row.addProperty("id", num(o, "id"));
            row.addProperty("goods_id", num(o, "goods_id"));
            row.addProperty("sn", str(o, "sn", ""));
            row.addProperty("goods_name", str(o, "goods_name", ""));
            row.addProperty("goods_img_url", str(o, "img_url", ""));
            row.add("tabs", o.has("tabs") ? o.get("tabs") : new JsonArray());
            row.addProperty("type", num(o, "type"));
            row.addProperty("hours", str(o, "hours", ""));
            row.addProperty("order_money", str(o, "order_money", ""));
            row.addProperty("create_time", str(o, "create_time", ""));
            row.addProperty("period", period(o));
            row.addProperty("server", str(o, "server", ""));
            row.addProperty("remain_time", remainTime(o));
            JsonObject refund = lastRefund(o);
            if (refund != null) {
                row.addProperty("refund_status", sellerRefundText(refund));
                row.addProperty("refund_desc", str(refund, "reson", ""));
            }
            rows.add(row);
        }
        JsonObject data = new JsonObject();
        data.add("order_list", toArray(rows));
        return ok(data);
    }

    // ---- the tenant's orders ----

    private static Map<String, Object> buyerOrders(BackendStandIn b, BackendStandIn.Account a, Map<String, String> p) {
        String status = p.getOrDefault("status", "1");
        List<JsonObject> list = select(b, o -> isBuyer(o, a) && inRange(o, p) && status.equals(str(o, "status", "")));
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject o : page(list, p, "page_size")) {
            JsonObject row = new JsonObject();
            row.addProperty("id", num(o, "id"));
            row.addProperty("sn", str(o, "sn", ""));
            row.addProperty("title", str(o, "goods_name", ""));
            row.addProperty("goodsName", str(o, "goods_name", ""));
            row.addProperty("goods_img_url", str(o, "img_url", ""));
            row.add("tabs", o.has("tabs") ? o.get("tabs") : new JsonArray());
            row.addProperty("type", num(o, "type"));
            row.addProperty("status", num(o, "status"));
            row.addProperty("shfs", num(o, "shfs"));
            row.addProperty("hours", str(o, "hours", ""));
            row.addProperty("order_money", str(o, "order_money", ""));
            row.addProperty("create_time", str(o, "create_time", ""));
            SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
            row.addProperty("start_time", format.format(new Date(num(o, "start_time") * 1000L)));
            row.addProperty("end_time", format.format(new Date(num(o, "use_end_time") * 1000L)));
            row.addProperty("remain_time", remainTime(o));
            row.addProperty("login_name", str(o, "login_name", ""));
            row.addProperty("login_passwors", str(o, "login_passwors", ""));
            row.addProperty("shq_url", str(o, "shq_url", ""));
            row.addProperty("unlock_code", str(o, "unlock_code", ""));
            row.add("money", o.has("money") ? o.get("money") : new JsonObject());
            JsonObject refund = lastRefund(o);
            if (refund != null) {
                row.addProperty("refund_status", buyerRefundText(refund));
                row.addProperty("refund_desc", str(refund, "reson", ""));
            }
            rows.add(row);
        }
        JsonObject data = new JsonObject();
        data.add("order_list", toArray(rows));
        return ok(data);
    }

    private static Map<String, Object> buyerRefunds(BackendStandIn b, BackendStandIn.Account a, Map<String, String> p) {
        String sn = p.getOrDefault("sn", "");
        List<JsonObject> list = new ArrayList<>();
        for (JsonObject o : select(b, o -> isBuyer(o, a) && (sn.isEmpty() || sn.equals(str(o, "sn", ""))))) {
            JsonArray refunds = array(o, "refund");
            for (int i = refunds.size() - 1; i >= 0; i--) {
                JsonObject refund = refunds.get(i).getAsJsonObject();
                JsonObject row = new JsonObject();
                row.addProperty("id", num(refund, "id"));
                row.addProperty("status", num(refund, "status"));
                row.addProperty("create_time", str(refund, "create_time", ""));
                row.addProperty("img_url", str(o, "img_url", ""));
                row.addProperty("sn", str(o, "sn", ""));
                row.addProperty("title", str(o, "goods_name", ""));
                row.addProperty("order_money", str(o, "order_money", ""));
                row.addProperty("hours", str(o, "hours", ""));
                row.addProperty("deposit", str(o, "deposit", ""));
                row.addProperty("rent_time", period(o));
                list.add(row);
            }
        }
        JsonObject data = new JsonObject();
        data.add("list", toArray(page(list, p, "page_size")));
        return ok(data);
    }

    // ---- one order ----

    private static Map<String, Object> orderDetail(BackendStandIn b, BackendStandIn.Account a, Map<String, String> p) {
        JsonObject o = order(b, p.get("id"));
        if (o == null || !isBuyer(o, a) && !isSeller(o, a)) {
            return fail("订单不存在");
        }
        JsonObject data = new JsonObject();
        data.addProperty("id", num(o, "id"));
        data.addProperty("sn", str(o, "sn", ""));
        data.addProperty("type", num(o, "type"));
        data.addProperty("status", num(o, "status"));
        data.addProperty("status_txt", statusText(o));
        data.addProperty("goods_name", str(o, "goods_name", ""));
        data.addProperty("img_url", str(o, "img_url", ""));
        data.add("tabs", o.has("tabs") ? o.get("tabs").deepCopy() : new JsonArray());
        data.addProperty("rent", str(o, "rent", ""));
        data.addProperty("deposit", str(o, "deposit", ""));
        data.addProperty("order_money", str(o, "order_money", ""));
        data.addProperty("hours", str(o, "hours", ""));
        data.addProperty("period", period(o));
        data.addProperty("use_end_time", num(o, "use_end_time"));
        data.addProperty("shfs", num(o, "shfs"));
        data.addProperty("buyer_id", num(o, "buyer_id"));
        data.addProperty("buyer_name", str(o, "buyer_name", ""));
        data.addProperty("user", isBuyer(o, a) ? "租客" : "号主");
        if (isBuyer(o, a) && num(o, "status") == 1) {
            data.addProperty("login_name", str(o, "login_name", ""));
            data.addProperty("login_passwors", str(o, "login_passwors", ""));
            data.addProperty("shq_url", str(o, "shq_url", ""));
            data.addProperty("unlock_code", str(o, "unlock_code", ""));
        }
        JsonObject last = lastRefund(o);
        data.addProperty("refund_id", last == null ? 0 : num(last, "id"));
        JsonArray refunds = new JsonArray();
        for (JsonElement e : array(o, "refund")) {
            JsonObject refund = e.getAsJsonObject();
            JsonObject row = new JsonObject();
            row.add("imgs", array(refund, "imgs"));
            row.add("audit_imgs", array(refund, "audit_imgs"));
            row.addProperty("create_time", str(refund, "create_time", ""));
            row.addProperty("reson", str(refund, "reson", ""));
            row.addProperty("desc", str(refund, "desc", ""));
            row.addProperty("status", num(refund, "status"));
            row.addProperty("refund_seller_result", num(refund, "refund_seller_result"));
            row.addProperty("seller_status_msg", str(refund, "seller_status_msg", ""));
            row.addProperty("admin_status_msg", str(refund, "admin_status_msg", ""));
            refunds.add(row);
        }
        data.add("refund", refunds);
        return ok(data);
    }

    private static Map<String, Object> renewals(BackendStandIn b, BackendStandIn.Account a, Map<String, String> p) {
        JsonObject o = order(b, p.get("order_id"));
        if (o == null || !isBuyer(o, a) && !isSeller(o, a)) {
            return fail("订单不存在");
        }
        return ok(array(o, "renewals").deepCopy());
    }

    private static Map<String, Object> reasons(BackendStandIn b, Map<String, String> p) {
        JsonElement all = b.seed("order_complaint_reasons");
        String type = p.getOrDefault("type", "");
        if (all == null || !all.getAsJsonObject().has(type)) {
            return fail("类型错误");
        }
        return ok(all.getAsJsonObject().get(type));
    }

    private static List<String> images(String joined) {
        List<String> list = new ArrayList<>();
        for (String url : (joined == null ? "" : joined).split(",")) {
            if (!url.trim().isEmpty()) {
                list.add(url.trim());
            }
        }
        return list;
    }

    private static JsonArray imageArray(String joined) {
        JsonArray array = new JsonArray();
        images(joined).forEach(array::add);
        return array;
    }

    // ---- refunds ----

    private static Map<String, Object> applyRefund(BackendStandIn b, BackendStandIn.Account a, Map<String, String> p) {
        JsonObject o = order(b, p.get("order_id"));
        if (o == null || !isBuyer(o, a)) {
            return fail("订单不存在");
        }
        if (num(o, "status") != 1) {
            return fail("该订单当前不能申请退款");
        }
        String reason = p.getOrDefault("reson", "").trim();
        String desc = p.getOrDefault("desc", "").trim();
        if (reason.isEmpty()) {
            return fail("请选择退款原因");
        }
        if (desc.length() < 10) {
            return fail("退款说明不能少于10个字");
        }
        if (images(p.get("img_arr")).isEmpty()) {
            return fail("请上传图片凭证");
        }
        JsonObject refund = new JsonObject();
        refund.addProperty("id", b.nextId());
        refund.addProperty("order_id", num(o, "id"));
        refund.addProperty("reson", reason);
        refund.addProperty("desc", desc);
        refund.add("imgs", imageArray(p.get("img_arr")));
        refund.add("audit_imgs", new JsonArray());
        refund.addProperty("create_time", now());
        refund.addProperty("status", 0);
        refund.addProperty("refund_seller_result", 0);
        refund.addProperty("seller_status_msg", "等待号主审核");
        refund.addProperty("admin_status", 0);
        refund.addProperty("admin_status_msg", "");
        array(o, "refund").add(refund);
        o.addProperty("status", -1);
        return result(BackendStandIn.SUCCESS, "申请成功，请等待号主审核", null);
    }

    private static Map<String, Object> cancelRefund(BackendStandIn b, BackendStandIn.Account a, Map<String, String> p) {
        JsonObject o = orderOfRefund(b, p.get("oid"));
        if (o == null || !isBuyer(o, a)) {
            return fail("退款申请不存在");
        }
        JsonObject refund = refund(o, p.get("oid"));
        if (num(refund, "status") != 0) {
            return fail("该退款申请已处理，不能取消");
        }
        refund.addProperty("status", -2);
        refund.addProperty("seller_status_msg", "租客已取消申请");
        o.addProperty("status", num(o, "use_end_time") > System.currentTimeMillis() / 1000 ? 1 : 2);
        return result(BackendStandIn.SUCCESS, "取消成功", null);
    }

    private static Map<String, Object> reviewRefund(BackendStandIn b, BackendStandIn.Account a, Map<String, String> p) {
        JsonObject o = orderOfRefund(b, p.get("refund_id"));
        if (o == null || !isSeller(o, a)) {
            return fail("退款申请不存在");
        }
        JsonObject refund = refund(o, p.get("refund_id"));
        if (num(refund, "status") != 0 || num(refund, "refund_seller_result") != 0) {
            return fail("该退款申请已审核");
        }
        String result = p.getOrDefault("seller_result", "");
        String remark = p.getOrDefault("remark", "").trim();
        if (remark.length() > 150) {
            return fail("备注不能超过150字");
        }
        refund.add("audit_imgs", imageArray(p.get("refund_seller_imgs")));
        if ("1".equals(result)) {
            refund.addProperty("refund_seller_result", 1);
            refund.addProperty("status", 1);
            refund.addProperty("seller_status_msg", remark.isEmpty() ? "号主同意退款" : "号主同意退款：" + remark);
            o.addProperty("status", -2);
            for (BackendStandIn.Account buyer : b.accountsByPhone.values()) {
                if (isBuyer(o, buyer)) {
                    buyer.balance += Double.parseDouble(str(o, "order_money", "0"));
                }
            }
        } else if ("2".equals(result)) {
            if (remark.length() < 3) {
                return fail("驳回理由不能少于3个字");
            }
            refund.addProperty("refund_seller_result", 2);
            refund.addProperty("seller_status_msg", "号主驳回：" + remark);
            refund.addProperty("admin_status_msg", "平台处理中");
        } else {
            return fail("请选择审核结果");
        }
        return result(BackendStandIn.SUCCESS, "提交成功", null);
    }

    private static Map<String, Object> refundInfo(BackendStandIn b, BackendStandIn.Account a, Map<String, String> p) {
        JsonObject o;
        JsonObject refund;
        if ("order".equals(p.get("type"))) {
            o = order(b, p.get("id"));
            refund = o == null ? null : lastRefund(o);
        } else {
            o = orderOfRefund(b, p.get("id"));
            refund = o == null ? null : refund(o, p.get("id"));
        }
        if (refund == null || !isBuyer(o, a) && !isSeller(o, a)) {
            return fail("退款申请不存在");
        }
        JsonObject data = new JsonObject();
        data.addProperty("refund_id", str(refund, "id", ""));
        data.add("refund_img", array(refund, "imgs"));
        data.add("refund_seller_imgs", array(refund, "audit_imgs"));
        data.addProperty("admin_status", num(refund, "admin_status"));
        data.addProperty("refund_seller_result", num(refund, "refund_seller_result"));
        data.addProperty("name", str(o, "goods_name", ""));
        data.addProperty("order_sn", str(o, "sn", ""));
        data.addProperty("order_money", str(o, "order_money", ""));
        data.addProperty("rent_time", period(o));
        data.addProperty("create_time", str(refund, "create_time", ""));
        data.addProperty("login_name", str(o, "login_name", ""));
        data.addProperty("login_password", str(o, "login_passwors", ""));
        data.addProperty("reson", str(refund, "reson", ""));
        data.addProperty("desc", str(refund, "desc", ""));
        data.addProperty("seller_status_msg", str(refund, "seller_status_msg", ""));
        data.addProperty("admin_status_msg", str(refund, "admin_status_msg", ""));
        return ok(data);
    }

    // ---- complaints and the blacklist ----

    @SuppressWarnings("unchecked")
    private static List<JsonObject> list(BackendStandIn.Account a, String name) {
        return (List<JsonObject>) a.extra.computeIfAbsent(name, k -> new ArrayList<JsonObject>());
    }

    private static Map<String, Object> complain(BackendStandIn b, BackendStandIn.Account a, Map<String, String> p) {
        JsonObject o = order(b, p.get("order_id"));
        if (o == null || !isSeller(o, a)) {
            return fail("订单不存在");
        }
        String content = p.getOrDefault("content", "").trim();
        if (content.isEmpty()) {
            return fail("请选择投诉原因");
        }
        if (!a.password.equals(p.get("login_password"))) {
            return fail("登录密码错误");
        }
        List<String> imgs = images(p.get("imgs"));
        if (imgs.isEmpty()) {
            return fail("请上传图片凭证");
        }
        JsonObject complaint = new JsonObject();
        complaint.addProperty("status", 0);
        complaint.addProperty("sn", str(o, "sn", ""));
        complaint.addProperty("goods_name", str(o, "goods_name", ""));
        complaint.addProperty("title", str(o, "goods_name", ""));
        complaint.addProperty("image", str(o, "img_url", ""));
        complaint.addProperty("rent", str(o, "rent", ""));
        complaint.addProperty("deposit", str(o, "deposit", ""));
        complaint.addProperty("nickname", str(o, "buyer_name", ""));
        // The order's region and server, else those of its listing.
        JsonObject listing = b.goods.getOrDefault(num(o, "goods_id"), new JsonObject());
        complaint.addProperty("region_name", str(o, "region_name", str(listing, "region_name", "")));
        complaint.addProperty("server_name", str(o, "server_name", str(listing, "server_name", "")));
        String detail = p.getOrDefault("detail_reason", "").trim();
        complaint.addProperty("content", detail.isEmpty() ? content : content + "：" + detail);
        complaint.addProperty("remark", "");
        complaint.add("imgs", imageArray(p.get("imgs")));
        list(a, COMPLAINTS).add(0, complaint);
        return result(BackendStandIn.SUCCESS, "投诉成功，请等待客服处理", null);
    }

    private static Map<String, Object> complaints(BackendStandIn b, BackendStandIn.Account a, Map<String, String> p) {
        String status = p.getOrDefault("status", "0");
        List<JsonObject> all = new ArrayList<>(list(a, COMPLAINTS));
        JsonElement seed = b.seed("order_complaints");
        if (seed != null) {
            for (JsonElement e : seed.getAsJsonArray()) {
                if (isSeller(e.getAsJsonObject(), a)) {
                    all.add(e.getAsJsonObject());
                }
            }
        }
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject c : all) {
            if (status.equals(str(c, "status", "0"))) {
                rows.add(c);
            }
        }
        return ok(toArray(page(rows, p, "page_size")));
    }

    private static Map<String, Object> blacklistBuyer(BackendStandIn b, BackendStandIn.Account a, Map<String, String> p) {
        JsonObject o = order(b, p.get("order_id"));
        if (o == null || !isSeller(o, a) || !str(o, "buyer_id", "").equals(p.get("buyer_id"))) {
            return fail("订单不存在");
        }
        if (p.getOrDefault("reson", "").trim().length() < 10) {
            return fail("拉黑原因不能少于10个字");
        }
        List<JsonObject> blacklist = list(a, BLACKLIST);
        for (JsonObject entry : blacklist) {
            if (num(entry, "buyer_id") == num(o, "buyer_id")) {
                return fail("该租客已在黑名单中");
            }
        }
        JsonObject entry = new JsonObject();
        entry.addProperty("buyer_id", num(o, "buyer_id"));
        entry.addProperty("nickname", str(o, "buyer_name", ""));
        entry.addProperty("img_url", str(o, "buyer_img_url", ""));
        entry.addProperty("create_time", System.currentTimeMillis() / 1000);
        entry.addProperty("reson", p.get("reson").trim());
        blacklist.add(0, entry);
        return result(BackendStandIn.SUCCESS, "拉黑成功", null);
    }

    private static Map<String, Object> blacklist(BackendStandIn.Account a, Map<String, String> p) {
        List<JsonObject> all = list(a, BLACKLIST);
        int size = Integer.parseInt(p.getOrDefault("page_size", "10"));
        JsonObject data = new JsonObject();
        data.addProperty("total", all.size());
        data.addProperty("count", all.size());
        data.addProperty("totalPage", (all.size() + size - 1) / size);
        data.add("list", toArray(page(all, p, "page_size")));
        return ok(data);
    }

    private static Map<String, Object> unblacklist(BackendStandIn.Account a, Map<String, String> p) {
        boolean removed = list(a, BLACKLIST).removeIf(entry -> str(entry, "buyer_id", "").equals(p.get("buyer_id")));
        return removed ? result(BackendStandIn.SUCCESS, "移除成功", null) : fail("该用户不在黑名单中");
    }

    private static Map<String, Object> collections(BackendStandIn b, BackendStandIn.Account a, Map<String, String> p) {
        JsonElement seed = b.seed("order_goods_collections");
        List<JsonObject> all = new ArrayList<>();
        if (seed != null) {
            for (JsonElement e : seed.getAsJsonArray()) {
                if (isSeller(e.getAsJsonObject(), a)) {
                    JsonObject row = e.getAsJsonObject().deepCopy();
                    row.addProperty("trade_num", str(b.goods.getOrDefault(num(row, "goods_id"), new JsonObject()), "sales", "0"));
                    all.add(row);
                }
            }
        }
        // The caller's listings that accounts collected in the app (member/changeGoodsCollection).
        Set<BackendStandIn.Account> accounts = new HashSet<>(b.accountsByToken.values());
        accounts.addAll(b.accountsByPhone.values());
        for (JsonObject listing : b.goods.values()) {
            if (!GoodsRoutes.owns(a, listing)) {
                continue;
            }
            int id = num(listing, "id");
            long collected = accounts.stream().filter(acc -> SettingsRoutes.favourites(acc).contains(id)).count();
            if (collected == 0) {
                continue;
            }
            JsonObject row = new JsonObject();
            row.addProperty("goods_id", id);
            row.addProperty("type", num(listing, "type"));
            row.addProperty("sn", str(listing, "sn", "G" + id));
            row.addProperty("status_name", SettingsRoutes.statusName(listing));
            row.addProperty("img_url", str(listing, "img_url", ""));
            row.addProperty("system", num(listing, "system"));
            row.addProperty("no_play", "1".equals(str(listing, "no_play", "")) ? "禁赛中" : "");
            row.addProperty("start_hour", str(listing, "start_hour", "1"));
            row.addProperty("is_deposit", num(listing, "is_deposit") == 1 ? "是" : "否");
            row.addProperty("trade_num", str(listing, "sales", "0"));
            row.addProperty("rent", str(listing, "rent", ""));
            row.addProperty("can_sale_time", "");
            row.addProperty("beCollectedNum", String.valueOf(collected));
            row.addProperty("top", PromotionRoutes.activeEnd(listing, PromotionRoutes.TOP) == null ? 0 : 1);
            row.addProperty("is_shang", num(listing, "is_vip"));
            row.addProperty("is_error_compensation", num(listing, "is_error_compensation"));
            row.add("tags", GoodsRoutes.tabs(listing));
            row.addProperty("title", str(listing, "title", ""));
            all.add(row);
        }
        JsonObject data = new JsonObject();
        data.addProperty("total", all.size());
        data.add("list", toArray(page(all, p, "limit")));
        return ok(data);
    }

    /** The help images for the order's game and login type (seed set "order_help_images", by "game_id-shfs"). */
    private static Map<String, Object> helpImages(BackendStandIn b, BackendStandIn.Account a, Map<String, String> p) {
        JsonObject o = order(b, p.get("id"));
        if (o == null || !isBuyer(o, a) && !isSeller(o, a)) {
            return fail("订单不存在");
        }
        JsonObject listing = b.goods.getOrDefault(num(o, "goods_id"), new JsonObject());
        JsonElement all = b.seed("order_help_images");
        String key = num(listing, "game_id") + "-" + num(o, "shfs");
        JsonElement images = all == null ? null : all.getAsJsonObject().get(key);
        JsonObject data = new JsonObject();
        data.add("list", images == null ? new JsonArray() : images);
        return ok(data);
    }
}
