/*
 * Enumerates PIN verification states, including one that requires a drop-off picture.
 */
package com.garvotia.common.models.tasks

enum class PINVerificationStatus {
    PENDING, SUCCESS, FAILURE, DROPOFF_PICTURE_REQUIRED
}
