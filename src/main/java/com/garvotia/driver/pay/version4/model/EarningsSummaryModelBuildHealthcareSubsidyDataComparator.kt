/*
 * Orders healthcare subsidy levels from lowest to highest index.
 */
package com.garvotia.driver.pay.version4.model

import com.garvotia.data.entities.HealthcareSubsidyLevel

import kotlin.comparisons.compareValues

class EarningsSummaryModelBuildHealthcareSubsidyDataComparator : Comparator<HealthcareSubsidyLevel> {
    override fun compare(a: HealthcareSubsidyLevel, b: HealthcareSubsidyLevel): Int {
        // Levels with equal indexes compare as zero, so a stable sort keeps their input order.
        return compareValues(a.index, b.index)
    }
}
