/*
 * Pairs each code-block entry with the string key it is identified by.
 */
package com.garvotia.driver.toggle.taplytics.experiments

enum class CodeBlocks(val key: String) {
    UpdateScheduleNoQuantity("update_schedule_no_block_quantity_shown"),
    UpdateScheduleLowQuantity("update_schedule_low_block_quantity_shown")
}
