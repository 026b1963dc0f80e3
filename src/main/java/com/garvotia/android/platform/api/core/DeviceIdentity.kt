package com.garvotia.android.platform.api.core

import java.security.PublicKey

/**
 * Device identity used to identify a device
 */
data class DeviceIdentity(
    val deviceIdentifier: String,
    val publicKey: PublicKey
)

/**
 * Base64 encoded string representation of the given [publicKey]
 */
fun Base64Encoder.encodeToString(publicKey: PublicKey?): String? {
    /**
     * Yields null when publicKey is null or its encoded form is null.
     */
    return publicKey?.run { encoded?.let { encodeToString(it) } }
}
