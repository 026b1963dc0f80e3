package com.garvotia.driver.toggle.feature.filter.rule

/**
 * Test only features aimed at particular drivers: passes when the value lists the courier id
 * (never without one)
 */
class CourierIdIncludedRule(
    private val courierId: String?
) : Rule {

    override fun apply(value: String): Boolean = courierId != null && value.contains(courierId)
}
