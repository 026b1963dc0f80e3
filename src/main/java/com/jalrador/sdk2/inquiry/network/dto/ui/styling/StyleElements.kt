package com.jalrador.sdk2.inquiry.network.dto.ui.styling

import android.graphics.Color
import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import kotlinx.parcelize.Parcelize

/**
 * The values the style attributes are made of: sizes, colours, fonts and positions. The containers
 * hold their value under "base"; the values themselves are read by the adapters in StyleElementsAdapters.kt.
 */
object StyleElements {
    @JsonClass(generateAdapter = true)
    @Parcelize
    class AxisContainer(
        val base: StyleElements.Axis?
    ) : Parcelable

    @JsonClass(generateAdapter = true)
    @Parcelize
    class ChildSizes(
        val base: IntArray?
    ) : Parcelable

    @JsonClass(generateAdapter = true)
    @Parcelize
    class ComplexElementColor(
        val base: StyleElements.SimpleElementColorValue?,
        val active: StyleElements.SimpleElementColorValue?,
        val disabled: StyleElements.SimpleElementColorValue?,
        // The inputs' states: focused, and showing an error.
        val focused: StyleElements.SimpleElementColorValue? = null,
        val errored: StyleElements.SimpleElementColorValue? = null
    ) : Parcelable

    @JsonClass(generateAdapter = true)
    @Parcelize
    class FontWeightContainer(
        val base: StyleElements.FontWeight?
    ) : Parcelable

    @JsonClass(generateAdapter = true)
    @Parcelize
    class Measurement(
        val base: StyleElements.Size?
    ) : Parcelable

    @JsonClass(generateAdapter = true)
    @Parcelize
    class MeasurementSet(
        val base: StyleElements.SizeSet?
    ) : Parcelable

    @JsonClass(generateAdapter = true)
    @Parcelize
    class Position(
        val base: StyleElements.PositionType?
    ) : Parcelable

    @JsonClass(generateAdapter = true)
    @Parcelize
    class SimpleElementColor(
        val base: StyleElements.SimpleElementColorValue?
    ) : Parcelable

    /** A length: a plain number is dp, an object {"percent": n} a share of the parent. */
    @JsonClass(generateAdapter = true)
    sealed interface Size : Parcelable {
        @JsonClass(generateAdapter = true)
        @Parcelize
        class PercentSize(
            val percent: Double
        ) : Size
    }

    @JsonClass(generateAdapter = true)
    @Parcelize
    class DPSize(
        val dp: Double?
    ) : Size

    /** One size per side, as {"top": n, "bottom": n, "left": n, "right": n} in dp. */
    @JsonClass(generateAdapter = true)
    @Parcelize
    class SizeSet(
        val top: DPSize?,
        val bottom: DPSize?,
        val left: DPSize?,
        val right: DPSize?
    ) : Parcelable

    /** A colour as sent, e.g. "#FF0000". */
    @JsonClass(generateAdapter = true)
    @Parcelize
    class SimpleElementColorValue(
        val value: String
    ) : Parcelable {
        /** The colour as a colour int. */
        val colorInt: Int
            get() = Color.parseColor(value)
    }

    /** The name of a font, local or to be downloaded. */
    @JsonClass(generateAdapter = true)
    @Parcelize
    class FontName(
        val value: String
    ) : Parcelable

    enum class FontWeight {
        @Json(name = "light") LIGHT,
        @Json(name = "normal") NORMAL,
        @Json(name = "medium") MEDIUM,
        @Json(name = "bold") BOLD,
        @Json(name = "heavy") HEAVY,
    }

    enum class PositionType {
        @Json(name = "start") START,
        @Json(name = "center") CENTER,
        @Json(name = "end") END,
    }

    enum class Axis {
        @Json(name = "horizontal") HORIZONTAL,
        @Json(name = "vertical") VERTICAL,
    }
}
