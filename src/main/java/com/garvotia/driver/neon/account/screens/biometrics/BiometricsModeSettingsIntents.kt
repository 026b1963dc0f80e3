/*
 * Names the two requests the biometrics settings model handles: load the stored setting, or
 * persist a new on/off choice.
 */
package com.garvotia.driver.neon.account.screens.biometrics

import com.garvotia.mvi.intent.MviIntent

sealed class BiometricsModeSettingsIntents() : MviIntent {

    object Init : BiometricsModeSettingsIntents()

    data class PersistBiometricsModePreferenceIntent(val isON: Boolean) :
        BiometricsModeSettingsIntents()
}
