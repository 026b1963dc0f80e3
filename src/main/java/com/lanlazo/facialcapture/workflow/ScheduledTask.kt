package com.lanlazo.facialcapture.workflow

/**
 * A runnable scheduled on a [PausableTimer]; running until it has run or is cancelled. A paused
 * task keeps the time it has left; a running one, the time it was (re)started at.
 */
internal class ScheduledTask(
    val startTime: Long = 0,
    var isRunning: Boolean = false,
    val remainingMillis: Long = 0
)
