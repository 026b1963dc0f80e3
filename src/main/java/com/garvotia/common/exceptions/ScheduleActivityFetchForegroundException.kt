package com.garvotia.common.exceptions

/**
 * Wraps a non-null exception as cause, catchable through the degraded-performance base type.
 */
class ScheduleActivityFetchForegroundException(e: Exception): DegradedPerformanceException(e)
