package com.garvotia.data.entities

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import java.util.Locale

@Parcelize
data class FullscreenMessage constructor (
    val id: String,
    val title: String,
    val thumbnailUrl: String?,
    val imageUrl: String? = null,
    val imageWidth: Double? = null,
    val imageHeight: Double? = null,
    val message: String,
    val primaryCtaLabel: String,
    val primaryCta: CTA,
    val primaryCtaWebLink: String?,
    val secondaryCtaLabel: String?,
    val secondaryCta: CTA? = null,
    val secondaryCtaWebLink: String?,
    val tertiaryCtaLabel: String?,
    val tertiaryCta: CTA?,
    val tertiaryCtaWebLink: String?,
    val displayEvent: String,
    val parentSlide: String?,
    val sequence: Int = 0,
    val priority: Priority,
    val hasBeenSeen: Boolean = false,
    val savedAt: Long,
    val hideTitle: Boolean,
    val subHeader: String? = null,
    val displayType: String?,
    val brazeCardId: String?,
    val campaignName: String?
): Parcelable {
    enum class CTA {
        UNKNOWN,
        DISMISS,
        NEXT,
        WEB_LINK,
        DEEP_LINK,
        DEEP_LINK_EARNINGS,
        DEEP_LINK_SCHEDULE,
        DEEP_LINK_PROFILE,
        DEEP_LINK_DRP;

        companion object {
            // Falls back to UNKNOWN when the name does not match any constant
            fun safeValueOf(name: String): CTA {
                return try {
                    // Matching is exact and case-sensitive, so "dismiss" or " DISMISS" falls back
                    // to UNKNOWN.
                    CTA.valueOf(name)
                } catch (e: IllegalArgumentException) {
                    UNKNOWN
                }
            }
        }
    }

    enum class Priority {
        LOW,
        MEDIUM,
        HIGH;

        companion object {
            fun fromString(value: String): Priority {
                // Locale.ROOT keeps the case mapping the same whatever the device language, so
                // "high" maps to HIGH everywhere. Unlike CTA.safeValueOf, an unknown or blank
                // value throws IllegalArgumentException.
                return Priority.valueOf(value.uppercase(Locale.ROOT).trim())
            }
        }
    }
}
