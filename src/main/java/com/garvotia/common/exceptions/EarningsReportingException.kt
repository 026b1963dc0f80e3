package com.garvotia.common.exceptions

/**
 * Keeps the given exception as cause; message derives from that cause's toString.
 */
class EarningsReportingException(e: Exception): DegradedPerformanceException(e)
