/*
 * Wraps the given message in a plain Exception and passes that to DegradedPerformanceException.
 */
package com.garvotia.common.exceptions.onboarding

import com.garvotia.common.exceptions.DegradedPerformanceException

class PhoneValidationRefreshAuthException(message: String) : DegradedPerformanceException(Exception(message))
