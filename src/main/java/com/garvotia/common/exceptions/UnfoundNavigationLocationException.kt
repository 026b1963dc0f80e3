package com.garvotia.common.exceptions

/**
 * Optional cause defaulting to null; omitted cause leaves the message null too.
 */
class UnfoundNavigationLocationException(throwable: Throwable? = null) : DegradedPerformanceException(throwable)
