/*
 * Reads a grace period from toggle metadata, given in hours, and returns it in milliseconds, with
 * an eight-hour default.
 */
package com.garvotia.driver.toggle.feature

import com.garvotia.data.repos.toggles.IToggleRepository
import com.garvotia.driver.toggle.feature.filter.DefaultFeatureFilter

@FeatureAnnotation(name = "verify_in_region_clock_in")
class RegionVerificationToggle(toggleRepository: IToggleRepository, featureFilter: DefaultFeatureFilter) : FeatureToggle(toggleRepository, featureFilter) {

    val gracePeriodInMS: Long
        // Grace period is in time hours, convert to ms time
        get() {
            return try {
                val gracePeriod = try {
                    // A missing key or a non-numeric value becomes -1, which the check below
                    // treats as absent.
                    getMetaDataValue(KEY_GRACE_PERIOD, "-1").toLong()
                } catch (e: NumberFormatException) {
                    e.printStackTrace()
                    -1
                }

                // Zero stays a zero grace period. For example, 2 gives 2 * 3,600,000 = 7,200,000
                // ms, while -1 gives the 28,800,000 ms default.
                if (gracePeriod >= 0) gracePeriod * MS_IN_HOUR else DEFAULT_GRACE_PERIOD
            } catch (t: Throwable) {
                DEFAULT_GRACE_PERIOD
            }

        }

    companion object {
        private const val KEY_GRACE_PERIOD = "grace_period"
        private const val DEFAULT_GRACE_PERIOD = (8 * 60 * 60 * 1_000).toLong()
        private const val MS_IN_HOUR: Long = 3_600_000
    }
}
