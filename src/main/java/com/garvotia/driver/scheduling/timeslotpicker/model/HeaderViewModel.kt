/*
 * A plain holder of three display strings for a day header.
 */
package com.garvotia.driver.scheduling.timeslotpicker.model

data class HeaderViewModel(
    val dayOfWeek: String,
    val date: String,
    val hours: String
)
