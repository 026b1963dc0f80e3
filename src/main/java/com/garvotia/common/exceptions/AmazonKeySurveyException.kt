/*
 * Wraps a non-null exception as cause, so message becomes cause's toString.
 */
package com.garvotia.common.exceptions

class AmazonKeySurveyException(e: Exception): DegradedPerformanceException(e)
