package com.garvotia.android.platform.api.events

import com.garvotia.android.platform.foundation.events.BusEvent

/**
 * Bus event sent out when the authenticated session cannot be loaded for any reason.
 *
 * @property reason One of the [AuthenticatedSessionCouldNotLoadReason] enum values
 */
data class AuthenticatedSessionCouldNotLoadBusEvent(val reason: AuthenticatedSessionCouldNotLoadReason) : BusEvent {

    /**
     * Each value is a camelCase spelling of its constant's name, written out separately, so
     * renaming a constant leaves value unchanged.
     */
    enum class AuthenticatedSessionCouldNotLoadReason(val value: String) {
        KEYCHAIN_FETCH_FAILURE("keychainFetchFailure"),
        MISSING_KEYCHAIN_CONFIGURATION("missingKeychainConfiguration"),
        NO_SUITABLE_SESSION("noSuitableSession"),
        STORAGE_EMPTY("storageEmpty")
    }

}
