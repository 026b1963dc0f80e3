package com.garvotia.common.exceptions

/**
 * Abstract unchecked base; a non-null cause also supplies the message via its toString.
 */
abstract class DegradedPerformanceException(throwable: Throwable? = null) : RuntimeException(throwable)
