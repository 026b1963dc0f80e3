package com.garvotia.common.exceptions

/**
 * Cause is optional and defaults to null, giving no message when omitted.
 */
class TabNavTargetHistoryNotAvailableException(throwable: Throwable? = null) : DegradedPerformanceException(throwable)
