// Part of the backend stand-in (see BackendStandIn): the member's dashboard, balance, recharge,
// withdraw, frozen deposits, earnings and the seller's remark on a listing.
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.time.DayOfWeek;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.YearMonth;
import java.time.format.DateTimeFormatter;
import java.time.temporal.TemporalAdjusters;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Predicate;

import static backend.BackendStandIn.fail;
import static backend.BackendStandIn.ok;
import static backend.BackendStandIn.result;

final class MemberRoutes {
    private static final DateTimeFormatter TIME = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss");
    private static final BigDecimal MIN_RECHARGE = new BigDecimal("5");
    private static final BigDecimal MAX_RECHARGE = new BigDecimal("100000");
    /** Smallest withdrawal, and the number of withdrawals allowed in a month. */
    private static final BigDecimal MIN_WITHDRAW = new BigDecimal("10");
    private static final int WITHDRAWALS_A_MONTH = 3;
    private static final String[] WEEKDAYS = {"星期一", "星期二", "星期三", "星期四", "星期五", "星期六", "星期日"};

    /** Income from renters: a payment for a listing on a day (seed set "member_income"). */
    private static final class Income {
        final int goodsId;
        final BigDecimal money;
        final LocalDateTime time;

        Income(int goodsId, BigDecimal money, LocalDateTime time) {
            this.goodsId = goodsId;
            this.money = money;
            this.time = time;
        }
    }

    private MemberRoutes() {
    }

    static void register(BackendStandIn b) {
        // Listings of the sellers of the seed data (their income and deposits come with them).
        JsonElement listings = b.seed("member_goods");
        if (listings != null) {
            for (JsonElement item : listings.getAsJsonArray()) {
                b.goods.put(item.getAsJsonObject().get("id").getAsInt(), item.getAsJsonObject());
            }
        }
        b.route("member/info", p -> b.signedIn(p, a -> ok(info(b, a))));
        b.route("member/getMemberBalance", p -> b.signedIn(p, a -> ok(obj("balance", money(settle(a))))));
        b.route("member/personMsgCount", p -> b.signedIn(p, a -> ok(messageCounts(b, a, true))));
        b.route("recharge/domain", p -> b.signedIn(p, a -> ok(b.url())));
        b.route("recharge/addRecharge", p -> b.signedIn(p, a -> addRecharge(b, a, p)));
        b.route("pay/app", p -> b.signedIn(p, a -> pay(a, p, "wx_app")));
        b.route("alipay/ali_pay", p -> b.signedIn(p, a -> pay(a, p, "ali_app")));
        b.route("member/getMemberRechargeList", p -> b.signedIn(p, a -> rechargeList(a, p)));
        b.route("member/getMemberBalanceList", p -> b.signedIn(p, a -> balanceList(a, p)));
        b.route("recharge/getRechargeLimit", p -> b.signedIn(p, a -> ok(withdrawLimit(a))));
        b.route("member/addWithdraw", p -> b.signedIn(p, a -> addWithdraw(a, p)));
        b.route("member/getWithdrawList", p -> b.signedIn(p, a -> withdrawList(a, p)));
        b.route("member/getMemberGoodsDepositList", p -> b.signedIn(p, a -> deposits(b, a, p)));
        b.route("member/stageIncome", p -> b.signedIn(p, a -> stageIncome(b, a, p)));
        b.route("member/goodsIncome", p -> b.signedIn(p, a -> goodsIncome(b, a, p)));
        b.route("member/getYesterdayIncome", p -> b.signedIn(p, a -> dayIncome(b, a, p)));
        b.route("member/getIncomeBrokenLine", p -> b.signedIn(p, a -> lineChart(b, a, p)));
        b.route("member/getIncomeColumnar", p -> b.signedIn(p, a -> columnarChart(b, a, p)));
        b.route("member/getHistoryIncome", p -> b.signedIn(p, a -> historyIncome(b, a, p)));
        b.route("member/getTotalIncome", p -> b.signedIn(p, a -> totalIncome(b, a, p)));
        b.route("goods/editSellerRemark", p -> b.signedIn(p, a -> editRemark(b, a, p)));
    }

    // ------------------------------------------------------------------ dashboard

    private static JsonObject info(BackendStandIn b, BackendStandIn.Account a) {
        LocalDate today = LocalDate.now();
        JsonObject data = new JsonObject();
        data.addProperty("account", (String) SettingsRoutes.profile(a).get("account"));
        data.addProperty("nickname", a.nickname);
        data.addProperty("sex", (Integer) SettingsRoutes.profile(a).get("sex"));
        data.addProperty("ini_account", "vv" + a.id);
        data.addProperty("telephone", a.telephone);
        data.addProperty("introduction", (String) SettingsRoutes.profile(a).get("introduction"));
        data.addProperty("img_url", a.imgUrl);
        data.addProperty("youth_model", (Integer) a.extra.getOrDefault(TeenagersRoutes.MODE, 0));
        data.addProperty("balance", money(settle(a)));
        data.addProperty("is_vip", 0);
        data.addProperty("vip_endtime", "");
        data.addProperty("today", money(sum(b, a, i -> !i.time.toLocalDate().isBefore(today))));
        data.addProperty("week", money(sum(b, a, i -> !i.time.toLocalDate().isBefore(weekStart(today)))));
        data.addProperty("month", money(sum(b, a, i -> YearMonth.from(i.time).equals(YearMonth.from(today)))));
        data.addProperty("total", money(sum(b, a, i -> true)));
        data.addProperty("beCollectedNum", 0);
        data.add("message", messageCounts(b, a, false));
        return data;
    }

    /** The red badges: the seller's listings by status (0 checking, -1 refused, 1 on sale, 3 off). */
    private static JsonObject messageCounts(BackendStandIn b, BackendStandIn.Account a, boolean withTotals) {
        int verify = 0, refuse = 0, sale = 0, down = 0;
        for (JsonObject g : owned(b, a)) {
            int status = g.has("status") ? g.get("status").getAsInt() : 0;
            if (status == 0) {
                verify++;
            } else if (status == -1) {
                refuse++;
            } else if (status == 1) {
                sale++;
            } else if (status == 3) {
                down++;
            }
        }
        // Orders by status (1 renting, 2 completed, -1 refund requested): the owner's and the tenant's.
        int[] sold = new int[3];
        int[] rented = new int[3];
        for (JsonObject o : b.orders) {
            int status = o.has("status") ? o.get("status").getAsInt() : 0;
            int slot = status == 1 ? 0 : status == 2 ? 1 : status == -1 ? 2 : -1;
            if (slot < 0) {
                continue;
            }
            if (OrderRoutes.isSeller(o, a)) {
                sold[slot]++;
            }
            if (o.has("buyer_id") && o.get("buyer_id").getAsInt() == a.id) {
                rented[slot]++;
            }
        }
        JsonObject goods = obj("verify_num", verify, "refuse_num", refuse, "sale_num", sale, "down_num", down);
        JsonObject seller = new JsonObject();
        seller.add("order", obj("rent_num", sold[0], "finish_num", sold[1], "refund_num", sold[2]));
        seller.add("goods", goods);
        JsonObject buyer = new JsonObject();
        buyer.add("order", obj("rent_num", rented[0], "finish_num", rented[1], "refund_num", rented[2]));
        JsonObject message = new JsonObject();
        int sellerTotal = verify + refuse + sold[0] + sold[2];
        int buyerTotal = rented[0] + rented[2];
        message.addProperty("total", sellerTotal + buyerTotal);
        if (withTotals) {
            seller.addProperty("seller_total", sellerTotal);
            buyer.addProperty("buyer_total", buyerTotal);
        }
        message.add("buyer", buyer);
        message.add("seller", seller);
        return message;
    }

    // ------------------------------------------------------------------ recharge

    private static Map<String, Object> addRecharge(BackendStandIn b, BackendStandIn.Account a, Map<String, String> p) {
        BigDecimal amount = amount(p.get("money"));
        if (amount == null) {
            return fail("请输入正确的充值金额");
        }
        if (amount.compareTo(MIN_RECHARGE) < 0) {
            return fail("充值金额不能小于5元");
        }
        if (amount.compareTo(MAX_RECHARGE) > 0) {
            return fail("单次充值金额不能超过100000元");
        }
        String payType = p.get("pay_type");
        if (!"wx_app".equals(payType) && !"ali_app".equals(payType)) {
            return fail("请选择支付方式");
        }
        JsonObject order = new JsonObject();
        order.addProperty("order_id", b.nextId());
        order.addProperty("sn", "RC" + System.currentTimeMillis() + order.get("order_id").getAsInt());
        order.addProperty("money", money(amount));
        order.addProperty("pay_type", payType);
        order.addProperty("paid", false);
        order.addProperty("create_time", LocalDateTime.now().format(TIME));
        list(a, "member_recharges").add(order);
        return ok(obj("order_id", order.get("order_id").getAsInt(), "money", order.get("money").getAsString()));
    }

    /** Hands the order to the payment service the app pays with; the order stays unpaid until it says paid. */
    private static Map<String, Object> pay(BackendStandIn.Account a, Map<String, String> p, String payType) {
        JsonObject order = null;
        for (JsonObject o : list(a, "member_recharges")) {
            if (o.get("order_id").getAsString().equals(p.get("order_id"))) {
                order = o;
            }
        }
        if (order == null) {
            return fail("订单不存在");
        }
        if (order.get("paid").getAsBoolean()) {
            return fail("订单已支付");
        }
        if (!payType.equals(order.get("pay_type").getAsString())) {
            return fail("支付方式与订单不符");
        }
        String sn = order.get("sn").getAsString();
        // The Alipay handle built here is an unsigned query of out_trade_no, total_amount and
        // subject. Alipay's app payment order string also carries the app_id, the business content
        // and a signature over them.
        order.addProperty("pay_handle", "ali_app".equals(payType)
                ? "out_trade_no=" + sn + "&total_amount=" + order.get("money").getAsString() + "&subject=余额充值"
                : "wx" + sn);
        if ("ali_app".equals(payType)) {
            return ok(order.get("pay_handle").getAsString());
        }
        JsonObject data = new JsonObject();
        // The appid and partnerid here are fixed strings and the sign is only the hex hash code of
        // the order's sn. WeChat Pay's app payment parameters instead carry the merchant's own
        // appid and partnerid, a prepayid issued by WeChat, and a signature computed over the
        // fields.
        data.addProperty("appid", "wx-standin");
        data.addProperty("partnerid", "1000000001");
        data.addProperty("prepayid", order.get("pay_handle").getAsString());
        data.addProperty("noncestr", sn);
        data.addProperty("timestamp", System.currentTimeMillis() / 1000);
        data.addProperty("sign", Integer.toHexString(sn.hashCode()));
        return ok(data);
    }

    /**
     * Credits the recharges the payment service has reported paid (as its notice to a real server
     * would), then gives the balance.
     */
    private static BigDecimal settle(BackendStandIn.Account a) {
        for (JsonObject order : list(a, "member_recharges")) {
            if (order.get("paid").getAsBoolean() || !order.has("pay_handle")) {
                continue;
            }
            String handle = order.get("pay_handle").getAsString();
            boolean paid = "ali_app".equals(order.get("pay_type").getAsString())
                    ? com.jpay.alipay.JPay.isPaid(handle) : com.jpay.wxpay.JPay.isPaid(handle);
            if (paid) {
                order.addProperty("paid", true);
                BigDecimal amount = new BigDecimal(order.get("money").getAsString());
                a.balance = BigDecimal.valueOf(a.balance).add(amount).doubleValue();
                record(a, 1, "充值", "+" + money(amount));
            }
        }
        return BigDecimal.valueOf(a.balance);
    }

    private static Map<String, Object> rechargeList(BackendStandIn.Account a, Map<String, String> p) {
        settle(a);
        List<JsonObject> paid = new ArrayList<>();
        for (JsonObject order : list(a, "member_recharges")) {
            if (order.get("paid").getAsBoolean()) {
                paid.add(0, obj("sn", order.get("sn").getAsString(), "create_time",
                        order.get("create_time").getAsString(), "money", order.get("money").getAsString()));
            }
        }
        int size = intParam(p, "page_size", 10);
        JsonObject data = new JsonObject();
        data.add("recharge_list", page(paid, intParam(p, "page", 1), size));
        data.addProperty("all_page", pages(paid.size(), size));
        return ok(data);
    }

    // ------------------------------------------------------------------ balance records

    /** Type: 1 recharge, 2 withdraw, 3 spent, 4 rent-out income, 5 renting. */
    private static void record(BackendStandIn.Account a, int type, String remark, String money) {
        JsonObject item = obj("type", type, "remark", remark, "money", money,
                "create_time", LocalDateTime.now().format(TIME));
        list(a, "member_records").add(0, item);
    }

    private static Map<String, Object> balanceList(BackendStandIn.Account a, Map<String, String> p) {
        BigDecimal balance = settle(a);
        int type = intParam(p, "type", 0);
        String month = p.get("date") == null ? "" : p.get("date");
        List<JsonObject> matching = new ArrayList<>();
        for (JsonObject r : list(a, "member_records")) {
            if ((type == 0 || r.get("type").getAsInt() == type) && r.get("create_time").getAsString().startsWith(month)) {
                matching.add(obj("remark", r.get("remark").getAsString(), "create_time",
                        r.get("create_time").getAsString(), "money", r.get("money").getAsString()));
            }
        }
        int size = intParam(p, "page_size", 10);
        JsonObject data = new JsonObject();
        data.addProperty("balance", money(balance));
        data.addProperty("total_count", matching.size());
        data.addProperty("page_count", pages(matching.size(), size));
        data.add("data", page(matching, intParam(p, "page", 1), size));
        return ok(data);
    }

    // ------------------------------------------------------------------ withdraw

    private static int withdrawalsThisMonth(BackendStandIn.Account a) {
        String month = YearMonth.now().toString();
        int count = 0;
        for (JsonObject w : list(a, "member_withdraws")) {
            if (w.get("create_time").getAsString().startsWith(month)) {
                count++;
            }
        }
        return count;
    }

    private static JsonObject withdrawLimit(BackendStandIn.Account a) {
        return obj("count", withdrawalsThisMonth(a), "recharge_limit", MIN_WITHDRAW.toPlainString(),
                "withdrawals_num", WITHDRAWALS_A_MONTH);
    }

    private static Map<String, Object> addWithdraw(BackendStandIn.Account a, Map<String, String> p) {
        if (a.telephone == null || a.telephone.isEmpty()) {
            return result("-8", "请先绑定手机号", null);
        }
        String type = p.get("type");
        if ("2".equals(type) && !Boolean.TRUE.equals(a.extra.get("member_wx_follow"))) {
            // Paying out to WeChat needs the platform's official account followed.
            return result("40019", "请先关注VV租号公众号", null);
        }
        if (!"1".equals(type) && !"2".equals(type)) {
            return fail("请选择提现方式");
        }
        BigDecimal amount = amount(p.get("money"));
        if (amount == null) {
            return fail("请输入正确的提现金额");
        }
        if (amount.compareTo(MIN_WITHDRAW) < 0) {
            return fail("提现金额必须大于或者等于" + MIN_WITHDRAW.toPlainString() + "元");
        }
        if (withdrawalsThisMonth(a) >= WITHDRAWALS_A_MONTH) {
            return result("exceed", "本月提现已达最大次数，请下月在申请提现！", null);
        }
        if ("1".equals(type)) {
            String number = p.get("number");
            if (number == null || !(number.matches("1\\d{10}") || number.matches("[^@\\s]+@[^@\\s]+\\.[^@\\s]+"))) {
                return fail("请输入正确的支付宝账号");
            }
            if (p.get("real_name") == null || p.get("real_name").trim().isEmpty()) {
                return fail("请输入真实姓名");
            }
        }
        BigDecimal balance = settle(a);
        if (amount.compareTo(balance) > 0) {
            return fail("余额不足");
        }
        a.balance = balance.subtract(amount).doubleValue();
        BigDecimal fee = amount.multiply(new BigDecimal("0.02")).setScale(2, RoundingMode.HALF_UP);
        JsonObject withdraw = obj("status_name", "审核中", "create_time", LocalDateTime.now().format(TIME),
                "fund_money", money(amount.subtract(fee)), "money", money(amount), "type", type,
                "number", p.get("number") == null ? "" : p.get("number"));
        list(a, "member_withdraws").add(0, withdraw);
        record(a, 2, "1".equals(type) ? "提现到支付宝" : "提现到微信", "-" + money(amount));
        return result(BackendStandIn.SUCCESS, "提现申请已提交", null);
    }

    private static Map<String, Object> withdrawList(BackendStandIn.Account a, Map<String, String> p) {
        List<JsonObject> items = new ArrayList<>();
        for (JsonObject w : list(a, "member_withdraws")) {
            items.add(obj("status_name", w.get("status_name").getAsString(), "create_time",
                    w.get("create_time").getAsString(), "fund_money", w.get("fund_money").getAsString()));
        }
        int size = intParam(p, "page_size", 10);
        JsonObject data = new JsonObject();
        data.add("list", page(items, intParam(p, "page", 1), size));
        data.addProperty("totalPage", pages(items.size(), size));
        return ok(data);
    }

    // ------------------------------------------------------------------ frozen deposits

    private static Map<String, Object> deposits(BackendStandIn b, BackendStandIn.Account a, Map<String, String> p) {
        List<JsonObject> items = new ArrayList<>();
        JsonElement seed = b.seed("member_deposits");
        if (seed != null) {
            for (JsonElement e : seed.getAsJsonArray()) {
                JsonObject d = e.getAsJsonObject();
                JsonObject listing = b.goods.get(d.get("goods_id").getAsInt());
                if (listing != null && GoodsRoutes.owns(a, listing)) {
                    LocalDateTime time = LocalDate.now().minusDays(d.get("days_ago").getAsInt()).atTime(d.get("hour").getAsInt(), 0);
                    items.add(obj("id", d.get("id").getAsString(), "update_time", time.format(TIME),
                            "remark", d.get("remark").getAsString(), "is_return", d.get("is_return").getAsInt(),
                            "money", d.get("money").getAsString()));
                }
            }
        }
        int size = intParam(p, "page_size", 10);
        JsonObject data = new JsonObject();
        data.add("list", page(items, intParam(p, "page", 1), size));
        data.addProperty("pages", pages(items.size(), size));
        return ok(data);
    }

    // ------------------------------------------------------------------ earnings

    /** The account's listings (by member id, or by owner phone for the seed's listings). */
    private static List<JsonObject> owned(BackendStandIn b, BackendStandIn.Account a) {
        List<JsonObject> mine = new ArrayList<>();
        for (JsonObject g : b.goods.values()) {
            if (GoodsRoutes.owns(a, g)) {
                mine.add(g);
            }
        }
        return mine;
    }

    /** The renters' payments for the account's listings, from the seed set "member_income". */
    private static List<Income> incomes(BackendStandIn b, BackendStandIn.Account a) {
        List<Income> list = new ArrayList<>();
        JsonElement seed = b.seed("member_income");
        if (seed == null) {
            return list;
        }
        LocalDate today = LocalDate.now();
        for (JsonElement e : seed.getAsJsonArray()) {
            JsonObject item = e.getAsJsonObject();
            JsonObject listing = b.goods.get(item.get("goods_id").getAsInt());
            if (listing != null && GoodsRoutes.owns(a, listing)) {
                list.add(new Income(item.get("goods_id").getAsInt(), new BigDecimal(item.get("money").getAsString()),
                        today.minusDays(item.get("days_ago").getAsInt()).atTime(item.get("hour").getAsInt(), 0)));
            }
        }
        return list;
    }

    private static BigDecimal sum(BackendStandIn b, BackendStandIn.Account a, Predicate<Income> when) {
        BigDecimal total = BigDecimal.ZERO;
        for (Income i : incomes(b, a)) {
            if (when.test(i)) {
                total = total.add(i.money);
            }
        }
        return total;
    }

    private static LocalDate weekStart(LocalDate day) {
        return day.with(TemporalAdjusters.previousOrSame(DayOfWeek.MONDAY));
    }

    private static Predicate<Income> between(LocalDate from, LocalDate to) {
        return i -> !i.time.toLocalDate().isBefore(from) && !i.time.toLocalDate().isAfter(to);
    }

    /** Per listing that earned in the period: its income and its number of orders, listing order kept. */
    private static Map<Integer, BigDecimal[]> perListing(BackendStandIn b, BackendStandIn.Account a, Predicate<Income> when) {
        Map<Integer, BigDecimal[]> rows = new LinkedHashMap<>();
        for (Income i : incomes(b, a)) {
            if (when.test(i)) {
                BigDecimal[] row = rows.computeIfAbsent(i.goodsId, k -> new BigDecimal[]{BigDecimal.ZERO, BigDecimal.ZERO});
                row[0] = row[0].add(i.money);
                row[1] = row[1].add(BigDecimal.ONE);
            }
        }
        return rows;
    }

    private static String text(JsonObject listing, String name) {
        return listing.has(name) && !listing.get(name).isJsonNull() ? listing.get(name).getAsString() : "";
    }

    private static int number(JsonObject listing, String name) {
        return listing.has(name) && !listing.get(name).isJsonNull() ? listing.get(name).getAsInt() : 0;
    }

    /** member/stageIncome: type 1 today, 2 this week, 3 this month. */
    private static Map<String, Object> stageIncome(BackendStandIn b, BackendStandIn.Account a, Map<String, String> p) {
        LocalDate today = LocalDate.now();
        int type = intParam(p, "type", 1);
        LocalDate from = type == 3 ? today.withDayOfMonth(1) : type == 2 ? weekStart(today) : today;
        String title = type == 3 ? "本月收入" : type == 2 ? "本周收入" : "本日收入";
        Map<Integer, BigDecimal[]> rows = perListing(b, a, between(from, today));
        List<JsonObject> items = new ArrayList<>();
        BigDecimal profit = BigDecimal.ZERO;
        int orders = 0;
        for (Map.Entry<Integer, BigDecimal[]> row : rows.entrySet()) {
            JsonObject g = b.goods.get(row.getKey());
            profit = profit.add(row.getValue()[0]);
            orders += row.getValue()[1].intValue();
            items.add(obj("id", row.getKey(), "goods_remark", text(g, "goods_remark"), "img_url", text(g, "img_url"),
                    "sn", text(g, "sn"), "create_time", text(g, "create_time"), "name", text(g, "name"),
                    "title", text(g, "title"), "login_name", text(g, "login_name"), "rent", text(g, "rent"),
                    "purchase_num", row.getValue()[1].toPlainString(), "status", number(g, "status"),
                    "goods_profit", money(row.getValue()[0]), "goods_order_num", row.getValue()[1].toPlainString()));
        }
        int size = 10;
        JsonObject data = new JsonObject();
        data.add("list", page(items, intParam(p, "page", 1), size));
        data.addProperty("total", items.size());
        data.addProperty("totalPage", pages(items.size(), size));
        data.addProperty("profit_count", money(profit));
        data.addProperty("order_count", String.valueOf(orders));
        return result(BackendStandIn.SUCCESS, title, data);
    }

    /** member/goodsIncome: each listing's income over the last two weeks, three weeks or three months. */
    private static Map<String, Object> goodsIncome(BackendStandIn b, BackendStandIn.Account a, Map<String, String> p) {
        LocalDate today = LocalDate.now();
        String type = p.get("type") == null ? "week" : p.get("type");
        List<String> titles = new ArrayList<>();
        List<Predicate<Income>> columns = new ArrayList<>();
        if ("three_month".equals(type)) {
            String[] names = {"本月", "上月", "上上月"};
            for (int n = 0; n < 3; n++) {
                YearMonth month = YearMonth.from(today).minusMonths(n);
                titles.add(names[n]);
                columns.add(between(month.atDay(1), month.atEndOfMonth()));
            }
        } else {
            String[] names = {"本周", "上周", "上上周"};
            for (int n = 0; n < ("three_week".equals(type) ? 3 : 2); n++) {
                LocalDate start = weekStart(today).minusWeeks(n);
                titles.add(names[n]);
                columns.add(between(start, start.plusDays(6)));
            }
        }
        List<JsonObject> items = new ArrayList<>();
        for (JsonObject g : owned(b, a)) {
            int id = g.get("id").getAsInt();
            JsonArray income = new JsonArray();
            boolean earned = false;
            for (Predicate<Income> column : columns) {
                BigDecimal total = sum(b, a, i -> i.goodsId == id && column.test(i));
                earned |= total.signum() > 0;
                income.add(obj("goods_profit", money(total)));
            }
            if (earned) {
                JsonObject row = new JsonObject();
                row.addProperty("title", text(g, "title"));
                row.add("income", income);
                items.add(row);
            }
        }
        int size = 10;
        JsonObject data = new JsonObject();
        data.add("list", page(items, intParam(p, "page", 1), size));
        data.addProperty("count_limit", items.size());
        data.addProperty("pages", pages(items.size(), size));
        JsonArray timeTitle = new JsonArray();
        titles.forEach(timeTitle::add);
        data.add("time_title", timeTitle);
        return ok(data);
    }

    /** A day ("yyyy-MM-dd"), a month ("yyyy-MM"), or today when empty; "." is taken as "-". */
    private static LocalDate[] period(String date) {
        String d = date == null ? "" : date.trim().replace('.', '-');
        if (d.isEmpty()) {
            return new LocalDate[]{LocalDate.now(), LocalDate.now()};
        }
        if (d.length() <= 7) {
            YearMonth month = YearMonth.parse(d);
            return new LocalDate[]{month.atDay(1), month.atEndOfMonth()};
        }
        LocalDate day = LocalDate.parse(d);
        return new LocalDate[]{day, day};
    }

    /** Rows of YesterdayRevenue and AccountTotalRevenue: the listing's income in the period; its remark is "server". */
    private static JsonObject revenueRow(BackendStandIn b, BackendStandIn.Account a, JsonObject g, BigDecimal[] row, String label) {
        int id = g.get("id").getAsInt();
        LocalDate today = LocalDate.now();
        JsonObject item = obj("day_num", label, "game_id", number(g, "game_id"), "goods_name", text(g, "name"), "id", id,
                "img_url", text(g, "img_url"), "region_id", number(g, "region_id"), "region_name", text(g, "region_name"),
                "server", text(g, "goods_remark"), "server_id", number(g, "server_id"), "server_name", text(g, "server_name"),
                "title", text(g, "title"), "type", number(g, "type"), "sn", text(g, "sn"));
        item.addProperty("now_week_income", money(sum(b, a, i -> i.goodsId == id && between(weekStart(today), today).test(i))));
        item.addProperty("total_income", money(row[0]));
        return item;
    }

    private static Map<String, Object> dayIncome(BackendStandIn b, BackendStandIn.Account a, Map<String, String> p) {
        String date = p.get("date") == null ? "" : p.get("date");
        LocalDate[] period;
        try {
            period = period(date);
        } catch (RuntimeException e) {
            return fail("日期格式不正确");
        }
        LocalDate yesterday = LocalDate.now().minusDays(1);
        if (date.isEmpty()) {
            // The screen opens on yesterday.
            period = new LocalDate[]{yesterday, yesterday};
        }
        if (period[0].isAfter(yesterday) && period[0].equals(period[1])) {
            return fail("时间不可超过" + yesterday.toString().replace('-', '.'));
        }
        if (period[0].isAfter(LocalDate.now())) {
            return fail("时间不可超过本月");
        }
        String label = date.isEmpty() ? "昨日" : period[0].equals(period[1]) ? "当日" : "当月";
        Map<Integer, BigDecimal[]> rows = perListing(b, a, between(period[0], period[1]));
        List<JsonObject> items = new ArrayList<>();
        BigDecimal total = BigDecimal.ZERO;
        int orders = 0;
        for (Map.Entry<Integer, BigDecimal[]> row : rows.entrySet()) {
            items.add(revenueRow(b, a, b.goods.get(row.getKey()), row.getValue(), label));
            total = total.add(row.getValue()[0]);
            orders += row.getValue()[1].intValue();
        }
        JsonObject data = new JsonObject();
        data.add("list", page(items, intParam(p, "page", 1), intParam(p, "page_size", 10)));
        data.addProperty("total_income", total.setScale(2, RoundingMode.HALF_UP));
        data.addProperty("total_num", orders);
        return ok(data);
    }

    private static Map<String, Object> totalIncome(BackendStandIn b, BackendStandIn.Account a, Map<String, String> p) {
        String start = p.get("start_time") == null ? "" : p.get("start_time");
        String end = p.get("end_time") == null ? "" : p.get("end_time");
        LocalDate from = LocalDate.MIN;
        LocalDate to = LocalDate.now();
        try {
            if (!start.isEmpty()) {
                from = LocalDate.parse(start.replace('.', '-'));
            }
            if (!end.isEmpty()) {
                to = LocalDate.parse(end.replace('.', '-'));
            }
        } catch (RuntimeException e) {
            return fail("日期格式不正确");
        }
        if (from.isAfter(to)) {
            return fail("开始时间不可大于结束时间");
        }
        if (to.isAfter(LocalDate.now())) {
            return fail("时间筛选不可超过今日");
        }
        String label = start.isEmpty() ? "累计" : "区间";
        Map<Integer, BigDecimal[]> rows = perListing(b, a, between(from, to));
        List<JsonObject> items = new ArrayList<>();
        BigDecimal total = BigDecimal.ZERO;
        int orders = 0;
        for (Map.Entry<Integer, BigDecimal[]> row : rows.entrySet()) {
            items.add(revenueRow(b, a, b.goods.get(row.getKey()), row.getValue(), label));
            total = total.add(row.getValue()[0]);
            orders += row.getValue()[1].intValue();
        }
        JsonObject data = new JsonObject();
        data.add("list", page(items, intParam(p, "page", 1), intParam(p, "page_size", 10)));
        data.addProperty("total_income", money(total));
        data.addProperty("total_num", String.valueOf(orders));
        return ok(data);
    }

    /** member/getIncomeBrokenLine: the day's income and orders hour by hour (24 points). */
    private static Map<String, Object> lineChart(BackendStandIn b, BackendStandIn.Account a, Map<String, String> p) {
        LocalDate day;
        try {
            day = period(p.get("date"))[0];
        } catch (RuntimeException e) {
            return fail("日期格式不正确");
        }
        JsonArray list = new JsonArray();
        BigDecimal total = BigDecimal.ZERO;
        int orders = 0;
        for (int hour = 0; hour < 24; hour++) {
            BigDecimal income = BigDecimal.ZERO;
            int count = 0;
            for (Income i : incomes(b, a)) {
                if (i.time.toLocalDate().equals(day) && i.time.getHour() == hour) {
                    income = income.add(i.money);
                    count++;
                }
            }
            total = total.add(income);
            orders += count;
            list.add(obj("total_income", money(income), "total_num", String.valueOf(count)));
        }
        JsonObject data = obj("w", WEEKDAYS[day.getDayOfWeek().getValue() - 1], "total_income", money(total),
                "total_num", String.valueOf(orders));
        data.add("list", list);
        return ok(data);
    }

    /** member/getIncomeColumnar: the month's income, with the six months up to it as bars. */
    private static Map<String, Object> columnarChart(BackendStandIn b, BackendStandIn.Account a, Map<String, String> p) {
        YearMonth month;
        try {
            month = YearMonth.from(period(p.get("date"))[0]);
        } catch (RuntimeException e) {
            return fail("日期格式不正确");
        }
        JsonArray list = new JsonArray();
        JsonObject data = new JsonObject();
        for (int n = 5; n >= 0; n--) {
            YearMonth m = month.minusMonths(n);
            Map<Integer, BigDecimal[]> rows = perListing(b, a, between(m.atDay(1), m.atEndOfMonth()));
            BigDecimal income = BigDecimal.ZERO;
            int count = 0;
            for (BigDecimal[] row : rows.values()) {
                income = income.add(row[0]);
                count += row[1].intValue();
            }
            list.add(obj("month", m.getMonthValue() + "月", "total_income", money(income), "total_num", String.valueOf(count)));
            if (n == 0) {
                data.addProperty("total_income", money(income));
                data.addProperty("total_num", String.valueOf(count));
            }
        }
        data.add("list", list);
        return ok(data);
    }

    /** member/getHistoryIncome: the last 7 days (week), 3 weeks or 3 months, oldest first. */
    private static Map<String, Object> historyIncome(BackendStandIn b, BackendStandIn.Account a, Map<String, String> p) {
        LocalDate today = LocalDate.now();
        String type = p.get("type") == null ? "week" : p.get("type");
        JsonArray list = new JsonArray();
        for (int n = "week".equals(type) ? 6 : 2; n >= 0; n--) {
            LocalDate from;
            LocalDate to;
            String title;
            if ("three_month".equals(type)) {
                YearMonth m = YearMonth.from(today).minusMonths(n);
                from = m.atDay(1);
                to = m.atEndOfMonth();
                title = m.getMonthValue() + "月";
            } else if ("three_week".equals(type)) {
                from = weekStart(today).minusWeeks(n);
                to = from.plusDays(6);
                title = from.format(DateTimeFormatter.ofPattern("MM.dd")) + "周";
            } else {
                from = today.minusDays(n);
                to = from;
                title = from.format(DateTimeFormatter.ofPattern("MM.dd"));
            }
            BigDecimal income = BigDecimal.ZERO;
            int count = 0;
            for (BigDecimal[] row : perListing(b, a, between(from, to)).values()) {
                income = income.add(row[0]);
                count += row[1].intValue();
            }
            list.add(obj("money", income.floatValue(), "order_num", count, "title", title));
        }
        return ok(list);
    }

    // ------------------------------------------------------------------ remark

    private static Map<String, Object> editRemark(BackendStandIn b, BackendStandIn.Account a, Map<String, String> p) {
        JsonObject listing;
        try {
            listing = b.goods.get(Integer.parseInt(p.get("goods_id")));
        } catch (RuntimeException e) {
            listing = null;
        }
        if (listing == null || !GoodsRoutes.owns(a, listing)) {
            return fail("账号不存在");
        }
        String remark = p.get("remark") == null ? "" : p.get("remark").trim();
        if (remark.isEmpty()) {
            return fail("备注不能为空!");
        }
        if (remark.length() > 6) {
            return fail("最多备注6个字符");
        }
        if (remark.equals(text(listing, "goods_remark"))) {
            return fail("不能备注相同的内容");
        }
        listing.addProperty("goods_remark", remark);
        // The owner's orders of the listing show the same remark.
        for (JsonObject o : b.orders) {
            if (o.has("goods_id") && o.get("goods_id").getAsInt() == listing.get("id").getAsInt()
                    && o.has("seller_id") && o.get("seller_id").getAsInt() == a.id) {
                o.addProperty("server", remark);
            }
        }
        return result(BackendStandIn.SUCCESS, "备注成功", null);
    }

    // ------------------------------------------------------------------ helpers

    @SuppressWarnings("unchecked")
    private static List<JsonObject> list(BackendStandIn.Account a, String key) {
        return (List<JsonObject>) a.extra.computeIfAbsent(key, k -> new ArrayList<JsonObject>());
    }

    /** A money amount with at most two decimals, or null. */
    private static BigDecimal amount(String text) {
        if (text == null || !text.trim().matches("\\d+(\\.\\d{1,2})?")) {
            return null;
        }
        return new BigDecimal(text.trim());
    }

    private static String money(BigDecimal value) {
        return value.setScale(2, RoundingMode.HALF_UP).toPlainString();
    }

    private static int intParam(Map<String, String> p, String name, int otherwise) {
        try {
            return Integer.parseInt(p.get(name));
        } catch (RuntimeException e) {
            return otherwise;
        }
    }

    private static int pages(int count, int size) {
        return size <= 0 ? 1 : (count + size - 1) / size;
    }

    private static JsonArray page(List<JsonObject> items, int page, int size) {
        JsonArray array = new JsonArray();
        int from = Math.max(0, (page - 1) * size);
        for (int i = from; i < Math.min(items.size(), from + size); i++) {
            array.add(items.get(i));
        }
        return array;
    }

    private static JsonObject obj(Object... pairs) {
        JsonObject o = new JsonObject();
        for (int i = 0; i < pairs.length; i += 2) {
            Object v = pairs[i + 1];
            if (v instanceof Number) {
                o.addProperty((String) pairs[i], (Number) v);
            } else {
                o.addProperty((String) pairs[i], String.valueOf(v));
            }
        }
        return o;
    }
}
