// Stand-in for the ShareSDK share and sign-in service: one platform (WeChat, moments, QQ).
package cn.sharesdk.framework;

import android.os.Handler;
import android.os.Looper;

import java.util.HashMap;

/**
 * What its client answers comes from ShareSDK's settings for that platform; with no client there,
 * every action ends in onError.
 */
public class Platform {

    public static final int ACTION_USER_INFOR = 8;
    public static final int ACTION_SHARE = 9;
    public static final int SHARE_WEBPAGE = 4;

    /** What is shared: a web page with title, text, link and image. */
    public static class ShareParams {

        private String title;
        private String text;
        private String url;
        private String titleUrl;
        private String imageUrl;
        private int shareType;

        public void setTitle(String title) {
            this.title = title;
        }

        public void setText(String text) {
            this.text = text;
        }

        public void setUrl(String url) {
            this.url = url;
        }

        public void setTitleUrl(String titleUrl) {
            this.titleUrl = titleUrl;
        }

        public void setImageUrl(String imageUrl) {
            this.imageUrl = imageUrl;
        }

        public void setShareType(int shareType) {
            this.shareType = shareType;
        }

        public String getTitle() {
            return title;
        }

        public String getText() {
            return text;
        }

        public String getUrl() {
            return url;
        }

        public String getTitleUrl() {
            return titleUrl;
        }

        public String getImageUrl() {
            return imageUrl;
        }

        public int getShareType() {
            return shareType;
        }
    }

    private final String name;
    private final PlatformDb db = new PlatformDb();
    private PlatformActionListener listener;
    private boolean authValid;
    private boolean signInPending;
    private ShareParams lastShare;

    Platform(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }

    public PlatformDb getDb() {
        return db;
    }

    public void setPlatformActionListener(PlatformActionListener listener) {
        this.listener = listener;
    }

    public void SSOSetting(boolean disableSSO) {
    }

    /** Forgets the signed-in account, so the next sign-in asks the client again. */
    public void removeAccount(boolean removeCookie) {
        authValid = false;
        db.set(null, null, null);
    }

    /** Whether the platform's client is installed. */
    public boolean isClientValid() {
        return ShareSDK.clientOf(name) != null;
    }

    public boolean isAuthValid() {
        return authValid;
    }

    /** Starts signing in; the answer comes once for authorize and showUser of the same sign-in. */
    public void authorize() {
        signIn();
    }

    /** Signs in if needed and hands over the account's profile. */
    public void showUser(String account) {
        signIn();
    }

    public void share(ShareParams params) {
        lastShare = params;
        final ShareSDK.Client client = ShareSDK.clientOf(name);
        post(new Runnable() {
            @Override
            public void run() {
                if (listener == null) {
                    return;
                }
                if (client == null) {
                    listener.onError(Platform.this, ACTION_SHARE, new IllegalStateException(name + " client not installed"));
                } else if (client.cancels) {
                    listener.onCancel(Platform.this, ACTION_SHARE);
                } else {
                    listener.onComplete(Platform.this, ACTION_SHARE, new HashMap<String, Object>());
                }
            }
        });
    }

    /** The last ShareParams handed to share, or null. */
    public ShareParams getLastShare() {
        return lastShare;
    }

    private void signIn() {
        if (signInPending) {
            return;
        }
        signInPending = true;
        final ShareSDK.Client client = ShareSDK.clientOf(name);
        post(new Runnable() {
            @Override
            public void run() {
                signInPending = false;
                if (listener == null) {
                    return;
                }
                if (client == null) {
                    listener.onError(Platform.this, ACTION_USER_INFOR, new IllegalStateException(name + " client not installed"));
                } else if (client.cancels) {
                    listener.onCancel(Platform.this, ACTION_USER_INFOR);
                } else {
                    authValid = true;
                    db.set(client.userId, client.userName, client.userIcon);
                    HashMap<String, Object> profile = new HashMap<>();
                    profile.put("id", client.userId);
                    profile.put("nickname", client.userName);
                    profile.put("icon", client.userIcon);
                    listener.onComplete(Platform.this, ACTION_USER_INFOR, profile);
                }
            }
        });
    }

    private static void post(Runnable runnable) {
        new Handler(Looper.getMainLooper()).post(runnable);
    }
}
