package com.lanlazo.facialcapture.workflow

/**
 * A runnable scheduled on a [PausableTimer]; running until it has run or is cancelled.
 */
internal class ScheduledTask(
    var isRunning: Boolean = false
)
