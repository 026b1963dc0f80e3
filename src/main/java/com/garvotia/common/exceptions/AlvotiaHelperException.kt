/*
 * Unchecked wrapper that keeps the given exception as its cause and message.
 */
package com.garvotia.common.exceptions

class AlvotiaHelperException(e: Exception): DegradedPerformanceException(e)
