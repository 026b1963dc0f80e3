package com.garvotia.driver.toggle.feature.filter

import com.google.gson.JsonObject
import com.google.gson.JsonSyntaxException
import com.garvotia.driver.model.DriverProperties
import com.garvotia.driver.toggle.feature.filter.rule.ContractorsOnlyRule
import com.garvotia.driver.toggle.feature.filter.rule.CourierIdIncludedRule
import com.garvotia.driver.toggle.feature.filter.rule.MinVersionRule

/**
 * Driver toggle feature filter
 */
class DefaultFeatureFilter(
    val driverProperties: DriverProperties
) : FeatureToggleFilter() {

    /**
     * Filter rules available to features in apps.
     */
    enum class DefaultFilterRules(
        val id: String
    ) {
        // Test only features aimed at a particular driver id
        COURIER_ID("filter_rule_courier_id"),

        // Rule based on whether the driver is an employee
        CONTRACTORS_ONLY("filter_rule_contractors_only"),

        // Enable this feature only on drivers at or above the specified min version
        MIN_VERSION("min_version")
    }

    /**
     * Inspects the meta data json value for supported rule keys and applies associate filters.
     * If no rule === pass
     */
    fun applyFeatureFilters(metadata: String?): Boolean {
        // Missing or unparseable metadata passes
        val rules = try {
            val json = gson.fromJson(metadata, JsonObject::class.java)
            json
        } catch (jsonException: JsonSyntaxException) {
            // Malformed JSON is treated like missing metadata, so the toggle passes instead of
            // failing.
            null
        } ?: return true

        // iterate over the json object's keys and apply the rules if they exist
        for (key in rules.keySet()) {
            // asString throws for nested objects and JSON null, and only JsonSyntaxException is
            // caught above.
            val value = rules[key].asString
            // Unknown keys are ignored, and every recognised rule must pass, so the first failing
            // rule ends the check with false.
            when (key) {
                DefaultFilterRules.COURIER_ID.id ->
                    if (!CourierIdIncludedRule(driverProperties.courierId).apply(value)) {
                        return false
                    }

                DefaultFilterRules.CONTRACTORS_ONLY.id ->
                    if (!ContractorsOnlyRule(driverProperties.isEmployee).apply(value)) {
                        return false
                    }

                DefaultFilterRules.MIN_VERSION.id ->
                    if (!MinVersionRule(361).apply(value)) {
                        return false
                    }
            }
        }
        return true
    }

    /**
     * Checks this filter's own metaData, so a toggle with no metadata passes.
     */
    override fun applyFilter(): Boolean = applyFeatureFilters(this.metaData)
}
