package com.garvotia.driver.toggle.feature.filter.rule

/**
 * A filter rule applied to the value of one meta data key; false filters the feature out
 */
interface Rule {
    fun apply(value: String): Boolean
}
