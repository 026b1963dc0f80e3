/*
 * Kinds of published delivery event; only CANNOT_MARK_ARRIVED is defined.
 */
package com.garvotia.api.tasks.model.publishDeliveryEvent

enum class PublishDeliveryEventType {
    CANNOT_MARK_ARRIVED
}
