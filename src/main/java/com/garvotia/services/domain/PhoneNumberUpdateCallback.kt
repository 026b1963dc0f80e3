package com.garvotia.services.domain

import android.content.ContentValues

import com.garvotia.api.error.NetworkCallException

import kotlin.coroutines.Continuation
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class PhoneNumberUpdateCallback internal constructor(
    private val continuation: Continuation<Response<*>>,
    private val service: DriverService,
    private val newPhoneNumber: String?
) : Callback<Void> {
    override fun onFailure(call: Call<Void>, t: Throwable) {
        continuation.resumeWithException(t)
    }

    override fun onResponse(call: Call<Void>, response: Response<Void>) {
        if (response.isSuccessful) {
            val values = ContentValues()
            // A null newPhoneNumber is stored as null in "phone".
            values.put("phone", newPhoneNumber)
            // Saved locally only after a successful response and before resuming, so the caller
            // reads the new number.
            service.driverRepository.update(service.context, values)
            continuation.resume(response)
        } else {
            // Error status codes become NetworkCallException through the same single failure path.
            onFailure(call, NetworkCallException(response))
        }
    }
}
