/*
 * Defines the "max_dropoff_distance" toggle, which reads a comma-separated list of numbers from
 * the metadata key "distances". If any entry fails to parse, it returns null instead of a partial
 * list.
 */
package com.garvotia.driver.toggle.feature

import com.garvotia.data.repos.toggles.IToggleRepository
import com.garvotia.driver.toggle.feature.filter.DefaultFeatureFilter

@FeatureAnnotation(name = "max_dropoff_distance")
class MaxDropoffDistanceToggle(repository: IToggleRepository,
                                        filter: DefaultFeatureFilter) : FeatureToggle(repository, filter)
{
    companion object {
        const val KEY_DISTANCES = "distances"
    }

    override fun dynamicallyInflateToggles(): Boolean {
        return true
    }

    fun getDistances() : List<Double>? {
        return toBucketDoubles(getMetaDataValue(KEY_DISTANCES, ""))
    }

    /**
     * Splits the string on commas and trims each piece before parsing, so "5, 10.5" gives [5.0,
     * 10.5]. An empty or non-numeric piece, as in "5,,10", throws, and the catch turns the whole
     * result into null.
     */
    private fun toBucketDoubles(sizeString: String): List<Double>? {
        return try {
            sizeString.split(",").map { nextBucket ->  nextBucket.trim().toDouble() }
        } catch (e: Exception) {
            null
        }
    }
}
