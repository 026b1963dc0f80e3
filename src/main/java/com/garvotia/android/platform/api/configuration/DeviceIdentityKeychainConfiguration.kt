/*
 * Holds the storage key names for device identity and a fixed token lifetime.
 */
package com.garvotia.android.platform.api.configuration

data class DeviceIdentityKeychainConfiguration(
    val deviceIdentifierKey: String,
    val keyPairKey: String
) {
    /**
     * This is declared in the body, so every instance has 600 and it is left out of equals and
     * copy.
     */
    val tokenExpirationIntervalSeconds: Int = 600
}
