/*
 * Declares the clock-in and clock-out calls, each with a variant that also takes a latitude and
 * longitude. Clock-in returns the raw Retrofit response and clock-out returns a Boolean.
 */
package com.garvotia.services.domain.availability

import com.garvotia.api.availability.model.ClockInResponse
import com.garvotia.api.availability.model.ClockInRestrictionResponse
import retrofit2.Response

interface IAvailabilityService {
    suspend fun clockInWithRestrictions(): Response<ClockInResponse>
    suspend fun clockInWithRestrictionsAndLocation(lat: Double, lng: Double): Response<ClockInResponse>
    suspend fun clockOut(): Boolean
    suspend fun clockOutWithLocation(lat: Double, lng: Double): Boolean
    suspend fun fetchClockInRestrictions(): ClockInRestrictionResponse
}
