/*
 * Logs personal-info analytics, mostly by fetching a fixed event from the factory and sending it.
 * The screen view uses the PersonalInfo title, while the tax-info view goes out as an ordinary
 * event.
 */
package com.garvotia.driver.analytics

import com.garvotia.driver.analytics.neon.account.PersonalInfoAnalyticsEventFactory
import com.garvotia.driver.analytics.neon.account.ScreenTitle

open class NeonPersonalInfoAnalyticsHelper(
    val analyticsHelper: AnalyticsHelper,
    val util: PersonalInfoAnalyticsEventFactory,
) {
    fun logBackNavigationClicked() {
        analyticsHelper.sendEvent(util.getNavigateBackEvent())
    }

    fun logDeleteAccountCallCare() {
        analyticsHelper.sendEvent(util.getDeleteAccountCallCareEvent())
    }

    fun logDeleteAccountClicked() {
        analyticsHelper.sendEvent(util.getDeleteAccountClickEvent())
    }

    fun logEditBankInfoClicked() {
        analyticsHelper.sendEvent(util.getEditBankInfoClickEvent())
    }

    /**
     * Sends the caller's map as the event with no factory step, so its keys and values are wholly
     * the caller's to supply.
     */
    fun logListItemClick(map: Map<String, String>) {
        analyticsHelper.sendEvent(map)
    }

    fun logScreenView() {
        analyticsHelper.sendScreenView(ScreenTitle.PersonalInfo.title)
    }

    fun logTaxInfoScreenView() {
        analyticsHelper.sendEvent(util.getLogTaxInfoScreenViewEvent())
    }
}
