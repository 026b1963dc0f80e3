/*
 * Creates analytics event maps for content-card lookups, sync failures, and content views and
 * clicks. The view event and the three click events share one path. A builder comes from
 * AnalyticsHelper keyed by the EventAction id. Then setDimens writes the lowercased medium as
 * Message and the content id as Request. Next, setCampaign adds the campaign name as
 * NotificationId only when one is given. Finally, build() produces the map. Both private helpers
 * change the builder passed to them, so they must run before build().
 */
package com.garvotia.driver.analytics.contentful

import com.garvotia.driver.analytics.AnalyticsHelper
import java.util.Locale

class ContentfulEventFactory(private val utils: AnalyticsHelper) {
    /**
     * The reported action is the id string, not the constant name.
     */
    enum class EventAction(val id: String) {
        View("fsm_view"),
        PrimaryClick("fsm_primary_cta"),
        SecondaryClick("fsm_secondary_cta"),
        TertiaryClick("fsm_tertiary_cta"),
        NoContentCardsFound("braze_no_content_cards_found"),
        ContentCardsFound("braze_content_cards_found"),
        SyncFailure("sync_service_failure")
    }

    /**
     Where the content was shown; reported in lower case as the event message.
     */
    enum class Medium {
        Interstitial,
        Inbox
    }

    /**
     * This writes the value under NotificationId and returns the same builder it was given; the
     * click and view events pass the campaign name here.
     */
    private fun setCampaign(
        eventBuilder: AnalyticsHelper.EventBuilder,
        id: String
    ): AnalyticsHelper.EventBuilder {
        eventBuilder.setCustomDimension(AnalyticsHelper.Dimension.NotificationId.id, id)
        return eventBuilder
    }

    /**
     * This sets the shared Message and Request dimensions on the caller's builder in place.
     * Locale.ROOT makes the lowercasing ignore the device locale, so Interstitial always becomes
     * interstitial and Inbox becomes inbox.
     */
    private fun setDimens(
        builder: AnalyticsHelper.EventBuilder,
        id: String,
        medium: Medium
    ): AnalyticsHelper.EventBuilder {
        builder.setCustomDimension(
            AnalyticsHelper.Dimension.Message.id,
            medium.name.lowercase(Locale.ROOT)
        )
        builder.setCustomDimension(AnalyticsHelper.Dimension.Request.id, id)
        return builder
    }


    /**
     * The message embeds the count and the id text as given. For example, cardCount 2 and foundIds
     * "a,b" give "Found 2 content cards containing ContentfulIds: a,b". Nothing checks the count
     * against the ids.
     */
    fun getContentCardsFoundEvent(
        cardCount: Int,
        foundIds: String
    ): Map<String, String> {
        return utils.eventBuilder(EventAction.ContentCardsFound.id)
            .setCustomDimension(
                AnalyticsHelper.Dimension.Message.id,
                "Found $cardCount content cards containing ContentfulIds: $foundIds"
            )
            .build()
    }

    fun getNoContentCardsFoundEvent(): Map<String, String> {
        return utils.eventBuilder(EventAction.NoContentCardsFound.id).build()
    }

    fun getPrimaryClickEvent(
        id: String,
        medium: Medium,
        campaignName: String?
    ): Map<String, String> {
        val builder = utils.eventBuilder(EventAction.PrimaryClick.id)
        setDimens(builder, id, medium)
        // A null campaign name leaves NotificationId unset rather than filling it with a
        // placeholder.
        campaignName?.let {
            setCampaign(builder, it)
        }
        return builder.build()
    }

    fun getSecondaryClickEvent(
        id: String,
        medium: Medium,
        campaignName: String?
    ): Map<String, String> {
        val builder = utils.eventBuilder(EventAction.SecondaryClick.id)
        setDimens(builder, id, medium)
        campaignName?.let {
            setCampaign(builder, it)
        }
        return builder.build()
    }

    fun getSyncFailureEvent(
        exceptionMessage: String
    ): Map<String, String> {
        // The exception message goes into Message unchanged, whatever its length or content.
        return utils.eventBuilder(EventAction.SyncFailure.id)
            .setCustomDimension(AnalyticsHelper.Dimension.Message.id, exceptionMessage)
            .build()
    }

    fun getTertiaryClickEvent(
        id: String,
        medium: Medium,
        campaignName: String?
    ): Map<String, String> {
        val builder = utils.eventBuilder(EventAction.TertiaryClick.id)
        setDimens(builder, id, medium)
        campaignName?.let {
            setCampaign(builder, it)
        }
        return builder.build()
    }

    fun getViewEvent(
        id: String,
        medium: Medium,
        campaignName: String?
    ): Map<String, String> {
        val builder = utils.eventBuilder(EventAction.View.id)
        setDimens(builder, id, medium)
        campaignName?.let {
            setCampaign(builder, it)
        }
        return builder.build()
    }
}
