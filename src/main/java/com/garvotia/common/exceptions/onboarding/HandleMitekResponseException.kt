/*
 * A DegradedPerformanceException that passes its nullable exception argument on to the base
 * constructor.
 */
package com.garvotia.common.exceptions.onboarding

import com.garvotia.common.exceptions.DegradedPerformanceException

class HandleMitekResponseException(e: Exception?) : DegradedPerformanceException(e)
