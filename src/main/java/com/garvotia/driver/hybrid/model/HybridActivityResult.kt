/*
 * Enumerates the outcome states a hybrid activity can end with.
 */
package com.garvotia.driver.hybrid.model

enum class HybridActivityResult {
    ERROR,
    UNKNOWN,
    SUCCESS,
    LOGOUT_REQUESTED,
    COURIER_CREATED
}
