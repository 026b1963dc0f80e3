/*
 * Cost categories; note that QuoteCost.type holds its type as a plain String.
 */
package com.garvotia.api.earnings.models

enum class QuoteCostType {
    DELIVERY, DISTANCE, DELIVERY_BONUS, RETURN
}
