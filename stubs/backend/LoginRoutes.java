// Part of the backend stand-in (see BackendStandIn): accounts, verification codes and sign-in.
package backend;

import java.security.SecureRandom;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;
import java.util.UUID;

import static backend.BackendStandIn.fail;
import static backend.BackendStandIn.result;

final class LoginRoutes {
    private static final SecureRandom RANDOM = new SecureRandom();

    private LoginRoutes() {
    }

    static void register(BackendStandIn b) {
        Map<String, String> codes = b.codes;
        b.route("login/sendcode", p -> sendCode(b, codes, p));
        b.route("login/verifyCode", p -> codeMatches(codes, p)
                ? result(BackendStandIn.SUCCESS, "验证成功", null) : fail("验证码错误"));
        b.route("login/reg", p -> registerAccount(b, codes, p));
        b.route("login/login", p -> login(b, p));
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
