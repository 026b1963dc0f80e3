/*
 * Reads an experiment's version and its list of dollar-earned buckets from toggle metadata.
 * Buckets set in metadata take precedence; otherwise the version chooses between the two default
 * lists in the companion object.
 */
package com.garvotia.driver.toggle.feature

import com.garvotia.data.repos.toggles.IToggleRepository
import com.garvotia.driver.toggle.feature.filter.DefaultFeatureFilter

@FeatureAnnotation(name = "dip_phase2_experiment")
class DipPhase2ExperimentToggle(
    repository: IToggleRepository,
    filter: DefaultFeatureFilter
) : FeatureToggle(repository, filter) {

    /**
     * Splits on commas and trims each piece, so "15, 25" becomes [15, 25]; a piece that is not a
     * number throws NumberFormatException to the caller.
     */
    private fun String.toBucketInts(): List<Int> = split(",").map { it.trim().toInt() }

    fun getBucketDollarsEarned(): List<Int> {
        val buckets = getMetaDataValue(KEY_BUCKET_DOLLARS_EARNED, "")
        return when {
            buckets.isNotEmpty() -> buckets.toBucketInts()
            // Only version "2" selects the V2 defaults; any other version, including the default
            // "1", falls through to DEFAULT_BUCKET.
            getVersion() == "2" -> DEFAULT_BUCKET_V2.toBucketInts()
            else -> DEFAULT_BUCKET.toBucketInts()
        }
    }

    fun getVersion(): String = getMetaDataValue(KEY_VERSION, DEFAULT_VERSION)

    override fun dynamicallyInflateToggles(): Boolean = true

    companion object {
        const val KEY_BUCKET_DOLLARS_EARNED = "bucket_dollars_earned"
        const val KEY_VERSION = "version"
        const val DEFAULT_VERSION = "1"
        const val DEFAULT_BUCKET = "15, 25, 50, 75, 100"
        const val DEFAULT_BUCKET_V2 = "25, 50, 80, 100, 150"
    }
}
