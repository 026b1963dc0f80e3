package com.jalrador.sdk2.inquiry.network.dto

import android.os.Parcelable
import com.squareup.moshi.Json
import kotlinx.parcelize.Parcelize

/** The processing text's position on a pending page when the step sets none. */
val DEFAULT_PROCESSING_TEXT_POSITION: com.jalrador.sdk2.inquiry.network.dto.ui.styling.StyleElements.PositionType =
    com.jalrador.sdk2.inquiry.network.dto.ui.styling.StyleElements.PositionType.CENTER

/** How a step may record video. */
enum class VideoCaptureMethod {
    @Json(name = "stream") Stream,
    @Json(name = "upload") Upload,
}

/** Whether the review page's submit and retake buttons stand side by side or one above the other. */
enum class ReviewCaptureButtonsAxis {
    @Json(name = "horizontal") HORIZONTAL,
    @Json(name = "vertical") VERTICAL,
}

/** Whether the government-id step classifies the captured id itself. */
@Parcelize
data class AutoClassificationConfig(val isEnabled: Boolean) : Parcelable

/** A pose of the configurable-poses selfie, with whether it must be captured. */
@Parcelize
data class PoseConfig(val pose: NextStep.Selfie.SelfiePose, val isRequired: Boolean) : Parcelable

/**
 * A text that replaces a page's default: on page, for key, optionally only for one side, country or
 * id class. The more of those it names, the earlier it sorts in descending order, so the most
 * specific override that matches is found first.
 */
@Parcelize
data class LocalizationOverride(
    val page: String,
    val key: String,
    val text: String,
    val side: String? = null,
    val countryCode: String? = null,
    val idClass: String? = null,
) : Parcelable, Comparable<LocalizationOverride> {
    private val specificity: Int
        get() = listOfNotNull(side, countryCode, idClass).size

    override fun compareTo(other: LocalizationOverride): Int = specificity.compareTo(other.specificity)
}
