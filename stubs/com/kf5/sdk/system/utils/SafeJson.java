// Small working replacement for KF5's JSON helper: reads answers of the chat service.
package com.kf5.sdk.system.utils;

import org.json.JSONException;
import org.json.JSONObject;

public class SafeJson {

    /** The parsed object; text that is no JSON object gives an empty one. */
    public static JSONObject parseObj(String json) {
        try {
            return new JSONObject(json);
        } catch (JSONException | NullPointerException e) {
            return new JSONObject();
        }
    }

    /** The int under key; -1 when the object or the key is missing or the value is no number. */
    public static int safeInt(JSONObject object, String key) {
        if (object == null) {
            return -1;
        }
        return object.optInt(key, -1);
    }

    /** The object under key; null when the object or the key is missing. */
    public static JSONObject safeObject(JSONObject object, String key) {
        if (object == null) {
            return null;
        }
        return object.optJSONObject(key);
    }
}
