package com.garvotia.common.exceptions

/**
 * Wraps the given exception as cause, inheriting the base class's unchecked behaviour.
 */
class EvreRenException(e: Exception): DegradedPerformanceException(e)
