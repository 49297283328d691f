// Part of the backend stand-in (see BackendStandIn): the tenant's favourites, feedback, and the
// account and settings screens (profile, phone, passwords, QQ/WeChat bindings, devices,
// notification settings, real-name check) and the join applications.
package backend;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import static backend.BackendStandIn.fail;
import static backend.BackendStandIn.ok;
import static backend.BackendStandIn.result;

final class SettingsRoutes {
    private static final String[] PUSH_KEYS = {"new_order", "refund_order", "order_end", "props_remind", "voice",
            "shock", "voice_announcements", "wx_new_order", "wx_refund_order", "wx_order_end", "wx_props_remind"};
    /** Letters and digits, both present, 6 to 16 characters: the app's own password rule. */
    private static final String PASSWORD_RULE = "^(?![0-9]+$)(?![a-zA-Z]+$)[0-9A-Za-z]{6,16}$";

    private SettingsRoutes() {
    }

    static void register(BackendStandIn b) {
        b.route("member/getMycollection", p -> b.signedIn(p, a -> myCollection(b, a, p)));
        b.route("member/cancelCollection", p -> b.signedIn(p, a -> cancelCollection(a, p)));
        b.route("member/addFeedback", p -> b.signedIn(p, a -> addFeedback(a, p)));
        b.route("member/passwordStatus", p -> b.signedIn(p, a -> ok(map("status", !a.password.isEmpty()))));
        b.route("member/setloginPassword", p -> b.signedIn(p, a -> setLoginPassword(a, p)));
        b.route("member/editPassword", p -> b.signedIn(p, a -> editPassword(a, p)));
        b.route("member/editInitAccount", p -> b.signedIn(p, a -> editInitAccount(b, a, p)));
        b.route("member/updateMemberInfo", p -> b.signedIn(p, a -> updateMemberInfo(a, p)));
        b.route("login/editTelephone", p -> b.signedIn(p, a -> editTelephone(b, a, p)));
        b.route("member/bindStatus", p -> b.signedIn(p, a -> bindStatus(a)));
        b.route("member/bindQQ", p -> b.signedIn(p, a -> bind(b, a, p, "QQ", "openid_qq")));
        b.route("member/bindWX", p -> b.signedIn(p, a -> bind(b, a, p, "WX", "openid_app")));
        b.route("member/releaseWXandQQ", p -> b.signedIn(p, a -> release(a, p)));
        b.route("member/getMachines", p -> b.signedIn(p, a -> ok(machines(b, a))));
        b.route("member/delEquip", p -> b.signedIn(p, a -> delEquip(b, a, p)));
        b.route("member/getPushSetting", p -> b.signedIn(p, a -> ok(pushSetting(a))));
        b.route("member/updatePushSetting", p -> b.signedIn(p, a -> updatePushSetting(a, p)));
        b.route("identity/check", p -> b.signedIn(p, a -> idCardCheck(a)));
        b.route("identity/auth", p -> b.signedIn(p, a -> idCardAuth(a, p)));
        b.route("join/joinUs", p -> b.signedIn(p, a -> joinUs(b, a, p)));
    }

    private static Map<String, Object> map(Object... pairs) {
        Map<String, Object> map = new LinkedHashMap<>();
        for (int i = 0; i < pairs.length; i += 2) {
            map.put((String) pairs[i], pairs[i + 1]);
        }
        return map;
    }

    private static boolean empty(String s) {
        return s == null || s.trim().isEmpty();
    }

    /**
     * The account's favourites: listing ids, oldest first, as the listing details screen keeps
     * them (HomeRoutes, member/changeGoodsCollection). A favourite's id is its listing's id.
     */
    @SuppressWarnings("unchecked")
    static List<Integer> favourites(BackendStandIn.Account account) {
        return (List<Integer>) account.extra.computeIfAbsent("home.collections", k -> new ArrayList<Integer>());
    }

    /** A listing's status as the favourites list names it. */
    static String statusName(JsonObject goods) {
        if (goods.has("status_name")) {
            return goods.get("status_name").getAsString();
        }
        switch (goods.has("status") ? goods.get("status").getAsInt() : 1) {
            case 1:
                return "待租";
            case 2:
                return "出租中";
            case 0:
                return "审核中";
            case -1:
                return "审核未通过";
            default:
                return "已下架";
        }
    }

    private static Map<String, Object> myCollection(BackendStandIn b, BackendStandIn.Account a, Map<String, String> p) {
        int page = Integer.parseInt(p.getOrDefault("page", "1"));
        int size = Integer.parseInt(p.getOrDefault("page_size", "10"));
        List<JsonObject> all = new ArrayList<>();
        List<Integer> ids = favourites(a);
        for (int i = ids.size() - 1; i >= 0; i--) {
            JsonObject goods = b.goods.get(ids.get(i));
            if (goods == null) {
                continue;
            }
            JsonObject item = goods.deepCopy();
            item.addProperty("goods_id", ids.get(i));
            item.addProperty("id", String.valueOf(ids.get(i)));
            item.addProperty("status", statusName(goods));
            item.addProperty("sn", goods.has("sn") ? goods.get("sn").getAsString() : "G" + ids.get(i));
            item.addProperty("trade_num", goods.has("sales") ? goods.get("sales").getAsString() : "0");
            all.add(item);
        }
        List<JsonObject> list = all.subList(Math.min(all.size(), (page - 1) * size), Math.min(all.size(), page * size));
        return ok(map("list", new ArrayList<>(list), "pages", (all.size() + size - 1) / size));
    }

    private static Map<String, Object> cancelCollection(BackendStandIn.Account a, Map<String, String> p) {
        if (empty(p.get("cids"))) {
            return fail("请选择要删除的收藏");
        }
        List<Integer> ids = new ArrayList<>();
        for (String cid : p.get("cids").split(",")) {
            Integer id = cid.trim().matches("\\d+") ? Integer.valueOf(cid.trim()) : null;
            if (id == null || !favourites(a).contains(id)) {
                return fail("收藏不存在");
            }
            ids.add(id);
        }
        favourites(a).removeAll(ids);
        return result(BackendStandIn.SUCCESS, "删除成功", null);
    }

    private static Map<String, Object> addFeedback(BackendStandIn.Account a, Map<String, String> p) {
        String content = p.get("content");
        if (empty(content)) {
            return fail("反馈内容不能为空");
        }
        if (content.length() > 255) {
            return fail("反馈内容不能超过255个字");
        }
        @SuppressWarnings("unchecked")
        List<String> feedback = (List<String>) a.extra.computeIfAbsent("settings.feedback", k -> new ArrayList<String>());
        feedback.add(content);
        return result(BackendStandIn.SUCCESS, "提交成功", null);
    }

    private static Map<String, Object> setLoginPassword(BackendStandIn.Account a, Map<String, String> p) {
        if (!a.password.isEmpty()) {
            return fail("已设置过登录密码");
        }
        String password = p.get("password");
        if (password == null || !password.matches(PASSWORD_RULE)) {
            return fail("密码为6-16位字母和数字组合");
        }
        if (!password.equals(p.get("repassword"))) {
            return fail("两次密码不一致");
        }
        a.password = password;
        return result(BackendStandIn.SUCCESS, "密码设置成功", null);
    }

    private static Map<String, Object> editPassword(BackendStandIn.Account a, Map<String, String> p) {
        String password = p.get("password");
        if (!a.password.equals(p.get("pwd_old"))) {
            return fail("原密码错误");
        }
        if (password == null || !password.matches(PASSWORD_RULE)) {
            return fail("密码为6-16位字母和数字组合");
        }
        if (!password.equals(p.get("repassword"))) {
            return fail("两次密码不一致");
        }
        if (password.equals(a.password)) {
            return fail("新密码不能和旧密码相同");
        }
        a.password = password;
        return result(BackendStandIn.SUCCESS, "密码修改成功", null);
    }

    /**
     * The profile fields the account's member/info answers with (MemberInfoBean's names): those
     * the profile screen sets here and the account's own.
     */
    static Map<String, Object> profile(BackendStandIn.Account a) {
        return map("nickname", a.nickname, "img_url", a.imgUrl, "telephone", a.telephone,
                "sex", a.extra.getOrDefault("settings.sex", 0),
                "introduction", a.extra.getOrDefault("settings.introduction", ""),
                "account", a.extra.getOrDefault("settings.account", ""),
                "ini_account", "vv" + a.id);
    }

    private static Map<String, Object> editInitAccount(BackendStandIn b, BackendStandIn.Account a, Map<String, String> p) {
        String name = p.get("account");
        if (a.extra.containsKey("settings.account")) {
            return fail("账号只能修改一次");
        }
        if (name == null || !name.matches("[A-Za-z0-9_]{4,20}")) {
            return fail("账号为4-20位字母、数字或下划线");
        }
        for (BackendStandIn.Account other : b.accountsByPhone.values()) {
            if (name.equals(other.extra.get("settings.account"))) {
                return fail("该账号已被使用");
            }
        }
        a.extra.put("settings.account", name);
        return result(BackendStandIn.SUCCESS, "修改成功", null);
    }

    private static Map<String, Object> updateMemberInfo(BackendStandIn.Account a, Map<String, String> p) {
        String nickname = p.get("nickname");
        String introduction = p.getOrDefault("introduction", "");
        String sex = p.getOrDefault("sex", "0");
        if (empty(nickname)) {
            return fail("昵称不能为空");
        }
        if (nickname.length() > 20) {
            return fail("昵称不能超过20个字");
        }
        if (introduction.length() > 50) {
            return fail("简介不能超过50个字");
        }
        if (!sex.matches("[012]")) {
            return fail("性别不正确");
        }
        a.nickname = nickname;
        a.imgUrl = p.getOrDefault("img_url", a.imgUrl);
        a.extra.put("settings.sex", Integer.parseInt(sex));
        a.extra.put("settings.introduction", introduction);
        return result(BackendStandIn.SUCCESS, "保存成功", null);
    }

    private static boolean codeFor(BackendStandIn b, String telephone, String code) {
        String sent = b.codes.get(telephone);
        return sent != null && sent.equals(code);
    }

    private static Map<String, Object> editTelephone(BackendStandIn b, BackendStandIn.Account a, Map<String, String> p) {
        String telephone = p.get("telephone");
        if (!a.telephone.equals(p.get("telephone_old"))) {
            return fail("原手机号不正确");
        }
        if (!codeFor(b, a.telephone, p.get("code_old_phone"))) {
            return fail("原手机号验证码错误");
        }
        if (!LoginRoutes.isPhone(telephone)) {
            return fail("手机号格式不正确");
        }
        if (b.accountsByPhone.containsKey(telephone)) {
            return fail("该手机号已注册");
        }
        if (!codeFor(b, telephone, p.get("code"))) {
            return fail("新手机号验证码错误");
        }
        b.codes.remove(a.telephone);
        b.codes.remove(telephone);
        b.accountsByPhone.remove(a.telephone);
        a.telephone = telephone;
        b.accountsByPhone.put(telephone, a);
        return result(BackendStandIn.SUCCESS, "手机号修改成功", null);
    }

    /** QQ / WeChat bindings: type ("QQ", "WX") to {openid, nickname}. */
    @SuppressWarnings("unchecked")
    static Map<String, Map<String, String>> bindings(BackendStandIn.Account a) {
        return (Map<String, Map<String, String>>) a.extra.computeIfAbsent("settings.bindings", k -> new LinkedHashMap<>());
    }

    /** The account the QQ or WeChat openid is bound to, or null. */
    static BackendStandIn.Account boundTo(BackendStandIn b, String type, String openid) {
        for (BackendStandIn.Account account : b.accountsByPhone.values()) {
            Map<String, String> bound = bindings(account).get(type);
            if (bound != null && openid.equals(bound.get("openid"))) {
                return account;
            }
        }
        return null;
    }

    private static Map<String, Object> bindStatus(BackendStandIn.Account a) {
        List<Object> list = new ArrayList<>();
        for (String type : new String[]{"WX", "QQ"}) {
            Map<String, String> bound = bindings(a).get(type);
            list.add(map("type", type, "status", bound != null, "nickname", bound == null ? "" : bound.get("nickname")));
        }
        return ok(list);
    }

    private static Map<String, Object> bind(BackendStandIn b, BackendStandIn.Account a, Map<String, String> p, String type, String openidName) {
        String openid = p.get(openidName);
        if (empty(openid)) {
            return fail("授权信息不完整");
        }
        if (!codeFor(b, a.telephone, p.get("code"))) {
            return fail("验证码错误");
        }
        if (bindings(a).containsKey(type)) {
            return fail("已绑定，请先解绑");
        }
        if (boundTo(b, type, openid) != null) {
            return fail("该" + ("QQ".equals(type) ? "QQ" : "微信") + "已绑定其他账号");
        }
        b.codes.remove(a.telephone);
        Map<String, String> bound = new LinkedHashMap<>();
        bound.put("openid", openid);
        bound.put("nickname", p.getOrDefault("nickname", ""));
        bindings(a).put(type, bound);
        return result(BackendStandIn.SUCCESS, "绑定成功", null);
    }

    private static Map<String, Object> release(BackendStandIn.Account a, Map<String, String> p) {
        String type = "2".equals(p.get("type")) ? "QQ" : "1".equals(p.get("type")) ? "WX" : null;
        if (type == null) {
            return fail("解绑类型不正确");
        }
        if (bindings(a).remove(type) == null) {
            return fail("尚未绑定");
        }
        return result(BackendStandIn.SUCCESS, "解绑成功", null);
    }

    /** Stable ids of the account's devices (LoginRoutes.devices holds their uniq_id). */
    @SuppressWarnings("unchecked")
    private static Map<String, Integer> deviceIds(BackendStandIn b, BackendStandIn.Account a) {
        Map<String, Integer> ids = (Map<String, Integer>) a.extra.computeIfAbsent("settings.deviceIds", k -> new LinkedHashMap<String, Integer>());
        for (String uniqId : LoginRoutes.devices(a)) {
            ids.computeIfAbsent(uniqId, k -> b.nextId());
        }
        ids.keySet().retainAll(LoginRoutes.devices(a));
        return ids;
    }

    private static List<Object> machines(BackendStandIn b, BackendStandIn.Account a) {
        List<Object> list = new ArrayList<>();
        List<BackendStandIn.Received> received = b.received();
        for (Map.Entry<String, Integer> device : deviceIds(b, a).entrySet()) {
            // Model and MAC as the device sent them when it registered or logged in.
            String model = "";
            String mac = "";
            for (BackendStandIn.Received r : received) {
                if (r.path.startsWith("login/") && device.getKey().equals(r.params.get("uniq_id"))) {
                    model = r.params.getOrDefault("model", model);
                    mac = r.params.getOrDefault("mac", mac);
                }
            }
            list.add(map("id", device.getValue(), "model", model, "mac", mac, "uniq_id", device.getKey()));
        }
        return list;
    }

    private static Map<String, Object> delEquip(BackendStandIn b, BackendStandIn.Account a, Map<String, String> p) {
        if (empty(p.get("macids"))) {
            return fail("请选择要删除的设备");
        }
        Map<String, Integer> ids = deviceIds(b, a);
        List<String> remove = new ArrayList<>();
        for (String id : p.get("macids").split(",")) {
            String found = null;
            for (Map.Entry<String, Integer> device : ids.entrySet()) {
                if (String.valueOf(device.getValue()).equals(id.trim())) {
                    found = device.getKey();
                }
            }
            if (found == null) {
                return fail("设备不存在");
            }
            remove.add(found);
        }
        LoginRoutes.devices(a).removeAll(remove);
        ids.keySet().removeAll(remove);
        // The account's sign-ins are renewed: the removed devices' token no longer works.
        Map<String, Object> login = LoginRoutes.signIn(b, a);
        return result(BackendStandIn.SUCCESS, "删除成功", map("token", login.get("token")));
    }

    @SuppressWarnings("unchecked")
    private static Map<String, Object> pushSetting(BackendStandIn.Account a) {
        return (Map<String, Object>) a.extra.computeIfAbsent("settings.push", k -> {
            Map<String, Object> setting = new LinkedHashMap<>();
            for (String key : PUSH_KEYS) {
                setting.put(key, 1);
            }
            return setting;
        });
    }

    private static Map<String, Object> updatePushSetting(BackendStandIn.Account a, Map<String, String> p) {
        JsonObject setting;
        try {
            setting = JsonParser.parseString(p.getOrDefault("setting", "")).getAsJsonObject();
        } catch (RuntimeException e) {
            return fail("设置格式不正确");
        }
        Map<String, Object> updated = new LinkedHashMap<>(pushSetting(a));
        for (Map.Entry<String, JsonElement> e : setting.entrySet()) {
            String value = e.getValue().getAsString();
            if (!updated.containsKey(e.getKey()) || !value.matches("[01]")) {
                return fail("设置项不正确: " + e.getKey());
            }
            updated.put(e.getKey(), Integer.parseInt(value));
        }
        pushSetting(a).putAll(updated);
        return result(BackendStandIn.SUCCESS, "设置成功", null);
    }

    /** The account's verified real name and ID number, or null. */
    @SuppressWarnings("unchecked")
    static Map<String, String> idCard(BackendStandIn.Account a) {
        return (Map<String, String>) a.extra.get("member_identity");
    }

    private static Map<String, Object> idCardCheck(BackendStandIn.Account a) {
        Map<String, String> card = idCard(a);
        return card == null ? ok(map("is_mark", 0, "realname", "", "IDCard", ""))
                : ok(map("is_mark", 1, "realname", card.get("realname"), "IDCard", card.get("IDCard")));
    }

    /** An 18-character resident ID number with a valid check character (GB 11643). */
    private static boolean validIdNumber(String id) {
        if (id == null || !id.matches("\\d{17}[0-9X]")) {
            return false;
        }
        int[] weights = {7, 9, 10, 5, 8, 4, 2, 1, 6, 3, 7, 9, 10, 5, 8, 4, 2};
        int sum = 0;
        for (int i = 0; i < 17; i++) {
            sum += (id.charAt(i) - '0') * weights[i];
        }
        return "10X98765432".charAt(sum % 11) == id.charAt(17);
    }

    private static Map<String, Object> idCardAuth(BackendStandIn.Account a, Map<String, String> p) {
        String name = p.get("realName");
        String id = p.get("cardNo");
        if (idCard(a) != null) {
            return fail("已完成实名认证");
        }
        if (name == null || !name.matches("^[\\u4e00-\\u9fa5]{2,15}(·[\\u4e00-\\u9fa5]+)*$")) {
            return fail("姓名不正确");
        }
        if (!validIdNumber(id)) {
            return fail("身份证号码不正确");
        }
        Map<String, String> card = new LinkedHashMap<>();
        card.put("realname", name);
        card.put("IDCard", id);
        a.extra.put("member_identity", card);
        return result(BackendStandIn.SUCCESS, "认证成功", card);
    }

    /** Whether the city is one of the province's in the platform's region list (join/getCity). */
    private static boolean cityExists(BackendStandIn b, String provinceId, String cityId) {
        for (JsonElement province : b.seed("join/getCity").getAsJsonObject().getAsJsonArray("province")) {
            if (province.getAsJsonObject().get("id").getAsString().equals(provinceId)) {
                for (JsonElement city : province.getAsJsonObject().getAsJsonArray("city")) {
                    if (city.getAsJsonObject().get("id").getAsString().equals(cityId)) {
                        return true;
                    }
                }
            }
        }
        return false;
    }

    private static Map<String, Object> joinUs(BackendStandIn b, BackendStandIn.Account a, Map<String, String> p) {
        String[] required = {"name", "请填写姓名", "telephone", "请填写电话", "code", "请填写验证码",
                "province_id", "请选择地区", "city_id", "请选择地区", "remark", "请填写您的优势"};
        for (int i = 0; i < required.length; i += 2) {
            if (empty(p.get(required[i]))) {
                return fail(required[i + 1]);
            }
        }
        if (!"1".equals(p.get("status")) && !"2".equals(p.get("status"))) {
            return fail("申请类型不正确");
        }
        if (!cityExists(b, p.get("province_id"), p.get("city_id"))) {
            return fail("请选择地区");
        }
        if (!codeFor(b, p.get("telephone"), p.get("code"))) {
            return fail("验证码错误");
        }
        b.codes.remove(p.get("telephone"));
        @SuppressWarnings("unchecked")
        List<Map<String, String>> applications = (List<Map<String, String>>) a.extra.computeIfAbsent("settings.join", k -> new ArrayList<>());
        applications.add(new LinkedHashMap<>(p));
        return result(BackendStandIn.SUCCESS, "提交成功", null);
    }
}
