/*
 * Handles biometrics settings intents by reading and writing the stored on/off preference on IO
 * coroutines, then publishing the results as states on the main thread. Init reads the first
 * stored value and dispatches it. A persist request for on stores the choice, opens the system
 * enrollment screen, or dispatches an error state; a request for off simply stores false. An
 * analytics label is logged before each outcome except the error.
 */
package com.garvotia.driver.neon.account.screens.biometrics

import android.content.ActivityNotFoundException
import android.content.Intent
import android.os.Build
import com.garvotia.driver.analytics.BiometricsAnalyticsHelper
import com.garvotia.driver.helpers.biometric.BiometricAuthHelper
import com.garvotia.mvi.model.BaseModel
import kotlinx.coroutines.CompletableJob
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.firstOrNull
import kotlin.coroutines.CoroutineContext

class BiometricsModeSettingsModel(
    private val biometricsModeSettingsDataStore: BiometricsModeSettingsDataStore,
    private val biometricAuthHelper: BiometricAuthHelper,
    private val biometricsAnalyticsHelper: BiometricsAnalyticsHelper
) : BaseModel<BiometricsModeSettingsIntents, BiometricsModeSettingsStates>(), CoroutineScope {

    /**
     * This is the shared parent of every coroutine that publish launches, and it is joined with
     * the IO dispatcher below.
     */
    private var job: CompletableJob = Job()

    override val coroutineContext: CoroutineContext
        get() = Dispatchers.IO + job

    override fun publish(intent: BiometricsModeSettingsIntents) {
        when (intent) {
            is BiometricsModeSettingsIntents.Init -> launch { checkBiometricsModeSettingsDataStore() }

            is BiometricsModeSettingsIntents.PersistBiometricsModePreferenceIntent -> launch {
                persistBiometricsMode(intent.isON)
            }
        }
    }

    private suspend fun checkBiometricsModeSettingsDataStore() {
        // Only the first emitted value is used; an empty flow yields null, which falls back to
        // false so the toggle shows off.
        val biometricsModePref =
            biometricsModeSettingsDataStore.isBiometricsModeEnabled().firstOrNull()
                ?: false
        // States are dispatched on the main thread because this coroutine runs on IO.
        withContext(Dispatchers.Main) {
            dispatchStates(
                BiometricsModeSettingsStates.BiometricsModeSettingsState(
                    biometricsModePref,
                )

            )
        }
    }

    private fun dispatchUnknownError() {
        dispatchStates(
            BiometricsModeSettingsStates.BiometricsModeSettingsState(
                isUnknownError = true
            )
        )
    }

    private suspend fun persistBiometricsMode(isON: Boolean) {
        if (isON) {
            // Readiness is checked first, and a missing enrollment is only considered when
            // biometrics are not ready. Any other failure ends in the error state without
            // persisting anything.
            if (biometricAuthHelper.isBiometricReady(context)) {
                biometricsAnalyticsHelper.logBiometricsModeSwitch("ON")
                biometricsModeSettingsDataStore.setBiometricsMode(true)
            } else if (biometricAuthHelper.isBiometricsCredentialsNotEnrolled(context)) {
                biometricsAnalyticsHelper.logBiometricsModeSwitch(
                    "NOT ENROLLED"
                )
                // Starting an activity is switched to the main thread, and the stored preference
                // stays unchanged in this branch.
                withContext(Dispatchers.Main) {
                    redirectToBiometricEnroll()
                }
            } else {
                withContext(Dispatchers.Main) {
                    dispatchUnknownError()
                }
            }
        } else {
            biometricsAnalyticsHelper.logBiometricsModeSwitch(
                "OFF"
            )
            biometricsModeSettingsDataStore.setBiometricsMode(false)
        }

    }

    private fun redirectToBiometricEnroll() {
        // On API 30 and later the enrollment screen opens with the allowed authenticators; older
        // versions open the security settings instead.
        val intent = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            @Suppress("HiddenApi") val isBiometricsAllowed =
                androidx.biometric.BiometricManager.Authenticators.DEVICE_CREDENTIAL or
                androidx.biometric.BiometricManager.Authenticators.BIOMETRIC_STRONG
            Intent(android.provider.Settings.ACTION_BIOMETRIC_ENROLL).putExtra(
                android.provider.Settings.EXTRA_BIOMETRIC_AUTHENTICATORS_ALLOWED,
                isBiometricsAllowed
            )
        } else {
            Intent(android.provider.Settings.ACTION_SECURITY_SETTINGS)
        }
        try {
            activity.startActivity(intent)
        } catch (e: ActivityNotFoundException) {
            // Fall back to the general settings screen
            try {
                activity.startActivity(Intent(android.provider.Settings.ACTION_SETTINGS))
            } catch (e: ActivityNotFoundException) {
                // This is reached only when neither the chosen screen nor general settings can be
                // opened; the caller is already on main.
                dispatchUnknownError()
            }
        }
    }
}
