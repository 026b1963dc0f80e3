package com.garvotia.common.exceptions

/**
 * Wraps the given exception as cause under the shared unchecked degraded-performance base.
 */
class ScheduleActivityFetchBackgroundException(e: Exception): DegradedPerformanceException(e)
