/*
 * Marker exception: a DegradedPerformanceException created with no cause or message.
 */
package com.garvotia.common.exceptions.logging

import com.garvotia.common.exceptions.DegradedPerformanceException

class AmazonKeyPreCheckException : DegradedPerformanceException()
