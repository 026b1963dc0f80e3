/*
 * Lists five pay component kinds with no attached data.
 */
package com.garvotia.common.models.pay

enum class ComponentType {
    OFFER, ADJUSTMENT, TRUE_UP, DISBURSEMENT, BONUS
}
