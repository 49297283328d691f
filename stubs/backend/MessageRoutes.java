// Part of the backend stand-in (see BackendStandIn): the message centre, the official account, and
// what the home screen asks for on start (version, real-name switches, order count, chat e-mail,
// pop-up notices).
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.Map;

import static backend.BackendStandIn.fail;
import static backend.BackendStandIn.ok;

final class MessageRoutes {
    private MessageRoutes() {
    }

    static void register(BackendStandIn b) {
        b.route("message/getMessageList", p -> b.signedIn(p, a -> messages(b, a, p)));
        b.route("ios_audit/getWx", p -> ok(b.seed("message_wx")));
        b.route("update/version", p -> ok(b.seed("message_version")));
        b.route("identity/status", p -> b.signedIn(p, a -> identityStatus(b, a)));
        b.route("stat/order", p -> b.signedIn(p, a -> orderTotal(b, a)));
        b.route("article/getEmail", p -> {
            JsonObject data = new JsonObject();
            data.add("email", b.seed("message_email"));
            return ok(data);
        });
        b.route("notice/getPopList", p -> b.signedIn(p, a -> ok(b.seed("message_pop_notices"))));
    }

    /** One page of the account's messages (seed "message_list", by owner_phone), newest first as seeded. */
    private static Map<String, Object> messages(BackendStandIn b, BackendStandIn.Account account, Map<String, String> p) {
        int page;
        int size;
        try {
            page = Integer.parseInt(p.get("page"));
            size = Integer.parseInt(p.get("page_size"));
        } catch (NumberFormatException e) {
            return fail("参数错误");
        }
        if (page < 1 || size < 1) {
            return fail("参数错误");
        }
        JsonArray all = new JsonArray();
        for (JsonElement message : b.seed("message_list").getAsJsonArray()) {
            if (GoodsRoutes.owns(account, message.getAsJsonObject())) {
                all.add(message);
            }
        }
        JsonArray items = new JsonArray();
        for (int i = (page - 1) * size; i < Math.min(all.size(), page * size); i++) {
            items.add(all.get(i));
        }
        JsonObject data = new JsonObject();
        data.addProperty("total_page", (all.size() + size - 1) / size);
        data.add("data", items);
        return ok(data);
    }

    /**
     * The platform's real-name switches (seed "message_identity_switch", 1 = on); a switch shows as
     * marked only for an account that has not verified its identity.
     */
    private static Map<String, Object> identityStatus(BackendStandIn b, BackendStandIn.Account account) {
        boolean verified = account.extra.get("member_identity") != null;
        JsonObject data = new JsonObject();
        for (Map.Entry<String, JsonElement> e : b.seed("message_identity_switch").getAsJsonObject().entrySet()) {
            JsonObject item = new JsonObject();
            int on = e.getValue().getAsInt();
            item.addProperty("is_mandatory", on);
            item.addProperty("identity_status", verified ? "1" : "0");
            item.addProperty("mark", on == 1 && !verified ? 1 : 0);
            data.add(e.getKey(), item);
        }
        return ok(data);
    }

    /** The orders the account placed or received on its listings. */
    private static Map<String, Object> orderTotal(BackendStandIn b, BackendStandIn.Account account) {
        int total = 0;
        for (JsonObject order : b.orders) {
            if (intOf(order, "buyer_id") == account.id) {
                total++;
            } else if (order.has("goods_id")) {
                JsonObject goods = b.goods.get(intOf(order, "goods_id"));
                if (goods != null && intOf(goods, "member_id") == account.id) {
                    total++;
                }
            }
        }
        JsonObject data = new JsonObject();
        data.addProperty("total", total);
        return ok(data);
    }

    private static int intOf(JsonObject object, String name) {
        try {
            return object.has(name) ? object.get(name).getAsInt() : 0;
        } catch (RuntimeException e) {
            return 0;
        }
    }
}
