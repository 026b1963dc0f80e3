/*
 * Applies a server-supplied TextViewStyle to a TextView: margins, text and link colors, font size
 * with uniform auto-size bounds, line height, letter spacing, typeface and horizontal alignment.
 * Each style value is applied only when it is non-null, so unset fields keep the view's current
 * attributes. style hands font choice to setTypeface, which first applies a bundled font resource
 * of that name, then on API 29+ re-derives the requested weight, and finally starts a remote
 * download when the downloader's mapping has a URL for the font. The downloaded typeface replaces
 * the current one later, in a callback.
 */
package com.jalrador.sdk2.inquiry.steps.ui.styling

import android.graphics.Typeface
import androidx.core.content.res.ResourcesCompat
import android.os.Build
import android.util.TypedValue
import android.view.Gravity
import android.widget.TextView
import androidx.core.widget.AutoSizeableTextView
import androidx.core.widget.TextViewCompat
import com.jalrador.sdk2.inquiry.network.dto.ui.styling.StyleElements.FontWeight
import com.jalrador.sdk2.inquiry.network.dto.ui.styling.StyleElements.PositionType
import com.jalrador.sdk2.inquiry.network.dto.ui.styling.TextViewStyle
import com.jalrador.sdk2.inquiry.shared.displayMetrics
import com.jalrador.sdk2.inquiry.shared.dpToPx
import com.jalrador.sdk2.inquiry.steps.ui.styling.remoteFonts.FontDownloader
import com.jalrador.sdk2.inquiry.steps.ui.styling.remoteFonts.RealFontDownloader
import com.jalrador.sdk2.inquiry.steps.ui.view.setMargins

/**
 * Callers can pass TextStyleElements in excludedStyleElements to skip them; in this function only
 * LineHeight is checked.
 */
internal fun TextView.style(
    styles: TextViewStyle,
    excludedStyleElements: Set<TextStyleElements> = setOf()
) {
    val margins = styles.marginValue
    if (margins != null) {
        setMargins(margins)
    }

    val textColorValue = styles.textColorValue
    if (textColorValue != null) {
        setTextColor(textColorValue.toInt())
    }

    val textColorHighlightValue = styles.textColorHighlightValue
    if (textColorHighlightValue != null) {
        setLinkTextColor(textColorHighlightValue.toInt())
    }

    val fontSizeValue = styles.fontSizeValue
    if (fontSizeValue != null) {
        val fontSizePx = fontSizeValue.toDouble()
        // The one-argument setTextSize reads the value in scaled pixels (sp), which is why it is
        // multiplied by scaledDensity below to get pixels.
        setTextSize(fontSizePx.toFloat())
        // Reads the auto-size mode from the framework on API 27+, from the compat interface
        // otherwise, and treats any other view as not auto-sizing.
        val autoSizeType = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O_MR1) {
            autoSizeTextType
        } else if (this is AutoSizeableTextView) {
            (this as AutoSizeableTextView).autoSizeTextType
        } else {
            TextViewCompat.AUTO_SIZE_TEXT_TYPE_NONE
        }
        // Only views already in uniform auto-size mode get new bounds, with the maximum set to the
        // new font size. Example: size 16 at scaledDensity 2 gives a 32px maximum; an unset
        // minimum (0 or less) becomes 12 × 2 = 24px, and an unset granularity becomes 1px.
        if (autoSizeType == TextViewCompat.AUTO_SIZE_TEXT_TYPE_UNIFORM) {
            val autoSizeMinTextSizePx = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O_MR1) {
                autoSizeMinTextSize
            } else if (this is AutoSizeableTextView) {
                (this as AutoSizeableTextView).autoSizeMinTextSize
            } else {
                -1
            }
            val autoSizeStepGranularityPx = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O_MR1) {
                autoSizeStepGranularity
            } else if (this is AutoSizeableTextView) {
                (this as AutoSizeableTextView).autoSizeStepGranularity
            } else {
                -1
            }
            val density = displayMetrics.scaledDensity
            val maxSizePx = (fontSizePx * density).toInt()
            val minSizePx =
                if (autoSizeMinTextSizePx <= 0) (12.0 * density).toInt() else autoSizeMinTextSizePx
            val autoSizeStepGranularity =
                if (autoSizeStepGranularityPx <= 0) 1 else autoSizeStepGranularityPx
            // Max size mustn't be smaller than min size.
            val newMinSizePx = minSizePx.coerceAtMost(maxSizePx)
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O_MR1) {
                setAutoSizeTextTypeUniformWithConfiguration(
                    newMinSizePx, maxSizePx, autoSizeStepGranularity, TypedValue.COMPLEX_UNIT_PX
                )
            } else if (this is AutoSizeableTextView) {
                (this as AutoSizeableTextView).setAutoSizeTextTypeUniformWithConfiguration(
                    newMinSizePx, maxSizePx, autoSizeStepGranularity, TypedValue.COMPLEX_UNIT_PX
                )
            }
        }

        val rawLineHeightValue =
            if (excludedStyleElements.contains(TextStyleElements.LineHeight)) null else styles.lineHeightValue
        if (rawLineHeightValue != null) {
            val lineHeight = rawLineHeightValue.toDouble()
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                // Extra spacing is the line height in pixels minus the font size in pixels.
                // Example: 24dp at density 2 is 48px, minus 16sp × 2 = 32px, adds 16px per line.
                // Below API 28 the line height is not applied.
                setLineSpacing((lineHeight.dpToPx - fontSizePx * displayMetrics.scaledDensity).toFloat(), 1f)
            }
        }
    }

    val letterSpacingValue = styles.letterSpacingValue
    if (letterSpacingValue != null) {
        // letterSpacing is in ems, so the value is divided by the current text size in pixels.
        // Example: 2 / 32px = 0.0625em.
        letterSpacing = (letterSpacingValue.toDouble() / textSize).toFloat()
    }

    setTypeface(styles.fontNameValue, styles.fontWeightValue ?: FontWeight.NORMAL)

    val justificationValue = styles.justificationValue
    if (justificationValue != null) {
        // Setting the horizontal gravity alone clears the vertical bits, so they are saved here
        // and merged back afterwards.
        val verticalGravity = gravity and Gravity.VERTICAL_GRAVITY_MASK
        val horizontalGravity = when (justificationValue) {
            PositionType.START -> Gravity.START
            PositionType.CENTER -> Gravity.CENTER_HORIZONTAL
            PositionType.END -> Gravity.END
        }
        gravity = horizontalGravity
        gravity = gravity and Gravity.VERTICAL_GRAVITY_MASK.inv() or verticalGravity
    }
}

internal fun TextView.setTypeface(
    fontName: String?,
    fontWeight: FontWeight?,
    onRemoteFontDownloaded: (Typeface) -> Unit = { }
) {
    // Without a font name there is nothing to apply.
    if (fontName == null) return
    val fontWeight = fontWeight ?: FontWeight.NORMAL

    // A bundled font resource takes effect immediately, before any remote download.
    val localTypeface = getLocalTypeface(fontName)
    if (localTypeface != null) {
        setTypeface(localTypeface)
    }

    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
        val weight = when (fontWeight) {
            FontWeight.LIGHT -> 300
            FontWeight.NORMAL -> 400
            FontWeight.MEDIUM -> 500
            FontWeight.BOLD -> 700
            FontWeight.HEAVY -> 800
        }

        // Derives the weight from the current typeface, which is the local one if it was found, or
        // else the view's earlier typeface.
        val newTypeface = Typeface.create(typeface, weight, false)
        typeface = newTypeface
    }

    // The mapping is keyed by font name, and each entry maps weights to font URLs.
    val downloader = FontDownloader.instance as RealFontDownloader
    // Remote font for the requested weight, falling back to the normal weight.
    val fontFamilyUrl = downloader.fontDownloaderMapping
        .filter { it.key == fontName }
        .values
        .firstOrNull()
        ?.let { weights -> weights[fontWeight] ?: weights[FontWeight.NORMAL] }

    if (fontFamilyUrl != null) {
        // The downloaded typeface is set as delivered and then handed to the caller's callback.
        downloader.downloadFont(fontFamilyUrl) { downloadedTypeface ->
            setTypeface(downloadedTypeface)
            onRemoteFontDownloaded(downloadedTypeface)
        }
    }
}

/** The app's font resource of that name, or null when there is none. */
private fun TextView.getLocalTypeface(fontName: String): Typeface? {
    // getIdentifier returns 0 when the app package has no font resource of that name.
    val fontId = resources.getIdentifier(fontName, "font", context.packageName)
    return if (fontId == 0) null else ResourcesCompat.getFont(context, fontId)
}
