/*
 * Enum with one constant, which Gson serializes as its name.
 */
package com.garvotia.api.tasks.model.request

enum class MissingOrderCancelType {
    ORDER_MISSING
}
