/*
 * Rule that passes only when the value parses as an integer equal to the build given at
 * construction; unparseable values fail.
 */
package com.garvotia.driver.toggle.feature.filter.rule

/**
 * An enforced version filter for any feature
 */
class BuildVersionRule(
    private val build: Int
) : Rule {

    private val TAG = "BuildVersionRule"

    override fun apply(value: String): Boolean {
        try {
            return value.toInt() == build
        } catch (e: Exception) {
        }

        return false
    }
}
