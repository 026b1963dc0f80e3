/*
 * Gson matches these constants by name against the result field of the verification reply.
 */
package com.garvotia.api.deliveryCode.model

enum class DeliveryCodeVerificationResult {
    SUCCESS,
    FAILURE,
    TERMINAL_FAILURE
}
