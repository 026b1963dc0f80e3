/*
 * Records chosen-name screen analytics. Click events come from the event factory and are forwarded
 * unchanged, while the screen view is sent by title alone.
 */
package com.garvotia.driver.analytics

import com.garvotia.driver.analytics.neon.account.ChosenNameAnalyticsEventFactory
import com.garvotia.driver.analytics.neon.account.ScreenTitle

open class NeonChosenNameAnalyticsHelper(
    val analyticsHelper: AnalyticsHelper,
    val util: ChosenNameAnalyticsEventFactory,
) {
    companion object {
        const val TAG = "Chosen Name"
    }

    fun logBackNavigationClicked() {
        analyticsHelper.sendEvent(util.getNavigateBackEvent())
    }

    fun logCallCareClicked() {
        analyticsHelper.sendEvent(util.getCallCareClickEvent())
    }

    /**
     * Bypasses the factory and sends only the fixed ChosenName title as a screen view.
     */
    fun logScreenView() {
        analyticsHelper.sendScreenView(ScreenTitle.ChosenName.title)
    }
}
