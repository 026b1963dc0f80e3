package com.garvotia.common.exceptions

/**
 * Accepts a nullable cause; null gives an exception with null message and cause.
 */
class DatabaseInitializationException(e: Exception?) : DegradedPerformanceException(e)
