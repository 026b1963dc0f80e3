package com.garvotia.common.exceptions

/**
 * Wraps a non-null exception; outer message equals the cause's toString output exactly.
 */
class RealTimeDataException(e: Exception): DegradedPerformanceException(e)
