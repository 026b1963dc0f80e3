/*
 * Records deep-link arrivals and app launches from a deep link as analytics events, built by
 * DeepLinkingAnalyticsEventFactory and sent through AnalyticsHelper.
 */
package com.garvotia.driver.analytics

import com.garvotia.driver.analytics.deepLinking.DeepLinkingAnalyticsEventFactory
import com.garvotia.driver.model.DeepLinkItem

open class DeepLinkingAnalyticsHelper(
    private val utils: AnalyticsHelper,
    private val deepLinkingAnalyticsEventFactory: DeepLinkingAnalyticsEventFactory
) {

    /**
     * The factory receives the whole DeepLinkItem plus the isAppsflyer flag, whereas
     * logLaunchedFromDeepLink passes only a Route and a nullable query string.
     */
    fun logDeepLinkReceived(
        deepLinkItem: DeepLinkItem,
        isAppsflyer: Boolean
    ) {
        val event =
            deepLinkingAnalyticsEventFactory.getDeepLinkReceived(deepLinkItem, isAppsflyer)
        utils.sendEvent(event)
    }

    fun logLaunchedFromDeepLink(
        route: DeepLinkItem.Route,
        queryString: String?
    ) {
        val event = deepLinkingAnalyticsEventFactory.getLogLaunchedFromDeepLinkEvent(route, queryString)
        utils.sendEvent(event)
    }
}
