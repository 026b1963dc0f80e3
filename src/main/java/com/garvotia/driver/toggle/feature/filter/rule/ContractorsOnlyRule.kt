package com.garvotia.driver.toggle.feature.filter.rule

import java.util.Locale

/**
 * Fails only when the feature requires contractors and the driver is an employee
 */
class ContractorsOnlyRule(
    private val isEmployee: Boolean
) : Rule {

    override fun apply(value: String): Boolean {
        val requiresContractors = value.lowercase(Locale.ROOT) == "true"
        return !(requiresContractors && isEmployee)
    }
}
