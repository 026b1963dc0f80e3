package com.garvotia.cookbook;

public final class R {

  private R() { // this is a final class
  }

  public static final class animator {
    private animator() { // this is a final class
    }

    public static final int cookbook_card_states = 0x7f020001;

    public static final int cookbook_search_nav_secondary_states = 0x7f020002;

    public static final int cookbook_spinner_circle_one = 0x7f020003;

    public static final int cookbook_spinner_circle_two = 0x7f020004;
  }

  public static final class attr {
    private attr() { // this is a final class
    }

    public static final int backgroundTint = 0x7f04006b;

    public static final int iconTint = 0x7f040324;

    public static final int rippleColor = 0x7f04052a;

    public static final int strokeColor = 0x7f0405ac;

    public static final int strokeWidth = 0x7f0405ad;

    public static final int cookbookAccentAmazon = 0x7f04019a;

    public static final int cookbookAccentBrand = 0x7f04019b;

    public static final int cookbookAccentCortado = 0x7f04019c;

    public static final int cookbookAccentEggYolk = 0x7f04019d;

    public static final int cookbookAccentMint = 0x7f04019e;

    public static final int cookbookAccentNeutral = 0x7f04019f;

    public static final int cookbookAccentPlum = 0x7f0401a0;

    public static final int cookbookAccentShortcake = 0x7f0401a1;

    public static final int cookbookAccentTomato = 0x7f0401a2;

    public static final int cookbookAccentWonder = 0x7f0401a3;

    public static final int cookbookBackgroundBase = 0x7f0401a4;

    public static final int cookbookBackgroundScrim = 0x7f0401a5;

    public static final int cookbookBackgroundSurface = 0x7f0401a6;

    public static final int cookbookBackgroundTint = 0x7f0401a7;

    public static final int cookbookBrandGarvotia = 0x7f0401a8;

    public static final int cookbookBrandGarvotiaPlus = 0x7f0401a9;

    public static final int cookbookButtonOutlineThickness = 0x7f0401aa;

    public static final int cookbookButtonPrimaryBackground = 0x7f0401ab;

    public static final int cookbookButtonPrimaryForeground = 0x7f0401ac;

    public static final int cookbookButtonPrimaryOutline = 0x7f0401ad;

    public static final int cookbookButtonSecondaryBackground = 0x7f0401ae;

    public static final int cookbookButtonSecondaryForeground = 0x7f0401af;

    public static final int cookbookButtonSecondaryOutline = 0x7f0401b0;

    public static final int cookbookButtonShapeAppearance = 0x7f0401b1;

    public static final int cookbookButtonTextAppearanceTertiary = 0x7f0401b2;

    public static final int cookbookButtonTheme = 0x7f0401b3;

    public static final int cookbookButtonThemeBrand = 0x7f0401b4;

    public static final int cookbookButtonThemeDanger = 0x7f0401b5;

    public static final int cookbookButtonThemeDisabled = 0x7f0401b6;

    public static final int cookbookButtonThemeFacebook = 0x7f0401b7;

    public static final int cookbookButtonThemeGoogle = 0x7f0401b8;

    public static final int cookbookButtonThemeInverted = 0x7f0401b9;

    public static final int cookbookButtonThemeSuccess = 0x7f0401ba;

    public static final int cookbookButtonThemeTag = 0x7f0401bb;

    public static final int cookbookButtonThemeTagInverted = 0x7f0401bc;

    public static final int cookbookButtonThemeTwitter = 0x7f0401bd;

    public static final int cookbookButtonThemeVisited = 0x7f0401be;

    public static final int cookbookButtonThemeWarning = 0x7f0401bf;

    public static final int cookbookColorAlert = 0x7f0401c0;

    public static final int cookbookColorBackground = 0x7f0401c1;

    public static final int cookbookColorBackgroundInverted = 0x7f0401c2;

    public static final int cookbookColorBackgroundOverlay = 0x7f0401c3;

    public static final int cookbookColorBackgroundTinted = 0x7f0401c4;

    public static final int cookbookColorBrand = 0x7f0401c5;

    public static final int cookbookColorCelebration = 0x7f0401c6;

    public static final int cookbookColorDanger = 0x7f0401c7;

    public static final int cookbookColorDisabled = 0x7f0401c8;

    public static final int cookbookColorEmphasis = 0x7f0401c9;

    public static final int cookbookColorInteractive = 0x7f0401ca;

    public static final int cookbookColorLineDark = 0x7f0401cb;

    public static final int cookbookColorLineLight = 0x7f0401cc;

    public static final int cookbookColorLineMedium = 0x7f0401cd;

    public static final int cookbookColorPageIndicator = 0x7f0401ce;

    public static final int cookbookColorPrimary = 0x7f0401cf;

    public static final int cookbookColorSecondary = 0x7f0401d0;

    public static final int cookbookColorSuccess = 0x7f0401d1;

    public static final int cookbookColorTextPrimary = 0x7f0401d2;

    public static final int cookbookColorTextPrimaryInverted = 0x7f0401d3;

    public static final int cookbookColorTextSecondary = 0x7f0401d4;

    public static final int cookbookColorTextSecondaryInverted = 0x7f0401d5;

    public static final int cookbookColorVisited = 0x7f0401d6;

    public static final int cookbookColorWarning = 0x7f0401d7;

    public static final int cookbookDimensionShadow = 0x7f0401d8;

    public static final int cookbookFontFamilyCopy = 0x7f0401d9;

    public static final int cookbookFontFamilyHeading = 0x7f0401da;

    public static final int cookbookLineDark = 0x7f0401db;

    public static final int cookbookLineMedium = 0x7f0401dc;

    public static final int cookbookListBackground = 0x7f0401dd;

    public static final int cookbookOnAccentAmazon = 0x7f0401de;

    public static final int cookbookOnAccentBrand = 0x7f0401df;

    public static final int cookbookOnAccentCortado = 0x7f0401e0;

    public static final int cookbookOnAccentEggYolk = 0x7f0401e1;

    public static final int cookbookOnAccentMint = 0x7f0401e2;

    public static final int cookbookOnAccentNeutral = 0x7f0401e3;

    public static final int cookbookOnAccentPlum = 0x7f0401e4;

    public static final int cookbookOnAccentShortcake = 0x7f0401e5;

    public static final int cookbookOnAccentTomato = 0x7f0401e6;

    public static final int cookbookOnAccentWonder = 0x7f0401e7;

    public static final int cookbookOnBrandAll = 0x7f0401e8;

    public static final int cookbookOnBrandGarvotia = 0x7f0401e9;

    public static final int cookbookOnBrandGarvotiaPlus = 0x7f0401ea;

    public static final int cookbookOnColorAll = 0x7f0401eb;

    public static final int cookbookOnTintAlert = 0x7f0401ec;

    public static final int cookbookOnTintCelebration = 0x7f0401ed;

    public static final int cookbookOnTintEggYolk = 0x7f0401ee;

    public static final int cookbookOnTintLatte = 0x7f0401ef;

    public static final int cookbookOnTintMint = 0x7f0401f0;

    public static final int cookbookOnTintPlum = 0x7f0401f1;

    public static final int cookbookOnTintPrimary = 0x7f0401f2;

    public static final int cookbookOnTintShortcake = 0x7f0401f3;

    public static final int cookbookOnTintTomato = 0x7f0401f4;

    public static final int cookbookSelectedToggle = 0x7f0401f5;

    public static final int cookbookStencilBase = 0x7f0401f6;

    public static final int cookbookStencilHighlight = 0x7f0401f7;

    public static final int cookbookStepTrackerDotSizeDeterminate = 0x7f0401f8;

    public static final int cookbookStepTrackerDotSizeIndeterminate = 0x7f0401f9;

    public static final int cookbookStepTrackerTrackWidth = 0x7f0401fa;

    public static final int cookbookThemeOverlayDark = 0x7f0401fb;

    public static final int cookbookThemeOverlayLight = 0x7f0401fc;

    public static final int cookbookTintAlert = 0x7f0401fd;

    public static final int cookbookTintCelebration = 0x7f0401fe;

    public static final int cookbookTintEggYolk = 0x7f0401ff;

    public static final int cookbookTintLatte = 0x7f040200;

    public static final int cookbookTintMint = 0x7f040201;

    public static final int cookbookTintPlum = 0x7f040202;

    public static final int cookbookTintPrimary = 0x7f040203;

    public static final int cookbookTintShortcake = 0x7f040204;

    public static final int cookbookTintTomato = 0x7f040205;

    public static final int cookbookTypeCopyBody = 0x7f040206;

    public static final int cookbookTypeCopyCaption = 0x7f040207;

    public static final int cookbookTypeCopyLargeLead = 0x7f040208;

    public static final int cookbookTypeCopyLead = 0x7f040209;

    public static final int cookbookTypeCopyMassive = 0x7f04020a;

    public static final int cookbookTypeCopyMassiveLead = 0x7f04020b;

    public static final int cookbookTypeHeadingH1 = 0x7f04020c;

    public static final int cookbookTypeHeadingH2 = 0x7f04020d;

    public static final int cookbookTypeHeadingH3 = 0x7f04020e;

    public static final int cookbookTypeHeadingH4 = 0x7f04020f;

    public static final int cookbookTypeHeadingH5 = 0x7f040210;

    public static final int cookbookTypeHeadingH6 = 0x7f040211;

    public static final int cookbookTypeHeadingLarge = 0x7f040212;

    public static final int cookbookTypeHeadingMassive = 0x7f040213;

    public static final int cookbookTypeHeadingSuperMassive = 0x7f040214;

    public static final int cookbookTypeHeadingXLarge = 0x7f040215;

    public static final int cookbookTypeHeadingXXLarge = 0x7f040216;
  }

  public static final class bool {
    private bool() { // this is a final class
    }

    public static final int cookbook_use_light_system_bars = 0x7f050003;
  }

  public static final class color {
    private color() { // this is a final class
    }

    public static final int audit_green = 0x7f06002a;

    public static final int audit_orange = 0x7f06002b;

    public static final int audit_teal = 0x7f06002c;

    public static final int audit_teal_light = 0x7f06002d;

    public static final int cookbook_white = 0x7f06025c;

    public static final int cookbook_black_10 = 0x7f0600ba;

    public static final int cookbook_black_100 = 0x7f0600bb;

    public static final int cookbook_black_20 = 0x7f0600bc;

    public static final int cookbook_black_35 = 0x7f0600bd;

    public static final int cookbook_black_60 = 0x7f0600be;

    public static final int cookbook_black_75 = 0x7f0600bf;

    public static final int cookbook_black_90 = 0x7f0600c0;

    public static final int cookbook_blue_10 = 0x7f0600c1;

    public static final int cookbook_blue_20 = 0x7f0600c2;

    public static final int cookbook_blue_30 = 0x7f0600c3;

    public static final int cookbook_blue_40 = 0x7f0600c4;

    public static final int cookbook_blue_50 = 0x7f0600c5;

    public static final int cookbook_blue_60 = 0x7f0600c6;

    public static final int cookbook_blue_70 = 0x7f0600c7;

    public static final int cookbook_blue_80 = 0x7f0600c8;

    public static final int cookbook_charcoal = 0x7f0600ea;

    public static final int cookbook_coffee_05 = 0x7f0600f4;

    public static final int cookbook_coffee_10 = 0x7f0600f5;

    public static final int cookbook_coffee_20 = 0x7f0600f7;

    public static final int cookbook_coffee_30 = 0x7f0600f8;

    public static final int cookbook_coffee_40 = 0x7f0600f9;

    public static final int cookbook_coffee_50 = 0x7f0600fa;

    public static final int cookbook_coffee_60 = 0x7f0600fb;

    public static final int cookbook_coffee_70 = 0x7f0600fc;

    public static final int cookbook_coffee_80 = 0x7f0600fd;

    public static final int cookbook_coffee_90 = 0x7f0600fe;

    public static final int cookbook_coffee_100 = 0x7f0600f6;

    public static final int cookbook_green_10 = 0x7f06014e;

    public static final int cookbook_green_20 = 0x7f06014f;

    public static final int cookbook_green_30 = 0x7f060150;

    public static final int cookbook_green_40 = 0x7f060151;

    public static final int cookbook_green_50 = 0x7f060152;

    public static final int cookbook_green_60 = 0x7f060153;

    public static final int cookbook_green_70 = 0x7f060154;

    public static final int cookbook_green_80 = 0x7f060155;

    public static final int cookbook_grey_95 = 0x7f060157;

    public static final int cookbook_grey_15 = 0x7f060156;

    public static final int cookbook_mustard = 0x7f060178;

    public static final int cookbook_neutral_5 = 0x7f06018a;

    public static final int cookbook_neutral_08a = 0x7f06017e;

    public static final int cookbook_neutral_10 = 0x7f06017f;

    public static final int cookbook_neutral_10a = 0x7f060181;

    public static final int cookbook_neutral_12a = 0x7f060182;

    public static final int cookbook_neutral_15 = 0x7f060183;

    public static final int cookbook_neutral_16a = 0x7f060184;

    public static final int cookbook_neutral_20a = 0x7f060185;

    public static final int cookbook_neutral_30 = 0x7f060186;

    public static final int cookbook_neutral_35a = 0x7f060187;

    public static final int cookbook_neutral_40 = 0x7f060188;

    public static final int cookbook_neutral_45a = 0x7f060189;

    public static final int cookbook_neutral_50 = 0x7f06018b;

    public static final int cookbook_neutral_60 = 0x7f06018c;

    public static final int cookbook_neutral_60a = 0x7f06018d;

    public static final int cookbook_neutral_70 = 0x7f06018e;

    public static final int cookbook_neutral_75a = 0x7f06018f;

    public static final int cookbook_neutral_80 = 0x7f060190;

    public static final int cookbook_neutral_90 = 0x7f060191;

    public static final int cookbook_neutral_90a = 0x7f060192;

    public static final int cookbook_neutral_100 = 0x7f060180;

    public static final int cookbook_orange_10 = 0x7f0601b0;

    public static final int cookbook_orange_20 = 0x7f0601b1;

    public static final int cookbook_orange_30 = 0x7f0601b2;

    public static final int cookbook_orange_40 = 0x7f0601b3;

    public static final int cookbook_orange_45 = 0x7f0601b4;

    public static final int cookbook_orange_50 = 0x7f0601b5;

    public static final int cookbook_orange_60 = 0x7f0601b6;

    public static final int cookbook_orange_70 = 0x7f0601b7;

    public static final int cookbook_orange_80 = 0x7f0601b8;

    public static final int cookbook_peach_10 = 0x7f0601bb;

    public static final int cookbook_peach_20 = 0x7f0601bc;

    public static final int cookbook_peach_30 = 0x7f0601bd;

    public static final int cookbook_peach_40 = 0x7f0601be;

    public static final int cookbook_peach_50 = 0x7f0601bf;

    public static final int cookbook_peach_60 = 0x7f0601c0;

    public static final int cookbook_peach_70 = 0x7f0601c1;

    public static final int cookbook_peach_80 = 0x7f0601c2;

    public static final int cookbook_purple_10 = 0x7f0601cf;

    public static final int cookbook_purple_20 = 0x7f0601d0;

    public static final int cookbook_purple_30 = 0x7f0601d1;

    public static final int cookbook_purple_40 = 0x7f0601d2;

    public static final int cookbook_purple_50 = 0x7f0601d3;

    public static final int cookbook_purple_60 = 0x7f0601d4;

    public static final int cookbook_purple_70 = 0x7f0601d5;

    public static final int cookbook_purple_80 = 0x7f0601d6;

    public static final int cookbook_red_10 = 0x7f0601d7;

    public static final int cookbook_red_20 = 0x7f0601d8;

    public static final int cookbook_red_30 = 0x7f0601d9;

    public static final int cookbook_red_40 = 0x7f0601da;

    public static final int cookbook_red_50 = 0x7f0601db;

    public static final int cookbook_red_60 = 0x7f0601dc;

    public static final int cookbook_red_70 = 0x7f0601dd;

    public static final int cookbook_red_80 = 0x7f0601de;

    public static final int cookbook_stone_05 = 0x7f060208;

    public static final int cookbook_stone_08a = 0x7f060209;

    public static final int cookbook_stone_10 = 0x7f06020a;

    public static final int cookbook_stone_10a = 0x7f06020c;

    public static final int cookbook_stone_12a = 0x7f06020d;

    public static final int cookbook_stone_16a = 0x7f06020e;

    public static final int cookbook_stone_20 = 0x7f06020f;

    public static final int cookbook_stone_20a = 0x7f060210;

    public static final int cookbook_stone_30 = 0x7f060211;

    public static final int cookbook_stone_35a = 0x7f060212;

    public static final int cookbook_stone_40 = 0x7f060213;

    public static final int cookbook_stone_45a = 0x7f060214;

    public static final int cookbook_stone_50 = 0x7f060215;

    public static final int cookbook_stone_60 = 0x7f060216;

    public static final int cookbook_stone_60a = 0x7f060217;

    public static final int cookbook_stone_70 = 0x7f060218;

    public static final int cookbook_stone_75a = 0x7f060219;

    public static final int cookbook_stone_80 = 0x7f06021a;

    public static final int cookbook_stone_90 = 0x7f06021b;

    public static final int cookbook_stone_90a = 0x7f06021c;

    public static final int cookbook_stone_100 = 0x7f06020b;

    public static final int cookbook_teal_10 = 0x7f060227;

    public static final int cookbook_teal_20 = 0x7f060228;

    public static final int cookbook_teal_30 = 0x7f060229;

    public static final int cookbook_teal_40 = 0x7f06022a;

    public static final int cookbook_teal_50 = 0x7f06022b;

    public static final int cookbook_teal_60 = 0x7f06022c;

    public static final int cookbook_teal_70 = 0x7f06022d;

    public static final int cookbook_teal_80 = 0x7f06022e;

    public static final int cookbook_white_10 = 0x7f06025d;

    public static final int cookbook_white_100 = 0x7f06025e;

    public static final int cookbook_white_10a = 0x7f06025f;

    public static final int cookbook_white_20 = 0x7f060260;

    public static final int cookbook_white_20a = 0x7f060261;

    public static final int cookbook_white_35 = 0x7f060262;

    public static final int cookbook_white_35a = 0x7f060263;

    public static final int cookbook_white_45 = 0x7f060264;

    public static final int cookbook_white_45a = 0x7f060265;

    public static final int cookbook_white_60 = 0x7f060266;

    public static final int cookbook_white_60a = 0x7f060267;

    public static final int cookbook_white_75 = 0x7f060268;

    public static final int cookbook_white_75a = 0x7f060269;

    public static final int cookbook_yellow_10 = 0x7f06026a;

    public static final int cookbook_yellow_15 = 0x7f06026b;

    public static final int cookbook_yellow_20 = 0x7f06026c;

    public static final int cookbook_yellow_30 = 0x7f06026d;

    public static final int cookbook_yellow_40 = 0x7f06026e;

    public static final int cookbook_yellow_50 = 0x7f06026f;

    public static final int cookbook_yellow_60 = 0x7f060270;

    public static final int cookbook_yellow_70 = 0x7f060271;

    public static final int cookbook_yellow_80 = 0x7f060272;

    public static final int cookbook_accent_1 = 0x7f060092;

    public static final int cookbook_accent_2 = 0x7f060093;

    public static final int cookbook_announcement_background_1 = 0x7f06009e;

    public static final int cookbook_announcement_button_1 = 0x7f0600a7;

    public static final int cookbook_announcement_background_2 = 0x7f06009f;

    public static final int cookbook_announcement_button_2 = 0x7f0600a8;

    public static final int cookbook_announcement_background_3 = 0x7f0600a0;

    public static final int cookbook_announcement_button_3 = 0x7f0600a9;

    public static final int cookbook_announcement_background_4 = 0x7f0600a1;

    public static final int cookbook_announcement_button_4 = 0x7f0600aa;

    public static final int cookbook_announcement_background_5 = 0x7f0600a2;

    public static final int cookbook_announcement_button_5 = 0x7f0600ab;

    public static final int cookbook_announcement_background_6 = 0x7f0600a3;

    public static final int cookbook_announcement_button_6 = 0x7f0600ac;

    public static final int cookbook_announcement_background_7 = 0x7f0600a4;

    public static final int cookbook_announcement_button_7 = 0x7f0600ad;

    public static final int cookbook_announcement_background_8 = 0x7f0600a5;

    public static final int cookbook_announcement_button_8 = 0x7f0600ae;

    public static final int cookbook_announcement_background_9 = 0x7f0600a6;

    public static final int cookbook_announcement_button_9 = 0x7f0600af;

    public static final int cookbook_eggplant = 0x7f060123;

    public static final int cookbook_eggplant_pastel = 0x7f060129;

    public static final int cookbook_eggplant_light = 0x7f060127;

    public static final int cookbook_eggplant_pastel_light = 0x7f06012a;

    public static final int cookbook_eggplant_dark = 0x7f060124;

    public static final int cookbook_eggplant_lighter = 0x7f060128;

    public static final int cookbook_eggplant_pastel_lighter = 0x7f06012b;

    public static final int cookbook_eggplant_darker = 0x7f060125;

    public static final int cookbook_eggplant_pastel_lightest = 0x7f06012c;

    public static final int cookbook_eggplant_darkest = 0x7f060126;

    public static final int cookbook_spirulina = 0x7f0601fe;

    public static final int cookbook_spirulina_pastel = 0x7f060202;

    public static final int cookbook_spirulina_pastel_light = 0x7f060203;

    public static final int cookbook_spirulina_dark = 0x7f0601ff;

    public static final int cookbook_spirulina_pastel_lighter = 0x7f060204;

    public static final int cookbook_spirulina_darker = 0x7f060200;

    public static final int cookbook_spirulina_pastel_lightest = 0x7f060205;

    public static final int cookbook_spirulina_darkest = 0x7f060201;

    public static final int cookbook_blueberry = 0x7f0600c9;

    public static final int cookbook_blueberry_pastel = 0x7f0600cd;

    public static final int cookbook_blueberry_dark = 0x7f0600ca;

    public static final int cookbook_blueberry_pastel_light = 0x7f0600ce;

    public static final int cookbook_blueberry_darker = 0x7f0600cb;

    public static final int cookbook_blueberry_pastel_lighter = 0x7f0600cf;

    public static final int cookbook_blueberry_darkest = 0x7f0600cc;

    public static final int cookbook_blueberry_pastel_lightest = 0x7f0600d0;

    public static final int cookbook_ocean = 0x7f060193;

    public static final int cookbook_ocean_pastel = 0x7f060196;

    public static final int cookbook_ocean_dark = 0x7f060194;

    public static final int cookbook_ocean_pastel_light = 0x7f060197;

    public static final int cookbook_ocean_darker = 0x7f060195;

    public static final int cookbook_ocean_pastel_lighter = 0x7f060198;

    public static final int cookbook_pimento = 0x7f0601c3;

    public static final int cookbook_pimento_dark = 0x7f0601c4;

    public static final int cookbook_pimento_darker = 0x7f0601c5;

    public static final int cookbook_sage = 0x7f0601df;

    public static final int cookbook_sage_pastel = 0x7f0601e3;

    public static final int cookbook_sage_dark = 0x7f0601e0;

    public static final int cookbook_sage_pastel_light = 0x7f0601e4;

    public static final int cookbook_sage_darker = 0x7f0601e1;

    public static final int cookbook_sage_pastel_lighter = 0x7f0601e5;

    public static final int cookbook_sage_darkest = 0x7f0601e2;

    public static final int cookbook_sage_pastel_lightest = 0x7f0601e6;

    public static final int cookbook_spearmint = 0x7f0601f2;

    public static final int cookbook_spearmint_pastel = 0x7f0601f5;

    public static final int cookbook_spearmint_dark = 0x7f0601f3;

    public static final int cookbook_spearmint_pastel_light = 0x7f0601f6;

    public static final int cookbook_spearmint_darker = 0x7f0601f4;

    public static final int cookbook_spearmint_pastel_lighter = 0x7f0601f7;

    public static final int cookbook_tomato = 0x7f060241;

    public static final int cookbook_tomato_pastel = 0x7f060245;

    public static final int cookbook_tomato_pastel_light = 0x7f060246;

    public static final int cookbook_tomato_dark = 0x7f060242;

    public static final int cookbook_tomato_pastel_lighter = 0x7f060247;

    public static final int cookbook_tomato_darker = 0x7f060243;

    public static final int cookbook_tomato_pastel_lightest = 0x7f060248;

    public static final int cookbook_tomato_darkest = 0x7f060244;

    public static final int cookbook_pumpkin = 0x7f0601c7;

    public static final int cookbook_pumpkin_pastel = 0x7f0601cb;

    public static final int cookbook_pumpkin_pastel_light = 0x7f0601cc;

    public static final int cookbook_pumpkin_dark = 0x7f0601c8;

    public static final int cookbook_pumpkin_pastel_lighter = 0x7f0601cd;

    public static final int cookbook_pumpkin_darker = 0x7f0601c9;

    public static final int cookbook_pumpkin_pastel_lightest = 0x7f0601ce;

    public static final int cookbook_pumpkin_darkest = 0x7f0601ca;

    public static final int cookbook_mustard_light = 0x7f06017c;

    public static final int cookbook_mustard_lighter = 0x7f06017d;

    public static final int cookbook_mustard_darker = 0x7f06017a;

    public static final int cookbook_mustard_dark = 0x7f060179;

    public static final int cookbook_mustard_darkest = 0x7f06017b;

    public static final int cookbook_chili = 0x7f0600f1;

    public static final int cookbook_chili_darker = 0x7f0600f3;

    public static final int cookbook_chili_dark = 0x7f0600f2;

    public static final int cookbook_garvotia_guarantee = 0x7f060158;

    public static final int cookbook_cheddar = 0x7f0600eb;

    public static final int cookbook_cheddar_light = 0x7f0600ef;

    public static final int cookbook_cheddar_lightest = 0x7f0600f0;

    public static final int cookbook_cheddar_dark = 0x7f0600ec;

    public static final int cookbook_cheddar_darker = 0x7f0600ed;

    public static final int cookbook_cheddar_darkest = 0x7f0600ee;

    public static final int cookbook_shadow_8 = 0x7f0601f1;

    public static final int cookbook_shadow_10 = 0x7f0601ec;

    public static final int cookbook_shadow_12 = 0x7f0601ee;

    public static final int cookbook_shadow_16 = 0x7f0601ef;

    public static final int cookbook_shadow_20 = 0x7f0601f0;

    public static final int cookbook_shadow_100 = 0x7f0601ed;

    public static final int cookbook_ghplus_highlighted = 0x7f06013b;

    public static final int cookbook_ghplus_pressed = 0x7f060143;

    public static final int cookbook_ghplus_normal = 0x7f06013d;

    public static final int cookbook_ghplus_secondary_fg = 0x7f060146;

    public static final int cookbook_ghplus_line = 0x7f06013c;

    public static final int cookbook_ghplus_badge_bg = 0x7f06013a;

    public static final int cookbook_ghplus_primary_fill = 0x7f060144;

    public static final int cookbook_ghplus_primary_outline = 0x7f060145;

    public static final int cookbook_ghplus_plan_background = 0x7f06013e;

    public static final int cookbook_ghplus_plan_background_selected = 0x7f06013f;

    public static final int cookbook_ghplus_plan_border = 0x7f060140;

    public static final int cookbook_ghplus_plan_border_selected = 0x7f060141;

    public static final int cookbook_ghplus_plan_label = 0x7f060142;

    public static final int cookbook_card_outline = 0x7f0600e9;

    public static final int cookbook_brand_outline = 0x7f0600d9;

    public static final int cookbook_danger_outline = 0x7f060108;

    public static final int cookbook_facebook_outline = 0x7f060132;

    public static final int cookbook_google_outline = 0x7f06014c;

    public static final int cookbook_interactive_outline = 0x7f060162;

    public static final int cookbook_success_outline = 0x7f060220;

    public static final int cookbook_tag_outline = 0x7f060226;

    public static final int cookbook_twitter_outline = 0x7f06024e;

    public static final int cookbook_visited_outline = 0x7f060255;

    public static final int cookbook_warning_outline = 0x7f06025a;

    public static final int cookbook_input_dark_border = 0x7f06015c;

    public static final int cookbook_input_light_border = 0x7f06015d;

    public static final int cookbook_input_search_border = 0x7f06015e;

    public static final int cookbook_page_indicator = 0x7f0601b9;

    public static final int cookbook_page_indicator_inverted = 0x7f0601ba;

    public static final int cookbook_spinach = 0x7f0601f8;

    public static final int cookbook_spinach_pastel_lighter = 0x7f0601fd;

    public static final int cookbook_spinach_pastel = 0x7f0601fb;

    public static final int cookbook_spinach_dark = 0x7f0601f9;

    public static final int cookbook_spinach_pastel_light = 0x7f0601fc;

    public static final int cookbook_spinach_darker = 0x7f0601fa;

    public static final int cookbook_placeholder = 0x7f0601c6;

    public static final int cookbook_list_background = 0x7f060175;

    public static final int cookbook_switch_track = 0x7f060223;

    public static final int cookbook_switch_thumb = 0x7f060222;

    public static final int cookbook_tooltip = 0x7f060249;

    public static final int cookbook_text_primary_inverted = 0x7f060230;

    public static final int cookbook_text_primary_media_dark = 0x7f060231;

    public static final int cookbook_text_primary_media_light = 0x7f060232;

    public static final int cookbook_text_secondary_inverted = 0x7f060234;

    public static final int cookbook_text_secondary_media_dark = 0x7f060235;

    public static final int cookbook_text_secondary_media_light = 0x7f060236;

    public static final int cookbook_increase_contrast = 0x7f06015b;

    public static final int cookbook_fill_primary_media_dark_highlighted = 0x7f060134;

    public static final int cookbook_fill_primary_media_light_highlighted = 0x7f060137;

    public static final int cookbook_fill_primary_media_dark_pressed = 0x7f060136;

    public static final int cookbook_fill_primary_media_light_pressed = 0x7f060139;

    public static final int cookbook_fill_primary_media_dark_normal = 0x7f060135;

    public static final int cookbook_fill_primary_media_light_normal = 0x7f060138;

    public static final int cookbook_button_over_light_media = 0x7f0600e5;

    public static final int cookbook_button_over_dark_media = 0x7f0600e4;

    public static final int cookbook_button_outline_secondary_light_only = 0x7f0600e3;

    public static final int cookbook_button_outline_secondary_light = 0x7f0600e2;

    public static final int cookbook_icon_inactive = 0x7f06015a;

    public static final int cookbook_dimension_1_outline = 0x7f06011a;

    public static final int cookbook_dimension_2_outline = 0x7f06011b;

    public static final int cookbook_dimension_3_outline = 0x7f06011c;

    public static final int cookbook_dimension_4_outline = 0x7f06011d;

    public static final int cookbook_dimension_outline_lift_state = 0x7f06011e;

    public static final int cookbook_disabled = 0x7f060120;

    public static final int cookbook_disabled_fill = 0x7f060121;

    public static final int cookbook_disabled_outline = 0x7f060122;

    public static final int cookbook_toggle_outline = 0x7f060240;

    public static final int cookbook_selected_toggle_normal = 0x7f0601e9;

    public static final int cookbook_selected_toggle_highlighted = 0x7f0601e8;

    public static final int cookbook_selected_toggle_pressed = 0x7f0601ea;

    public static final int cookbook_unselected_toggle_base = 0x7f060250;

    public static final int cookbook_unselected_toggle_dark = 0x7f060251;

    public static final int cookbook_segmented_control_text = 0x7f0601e7;

    public static final int cookbook_button_text_primary = 0x7f0600e6;

    public static final int cookbook_button_text_primary_inverted = 0x7f0600e7;

    public static final int cookbook_button_text_secondary_light_only = 0x7f0600e8;

    public static final int cookbook_facebook_highlighted = 0x7f060130;

    public static final int cookbook_google_highlighted = 0x7f06014a;

    public static final int cookbook_twitter_highlighted = 0x7f06024c;

    public static final int cookbook_facebook_pressed = 0x7f060133;

    public static final int cookbook_google_pressed = 0x7f06014d;

    public static final int cookbook_twitter_pressed = 0x7f06024f;

    public static final int cookbook_facebook_normal = 0x7f060131;

    public static final int cookbook_google_normal = 0x7f06014b;

    public static final int cookbook_twitter_normal = 0x7f06024d;

    public static final int cookbook_brand_highlighted = 0x7f0600d7;

    public static final int cookbook_brand_pressed = 0x7f0600da;

    public static final int cookbook_brand_normal = 0x7f0600d8;

    public static final int cookbook_interactive_highlighted = 0x7f060160;

    public static final int cookbook_interactive_pressed = 0x7f060163;

    public static final int cookbook_interactive_normal = 0x7f060161;

    public static final int cookbook_danger_highlighted = 0x7f060106;

    public static final int cookbook_danger_pressed = 0x7f060109;

    public static final int cookbook_danger_normal = 0x7f060107;

    public static final int cookbook_success_highlighted = 0x7f06021e;

    public static final int cookbook_success_pressed = 0x7f060221;

    public static final int cookbook_success_normal = 0x7f06021f;

    public static final int cookbook_warning_highlighted = 0x7f060258;

    public static final int cookbook_warning_pressed = 0x7f06025b;

    public static final int cookbook_warning_normal = 0x7f060259;

    public static final int cookbook_visited_highlighted = 0x7f060253;

    public static final int cookbook_visited_pressed = 0x7f060256;

    public static final int cookbook_visited_normal = 0x7f060254;

    public static final int cookbook_tag_fg = 0x7f060225;

    public static final int cookbook_tag_bg = 0x7f060224;

    public static final int cookbook_inverted_fill = 0x7f060164;

    public static final int cookbook_inverted_outline = 0x7f060165;

    public static final int cookbook_button_group_outline = 0x7f0600de;

    public static final int cookbook_button_group_foreground = 0x7f0600dd;

    public static final int cookbook_button_group_background = 0x7f0600dc;

    public static final int cookbook_button_inverted_pressed = 0x7f0600e1;

    public static final int cookbook_button_inverted_highlighted = 0x7f0600df;

    public static final int cookbook_button_inverted_normal = 0x7f0600e0;

    public static final int cookbook_interactive_fill = 0x7f06015f;

    public static final int cookbook_background_untinted = 0x7f0600b9;

    public static final int cookbook_background_tinted = 0x7f0600b8;

    public static final int cookbook_background_surface = 0x7f0600b6;

    public static final int cookbook_background_tint = 0x7f0600b7;

    public static final int cookbook_background_base = 0x7f0600b1;

    public static final int cookbook_background_inverted = 0x7f0600b2;

    public static final int cookbook_background_inverted_dark = 0x7f0600b3;

    public static final int cookbook_background_inverted_darker = 0x7f0600b4;

    public static final int cookbook_background_scrim = 0x7f0600b5;

    public static final int cookbook_color_primary = 0x7f060103;

    public static final int cookbook_color_secondary = 0x7f060104;

    public static final int cookbook_color_disabled = 0x7f060101;

    public static final int cookbook_color_alert = 0x7f0600ff;

    public static final int cookbook_color_celebration = 0x7f060100;

    public static final int cookbook_color_emphasis = 0x7f060102;

    public static final int cookbook_text_primary = 0x7f06022f;

    public static final int cookbook_text_secondary = 0x7f060233;

    public static final int cookbook_line_dark = 0x7f060169;

    public static final int cookbook_line_dark_inverted = 0x7f06016a;

    public static final int cookbook_line_dark_media_dark = 0x7f06016b;

    public static final int cookbook_line_dark_media_light = 0x7f06016c;

    public static final int cookbook_line_light = 0x7f06016d;

    public static final int cookbook_line_light_inverted = 0x7f06016e;

    public static final int cookbook_line_light_media_dark = 0x7f06016f;

    public static final int cookbook_line_light_media_light = 0x7f060170;

    public static final int cookbook_line_medium = 0x7f060171;

    public static final int cookbook_line_medium_inverted = 0x7f060172;

    public static final int cookbook_line_medium_media_dark = 0x7f060173;

    public static final int cookbook_line_medium_media_light = 0x7f060174;

    public static final int cookbook_brand_fill = 0x7f0600d4;

    public static final int cookbook_brand_garvotia = 0x7f0600d5;

    public static final int cookbook_brand_garvotia_plus = 0x7f0600d6;

    public static final int cookbook_brand_text = 0x7f0600db;

    public static final int cookbook_danger_fill = 0x7f060105;

    public static final int cookbook_facebook_fill = 0x7f06012f;

    public static final int cookbook_google_fill = 0x7f060149;

    public static final int cookbook_success_fill = 0x7f06021d;

    public static final int cookbook_twitter_fill = 0x7f06024b;

    public static final int cookbook_visited_fill = 0x7f060252;

    public static final int cookbook_warning_fill = 0x7f060257;

    public static final int cookbook_messaging = 0x7f060177;

    public static final int cookbook_dimension_shadow = 0x7f06011f;

    public static final int cookbook_transparent = 0x7f06024a;

    public static final int cookbook_external_amazon = 0x7f06012d;

    public static final int cookbook_external_wonder = 0x7f06012e;

    public static final int cookbook_item_highlighted = 0x7f060166;

    public static final int cookbook_item_selected = 0x7f060168;

    public static final int cookbook_item_pressed = 0x7f060167;

    public static final int cookbook_accent_amazon = 0x7f060094;

    public static final int cookbook_accent_cortado = 0x7f060096;

    public static final int cookbook_accent_plum = 0x7f06009a;

    public static final int cookbook_accent_egg_yolk = 0x7f060097;

    public static final int cookbook_accent_shortcake = 0x7f06009b;

    public static final int cookbook_accent_mint = 0x7f060098;

    public static final int cookbook_accent_brand = 0x7f060095;

    public static final int cookbook_accent_tomato = 0x7f06009c;

    public static final int cookbook_accent_wonder = 0x7f06009d;

    public static final int cookbook_accent_neutral = 0x7f060099;

    public static final int cookbook_on_accent_amazon = 0x7f060199;

    public static final int cookbook_on_accent_cortado = 0x7f06019b;

    public static final int cookbook_on_accent_plum = 0x7f06019f;

    public static final int cookbook_on_accent_egg_yolk = 0x7f06019c;

    public static final int cookbook_on_accent_shortcake = 0x7f0601a0;

    public static final int cookbook_on_accent_mint = 0x7f06019d;

    public static final int cookbook_on_accent_brand = 0x7f06019a;

    public static final int cookbook_on_accent_tomato = 0x7f0601a1;

    public static final int cookbook_on_accent_wonder = 0x7f0601a2;

    public static final int cookbook_on_accent_neutral = 0x7f06019e;

    public static final int cookbook_on_tint_primary = 0x7f0601ad;

    public static final int cookbook_on_tint_latte = 0x7f0601aa;

    public static final int cookbook_on_tint_plum = 0x7f0601ac;

    public static final int cookbook_on_tint_egg_yolk = 0x7f0601a9;

    public static final int cookbook_on_tint_shortcake = 0x7f0601ae;

    public static final int cookbook_on_tint_mint = 0x7f0601ab;

    public static final int cookbook_on_tint_celebration = 0x7f0601a8;

    public static final int cookbook_on_tint_tomato = 0x7f0601af;

    public static final int cookbook_on_tint_alert = 0x7f0601a7;

    public static final int cookbook_tint_alert = 0x7f060237;

    public static final int cookbook_tint_celebration = 0x7f060238;

    public static final int cookbook_tint_egg_yolk = 0x7f060239;

    public static final int cookbook_tint_latte = 0x7f06023a;

    public static final int cookbook_tint_mint = 0x7f06023b;

    public static final int cookbook_tint_plum = 0x7f06023c;

    public static final int cookbook_tint_primary = 0x7f06023d;

    public static final int cookbook_tint_shortcake = 0x7f06023e;

    public static final int cookbook_tint_tomato = 0x7f06023f;

    public static final int cookbook_on_color_all = 0x7f0601a6;

    public static final int cookbook_deprecated_pumpkin_base = 0x7f060112;

    public static final int cookbook_deprecated_pumpkin_pastel_base = 0x7f060116;

    public static final int cookbook_deprecated_pumpkin_dark = 0x7f060113;

    public static final int cookbook_deprecated_pumpkin_darker = 0x7f060114;

    public static final int cookbook_deprecated_pumpkin_darkest = 0x7f060115;

    public static final int cookbook_deprecated_pumpkin_pastel_light = 0x7f060117;

    public static final int cookbook_deprecated_pumpkin_pastel_lighter = 0x7f060118;

    public static final int cookbook_deprecated_pumpkin_pastel_lightest = 0x7f060119;

    public static final int cookbook_deprecated_eggplant_base = 0x7f06010a;

    public static final int cookbook_deprecated_eggplant_pastel_base = 0x7f06010e;

    public static final int cookbook_deprecated_eggplant_dark = 0x7f06010b;

    public static final int cookbook_deprecated_eggplant_darker = 0x7f06010c;

    public static final int cookbook_deprecated_eggplant_darkest = 0x7f06010d;

    public static final int cookbook_deprecated_eggplant_pastel_light = 0x7f06010f;

    public static final int cookbook_deprecated_eggplant_pastel_lighter = 0x7f060110;

    public static final int cookbook_deprecated_eggplant_pastel_lightest = 0x7f060111;

    public static final int cookbook_handle = 0x7f060159;

    public static final int cookbook_backdrop = 0x7f0600b0;

    public static final int cookbook_stencil_base = 0x7f060206;

    public static final int cookbook_stencil_highlight = 0x7f060207;

    public static final int cookbook_goal_tracker_indicator = 0x7f060147;

    public static final int cookbook_goal_tracker_indicator_complete = 0x7f060148;

    public static final int cookbook_selection_control = 0x7f0601eb;

    public static final int cookbook_on_brand_all = 0x7f0601a3;

    public static final int cookbook_on_brand_garvotia_plus = 0x7f0601a5;

    public static final int cookbook_on_brand_garvotia = 0x7f0601a4;

    public static final int cookbook_bottom_nav_icon = 0x7f0600d1;

    public static final int cookbook_bottom_nav_ripple = 0x7f0600d2;

    public static final int cookbook_bottom_nav_text = 0x7f0600d3;
  }

  public static final class dimen {
    private dimen() { // this is a final class
    }

    public static final int cookbook_bottom_sheet_half_expanded_ratio = 0x7f0700a2;

    public static final int cookbook_button_height_xl = 0x7f0700a9;

    public static final int cookbook_button_height_lg = 0x7f0700a3;

    public static final int cookbook_button_height_md = 0x7f0700a5;

    public static final int cookbook_button_height_sm = 0x7f0700a7;

    public static final int cookbook_button_height_xl_stand = 0x7f0700aa;

    public static final int cookbook_button_height_lg_stand = 0x7f0700a4;

    public static final int cookbook_button_height_md_stand = 0x7f0700a6;

    public static final int cookbook_button_height_sm_stand = 0x7f0700a8;

    public static final int cookbook_dimension_0 = 0x7f0700af;

    public static final int cookbook_dimension_1 = 0x7f0700b0;

    public static final int cookbook_dimension_2 = 0x7f0700b1;

    public static final int cookbook_dimension_3 = 0x7f0700b2;

    public static final int cookbook_dimension_4 = 0x7f0700b3;

    public static final int cookbook_line_height_0 = 0x7f0700c5;

    public static final int cookbook_line_height_1 = 0x7f0700c7;

    public static final int cookbook_line_height_2 = 0x7f0700c9;

    public static final int cookbook_line_height_3 = 0x7f0700cb;

    public static final int cookbook_line_height_4 = 0x7f0700cd;

    public static final int cookbook_line_height_5 = 0x7f0700cf;

    public static final int cookbook_line_height_6 = 0x7f0700d1;

    public static final int cookbook_line_height_7 = 0x7f0700d3;

    public static final int cookbook_line_height_8 = 0x7f0700d5;

    public static final int cookbook_line_height_0_stand = 0x7f0700c6;

    public static final int cookbook_line_height_1_stand = 0x7f0700c8;

    public static final int cookbook_line_height_2_stand = 0x7f0700ca;

    public static final int cookbook_line_height_3_stand = 0x7f0700cc;

    public static final int cookbook_line_height_4_stand = 0x7f0700ce;

    public static final int cookbook_line_height_5_stand = 0x7f0700d0;

    public static final int cookbook_line_height_6_stand = 0x7f0700d2;

    public static final int cookbook_line_height_7_stand = 0x7f0700d4;

    public static final int cookbook_line_height_8_stand = 0x7f0700d6;

    public static final int cookbook_line_height_negative_1 = 0x7f0700d7;

    public static final int cookbook_line_height_negative_1_stand = 0x7f0700d8;

    public static final int cookbook_line_height_negative_2_stand = 0x7f0700d9;

    public static final int cookbook_button_padding = 0x7f0700ab;

    public static final int cookbook_button_padding_lg = 0x7f0700ac;

    public static final int cookbook_button_padding_lg_stand = 0x7f0700ad;

    public static final int cookbook_button_padding_stand = 0x7f0700ae;

    public static final int cookbook_icon_size_xxs = 0x7f0700c2;

    public static final int cookbook_icon_size_xs = 0x7f0700c0;

    public static final int cookbook_icon_size_sm = 0x7f0700bc;

    public static final int cookbook_icon_size_md = 0x7f0700ba;

    public static final int cookbook_icon_size_lg = 0x7f0700b8;

    public static final int cookbook_icon_size_xl = 0x7f0700be;

    public static final int cookbook_icon_size_xxs_stand = 0x7f0700c3;

    public static final int cookbook_icon_size_xs_stand = 0x7f0700c1;

    public static final int cookbook_icon_size_sm_stand = 0x7f0700bd;

    public static final int cookbook_icon_size_md_stand = 0x7f0700bb;

    public static final int cookbook_icon_size_lg_stand = 0x7f0700b9;

    public static final int cookbook_icon_size_xl_stand = 0x7f0700bf;

    public static final int cookbook_type_size_negative_2_stand = 0x7f070113;

    public static final int cookbook_type_size_negative_1 = 0x7f070111;

    public static final int cookbook_type_size_negative_1_stand = 0x7f070112;

    public static final int cookbook_type_size_0_stand = 0x7f0700ff;

    public static final int cookbook_type_size_1 = 0x7f070100;

    public static final int cookbook_type_size_1_stand = 0x7f070101;

    public static final int cookbook_type_size_2 = 0x7f070102;

    public static final int cookbook_type_size_2_stand = 0x7f070103;

    public static final int cookbook_type_size_3 = 0x7f070104;

    public static final int cookbook_type_size_3_stand = 0x7f070105;

    public static final int cookbook_type_size_4 = 0x7f070106;

    public static final int cookbook_type_size_4_stand = 0x7f070107;

    public static final int cookbook_type_size_5 = 0x7f070108;

    public static final int cookbook_type_size_5_stand = 0x7f070109;

    public static final int cookbook_type_size_6 = 0x7f07010a;

    public static final int cookbook_type_size_6_stand = 0x7f07010c;

    public static final int cookbook_type_size_7 = 0x7f07010d;

    public static final int cookbook_type_size_7_stand = 0x7f07010e;

    public static final int cookbook_type_size_8 = 0x7f07010f;

    public static final int cookbook_type_size_8_stand = 0x7f070110;

    public static final int cookbook_type_size_0 = 0x7f0700fe;

    public static final int cookbook_spacing_1 = 0x7f0700e3;

    public static final int cookbook_spacing_1_5 = 0x7f0700e7;

    public static final int cookbook_spacing_2 = 0x7f0700e8;

    public static final int cookbook_spacing_3 = 0x7f0700ea;

    public static final int cookbook_spacing_4 = 0x7f0700ec;

    public static final int cookbook_spacing_6 = 0x7f0700ee;

    public static final int cookbook_spacing_8 = 0x7f0700f0;

    public static final int cookbook_spacing_12 = 0x7f0700e5;

    public static final int cookbook_spacing_16 = 0x7f0700e6;

    public static final int cookbook_spacing_24 = 0x7f0700e9;

    public static final int cookbook_border_square = 0x7f0700a0;

    public static final int cookbook_border_circular = 0x7f07009a;

    public static final int cookbook_border_circular_hack = 0x7f07009b;

    public static final int cookbook_border_radius_sm = 0x7f07009f;

    public static final int cookbook_border_radius_md = 0x7f07009e;

    public static final int cookbook_border_radius_lg = 0x7f07009d;

    public static final int cookbook_border_radius_ghplus_plan_cards = 0x7f07009c;

    public static final int cookbook_stencil_height_heading = 0x7f0700f6;

    public static final int cookbook_stencil_height_copy = 0x7f0700f5;

    public static final int cookbook_gutter = 0x7f0700b7;

    public static final int cookbook_bottom_nav_elevation = 0x7f0700a1;

    public static final int cookbook_step_tracker_step_size_determinate = 0x7f0700f7;

    public static final int cookbook_step_tracker_step_size_determinate_stand = 0x7f0700f8;

    public static final int cookbook_step_tracker_step_size_indeterminate = 0x7f0700f9;

    public static final int cookbook_step_tracker_step_size_indeterminate_stand = 0x7f0700fa;

    public static final int cookbook_step_tracker_track_width = 0x7f0700fb;

    public static final int cookbook_step_tracker_track_width_stand = 0x7f0700fc;

    public static final int cookbook_goal_tracker_circular_large = 0x7f0700b4;

    public static final int cookbook_goal_tracker_circular_medium = 0x7f0700b5;

    public static final int cookbook_goal_tracker_circular_small = 0x7f0700b6;

    public static final int cookbook_top_nav_expanded_height = 0x7f0700fd;

    public static final int cookbook_spacing_0 = 0x7f0700e2;

    public static final int cookbook_segmented_control_tab_padding_horizontal = 0x7f0700df;

    public static final int cookbook_badge_small_padding = 0x7f070099;

    public static final int cookbook_badge_small_height = 0x7f070098;

    public static final int cookbook_badge_large_padding = 0x7f070096;

    public static final int cookbook_badge_large_height = 0x7f070095;

    public static final int cookbook_badge_normal_height = 0x7f070097;

    public static final int cookbook_segmented_control_height = 0x7f0700dd;

    public static final int cookbook_segmented_control_indicator_height = 0x7f0700de;

    public static final int cookbook_spinner_size_md = 0x7f0700f3;

    public static final int cookbook_spinner_size_sm = 0x7f0700f4;

    public static final int cookbook_spinner_size_lg = 0x7f0700f2;

    public static final int cookbook_line_hairline = 0x7f0700c4;

    public static final int cookbook_line_thick = 0x7f0700db;

    public static final int cookbook_line_medium = 0x7f0700da;

    public static final int cookbook_simple_dialog_corner_radius = 0x7f0700e0;

    public static final int cookbook_simple_dialog_max_width = 0x7f0700e1;

    public static final int cookbook_margin = 0x7f0700dc;
  }

  public static final class drawable {
    private drawable() { // this is a final class
    }

    public static final int cookbook_action_sheet_app_bar_bg = 0x7f0805c4;

    public static final int cookbook_branded_icon_account = 0x7f0805c5;

    public static final int cookbook_branded_icon_account_active = 0x7f0805c6;

    public static final int cookbook_branded_icon_account_inactive = 0x7f0805c7;

    public static final int cookbook_branded_icon_cart = 0x7f0805c8;

    public static final int cookbook_branded_icon_cart_active = 0x7f0805c9;

    public static final int cookbook_branded_icon_cart_inactive = 0x7f0805ca;

    public static final int cookbook_branded_icon_earnings = 0x7f0805cb;

    public static final int cookbook_branded_icon_earnings_active = 0x7f0805cc;

    public static final int cookbook_branded_icon_earnings_inactive = 0x7f0805cd;

    public static final int cookbook_branded_icon_gh_flag = 0x7f0805ce;

    public static final int cookbook_branded_icon_gh_flag_mono = 0x7f0805cf;

    public static final int cookbook_branded_icon_home = 0x7f0805d0;

    public static final int cookbook_branded_icon_home_active = 0x7f0805d1;

    public static final int cookbook_branded_icon_home_inactive = 0x7f0805d2;

    public static final int cookbook_branded_icon_offers = 0x7f0805d3;

    public static final int cookbook_branded_icon_offers_active = 0x7f0805d4;

    public static final int cookbook_branded_icon_offers_inactive = 0x7f0805d5;

    public static final int cookbook_branded_icon_orders = 0x7f0805d6;

    public static final int cookbook_branded_icon_orders_active = 0x7f0805d7;

    public static final int cookbook_branded_icon_orders_inactive = 0x7f0805d8;

    public static final int cookbook_branded_icon_perks = 0x7f0805d9;

    public static final int cookbook_branded_icon_program_level = 0x7f0805da;

    public static final int cookbook_branded_icon_rewards = 0x7f0805db;

    public static final int cookbook_branded_icon_rewards_active = 0x7f0805dc;

    public static final int cookbook_branded_icon_rewards_inactive = 0x7f0805dd;

    public static final int cookbook_branded_icon_scheduling = 0x7f0805de;

    public static final int cookbook_branded_icon_scheduling_active = 0x7f0805df;

    public static final int cookbook_branded_icon_scheduling_inactive = 0x7f0805e0;

    public static final int cookbook_branded_icon_search = 0x7f0805e1;

    public static final int cookbook_branded_icon_search_active = 0x7f0805e2;

    public static final int cookbook_branded_icon_search_inactive = 0x7f0805e3;

    public static final int cookbook_branded_icon_tasks = 0x7f0805e4;

    public static final int cookbook_branded_icon_tasks_active = 0x7f0805e5;

    public static final int cookbook_branded_icon_tasks_inactive = 0x7f0805e6;

    public static final int cookbook_circle_background_inverted = 0x7f0805e7;

    public static final int cookbook_dimension_outline_bottom = 0x7f0805e8;

    public static final int cookbook_dimension_outline_top = 0x7f0805e9;

    public static final int cookbook_grippy_handle = 0x7f0805ea;

    public static final int cookbook_icon_add_people = 0x7f0805eb;

    public static final int cookbook_icon_alcohol = 0x7f0805ec;

    public static final int cookbook_icon_apple = 0x7f0805ed;

    public static final int cookbook_icon_arrow_back = 0x7f0805ee;

    public static final int cookbook_icon_arrow_down = 0x7f0805ef;

    public static final int cookbook_icon_arrow_left = 0x7f0805f0;

    public static final int cookbook_icon_arrow_right = 0x7f0805f1;

    public static final int cookbook_icon_asian = 0x7f0805f2;

    public static final int cookbook_icon_bag = 0x7f0805f3;

    public static final int cookbook_icon_bell = 0x7f0805f4;

    public static final int cookbook_icon_bike = 0x7f0805f5;

    public static final int cookbook_icon_bolt = 0x7f0805f6;

    public static final int cookbook_icon_breakfast = 0x7f0805f7;

    public static final int cookbook_icon_briefcase = 0x7f0805f8;

    public static final int cookbook_icon_buildings = 0x7f0805f9;

    public static final int cookbook_icon_calendar = 0x7f0805fa;

    public static final int cookbook_icon_camera = 0x7f0805fb;

    public static final int cookbook_icon_car = 0x7f0805fc;

    public static final int cookbook_icon_caret_down = 0x7f0805fd;

    public static final int cookbook_icon_caret_first = 0x7f0805fe;

    public static final int cookbook_icon_caret_last = 0x7f0805ff;

    public static final int cookbook_icon_caret_left = 0x7f080600;

    public static final int cookbook_icon_caret_pair = 0x7f080601;

    public static final int cookbook_icon_caret_right = 0x7f080602;

    public static final int cookbook_icon_caret_up = 0x7f080603;

    public static final int cookbook_icon_casino = 0x7f080604;

    public static final int cookbook_icon_catering = 0x7f080605;

    public static final int cookbook_icon_cellphone = 0x7f080606;

    public static final int cookbook_icon_chat = 0x7f080607;

    public static final int cookbook_icon_check = 0x7f080608;

    public static final int cookbook_icon_chef_hat = 0x7f080609;

    public static final int cookbook_icon_chicken = 0x7f08060a;

    public static final int cookbook_icon_circle_check = 0x7f08060b;

    public static final int cookbook_icon_circle_x = 0x7f08060c;

    public static final int cookbook_icon_clock = 0x7f08060d;

    public static final int cookbook_icon_clock_back = 0x7f08060e;

    public static final int cookbook_icon_coffee = 0x7f08060f;

    public static final int cookbook_icon_cog = 0x7f080610;

    public static final int cookbook_icon_compass = 0x7f080611;

    public static final int cookbook_icon_compass_outlined = 0x7f080612;

    public static final int cookbook_icon_convenience = 0x7f080613;

    public static final int cookbook_icon_copy = 0x7f080614;

    public static final int cookbook_icon_credit_card = 0x7f080615;

    public static final int cookbook_icon_delivery_tab_anim = 0x7f080616;

    public static final int cookbook_icon_dessert = 0x7f080617;

    public static final int cookbook_icon_diamond = 0x7f080618;

    public static final int cookbook_icon_dollar_sign = 0x7f080619;

    public static final int cookbook_icon_download = 0x7f08061a;

    public static final int cookbook_icon_drink = 0x7f08061b;

    public static final int cookbook_icon_ellipsis_horizontal = 0x7f08061c;

    public static final int cookbook_icon_ellipsis_vertical = 0x7f08061d;

    public static final int cookbook_icon_employee_lounge = 0x7f08061e;

    public static final int cookbook_icon_envelope = 0x7f08061f;

    public static final int cookbook_icon_error_exclamation = 0x7f080620;

    public static final int cookbook_icon_exclamation = 0x7f080621;

    public static final int cookbook_icon_external_link = 0x7f080622;

    public static final int cookbook_icon_face_happy = 0x7f080623;

    public static final int cookbook_icon_face_sad = 0x7f080624;

    public static final int cookbook_icon_facebook = 0x7f080625;

    public static final int cookbook_icon_flag = 0x7f080626;

    public static final int cookbook_icon_flash_auto = 0x7f080627;

    public static final int cookbook_icon_flash_none = 0x7f080628;

    public static final int cookbook_icon_friends = 0x7f080629;

    public static final int cookbook_icon_garbage = 0x7f08062a;

    public static final int cookbook_icon_gift = 0x7f08062b;

    public static final int cookbook_icon_gift_open = 0x7f08062c;

    public static final int cookbook_icon_google = 0x7f08062d;

    public static final int cookbook_icon_graduation_hat = 0x7f08062e;

    public static final int cookbook_icon_grocery = 0x7f08062f;

    public static final int cookbook_icon_hamburgers = 0x7f080630;

    public static final int cookbook_icon_heart = 0x7f080631;

    public static final int cookbook_icon_heart_outline = 0x7f080632;

    public static final int cookbook_icon_hide_password = 0x7f080633;

    public static final int cookbook_icon_house = 0x7f080634;

    public static final int cookbook_icon_house_outline = 0x7f080635;

    public static final int cookbook_icon_info = 0x7f080636;

    public static final int cookbook_icon_instagram = 0x7f080637;

    public static final int cookbook_icon_key = 0x7f080638;

    public static final int cookbook_icon_keylock = 0x7f080639;

    public static final int cookbook_icon_link = 0x7f08063a;

    public static final int cookbook_icon_list = 0x7f08063b;

    public static final int cookbook_icon_magnifying_glass = 0x7f08063c;

    public static final int cookbook_icon_medical = 0x7f08063d;

    public static final int cookbook_icon_megaphone = 0x7f08063e;

    public static final int cookbook_icon_menu = 0x7f08063f;

    public static final int cookbook_icon_mexican = 0x7f080640;

    public static final int cookbook_icon_minus = 0x7f080641;

    public static final int cookbook_icon_nutrition_dairy = 0x7f080642;

    public static final int cookbook_icon_nutrition_dairy_free = 0x7f080643;

    public static final int cookbook_icon_nutrition_egg = 0x7f080644;

    public static final int cookbook_icon_nutrition_gluten = 0x7f080645;

    public static final int cookbook_icon_nutrition_gluten_free = 0x7f080646;

    public static final int cookbook_icon_nutrition_healthy_choice = 0x7f080647;

    public static final int cookbook_icon_nutrition_nut_free = 0x7f080648;

    public static final int cookbook_icon_nutrition_nuts = 0x7f080649;

    public static final int cookbook_icon_nutrition_peanuts = 0x7f08064a;

    public static final int cookbook_icon_nutrition_shellfish = 0x7f08064b;

    public static final int cookbook_icon_nutrition_soy = 0x7f08064c;

    public static final int cookbook_icon_nutrition_soy_free = 0x7f08064d;

    public static final int cookbook_icon_nutrition_spicy = 0x7f08064e;

    public static final int cookbook_icon_nutrition_tree_nuts = 0x7f08064f;

    public static final int cookbook_icon_nutrition_vegan = 0x7f080650;

    public static final int cookbook_icon_nutrition_vegetarian = 0x7f080651;

    public static final int cookbook_icon_nutrition_wheat = 0x7f080652;

    public static final int cookbook_icon_open_in = 0x7f080653;

    public static final int cookbook_icon_partly_cloudy = 0x7f080654;

    public static final int cookbook_icon_pause = 0x7f080655;

    public static final int cookbook_icon_payment_amazon_pay = 0x7f080656;

    public static final int cookbook_icon_payment_amex = 0x7f080657;

    public static final int cookbook_icon_payment_apple_pay = 0x7f080658;

    public static final int cookbook_icon_payment_cash = 0x7f080659;

    public static final int cookbook_icon_payment_cash_app = 0x7f08065a;

    public static final int cookbook_icon_payment_credit_card_generic = 0x7f08065b;

    public static final int cookbook_icon_payment_diners_club = 0x7f08065c;

    public static final int cookbook_icon_payment_discover = 0x7f08065d;

    public static final int cookbook_icon_payment_gift_card = 0x7f08065e;

    public static final int cookbook_icon_payment_google_pay = 0x7f08065f;

    public static final int cookbook_icon_payment_jcb = 0x7f080660;

    public static final int cookbook_icon_payment_mastercard = 0x7f080661;

    public static final int cookbook_icon_payment_paypal = 0x7f080662;

    public static final int cookbook_icon_payment_venmo = 0x7f080663;

    public static final int cookbook_icon_payment_visa = 0x7f080664;

    public static final int cookbook_icon_paypal = 0x7f080665;

    public static final int cookbook_icon_pdf = 0x7f080666;

    public static final int cookbook_icon_pencil = 0x7f080667;

    public static final int cookbook_icon_people = 0x7f080668;

    public static final int cookbook_icon_person = 0x7f080669;

    public static final int cookbook_icon_pet = 0x7f08066a;

    public static final int cookbook_icon_pharmacy = 0x7f08066b;

    public static final int cookbook_icon_phone = 0x7f08066c;

    public static final int cookbook_icon_pickup_tab_anim = 0x7f08066d;

    public static final int cookbook_icon_pizza = 0x7f08066e;

    public static final int cookbook_icon_platter = 0x7f08066f;

    public static final int cookbook_icon_play = 0x7f080670;

    public static final int cookbook_icon_plus = 0x7f080671;

    public static final int cookbook_icon_pool = 0x7f080672;

    public static final int cookbook_icon_position = 0x7f080673;

    public static final int cookbook_icon_printer = 0x7f080674;

    public static final int cookbook_icon_priority = 0x7f080675;

    public static final int cookbook_icon_prize = 0x7f080676;

    public static final int cookbook_icon_question = 0x7f080677;

    public static final int cookbook_icon_receipt = 0x7f080678;

    public static final int cookbook_icon_recurrence = 0x7f080679;

    public static final int cookbook_icon_recurrence_auto = 0x7f08067a;

    public static final int cookbook_icon_reducedfees = 0x7f08067b;

    public static final int cookbook_icon_region = 0x7f08067c;

    public static final int cookbook_icon_restaurants = 0x7f08067d;

    public static final int cookbook_icon_ribbon = 0x7f08067e;

    public static final int cookbook_icon_robot = 0x7f08067f;

    public static final int cookbook_icon_room_service = 0x7f080680;

    public static final int cookbook_icon_schedule = 0x7f080681;

    public static final int cookbook_icon_share = 0x7f080682;

    public static final int cookbook_icon_share_ios = 0x7f080683;

    public static final int cookbook_icon_shopping_bag = 0x7f080684;

    public static final int cookbook_icon_show_password = 0x7f080685;

    public static final int cookbook_icon_sit = 0x7f080686;

    public static final int cookbook_icon_slider = 0x7f080687;

    public static final int cookbook_icon_sort = 0x7f080688;

    public static final int cookbook_icon_speaker = 0x7f080689;

    public static final int cookbook_icon_speech_bubble = 0x7f08068a;

    public static final int cookbook_icon_spinner_anim = 0x7f08068b;

    public static final int cookbook_icon_spinner_anim_interactive = 0x7f08068c;

    public static final int cookbook_icon_star = 0x7f08068d;

    public static final int cookbook_icon_star_half = 0x7f08068e;

    public static final int cookbook_icon_star_outline = 0x7f08068f;

    public static final int cookbook_icon_step_tracker_error = 0x7f080690;

    public static final int cookbook_icon_student = 0x7f080691;

    public static final int cookbook_icon_tag = 0x7f080692;

    public static final int cookbook_icon_thumbs_down = 0x7f080693;

    public static final int cookbook_icon_thumbs_up = 0x7f080694;

    public static final int cookbook_icon_top_hat = 0x7f080695;

    public static final int cookbook_icon_trophy = 0x7f080696;

    public static final int cookbook_icon_twitter = 0x7f080697;

    public static final int cookbook_icon_upload = 0x7f080698;

    public static final int cookbook_icon_utensils = 0x7f080699;

    public static final int cookbook_icon_verification = 0x7f08069a;

    public static final int cookbook_icon_walk = 0x7f08069b;

    public static final int cookbook_icon_x = 0x7f08069c;

    public static final int cookbook_icon_youtube = 0x7f08069d;

    public static final int cookbook_list_background = 0x7f08069e;

    public static final int cookbook_list_divider = 0x7f08069f;

    public static final int cookbook_page_indicator_dot = 0x7f0806a0;

    public static final int cookbook_segmented_control_indicator = 0x7f0806a1;

    public static final int cookbook_segmented_control_outline = 0x7f0806a2;

    public static final int cookbook_stencil_circle = 0x7f0806a3;

    public static final int cookbook_stencil_copy = 0x7f0806a4;

    public static final int cookbook_stencil_heading = 0x7f0806a5;

    public static final int cookbook_step_tracker_track = 0x7f0806a6;

    public static final int cookbook_switch_thumb = 0x7f0806a7;

    public static final int cookbook_tab_indicator = 0x7f0806a8;
  }

  public static final class font {
    private font() { // this is a final class
    }

    public static final int comicneue_bold = 0x7f090000;

    public static final int comicneue_regular = 0x7f090001;

    public static final int cookbook_font_heading = 0x7f090003;

    public static final int cookbook_font_copy = 0x7f090002;

    public static final int default_bold = 0x7f090004;

    public static final int default_bold_italic = 0x7f090005;

    public static final int default_medium = 0x7f090006;

    public static final int default_medium_italic = 0x7f090007;

    public static final int default_regular = 0x7f090008;

    public static final int default_regular_italic = 0x7f090009;
  }

  public static final class id {
    private id() { // this is a final class
    }

    public static final int design_bottom_sheet = 0x7f0a0330;

    public static final int simple_dialog_button_container = 0x7f0a084f;

    public static final int cookbook_sheet_grippy_header = 0x7f0a02f4;

    public static final int cookbook_button_bar_container = 0x7f0a02f1;

    public static final int cookbook_button_bar_primary_button = 0x7f0a02f2;

    public static final int cookbook_button_bar_secondary_button = 0x7f0a02f3;

    public static final int dialog_title = 0x7f0a0354;

    public static final int goal_progress_indicator = 0x7f0a0493;

    public static final int goal_progress_frame = 0x7f0a0492;

    public static final int goal_illustration = 0x7f0a048e;

    public static final int goal_label_inner = 0x7f0a048f;

    public static final int goal_label_primary = 0x7f0a0490;

    public static final int goal_label_secondary = 0x7f0a0491;

    public static final int goal_tracker = 0x7f0a0494;

    public static final int banner_root = 0x7f0a018b;

    public static final int banner_icon = 0x7f0a0188;

    public static final int banner_icon_spacer = 0x7f0a0189;

    public static final int banner_close = 0x7f0a0186;

    public static final int banner_header = 0x7f0a0187;

    public static final int banner_message = 0x7f0a018a;

    public static final int dialog_message = 0x7f0a0352;

    public static final int step_tracker_label = 0x7f0a0892;

    public static final int step_tracker_icon = 0x7f0a0891;

    public static final int step_tracker_number = 0x7f0a0893;

    public static final int step_tracker_dot_bg = 0x7f0a0890;

    public static final int step_tracker_track = 0x7f0a0895;

    public static final int step_tracker_description = 0x7f0a088e;

    public static final int step_tracker_description_frame = 0x7f0a088f;

    public static final int step_tracker_spacer = 0x7f0a0894;

    public static final int dialog_image = 0x7f0a0351;

    public static final int cookbook_system_failure_banner = 0x7f0a02f5;

    public static final int cookbook_system_failure_banner_message = 0x7f0a02f7;

    public static final int cookbook_system_failure_banner_button = 0x7f0a02f6;

    public static final int cookbookLoadingTag = 0x7f0a02f0;

    public static final int banner_text_spacer = 0x7f0a018c;
  }

  public static final class integer {
    private integer() { // this is a final class
    }

    public static final int cookbook_anim_duration_instant = 0x7f0b001a;

    public static final int cookbook_anim_duration_pause = 0x7f0b001b;

    public static final int cookbook_anim_duration_quick = 0x7f0b001c;

    public static final int cookbook_anim_duration_slow = 0x7f0b001d;

    public static final int cookbook_anim_duration_default = 0x7f0b0019;

    public static final int cookbook_card_anim_duration = 0x7f0b001f;

    public static final int cookbook_bottom_sheet_shim_fade_duration = 0x7f0b001e;
  }

  public static final class layout {
    private layout() { // this is a final class
    }

    public static final int cookbook_divider_inset = 0x7f0d005d;

    public static final int cookbook_divider_full_width = 0x7f0d005c;

    public static final int cookbook_layout_button_bar = 0x7f0d005e;

    public static final int cookbook_layout_button_bar_horizontal = 0x7f0d005f;

    public static final int cookbook_layout_button_bar_vertical = 0x7f0d0060;

    public static final int cookbook_layout_goal_tracker_circular_large = 0x7f0d0061;

    public static final int cookbook_layout_goal_tracker_circular_medium = 0x7f0d0062;

    public static final int cookbook_layout_goal_tracker_circular_small = 0x7f0d0063;

    public static final int cookbook_layout_grippy_header = 0x7f0d0064;

    public static final int cookbook_layout_loading_spinner = 0x7f0d0065;

    public static final int cookbook_layout_loading_spinner_inverted = 0x7f0d0066;

    public static final int cookbook_segmented_control_label = 0x7f0d0069;

    public static final int cookbook_step_tracker_vertical_step_determinate = 0x7f0d006a;

    public static final int cookbook_step_tracker_vertical_step_indeterminate = 0x7f0d006b;

    public static final int cookbook_utility_banner_loud = 0x7f0d006c;

    public static final int cookbook_utility_banner_quiet = 0x7f0d006d;

    public static final int cookbook_layout_system_failure_banner = 0x7f0d0068;

    public static final int cookbook_layout_simple_dialog = 0x7f0d0067;
  }

  public static final class raw {
    private raw() { // this is a final class
    }

    public static final int cookbook_icon_calendar_non_anim = 0x7f130000;

    public static final int cookbook_icon_car_anim = 0x7f130002;

    public static final int cookbook_icon_employee_lounge_non_anim = 0x7f130007;

    public static final int cookbook_icon_outdoor_pool_non_anim = 0x7f130009;

    public static final int cookbook_icon_pickup_non_anim = 0x7f13000b;

    public static final int cookbook_icon_room_service_non_anim = 0x7f13000f;

    public static final int cookbook_icon_robot_anim = 0x7f13000e;

    public static final int cookbook_icon_spinner_anim = 0x7f130010;

    public static final int cookbook_icon_spinner_anim_interactive = 0x7f130011;

    public static final int cookbook_icon_delivered_anim = 0x7f130005;

    public static final int cookbook_icon_location_default_non_anim = 0x7f130008;

    public static final int cookbook_icon_receipt_anim = 0x7f13000d;

    public static final int cookbook_icon_whisk_anim = 0x7f130012;

    public static final int cookbook_icon_cancelled_anim = 0x7f130001;

    public static final int cookbook_icon_casino_non_anim = 0x7f130003;

    public static final int cookbook_icon_convenience_in_the_work_anim = 0x7f130004;

    public static final int cookbook_icon_delivery_anim = 0x7f130006;

    public static final int cookbook_icon_pickup_anim = 0x7f13000a;

    public static final int cookbook_icon_pickup_tab_anim = 0x7f13000c;
  }

  public static final class string {
    private string() { // this is a final class
    }

    public static final int cookbook_bottom_sheet_behavior = 0x7f14029c;

    public static final int cookbook_icon_add_people = 0x7f1402aa;

    public static final int cookbook_icon_alcohol = 0x7f1402ab;

    public static final int cookbook_icon_apple = 0x7f1402ac;

    public static final int cookbook_icon_arrow_down = 0x7f1402ad;

    public static final int cookbook_icon_arrow_left = 0x7f1402ae;

    public static final int cookbook_icon_arrow_right = 0x7f1402af;

    public static final int cookbook_icon_asian = 0x7f1402b0;

    public static final int cookbook_icon_bag = 0x7f1402b1;

    public static final int cookbook_icon_bell = 0x7f1402b2;

    public static final int cookbook_icon_bike = 0x7f1402b3;

    public static final int cookbook_icon_bolt = 0x7f1402b4;

    public static final int cookbook_icon_breakfast = 0x7f1402b5;

    public static final int cookbook_icon_briefcase = 0x7f1402b6;

    public static final int cookbook_icon_buildings = 0x7f1402b7;

    public static final int cookbook_icon_calendar = 0x7f1402b8;

    public static final int cookbook_icon_camera = 0x7f1402b9;

    public static final int cookbook_icon_car = 0x7f1402ba;

    public static final int cookbook_icon_caret_down = 0x7f1402bb;

    public static final int cookbook_icon_caret_first = 0x7f1402bc;

    public static final int cookbook_icon_caret_last = 0x7f1402bd;

    public static final int cookbook_icon_caret_left = 0x7f1402be;

    public static final int cookbook_icon_caret_pair = 0x7f1402bf;

    public static final int cookbook_icon_caret_right = 0x7f1402c0;

    public static final int cookbook_icon_caret_up = 0x7f1402c1;

    public static final int cookbook_icon_casino = 0x7f1402c2;

    public static final int cookbook_icon_catering = 0x7f1402c3;

    public static final int cookbook_icon_cellphone = 0x7f1402c4;

    public static final int cookbook_icon_chat = 0x7f1402c5;

    public static final int cookbook_icon_check = 0x7f1402c6;

    public static final int cookbook_icon_chef_hat = 0x7f1402c7;

    public static final int cookbook_icon_chicken = 0x7f1402c8;

    public static final int cookbook_icon_circle_check = 0x7f1402c9;

    public static final int cookbook_icon_circle_x = 0x7f1402ca;

    public static final int cookbook_icon_clock = 0x7f1402cb;

    public static final int cookbook_icon_clock_back = 0x7f1402cc;

    public static final int cookbook_icon_coffee = 0x7f1402cd;

    public static final int cookbook_icon_cog = 0x7f1402ce;

    public static final int cookbook_icon_compass = 0x7f1402cf;

    public static final int cookbook_icon_convenience = 0x7f1402d0;

    public static final int cookbook_icon_copy = 0x7f1402d1;

    public static final int cookbook_icon_credit_card = 0x7f1402d2;

    public static final int cookbook_icon_dessert = 0x7f1402d3;

    public static final int cookbook_icon_diamond = 0x7f1402d4;

    public static final int cookbook_icon_dollar_sign = 0x7f1402d6;

    public static final int cookbook_icon_download = 0x7f1402d7;

    public static final int cookbook_icon_drink = 0x7f1402d8;

    public static final int cookbook_icon_ellipsis_horiz = 0x7f1402d9;

    public static final int cookbook_icon_ellipsis_vert = 0x7f1402da;

    public static final int cookbook_icon_employee_lounge = 0x7f1402db;

    public static final int cookbook_icon_envelope = 0x7f1402dc;

    public static final int cookbook_icon_exclamation = 0x7f1402dd;

    public static final int cookbook_icon_external_link = 0x7f1402de;

    public static final int cookbook_icon_face_happy = 0x7f1402df;

    public static final int cookbook_icon_face_sad = 0x7f1402e0;

    public static final int cookbook_icon_facebook = 0x7f1402e1;

    public static final int cookbook_icon_flag = 0x7f1402e2;

    public static final int cookbook_icon_flash_auto = 0x7f1402e3;

    public static final int cookbook_icon_flash_none = 0x7f1402e4;

    public static final int cookbook_icon_friends = 0x7f1402e5;

    public static final int cookbook_icon_garbage = 0x7f1402e6;

    public static final int cookbook_icon_gift = 0x7f1402e7;

    public static final int cookbook_icon_gift_open = 0x7f1402e8;

    public static final int cookbook_icon_google = 0x7f1402e9;

    public static final int cookbook_icon_graduation_hat = 0x7f1402ea;

    public static final int cookbook_icon_grocery = 0x7f1402eb;

    public static final int cookbook_icon_hamburgers = 0x7f1402ec;

    public static final int cookbook_icon_heart = 0x7f1402ed;

    public static final int cookbook_icon_heart_outline = 0x7f1402ee;

    public static final int cookbook_icon_hide_password = 0x7f1402ef;

    public static final int cookbook_icon_house = 0x7f1402f0;

    public static final int cookbook_icon_house_outline = 0x7f1402f1;

    public static final int cookbook_icon_info = 0x7f1402f2;

    public static final int cookbook_icon_instagram = 0x7f1402f3;

    public static final int cookbook_icon_key = 0x7f1402f4;

    public static final int cookbook_icon_key_lock = 0x7f1402f5;

    public static final int cookbook_icon_link = 0x7f1402f6;

    public static final int cookbook_icon_list = 0x7f1402f7;

    public static final int cookbook_icon_magnifying_glass = 0x7f1402f8;

    public static final int cookbook_icon_medical = 0x7f1402f9;

    public static final int cookbook_icon_megaphone = 0x7f1402fa;

    public static final int cookbook_icon_menu = 0x7f1402fb;

    public static final int cookbook_icon_mexican = 0x7f1402fc;

    public static final int cookbook_icon_minus = 0x7f1402fd;

    public static final int cookbook_icon_nutrition_dairy = 0x7f1402fe;

    public static final int cookbook_icon_nutrition_dairy_free = 0x7f1402ff;

    public static final int cookbook_icon_nutrition_egg = 0x7f140300;

    public static final int cookbook_icon_nutrition_gluten = 0x7f140301;

    public static final int cookbook_icon_nutrition_gluten_free = 0x7f140302;

    public static final int cookbook_icon_nutrition_healthy_choice = 0x7f140303;

    public static final int cookbook_icon_nutrition_nut_free = 0x7f140304;

    public static final int cookbook_icon_nutrition_nuts = 0x7f140305;

    public static final int cookbook_icon_nutrition_peanuts = 0x7f140306;

    public static final int cookbook_icon_nutrition_shellfish = 0x7f140307;

    public static final int cookbook_icon_nutrition_soy = 0x7f140308;

    public static final int cookbook_icon_nutrition_soy_free = 0x7f140309;

    public static final int cookbook_icon_nutrition_spicy = 0x7f14030a;

    public static final int cookbook_icon_nutrition_tree_nuts = 0x7f14030b;

    public static final int cookbook_icon_nutrition_vegan = 0x7f14030c;

    public static final int cookbook_icon_nutrition_vegetarian = 0x7f14030d;

    public static final int cookbook_icon_nutrition_wheat = 0x7f14030e;

    public static final int cookbook_icon_open_in = 0x7f14030f;

    public static final int cookbook_icon_partly_cloudy = 0x7f140310;

    public static final int cookbook_icon_pause = 0x7f140311;

    public static final int cookbook_icon_payment_amazon_pay = 0x7f140312;

    public static final int cookbook_icon_payment_amex = 0x7f140313;

    public static final int cookbook_icon_payment_apple_pay = 0x7f140314;

    public static final int cookbook_icon_payment_cash = 0x7f140315;

    public static final int cookbook_icon_payment_cash_app = 0x7f140316;

    public static final int cookbook_icon_payment_credit_card_generic = 0x7f140317;

    public static final int cookbook_icon_payment_diners_club = 0x7f140318;

    public static final int cookbook_icon_payment_discover = 0x7f140319;

    public static final int cookbook_icon_payment_gift_card = 0x7f14031a;

    public static final int cookbook_icon_payment_google_pay = 0x7f14031b;

    public static final int cookbook_icon_payment_jcb = 0x7f14031c;

    public static final int cookbook_icon_payment_mastercard = 0x7f14031d;

    public static final int cookbook_icon_payment_paypal = 0x7f14031e;

    public static final int cookbook_icon_payment_venmo = 0x7f14031f;

    public static final int cookbook_icon_payment_visa = 0x7f140320;

    public static final int cookbook_icon_paypal = 0x7f140321;

    public static final int cookbook_icon_pdf = 0x7f140322;

    public static final int cookbook_icon_pencil = 0x7f140323;

    public static final int cookbook_icon_people = 0x7f140324;

    public static final int cookbook_icon_person = 0x7f140325;

    public static final int cookbook_icon_pet = 0x7f140326;

    public static final int cookbook_icon_pharmacy = 0x7f140327;

    public static final int cookbook_icon_phone = 0x7f140328;

    public static final int cookbook_icon_pizza = 0x7f140329;

    public static final int cookbook_icon_platter = 0x7f14032a;

    public static final int cookbook_icon_play = 0x7f14032b;

    public static final int cookbook_icon_plus = 0x7f14032c;

    public static final int cookbook_icon_pool = 0x7f14032d;

    public static final int cookbook_icon_position = 0x7f14032e;

    public static final int cookbook_icon_printer = 0x7f14032f;

    public static final int cookbook_icon_priority = 0x7f140330;

    public static final int cookbook_icon_prize = 0x7f140331;

    public static final int cookbook_icon_question = 0x7f140332;

    public static final int cookbook_icon_receipt = 0x7f140333;

    public static final int cookbook_icon_recurrence = 0x7f140334;

    public static final int cookbook_icon_recurrence_auto = 0x7f140335;

    public static final int cookbook_icon_reducedfees = 0x7f140336;

    public static final int cookbook_icon_region = 0x7f140337;

    public static final int cookbook_icon_restaurants = 0x7f140338;

    public static final int cookbook_icon_ribbon = 0x7f140339;

    public static final int cookbook_icon_robot = 0x7f14033a;

    public static final int cookbook_icon_room_service = 0x7f14033b;

    public static final int cookbook_icon_schedule = 0x7f14033c;

    public static final int cookbook_icon_share = 0x7f14033d;

    public static final int cookbook_icon_share_ios = 0x7f14033e;

    public static final int cookbook_icon_shopping_bag = 0x7f14033f;

    public static final int cookbook_icon_show_password = 0x7f140340;

    public static final int cookbook_icon_sit = 0x7f140341;

    public static final int cookbook_icon_sliders = 0x7f140342;

    public static final int cookbook_icon_sort = 0x7f140343;

    public static final int cookbook_icon_speaker = 0x7f140344;

    public static final int cookbook_icon_speech_bubble = 0x7f140345;

    public static final int cookbook_icon_star = 0x7f140346;

    public static final int cookbook_icon_star_half = 0x7f140347;

    public static final int cookbook_icon_star_outline = 0x7f140348;

    public static final int cookbook_icon_student = 0x7f140349;

    public static final int cookbook_icon_tag = 0x7f14034a;

    public static final int cookbook_icon_thumbs_down = 0x7f14034b;

    public static final int cookbook_icon_thumbs_up = 0x7f14034c;

    public static final int cookbook_icon_top_hat = 0x7f14034d;

    public static final int cookbook_icon_trophy = 0x7f14034e;

    public static final int cookbook_icon_twitter = 0x7f14034f;

    public static final int cookbook_icon_upload = 0x7f140350;

    public static final int cookbook_icon_utensils = 0x7f140351;

    public static final int cookbook_icon_verification = 0x7f140352;

    public static final int cookbook_icon_walk = 0x7f140353;

    public static final int cookbook_icon_x = 0x7f140354;

    public static final int cookbook_icon_youtube = 0x7f140355;

    public static final int cookbook_icon_direction = 0x7f1402d5;

    public static final int cookbook_spinner_circle_path = 0x7f140356;

    public static final int cookbook_branded_icon_account = 0x7f14029d;

    public static final int cookbook_branded_icon_cart = 0x7f14029e;

    public static final int cookbook_branded_icon_earnings = 0x7f14029f;

    public static final int cookbook_branded_icon_gh_flag = 0x7f1402a0;

    public static final int cookbook_branded_icon_home = 0x7f1402a1;

    public static final int cookbook_branded_icon_offers = 0x7f1402a2;

    public static final int cookbook_branded_icon_orders = 0x7f1402a3;

    public static final int cookbook_branded_icon_perks = 0x7f1402a4;

    public static final int cookbook_branded_icon_program_level = 0x7f1402a5;

    public static final int cookbook_branded_icon_rewards = 0x7f1402a6;

    public static final int cookbook_branded_icon_scheduling = 0x7f1402a7;

    public static final int cookbook_branded_icon_search = 0x7f1402a8;

    public static final int cookbook_branded_icon_tasks = 0x7f1402a9;
  }

  public static final class style {
    private style() { // this is a final class
    }

    public static final int Cookbook_BaseTheme = 0x7f1501f8;

    public static final int Theme_Cookbook = 0x7f15040e;

    public static final int Cookbook_ShapeOverlay_GHPlusPlan = 0x7f150252;

    public static final int Cookbook_Type = 0x7f150295;

    public static final int Cookbook_Type_Copy = 0x7f150298;

    public static final int Cookbook_Type_Button = 0x7f150296;

    public static final int Cookbook_Type_Heading_Large = 0x7f1502b2;

    public static final int Cookbook_Type_Heading_Large_Stand = 0x7f1502b3;

    public static final int Cookbook_Type_Heading_SuperMassive = 0x7f1502b8;

    public static final int Cookbook_Type_Heading_SuperMassive_Stand = 0x7f1502b9;

    public static final int Cookbook_Type_Heading_XXLarge = 0x7f1502bc;

    public static final int Cookbook_Type_Heading_Massive_Stand = 0x7f1502b5;

    public static final int Cookbook_Type_Copy_Body = 0x7f150299;

    public static final int Cookbook_Type_Heading_Massive = 0x7f1502b4;

    public static final int Cookbook_Type_Heading_XXLarge_Stand = 0x7f1502bd;

    public static final int Cookbook_Type_Heading_XLarge = 0x7f1502ba;

    public static final int Cookbook_Type_Button_Stand = 0x7f150297;

    public static final int Cookbook_Type_Heading_XLarge_Stand = 0x7f1502bb;

    public static final int Cookbook_Type_Heading_SmallButton = 0x7f1502b6;

    public static final int Cookbook_Type_Heading = 0x7f1502a5;

    public static final int Cookbook_Type_Heading_SmallButton_Stand = 0x7f1502b7;

    public static final int Cookbook_Type_Heading_H3 = 0x7f1502aa;

    public static final int Cookbook_Type_Copy_FloatedLabel_Stand = 0x7f15029d;

    public static final int Cookbook_Type_Heading_H2 = 0x7f1502a8;

    public static final int Cookbook_Type_Heading_H1 = 0x7f1502a6;

    public static final int Cookbook_Type_Heading_H6 = 0x7f1502b0;

    public static final int Cookbook_Type_Heading_H5 = 0x7f1502ae;

    public static final int Cookbook_Type_Heading_H4 = 0x7f1502ac;

    public static final int Cookbook_Type_Heading_H3_Stand = 0x7f1502ab;

    public static final int Cookbook_Type_Heading_H2_Stand = 0x7f1502a9;

    public static final int Cookbook_Type_Copy_Caption = 0x7f15029b;

    public static final int Cookbook_Type_Heading_H1_Stand = 0x7f1502a7;

    public static final int Cookbook_Type_Copy_Body_Stand = 0x7f15029a;

    public static final int Cookbook_Type_Heading_H4_Stand = 0x7f1502ad;

    public static final int Cookbook_Type_Copy_Caption_Stand = 0x7f15029c;

    public static final int Cookbook_Type_Copy_Lead = 0x7f15029e;

    public static final int Cookbook_Type_Copy_Lead_Large = 0x7f15029f;

    public static final int Cookbook_Type_Copy_Lead_Large_Stand = 0x7f1502a0;

    public static final int Cookbook_Type_Copy_Lead_Stand = 0x7f1502a3;

    public static final int Cookbook_Type_Copy_Lead_Massive = 0x7f1502a1;

    public static final int Cookbook_Type_Copy_Lead_Massive_Stand = 0x7f1502a2;

    public static final int Cookbook_Type_Heading_H5_Stand = 0x7f1502af;

    public static final int Cookbook_Type_Heading_H6_Stand = 0x7f1502b1;

    public static final int Cookbook_Type_Copy_Massive = 0x7f1502a4;

    public static final int Cookbook_Shape = 0x7f15024b;

    public static final int Cookbook_Shape_Square = 0x7f150251;

    public static final int Cookbook_Shape_Sheet = 0x7f150250;

    public static final int Cookbook_Shape_Rounded = 0x7f15024d;

    public static final int Cookbook_Shape_Rounded_Large = 0x7f15024e;

    public static final int Cookbook_Shape_Rounded_Small = 0x7f15024f;

    public static final int Cookbook_Line = 0x7f150242;

    public static final int Cookbook_Line_Hairline = 0x7f150243;

    public static final int Cookbook_Line_Thick = 0x7f150246;

    public static final int Cookbook_Line_Hairline_Light = 0x7f150244;

    public static final int Cookbook_Line_Thick_Light = 0x7f150247;

    public static final int Cookbook_Line_Light = 0x7f150245;

    public static final int Cookbook_Stack = 0x7f150257;

    public static final int Cookbook_Stack_Y12 = 0x7f150261;

    public static final int Cookbook_Stack_X1 = 0x7f150258;

    public static final int Cookbook_Stack_X12 = 0x7f150259;

    public static final int Cookbook_Stack_Y1 = 0x7f150260;

    public static final int Cookbook_Stack_X16 = 0x7f15025a;

    public static final int Cookbook_Stack_X2 = 0x7f15025b;

    public static final int Cookbook_Stack_X3 = 0x7f15025c;

    public static final int Cookbook_Stack_X4 = 0x7f15025d;

    public static final int Cookbook_Stack_X6 = 0x7f15025e;

    public static final int Cookbook_Stack_X8 = 0x7f15025f;

    public static final int Cookbook_Stack_Y16 = 0x7f150262;

    public static final int Cookbook_Stack_Y2 = 0x7f150263;

    public static final int Cookbook_Stack_Y3 = 0x7f150264;

    public static final int Cookbook_Stack_Y4 = 0x7f150265;

    public static final int Cookbook_Stack_Y6 = 0x7f150266;

    public static final int Cookbook_Stack_Y8 = 0x7f150267;

    public static final int Cookbook_Inset = 0x7f150235;

    public static final int Cookbook_Inset_Squish6 = 0x7f150241;

    public static final int Cookbook_Inset_Section12 = 0x7f150236;

    public static final int Cookbook_Inset_Section2 = 0x7f150237;

    public static final int Cookbook_Inset_Section3 = 0x7f150238;

    public static final int Cookbook_Inset_Section6 = 0x7f150239;

    public static final int Cookbook_Inset_Square2 = 0x7f15023a;

    public static final int Cookbook_Inset_Square3 = 0x7f15023b;

    public static final int Cookbook_Inset_Square4 = 0x7f15023c;

    public static final int Cookbook_Inset_Square6 = 0x7f15023d;

    public static final int Cookbook_Inset_Squish2 = 0x7f15023e;

    public static final int Cookbook_Inset_Squish3 = 0x7f15023f;

    public static final int Cookbook_Shape_Circular = 0x7f15024c;

    public static final int ThemeOverlay_Cookbook_Toolbar = 0x7f150475;

    public static final int Cookbook_Button_Secondary_Large = 0x7f150203;

    public static final int Cookbook_Button = 0x7f1501fd;

    public static final int Cookbook_Button_Secondary_Massive_Stand = 0x7f150206;

    public static final int Cookbook_Button_Secondary_Small_Stand = 0x7f150208;

    public static final int Cookbook_Button_Secondary_Stand = 0x7f150209;

    public static final int Cookbook_Button_Theme_Google = 0x7f15021b;

    public static final int Cookbook_Button_Theme_Twitter = 0x7f150220;

    public static final int Cookbook_Button_Tertiary_Small = 0x7f150212;

    public static final int Cookbook_Button_Theme_Disabled = 0x7f150218;

    public static final int Cookbook_Button_Theme_Danger = 0x7f150217;

    public static final int Cookbook_Button_Theme_Visited = 0x7f150221;

    public static final int Cookbook_Button_Secondary_Massive = 0x7f150205;

    public static final int Cookbook_Button_Tertiary_Large = 0x7f15020e;

    public static final int Cookbook_Button_Secondary = 0x7f150202;

    public static final int Cookbook_Button_Stand = 0x7f15020c;

    public static final int Cookbook_Button_Tertiary_Small_Stand = 0x7f150213;

    public static final int Cookbook_Button_Tertiary = 0x7f15020d;

    public static final int Cookbook_Button_Theme_Tag = 0x7f15021f;

    public static final int Cookbook_Button_Theme_Facebook = 0x7f150219;

    public static final int Cookbook_Button_Theme_Warning = 0x7f150222;

    public static final int Cookbook_Button_Theme_Group = 0x7f15021c;

    public static final int Cookbook_Button_Theme_Success = 0x7f15021e;

    public static final int Cookbook_Button_Theme_Inverted = 0x7f15021d;

    public static final int Cookbook_Button_Tertiary_Stand = 0x7f150214;

    public static final int Cookbook_Button_Theme_GHPlus = 0x7f15021a;

    public static final int Cookbook_Button_Secondary_Small = 0x7f150207;

    public static final int Cookbook_Button_Large_Stand = 0x7f1501ff;

    public static final int Cookbook_Button_Large = 0x7f1501fe;

    public static final int Cookbook_Button_Massive = 0x7f150200;

    public static final int Cookbook_Button_Massive_Stand = 0x7f150201;

    public static final int Cookbook_Button_Small = 0x7f15020a;

    public static final int Cookbook_Button_Small_Stand = 0x7f15020b;

    public static final int Cookbook_Button_Tertiary_Large_Stand = 0x7f15020f;

    public static final int Cookbook_Button_Secondary_Large_Stand = 0x7f150204;

    public static final int Cookbook_Button_Tertiary_Massive = 0x7f150210;

    public static final int Cookbook_Button_Tertiary_Massive_Stand = 0x7f150211;

    public static final int Cookbook_Button_Theme = 0x7f150215;

    public static final int Cookbook_Button_Theme_Audit = 0x7f150216;

    public static final int Cookbook_Card_GHPlusPlan = 0x7f150224;

    public static final int Cookbook_Card = 0x7f150223;

    public static final int Cookbook_ThemeOverlay_Announcement_Pumpkin = 0x7f150280;

    public static final int Cookbook_ThemeOverlay_Announcement_Blueberry = 0x7f15027c;

    public static final int Cookbook_ThemeOverlay_Announcement_Sage = 0x7f150281;

    public static final int Cookbook_ThemeOverlay_Announcement_Eggplant = 0x7f15027d;

    public static final int Cookbook_ThemeOverlay_Announcement_Spirulina = 0x7f150282;

    public static final int Cookbook_ThemeOverlay_Announcement_Neutral = 0x7f15027f;

    public static final int Cookbook_ThemeOverlay_Announcement_Tomato = 0x7f15028c;

    public static final int Cookbook_ThemeOverlay_Announcement_Mustard = 0x7f15027e;

    public static final int Cookbook_ThemeOverlay_Media_Dark = 0x7f15028e;

    public static final int Cookbook_ThemeOverlay_Media_Light = 0x7f15028f;

    public static final int Cookbook_ActionSheet = 0x7f1501e7;

    public static final int Cookbook_ThemeOverlay_Announcement_Theme6 = 0x7f150288;

    public static final int Cookbook_ThemeOverlay_Announcement_Theme7 = 0x7f150289;

    public static final int Cookbook_Inset_Squish4 = 0x7f150240;

    public static final int Cookbook_TextInput = 0x7f15026e;

    public static final int Cookbook_ThemeOverlay_Announcement_Theme8 = 0x7f15028a;

    public static final int Cookbook_ThemeOverlay_Announcement_Theme4 = 0x7f150286;

    public static final int Cookbook_ThemeOverlay_Announcement_Theme5 = 0x7f150287;

    public static final int Cookbook_ThemeOverlay_Announcement_Theme2 = 0x7f150284;

    public static final int Cookbook_ThemeOverlay_Announcement_Theme3 = 0x7f150285;

    public static final int Cookbook_ThemeOverlay_Announcement_Theme1 = 0x7f150283;

    public static final int Cookbook_Switch = 0x7f150268;

    public static final int Cookbook_ActionBar = 0x7f1501e6;

    public static final int Cookbook_AppBarLayout = 0x7f1501e8;

    public static final int Cookbook_Badge = 0x7f1501e9;

    public static final int Cookbook_Badge_Dark = 0x7f1501ea;

    public static final int Cookbook_Badge_Dark_Small = 0x7f1501eb;

    public static final int Cookbook_Badge_GHPlus = 0x7f1501ec;

    public static final int Cookbook_Badge_GHPlus_Small = 0x7f1501ed;

    public static final int Cookbook_Badge_Muted = 0x7f1501ee;

    public static final int Cookbook_Badge_Muted_Small = 0x7f1501ef;

    public static final int Cookbook_Badge_Rounded = 0x7f1501f0;

    public static final int Cookbook_Badge_Rounded_Small = 0x7f1501f1;

    public static final int Cookbook_Badge_Small = 0x7f1501f2;

    public static final int Cookbook_Badge_Squared = 0x7f1501f3;

    public static final int Cookbook_Badge_Squared_Small = 0x7f1501f4;

    public static final int Cookbook_Badge_ThemeOverlay_Dark = 0x7f1501f5;

    public static final int Cookbook_Badge_ThemeOverlay_Light = 0x7f1501f6;

    public static final int Cookbook_Badge_ThemeOverlay_Muted = 0x7f1501f7;

    public static final int Cookbook_BottomNav = 0x7f1501f9;

    public static final int Cookbook_BottomNav_TextAppearance = 0x7f1501fa;

    public static final int Cookbook_BottomSheet = 0x7f1501fb;

    public static final int Cookbook_BottomSheetDialogTheme = 0x7f1501fc;

    public static final int Cookbook_Checkbox = 0x7f150225;

    public static final int Cookbook_CollapsingToolbarLayout = 0x7f150226;

    public static final int Cookbook_Dimension1 = 0x7f150227;

    public static final int Cookbook_Dimension2 = 0x7f150228;

    public static final int Cookbook_Dimension3 = 0x7f150229;

    public static final int Cookbook_Dimension4 = 0x7f15022a;

    public static final int Cookbook_DrawerArrow = 0x7f15022b;

    public static final int Cookbook_EditText = 0x7f15022c;

    public static final int Cookbook_Footer = 0x7f15022d;

    public static final int Cookbook_GoalTracker_Circular = 0x7f15022e;

    public static final int Cookbook_GoalTracker_Circular_Large = 0x7f15022f;

    public static final int Cookbook_GoalTracker_Circular_Medium = 0x7f150230;

    public static final int Cookbook_GoalTracker_Circular_Small = 0x7f150231;

    public static final int Cookbook_GoalTracker_Linear = 0x7f150232;

    public static final int Cookbook_GoalTracker_Linear_Large = 0x7f150233;

    public static final int Cookbook_GoalTracker_Linear_Small = 0x7f150234;

    public static final int Cookbook_List_Item = 0x7f150248;

    public static final int Cookbook_RadioButton = 0x7f150249;

    public static final int Cookbook_Shadow = 0x7f15024a;

    public static final int Cookbook_Shimmer = 0x7f150253;

    public static final int Cookbook_Snackbar = 0x7f150254;

    public static final int Cookbook_Snackbar_Button = 0x7f150255;

    public static final int Cookbook_Snackbar_Text = 0x7f150256;

    public static final int Cookbook_TabLayout = 0x7f150269;

    public static final int Cookbook_Tag = 0x7f15026a;

    public static final int Cookbook_Tag_IconEnd = 0x7f15026b;

    public static final int Cookbook_Tag_IconOnly = 0x7f15026c;

    public static final int Cookbook_Tag_IconStart = 0x7f15026d;

    public static final int Cookbook_TextInput_Search = 0x7f15026f;

    public static final int Cookbook_TextInput_Search_EditText = 0x7f150270;

    public static final int Cookbook_TextInput_Search_Secondary = 0x7f150271;

    public static final int Cookbook_TextInput_Underline = 0x7f150272;

    public static final int Cookbook_TextInput_Underline_EditText = 0x7f150273;

    public static final int Cookbook_TextView = 0x7f150274;

    public static final int Cookbook_ThemeOverlay_Announce_Loud = 0x7f150275;

    public static final int Cookbook_ThemeOverlay_Announce_Loud_GHPlus = 0x7f150276;

    public static final int Cookbook_ThemeOverlay_Announce_Loud_Perks = 0x7f150277;

    public static final int Cookbook_ThemeOverlay_Announce_Quiet = 0x7f150278;

    public static final int Cookbook_ThemeOverlay_Announce_Quiet_GHPlus = 0x7f150279;

    public static final int Cookbook_ThemeOverlay_Announce_Quiet_Perks = 0x7f15027a;

    public static final int Cookbook_ThemeOverlay_Announcement = 0x7f15027b;

    public static final int Cookbook_ThemeOverlay_Announcement_Theme9 = 0x7f15028b;

    public static final int Cookbook_ThemeOverlay_Audit = 0x7f15028d;

    public static final int Cookbook_ThemeOverlay_SimpleDialog_Background = 0x7f150290;

    public static final int Cookbook_ThemeOverlay_Stand = 0x7f150291;

    public static final int Cookbook_ThemeOverlay_TextInput = 0x7f150292;

    public static final int Cookbook_ThemeOverlay_TextInput_Underline = 0x7f150293;

    public static final int Cookbook_Toolbar = 0x7f150294;

    public static final int Cookbook_UtilityBanner = 0x7f1502be;

    public static final int Theme_Cookbook_Audit = 0x7f15040f;
  }

  public static final class styleable {
    private styleable() { // this is a final class
    }

    public static final int[] CookbookActionSheetTypeAttributes = {
        0x7f0405ac, 0x7f0405ad
    };

    public static final int CookbookActionSheetTypeAttributes_strokeColor = 0;

    public static final int CookbookActionSheetTypeAttributes_strokeWidth = 1;

    public static final int[] CookbookButtonTypeAttributes = {
        0x01010098, 0x7f04006b, 0x7f040324, 0x7f04052a, 0x7f0405ac, 0x7f0405ad
    };

    public static final int CookbookButtonTypeAttributes_android_textColor = 0;

    public static final int CookbookButtonTypeAttributes_backgroundTint = 1;

    public static final int CookbookButtonTypeAttributes_iconTint = 2;

    public static final int CookbookButtonTypeAttributes_rippleColor = 3;

    public static final int CookbookButtonTypeAttributes_strokeColor = 4;

    public static final int CookbookButtonTypeAttributes_strokeWidth = 5;
  }

  public static final class transition {
    private transition() { // this is a final class
    }

    public static final int cookbook_system_failure_banner_in = 0x7f170000;

    public static final int cookbook_system_failure_banner_out = 0x7f170001;
  }
}
