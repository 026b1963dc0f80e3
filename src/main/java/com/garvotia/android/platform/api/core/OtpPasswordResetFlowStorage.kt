/*
 * Keeps the password reset flow data in the keychain as JSON text under a configured key. The text
 * is produced by this class's own Json instance, which registers the concrete step implementations
 * so that polymorphic OtpPasswordResetFlowStep values can be written and read back.
 */
package com.garvotia.android.platform.api.core

import com.garvotia.android.platform.api.configuration.OneTimePasscodeConfiguration
import com.garvotia.android.platform.api.core.otppasswordreset.flowsteps.CollectNewPasswordStepImpl
import com.garvotia.android.platform.api.core.otppasswordreset.flowsteps.CollectPasscodeStepImpl
import com.garvotia.android.platform.api.otppasswordreset.OtpPasswordResetFlowData
import com.garvotia.android.platform.api.otppasswordreset.OtpPasswordResetFlowStep
import com.garvotia.android.platform.keychain.Keychain
import kotlinx.serialization.json.Json
import kotlinx.serialization.modules.SerializersModule
import kotlinx.serialization.modules.polymorphic

/**
 * Class that handles saving and fetching OtpPasswordResetFlowData data in the keychain.
 */
class OtpPasswordResetFlowStorage(
    private val configuration: OneTimePasscodeConfiguration,
    private val keychain: Keychain,
) {

    /**
     * Encoding a step whose runtime class is not one of these two subclasses fails. Decoding picks
     * the subclass from the discriminator written at save time, so any new step implementation has
     * to be registered here.
     */
    private val serializerModule = SerializersModule {
        polymorphic(OtpPasswordResetFlowStep::class) {
            subclass(CollectNewPasswordStepImpl::class, CollectNewPasswordStepImpl.serializer())
            subclass(CollectPasscodeStepImpl::class, CollectPasscodeStepImpl.serializer())
        }
    }

    /**
     * Save and fetch must both use this instance, because a Json without this module cannot handle
     * the polymorphic steps.
     */
    private val json = Json { serializersModule = serializerModule }

    /**
     * A failed keychain read gives null. Stored text that does not decode still throws from
     * decodeFromString instead of returning null.
     */
    fun fetchOtpPasswordResetFlow(): OtpPasswordResetFlowData? = keychain
        .getString(key = configuration.otpPasswordResetFlowKey)
        .getOrNull()
        ?.let { json.decodeFromString(OtpPasswordResetFlowData.serializer(), it) }

    fun removeOtpPasswordResetFlow() {
        keychain.remove(configuration.otpPasswordResetFlowKey)
    }

    fun saveOtpPasswordResetFlow(
        otpPasswordResetFlowData: OtpPasswordResetFlowData,
    ) {
        // Encodes with the module-aware json so that each step's type discriminator is stored for
        // fetchOtpPasswordResetFlow to read.
        keychain.putString(
            key = configuration.otpPasswordResetFlowKey,
            value = json.encodeToString(OtpPasswordResetFlowData.serializer(), otpPasswordResetFlowData)
        )
    }
}
