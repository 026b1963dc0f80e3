/*
 * Forwards edit-address analytics. Back and update clicks are built by the factory and sent as
 * events, and the screen view sends the EditAddress title directly.
 */
package com.garvotia.driver.analytics

import com.garvotia.driver.analytics.neon.account.EditAddressAnalyticsEventFactory
import com.garvotia.driver.analytics.neon.account.ScreenTitle

class NeonEditAddressAnalyticsHelper(
    val analyticsHelper: AnalyticsHelper,
    val util: EditAddressAnalyticsEventFactory,
) {
    fun logBackClicked() {
        analyticsHelper.sendEvent(util.getNavigateBackEvent())
    }

    fun logScreenView() {
        analyticsHelper.sendScreenView(ScreenTitle.EditAddress.title)
    }

    fun logUpdateClicked() {
        analyticsHelper.sendEvent(util.getUpdateClicked())
    }
}
