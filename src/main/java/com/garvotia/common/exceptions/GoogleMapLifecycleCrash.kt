package com.garvotia.common.exceptions

/**
 * Wraps a non-null exception so it is caught as degraded-performance failure.
 */
class GoogleMapLifecycleCrash(e: Exception): DegradedPerformanceException(e)
