package com.garvotia.common.exceptions

/**
 * Accepts any Throwable as cause and exposes it through the unchecked base.
 */
class MediaPlayerException(exception: Throwable) : DegradedPerformanceException(exception)
