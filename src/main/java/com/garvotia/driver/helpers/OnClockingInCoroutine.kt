package com.garvotia.driver.helpers

import android.app.Activity
import androidx.fragment.app.FragmentManager
import java.lang.ref.WeakReference
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Shows the driver card reminder when the card is not activated and the driver is not ready to drive;
 * otherwise displays availability with restrictions.
 */
internal suspend fun FullscreenTakeoverHelper.onClockingIn(
    weakActivityReference: WeakReference<Activity>,
    supportFragmentManagerRef: WeakReference<FragmentManager>
) {
    // Returns silently if the activity is gone or the driver fetch yields null; then neither
    // branch runs.
    val activity = weakActivityReference.get() ?: return
    val hasDriverFetchedSuccessful = driverRepository.fetch() ?: return
    // All three conditions must hold for the reminder; otherwise availability is shown.
    if (ottDriverCardNagFeatureToggle.featureIsOn() && !driverCardService.isDriverCardActivated() &&
        hasDriverFetchedSuccessful.lifecycleStatus != "READY_TO_DRIVE"
    ) {
        // Navigation runs on the main dispatcher, and the early return skips the availability
        // display.
        withContext(Dispatchers.Main) {
            navigateToDriverCardReminder(weakActivityReference)
        }
        return
    }
    displayAvailabilityWithRestrictions(weakActivityReference, supportFragmentManagerRef)
}
