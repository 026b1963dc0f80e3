package com.garvotia.common.exceptions

/**
 * Accepts any Throwable as cause, so errors can be wrapped as well.
 */
class PaymentInformationException(cause: Throwable) : DegradedPerformanceException(cause)
