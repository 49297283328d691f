package com.telvalia.filtertab.util;

import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Color;

/**
 * Look of the filter tabs and popups. The main colour is kept in preferences, so a colour set on
 * one tab bar (FilterTabView.setColorMain) applies to every popup opened afterwards.
 */
public class SpUtils {
    private static final String PREFS = "filter_tab_style";
    private static final String KEY_COLOR_MAIN = "color_main";
    private static final int DEFAULT_COLOR_MAIN = Color.rgb(91, 157, 255);

    private static SpUtils instance;
    private final SharedPreferences preferences;

    private SpUtils(Context context) {
        preferences = context.getApplicationContext().getSharedPreferences(PREFS, Context.MODE_PRIVATE);
    }

    public static synchronized SpUtils getInstance(Context context) {
        if (instance == null) {
            instance = new SpUtils(context);
        }
        return instance;
    }

    /** Colour of chosen tabs and of the outlined reset button. */
    public int getColorMain() {
        return preferences.getInt(KEY_COLOR_MAIN, DEFAULT_COLOR_MAIN);
    }

    public void setColorMain(int colorMain) {
        preferences.edit().putInt(KEY_COLOR_MAIN, colorMain).apply();
    }

    /**
     * Bottom bar style of the multi-select popup: 0 two separate buttons, 1 a joined bar.
     */
    public int getTextStyle() {
        return 0;
    }

    /** Fill of an option that is not chosen. */
    public int getSolidUnSelectColor() {
        return Color.parseColor("#F5F5F6");
    }

    /** Text colour of an option that is not chosen. */
    public int getTextUnSelect() {
        return Color.parseColor("#666666");
    }
}
