// Stand-in for the platform's backend server, which can't be had here: a small HTTP server on this
// machine (loopback) that answers the app's RrsEncryptApi paths in the form the app reads
// (BaseResultData: code, msg, data). It keeps what the app sends in memory and answers from it;
// what only another party makes comes from the seed file beside it (seed.json).
package backend;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.Reader;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.UUID;
import java.util.function.Function;

public class BackendStandIn {
    public static final String SUCCESS = "1";
    public static final String FAILURE = "0";

    /** One request the app sent: its path and its parameters (first value of each name). */
    public static class Received {
        public final String path;
        public final Map<String, String> params;

        Received(String path, Map<String, String> params) {
            this.path = path;
            this.params = params;
        }
    }

    /** An account registered with the stand-in. */
    static class Account {
        int id;
        String telephone;
        String password;
        String nickname;
        String imgUrl = "";
        String token;
        final Set<String> devices = new HashSet<>();
    }

    private final Gson gson = new Gson();
    private final JsonObject seed;
    private final HttpServer server;
    private final Map<String, Function<Map<String, String>, Map<String, Object>>> routes = new HashMap<>();
    private final List<Received> received = Collections.synchronizedList(new ArrayList<>());
    private final Map<String, Account> accountsByPhone = new HashMap<>();
    private final Map<String, Account> accountsByToken = new HashMap<>();
    private final Map<String, String> codes = new HashMap<>();
    private final SecureRandom random = new SecureRandom();
    private int nextAccountId = 10001;

    private BackendStandIn(int port, JsonObject seed) throws IOException {
        this.seed = seed;
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        server.createContext("/", this::handle);
        routes.put("login/sendcode", this::sendCode);
        routes.put("login/verifyCode", this::verifyCode);
        routes.put("login/reg", this::register);
        routes.put("login/login", this::login);
        server.start();
    }

    /** Starts the stand-in on the given port (0: any free port) with the seed file at seedPath. */
    public static BackendStandIn start(int port, String seedPath) throws IOException {
        JsonObject seed;
        try (Reader reader = Files.newBufferedReader(Paths.get(seedPath), StandardCharsets.UTF_8)) {
            seed = JsonParser.parseReader(reader).getAsJsonObject();
        }
        return new BackendStandIn(port, seed);
    }

    /** The base URL the app's UrlConstant.BASE_URL is to point at, ending in "/". */
    public String url() {
        return "http://127.0.0.1:" + server.getAddress().getPort() + "/";
    }

    public void stop() {
        server.stop(0);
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

    /** The verification code last sent to the phone, as a real server would text it. */
    public synchronized String codeSentTo(String telephone) {
        return codes.get(telephone);
    }

    private void handle(HttpExchange exchange) throws IOException {
        String path = exchange.getRequestURI().getPath().replaceFirst("^/+", "");
        Map<String, String> params = new LinkedHashMap<>();
        parseInto(exchange.getRequestURI().getRawQuery(), params);
        parseInto(new String(readAll(exchange.getRequestBody()), StandardCharsets.UTF_8), params);
        received.add(new Received(path, params));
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
        byte[] body = gson.toJson(answer).getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        exchange.sendResponseHeaders(200, body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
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

    private static Map<String, Object> result(String code, String msg, Object data) {
        Map<String, Object> result = new LinkedHashMap<>();
        result.put("code", code);
        result.put("msg", msg);
        result.put("data", data == null ? new JsonObject() : data);
        return result;
    }

    private static boolean isPhone(String telephone) {
        return telephone != null && telephone.matches("1\\d{10}");
    }

    private Map<String, Object> sendCode(Map<String, String> p) {
        String telephone = p.get("telephone");
        if (!isPhone(telephone)) {
            return result(FAILURE, "手机号格式不正确", null);
        }
        // type 1: the code is for registering, so the phone must not be registered yet.
        if ("1".equals(p.get("type")) && accountsByPhone.containsKey(telephone)) {
            return result(FAILURE, "该手机号已注册", null);
        }
        String code = String.format("%06d", random.nextInt(1_000_000));
        codes.put(telephone, code);
        System.out.println("[backend] verification code for " + telephone + ": " + code);
        return result(SUCCESS, "验证码已发送", null);
    }

    private boolean codeMatches(Map<String, String> p) {
        String code = codes.get(p.get("telephone"));
        return code != null && code.equals(p.get("code"));
    }

    private Map<String, Object> verifyCode(Map<String, String> p) {
        return codeMatches(p) ? result(SUCCESS, "验证成功", null) : result(FAILURE, "验证码错误", null);
    }

    private Map<String, Object> register(Map<String, String> p) {
        String telephone = p.get("telephone");
        if (!isPhone(telephone)) {
            return result(FAILURE, "手机号格式不正确", null);
        }
        if (accountsByPhone.containsKey(telephone)) {
            return result(FAILURE, "该手机号已注册", null);
        }
        if (!codeMatches(p)) {
            return result(FAILURE, "验证码错误", null);
        }
        String password = p.get("password");
        if (password == null || password.length() < 6 || !password.equals(p.get("repassword"))) {
            return result(FAILURE, "密码不符合要求", null);
        }
        codes.remove(telephone);
        Account account = new Account();
        account.id = nextAccountId++;
        account.telephone = telephone;
        account.password = password;
        account.nickname = "用户" + telephone.substring(7);
        account.devices.add(String.valueOf(p.get("uniq_id")));
        accountsByPhone.put(telephone, account);
        return result(SUCCESS, "注册成功", signIn(account));
    }

    private Map<String, Object> login(Map<String, String> p) {
        Account account = accountsByPhone.get(p.get("telephone"));
        if (account == null) {
            return result(FAILURE, "该账号未注册", null);
        }
        if (!account.password.equals(p.get("password"))) {
            return result(FAILURE, "账号或密码错误", null);
        }
        // A device the account has not used yet must be confirmed with an SMS code first.
        if (!account.devices.contains(String.valueOf(p.get("uniq_id")))) {
            return result("-1", "新设备登录，请验证手机号", null);
        }
        return result(SUCCESS, "登录成功", signIn(account));
    }

    /** Gives the account a new token and answers its login data. */
    private Map<String, Object> signIn(Account account) {
        if (account.token != null) {
            accountsByToken.remove(account.token);
        }
        account.token = UUID.randomUUID().toString().replace("-", "");
        accountsByToken.put(account.token, account);
        Map<String, Object> info = new LinkedHashMap<>();
        info.put("id", account.id);
        info.put("telephone", account.telephone);
        info.put("nickname", account.nickname);
        info.put("img_url", account.imgUrl);
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("token", account.token);
        data.put("info", info);
        return data;
    }

    /** Starts the stand-in alone: port and seed path from the arguments. */
    public static void main(String[] args) throws IOException {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : 8080;
        String seedPath = args.length > 1 ? args[1] : "stubs/backend/seed.json";
        BackendStandIn backend = start(port, seedPath);
        System.out.println("[backend] listening on " + backend.url());
    }
}
