package com.garvotia.data.memory

import com.garvotia.data.entities.HealthcareSubsidyLevel
import java.util.Comparator
import kotlin.comparisons.compareValues

/**
 * [Comparator] implementation for sorting an [Iterable] by [HealthcareSubsidyLevel.index] in descending order.
 */
class InMemoryPayRepositoryFetchProp22DataSortedByDescending1 : Comparator<HealthcareSubsidyLevel> {
    /**
     * Arguments are swapped so higher index sorts first, e.g. indexes 1, 3, 2 become 3, 2, 1.
     */
    override fun compare(a: HealthcareSubsidyLevel, b: HealthcareSubsidyLevel): Int = compareValues(b.index, a.index)
}
