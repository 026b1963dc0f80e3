package com.garvotia.driver.neon.account.screens.debug.attestation

/**
 * Debug response for attestation record validation
 */
data class AttestationResponse(
    val message: String,
    val recordId: String,
    val validatedToken: String,
)
