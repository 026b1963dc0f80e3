package com.garvotia.common.exceptions

/**
 * No cause or message; the class alone identifies this failure when thrown.
 */
class FCMTokenUpdateNullDriverException : DegradedPerformanceException()
