/*
 * Wraps a non-null exception so callers can catch it as degraded-performance failure.
 */
package com.garvotia.common.exceptions

class BiometricAuthException(e: Exception): DegradedPerformanceException(e)
