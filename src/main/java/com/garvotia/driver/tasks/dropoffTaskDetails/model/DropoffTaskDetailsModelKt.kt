package com.garvotia.driver.tasks.dropoffTaskDetails.model

/**
 * 2000 ms is a two-second delay.
 */
private const val AUTOMATED_DELIVERY_COMPLETION_DELAY_MILLIS = 2000L
