package com.garvotia.services.domain.availability

import android.content.Context

import com.garvotia.api.availability.AvailabilityApi
import com.garvotia.api.availability.model.ClockInResponse
import com.garvotia.api.availability.model.ClockInRestrictionResponse
import com.garvotia.api.availability.model.GeoRequestBody
import com.garvotia.api.error.NetworkCallException
import com.garvotia.data.dao.IClockInRestrictionRepository
import com.garvotia.data.entities.ClockInRestriction

import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import kotlin.coroutines.suspendCoroutine

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class AvailabilityService(
    private val context: Context,
    private val availabilityApi: AvailabilityApi,
    private val clockInRestrictionRepository: IClockInRestrictionRepository
) : IAvailabilityService {

    /**
     * The response comes back for any status: callers read a 409 as "blocked by restrictions".
     */
    override suspend fun clockInWithRestrictions(): Response<ClockInResponse> =
        clockIn(availabilityApi.clockInWithRestrictions())

    override suspend fun clockInWithRestrictionsAndLocation(lat: Double, lng: Double): Response<ClockInResponse> =
        clockIn(availabilityApi.clockInWithRestrictionsAndLocation(GeoRequestBody(lat, lng)))

    /**
     * Whether the server accepted the clock-out; only transport failures throw.
     */
    override suspend fun clockOut(): Boolean = clockOut(availabilityApi.clockOut())

    override suspend fun clockOutWithLocation(lat: Double, lng: Double): Boolean =
        clockOut(availabilityApi.clockOutWithLocation(GeoRequestBody(lat, lng)))

    /**
     * The stored restrictions are replaced by the server's list before the answer is returned. A
     * non-2xx reply or an empty body throws NetworkCallException and leaves the store as it was.
     */
    override suspend fun fetchClockInRestrictions(): ClockInRestrictionResponse {
        val restrictions = suspendCoroutine<ClockInRestrictionResponse> { cont ->
            availabilityApi.fetchClockInRestrictions().enqueue(object : Callback<ClockInRestrictionResponse> {
                override fun onFailure(call: Call<ClockInRestrictionResponse>, t: Throwable) {
                    cont.resumeWithException(t)
                }

                override fun onResponse(call: Call<ClockInRestrictionResponse>, response: Response<ClockInRestrictionResponse>) {
                    val body = response.body()
                    if (body != null) {
                        cont.resume(body)
                    } else {
                        onFailure(call, NetworkCallException(response))
                    }
                }
            })
        }
        clockInRestrictionRepository.purge()
        restrictions.clockInRestrictions.forEach { restriction ->
            clockInRestrictionRepository.insert(
                ClockInRestriction(
                    0L,
                    restriction.restrictionType,
                    restriction.numOfViolations,
                    restriction.clockInRestrictionEnd,
                    restriction.displayTexts?.title,
                    restriction.displayTexts?.description,
                    restriction.softRestriction,
                    restriction.courseId
                )
            )
        }
        return restrictions
    }

    private suspend fun clockIn(call: Call<ClockInResponse>): Response<ClockInResponse> = suspendCoroutine { cont ->
        call.enqueue(object : Callback<ClockInResponse> {
            override fun onFailure(call: Call<ClockInResponse>, t: Throwable) {
                cont.resumeWithException(t)
            }

            override fun onResponse(call: Call<ClockInResponse>, response: Response<ClockInResponse>) {
                cont.resume(response)
            }
        })
    }

    private suspend fun clockOut(call: Call<Void>): Boolean = suspendCoroutine { cont ->
        call.enqueue(object : Callback<Void> {
            override fun onFailure(call: Call<Void>, t: Throwable) {
                cont.resumeWithException(t)
            }

            override fun onResponse(call: Call<Void>, response: Response<Void>) {
                cont.resume(response.isSuccessful)
            }
        })
    }
}
