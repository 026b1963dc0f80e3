package com.garvotia.services.domain.driver

import com.garvotia.api.error.NetworkCallException
import com.garvotia.common.notifications.PushNotificationPreferences
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

internal class GetNotificationPreferencesCallback(
    private val continuation: Continuation<PushNotificationPreferences>
) : Callback<PushNotificationPreferences> {
    override fun onFailure(call: Call<PushNotificationPreferences>, t: Throwable) {
        continuation.resumeWithException(t)
    }

    override fun onResponse(call: Call<PushNotificationPreferences>, response: Response<PushNotificationPreferences>) {
        val body = response.body()
        if (body != null) {
            continuation.resume(body)
        } else {
            // A non-2xx reply or an empty body both surface as NetworkCallException.
            onFailure(call, NetworkCallException(response))
        }
    }
}
