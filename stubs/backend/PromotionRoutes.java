// Part of the backend stand-in (see BackendStandIn): paid promotion of the seller's own listings
// (top placement, transaction-volume boosting, their purchase records) and the seller VIP, all paid
// from the account's balance. The packages on sale come from the seed sets promotion.*.
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.function.Function;

import static backend.BackendStandIn.SUCCESS;
import static backend.BackendStandIn.fail;
import static backend.BackendStandIn.ok;
import static backend.BackendStandIn.result;

final class PromotionRoutes {
    /** Prop types, as the listing's props and the purchase records carry them. */
    static final int VOLUME = 1;
    static final int TOP = 2;
    private static final String RECORDS = "promotion.records";
    private static final String VIP_END = "promotion.vipEnd";
    private static final String VIP_OPENED = "promotion.vipOpened";
    private static final DateTimeFormatter TIME = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm");

    private PromotionRoutes() {
    }

    static void register(BackendStandIn b) {
        b.route("props/getTopList", p -> b.signedIn(p, acc -> ok(propsPage(b, acc, "promotion.topProps"))));
        b.route("props/getBuyernumsList", p -> b.signedIn(p, acc -> ok(propsPage(b, acc, "promotion.volumeProps"))));
        b.route("props/getPropsLimit", p -> b.signedIn(p, acc -> topLimit(b, acc, p)));
        b.route("props/checkSaleNumInfo", p -> b.signedIn(p, acc -> checkSaleNum(b, acc, p)));
        b.route("props/addPropsOrder", p -> b.signedIn(p, acc -> addPropsOrder(b, acc, p)));
        b.route("props/getPropsList", p -> b.signedIn(p, acc -> propsRecords(acc, p)));
        b.route("vip/getVipList", p -> b.signedIn(p, acc -> ok(vipList(b, acc))));
        b.route("vip/openVip", p -> b.signedIn(p, acc -> openVip(b, acc, p)));
    }

    /** The account's own listings with their props, and the packages of the seed set. */
    private static JsonObject propsPage(BackendStandIn b, BackendStandIn.Account acc, String packages) {
        JsonArray goods = new JsonArray();
        for (JsonObject g : b.goods.values()) {
            if (ownedBy(g, acc)) {
                JsonObject row = new JsonObject();
                row.addProperty("id", g.get("id").getAsInt());
                row.addProperty("title", text(g, "title", ""));
                row.addProperty("rent", text(g, "rent", "0"));
                row.addProperty("rent_times", text(g, "rent_times", "0"));
                row.add("has", g.has("props") ? g.get("props").deepCopy() : new JsonArray());
                goods.add(row);
            }
        }
        JsonObject data = new JsonObject();
        data.add("goods", goods);
        data.add("props_list", b.seed(packages));
        return data;
    }

    private static Map<String, Object> topLimit(BackendStandIn b, BackendStandIn.Account acc, Map<String, String> p) {
        JsonObject goods = ownGoods(b, acc, p.get("goods_id"));
        if (goods == null) {
            return fail("请选择您自己的账号");
        }
        String end = activeEnd(goods, TOP);
        return end != null ? fail("该账号正在置顶中，到期时间: " + end) : result(SUCCESS, "可以购买", null);
    }

    private static Map<String, Object> checkSaleNum(BackendStandIn b, BackendStandIn.Account acc, Map<String, String> p) {
        JsonObject goods = ownGoods(b, acc, p.get("goods_id"));
        if (goods == null) {
            return fail("请选择您自己的账号");
        }
        JsonObject prop = findProp(b, "promotion.volumeProps", p.get("props_id"));
        if (prop == null) {
            return fail("请选择交易量");
        }
        BigDecimal money = new BigDecimal(prop.get("money").getAsString());
        String balance = yuan(BigDecimal.valueOf(acc.balance));
        if (BigDecimal.valueOf(acc.balance).compareTo(money) < 0) {
            // The app shows the text in a dialog, turning each "\n" (backslash, n) into a line break.
            return fail("账户余额不足，请先充值\\n需支付: " + yuan(money) + "元\\n当前余额: " + balance + "元");
        }
        int now = Integer.parseInt(text(goods, "rent_times", "0"));
        return result(SUCCESS, "当前交易量: " + now + "\\n购买后交易量: " + (now + prop.get("nums").getAsInt())
                + "\\n需支付: " + yuan(money) + "元\\n当前余额: " + balance + "元", null);
    }

    private static Map<String, Object> addPropsOrder(BackendStandIn b, BackendStandIn.Account acc, Map<String, String> p) {
        JsonObject goods = ownGoods(b, acc, p.get("goods_id"));
        if (goods == null) {
            return fail("请选择您自己的账号");
        }
        int type = TOP;
        JsonObject prop = findProp(b, "promotion.topProps", p.get("props_id"));
        if (prop == null) {
            type = VOLUME;
            prop = findProp(b, "promotion.volumeProps", p.get("props_id"));
        }
        if (prop == null) {
            return fail("道具不存在");
        }
        int nums = number(p.get("nums"));
        if (nums < 1) {
            return fail("购买数量不正确");
        }
        if (type == TOP && activeEnd(goods, TOP) != null) {
            return fail("该账号正在置顶中，到期时间: " + activeEnd(goods, TOP));
        }
        BigDecimal money = new BigDecimal(prop.get("money").getAsString()).multiply(BigDecimal.valueOf(nums));
        if (BigDecimal.valueOf(acc.balance).compareTo(money) < 0) {
            return fail("余额不足，请先充值");
        }
        acc.balance = BigDecimal.valueOf(acc.balance).subtract(money).doubleValue();

        String end = addProp(goods, type, prop.get("props_name").getAsString(), prop.get("days").getAsInt() * nums);
        if (type == TOP) {
            goods.addProperty("is_top", 1);
        } else {
            int boosted = Integer.parseInt(text(goods, "rent_times", "0")) + prop.get("nums").getAsInt() * nums;
            goods.addProperty("rent_times", String.valueOf(boosted));
        }
        JsonObject record = new JsonObject();
        record.addProperty("props_order_id", b.nextId());
        record.addProperty("type", type);
        record.addProperty("title", text(goods, "title", ""));
        record.addProperty("prop", prop.get("props_name").getAsString() + "  ¥" + yuan(money) + "  到期: " + end);
        record.addProperty("create_time", LocalDateTime.now().format(TIME));
        record.addProperty("goods_id", goods.get("id").getAsInt());
        record.addProperty("props_id", prop.get("id").getAsInt());
        record.addProperty("money", prop.get("money").getAsString());
        record.addProperty("name", prop.get("props_name").getAsString());
        records(acc).add(record);

        JsonObject data = new JsonObject();
        data.addProperty("props_order_id", record.get("props_order_id").getAsInt());
        data.addProperty("money", yuan(money));
        return result(SUCCESS, "购买成功", data);
    }

    /** The account's purchase records of one type, newest first, a page at a time. */
    private static Map<String, Object> propsRecords(BackendStandIn.Account acc, Map<String, String> p) {
        int type = number(p.get("type"));
        int page = Math.max(1, number(p.get("page")));
        int size = number(p.get("page_size")) > 0 ? number(p.get("page_size")) : 10;
        JsonArray ofType = new JsonArray();
        JsonArray all = records(acc);
        for (int i = all.size() - 1; i >= 0; i--) {
            if (all.get(i).getAsJsonObject().get("type").getAsInt() == type) {
                ofType.add(all.get(i));
            }
        }
        JsonArray list = new JsonArray();
        for (int i = (page - 1) * size; i < Math.min(ofType.size(), page * size); i++) {
            list.add(ofType.get(i));
        }
        JsonObject data = new JsonObject();
        data.add("list", list);
        data.addProperty("total", ofType.size());
        data.addProperty("totalPage", (ofType.size() + size - 1) / size);
        return ok(data);
    }

    private static JsonObject vipList(BackendStandIn b, BackendStandIn.Account acc) {
        LocalDate end = (LocalDate) acc.extra.get(VIP_END);
        boolean vip = end != null && !end.isBefore(LocalDate.now());
        JsonObject data = new JsonObject();
        data.addProperty("is_vip", vip ? 1 : 0);
        data.addProperty("end_time", vip ? end.toString() : "");
        data.add("list", b.seed("promotion.vipPackages"));
        return data;
    }

    private static Map<String, Object> openVip(BackendStandIn b, BackendStandIn.Account acc, Map<String, String> p) {
        int month = number(p.get("month"));
        JsonObject pack = null;
        for (JsonElement e : b.seed("promotion.vipPackages").getAsJsonArray()) {
            if (e.getAsJsonObject().get("month").getAsInt() == month) {
                pack = e.getAsJsonObject();
            }
        }
        if (pack == null) {
            return fail("请选择套餐");
        }
        if (pack.get("type").getAsInt() == 1 && acc.extra.containsKey(VIP_OPENED)) {
            return fail("首充优惠仅限首次开通");
        }
        BigDecimal money = new BigDecimal(pack.get("price").getAsString()).multiply(BigDecimal.valueOf(month));
        if (BigDecimal.valueOf(acc.balance).compareTo(money) < 0) {
            return fail("余额不足，请先充值");
        }
        acc.balance = BigDecimal.valueOf(acc.balance).subtract(money).doubleValue();
        LocalDate end = (LocalDate) acc.extra.get(VIP_END);
        LocalDate from = end == null || end.isBefore(LocalDate.now()) ? LocalDate.now() : end;
        acc.extra.put(VIP_END, from.plusMonths(month));
        acc.extra.put(VIP_OPENED, Boolean.TRUE);
        return result(SUCCESS, "开通成功，有效期至" + from.plusMonths(month), null);
    }

    static boolean ownedBy(JsonObject goods, BackendStandIn.Account acc) {
        return GoodsRoutes.owns(acc, goods);
    }

    private static JsonObject ownGoods(BackendStandIn b, BackendStandIn.Account acc, String goodsId) {
        JsonObject goods = b.goods.get(number(goodsId));
        return goods != null && ownedBy(goods, acc) ? goods : null;
    }

    private static JsonObject findProp(BackendStandIn b, String packages, String id) {
        for (JsonElement e : b.seed(packages).getAsJsonArray()) {
            if (e.getAsJsonObject().get("id").getAsInt() == number(id)) {
                return e.getAsJsonObject();
            }
        }
        return null;
    }

    /** The end time of the listing's prop of that type if it has not run out yet, else null. */
    static String activeEnd(JsonObject goods, int type) {
        JsonObject prop = prop(goods, type);
        if (prop == null) {
            return null;
        }
        String end = prop.get("end_time").getAsString();
        return LocalDateTime.parse(end, TIME).isAfter(LocalDateTime.now()) ? end : null;
    }

    private static JsonObject prop(JsonObject goods, int type) {
        if (goods.has("props")) {
            for (JsonElement e : goods.getAsJsonArray("props")) {
                if (e.getAsJsonObject().get("type").getAsInt() == type) {
                    return e.getAsJsonObject();
                }
            }
        }
        return null;
    }

    /**
     * Puts the prop on the listing (extending one of the same type that still runs), keeping the
     * listing's props ordered by type, and returns its new end time.
     */
    private static String addProp(JsonObject goods, int type, String name, int days) {
        String running = activeEnd(goods, type);
        LocalDateTime from = running == null ? LocalDateTime.now() : LocalDateTime.parse(running, TIME);
        String end = from.plusDays(days).format(TIME);
        Map<Integer, JsonObject> byType = new LinkedHashMap<>();
        JsonObject other = prop(goods, type == TOP ? VOLUME : TOP);
        JsonObject added = new JsonObject();
        added.addProperty("type", type);
        added.addProperty("name", name);
        added.addProperty("end_time", end);
        byType.put(VOLUME, type == VOLUME ? added : other);
        byType.put(TOP, type == TOP ? added : other);
        JsonArray props = new JsonArray();
        for (JsonObject o : byType.values()) {
            if (o != null) {
                props.add(o);
            }
        }
        goods.add("props", props);
        return end;
    }

    private static JsonArray records(BackendStandIn.Account acc) {
        return (JsonArray) acc.extra.computeIfAbsent(RECORDS, k -> new JsonArray());
    }

    private static String text(JsonObject o, String name, String absent) {
        return o.has(name) && !o.get(name).isJsonNull() ? o.get(name).getAsString() : absent;
    }

    private static int number(String value) {
        try {
            return Integer.parseInt(value);
        } catch (NumberFormatException | NullPointerException e) {
            return 0;
        }
    }

    private static String yuan(BigDecimal money) {
        return money.setScale(2, RoundingMode.HALF_UP).toPlainString();
    }
}
