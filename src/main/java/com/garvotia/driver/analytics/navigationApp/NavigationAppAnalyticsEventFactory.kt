/*
 * Builds analytics payloads for handing a trip off to an external navigation app. These cover
 * which intent was launched, finding no app, the chooser, bike navigation, and a reset of the
 * default app. The properties build action-only maps on each read. The functions attach the
 * delivery id as OrderId and the navigation data as Message, and getLogNavigateEvent also adds the
 * package name as Request.
 */
package com.garvotia.driver.analytics.navigationApp

import com.garvotia.driver.analytics.AnalyticsHelper

class NavigationAppAnalyticsEventFactory(private val utils: AnalyticsHelper) {

    val logNavigationAppLaunchedGoogleNavIntentEvent: Map<String, String>
        get() = utils.eventBuilder(EventAction.NavigationAppLaunchedGoogleNavIntent.id).build()

    val logNavigationAppLaunchedLegacyNavIntentEvent: Map<String, String>
        get() = utils.eventBuilder(EventAction.NavigationAppLaunchedLegacyNavIntent.id).build()

    val logNavigationAppNoNavAppFoundEvent: Map<String, String>
        get() = utils.eventBuilder(EventAction.NavigationAppNoNavAppFound.id).build()

    /**
     * deliveryId fills OrderId and navData fills Message, the same pairing getLogNavigateEvent
     * uses, so both events can be compared on those dimensions.
     */
    fun getLogBikeNavigationIntentLaunchedEvent(deliveryId: String, navData: String): Map<String, String> {
        return utils.eventBuilder(EventAction.NavigationBikeIntentLaunched.id)
                .setCustomDimension(AnalyticsHelper.Dimension.OrderId.id, deliveryId)
                .setCustomDimension(AnalyticsHelper.Dimension.Message.id, navData)
                .build()
    }

    /**
     * packageName is carried in the Request dimension rather than a dimension of its own, so
     * reports must read Request to see which app was used.
     */
    fun getLogNavigateEvent(deliveryId: String, navData: String, packageName: String): Map<String, String> {
        return utils.eventBuilder(EventAction.Navigate.id)
                .setCustomDimension(AnalyticsHelper.Dimension.OrderId.id, deliveryId)
                .setCustomDimension(AnalyticsHelper.Dimension.Message.id, navData)
                .setCustomDimension(AnalyticsHelper.Dimension.Request.id, packageName)
                .build()
    }

    fun getLogNavigationAppChooserShownEvent(deliveryId: String): Map<String, String> {
        return utils.eventBuilder(EventAction.NavigationAppChooserShown.id)
                .setCustomDimension(AnalyticsHelper.Dimension.OrderId.id, deliveryId)
                .build()
    }

    /**
     * Named like an action but, like the other members, it only returns the payload, and no
     * delivery id is attached.
     */
    fun logNavigationDefaultAppResetEvent(): Map<String, String> {
        return utils.eventBuilder(EventAction.NavigationDefaultAppReset.id).build()
    }

    enum class EventAction(val id: String) {
        NavigationAppLaunchedGoogleNavIntent("navigation_app_launched_google_nav_intent"),
        NavigationAppLaunchedLegacyNavIntent("navigation_app_launched_legacy_nav_intent"),
        NavigationAppNoNavAppFound("navigation_app_no_nav_app_found"),
        NavigationBikeIntentLaunched("navigation_bike_intent_launched"),
        Navigate("navigate"),
        NavigationAppChooserShown("navigation_app_chooser_shown"),
        NavigationDefaultAppReset("navigation_default_app_reset")
    }
}
