package com.garvotia.common.exceptions

/**
 * Cause defaults to null, allowing a bare throw with no message at all.
 */
class GraphNotFoundException(throwable: Throwable? = null) : DegradedPerformanceException(throwable)
