package com.garvotia.common.exceptions

/**
 * Wraps a non-null exception as cause; message comes from the cause's toString.
 */
class LogoutException(e: Exception): DegradedPerformanceException(e)
