/*
 * Passes a toggle when it has no "filter_rule_courier_id" metadata, or when that comma-separated
 * list contains this courier ID, compared case-insensitively.
 */
package com.garvotia.toggles.filters

import com.garvotia.toggles.ToggleModel
import java.util.Locale

internal class CourierIdIncludedFilter(private val courierId: String) : ToggleFilter, UserFilter {

    override fun filter(toggleModel: ToggleModel?): Boolean {
        val courierIdList: String =
            getMetaData(toggleModel, "filter_rule_courier_id")?.lowercase(Locale.ROOT) ?: return true
        // For example, "A1, b2" becomes [a1, b2], so courier "B2" passes.
        return courierIdList.split(",").map { it.trim() }.contains(courierId.lowercase(Locale.ROOT))
    }
}
