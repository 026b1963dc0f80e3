/*
 * Wraps the supplied exception as cause under the shared degraded-performance base type.
 */
package com.garvotia.common.exceptions

class AttestationException(e: Exception): DegradedPerformanceException(e)
