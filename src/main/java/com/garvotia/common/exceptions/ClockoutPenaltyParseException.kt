/*
 * Nullable cause; passing null leaves both cause and message null on the result.
 */
package com.garvotia.common.exceptions

class ClockoutPenaltyParseException(e: Exception?) : DegradedPerformanceException(e)
