// Part of the backend stand-in (see BackendStandIn): the teenagers mode of an account.
package backend;

import java.util.Map;

import static backend.BackendStandIn.fail;
import static backend.BackendStandIn.ok;
import static backend.BackendStandIn.result;

final class TeenagersRoutes {
    /** Account extra keys: the mode (1 on, 0 off) and its password. */
    static final String MODE = "teenagers.mode";
    private static final String PASSWORD = "teenagers.pwd";

    private TeenagersRoutes() {
    }

    static void register(BackendStandIn b) {
        // The platform's limits for the mode come from the seed.
        b.route("member/getYouthModel", p -> b.signedIn(p, a -> ok(b.seed("teenagers-limits"))));
        b.route("member/setYouthModel", p -> b.signedIn(p, a -> setMode(a, p)));
        b.route("member/youthModelAppeal", p -> b.signedIn(p, a -> appeal(a, p)));
    }

    private static Map<String, Object> setMode(BackendStandIn.Account a, Map<String, String> p) {
        String password = p.get("pwd");
        if (password == null || password.length() != 4) {
            return fail("请设置4位密码");
        }
        if ("1".equals(p.get("zt"))) {
            a.extra.put(MODE, 1);
            a.extra.put(PASSWORD, password);
            return result(BackendStandIn.SUCCESS, "青少年模式已开启", null);
        }
        if (!password.equals(a.extra.get(PASSWORD))) {
            return fail("密码错误");
        }
        a.extra.put(MODE, 0);
        return result(BackendStandIn.SUCCESS, "青少年模式已关闭", null);
    }

    /** Resets the mode when the name and ID number are those the account was verified with. */
    private static Map<String, Object> appeal(BackendStandIn.Account a, Map<String, String> p) {
        Map<String, String> card = SettingsRoutes.idCard(a);
        if (card == null || !card.get("realname").equals(p.get("name")) || !card.get("IDCard").equals(p.get("card"))) {
            return fail("姓名或身份证号与实名认证信息不一致");
        }
        a.extra.put(MODE, 0);
        return result(BackendStandIn.SUCCESS, "青少年模式已重置", null);
    }
}
