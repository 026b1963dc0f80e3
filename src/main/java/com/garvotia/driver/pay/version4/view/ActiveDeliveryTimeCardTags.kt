/*
 * Holds the test-tag strings the card attaches to its title, tap target and two labels.
 */
package com.garvotia.driver.pay.version4.view

/**
 * Internal, so these tags resolve only inside this module.
 */
internal object ActiveDeliveryTimeCardTags {
    const val ACTIVE_DELIVERY_TIME_FAQ_BUTTON = "active_delivery_time_faq_button"
    const val ACTIVE_DELIVERY_TIME_TITLE = "active_delivery_time_title"
    const val ACTIVE_DELIVERY_TIME_DATE_RANGE_LABEL = "active_delivery_time_date_range_label"
    const val ACTIVE_DELIVERY_TIME_LABEL = "active_delivery_time_label"
}
