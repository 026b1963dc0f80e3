/*
 * Enumerates transfer method brands, two payment rails and two card networks.
 */
package com.garvotia.common.models.pay.enums

enum class TransferMethodBrand {
    ACH,
    REAL_TIME,
    VISA,
    MASTERCARD
}
