package com.garvotia.common.exceptions

/**
 * Wraps a non-null exception as cause under the degraded-performance base type.
 */
class DeliverySyncException(e: Exception) : DegradedPerformanceException(e)
