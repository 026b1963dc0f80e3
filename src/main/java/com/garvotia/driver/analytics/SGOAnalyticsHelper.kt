/*
 * Reports meals-checklist activity: checked items become events built by the factory, and screen
 * views go straight to AnalyticsHelper under a fixed name.
 */
package com.garvotia.driver.analytics

import com.garvotia.driver.analytics.sgo.SGOAnalyticsEventFactory

open class SGOAnalyticsHelper(
    private val utils: AnalyticsHelper,
    private val sgoAnalyticsEventFactory: SGOAnalyticsEventFactory
) {
    /**
     * The checked flag is passed through as given, so an event is sent whether the item was
     * checked or unchecked.
     */
    fun logDeliveryItemChecked(name: String, checked: Boolean) {
        utils.sendEvent(sgoAnalyticsEventFactory.getDeliveryItemCheckedEvent(name, checked))
    }

    fun sendMealsChecklistScreenView() {
        utils.sendScreenView(MEALS_CHECKLIST)
    }

    companion object {
        const val MEALS_CHECKLIST = "MEALS_CHECKLIST"
    }
}
