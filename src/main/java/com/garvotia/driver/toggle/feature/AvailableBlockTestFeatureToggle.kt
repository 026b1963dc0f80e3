/*
 * Reads an A/B variation and a block quantity threshold from the available_block_test toggle
 * metadata. If reading or parsing throws, it falls back to variation A and a threshold of 5. Each
 * variant check also requires the feature to be on, so both checks return false while the toggle
 * is off.
 */
package com.garvotia.driver.toggle.feature

import com.garvotia.data.repos.toggles.IToggleRepository
import com.garvotia.driver.toggle.feature.filter.DefaultFeatureFilter

@FeatureAnnotation(name = "available_block_test")
open class AvailableBlockTestFeatureToggle(
    toggleRepository: IToggleRepository,
    defaultFeatureFilter: DefaultFeatureFilter
) : FeatureToggle(toggleRepository, defaultFeatureFilter) {

    /**
     * Retrieve the active feature toggle variation.
     *
     * "A" or "B".  Defaults to "A" in all error situations.
     */
    private fun getVariation(): String =
        try {
            // Uppercasing lets a lowercase "b" count as variant B; any value other than A or B
            // makes both variant checks return false.
            getMetaDataValue(KEY_VARIATION, DEFAULT_VARIATION).uppercase()
        } catch (e: Exception) {
            BLOCK_QUANTITY_VARIATION_A
        }

    override fun dynamicallyInflateToggles(): Boolean {
        return true
    }

    val blockQuantityThreshold: Int
        /**
         * The amount of orders that must be present for the block to show.  Defaults to
         * [DEFAULT_VARIATION_B_BLOCK_QUANTITY] in error situations.
         */
        get() =
            try {
                // Non-integer metadata such as "five" throws a NumberFormatException, which the
                // catch below turns into 5.
                getMetaDataValue(
                    KEY_VARIATION_B_BLOCK_QUANTITY,
                    DEFAULT_VARIATION_B_BLOCK_QUANTITY.toString()
                ).toInt()
            } catch (e: Exception) {
                DEFAULT_VARIATION_B_BLOCK_QUANTITY
            }

    fun isVariantAActive(): Boolean =
        featureIsOn() && getVariation() == BLOCK_QUANTITY_VARIATION_A

    fun isVariantBActive(): Boolean =
        featureIsOn() && getVariation() == BLOCK_QUANTITY_VARIATION_B

    companion object {

        private const val KEY_VARIATION = "variation"
        private const val KEY_VARIATION_B_BLOCK_QUANTITY = "variation_b_block_qty"
        private const val BLOCK_QUANTITY_VARIATION_A = "A"
        private const val BLOCK_QUANTITY_VARIATION_B = "B"
        private const val DEFAULT_VARIATION = "A"
        private const val DEFAULT_VARIATION_B_BLOCK_QUANTITY = 5
    }
}
