/*
 * Defines a fixed palette of Compose Color constants in a single deprecated singleton, grouped
 * into families of related shades named by hue and lightness. Each member is an immutable val
 * created once when the object is first used, so every caller reads the same values and no call
 * order matters. Most entries are fully opaque. The white, black and shadow families instead keep
 * one RGB and vary only alpha. Referencing the object produces deprecation warnings at compile
 * time.
 */
package com.garvotia.cookbook.compose.foundations

import androidx.compose.runtime.Stable
import androidx.compose.ui.graphics.Color

/**
 * Provides color names based on their look and feel rather than their action level
 */
@Stable
@Deprecated("use Global and Semantics palettes")
object PerceptualColors {
        /**
         * Uses the four-int (red, green, blue, alpha) constructor with channels from 0 to 255;
         * alpha 0 makes the color invisible whatever its RGB.
         */
        val transparent = Color(0, 0, 0, 0)
        /**
         * Long values are read as 0xAARRGGBB, so a leading FF means fully opaque; the white_N
         * entries change only the alpha byte, e.g. 0xBF is 191, and 191/255 ≈ 0.75 matches the
         * suffix 75.
         */
        val white_100 = Color(0xFFFFFFFF)
        val white_75 = Color(0xBFFFFFFF)
        val white_60 = Color(0x99FFFFFF)
        val white_45 = Color(0x73FFFFFF)
        val white_35 = Color(0x59FFFFFF)
        val white_20 = Color(0x33FFFFFF)
        val white_10 = Color(0x1AFFFFFF)
        /**
         * Same alpha-only scheme over pure black: 0xE6 is 230, and 230/255 ≈ 0.90 for black_90.
         */
        val black_100 = Color(0xFF000000)
        val black_90 = Color(0xE6000000)
        val black_75 = Color(0xBF000000)
        val black_60 = Color(0x99000000)
        val black_35 = Color(0x59000000)
        val black_20 = Color(0x33000000)
        val black_10 = Color(0x1A000000)
        /**
         * Higher neutral numbers are darker, from black at 100 to white at 0; neutral_100 and
         * neutral_0 hold the same values as black_100 and white_100, and the scale skips 20, going
         * 30, 15, 10.
         */
        val neutral_100 = Color(0xFF000000)
        val neutral_90 = Color(0xFF23232E)
        val neutral_80 = Color(0xFF262632)
        val neutral_70 = Color(0xFF353546)
        val neutral_60 = Color(0xFF545470)
        val neutral_50 = Color(0xFF6B6B83)
        val neutral_40 = Color(0xFF8F8FA1)
        val neutral_30 = Color(0xFFB6B6C2)
        val neutral_15 = Color(0xFFD4D4DB)
        val neutral_10 = Color(0xFFEFEFF2)
        val neutral_5 = Color(0xFFF9F9F9)
        val neutral_0 = Color(0xFFFFFFFF)
        /**
         * The grey entries number the other way from neutral: grey_95 is the light grey and
         * grey_15 the dark one.
         */
        val grey_95 = Color(0xFFF0F0F0)
        val charcoal = Color(0xFF323232)
        val grey_15 = Color(0xFF2B2B2B)
        /**
         * shadow_100 has the same RGB as blueshortcake_dark; the shadow_N entries below keep that
         * RGB and lower only alpha, e.g. 0x33 is 51, and 51/255 = 0.20.
         */
        val shadow_100 = Color(0xFF4329A3)
        val shadow_20 = Color(0x334329A3)
        val shadow_16 = Color(0x294329A3)
        val shadow_12 = Color(0x1F4329A3)
        val shadow_10 = Color(0x1A4329A3)
        val shadow_8 = Color(0x144329A3)
        /**
         * Unlike the other shadow entries this one has full alpha, so it paints a solid pale tint
         * instead of blending with what is underneath.
         */
        val shadow_8p = Color(0xFFF0EDF8)
        /**
         * The hue families from here on are all opaque, and their suffix order varies: cheddar
         * runs lightest to darkest, while most others start at the base hue and go darker, then
         * pastel and lighter.
         */
        val cheddar_lightest = Color(0xFFFFF2E6)
        val cheddar_light = Color(0xFFFEB76F)
        val cheddar = Color(0xFFFF8000)
        val cheddar_dark = Color(0xFFBE5121)
        val cheddar_darker = Color(0xFF82291D)
        val cheddar_darkest = Color(0xFF261300)
        val spinach = Color(0xFF0E8450)
        val spinach_dark = Color(0xFF0B6940)
        val spinach_darker = Color(0xFF084F30)
        val spinach_pastel = Color(0xFF50D996)
        val spinach_pastel_light = Color(0xFF7FE0B0)
        val spinach_pastel_lighter = Color(0xFFAFF4D4)
        val eggplant = Color(0xFF812FBC)
        val eggplant_dark = Color(0xFF612889)
        val eggplant_darker = Color(0xFF502072)
        val eggplant_darkest = Color(0xFF2B2037)
        val eggplant_light = Color(0xFFEFEAF3)
        val eggplant_lighter = Color(0xFFF9F7FA)
        val eggplant_pastel = Color(0xFFB872EC)
        val eggplant_pastel_light = Color(0xFFD7B3F2)
        val eggplant_pastel_lighter = Color(0xFFEADCF4)
        val eggplant_pastel_lightest = Color(0xFFFBF7FE)
        val pumpkin = Color(0xFFC44C09)
        val pumpkin_dark = Color(0xFFBA4412)
        val pumpkin_darker = Color(0xFFA93510)
        val pumpkin_darkest = Color(0xFF362A21)
        val pumpkin_pastel = Color(0xFFFFB159)
        val pumpkin_pastel_light = Color(0xFFFFD3A0)
        val pumpkin_pastel_lighter = Color(0xFFFFEAD1)
        val pumpkin_pastel_lightest = Color(0xFFF9EDE6)
        val tomato = Color(0xFFC3363E)
        val tomato_dark = Color(0xFF9C2B31)
        val tomato_darker = Color(0xFF752025)
        val tomato_darkest = Color(0xFF361F25)
        val tomato_pastel = Color(0xFFFF6B73)
        val tomato_pastel_light = Color(0xFFED9CA0)
        val tomato_pastel_lighter = Color(0xFFFFC7CA)
        val tomato_pastel_lightest = Color(0xFFF9EBEC)
        /**
         * Mustard is listed from light to dark, the reverse of most families.
         */
        val mustard_lighter = Color(0xFFFFFAEC)
        val mustard_light = Color(0xFFFFF3CD)
        val mustard = Color(0xFFFCCF42)
        val mustard_dark = Color(0xFFFBC20E)
        val mustard_darker = Color(0xFFE6B000)
        val mustard_darkest = Color(0xFFB28900)
        val chili = Color(0xFFE62434)
        val chili_dark = Color(0xFFCF0915)
        val chili_darker = Color(0xFFA80711)
        val blueshortcake = Color(0xFF572AF8)
        /**
         * Shares its value with shadow_100, but the two are separate vals, so changing one leaves
         * the other as it is.
         */
        val blueshortcake_dark = Color(0xFF4329A3)
        val blueshortcake_darker = Color(0xFF36286B)
        val blueshortcake_darkest = Color(0xFF28243A)
        val blueshortcake_pastel = Color(0xFFA38AFF)
        val blueshortcake_pastel_light = Color(0xFFC7B8FF)
        val blueshortcake_pastel_lighter = Color(0xFFE8E2FF)
        val blueshortcake_pastel_lightest = Color(0xFFF6F3FF)
        val ocean = Color(0xFF0070EB)
        val ocean_dark = Color(0xFF004999)
        val ocean_darker = Color(0xFF003671)
        val ocean_pastel = Color(0xFF8FC5FF)
        val ocean_pastel_light = Color(0xFFB5D8FF)
        val ocean_pastel_lighter = Color(0xFFE3F0FF)
        val pimento = Color(0xFFC90017)
        val pimento_dark = Color(0xFF77000E)
        val pimento_darker = Color(0xFF4F0009)
        val sage = Color(0xFF2B8282)
        val sage_dark = Color(0xFF174545)
        val sage_darker = Color(0xFF0D2626)
        val sage_darkest = Color(0xFF253035)
        val sage_pastel = Color(0xFF90DADF)
        val sage_pastel_light = Color(0xFFB5E6EA)
        val sage_pastel_lighter = Color(0xFFDAF3F4)
        val sage_pastel_lightest = Color(0xFFEAF3F3)
        val spearmint = Color(0xFF13AA37)
        val spearmint_dark = Color(0xFF0B611F)
        val spearmint_darker = Color(0xFF073C12)
        val spearmint_pastel = Color(0xFF69C980)
        val spearmint_pastel_light = Color(0xFF9BDBAA)
        val spearmint_pastel_lighter = Color(0xFFCDEDD5)
        val spirulina = Color(0xFF0092CC)
        val spirulina_dark = Color(0xFF0074A1)
        val spirulina_darker = Color(0xFF005475)
        val spirulina_darkest = Color(0xFF1E2934)
        val spirulina_pastel = Color(0xFF60ADDB)
        val spirulina_pastel_light = Color(0xFF7BB7DB)
        val spirulina_pastel_lighter = Color(0xFF9DC8E2)
        val spirulina_pastel_lightest = Color(0xFFE6F4FA)
}
