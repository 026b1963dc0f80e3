/*
 * Gson-readable record of a PIN verification status, an integer PIN and an attempt count; two
 * fields take snake_case JSON keys.
 */
package com.garvotia.driver.neon.account.screens.debug.testoffer

import com.google.gson.annotations.SerializedName
import com.garvotia.common.models.tasks.PINVerificationStatus

data class DebugDropoffPinDetails(
    val status: PINVerificationStatus,
    @SerializedName("pin_code")
    val pinCode: Int,
    @SerializedName("verification_attempts_count")
    val verificationAttemptsCount: Int
)
