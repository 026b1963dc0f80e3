/*
 * Groups string constants used as keys; each value is the snake-case form of its constant name.
 */
package com.garvotia.driver.tasks.deliveryCode

object DeliveryCodeArguments {

    const val REASON_CODE = "reason_code"
    const val DELIVERY_ID = "delivery_id"
    const val OFFER_ID = "offer_id"
    const val IS_CONTACT_FREE = "is_contact_free"
    const val FROM_INFO_CLICK = "from_info_click"
}
