/*
 * Three constants with no @SerializedName, so Gson writes their plain names.
 */
package com.garvotia.api.tasks.model.request

enum class MissingOrderCancelReason {
    ORDER_PICKED_UP_BY_ANOTHER_PERSON,
    RESTAURANT_DID_NOT_RECEIVE_THE_ORDER,
    ORDER_MISSING_OTHER_REASON
}
