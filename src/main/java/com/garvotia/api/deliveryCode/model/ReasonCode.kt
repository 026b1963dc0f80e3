/*
 * Reason values sent by name as reason_code when a failed PIN check is reported.
 */
package com.garvotia.api.deliveryCode.model

enum class ReasonCode {
    DINER_UNRESPONSIVE,
    DINER_UNABLE_TO_PROVIDE_PIN,
    COURIER_UNABLE_TO_VERIFY_PIN,
    EXHAUSTED_ATTEMPTS
}
