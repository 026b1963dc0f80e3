/*
 * Reports content-card sync results and card interactions in the inbox and in interstitials as
 * analytics events. The class implements the sync service's SyncAnalytics interface, so any code
 * holding it as that type reaches the three override methods. The click and view methods are
 * ordinary public calls. Every method builds an event through ContentfulEventFactory and sends it
 * through AnalyticsHelper, with no state kept between calls.
 */
package com.garvotia.driver.analytics

import com.garvotia.driver.analytics.contentful.ContentfulEventFactory
import com.garvotia.services.domain.contentful.ContentfulContentSyncService

class ContentfulAnalyticsHelper(
    private val utils: AnalyticsHelper,
    private val factory: ContentfulEventFactory
) : ContentfulContentSyncService.SyncAnalytics {

    /**
     * contentfulIds arrives as a single String rather than a list, so any joining of several ids
     * has to happen before this call.
     */
    override fun logContentCardsRetrieved(cardCount: Int, contentfulIds: String) =
        utils.sendEvent(factory.getContentCardsFoundEvent(cardCount, contentfulIds))

    /**
     * The inbox and interstitial methods differ only in the Medium constant they pass. One factory
     * method per action type therefore serves both surfaces, and campaignName may be null and is
     * passed on as is.
     */
    fun logInboxPrimaryClick(id: String, campaignName: String?) =
        utils.sendEvent(factory.getPrimaryClickEvent(id, ContentfulEventFactory.Medium.Inbox, campaignName))

    fun logInboxSecondaryClick(id: String, campaignName: String?) =
        utils.sendEvent(factory.getSecondaryClickEvent(id, ContentfulEventFactory.Medium.Inbox, campaignName))

    fun logInboxTertiaryClick(id: String, campaignName: String?) =
        utils.sendEvent(factory.getTertiaryClickEvent(id, ContentfulEventFactory.Medium.Inbox, campaignName))

    fun logInboxView(id: String, campaignName: String?) =
        utils.sendEvent(factory.getViewEvent(id, ContentfulEventFactory.Medium.Inbox, campaignName))

    fun logInterstitialPrimaryClick(id: String, campaignName: String?) =
        utils.sendEvent(factory.getPrimaryClickEvent(id, ContentfulEventFactory.Medium.Interstitial, campaignName))

    fun logInterstitialSecondaryClick(id: String, campaignName: String?) =
        utils.sendEvent(factory.getSecondaryClickEvent(id, ContentfulEventFactory.Medium.Interstitial, campaignName))

    fun logInterstitialTertiaryClick(id: String, campaignName: String?) =
        utils.sendEvent(factory.getTertiaryClickEvent(id, ContentfulEventFactory.Medium.Interstitial, campaignName))

    fun logInterstitialView(id: String, campaignName: String?) =
        utils.sendEvent(factory.getViewEvent(id, ContentfulEventFactory.Medium.Interstitial, campaignName))

    override fun logNoContentCardsFound() = utils.sendEvent(factory.getNoContentCardsFoundEvent())

    /**
     * Only the exception message crosses this boundary, so the exception type and stack trace are
     * not part of the event.
     */
    override fun logSyncServiceFailure(exceptionMessage: String) =
        utils.sendEvent(factory.getSyncFailureEvent(exceptionMessage))
}
