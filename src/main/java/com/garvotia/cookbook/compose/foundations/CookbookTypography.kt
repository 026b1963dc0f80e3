/*
 * Builds the app's text styles from a size scale, a font family choice and a brand switch. Three
 * scales (phone, tablet, stand) pair each size step with a font size and line height. The two
 * builders map the same fifteen slots of CookbookTypography onto one weight and scale step each,
 * and both go through textStyleWithFeatures. typography() uses isGarvotia to choose which builder
 * runs, and LocalCookbookTypography supplies the phone-scale result when nothing is provided.
 */
package com.garvotia.cookbook.compose.foundations

import androidx.compose.runtime.staticCompositionLocalOf
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.sp
import com.garvotia.cookbook.R
import com.garvotia.cookbook.compose.isGarvotia

public data class CookbookTypography(
    public val headingXXLarge: TextStyle,
    public val headingXLarge: TextStyle,
    public val headingLarge: TextStyle,
    public val headingH1: TextStyle,
    public val headingH2: TextStyle,
    public val headingH3: TextStyle,
    public val headingH4: TextStyle,
    public val headingH5: TextStyle,
    public val headingH6: TextStyle,
    public val smallButton: TextStyle,
    public val copyMassiveLead: TextStyle,
    public val copyLargeLead: TextStyle,
    public val copyLead: TextStyle,
    public val copyBody: TextStyle,
    public val copyCaption: TextStyle,
)

private fun garvotiaTypography(
    scale: TypeScale = scalePhone,
    audit: Boolean = false
): CookbookTypography {
    // Every Garvotia style carries NO_CALT; body2 and all captions also add stylistic sets 01 and
    // 02.
    val noCalt = FontFeatures.NO_CALT.value
    /**
     * combineFontFeatures joins the two feature values with ", " into one settings string.
     * Headings H1 through H6 and the three larger headings get only noCalt. smallButton and all
     * five copy styles get this combined string.
     */
    val noCaltStylistic = combineFontFeatures(FontFeatures.NO_CALT, FontFeatures.STYLISTIC_SET_01_02)
    /**
     * Letter spacing is given in sp. H4 to H6 get 0.01 sp, and copyLead, copyBody and copyCaption
     * get 0.015 sp. Every other style passes null, which leaves spacing unspecified. As a traced
     * example, copyBody on scalePhone comes out as Normal weight, 14 sp text on a 20 sp line, with
     * 0.015 sp spacing.
     */
    return CookbookTypography(
        headingXXLarge = textStyleWithFeatures(FontWeight.Bold, scale.plus_8, audit, noCalt),
        headingXLarge = textStyleWithFeatures(FontWeight.Bold, scale.plus_7, audit, noCalt),
        headingLarge = textStyleWithFeatures(FontWeight.Bold, scale.plus_6, audit, noCalt),
        headingH1 = textStyleWithFeatures(FontWeight.Bold, scale.plus_5, audit, noCalt),
        headingH2 = textStyleWithFeatures(FontWeight.Bold, scale.plus_4, audit, noCalt),
        headingH3 = textStyleWithFeatures(FontWeight.Bold, scale.plus_3, audit, noCalt),
        headingH4 = textStyleWithFeatures(FontWeight.Medium, scale.plus_2, audit, noCalt, 0.01f),
        headingH5 = textStyleWithFeatures(FontWeight.Medium, scale.plus_1, audit, noCalt, 0.01f),
        headingH6 = textStyleWithFeatures(FontWeight.Medium, scale.zero, audit, noCalt, 0.01f),
        smallButton = textStyleWithFeatures(FontWeight.Medium, scale.neg_1, audit, noCaltStylistic),
        copyMassiveLead = textStyleWithFeatures(FontWeight.Normal, scale.plus_5, audit, noCaltStylistic),
        copyLargeLead = textStyleWithFeatures(FontWeight.Normal, scale.plus_4, audit, noCaltStylistic),
        copyLead = textStyleWithFeatures(FontWeight.Normal, scale.plus_1, audit, noCaltStylistic, 0.015f),
        copyBody = textStyleWithFeatures(FontWeight.Normal, scale.zero, audit, noCaltStylistic, 0.015f),
        copyCaption = textStyleWithFeatures(FontWeight.Normal, scale.neg_1, audit, noCaltStylistic, 0.015f)
    )
}

/**
 * Same weight and size mapping as the Garvotia set, but with no font features and no letter
 * spacing.
 */
private fun seamlessTypography(
    scale: TypeScale = scalePhone,
    audit: Boolean = false
) = CookbookTypography(
    headingXXLarge = textStyleWithFeatures(FontWeight.Bold, scale.plus_8, audit),
    headingXLarge = textStyleWithFeatures(FontWeight.Bold, scale.plus_7, audit),
    headingLarge = textStyleWithFeatures(FontWeight.Bold, scale.plus_6, audit),
    headingH1 = textStyleWithFeatures(FontWeight.Bold, scale.plus_5, audit),
    headingH2 = textStyleWithFeatures(FontWeight.Bold, scale.plus_4, audit),
    headingH3 = textStyleWithFeatures(FontWeight.Bold, scale.plus_3, audit),
    headingH4 = textStyleWithFeatures(FontWeight.Medium, scale.plus_2, audit),
    headingH5 = textStyleWithFeatures(FontWeight.Medium, scale.plus_1, audit),
    headingH6 = textStyleWithFeatures(FontWeight.Medium, scale.zero, audit),
    smallButton = textStyleWithFeatures(FontWeight.Medium, scale.neg_1, audit),
    copyMassiveLead = textStyleWithFeatures(FontWeight.Normal, scale.plus_5, audit),
    copyLargeLead = textStyleWithFeatures(FontWeight.Normal, scale.plus_4, audit),
    copyLead = textStyleWithFeatures(FontWeight.Normal, scale.plus_1, audit),
    copyBody = textStyleWithFeatures(FontWeight.Normal, scale.zero, audit),
    copyCaption = textStyleWithFeatures(FontWeight.Normal, scale.neg_1, audit)
)

/**
 * One TypeSize sets both fontSize and lineHeight, so the two values always come from the same
 * scale step. When audit is true, every style switches to comicNueFont. By default the font
 * feature setting is NONE's value, and a null letterSpacing becomes TextUnit.Unspecified, so the
 * style leaves spacing unset.
 */
private fun textStyleWithFeatures(
    fontWeight: FontWeight,
    size: TypeSize,
    audit: Boolean,
    fontFeatures: String = FontFeatures.NONE.value,
    letterSpacing: Float? = null
) = TextStyle(
    fontWeight = fontWeight,
    fontSize = size.fontSize,
    lineHeight = size.lineHeight,
    fontFamily = if (audit) comicNueFont else defaultFont,
    letterSpacing = letterSpacing?.sp ?: TextUnit.Unspecified,
    fontFeatureSettings = fontFeatures
)

// Font features can be stacked together (e.g. ss01 and ss02); NONE entries are skipped.
fun combineFontFeatures(vararg features: FontFeatures) =
    features.filter { it != FontFeatures.NONE }.joinToString(", ") { it.value }

// Font size in sp paired with its line height in sp.
private infix fun Int.sizeToHeight(lineHeight: Int) = TypeSize(sp, lineHeight.sp)
/**
 * The Double overload allows fractional steps such as 33.8 sp on a 44.95 sp line in scaleStand. In
 * both overloads the receiver becomes the font size and the argument becomes the line height.
 */
private infix fun Double.sizeToHeight(lineHeight: Double) = TypeSize(sp, lineHeight.sp)

/**
 * The phone scale runs from 12/16 sp at neg_1 up to 34/40 sp at plus_8. The gaps are not even:
 * plus_6 is 26/28, only 2 sp of leading, while plus_4 is 20/26.
 */
val scalePhone = TypeScale(
    plus_8 = 34 sizeToHeight 40,
    plus_7 = 28 sizeToHeight 34,
    plus_6 = 26 sizeToHeight 28,
    plus_5 = 22 sizeToHeight 26,
    plus_4 = 20 sizeToHeight 26,
    plus_3 = 18 sizeToHeight 24,
    plus_2 = 16 sizeToHeight 22,
    plus_1 = 15 sizeToHeight 21,
    zero = 14 sizeToHeight 20,
    neg_1 = 12 sizeToHeight 16
)

/**
 * The tablet scale shares zero (14/20) and neg_1 (12/16) with the phone scale. Every step above
 * those is larger, for example plus_2 is 18/26 here against 16/22 on the phone.
 */
val scaleTablet = TypeScale(
    plus_8 = 42 sizeToHeight 48,
    plus_7 = 36 sizeToHeight 44,
    plus_6 = 32 sizeToHeight 40,
    plus_5 = 28 sizeToHeight 36,
    plus_4 = 24 sizeToHeight 32,
    plus_3 = 22 sizeToHeight 28,
    plus_2 = 18 sizeToHeight 26,
    plus_1 = 16 sizeToHeight 22,
    zero = 14 sizeToHeight 20,
    neg_1 = 12 sizeToHeight 16
)

/**
 * The stand scale is larger than the tablet scale at every step, including zero at 19/27.55 sp.
 * Its values are fractional, so it relies on the Double overload of sizeToHeight.
 */
val scaleStand = TypeScale(
    plus_8 = 52.0 sizeToHeight 65.0,
    plus_7 = 48.0 sizeToHeight 57.6,
    plus_6 = 45.0 sizeToHeight 57.6,
    plus_5 = 39.0 sizeToHeight 50.7,
    plus_4 = 33.8 sizeToHeight 44.95,
    plus_3 = 29.3 sizeToHeight 39.85,
    plus_2 = 25.3 sizeToHeight 35.17,
    plus_1 = 21.9 sizeToHeight 31.1,
    zero = 19.0 sizeToHeight 27.55,
    neg_1 = 16.5 sizeToHeight 24.42
)

/**
 * This family has a file for each of the three weights the builders request: Normal, Medium and
 * Bold.
 */
private val defaultFont = FontFamily(
    Font(R.font.default_regular, FontWeight.Normal),
    Font(R.font.default_medium, FontWeight.Medium),
    Font(R.font.default_bold, FontWeight.Bold)
)

/**
 * This family declares only Normal and Bold. The Medium styles used for H4 to H6 and smallButton
 * therefore have no file of their own here.
 */
private val comicNueFont = FontFamily(
    Font(R.font.comicneue_regular, FontWeight.Normal),
    Font(R.font.comicneue_bold, FontWeight.Bold)
)

/**
 * The default lambda runs only when this local is read with no provider above it. It then builds
 * the phone scale with audit off, using whatever isGarvotia holds at that moment.
 */
@Suppress("unused")
val LocalCookbookTypography = staticCompositionLocalOf { typography(scalePhone) }

/**
 * isGarvotia alone picks the brand set; scale and audit pass through unchanged.
 */
fun typography(scale: TypeScale = scalePhone, audit: Boolean = false) =
    if (isGarvotia) {
        // For example, calling typography(scaleTablet) on this path gives headingH4 as Medium, 18
        // sp on a 26 sp line, with 0.01 sp spacing and the NO_CALT feature.
        garvotiaTypography(scale, audit)
    } else {
        seamlessTypography(scale, audit)
    }
