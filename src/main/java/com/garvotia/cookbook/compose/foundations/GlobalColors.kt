/*
 * Defines a fixed palette of Compose colors as constants on the companion of GlobalColors, each
 * exposed as a static getter for Java callers. Most hues are graded ramps in which a higher suffix
 * means a darker shade, while names ending in "a" are translucent variants. brandColor chooses one
 * of the two brand colors from isGarvotia. The neutral_* values only alias stone_* values, so they
 * depend on the companion initializing its properties from top to bottom. Builder<T> subclasses
 * GlobalColors so that its implementations can produce a T, such as a theme, from these colors.
 */
package com.garvotia.cookbook.compose.foundations

import androidx.compose.ui.graphics.Color
import com.garvotia.cookbook.compose.isGarvotia

/**
 * The class has no instance state, and all colors live on the companion, so subclasses only add
 * behavior. Inside a subclass body, Kotlin resolves the companion's members without qualification.
 */
open class GlobalColors {

    /**
     * Implementations define create() to build a value of type T, and because they extend
     * GlobalColors they can name palette entries directly.
     */
    abstract class Builder<T> : GlobalColors() {
        abstract fun create(): T
    }

    companion object {

        // Brand

        @JvmStatic
        val brand_garvotia = Color(0xFFFF5500)

        /**
         * brandColor falls back to this value whenever isGarvotia is false at companion
         * initialization.
         */
        @JvmStatic
        val brand_seamless = Color(0xFFC90117)

        /**
         * This is read once, when the companion is first initialized. If isGarvotia changes later,
         * brandColor keeps the color chosen at that first access.
         */
        @JvmStatic
        val brandColor = if (isGarvotia) {
            // brandColor reads this value from brand_garvotia, which is declared above it and is
            // therefore already initialized.
            brand_garvotia
        } else {
            brand_seamless
        }

        // White

        @JvmStatic
        val white = Color(0xFFFFFFFF)

        /**
         * This four-Int constructor takes red, green, blue and alpha in the range 0 to 255, and
         * the suffix gives the opacity as a percentage: 191/255 ≈ 0.75.
         */
        @JvmStatic
        val white_75a: Color = Color(255, 255, 255, 191)

        /**
         * 153/255 = 0.60, which matches the 60a suffix.
         */
        @JvmStatic
        val white_60a: Color = Color(255, 255, 255, 153)

        /**
         * 115/255 ≈ 0.45.
         */
        @JvmStatic
        val white_45a: Color = Color(255, 255, 255, 115)

        /**
         * 89/255 ≈ 0.35.
         */
        @JvmStatic
        val white_35a = Color(255, 255, 255, 89)

        /**
         * 51/255 = 0.20.
         */
        @JvmStatic
        val white_20a = Color(255, 255, 255, 51)

        /**
         * 26/255 ≈ 0.10, which is the most transparent white in the palette.
         */
        @JvmStatic
        val white_10a = Color(255, 255, 255, 26)

        // Blue

        @JvmStatic
        val blue_10 = Color(0xFFDAD6FF)

        /**
         * A single Long argument is read as 0xAARRGGBB, so the leading FF makes the color fully
         * opaque. Across blue_10 to blue_80, every channel falls, from DA/D6/FF down to 28/1E/92,
         * which means a higher suffix is darker.
         */
        @JvmStatic
        val blue_20 = Color(0xFFC1B9FE)

        @JvmStatic
        val blue_30 = Color(0xFFA69BFE)

        @JvmStatic
        val blue_40 = Color(0xFF8E7EFD)

        @JvmStatic
        val blue_50 = Color(0xFF755BFC)

        @JvmStatic
        val blue_60 = Color(0xFF572AF8)

        @JvmStatic
        val blue_70 = Color(0xFF3628C6)

        @JvmStatic
        val blue_80 = Color(0xFF281E92)

        // Orange

        @JvmStatic
        val orange_10 = Color(0xFFFFD2A4)

        @JvmStatic
        val orange_20 = Color(0xFFFFB05F)

        @JvmStatic
        val orange_30 = Color(0xFFFF8000)

        @JvmStatic
        val orange_40 = Color(0xFFFB6900)

        /**
         * This has the same ARGB value as brand_garvotia, but the two are declared separately.
         * Editing one does not change the other.
         */
        @JvmStatic
        val orange_45 = Color(0xFFFF5500)

        /**
         * orange_45 fills the gap between steps 40 and 50, so the orange ramp has nine entries
         * rather than eight.
         */
        @JvmStatic
        val orange_50 = Color(0xFFE03C01)

        @JvmStatic
        val orange_60 = Color(0xFFAD2E00)

        @JvmStatic
        val orange_70 = Color(0xFF8A2703)

        @JvmStatic
        val orange_80 = Color(0xFF671C01)

        // Yellow

        @JvmStatic
        val yellow_10 = Color(0xFFFFDD6E)

        /**
         * yellow_15 is an extra step between 10 and 20, so the numbers in a ramp are not always
         * spaced by ten.
         */
        @JvmStatic
        val yellow_15 = Color(0xFFFFD25E)

        @JvmStatic
        val yellow_20 = Color(0xFFFFCA48)

        @JvmStatic
        val yellow_30 = Color(0xFFFFBA1E)

        @JvmStatic
        val yellow_40 = Color(0xFFF2A501)

        @JvmStatic
        val yellow_50 = Color(0xFFC88501)

        @JvmStatic
        val yellow_60 = Color(0xFF9E6701)

        @JvmStatic
        val yellow_70 = Color(0xFF744A01)

        @JvmStatic
        val yellow_80 = Color(0xFF4A2E01)

        // Red

        @JvmStatic
        val red_10 = Color(0xFFFFC0B8)

        @JvmStatic
        val red_20 = Color(0xFFFFB4A7)

        @JvmStatic
        val red_30 = Color(0xFFFB8979)

        @JvmStatic
        val red_40 = Color(0xFFF35F4F)

        @JvmStatic
        val red_50 = Color(0xFFEB3C2E)

        @JvmStatic
        val red_60 = Color(0xFFC3241C)

        @JvmStatic
        val red_70 = Color(0xFF921E1B)

        @JvmStatic
        val red_80 = Color(0xFF641717)

        // Green

        @JvmStatic
        val green_10 = Color(0xFFD9ECE1)

        @JvmStatic
        val green_20 = Color(0xFFB8D9C5)

        @JvmStatic
        val green_30 = Color(0xFF87C5A4)

        @JvmStatic
        val green_40 = Color(0xFF5CB187)

        @JvmStatic
        val green_50 = Color(0xFF3A926A)

        @JvmStatic
        val green_60 = Color(0xFF2E6851)

        @JvmStatic
        val green_70 = Color(0xFF1B4032)

        @JvmStatic
        val green_80 = Color(0xFF133529)

        // Teal

        @JvmStatic
        val teal_10 = Color(0xFFC1DADE)

        @JvmStatic
        val teal_20 = Color(0xFFA2C8CE)

        @JvmStatic
        val teal_30 = Color(0xFF7BB0B9)

        @JvmStatic
        val teal_40 = Color(0xFF579AA4)

        @JvmStatic
        val teal_50 = Color(0xFF487F87)

        @JvmStatic
        val teal_60 = Color(0xFF39656B)

        @JvmStatic
        val teal_70 = Color(0xFF2B4B51)

        @JvmStatic
        val teal_80 = Color(0xFF213B3F)

        // Purple

        @JvmStatic
        val purple_10 = Color(0xFFE5D4E5)

        @JvmStatic
        val purple_20 = Color(0xFFD2B2CF)

        @JvmStatic
        val purple_30 = Color(0xFFC28EBA)

        @JvmStatic
        val purple_40 = Color(0xFFB06BA0)

        @JvmStatic
        val purple_50 = Color(0xFF9A4D81)

        @JvmStatic
        val purple_60 = Color(0xFF7C3661)

        @JvmStatic
        val purple_70 = Color(0xFF5F2B4B)

        @JvmStatic
        val purple_80 = Color(0xFF4C2B42)

        // 3rd party

        @JvmStatic
        val external_wonder = Color(0xFF044123)

        /**
         * The colors in this group belong to no ramp and have no numbered steps.
         */
        @JvmStatic
        val external_amazon = Color(0xFF0064F9)

        // Pastel color spectrum

        @JvmStatic
        val peach_10 = Color(0xFFFDD8C5)

        @JvmStatic
        val peach_20 = Color(0xFFFFC4A7)

        @JvmStatic
        val peach_30 = Color(0xFFF0A988)

        @JvmStatic
        val peach_40 = Color(0xFFE08C6B)

        @JvmStatic
        val peach_50 = Color(0xFFCC6F4E)

        @JvmStatic
        val peach_60 = Color(0xFFB45234)

        @JvmStatic
        val peach_70 = Color(0xFF983118)

        @JvmStatic
        val peach_80 = Color(0xFF730F07)

        // Coffee palette

        @JvmStatic
        val coffee_05 = Color(0xFFF8F4F1)
        /**
         * The coffee ramp extends beyond the 10 to 80 range used by the hue ramps, adding a
         * lighter 05 step and darker 90 and 100 steps.
         */
        @JvmStatic
        val coffee_10 = Color(0xFFF8EEE1)
        @JvmStatic
        val coffee_20 = Color(0xFFF3E3CB)
        @JvmStatic
        val coffee_30 = Color(0xFFEDD8B7)
        @JvmStatic
        val coffee_40 = Color(0xFFE7CDA2)
        @JvmStatic
        val coffee_50 = Color(0xFFCC9865)
        @JvmStatic
        val coffee_60 = Color(0xFF986040)
        @JvmStatic
        val coffee_70 = Color(0xFF54352B)
        @JvmStatic
        val coffee_80 = Color(0xFF382519)
        @JvmStatic
        val coffee_90 = Color(0xFF241B0B)
        @JvmStatic
        val coffee_100 = Color(0xFF18100F)

        // Stone palette

        @JvmStatic
        val stone_05 = Color(0xFFFCFCFC)

        @JvmStatic
        val stone_10 = Color(0xFFF5F3F1)

        @JvmStatic
        val stone_20 = Color(0xFFEFEDEA)

        @JvmStatic
        val stone_30 = Color(0xFFDBD9D7)

        @JvmStatic
        val stone_40 = Color(0xFFCECCCB)

        @JvmStatic
        val stone_50 = Color(0xFF93918F)

        @JvmStatic
        val stone_60 = Color(0xFF797876)

        @JvmStatic
        val stone_70 = Color(0xFF575655)

        @JvmStatic
        val stone_80 = Color(0xFF3B3A39)

        @JvmStatic
        val stone_90 = Color(0xFF262626)

        @JvmStatic
        val stone_100 = Color(0xFF1A1A19)

        /**
         * The alpha byte is 0x14 = 20, and 20/255 ≈ 0.08, which gives the 8% in the comment. The
         * RGB part 1A1A19 is the same as stone_100, so each *a stone entry is stone_100 at a
         * different opacity.
         */
        @JvmStatic
        val stone_08a = Color(0x141A1A19) // 8%

        @JvmStatic
        val stone_10a = Color(0x1A1A1A19) // 10%

        @JvmStatic
        val stone_12a = Color(0x1F1A1A19) // 12%

        @JvmStatic
        val stone_16a = Color(0x291A1A19) // 16%

        @JvmStatic
        val stone_20a = Color(0x331A1A19) // 20%

        @JvmStatic
        val stone_35a = Color(0x591A1A19) // 35%

        @JvmStatic
        val stone_45a = Color(0x731A1A19) // 45%

        @JvmStatic
        val stone_60a = Color(0x991A1A19) // 60%

        /**
         * 0xBF = 191, and 191/255 ≈ 0.75.
         */
        @JvmStatic
        val stone_75a = Color(0xBF1A1A19) // 75%

        /**
         * 0xE6 = 230, and 230/255 ≈ 0.90, which makes this the most opaque of the translucent
         * stones.
         */
        @JvmStatic
        val stone_90a = Color(0xE61A1A19) // 90%

        // Deprecated colors

        @JvmStatic
        val deprecated_eggplant_base = Color(0xFF812FBC)

        @JvmStatic
        val deprecated_eggplant_dark = Color(0xFF612889)

        @JvmStatic
        val deprecated_eggplant_darker = Color(0xFF502072)

        @JvmStatic
        val deprecated_eggplant_darkest = Color(0xFF2B2037)

        @JvmStatic
        val deprecated_eggplant_pastel_base = Color(0xFFB872EC)

        @JvmStatic
        val deprecated_eggplant_pastel_light = Color(0xFFD4AAF4)

        @JvmStatic
        val deprecated_eggplant_pastel_lighter = Color(0xFFF1E3FB)

        @JvmStatic
        val deprecated_eggplant_pastel_lightest = Color(0xFFFBF7FE)

        @JvmStatic
        val deprecated_pumpkin_base = Color(0xFFC44C09)

        @JvmStatic
        val deprecated_pumpkin_dark = Color(0xFFBA4412)

        @JvmStatic
        val deprecated_pumpkin_darker = Color(0xFFA93510)

        @JvmStatic
        val deprecated_pumpkin_darkest = Color(0xFF362A21)

        @JvmStatic
        val deprecated_pumpkin_pastel_base = Color(0xFFFFB159)

        @JvmStatic
        val deprecated_pumpkin_pastel_light = Color(0xFFFCC27F)

        @JvmStatic
        val deprecated_pumpkin_pastel_lighter = Color(0xFFFFDCB1)

        @JvmStatic
        val deprecated_pumpkin_pastel_lightest = Color(0xFFF9EDE6)

        // NEUTRAL COLORS

        // Transparent neutrals

        @JvmStatic
        val neutral_90a = stone_90a

        /**
         * Each transparent neutral holds the value of the stone entry with the same suffix, for
         * example neutral_75a equals stone_75a at alpha 0xBF. Because these read properties
         * initialized earlier in the companion, they must stay below the stone declarations.
         */
        @JvmStatic
        val neutral_75a = stone_75a

        @JvmStatic
        val neutral_60a = stone_60a

        @JvmStatic
        val neutral_45a = stone_45a

        @JvmStatic
        val neutral_35a = stone_35a

        @JvmStatic
        val neutral_20a = stone_20a

        @JvmStatic
        val neutral_16a = stone_16a

        @JvmStatic
        val neutral_12a = stone_12a

        @JvmStatic
        val neutral_10a = stone_10a

        @JvmStatic
        val neutral_08a = stone_08a

        // Solid grays

        @JvmStatic
        val neutral_5 = stone_10

        /**
         * The solid neutrals are offset from the stone numbers: neutral_5 is stone_10, neutral_10
         * is stone_20, neutral_30 is stone_40 and neutral_90 is stone_100. stone_05 has no neutral
         * alias, so when mapping between the two families the suffix cannot be carried over.
         */
        @JvmStatic
        val neutral_10 = stone_20

        @JvmStatic
        val neutral_15 = stone_30

        @JvmStatic
        val neutral_30 = stone_40

        @JvmStatic
        val neutral_40 = stone_50

        @JvmStatic
        val neutral_50 = stone_60

        @JvmStatic
        val neutral_60 = stone_70

        @JvmStatic
        val neutral_70 = stone_80

        @JvmStatic
        val neutral_80 = stone_90

        /**
         * The darkest neutral equals stone_100 (1A1A19), which has the same RGB as every
         * translucent neutral.
         */
        @JvmStatic
        val neutral_90 = stone_100
    }
}
