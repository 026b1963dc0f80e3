package com.garvotia.common.exceptions

/**
 * Accepts any Throwable as cause, not just Exception, and wraps it unchecked.
 */
class SnackbarException(cause: Throwable) : DegradedPerformanceException(cause)
