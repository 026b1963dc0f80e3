/*
 * Groups typed variables, where each entry pairs a string key with a default value of matching
 * type, String or Int.
 */
package com.garvotia.driver.toggle.taplytics.experiments

class Variables {
    enum class StringVars(val key: String, val default: String) {
        FirstStringVariable("first_string_variable", "hiOlga")
    }

    enum class IntVars(val key: String, val default: Int) {
        UpdateScheduleLowQuantityThreshold("update_schedule_low_block_quantity_threshhold", 5)
    }
}
