package com.garvotia.common.exceptions

/**
 * Message is wrapped in a plain Exception cause, so "x" reads "java.lang.Exception: x".
 */
class DeliveryCodeReportException(message: String) : DegradedPerformanceException(Exception(message))
