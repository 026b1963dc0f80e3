package com.garvotia.common.exceptions

/**
 * Keeps the supplied exception as cause under the degraded-performance base type here.
 */
class MessageCenterInboxException(e: Exception): DegradedPerformanceException(e)
