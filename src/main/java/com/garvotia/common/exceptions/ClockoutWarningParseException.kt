/*
 * Nullable cause wrapper; null input yields an exception with no cause or message.
 */
package com.garvotia.common.exceptions

class ClockoutWarningParseException(e: Exception?) : DegradedPerformanceException(e)
