/*
 * Builds the SGO delivery-item event by folding the item name and checked flag into one Message
 * string. For example, name "Fries" with checked false gives "Fries is false".
 */
package com.garvotia.driver.analytics.sgo

import com.garvotia.driver.analytics.AnalyticsHelper

class SGOAnalyticsEventFactory(private val utils: AnalyticsHelper) {

    enum class EventCategory(val id: String) {
        SGO("sgo")
    }

    enum class EventAction(val id: String) {
        DeliveryItemChecked("delivery_item_checked"),
        IHaveAProblem("i_have_a_problem")
    }

    fun getDeliveryItemCheckedEvent(name: String, checked: Boolean): Map<String, String> {
        return utils.eventBuilder(EventAction.DeliveryItemChecked.id)
                .setCustomDimension(AnalyticsHelper.Dimension.Message.id, "$name is $checked")
                .build()
    }
}
