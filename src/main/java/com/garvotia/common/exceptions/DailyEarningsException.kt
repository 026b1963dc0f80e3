/*
 * Wraps the given exception; its message reads as the cause's toString text.
 */
package com.garvotia.common.exceptions

class DailyEarningsException(e: Exception): DegradedPerformanceException(e)
