package zendesk.core;

public final class R {
    private R() {
    }

    public static final class attr {
        public static final int alpha = 2130968630;
        public static final int font = 2130969313;
        public static final int fontProviderAuthority = 2130969315;
        public static final int fontProviderCerts = 2130969316;
        public static final int fontProviderFetchStrategy = 2130969318;
        public static final int fontProviderFetchTimeout = 2130969319;
        public static final int fontProviderPackage = 2130969320;
        public static final int fontProviderQuery = 2130969321;
        public static final int fontStyle = 2130969323;
        public static final int fontVariationSettings = 2130969324;
        public static final int fontWeight = 2130969325;
        public static final int ttcIndex = 2130970233;

        private attr() {
        }
    }

    public static final class color {
        public static final int notification_action_color_filter = 2131100988;
        public static final int notification_icon_bg_color = 2131100989;
        public static final int ripple_material_light = 2131101011;
        public static final int secondary_text_default_material_light = 2131101013;

        private color() {
        }
    }

    public static final class dimen {
        public static final int compat_button_inset_horizontal_material = 2131165325;
        public static final int compat_button_inset_vertical_material = 2131165326;
        public static final int compat_button_padding_horizontal_material = 2131165327;
        public static final int compat_button_padding_vertical_material = 2131165328;
        public static final int compat_control_corner_material = 2131165329;
        public static final int compat_notification_large_icon_max_height = 2131165330;
        public static final int compat_notification_large_icon_max_width = 2131165331;
        public static final int notification_action_icon_size = 2131166164;
        public static final int notification_action_text_size = 2131166165;
        public static final int notification_big_circle_margin = 2131166166;
        public static final int notification_content_margin_start = 2131166167;
        public static final int notification_large_icon_height = 2131166168;
        public static final int notification_large_icon_width = 2131166169;
        public static final int notification_main_column_padding_top = 2131166170;
        public static final int notification_media_narrow_margin = 2131166171;
        public static final int notification_right_icon_size = 2131166172;
        public static final int notification_right_side_padding_top = 2131166173;
        public static final int notification_small_icon_background_padding = 2131166174;
        public static final int notification_small_icon_size_as_large = 2131166175;
        public static final int notification_subtext_size = 2131166176;
        public static final int notification_top_pad = 2131166177;
        public static final int notification_top_pad_large_text = 2131166178;

        private dimen() {
        }
    }

    public static final class drawable {
        public static final int notification_action_background = 2131232785;
        public static final int notification_bg = 2131232786;
        public static final int notification_bg_low = 2131232787;
        public static final int notification_bg_low_normal = 2131232788;
        public static final int notification_bg_low_pressed = 2131232789;
        public static final int notification_bg_normal = 2131232790;
        public static final int notification_bg_normal_pressed = 2131232791;
        public static final int notification_icon_background = 2131232792;
        public static final int notification_template_icon_bg = 2131232794;
        public static final int notification_template_icon_low_bg = 2131232795;
        public static final int notification_tile_bg = 2131232796;
        public static final int notify_panel_notification_icon_bg = 2131232797;

        private drawable() {
        }
    }

    public static final class id {
        public static final int action_container = 2131361914;
        public static final int action_divider = 2131361928;
        public static final int action_image = 2131361959;
        public static final int action_text = 2131362051;
        public static final int actions = 2131362081;
        public static final int async = 2131362145;
        public static final int blocking = 2131362214;
        public static final int chronometer = 2131362375;
        public static final int forever = 2131362924;
        public static final int icon = 2131363059;
        public static final int icon_group = 2131363064;
        public static final int info = 2131363111;
        public static final int italic = 2131363156;
        public static final int line1 = 2131363200;
        public static final int line3 = 2131363202;
        public static final int normal = 2131363579;
        public static final int notification_background = 2131363584;
        public static final int notification_main_column = 2131363585;
        public static final int notification_main_column_container = 2131363586;
        public static final int right_icon = 2131363811;
        public static final int right_side = 2131363812;
        public static final int tag_transition_group = 2131364059;
        public static final int tag_unhandled_key_event_manager = 2131364060;
        public static final int tag_unhandled_key_listeners = 2131364061;
        public static final int text = 2131364095;
        public static final int text2 = 2131364096;
        public static final int time = 2131364139;
        public static final int title = 2131364148;

        private id() {
        }
    }

    public static final class integer {
        public static final int status_bar_notification_info_maxnum = 2131427426;

        private integer() {
        }
    }

    public static final class layout {
        public static final int notification_action = 2131558772;
        public static final int notification_action_tombstone = 2131558773;
        public static final int notification_template_custom_big = 2131558780;
        public static final int notification_template_icon_group = 2131558781;
        public static final int notification_template_part_chronometer = 2131558785;
        public static final int notification_template_part_time = 2131558786;

        private layout() {
        }
    }

    public static final class string {
        public static final int status_bar_notification_info_overflow = 2132020398;

        private string() {
        }
    }

    public static final class style {
        public static final int TextAppearance_Compat_Notification = 2132083618;
        public static final int TextAppearance_Compat_Notification_Info = 2132083619;
        public static final int TextAppearance_Compat_Notification_Line2 = 2132083621;
        public static final int TextAppearance_Compat_Notification_Time = 2132083624;
        public static final int TextAppearance_Compat_Notification_Title = 2132083626;
        public static final int Widget_Compat_NotificationActionContainer = 2132084038;
        public static final int Widget_Compat_NotificationActionText = 2132084039;

        private style() {
        }
    }

    public static final class styleable {
        public static final int ColorStateListItem_alpha = 3;
        public static final int ColorStateListItem_android_alpha = 1;
        public static final int ColorStateListItem_android_color = 0;
        public static final int ColorStateListItem_android_lStar = 2;
        public static final int ColorStateListItem_lStar = 4;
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
        public static final int FontFamily_fontProviderAuthority = 0;
        public static final int FontFamily_fontProviderCerts = 1;
        public static final int FontFamily_fontProviderFallbackQuery = 2;
        public static final int FontFamily_fontProviderFetchStrategy = 3;
        public static final int FontFamily_fontProviderFetchTimeout = 4;
        public static final int FontFamily_fontProviderPackage = 5;
        public static final int FontFamily_fontProviderQuery = 6;
        public static final int FontFamily_fontProviderSystemFontFamily = 7;
        public static final int GradientColorItem_android_color = 0;
        public static final int GradientColorItem_android_offset = 1;
        public static final int GradientColor_android_centerColor = 7;
        public static final int GradientColor_android_centerX = 3;
        public static final int GradientColor_android_centerY = 4;
        public static final int GradientColor_android_endColor = 1;
        public static final int GradientColor_android_endX = 10;
        public static final int GradientColor_android_endY = 11;
        public static final int GradientColor_android_gradientRadius = 5;
        public static final int GradientColor_android_startColor = 0;
        public static final int GradientColor_android_startX = 8;
        public static final int GradientColor_android_startY = 9;
        public static final int GradientColor_android_tileMode = 6;
        public static final int GradientColor_android_type = 2;

        public static final int[] ColorStateListItem = {16843173, 16843551, 16844359, 2130968630, 2130969452};
        public static final int[] FontFamily = {2130969315, 2130969316, 2130969317, 2130969318, 2130969319, 2130969320,
                2130969321, 2130969322};
        public static final int[] FontFamilyFont = {16844082, 16844083, 16844095, 16844143, 16844144, 2130969313,
                2130969323, 2130969324, 2130969325, 2130970233};
        public static final int[] GradientColor = {16843165, 16843166, 16843169, 16843170, 16843171, 16843172, 16843265,
                16843275, 16844048, 16844049, 16844050, 16844051};
        public static final int[] GradientColorItem = {16843173, 16844052};

        private styleable() {
        }
    }

    public static final class xml {
        public static final int zendesk_user_attachments = 2132279307;

        private xml() {
        }
    }
}
