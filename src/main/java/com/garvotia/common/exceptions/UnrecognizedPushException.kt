package com.garvotia.common.exceptions

/**
 * No cause or message; only its type and stack trace describe the failure.
 */
class UnrecognizedPushException : DegradedPerformanceException()
