/*
 * Rejects a toggle only when its "filter_rule_contractors_only" metadata equals "true", ignoring
 * case, and the user is not a contractor. Any other value, or missing metadata, passes.
 */
package com.garvotia.toggles.filters

import com.garvotia.toggles.ToggleModel
import java.util.Locale

internal class ContractorsOnlyFilter(private val isContractor: Boolean) : ToggleFilter, UserFilter {

    override fun filter(toggleModel: ToggleModel?): Boolean {
        val requiresContractors: Boolean =
            getMetaData(toggleModel, "filter_rule_contractors_only")?.lowercase(Locale.ROOT) == "true"

        return !(requiresContractors && !isContractor)
    }
}
