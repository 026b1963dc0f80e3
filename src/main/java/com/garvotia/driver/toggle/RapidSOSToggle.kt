/*
 * Decides whether the SOS button is shown: the "rapid_sos" feature must be on, and the driver must
 * be clocked in or have active tasks. Callers that already know either state can pass it in, which
 * skips the matching repository lookup.
 */
package com.garvotia.driver.toggle

import android.content.Context
import com.garvotia.data.dao.IDeliveryRepository
import com.garvotia.data.dao.IDriverRepository
import com.garvotia.data.repos.toggles.IToggleRepository
import com.garvotia.driver.toggle.feature.FeatureAnnotation
import com.garvotia.driver.toggle.feature.FeatureToggle
import com.garvotia.driver.toggle.feature.filter.DefaultFeatureFilter

@FeatureAnnotation(name = "rapid_sos")
class RapidSOSToggle(
        private val driverRepository: IDriverRepository,
        private val deliveryRepository: IDeliveryRepository,
        repository: IToggleRepository,
        filter: DefaultFeatureFilter
): FeatureToggle(repository, filter) {

    override fun dynamicallyInflateToggles() = true

    suspend fun showSoSButton(
        context: Context,
        isClockedIn: Boolean? = null,
        hasActiveTasks: Boolean? = null
    ): Boolean {
        // A passed value takes priority; otherwise the stored driver is read, and a missing driver
        // counts as not clocked in.
        val clockedIn = isClockedIn ?: driverRepository.fetch()?.clockedIn ?: false
        // Active tasks are fetched only when hasActiveTasks is null.
        val activeTasks = hasActiveTasks ?: deliveryRepository.fetchActiveTasks().isNotEmpty()

        // For example, feature on, not clocked in and one active task gives true.
        return featureIsOn() && (clockedIn || activeTasks)
    }
}
