/*
 * Keeps a single OtpAuthenticationFlow in the keychain and encodes it with the serializer
 * generated for that type. Fetch, save and remove all use the same key from the passcode
 * configuration, so these three methods act on one stored entry.
 */
package com.garvotia.android.platform.api.core

import com.garvotia.android.platform.api.OtpAuthenticationFlow
import com.garvotia.android.platform.api.configuration.OneTimePasscodeConfiguration
import com.garvotia.android.platform.keychain.Keychain

/**
 * Class that handles saving and fetching OtpAuthenticationFlow in the keychain.
 */
class OtpAuthenticationFlowStorage(
    private val configuration: OneTimePasscodeConfiguration,
    private val keychain: Keychain,
) {

    /**
     * The keychain read ends in getOrNull, so any failed read gives the caller null instead of an
     * exception.
     */
    fun fetchOtpAuthFlow(): OtpAuthenticationFlow? = keychain
        .getSerializable(
            key = configuration.otpAuthenticationFlowKey,
            serializer = OtpAuthenticationFlow.serializer()
        )
        .getOrNull()

    /**
     * Removes whatever is stored under the shared key, so a later fetch no longer sees a saved
     * flow.
     */
    fun removeOtpAuthFlow() {
        keychain.remove(configuration.otpAuthenticationFlowKey)
    }

    /**
     * Uses the same key and serializer that fetchOtpAuthFlow reads with.
     */
    fun saveOtpAuthFlow(otpAuthenticationFlow: OtpAuthenticationFlow) {
        keychain.putSerializable(
            key = configuration.otpAuthenticationFlowKey,
            value = otpAuthenticationFlow,
            serializer = OtpAuthenticationFlow.serializer()
        )
    }
}
