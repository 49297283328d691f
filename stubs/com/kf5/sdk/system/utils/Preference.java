// Stand-in for the KF5 customer-service chat service: keeps its signed-in flag in preferences.
package com.kf5.sdk.system.utils;

import android.content.Context;

public class Preference {

    public static void saveBoolLogin(Context context, boolean login) {
        context.getSharedPreferences("kf5_preference", Context.MODE_PRIVATE).edit()
                .putBoolean("login", login).apply();
    }
}
