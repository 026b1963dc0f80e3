package com.garvotia.common.exceptions

/**
 * Nullable-cause wrapper; with null, getMessage and getCause both return null here.
 */
class DatabaseSyncException(e: Exception?) : DegradedPerformanceException(e)
