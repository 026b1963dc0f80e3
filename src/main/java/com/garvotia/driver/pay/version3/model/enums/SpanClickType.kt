/*
 * Tells two span click targets apart: PushNotificationsSettings and UpcomingOpportunities.
 */
package com.garvotia.driver.pay.version3.model.enums

enum class SpanClickType {
    PushNotificationsSettings, UpcomingOpportunities
}
