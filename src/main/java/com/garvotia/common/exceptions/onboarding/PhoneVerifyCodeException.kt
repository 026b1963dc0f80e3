/*
 * A DegradedPerformanceException that requires a non-null exception and passes it to its base.
 */
package com.garvotia.common.exceptions.onboarding

import com.garvotia.common.exceptions.DegradedPerformanceException

class PhoneVerifyCodeException(ex: Exception) : DegradedPerformanceException(ex)
