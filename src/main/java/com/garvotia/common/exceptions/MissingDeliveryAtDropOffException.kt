package com.garvotia.common.exceptions

/**
 * Message goes into an Exception cause, so outer message carries that class prefix.
 */
class MissingDeliveryAtDropOffException(message: String) : DegradedPerformanceException(Exception(message))
