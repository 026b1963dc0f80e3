/*
 * Pairs a lapsed flag with a Long arrival estimate value.
 */
package com.garvotia.driver.model

data class ArrivalEstimateResult(val arrivalEstimateLapsed: Boolean, val arrivalEstimate: Long)
