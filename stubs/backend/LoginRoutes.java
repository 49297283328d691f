// Part of the backend stand-in (see BackendStandIn): accounts, verification codes and sign-in.
package backend;

import com.google.gson.JsonElement;

import java.security.SecureRandom;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;
import java.util.UUID;

import static backend.BackendStandIn.fail;
import static backend.BackendStandIn.notLoggedIn;
import static backend.BackendStandIn.ok;
import static backend.BackendStandIn.result;

final class LoginRoutes {
    private static final SecureRandom RANDOM = new SecureRandom();

    private LoginRoutes() {
    }

    static void register(BackendStandIn b) {
        Map<String, String> codes = b.codes;
        b.route("login/sendcode", p -> sendCode(b, codes, p));
        b.route("login/verifyCode", p -> verifyDevice(b, codes, p));
        b.route("login/reg", p -> registerAccount(b, codes, p));
        b.route("login/login", p -> login(b, p));
        b.route("login/quickLogin", p -> quickLogin(b, p));
        // WeChat and QQ accounts sign in to the account they are bound to (the bindings of the
        // settings); guests by their openid.
        Map<String, BackendStandIn.Account> guests = new HashMap<>();
        b.route("login/wxlogin", p -> socialLogin(b, "WX", p.get("openid_app"), p));
        b.route("login/qqlogin", p -> socialLogin(b, "QQ", p.get("openid_qq"), p));
        b.route("login/wxbindTelephone", p -> bindSocial(b, codes, "WX", p.get("openid_app"), p));
        b.route("login/qqbindTelephone", p -> bindSocial(b, codes, "QQ", p.get("openid_qq"), p));
        b.route("login/guestlogin", p -> guestLogin(b, guests, p));
        b.route("member/bindTelephoneOne", p -> bindPhoneCode(b, codes, p));
        b.route("member/bindTelephoneTwo", p -> bindPhone(b, codes, p));
        b.route("login/forgetpwd", p -> resetPassword(b, codes, p));
        // The agreement and other notices, by type, from the seed entries "attentions/<type>".
        b.route("banner/getAttentions", p -> {
            JsonElement notice = b.seed("attentions/" + p.get("type"));
            return notice == null ? fail("暂无内容") : ok(notice);
        });
        b.route("stat/download", p -> ok(null));
    }

    static boolean isPhone(String telephone) {
        return telephone != null && telephone.matches("1\\d{10}");
    }

    private static Map<String, Object> sendCode(BackendStandIn b, Map<String, String> codes, Map<String, String> p) {
        String telephone = p.get("telephone");
        if (!isPhone(telephone)) {
            return fail("手机号格式不正确");
        }
        // type 1: the code is for registering, so the phone must not be registered yet.
        if ("1".equals(p.get("type")) && b.accountsByPhone.containsKey(telephone)) {
            return fail("该手机号已注册");
        }
        String code = String.format("%06d", RANDOM.nextInt(1_000_000));
        codes.put(telephone, code);
        System.out.println("[backend] verification code for " + telephone + ": " + code);
        return result(BackendStandIn.SUCCESS, "验证码已发送", null);
    }

    /** Confirms a new device with the SMS code sent to the account's phone, and signs it in. */
    private static Map<String, Object> verifyDevice(BackendStandIn b, Map<String, String> codes, Map<String, String> p) {
        BackendStandIn.Account account = b.accountsByPhone.get(p.get("telephone"));
        if (account == null) {
            return fail("该账号未注册");
        }
        if (!codeMatches(codes, p)) {
            return fail("验证码错误");
        }
        codes.remove(account.telephone);
        devices(account).add(String.valueOf(p.get("uniq_id")));
        return result(BackendStandIn.SUCCESS, "登录成功", signIn(b, account));
    }

    /**
     * One-tap login: the operator turns the loginToken into the SIM's number (seed set
     * "login_quickTokens": loginToken to phone). A number not registered yet gets a new account.
     */
    private static Map<String, Object> quickLogin(BackendStandIn b, Map<String, String> p) {
        JsonElement numbers = b.seed("login_quickTokens");
        String loginToken = p.get("loginToken");
        if (numbers == null || loginToken == null || !numbers.getAsJsonObject().has(loginToken)) {
            return fail("一键登录失败，请使用其他方式登录");
        }
        String telephone = numbers.getAsJsonObject().get(loginToken).getAsString();
        BackendStandIn.Account account = b.accountsByPhone.get(telephone);
        if (account == null) {
            account = newAccount(b, telephone, "用户" + telephone.substring(7), "");
        }
        devices(account).add(String.valueOf(p.get("uniq_id")));
        return result(BackendStandIn.SUCCESS, "登录成功", signIn(b, account));
    }

    /** WeChat or QQ login: "-8" until the openid is bound to a phone, "-1" on a new device. */
    private static Map<String, Object> socialLogin(BackendStandIn b, String type, String openid, Map<String, String> p) {
        if (openid == null || openid.isEmpty()) {
            return fail("授权信息缺失");
        }
        BackendStandIn.Account account = SettingsRoutes.boundTo(b, type, openid);
        if (account == null) {
            return result("-8", "请绑定手机号", null);
        }
        return deviceChecked(b, account, p);
    }

    private static Map<String, Object> deviceChecked(BackendStandIn b, BackendStandIn.Account account, Map<String, String> p) {
        if (!devices(account).contains(String.valueOf(p.get("uniq_id")))) {
            Map<String, Object> info = new LinkedHashMap<>();
            info.put("telephone", account.telephone);
            Map<String, Object> data = new LinkedHashMap<>();
            data.put("info", info);
            return result("-1", "新设备登录，请验证手机号", data);
        }
        return result(BackendStandIn.SUCCESS, "登录成功", signIn(b, account));
    }

    /** Binds a WeChat or QQ openid to a phone (registering it if new) and signs in; flat login data. */
    private static Map<String, Object> bindSocial(BackendStandIn b, Map<String, String> codes, String type,
                                                  String openid, Map<String, String> p) {
        String telephone = p.get("telephone");
        if (!isPhone(telephone)) {
            return fail("手机号格式不正确");
        }
        if (openid == null || openid.isEmpty()) {
            return fail("授权信息缺失");
        }
        if (!codeMatches(codes, p)) {
            return fail("验证码错误");
        }
        codes.remove(telephone);
        BackendStandIn.Account account = b.accountsByPhone.get(telephone);
        if (account == null) {
            account = newAccount(b, telephone, p.getOrDefault("nickname", ""), p.getOrDefault("img_url", ""));
        }
        Map<String, String> binding = new LinkedHashMap<>();
        binding.put("openid", openid);
        binding.put("nickname", p.getOrDefault("nickname", ""));
        SettingsRoutes.bindings(account).put(type, binding);
        devices(account).add(String.valueOf(p.get("uniq_id")));
        Map<String, Object> data = signIn(b, account);
        @SuppressWarnings("unchecked")
        Map<String, Object> info = (Map<String, Object>) data.remove("info");
        data.putAll(info);
        return result(BackendStandIn.SUCCESS, "绑定成功", data);
    }

    /** Guest login: the device's guest account (by openid_guest, else the stored uid), made on first use. */
    private static Map<String, Object> guestLogin(BackendStandIn b, Map<String, BackendStandIn.Account> guests, Map<String, String> p) {
        String openid = p.get("openid_guest");
        if (openid == null || openid.isEmpty()) {
            return fail("设备信息缺失");
        }
        BackendStandIn.Account account = guests.get(openid);
        // The app keeps and sends the id as EquipmentUtils.convertMD5 turns it: each character XOR 't'.
        StringBuilder uid = new StringBuilder();
        for (char c : p.getOrDefault("uid", "").toCharArray()) {
            uid.append((char) (c ^ 't'));
        }
        if (account == null) {
            for (BackendStandIn.Account guest : guests.values()) {
                if (String.valueOf(guest.id).equals(uid.toString())) {
                    account = guest;
                }
            }
        }
        if (account == null) {
            account = new BackendStandIn.Account();
            account.id = b.nextId();
            account.nickname = "游客" + account.id;
        }
        // A guest account with no phone has nothing to confirm a new device with.
        if (account.telephone.isEmpty()) {
            devices(account).add(String.valueOf(p.get("uniq_id")));
        }
        guests.put(openid, account);
        return deviceChecked(b, account, p);
    }

    /** First step of binding a phone to the signed-in account: texts a code; "99" if the phone has an account. */
    private static Map<String, Object> bindPhoneCode(BackendStandIn b, Map<String, String> codes, Map<String, String> p) {
        BackendStandIn.Account account = b.account(p);
        if (account == null) {
            return notLoggedIn();
        }
        Map<String, Object> sent = sendCode(b, codes, p);
        if (!BackendStandIn.SUCCESS.equals(sent.get("code"))) {
            return sent;
        }
        BackendStandIn.Account owner = b.accountsByPhone.get(p.get("telephone"));
        if (owner != null && owner != account) {
            return result("99", "该手机号已注册，绑定后原账号将被注销", null);
        }
        return sent;
    }

    /** Second step: with the code, the phone moves to the signed-in account; an account that had it is closed. */
    private static Map<String, Object> bindPhone(BackendStandIn b, Map<String, String> codes, Map<String, String> p) {
        BackendStandIn.Account account = b.account(p);
        if (account == null) {
            return notLoggedIn();
        }
        String telephone = p.get("telephone");
        if (!codeMatches(codes, p)) {
            return fail("验证码错误");
        }
        codes.remove(telephone);
        BackendStandIn.Account owner = b.accountsByPhone.remove(telephone);
        if (owner != null && owner != account && owner.token != null) {
            b.accountsByToken.remove(owner.token);
        }
        b.accountsByPhone.remove(account.telephone);
        account.telephone = telephone;
        b.accountsByPhone.put(telephone, account);
        return result(BackendStandIn.SUCCESS, "绑定成功", null);
    }

    /** Sets a new password with the SMS code; with a token, only for the signed-in account's phone. */
    private static Map<String, Object> resetPassword(BackendStandIn b, Map<String, String> codes, Map<String, String> p) {
        BackendStandIn.Account account = b.accountsByPhone.get(p.get("telephone"));
        if (p.containsKey("token") && (b.account(p) == null || b.account(p) != account)) {
            return notLoggedIn();
        }
        if (account == null) {
            return fail("该账号未注册");
        }
        if (!codeMatches(codes, p)) {
            return fail("验证码错误");
        }
        String password = p.get("password");
        if (password == null || password.length() < 6) {
            return fail("密码不符合要求");
        }
        codes.remove(account.telephone);
        account.password = password;
        return result(BackendStandIn.SUCCESS, p.containsKey("token") ? "密码设置成功" : "密码修改成功", null);
    }

    private static BackendStandIn.Account newAccount(BackendStandIn b, String telephone, String nickname, String imgUrl) {
        BackendStandIn.Account account = new BackendStandIn.Account();
        account.id = b.nextId();
        account.telephone = telephone;
        account.nickname = nickname;
        account.imgUrl = imgUrl;
        b.accountsByPhone.put(telephone, account);
        return account;
    }

    static boolean codeMatches(Map<String, String> codes, Map<String, String> p) {
        String code = codes.get(p.get("telephone"));
        return code != null && code.equals(p.get("code"));
    }

    private static Map<String, Object> registerAccount(BackendStandIn b, Map<String, String> codes, Map<String, String> p) {
        String telephone = p.get("telephone");
        if (!isPhone(telephone)) {
            return fail("手机号格式不正确");
        }
        if (b.accountsByPhone.containsKey(telephone)) {
            return fail("该手机号已注册");
        }
        if (!codeMatches(codes, p)) {
            return fail("验证码错误");
        }
        String password = p.get("password");
        if (password == null || password.length() < 6 || !password.equals(p.get("repassword"))) {
            return fail("密码不符合要求");
        }
        codes.remove(telephone);
        BackendStandIn.Account account = new BackendStandIn.Account();
        account.id = b.nextId();
        account.telephone = telephone;
        account.password = password;
        account.nickname = "用户" + telephone.substring(7);
        devices(account).add(String.valueOf(p.get("uniq_id")));
        b.accountsByPhone.put(telephone, account);
        return result(BackendStandIn.SUCCESS, "注册成功", signIn(b, account));
    }

    private static Map<String, Object> login(BackendStandIn b, Map<String, String> p) {
        BackendStandIn.Account account = b.accountsByPhone.get(p.get("telephone"));
        if (account == null) {
            return fail("该账号未注册");
        }
        if (!account.password.equals(p.get("password"))) {
            return fail("账号或密码错误");
        }
        // A device the account has not used yet must be confirmed with an SMS code first.
        if (!devices(account).contains(String.valueOf(p.get("uniq_id")))) {
            return result("-1", "新设备登录，请验证手机号", null);
        }
        return result(BackendStandIn.SUCCESS, "登录成功", signIn(b, account));
    }

    @SuppressWarnings("unchecked")
    static Set<String> devices(BackendStandIn.Account account) {
        return (Set<String>) account.extra.computeIfAbsent("devices", k -> new HashSet<String>());
    }

    /** Gives the account a new token and answers its login data (token and info). */
    static Map<String, Object> signIn(BackendStandIn b, BackendStandIn.Account account) {
        if (account.token != null) {
            b.accountsByToken.remove(account.token);
        }
        account.token = UUID.randomUUID().toString().replace("-", "");
        b.accountsByToken.put(account.token, account);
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
}
