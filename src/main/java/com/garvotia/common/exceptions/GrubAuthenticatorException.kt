package com.garvotia.common.exceptions

/**
 * Accepts any Throwable, including errors, as cause rather than only Exception instances.
 */
class GrubAuthenticatorException(t: Throwable) : DegradedPerformanceException(t)
