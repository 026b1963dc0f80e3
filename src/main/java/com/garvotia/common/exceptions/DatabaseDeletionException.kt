package com.garvotia.common.exceptions

/**
 * Carries neither cause nor message; only the class type and stack identify it.
 */
class DatabaseDeletionException: DegradedPerformanceException()
