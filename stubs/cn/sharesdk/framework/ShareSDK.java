// Stand-in for the ShareSDK share and sign-in service: the platforms and their clients.
package cn.sharesdk.framework;

import android.app.Activity;

import java.util.HashMap;
import java.util.Map;

/**
 * A run or test installs a platform's client with setClient (the account it signs in with) or
 * setCancellingClient (the user backs out); a platform with no client fails every action, as on a
 * device without that app.
 */
public class ShareSDK {

    static class Client {
        final String userId;
        final String userName;
        final String userIcon;
        final boolean cancels;

        Client(String userId, String userName, String userIcon, boolean cancels) {
            this.userId = userId;
            this.userName = userName;
            this.userIcon = userIcon;
            this.cancels = cancels;
        }
    }

    private static final Map<String, Platform> PLATFORMS = new HashMap<>();
    private static final Map<String, Client> CLIENTS = new HashMap<>();
    private static Activity activity;

    public static void setClient(String platformName, String userId, String userName, String userIcon) {
        CLIENTS.put(platformName, new Client(userId, userName, userIcon, false));
    }

    public static void setCancellingClient(String platformName) {
        CLIENTS.put(platformName, new Client(null, null, null, true));
    }

    /** Removes every installed client and forgets the platforms' state. */
    public static void reset() {
        CLIENTS.clear();
        PLATFORMS.clear();
        activity = null;
    }

    static Client clientOf(String platformName) {
        return CLIENTS.get(platformName);
    }

    public static Platform getPlatform(String name) {
        Platform platform = PLATFORMS.get(name);
        if (platform == null) {
            platform = new Platform(name);
            PLATFORMS.put(name, platform);
        }
        return platform;
    }

    public static void setActivity(Activity hostActivity) {
        activity = hostActivity;
    }
}
