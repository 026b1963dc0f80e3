/*
 * Models pickup verification scanner inputs as a sealed MviIntent hierarchy, so exhaustive
 * when-expressions over it must handle every subtype.
 */
package com.garvotia.driver.tasks.pickupVerificationScanner.intent

import com.garvotia.driver.databinding.FragmentPickupVerificationScannerBinding
import com.garvotia.mvi.intent.MviIntent

sealed class PickupVerificationScannerIntent : MviIntent {
    data class BindingIntent(val binding: FragmentPickupVerificationScannerBinding) : PickupVerificationScannerIntent()
    /**
     * Tap events carry no data, so each is a singleton object reused on every dispatch.
     */
    object SomethingsWrongTappedIntent : PickupVerificationScannerIntent()
    object OnCloseCameraTappedIntent : PickupVerificationScannerIntent()
    object OnToggleFlashTappedIntent : PickupVerificationScannerIntent()
}
