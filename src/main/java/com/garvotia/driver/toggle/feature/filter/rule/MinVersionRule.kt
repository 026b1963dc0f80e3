/*
 * Rule that passes when the value, read as an integer, is at most the constructor's version code,
 * so "300" passes against 361.
 */
package com.garvotia.driver.toggle.feature.filter.rule

/**
 * An enforced version filter for any feature
 */
class MinVersionRule(
    private val versionCode: Int
) : Rule {

    private val TAG = "MinVersionRule"

    override fun apply(value: String): Boolean {
        return try {
            value.toInt() <= versionCode
        } catch (e: Exception) {
            // Non-numeric values pass rather than block the feature.
            true
        }
    }
}
