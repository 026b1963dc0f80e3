/*
 * Holds the biometrics mode settings screen's MVI state, with every field defaulting to false.
 */
package com.garvotia.driver.neon.account.screens.biometrics

import com.garvotia.mvi.model.MviState

import kotlinx.parcelize.Parcelize

sealed class BiometricsModeSettingsStates : MviState {

    /**
     * Parcelize generates Parcelable code, so this state can be saved and restored.
     */
    @Parcelize
    data class BiometricsModeSettingsState(
        val initialBiometricsModeEnabled: Boolean = false,
        val isUnknownError: Boolean = false
    ) : BiometricsModeSettingsStates()
}
