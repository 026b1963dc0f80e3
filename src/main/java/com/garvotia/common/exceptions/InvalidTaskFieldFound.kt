package com.garvotia.common.exceptions

/**
 * Null description still creates an Exception cause, so message reads "java.lang.Exception".
 */
class InvalidTaskFieldFound(fieldDescription: String?): DegradedPerformanceException(Exception(fieldDescription))
