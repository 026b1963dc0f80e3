package com.garvotia.common.exceptions

/**
 * Keeps the given exception as cause; outer message is derived from it.
 */
class ToggleDataStoreException(e: Exception): DegradedPerformanceException(e)
