/*
 * Holds one calendar day's fields and its BlockDetails list; hasBlocks is a separate flag, not
 * computed from that list.
 */
package com.garvotia.driver.scheduling.v2.home.view

data class CalendarDate(
    val isToday: Boolean = false,
    val isHistorical: Boolean = false,
    val dayOfWeek: String,
    val dayOfMonth: Int,
    val longFormat: String,
    val hasBlocks: Boolean = false,
    val hours: String,
    val block: List<BlockDetails> = emptyList()
)
