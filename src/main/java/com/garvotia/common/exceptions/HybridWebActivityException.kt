package com.garvotia.common.exceptions

/**
 * Text becomes a plain Exception cause; outer message gains the "java.lang.Exception: " prefix.
 */
class HybridWebActivityException(message: String) : DegradedPerformanceException(Exception(message))
