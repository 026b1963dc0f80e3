package com.garvotia.common.exceptions

/**
 * Nullable cause; null produces an exception lacking both cause and message text.
 */
class FindNavControllerException(e: Exception?) : DegradedPerformanceException(e)
