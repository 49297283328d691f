// Stand-in for the platform's backend server, which can't be had here: a small HTTP server on this
// machine (loopback) that answers the app's RrsEncryptApi paths in the form the app reads
// (BaseResultData: code, msg, data). It keeps what the app sends in memory and answers from it;
// what only another party makes comes from the seed files beside it (seed/*.json). The routes of
// each part of the app are in the *Routes classes of this package.
package backend;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.awt.Color;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Function;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

import javax.imageio.ImageIO;

public class BackendStandIn {
    public static final String SUCCESS = "1";
    public static final String FAILURE = "0";
    /** The code the app answers by opening the login screen again. */
    public static final String NOT_LOGGED_IN = "-9";

    /** One request the app sent: its path, its parameters (first value of each name) and its URL's query. */
    public static class Received {
        public final String path;
        public final Map<String, String> params;
        public final String query;

        Received(String path, Map<String, String> params, String query) {
            this.path = path;
            this.params = params;
            this.query = query;
        }
    }

    /** An account registered with the stand-in. */
    public static class Account {
        public int id;
        public String telephone = "";
        public String password = "";
        public String nickname = "";
        public String imgUrl = "";
        public String token;
        /** Money on the account, in yuan. */
        public double balance;
        /** Whatever else the parts of the app keep for the account (settings, balance...). */
        public final Map<String, Object> extra = new HashMap<>();
    }

    final Gson gson = new Gson();
    private final JsonObject seed;
    private final HttpServer server;
    private final Map<String, Function<Map<String, String>, Map<String, Object>>> routes = new HashMap<>();
    private final List<Received> received = Collections.synchronizedList(new ArrayList<>());
    final Map<String, Account> accountsByPhone = new HashMap<>();
    final Map<String, Account> accountsByToken = new HashMap<>();
    /**
     * Listings, by id: those of the seed set "goods" (other owners') and those the app publishes.
     * Shared by the parts that list, show, rent and manage them.
     */
    public final Map<Integer, JsonObject> goods = new LinkedHashMap<>();
    /** Orders: those of the seed set "orders" and those the app places. */
    public final List<JsonObject> orders = new ArrayList<>();
    /** Verification codes "texted" to each phone, as a real server would send them by SMS. */
    final Map<String, String> codes = new HashMap<>();
    private int nextId = 10001;

    private BackendStandIn(int port, String seedDir) throws IOException {
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        server.createContext("/", this::handle);
        seed = readSeed(seedDir, url().substring(0, url().length() - 1));
        if (seed.has("goods")) {
            for (JsonElement item : seed.getAsJsonArray("goods")) {
                goods.put(item.getAsJsonObject().get("id").getAsInt(), item.getAsJsonObject());
            }
        }
        if (seed.has("orders")) {
            for (JsonElement item : seed.getAsJsonArray("orders")) {
                orders.add(item.getAsJsonObject());
            }
        }
        LoginRoutes.register(this);
        HomeRoutes.register(this);
        GoodsRoutes.register(this);
        MessageRoutes.register(this);
        MemberRoutes.register(this);
        PromotionRoutes.register(this);
        OrderRoutes.register(this);
        SettingsRoutes.register(this);
        TeenagersRoutes.register(this);
        server.start();
    }

    /**
     * Starts the stand-in on the given port (0: any free port) with the seed files of the folder
     * seedDir: each is a JSON object whose names are paths (or data sets) and whose values are
     * their data; a later file replaces an earlier one's name.
     */
    public static BackendStandIn start(int port, String seedDir) throws IOException {
        return new BackendStandIn(port, seedDir);
    }

    /** The seed files merged; "{{backend}}" in them stands for the stand-in's own address. */
    private static JsonObject readSeed(String seedDir, String self) throws IOException {
        JsonObject seed = new JsonObject();
        File[] files = new File(seedDir).listFiles((dir, name) -> name.endsWith(".json"));
        if (files != null) {
            Arrays.sort(files);
            for (File file : files) {
                String text = new String(Files.readAllBytes(file.toPath()), StandardCharsets.UTF_8).replace("{{backend}}", self);
                for (Map.Entry<String, JsonElement> e : JsonParser.parseString(text).getAsJsonObject().entrySet()) {
                    seed.add(e.getKey(), e.getValue());
                }
            }
        }
        return seed;
    }

    /** The base URL the app's UrlConstant.BASE_URL is to point at, ending in "/". */
    public String url() {
        return "http://127.0.0.1:" + server.getAddress().getPort() + "/";
    }

    public void stop() {
        server.stop(0);
    }

    /** Answers the path (without a leading "/") with the handler, which runs under the stand-in's lock. */
    public void route(String path, Function<Map<String, String>, Map<String, Object>> handler) {
        routes.put(path, handler);
    }

    /** The seed data set of that name (a deep copy), or null. */
    public synchronized JsonElement seed(String name) {
        return seed.has(name) ? seed.get(name).deepCopy() : null;
    }

    /** Replaces a seed data set, as a run or test that brings its own data does. */
    public synchronized void putSeed(String name, JsonElement value) {
        seed.add(name, value);
    }

    /** Every request received so far, oldest first. */
    public List<Received> received() {
        synchronized (received) {
            return new ArrayList<>(received);
        }
    }

    /** The last request received on the path, or null. */
    public Received last(String path) {
        List<Received> all = received();
        for (int i = all.size() - 1; i >= 0; i--) {
            if (all.get(i).path.equals(path)) {
                return all.get(i);
            }
        }
        return null;
    }

    /** A new account id. */
    synchronized int nextId() {
        return nextId++;
    }

    /** The verification code last sent to the phone, as a real server would text it. */
    public synchronized String codeSentTo(String telephone) {
        return codes.get(telephone);
    }

    /** The account whose token the request carries, or null. */
    public synchronized Account account(Map<String, String> params) {
        String token = params.get("token");
        return token == null ? null : accountsByToken.get(token);
    }

    /** The handler's answer for the account whose token the request carries, or "-9" when there is none. */
    public Map<String, Object> signedIn(Map<String, String> p, Function<Account, Map<String, Object>> answer) {
        Account account = account(p);
        return account == null ? notLoggedIn() : answer.apply(account);
    }

    public synchronized Account accountByPhone(String telephone) {
        return accountsByPhone.get(telephone);
    }

    private void handle(HttpExchange exchange) throws IOException {
        String path = exchange.getRequestURI().getPath().replaceFirst("^/+", "");
        Map<String, String> params = new LinkedHashMap<>();
        String query = exchange.getRequestURI().getRawQuery();
        parseInto(query, params);
        String contentType = exchange.getRequestHeaders().getFirst("Content-Type");
        byte[] requestBody = readAll(exchange.getRequestBody());
        if (contentType == null || contentType.startsWith("application/x-www-form-urlencoded")) {
            parseInto(new String(requestBody, StandardCharsets.UTF_8), params);
        }
        received.add(new Received(path, params, query));
        byte[] file = file(path);
        if (file != null) {
            exchange.getResponseHeaders().set("Content-Type", path.startsWith("web/") ? "text/html; charset=utf-8"
                    : path.startsWith("img/") ? (path.endsWith(".png") ? "image/png" : "image/jpeg") : "application/vnd.android.package-archive");
            exchange.sendResponseHeaders(200, file.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(file);
            }
            return;
        }
        Map<String, Object> answer;
        synchronized (this) {
            Function<Map<String, String>, Map<String, Object>> route = routes.get(path);
            if (route != null) {
                answer = route.apply(params);
            } else if (seed.has(path)) {
                answer = result(SUCCESS, "请求成功", seed.get(path));
            } else {
                answer = result(FAILURE, "接口不存在: " + path, null);
            }
        }
        if (!SUCCESS.equals(answer.get("code"))) {
            System.out.println("[backend] " + path + " answered " + answer.get("code") + " " + answer.get("msg"));
        }
        byte[] body = gson.toJson(answer).getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        exchange.sendResponseHeaders(200, body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }

    /**
     * The files the seed names on this machine, or null for any other path: a picture (img/...) is a
     * disc of a colour of its own on grey; a page (web/...) shows the title and content of the notice
     * of its id (web/notice/getinfo/id/N.html) or of the seed item that names its address; the update
     * (update/download) is a small archive of the version the seed offers.
     */
    private byte[] file(String path) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        if (path.startsWith("img/")) {
            BufferedImage image = new BufferedImage(64, 64, BufferedImage.TYPE_INT_RGB);
            int colour = Color.HSBtoRGB((path.hashCode() & 0xff) / 256f, 0.7f, 0.9f);
            for (int x = 0; x < 64; x++) {
                for (int y = 0; y < 64; y++) {
                    image.setRGB(x, y, (x - 32) * (x - 32) + (y - 32) * (y - 32) < 24 * 24 ? colour : 0xEEEEEE);
                }
            }
            ImageIO.write(image, path.endsWith(".png") ? "png" : "jpg", out);
        } else if (path.startsWith("web/")) {
            JsonObject item;
            synchronized (this) {
                Matcher notice = Pattern.compile("web/notice/getinfo/id/(\\d+)\\.html").matcher(path);
                item = notice.matches() ? named(seed.get("notice/getNoticeList"), "id", notice.group(1)) : named(seed, null, url() + path);
            }
            if (item == null) {
                return null;
            }
            String title = item.has("title") ? item.get("title").getAsString() : "";
            String content = item.has("content") ? item.get("content").getAsString() : "";
            out.write(("<html><head><meta charset=\"utf-8\"><title>" + title + "</title></head><body><h3>" + title
                    + "</h3><p>" + content + "</p></body></html>").getBytes(StandardCharsets.UTF_8));
        } else if (path.equals("update/download")) {
            try (ZipOutputStream zip = new ZipOutputStream(out)) {
                zip.putNextEntry(new ZipEntry("version.json"));
                zip.write(String.valueOf(seed("message_version")).getBytes(StandardCharsets.UTF_8));
            }
        } else {
            return null;
        }
        return out.toByteArray();
    }

    /** The first object in the JSON whose property (of that name, or any when null) has the value. */
    private static JsonObject named(JsonElement json, String name, String value) {
        List<JsonElement> children = new ArrayList<>();
        if (json != null && json.isJsonArray()) {
            json.getAsJsonArray().forEach(children::add);
        } else if (json != null && json.isJsonObject()) {
            for (Map.Entry<String, JsonElement> e : json.getAsJsonObject().entrySet()) {
                if ((name == null || name.equals(e.getKey())) && e.getValue().isJsonPrimitive() && e.getValue().getAsString().equals(value)) {
                    return json.getAsJsonObject();
                }
                children.add(e.getValue());
            }
        }
        for (JsonElement child : children) {
            JsonObject found = named(child, name, value);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    /** Form and query pairs; a name sent twice keeps its first value. */
    private static void parseInto(String encoded, Map<String, String> params) {
        if (encoded == null || encoded.isEmpty()) {
            return;
        }
        for (String pair : encoded.split("&")) {
            if (pair.isEmpty()) {
                continue;
            }
            int eq = pair.indexOf('=');
            String name = URLDecoder.decode(eq < 0 ? pair : pair.substring(0, eq), StandardCharsets.UTF_8);
            String value = eq < 0 ? "" : URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8);
            params.putIfAbsent(name, value);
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

    /** An answer: code, msg and data (an empty object when null). */
    public static Map<String, Object> result(String code, String msg, Object data) {
        Map<String, Object> result = new LinkedHashMap<>();
        result.put("code", code);
        result.put("msg", msg);
        result.put("data", data == null ? new JsonObject() : data);
        return result;
    }

    public static Map<String, Object> ok(Object data) {
        return result(SUCCESS, "请求成功", data);
    }

    public static Map<String, Object> fail(String msg) {
        return result(FAILURE, msg, null);
    }

    public static Map<String, Object> notLoggedIn() {
        return result(NOT_LOGGED_IN, "登录已失效，请重新登录", null);
    }

    /** Starts the stand-in alone: port and seed folder from the arguments. */
    public static void main(String[] args) throws IOException {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : 8080;
        String seedDir = args.length > 1 ? args[1] : "stubs/backend/seed";
        BackendStandIn backend = start(port, seedDir);
        System.out.println("[backend] listening on " + backend.url());
    }
}
