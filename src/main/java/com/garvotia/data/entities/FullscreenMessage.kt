/*
 * Holds one fullscreen message and converts it to and from a content-provider row. toContentValues
 * writes each property into a ContentValues keyed by the Columns contract, and the companion's
 * fromCursor reads the same columns back through a MappingCursor. CTA and Priority values go
 * through ContentfulCtaConverter and ContentfulPriorityConverter in both directions. The two
 * methods must change together when a column is added or renamed. The nested enums list the
 * allowed actions and priority levels, each with a helper that parses a string.
 */
package com.garvotia.data.entities

import android.content.ContentValues
import android.database.Cursor
import com.garvotia.data.mapping.GHEntityInput
import com.garvotia.data.mapping.GHEntityOutput
import com.garvotia.data.mapping.MappingCursor
import com.garvotia.data.entities.converters.ContentfulCtaConverter
import com.garvotia.data.entities.converters.ContentfulPriorityConverter
import com.garvotia.data.provider.ProviderContract.FullscreenMessages.Columns

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import java.util.Locale

/**
 * Defaults on imageUrl, imageWidth, imageHeight, secondaryCta, sequence, hasBeenSeen and subHeader
 * let callers leave those out. Other nullable properties, such as thumbnailUrl or tertiaryCta,
 * have no default and must be passed, even as null.
 */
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
): Parcelable, GHEntityOutput {
    /**
     * Puts each property into its own column. Nullable properties are put even when null, so the
     * key is still present with a null value and is not left out.
     */
    override fun toContentValues(): ContentValues = ContentValues().apply {
        put(Columns.ID, id)
        put(Columns.TITLE, title)
        put(Columns.THUMBNAIL_URL, thumbnailUrl)
        put(Columns.IMAGE_URL, imageUrl)
        put(Columns.IMAGE_WIDTH, imageWidth)
        put(Columns.IMAGE_HEIGHT, imageHeight)
        put(Columns.MESSAGE, message)
        put(Columns.PRIMARY_CTA_LABEL, primaryCtaLabel)
        // The converter turns the enum into its stored form. The secondary and tertiary calls
        // below pass nullable values, so store must accept null as well.
        put(Columns.PRIMARY_CTA, ContentfulCtaConverter().store(primaryCta))
        put(Columns.PRIMARY_CTA_WEB_LINK, primaryCtaWebLink)
        put(Columns.SECONDARY_CTA_LABEL, secondaryCtaLabel)
        put(Columns.SECONDARY_CTA, ContentfulCtaConverter().store(secondaryCta))
        put(Columns.SECONDARY_CTA_WEB_LINK, secondaryCtaWebLink)
        put(Columns.TERTIARY_CTA_LABEL, tertiaryCtaLabel)
        put(Columns.TERTIARY_CTA, ContentfulCtaConverter().store(tertiaryCta))
        put(Columns.TERTIARY_CTA_WEB_LINK, tertiaryCtaWebLink)
        put(Columns.DISPLAY_EVENT, displayEvent)
        put(Columns.PARENT, parentSlide)
        put(Columns.SEQUENCE, sequence)
        // Priority is stored through its converter. fromCursor reads this column with getColumn,
        // not getColumnNullable, so every row needs a priority.
        put(Columns.PRIORITY, ContentfulPriorityConverter().store(priority))
        put(Columns.HAS_BEEN_SEEN, hasBeenSeen)
        put(Columns.SAVED_AT, savedAt)
        put(Columns.HIDE_TITLE, hideTitle)
        put(Columns.SUB_HEADER, subHeader)
        put(Columns.DISPLAY_TYPE, displayType)
        put(Columns.BRAZE_CARD_ID, brazeCardId)
        put(Columns.BRAZE_CAMPAIGN_NAME, campaignName)
    }

    companion object : GHEntityInput<FullscreenMessage> {
        /**
         * Properties that cannot be null are read with getColumn and nullable ones with
         * getColumnNullable, matching the constructor. A column read the wrong way here breaks
         * when the row is mapped back.
         */
        override fun fromCursor(cursor: Cursor): FullscreenMessage {
            val mappedCursor = MappingCursor(cursor, "fullscreen_messages")
            // primaryCta is read as nullable and then forced with !!. If that column yields null,
            // the call throws NullPointerException, while the secondary and tertiary CTAs may stay
            // null.
            return FullscreenMessage(
                id = mappedCursor.getColumn(Columns.ID),
                title = mappedCursor.getColumn(Columns.TITLE),
                thumbnailUrl = mappedCursor.getColumnNullable(Columns.THUMBNAIL_URL),
                imageUrl = mappedCursor.getColumnNullable(Columns.IMAGE_URL),
                imageWidth = mappedCursor.getColumnNullable(Columns.IMAGE_WIDTH),
                imageHeight = mappedCursor.getColumnNullable(Columns.IMAGE_HEIGHT),
                message = mappedCursor.getColumn(Columns.MESSAGE),
                primaryCtaLabel = mappedCursor.getColumn(Columns.PRIMARY_CTA_LABEL),
                primaryCta = ContentfulCtaConverter().retrieve(mappedCursor.getColumnNullable(Columns.PRIMARY_CTA))!!,
                primaryCtaWebLink = mappedCursor.getColumnNullable(Columns.PRIMARY_CTA_WEB_LINK),
                secondaryCtaLabel = mappedCursor.getColumnNullable(Columns.SECONDARY_CTA_LABEL),
                secondaryCta = ContentfulCtaConverter().retrieve(mappedCursor.getColumnNullable(Columns.SECONDARY_CTA)),
                secondaryCtaWebLink = mappedCursor.getColumnNullable(Columns.SECONDARY_CTA_WEB_LINK),
                tertiaryCtaLabel = mappedCursor.getColumnNullable(Columns.TERTIARY_CTA_LABEL),
                tertiaryCta = ContentfulCtaConverter().retrieve(mappedCursor.getColumnNullable(Columns.TERTIARY_CTA)),
                tertiaryCtaWebLink = mappedCursor.getColumnNullable(Columns.TERTIARY_CTA_WEB_LINK),
                displayEvent = mappedCursor.getColumn(Columns.DISPLAY_EVENT),
                parentSlide = mappedCursor.getColumnNullable(Columns.PARENT),
                sequence = mappedCursor.getColumn(Columns.SEQUENCE),
                priority = ContentfulPriorityConverter().retrieve(mappedCursor.getColumn(Columns.PRIORITY)),
                hasBeenSeen = mappedCursor.getColumn(Columns.HAS_BEEN_SEEN),
                savedAt = mappedCursor.getColumn(Columns.SAVED_AT),
                hideTitle = mappedCursor.getColumn(Columns.HIDE_TITLE),
                subHeader = mappedCursor.getColumnNullable(Columns.SUB_HEADER),
                displayType = mappedCursor.getColumnNullable(Columns.DISPLAY_TYPE),
                brazeCardId = mappedCursor.getColumnNullable(Columns.BRAZE_CARD_ID),
                campaignName = mappedCursor.getColumnNullable(Columns.BRAZE_CAMPAIGN_NAME)
            )
        }
    }

    /**
     * These are the actions a button can carry, and safeValueOf returns UNKNOWN for a name that
     * matches none of them.
     */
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
                // valueOf needs the exact constant name. "NEXT" gives NEXT, but "next" or " NEXT"
                // gives UNKNOWN, because nothing here changes case or trims the input.
                return try {
                    CTA.valueOf(name)
                } catch (e: IllegalArgumentException) {
                    UNKNOWN
                }
            }
        }
    }

    /**
     * These are the priority levels stored through ContentfulPriorityConverter.
     */
    enum class Priority {
        LOW,
        MEDIUM,
        HIGH;

        companion object {
            fun fromString(value: String): Priority {
                // Uppercasing with Locale.ROOT keeps the result the same whatever the device
                // locale is, and trimming lets " high " become HIGH. A value that matches no
                // constant, such as "urgent" or an empty string, still makes valueOf throw
                // IllegalArgumentException, unlike CTA.safeValueOf.
                return Priority.valueOf(value.uppercase(Locale.ROOT).trim())
            }
        }
    }
}
