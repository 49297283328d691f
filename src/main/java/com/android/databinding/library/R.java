package com.android.databinding.library;

public final class R {
    private R() {}

    public static final class attr {
        private attr() {}

        public static final int font = 2130968840;
        public static final int fontProviderAuthority = 2130968842;
        public static final int fontProviderCerts = 2130968843;
        public static final int fontProviderFetchStrategy = 2130968844;
        public static final int fontProviderFetchTimeout = 2130968845;
        public static final int fontProviderPackage = 2130968846;
        public static final int fontProviderQuery = 2130968847;
        public static final int fontStyle = 2130968848;
        public static final int fontWeight = 2130968850;
    }

    public static final class bool {
        private bool() {}

        public static final int abc_action_bar_embed_tabs = 2131034112;
    }

    public static final class color {
        private color() {}

        public static final int notification_action_color_filter = 2131100123;
        public static final int notification_icon_bg_color = 2131100124;
        public static final int ripple_material_light = 2131100158;
        public static final int secondary_text_default_material_light = 2131100161;
    }

    public static final class dimen {
        private dimen() {}

        public static final int compat_button_inset_horizontal_material = 2131165266;
        public static final int compat_button_inset_vertical_material = 2131165267;
        public static final int compat_button_padding_horizontal_material = 2131165268;
        public static final int compat_button_padding_vertical_material = 2131165269;
        public static final int compat_control_corner_material = 2131165270;
        public static final int notification_action_icon_size = 2131165814;
        public static final int notification_action_text_size = 2131165815;
        public static final int notification_big_circle_margin = 2131165816;
        public static final int notification_content_margin_start = 2131165817;
        public static final int notification_large_icon_height = 2131165818;
        public static final int notification_large_icon_width = 2131165819;
        public static final int notification_main_column_padding_top = 2131165820;
        public static final int notification_media_narrow_margin = 2131165821;
        public static final int notification_right_icon_size = 2131165822;
        public static final int notification_right_side_padding_top = 2131165823;
        public static final int notification_small_icon_background_padding = 2131165824;
        public static final int notification_small_icon_size_as_large = 2131165825;
        public static final int notification_subtext_size = 2131165826;
        public static final int notification_top_pad = 2131165827;
        public static final int notification_top_pad_large_text = 2131165828;
    }

    public static final class drawable {
        private drawable() {}

        public static final int notification_action_background = 2131231188;
        public static final int notification_bg = 2131231189;
        public static final int notification_bg_low = 2131231190;
        public static final int notification_bg_low_normal = 2131231191;
        public static final int notification_bg_low_pressed = 2131231192;
        public static final int notification_bg_normal = 2131231193;
        public static final int notification_bg_normal_pressed = 2131231194;
        public static final int notification_icon_background = 2131231195;
        public static final int notification_template_icon_bg = 2131231196;
        public static final int notification_template_icon_low_bg = 2131231197;
        public static final int notification_tile_bg = 2131231198;
        public static final int notify_panel_notification_icon_bg = 2131231199;
    }

    public static final class id {
        public static final int dataBinding = 2131361985;

        private id() {}

        public static final int action_container = 2131361865;
        public static final int action_divider = 2131361867;
        public static final int action_image = 2131361868;
        public static final int action_text = 2131361874;
        public static final int actions = 2131361876;
        public static final int async = 2131361887;
        public static final int blocking = 2131361919;
        public static final int chronometer = 2131361967;
        public static final int forever = 2131362094;
        public static final int icon = 2131362129;
        public static final int icon_group = 2131362130;
        public static final int info = 2131362167;
        public static final int italic = 2131362174;
        public static final int line1 = 2131362474;
        public static final int line3 = 2131362475;
        public static final int normal = 2131362688;
        public static final int notification_background = 2131362689;
        public static final int notification_main_column = 2131362690;
        public static final int notification_main_column_container = 2131362691;
        public static final int right_icon = 2131362787;
        public static final int right_side = 2131362789;
        public static final int text = 2131362939;
        public static final int text2 = 2131362940;
        public static final int time = 2131362954;
        public static final int title = 2131362960;
    }

    public static final class integer {
        private integer() {}

        public static final int status_bar_notification_info_maxnum = 2131427350;
    }

    public static final class layout {
        private layout() {}

        public static final int notification_action = 2131558713;
        public static final int notification_action_tombstone = 2131558714;
        public static final int notification_template_custom_big = 2131558721;
        public static final int notification_template_icon_group = 2131558722;
        public static final int notification_template_part_chronometer = 2131558726;
        public static final int notification_template_part_time = 2131558727;
    }

    public static final class string {
        private string() {}

        public static final int status_bar_notification_info_overflow = 2131821038;
    }

    public static final class style {
        private style() {}

        public static final int TextAppearance_Compat_Notification = 2131886385;
        public static final int TextAppearance_Compat_Notification_Info = 2131886386;
        public static final int TextAppearance_Compat_Notification_Line2 = 2131886388;
        public static final int TextAppearance_Compat_Notification_Time = 2131886391;
        public static final int TextAppearance_Compat_Notification_Title = 2131886393;
        public static final int Widget_Compat_NotificationActionContainer = 2131886563;
        public static final int Widget_Compat_NotificationActionText = 2131886564;
    }

    public static final class styleable {
        private styleable() {}

        public static final int[] FontFamily = {
                2130968842,
                2130968843,
                2130968844,
                2130968845,
                2130968846,
                2130968847
        };
        public static final int FontFamily_fontProviderAuthority = 0;
        public static final int FontFamily_fontProviderCerts = 1;
        public static final int FontFamily_fontProviderFetchStrategy = 2;
        public static final int FontFamily_fontProviderFetchTimeout = 3;
        public static final int FontFamily_fontProviderPackage = 4;
        public static final int FontFamily_fontProviderQuery = 5;
        public static final int[] FontFamilyFont = {
                16844082,
                16844083,
                16844095,
                16844143,
                16844144,
                2130968840,
                2130968848,
                2130968849,
                2130968850,
                2130969535
        };
        public static final int FontFamilyFont_android_font = 0;
        public static final int FontFamilyFont_android_fontStyle = 2;
        public static final int FontFamilyFont_android_fontVariationSettings = 4;
        public static final int FontFamilyFont_android_fontWeight = 1;
        public static final int FontFamilyFont_android_ttcIndex = 3;
        public static final int FontFamilyFont_font = 5;
        public static final int FontFamilyFont_fontStyle = 6;
        public static final int FontFamilyFont_fontVariationSettings = 7;
        public static final int FontFamilyFont_fontWeight = 8;
        public static final int FontFamilyFont_ttcIndex = 9;
    }
}
