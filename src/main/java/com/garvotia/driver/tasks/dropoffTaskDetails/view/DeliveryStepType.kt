/*
 * Names six kinds of delivery step; the declaration order sets each constant's ordinal.
 */
package com.garvotia.driver.tasks.dropoffTaskDetails.view

enum class DeliveryStepType {
    DROP_OFF,
    SIGNATURE,
    CHECK_ID,
    CONTACT_DINER,
    DELIVERY_CODE,
    ALL_ORDERS_DELIVERED
}
