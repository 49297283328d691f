// Part of the backend stand-in (see BackendStandIn): the home page, the games and their listings
// as renters browse, search and view them, favourites, share links, and renting a listing or
// extending a rental paid from the balance (Account.balance; MemberRoutes answers the balance).
//
// Games are the one catalogue GoodsRoutes publishes against (seed/goods.json): "goods_games" (id,
// name, type: 1 mobile, 2 PC, 3 video, 4 booster, hot, img_url), their regions and servers
// "goods_regions" and their attributes "goods_attributes", which are also the renters' filter.
// A listing in BackendStandIn.goods is a flat JSON object with the names the publishing screens
// send (game_id, type, system, title, remark, rent, start_hour, five_money, ten_money, day_money,
// week_money, is_deposit, deposit, no_play, is_rank, hero_nums, skin_nums, level, segment_id, vip,
// login_name, login_password, region_id, server_id, img_arry, attribute), plus id, member_id (the
// owner), status (1 on the shelf), name (the game's), region_name, server_name, img_url, shfs (1
// account and password, 2 and 3 a launcher), sales, is_top, is_vip, is_error_compensation, as
// GoodsRoutes stores them. Missing names read as empty or 0.
// The favourites of an account are kept in Account.extra "home.collections" (goods ids).
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.math.BigDecimal;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;
import java.util.Date;
import java.util.List;
import java.util.Map;
import java.util.function.Predicate;

import static backend.BackendStandIn.fail;
import static backend.BackendStandIn.notLoggedIn;
import static backend.BackendStandIn.ok;

final class HomeRoutes {
    private static final int PAGE_SIZE = 10;
    private static final String COLLECTIONS = "home.collections";
    /** A game's type by number, as the hot game grids read it. */
    private static final String[] TYPES = {"", "phone", "pc", "video", "booster"};

    private HomeRoutes() {
    }

    static void register(BackendStandIn b) {
        b.route("index/getHomeHotGames", p -> ok(homeGames(b, g -> num(g, "hot") == 1, true)));
        b.route("index/getHomePhoneGames", p -> ok(gameList(homeGames(b, g -> num(g, "type") == 1, false))));
        b.route("index/getHomePcGames", p -> ok(gameList(homeGames(b, g -> num(g, "type") == 2, false))));
        b.route("index/getHotGames", p -> hotGames(b));
        b.route("index/getGoodsCategoryListById", p -> category(b, p));
        b.route("index/getGameList", p -> regions(b, p));
        b.route("game/getGameChoose", p -> choose(b, p));
        b.route("game/getGoodsList", p -> goodsList(b, p));
        b.route("game/getRecommendGoodsList", p -> recommended(b, p));
        b.route("game/searchGoodsList", p -> search(b, p));
        b.route("game/getGoodsInfo", p -> goodsInfo(b, p));
        b.route("article/getHotArticleList", p -> articles(b, p));
        b.route("member/changeGoodsCollection", p -> collect(b, p));
        b.route("update/shareLink", p -> shareLink(b, p));
        b.route("order/addOrder", p -> addOrder(b, p));
        b.route("order/renewalOrder", p -> renew(b, p));
    }

    // ---- reading JSON ----

    private static String str(JsonObject o, String name) {
        JsonElement e = o.get(name);
        return e == null || e.isJsonNull() ? "" : e.getAsString();
    }

    private static int num(JsonObject o, String name) {
        String s = str(o, name);
        return s.isEmpty() ? 0 : new BigDecimal(s).intValue();
    }

    private static BigDecimal money(JsonObject o, String name) {
        String s = str(o, name);
        return s.isEmpty() ? BigDecimal.ZERO : new BigDecimal(s);
    }

    private static String yuan(BigDecimal value) {
        return value.setScale(2, BigDecimal.ROUND_HALF_UP).toPlainString();
    }

    private static JsonArray array(List<JsonObject> list) {
        JsonArray array = new JsonArray();
        list.forEach(array::add);
        return array;
    }

    // ---- games ----

    private static List<JsonObject> games(BackendStandIn b) {
        List<JsonObject> list = new ArrayList<>();
        JsonElement seed = b.seed("goods_games");
        if (seed != null) {
            seed.getAsJsonArray().forEach(e -> list.add(e.getAsJsonObject()));
        }
        return list;
    }

    private static JsonObject game(BackendStandIn b, String id) {
        for (JsonObject g : games(b)) {
            if (str(g, "id").equals(id)) {
                return g;
            }
        }
        return null;
    }

    /** Games as the home grids read them: id, name, img_url (and type where asked). */
    private static JsonArray homeGames(BackendStandIn b, Predicate<JsonObject> test, boolean withType) {
        List<JsonObject> list = new ArrayList<>();
        for (JsonObject g : games(b)) {
            if (test.test(g)) {
                JsonObject item = new JsonObject();
                item.addProperty("id", num(g, "id"));
                item.addProperty("name", str(g, "name"));
                item.addProperty("img_url", str(g, "img_url"));
                if (withType) {
                    item.addProperty("type", TYPES[num(g, "type")]);
                }
                list.add(item);
            }
        }
        return array(list);
    }

    private static JsonObject gameList(JsonArray games) {
        JsonObject data = new JsonObject();
        data.add("game_list", games);
        return data;
    }

    private static Map<String, Object> hotGames(BackendStandIn b) {
        JsonArray groups = new JsonArray();
        String[][] types = {{"1", "热门手游"}, {"2", "热门端游"}};
        for (String[] type : types) {
            JsonArray list = homeGames(b, g -> num(g, "hot") == 1 && str(g, "type").equals(type[0]), false);
            if (list.size() > 0) {
                JsonObject group = new JsonObject();
                group.addProperty("title", type[1]);
                group.addProperty("type", type[0]);
                group.add("list", list);
                groups.add(group);
            }
        }
        return ok(groups);
    }

    private static Map<String, Object> category(BackendStandIn b, Map<String, String> p) {
        String cate = p.getOrDefault("cate_id", "");
        JsonArray hot = new JsonArray();
        JsonArray all = new JsonArray();
        for (JsonObject g : games(b)) {
            if (!str(g, "type").equals(cate)) {
                continue;
            }
            JsonObject item = new JsonObject();
            item.addProperty("id", num(g, "id"));
            item.addProperty("name", str(g, "name"));
            item.addProperty("top_url", str(g, "img_url"));
            all.add(item);
            if (num(g, "hot") == 1) {
                JsonObject hotItem = item.deepCopy();
                hotItem.addProperty("fenlei_url", str(g, "img_url"));
                hot.add(hotItem);
            }
        }
        JsonObject data = new JsonObject();
        data.add("hot_list", hot);
        data.add("data_list", all);
        return ok(data);
    }

    private static Map<String, Object> regions(BackendStandIn b, Map<String, String> p) {
        JsonObject g = game(b, p.getOrDefault("game_id", ""));
        if (g == null) {
            return fail("游戏不存在");
        }
        // The game's regions, each with its servers as "child".
        JsonArray all = b.seed("goods_regions").getAsJsonArray();
        JsonArray list = new JsonArray();
        for (JsonElement e : all) {
            JsonObject region = e.getAsJsonObject();
            if (str(region, "game_id").equals(str(g, "id")) && num(region, "parent_id") == 0) {
                JsonArray child = new JsonArray();
                for (JsonElement server : all) {
                    if (num(server.getAsJsonObject(), "parent_id") == num(region, "id")) {
                        child.add(server);
                    }
                }
                region.add("child", child);
                list.add(region);
            }
        }
        JsonObject data = new JsonObject();
        data.add("region_list", list);
        return ok(data);
    }

    private static Map<String, Object> choose(BackendStandIn b, Map<String, String> p) {
        JsonObject g = game(b, p.getOrDefault("game_id", ""));
        if (g == null) {
            return fail("游戏不存在");
        }
        return ok(filter(b, str(g, "id")));
    }

    /** The game's attributes (seed set "goods_attributes") as the renters' filter reads them: values under "value". */
    private static JsonArray filter(BackendStandIn b, String gameId) {
        JsonElement all = b.seed("goods_attributes");
        JsonArray list = all == null || !all.getAsJsonObject().has(gameId) ? new JsonArray() : all.getAsJsonObject().getAsJsonArray(gameId);
        list.forEach(e -> e.getAsJsonObject().add("value", e.getAsJsonObject().remove("value_list")));
        return list;
    }

    // ---- listings ----

    private static boolean onShelf(JsonObject goods) {
        return !goods.has("status") || num(goods, "status") == 1;
    }

    /** The listing's region and server as "区/服". */
    private static String region(JsonObject g) {
        return str(g, "region_name") + "/" + str(g, "server_name");
    }

    /** The ids the listing's attribute ({"hero":"101,102", ...} by keyword) holds. */
    private static List<String> attributeIds(JsonObject g) {
        List<String> ids = new ArrayList<>();
        if (!str(g, "attribute").isEmpty()) {
            for (Map.Entry<String, JsonElement> e : JsonParser.parseString(str(g, "attribute")).getAsJsonObject().entrySet()) {
                ids.addAll(Arrays.asList(e.getValue().getAsString().split(",")));
            }
        }
        return ids;
    }

    /**
     * The name of the game's option (seed set "goods_other_attributes": type 2 rank, 3 VIP) whose
     * id the listing holds under that name, or "".
     */
    private static String option(BackendStandIn b, JsonObject g, int type, String name) {
        JsonElement all = b.seed("goods_other_attributes");
        JsonElement groups = all == null ? null : all.getAsJsonObject().get(str(g, "game_id"));
        for (JsonElement group : groups == null ? new JsonArray() : groups.getAsJsonArray()) {
            if (num(group.getAsJsonObject(), "type") != type) {
                continue;
            }
            for (JsonElement v : group.getAsJsonObject().getAsJsonArray("value_list")) {
                if (str(v.getAsJsonObject(), "id").equals(str(g, name))) {
                    return str(v.getAsJsonObject(), "name");
                }
            }
        }
        return "";
    }

    /** A listing as the list beans read it (GoodsListsBean, HomeNumberBean, SearchDetailDean). */
    private static JsonObject listItem(JsonObject g) {
        JsonObject item = new JsonObject();
        item.addProperty("id", num(g, "id"));
        item.addProperty("type", num(g, "type"));
        item.addProperty("game_id", num(g, "game_id"));
        item.add("tabs", GoodsRoutes.tabs(g));
        item.addProperty("all_sale_nums", String.valueOf(num(g, "sales")));
        item.addProperty("rent", str(g, "rent"));
        item.addProperty("title", str(g, "title"));
        item.addProperty("member_id", num(g, "member_id"));
        item.addProperty("img_url", str(g, "img_url"));
        item.addProperty("start_hour", String.valueOf(num(g, "start_hour")));
        item.addProperty("is_deposit", String.valueOf(num(g, "is_deposit")));
        item.addProperty("is_error_compensation", num(g, "is_error_compensation"));
        item.addProperty("system", num(g, "system"));
        item.addProperty("is_top", num(g, "is_top"));
        item.addProperty("is_vip", num(g, "is_vip"));
        item.addProperty("no_play", str(g, "no_play"));
        return item;
    }

    /** The listings on the shelf that pass the filters every list shares; system (1 Android, 2 iOS) applies to mobile listings only. */
    private static List<JsonObject> select(BackendStandIn b, Map<String, String> p, Predicate<JsonObject> test) {
        String system = p.getOrDefault("system", "");
        String min = p.getOrDefault("min_rent", "");
        String max = p.getOrDefault("max_rent", "");
        String noPlay = p.getOrDefault("no_play", "");
        String deposit = p.getOrDefault("is_deposit", "");
        List<JsonObject> list = new ArrayList<>();
        for (JsonObject g : b.goods.values()) {
            if (onShelf(g) && test.test(g)
                    && (system.isEmpty() || num(g, "type") != 1 || system.equals(str(g, "system")))
                    && (min.isEmpty() || money(g, "rent").compareTo(new BigDecimal(min)) >= 0)
                    && (max.isEmpty() || money(g, "rent").compareTo(new BigDecimal(max)) <= 0)
                    && (!"1".equals(noPlay) || "1".equals(str(g, "no_play")))
                    && (deposit.isEmpty() || deposit.equals(String.valueOf(num(g, "is_deposit"))))) {
                list.add(g);
            }
        }
        // 0 default (top first), 1 newest, 2 price high to low, 3 price low to high, 4 best discount (weekly package against hourly rent)
        Comparator<JsonObject> order;
        switch (p.getOrDefault("order_by", "0")) {
            case "1":
                order = Comparator.comparing((JsonObject g) -> num(g, "id")).reversed();
                break;
            case "2":
                order = Comparator.comparing((JsonObject g) -> money(g, "rent")).reversed();
                break;
            case "3":
                order = Comparator.comparing((JsonObject g) -> money(g, "rent"));
                break;
            case "4":
                order = Comparator.comparing((JsonObject g) -> money(g, "week_money").divide(
                        money(g, "rent").multiply(BigDecimal.valueOf(168)).max(new BigDecimal("0.01")), 4, BigDecimal.ROUND_HALF_UP));
                break;
            default:
                order = Comparator.comparing((JsonObject g) -> num(g, "is_top")).reversed();
                break;
        }
        list.sort(order);
        return list;
    }

    private static int pageCount(List<?> list) {
        return Math.max(1, (list.size() + PAGE_SIZE - 1) / PAGE_SIZE);
    }

    private static JsonArray page(List<JsonObject> list, Map<String, String> p) {
        int page = Math.max(1, Integer.parseInt(p.getOrDefault("page", "1")));
        List<JsonObject> items = new ArrayList<>();
        for (int i = (page - 1) * PAGE_SIZE; i < Math.min(list.size(), page * PAGE_SIZE); i++) {
            items.add(listItem(list.get(i)));
        }
        return array(items);
    }

    private static Map<String, Object> goodsList(BackendStandIn b, Map<String, String> p) {
        String type = p.getOrDefault("type", "");
        String gameId = p.getOrDefault("game_id", "");
        String region = p.getOrDefault("region_id", "");
        String server = p.getOrDefault("server_id", "");
        List<String> attributes = p.getOrDefault("attribute_ids", "").isEmpty()
                ? new ArrayList<>() : Arrays.asList(p.get("attribute_ids").split(","));
        List<JsonObject> list = select(b, p, g -> (type.isEmpty() || type.equals(str(g, "type")))
                && gameId.equals(str(g, "game_id"))
                && (region.isEmpty() || "0".equals(region) || region.equals(str(g, "region_id")))
                && (server.isEmpty() || "0".equals(server) || server.equals(str(g, "server_id")))
                && attributeIds(g).containsAll(attributes));
        JsonObject data = new JsonObject();
        data.addProperty("page_count", pageCount(list));
        data.addProperty("page_size", PAGE_SIZE);
        data.add("goods_list", page(list, p));
        return ok(data);
    }

    private static Map<String, Object> recommended(BackendStandIn b, Map<String, String> p) {
        JsonObject data = new JsonObject();
        data.add("goods_list", page(select(b, Map.of("system", p.getOrDefault("system", "")), g -> true), p));
        return ok(data);
    }

    private static Map<String, Object> search(BackendStandIn b, Map<String, String> p) {
        String keywords = p.getOrDefault("keywords", "").trim();
        if (keywords.isEmpty()) {
            return fail("请输入搜索内容");
        }
        String type = p.getOrDefault("type", "");
        List<JsonObject> list = select(b, p, g -> (type.isEmpty() || type.equals(str(g, "type")))
                && (str(g, "title").contains(keywords) || str(g, "name").contains(keywords)));
        List<JsonObject> games = new ArrayList<>();
        for (JsonObject g : games(b)) {
            if (str(g, "name").contains(keywords)) {
                JsonObject item = new JsonObject();
                item.addProperty("id", num(g, "id"));
                item.addProperty("name", str(g, "name"));
                item.addProperty("type", num(g, "type"));
                item.addProperty("img_url", str(g, "img_url"));
                games.add(item);
            }
        }
        JsonObject data = new JsonObject();
        data.addProperty("all_page", pageCount(list));
        data.addProperty("pageSize", PAGE_SIZE);
        data.add("game_list", array(games));
        data.add("goods_list", page(list, p));
        return ok(data);
    }

    private static List<Integer> collections(BackendStandIn.Account a) {
        @SuppressWarnings("unchecked")
        List<Integer> list = (List<Integer>) a.extra.computeIfAbsent(COLLECTIONS, k -> new ArrayList<Integer>());
        return list;
    }

    private static Map<String, Object> goodsInfo(BackendStandIn b, Map<String, String> p) {
        JsonObject g = b.goods.get(Integer.valueOf(p.getOrDefault("id", "0")));
        if (g == null || !onShelf(g)) {
            return fail("商品不存在或已下架");
        }
        BackendStandIn.Account a = b.account(p);
        JsonObject info = new JsonObject();
        for (String name : new String[]{"id", "member_id", "game_id", "system", "is_top", "is_error_compensation"}) {
            info.addProperty(name, num(g, name));
        }
        info.addProperty("all_sale_nums", num(g, "sales"));
        for (String name : new String[]{"title", "remark", "rent", "no_speak", "no_play"}) {
            info.addProperty(name, str(g, name));
        }
        JsonObject game = game(b, str(g, "game_id"));
        info.addProperty("region", region(g));
        info.addProperty("goods_name", str(g, "name"));
        info.addProperty("game_cover", game == null ? "" : str(game, "img_url"));
        info.addProperty("is_shang", num(g, "is_vip"));
        info.addProperty("no_speak_text", "1".equals(str(g, "no_speak")) ? "禁言" : "");
        info.addProperty("no_play_text", "1".equals(str(g, "no_play")) ? "禁赛" : "");
        info.addProperty("can_sale_time", "00:00-24:00");
        info.addProperty("ban_state", "0");
        info.addProperty("goods_img_url", str(g, "img_url"));
        JsonObject detail = new JsonObject();
        for (String name : new String[]{"character", "start_times", "level", "is_deposit", "hero_nums", "start_hour", "skin_nums", "is_vip", "is_rank", "shfs"}) {
            detail.addProperty(name, num(g, name));
        }
        for (String name : new String[]{"deposit", "day_money", "five_money", "ten_money", "week_money"}) {
            detail.addProperty(name, str(g, name));
        }
        detail.addProperty("segment", option(b, g, 2, "segment_id"));
        detail.addProperty("vip_level", option(b, g, 3, "vip"));
        JsonObject config = new JsonObject();
        for (String name : new String[]{"hero_field", "skin_field", "rank_field", "allow_rank_field", "vip_field", "level_field",
                "character_field", "system_field", "equip_field", "ban_field", "deposit_field", "error_compensation_field"}) {
            config.addProperty(name, 1);
        }
        JsonArray images = new JsonArray();
        String[] urls = str(g, "img_arry").isEmpty() ? new String[0] : str(g, "img_arry").split(",");
        for (int i = 0; i < urls.length; i++) {
            JsonObject image = new JsonObject();
            image.addProperty("id", i + 1);
            image.addProperty("img_url", urls[i]);
            images.add(image);
        }
        JsonArray attributes = new JsonArray();
        List<String> ids = attributeIds(g);
        if (game != null) {
            for (JsonElement e : filter(b, str(game, "id"))) {
                JsonObject group = e.getAsJsonObject();
                JsonArray child = new JsonArray();
                List<String> names = new ArrayList<>();
                for (JsonElement v : group.getAsJsonArray("value")) {
                    if (ids.contains(str(v.getAsJsonObject(), "id"))) {
                        JsonObject item = new JsonObject();
                        item.addProperty("name", str(v.getAsJsonObject(), "name"));
                        item.addProperty("cover", "");
                        item.addProperty("acronym", str(v.getAsJsonObject(), "acronym"));
                        child.add(item);
                        names.add(str(v.getAsJsonObject(), "name"));
                    }
                }
                if (child.size() > 0) {
                    JsonObject attribute = new JsonObject();
                    attribute.addProperty("keyword", str(group, "keyword"));
                    attribute.addProperty("name", str(group, "name"));
                    attribute.addProperty("is_checkbox", num(group, "is_checkbox"));
                    attribute.addProperty("acronym_order", num(group, "acronym_order"));
                    attribute.addProperty("value", String.join(",", names));
                    attribute.add("child", child);
                    attributes.add(attribute);
                }
            }
        }
        JsonObject data = new JsonObject();
        data.add("info", info);
        data.add("detail", detail);
        data.add("field_config", config);
        data.addProperty("is_collection", a != null && collections(a).contains(num(g, "id")) ? 1 : 0);
        data.add("img_list", images);
        data.add("attribute_list", attributes);
        return ok(data);
    }

    // ---- articles, favourites, sharing ----

    private static Map<String, Object> articles(BackendStandIn b, Map<String, String> p) {
        JsonElement all = b.seed("home_articles");
        if (all != null && !p.containsKey("cate_id")) {
            // No category (customer service screen): the hot articles of every category.
            JsonArray hot = new JsonArray();
            for (Map.Entry<String, JsonElement> e : all.getAsJsonObject().entrySet()) {
                hot.addAll(e.getValue().getAsJsonArray());
            }
            return ok(hot);
        }
        String cate = p.getOrDefault("cate_id", "");
        if (all == null || !all.getAsJsonObject().has(cate)) {
            return fail("文章分类不存在");
        }
        return ok(all.getAsJsonObject().get(cate));
    }

    private static Map<String, Object> collect(BackendStandIn b, Map<String, String> p) {
        BackendStandIn.Account a = b.account(p);
        if (a == null) {
            return notLoggedIn();
        }
        JsonObject g = b.goods.get(Integer.valueOf(p.getOrDefault("id", "0")));
        if (g == null) {
            return fail("商品不存在");
        }
        List<Integer> list = collections(a);
        Integer id = num(g, "id");
        if (list.remove(id)) {
            return BackendStandIn.result(BackendStandIn.SUCCESS, "取消收藏成功", null);
        }
        list.add(id);
        return BackendStandIn.result(BackendStandIn.SUCCESS, "收藏成功", null);
    }

    private static Map<String, Object> shareLink(BackendStandIn b, Map<String, String> p) {
        String type = p.getOrDefault("type", "");
        if (!"wx".equals(type) && !"qq".equals(type)) {
            return fail("分享类型错误");
        }
        JsonObject g = b.goods.get(Integer.valueOf(p.getOrDefault("id", "0")));
        if (g == null || !onShelf(g)) {
            return fail("商品不存在或已下架");
        }
        return ok(b.url() + "share/goods?id=" + num(g, "id") + "&from=" + type);
    }

    // ---- renting ----

    /** The price of so many hours: the package price for 5, 10, 24 and 168 hours, else rent × hours. */
    private static BigDecimal price(JsonObject money, int hours) {
        switch (hours) {
            case 5:
                return money(money, "five_money");
            case 10:
                return money(money, "ten_money");
            case 24:
                return money(money, "day_money");
            case 168:
                return money(money, "week_money");
            default:
                return money(money, "rent").multiply(BigDecimal.valueOf(hours));
        }
    }

    private static int hours(Map<String, String> p) {
        try {
            return Integer.parseInt(p.getOrDefault("hours", ""));
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    private static Map<String, Object> addOrder(BackendStandIn b, Map<String, String> p) {
        BackendStandIn.Account a = b.account(p);
        if (a == null) {
            return notLoggedIn();
        }
        JsonObject g = b.goods.get(Integer.valueOf(p.getOrDefault("goods_id", "0")));
        if (g == null || !onShelf(g)) {
            return fail("商品不存在或已下架");
        }
        if (num(g, "member_id") == a.id) {
            return fail("不能租自己的账号");
        }
        int hours = hours(p);
        if (hours < Math.max(1, num(g, "start_hour"))) {
            return fail("最少租用" + Math.max(1, num(g, "start_hour")) + "小时");
        }
        if (!"balance".equals(p.get("pay_type"))) {
            return fail("不支持的支付方式");
        }
        BigDecimal goodsMoney = price(g, hours);
        BigDecimal deposit = money(g, "deposit");
        BigDecimal total = goodsMoney.add(deposit);
        if (BigDecimal.valueOf(a.balance).compareTo(total) < 0) {
            return fail("余额不足，请充值");
        }
        a.balance = BigDecimal.valueOf(a.balance).subtract(total).doubleValue();
        long now = System.currentTimeMillis() / 1000;
        int id = 70001;
        for (JsonObject o : b.orders) {
            id = Math.max(id, num(o, "id") + 1);
        }
        JsonObject moneyInfo = new JsonObject();
        moneyInfo.addProperty("rent", str(g, "rent"));
        moneyInfo.addProperty("is_deposit", num(g, "is_deposit"));
        moneyInfo.addProperty("deposit", str(g, "deposit"));
        for (String name : new String[]{"five_money", "ten_money", "day_money", "week_money"}) {
            moneyInfo.addProperty(name, str(g, name));
        }
        moneyInfo.addProperty("start_hour", num(g, "start_hour"));
        JsonObject order = new JsonObject();
        order.addProperty("id", id);
        order.addProperty("sn", "VV" + new SimpleDateFormat("yyyyMMddHHmmss").format(new Date(now * 1000)) + id);
        order.addProperty("buyer_id", a.id);
        order.addProperty("buyer_name", a.nickname);
        order.addProperty("seller_id", num(g, "member_id"));
        if (g.has("owner_phone")) {
            // The seed sellers' listings name their owner by phone, and so do their orders.
            order.add("owner_phone", g.get("owner_phone"));
        }
        order.addProperty("goods_id", num(g, "id"));
        order.addProperty("goods_name", str(g, "title"));
        order.addProperty("img_url", str(g, "img_url"));
        order.add("tabs", GoodsRoutes.tabs(g));
        order.addProperty("type", num(g, "type"));
        order.addProperty("shfs", num(g, "shfs"));
        order.addProperty("status", 1);
        order.addProperty("hours", String.valueOf(hours));
        order.addProperty("order_money", yuan(goodsMoney));
        order.addProperty("rent", str(g, "rent"));
        order.addProperty("deposit", str(g, "deposit"));
        order.addProperty("create_time", new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date(now * 1000)));
        order.addProperty("start_time", now);
        order.addProperty("use_end_time", now + hours * 3600L);
        order.addProperty("login_name", str(g, "login_name"));
        order.addProperty("login_passwors", str(g, "login_password"));
        order.addProperty("server", region(g));
        order.add("money", moneyInfo);
        order.add("refund", new JsonArray());
        order.add("renewals", new JsonArray());
        b.orders.add(order);
        g.addProperty("sales", String.valueOf(num(g, "sales") + 1));
        JsonObject data = new JsonObject();
        data.addProperty("type", num(g, "type"));
        data.addProperty("shfs", num(g, "shfs"));
        data.addProperty("order_id", id);
        return BackendStandIn.result(BackendStandIn.SUCCESS, "租号成功", data);
    }

    private static Map<String, Object> renew(BackendStandIn b, Map<String, String> p) {
        BackendStandIn.Account a = b.account(p);
        if (a == null) {
            return notLoggedIn();
        }
        JsonObject order = null;
        for (JsonObject o : b.orders) {
            if (str(o, "id").equals(p.getOrDefault("order_id", "")) && num(o, "buyer_id") == a.id) {
                order = o;
            }
        }
        if (order == null) {
            return fail("订单不存在");
        }
        if (num(order, "status") != 1) {
            return fail("只有租号中的订单才能续租");
        }
        int hours = hours(p);
        if (hours < 1) {
            return fail("起租时间不能少于1小时");
        }
        BigDecimal goodsMoney = price(order.has("money") ? order.getAsJsonObject("money") : order, hours);
        if (BigDecimal.valueOf(a.balance).compareTo(goodsMoney) < 0) {
            return fail("余额不足，请充值");
        }
        a.balance = BigDecimal.valueOf(a.balance).subtract(goodsMoney).doubleValue();
        long start = Math.max(System.currentTimeMillis() / 1000, (long) num(order, "use_end_time"));
        JsonObject renewal = new JsonObject();
        renewal.addProperty("hours", String.valueOf(hours));
        renewal.addProperty("goods_money", yuan(goodsMoney));
        renewal.addProperty("start_time", start);
        renewal.addProperty("use_end_time", start + hours * 3600L);
        if (!order.has("renewals")) {
            order.add("renewals", new JsonArray());
        }
        order.getAsJsonArray("renewals").add(renewal);
        order.addProperty("use_end_time", start + hours * 3600L);
        order.addProperty("hours", String.valueOf(num(order, "hours") + hours));
        order.addProperty("order_money", yuan(money(order, "order_money").add(goodsMoney)));
        return BackendStandIn.result(BackendStandIn.SUCCESS, "续租成功", null);
    }
}
