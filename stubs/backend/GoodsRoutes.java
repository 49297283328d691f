// Part of the backend stand-in (see BackendStandIn): games and their regions, fields and attributes
// (seed sets "goods_games", "goods_regions", "goods_attributes": the one catalogue, which HomeRoutes
// lists to renters too), the seller's listings (publish, list, details, shelf, password, delete,
// edit), and the image store the app uploads to through the
// Qiniu SDK: a second small HTTP server on this machine that takes Qiniu's multipart form upload.
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Base64;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.UUID;
import java.util.WeakHashMap;
import java.util.zip.CRC32;

import static backend.BackendStandIn.fail;
import static backend.BackendStandIn.notLoggedIn;
import static backend.BackendStandIn.ok;
import static backend.BackendStandIn.result;

public final class GoodsRoutes {
    private static final int PAGE_SIZE = 10;
    private static final Map<BackendStandIn, Uploads> UPLOADS = new WeakHashMap<>();

    private GoodsRoutes() {
    }

    /** The image store beside the stand-in: where the app's uploadManager is to upload, and what it holds. */
    public static final class Uploads {
        private final HttpServer server;
        private final Set<String> tokens = new HashSet<>();
        private final Map<String, byte[]> files = new HashMap<>();

        Uploads() throws IOException {
            server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
            server.createContext("/", this::handle);
            server.start();
        }

        /** host:port, the value of the setting "waterstation.upload.host". */
        public String host() {
            return "127.0.0.1:" + server.getAddress().getPort();
        }

        /** The address uploaded images are read back from, as the app joins it with "/" + key. */
        public String domain() {
            // Here the upload host and the read-back domain are the same server, which also
            // answers GET with a stored file. With Qiniu, uploads go to its upload host and files
            // are read from the bucket's own domain.
            return "http://" + host();
        }

        /** The files stored, by key. */
        public synchronized Map<String, byte[]> files() {
            return new HashMap<>(files);
        }

        synchronized String newToken() {
            // The policy is only Base64-encoded, never signed, and its deadline is never checked.
            // handle accepts any token this store issued, at any time, whereas Qiniu checks a
            // token's signature and refuses it once its deadline has passed.
            String policy = "{\"scope\":\"goods\",\"deadline\":" + (System.currentTimeMillis() / 1000 + 3600) + "}";
            String token = "standin:" + UUID.randomUUID().toString().replace("-", "") + ":"
                    + Base64.getUrlEncoder().encodeToString(policy.getBytes(StandardCharsets.UTF_8));
            tokens.add(token);
            return token;
        }

        /** Whether the URL is one of this store's files (or not on this store at all). */
        synchronized boolean holds(String url) {
            return !url.startsWith(domain() + "/") || files.containsKey(url.substring(domain().length() + 1));
        }

        private void handle(HttpExchange exchange) throws IOException {
            byte[] body = readAll(exchange.getRequestBody());
            int status = 200;
            String answer;
            if ("GET".equals(exchange.getRequestMethod())) {
                byte[] file;
                synchronized (this) {
                    file = files.get(exchange.getRequestURI().getPath().substring(1));
                }
                if (file == null) {
                    reply(exchange, 404, "{\"error\":\"file not found\"}".getBytes(StandardCharsets.UTF_8));
                } else {
                    reply(exchange, 200, file);
                }
                return;
            }
            Map<String, byte[]> form = multipart(exchange.getRequestHeaders().getFirst("Content-Type"), body);
            String token = text(form.get("token"));
            byte[] file = form.get("file");
            synchronized (this) {
                if (token == null || !tokens.contains(token)) {
                    status = 401;
                    answer = "{\"error\":\"bad token\"}";
                } else if (file == null || file.length == 0) {
                    status = 400;
                    answer = "{\"error\":\"file is empty\"}";
                } else if (form.containsKey("crc32") && !text(form.get("crc32")).equals(String.valueOf(crc32(file)))) {
                    status = 406;
                    answer = "{\"error\":\"crc32 not match\"}";
                } else {
                    // The answered hash is the hex MD5 of the file, while Qiniu answers its own
                    // etag hash. A key left out of the form is therefore this MD5 here, not the
                    // key Qiniu would choose.
                    String hash = md5(file);
                    String key = form.containsKey("key") ? text(form.get("key")) : hash;
                    files.put(key, file);
                    answer = "{\"key\":\"" + key + "\",\"hash\":\"" + hash + "\"}";
                }
            }
            if (status != 200) {
                System.out.println("[backend] upload refused: " + answer);
            }
            reply(exchange, status, answer.getBytes(StandardCharsets.UTF_8));
        }

        private static void reply(HttpExchange exchange, int status, byte[] body) throws IOException {
            exchange.getResponseHeaders().set("Content-Type", "application/json");
            exchange.getResponseHeaders().set("X-Reqid", UUID.randomUUID().toString());
            exchange.sendResponseHeaders(status, body.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(body);
            }
        }
    }

    /** The image store of the stand-in. */
    public static synchronized Uploads uploads(BackendStandIn b) {
        return UPLOADS.get(b);
    }

    static void register(BackendStandIn b) {
        try {
            synchronized (GoodsRoutes.class) {
                UPLOADS.put(b, new Uploads());
            }
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
        JsonElement mine = b.seed("goods_mine");
        if (mine != null) {
            for (JsonElement item : mine.getAsJsonArray()) {
                b.goods.put(item.getAsJsonObject().get("id").getAsInt(), item.getAsJsonObject());
            }
        }
        b.route("game/getGoodsRegionList", p -> {
            if (game(b, p.get("game_id")) == null) {
                return fail("游戏不存在");
            }
            JsonArray list = new JsonArray();
            for (JsonElement region : b.seed("goods_regions").getAsJsonArray()) {
                JsonObject r = region.getAsJsonObject();
                if (r.get("game_id").getAsString().equals(p.get("game_id"))
                        && r.get("parent_id").getAsString().equals(p.get("parent_id"))) {
                    list.add(r);
                }
            }
            JsonObject data = new JsonObject();
            data.add("list", list);
            return ok(data);
        });
        b.route("game/getGameFieldConfig", p -> {
            JsonObject game = game(b, p.get("game_id"));
            if (game == null) {
                return fail("游戏不存在");
            }
            JsonObject data = new JsonObject();
            data.add("field_config", game.get("field_config"));
            return ok(data);
        });
        b.route("game/getOtherAttribute", p -> attributes(b, "goods_other_attributes", p.get("game_id")));
        b.route("game/getGameAttribute", p -> attributes(b, "goods_attributes", p.get("game_id")));
        b.route("goods/getErrorDeposit", p -> {
            BackendStandIn.Account account = b.account(p);
            if (account == null) {
                return notLoggedIn();
            }
            JsonObject data = new JsonObject();
            data.addProperty("balance", String.format("%.2f", account.balance));
            data.addProperty("error_deposit", String.valueOf(account.extra.getOrDefault("goods.error_deposit", "0.00")));
            data.addProperty("error_deposit_num", String.valueOf(account.extra.getOrDefault("goods.error_deposit_num", "0")));
            return ok(data);
        });
        b.route("upload/getQiniuToken", p -> {
            if (b.account(p) == null) {
                return notLoggedIn();
            }
            Uploads uploads = uploads(b);
            JsonObject data = new JsonObject();
            data.addProperty("upload_token", uploads.newToken());
            data.addProperty("domainName", uploads.domain());
            return ok(data);
        });
        b.route("goods/add", p -> save(b, p, null));
        b.route("goods/edit", p -> {
            JsonObject listing = own(b, p, p.get("goods_id"));
            if (listing == null) {
                return b.account(p) == null ? notLoggedIn() : fail("商品不存在");
            }
            if (listing.get("status").getAsInt() == 2) {
                return fail("账号出租中，不能编辑");
            }
            return save(b, p, listing);
        });
        b.route("goods/searchGoods", p -> search(b, p));
        b.route("member/getUserGoodsList", p -> b.signedIn(p, a -> shelf(b, a, p)));
        b.route("goods/getGoodsDetail", p -> {
            JsonObject listing = own(b, p, p.get("goods_id"));
            if (listing == null) {
                return b.account(p) == null ? notLoggedIn() : fail("商品不存在");
            }
            JsonObject data = row(listing);
            data.addProperty("purchase_num", listing.has("purchase_num") ? listing.get("purchase_num").getAsString() : "0");
            data.addProperty("create_time", listing.get("create_time").getAsString());
            JsonArray props = new JsonArray();
            for (int type = 2; type >= 1; type--) {
                JsonObject prop = new JsonObject();
                String end = PromotionRoutes.activeEnd(listing, type);
                prop.addProperty("type", type);
                prop.addProperty("top_status", end == null ? 0 : 1);
                prop.addProperty("top_endtime", end == null ? "" : end);
                props.add(prop);
            }
            data.add("props", props);
            return ok(data);
        });
        b.route("goods/getGameInfoById", p -> {
            JsonObject listing = own(b, p, p.get("id"));
            if (listing == null) {
                return b.account(p) == null ? notLoggedIn() : fail("商品不存在");
            }
            JsonObject data = listing.deepCopy();
            data.remove("owner_phone");
            data.addProperty("goods_id", listing.get("id").getAsInt());
            JsonArray images = new JsonArray();
            for (String url : listing.get("img_arry").getAsString().split(",")) {
                images.add(url);
            }
            data.add("img_arry", images);
            JsonArray attribute = new JsonArray();
            String saved = listing.has("attribute") ? listing.get("attribute").getAsString() : "";
            if (!saved.isEmpty()) {
                for (Map.Entry<String, JsonElement> e : JsonParser.parseString(saved).getAsJsonObject().entrySet()) {
                    JsonObject item = new JsonObject();
                    item.addProperty("keyword", e.getKey());
                    item.addProperty("ids", e.getValue().getAsString());
                    attribute.add(item);
                }
            }
            data.add("attribute", attribute);
            return ok(data);
        });
        b.route("goods/updateGoodsStatus", p -> {
            JsonObject listing = own(b, p, p.get("goods_id"));
            if (listing == null) {
                return b.account(p) == null ? notLoggedIn() : fail("商品不存在");
            }
            int now = listing.get("status").getAsInt();
            if ("1".equals(p.get("status"))) {
                if (now == 0) {
                    return fail("账号审核中，暂不能上架");
                }
                if (now != 3) {
                    return fail("该账号不能上架");
                }
                listing.addProperty("status", 1);
                return result(BackendStandIn.SUCCESS, "上架成功", null);
            } else if ("3".equals(p.get("status"))) {
                if (now == 2) {
                    return fail("账号出租中，不能下架");
                }
                if (now != 1) {
                    return fail("该账号不能下架");
                }
                listing.addProperty("status", 3);
                return result(BackendStandIn.SUCCESS, "下架成功", null);
            }
            return fail("状态不正确");
        });
        b.route("goods/editGoodsPassword", p -> {
            JsonObject listing = own(b, p, p.get("goods_id"));
            if (listing == null) {
                return b.account(p) == null ? notLoggedIn() : fail("商品不存在");
            }
            String password = p.get("login_password");
            if (password == null || password.length() < 6 || password.length() > 30) {
                return fail("密码长度为6-30位");
            }
            if (!password.equals(p.get("confirm_password"))) {
                return fail("两次输入的密码不一致");
            }
            if (listing.get("status").getAsInt() == 2) {
                return fail("账号出租中，不能修改密码");
            }
            listing.addProperty("login_password", password);
            if (listing.get("status").getAsInt() == 1) {
                // A changed password takes the listing off the shelf until it is put back.
                listing.addProperty("status", 3);
            }
            return result(BackendStandIn.SUCCESS, "修改成功", null);
        });
        b.route("goods/delete", p -> {
            JsonObject listing = own(b, p, p.get("id"));
            if (listing == null) {
                return b.account(p) == null ? notLoggedIn() : fail("商品不存在");
            }
            if (listing.get("status").getAsInt() == 2) {
                return fail("账号出租中，不能删除");
            }
            b.goods.remove(listing.get("id").getAsInt());
            return result(BackendStandIn.SUCCESS, "删除成功", null);
        });
    }

    private static JsonArray games(BackendStandIn b) {
        JsonElement games = b.seed("goods_games");
        return games == null ? new JsonArray() : games.getAsJsonArray();
    }

    private static JsonObject game(BackendStandIn b, String id) {
        for (JsonElement game : games(b)) {
            if (game.getAsJsonObject().get("id").getAsString().equals(id)) {
                return game.getAsJsonObject();
            }
        }
        return null;
    }

    private static Map<String, Object> attributes(BackendStandIn b, String set, String gameId) {
        if (game(b, gameId) == null) {
            return fail("游戏不存在");
        }
        JsonElement all = b.seed(set);
        JsonElement list = all == null ? null : all.getAsJsonObject().get(gameId);
        return ok(list == null ? new JsonArray() : list);
    }

    private static JsonObject region(BackendStandIn b, String gameId, String parentId, String id) {
        for (JsonElement region : b.seed("goods_regions").getAsJsonArray()) {
            JsonObject r = region.getAsJsonObject();
            if (r.get("game_id").getAsString().equals(gameId) && r.get("parent_id").getAsString().equals(parentId)
                    && r.get("id").getAsString().equals(id)) {
                return r;
            }
        }
        return null;
    }

    /** The account's listing of that id, or null (also when the request carries no sign-in). */
    private static JsonObject own(BackendStandIn b, Map<String, String> p, String id) {
        BackendStandIn.Account account = b.account(p);
        if (account == null || id == null) {
            return null;
        }
        for (JsonObject listing : b.goods.values()) {
            if (listing.get("id").getAsString().equals(id) && owns(account, listing)) {
                return listing;
            }
        }
        return null;
    }

    /** Whether the account owns the listing (or seed message): by member_id, or by owner_phone as the seed names owners. */
    static boolean owns(BackendStandIn.Account account, JsonObject listing) {
        return (listing.has("member_id") && listing.get("member_id").getAsInt() == account.id)
                || (listing.has("owner_phone") && !account.telephone.isEmpty()
                && listing.get("owner_phone").getAsString().equals(account.telephone));
    }

    /** goods/add (listing null) and goods/edit: checks the form as the server does and stores it. */
    private static Map<String, Object> save(BackendStandIn b, Map<String, String> p, JsonObject listing) {
        BackendStandIn.Account account = b.account(p);
        if (account == null) {
            return notLoggedIn();
        }
        if (account.telephone == null || account.telephone.isEmpty()) {
            return result("-8", "请先绑定手机号", null);
        }
        JsonObject game = game(b, p.get("game_id"));
        if (game == null) {
            return fail("游戏不存在");
        }
        JsonObject region = region(b, p.get("game_id"), "0", p.get("region_id"));
        JsonObject server = region == null ? null : region(b, p.get("game_id"), p.get("region_id"), p.get("server_id"));
        if (region == null || server == null) {
            return fail("请选择游戏大区和服务器");
        }
        String title = p.getOrDefault("title", "");
        String remark = p.getOrDefault("remark", "");
        if (title.length() < 6 || title.length() > 500) {
            return fail("商品标题为6-500个文字");
        }
        if (remark.length() < 6 || remark.length() > 1000) {
            return fail("商品描述为6-1000个文字");
        }
        if (p.getOrDefault("login_name", "").length() < 6 || p.getOrDefault("login_password", "").length() < 6) {
            return fail("游戏账号和密码必须大于6位");
        }
        for (String price : new String[]{"rent", "five_money", "ten_money", "day_money", "week_money"}) {
            if (!positive(p.get(price))) {
                return fail("请填写正确的租金和套餐价");
            }
        }
        if (Double.parseDouble(p.get("rent")) > 10000) {
            return fail("租金不能大于1万");
        }
        if ("1".equals(p.get("is_deposit")) && !positive(p.get("deposit"))) {
            return fail("押金必须大于0");
        }
        String images = p.getOrDefault("img_arry", "");
        String[] urls = images.isEmpty() ? new String[0] : images.split(",");
        if (urls.length < 3 || urls.length > 10) {
            return fail("请上传3-10张图片");
        }
        for (String url : urls) {
            if (!uploads(b).holds(url)) {
                return fail("图片不存在，请重新上传");
            }
        }
        boolean added = listing == null;
        if (added) {
            listing = new JsonObject();
            int id = b.nextId();
            listing.addProperty("id", id);
            listing.addProperty("sn", "G" + id);
            listing.addProperty("member_id", account.id);
            listing.addProperty("sales", "0");
            listing.addProperty("shfs", 1);
            listing.addProperty("goods_remark", "");
            listing.addProperty("create_time", new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date()));
        }
        listing.addProperty("type", Integer.parseInt(p.get("type")));
        listing.addProperty("game_id", game.get("id").getAsInt());
        listing.addProperty("name", game.get("name").getAsString());
        listing.addProperty("region_id", region.get("id").getAsInt());
        listing.addProperty("region_name", region.get("name").getAsString());
        listing.addProperty("server_id", server.get("id").getAsInt());
        listing.addProperty("server_name", server.get("name").getAsString());
        for (String text : new String[]{"title", "remark", "nickname", "login_name", "login_password", "rent",
                "deposit", "five_money", "ten_money", "day_money", "week_money", "no_speak", "no_play", "segment",
                "img_arry", "attribute"}) {
            listing.addProperty(text, p.getOrDefault(text, ""));
        }
        for (String number : new String[]{"system", "hero_nums", "skin_nums", "character", "level", "start_hour",
                "start_times", "is_rank", "is_deposit", "is_error_compensation", "segment_id", "spm", "vip"}) {
            listing.addProperty(number, integer(p.get(number)));
        }
        listing.addProperty("img_url", urls[0]);
        // A new listing waits for review; an edited one is kept off the shelf until it is put back.
        listing.addProperty("status", added ? 0 : 3);
        if (added) {
            b.goods.put(listing.get("id").getAsInt(), listing);
            return result(BackendStandIn.SUCCESS, "发布成功，请等待审核", null);
        }
        return result(BackendStandIn.SUCCESS, "保存成功", null);
    }

    private static Map<String, Object> search(BackendStandIn b, Map<String, String> p) {
        BackendStandIn.Account account = b.account(p);
        if (account == null) {
            return notLoggedIn();
        }
        String status = p.getOrDefault("status", "");
        String keywords = p.getOrDefault("keywords", "");
        List<JsonObject> found = new ArrayList<>();
        for (JsonObject listing : b.goods.values()) {
            if (!owns(account, listing)) {
                continue;
            }
            int s = listing.get("status").getAsInt();
            boolean statusMatches = status.isEmpty() || String.valueOf(s).equals(status) || ("1".equals(status) && s == 2);
            boolean wordMatches = keywords.isEmpty() || listing.get("title").getAsString().contains(keywords)
                    || listing.get("login_name").getAsString().contains(keywords)
                    || listing.get("name").getAsString().contains(keywords)
                    || listing.get("sn").getAsString().contains(keywords);
            if (statusMatches && wordMatches) {
                found.add(0, listing);
            }
        }
        int page = Math.max(1, integer(p.get("page")));
        JsonArray list = new JsonArray();
        for (int i = (page - 1) * PAGE_SIZE; i < Math.min(found.size(), page * PAGE_SIZE); i++) {
            list.add(row(found.get(i)));
        }
        JsonObject data = new JsonObject();
        data.add("list", list);
        data.addProperty("total", found.size());
        data.addProperty("page_count", (found.size() + PAGE_SIZE - 1) / PAGE_SIZE);
        return ok(data);
    }

    /**
     * member/getUserGoodsList: the account's listings of one status, newest first, with their
     * running props (kept in type order).
     */
    private static Map<String, Object> shelf(BackendStandIn b, BackendStandIn.Account account, Map<String, String> p) {
        List<JsonObject> found = new ArrayList<>();
        for (JsonObject listing : b.goods.values()) {
            if (owns(account, listing) && listing.get("status").getAsString().equals(p.get("status"))) {
                found.add(0, listing);
            }
        }
        int limit = Math.max(1, p.get("limit") == null ? PAGE_SIZE : integer(p.get("limit")));
        int page = Math.max(1, integer(p.get("page")));
        JsonArray list = new JsonArray();
        for (int i = (page - 1) * limit; i < Math.min(found.size(), page * limit); i++) {
            JsonObject listing = found.get(i);
            JsonObject row = row(listing);
            row.remove("tab");
            // This list names the game type as the row's edit action reads it (1-4).
            row.addProperty("type", new String[]{"", "手游", "端游", "影视", "加速器"}[listing.get("type").getAsInt()]);
            row.add("region", listing.get("region_name"));
            row.add("server", listing.get("server_name"));
            row.add("create_time", listing.get("create_time"));
            row.addProperty("purchase_num", listing.has("purchase_num") ? listing.get("purchase_num").getAsString() : "0");
            JsonArray props = new JsonArray();
            for (JsonElement prop : listing.has("props") ? listing.getAsJsonArray("props") : new JsonArray()) {
                if (PromotionRoutes.activeEnd(listing, prop.getAsJsonObject().get("type").getAsInt()) != null) {
                    props.add(prop);
                }
            }
            row.add("props", props);
            list.add(row);
        }
        JsonObject data = new JsonObject();
        data.add("list", list);
        data.addProperty("total", found.size());
        data.addProperty("totalPage", (found.size() + limit - 1) / limit);
        return ok(data);
    }

    /** A listing as the seller's list and details show it. */
    private static JsonObject row(JsonObject listing) {
        JsonObject row = new JsonObject();
        for (String name : new String[]{"id", "sn", "type", "game_id", "name", "title", "login_name", "login_password",
                "rent", "deposit", "img_url", "status", "sales", "goods_remark"}) {
            row.add(name, listing.get(name));
        }
        row.add("tab", tabs(listing));
        return row;
    }

    /** The listing's region and server, as the beans' tabs (and tags) read them. */
    public static JsonArray tabs(JsonObject listing) {
        JsonArray tabs = new JsonArray();
        for (String name : new String[]{"region_name", "server_name"}) {
            tabs.add(listing.has(name) ? listing.get(name).getAsString() : "");
        }
        return tabs;
    }

    private static boolean positive(String value) {
        try {
            return value != null && Double.parseDouble(value) > 0;
        } catch (NumberFormatException e) {
            return false;
        }
    }

    private static int integer(String value) {
        try {
            return value == null || value.isEmpty() ? 0 : (int) Double.parseDouble(value);
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    /** The fields of a multipart/form-data body, by name. */
    private static Map<String, byte[]> multipart(String contentType, byte[] body) {
        Map<String, byte[]> form = new HashMap<>();
        int at = contentType == null ? -1 : contentType.indexOf("boundary=");
        if (at < 0) {
            return form;
        }
        String boundary = "--" + contentType.substring(at + 9).replace("\"", "").split(";")[0].trim();
        String text = new String(body, StandardCharsets.ISO_8859_1);
        for (String part : text.split(java.util.regex.Pattern.quote(boundary))) {
            int end = part.indexOf("\r\n\r\n");
            if (end < 0) {
                continue;
            }
            String headers = part.substring(0, end);
            java.util.regex.Matcher name = java.util.regex.Pattern.compile("name=\"([^\"]*)\"").matcher(headers);
            if (!name.find()) {
                continue;
            }
            String content = part.substring(end + 4);
            if (content.endsWith("\r\n")) {
                content = content.substring(0, content.length() - 2);
            }
            form.put(name.group(1), content.getBytes(StandardCharsets.ISO_8859_1));
        }
        return form;
    }

    private static String text(byte[] value) {
        return value == null ? null : new String(value, StandardCharsets.UTF_8);
    }

    private static long crc32(byte[] data) {
        CRC32 crc = new CRC32();
        crc.update(data);
        return crc.getValue();
    }

    private static String md5(byte[] data) {
        try {
            StringBuilder hex = new StringBuilder();
            for (byte x : MessageDigest.getInstance("MD5").digest(data)) {
                hex.append(String.format("%02x", x));
            }
            return hex.toString();
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }

    private static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buffer = new byte[8192];
        int n;
        while ((n = in.read(buffer)) != -1) {
            out.write(buffer, 0, n);
        }
        return out.toByteArray();
    }
}
