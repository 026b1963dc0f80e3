package com.garvotia.services.domain.notification

import com.garvotia.api.notifications.FCMApi
import com.garvotia.api.notifications.model.FCMUpdatePayload
import com.garvotia.common.exceptions.FCMTokenUpdateNullDriverException
import com.garvotia.common.exceptions.logging.DegradedPerformanceUtil
import com.garvotia.data.dao.IDriverRepository

import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import kotlin.coroutines.suspendCoroutine

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class FCMTokenUpdateService(
    private val fcmApi: FCMApi,
    private val driverRepository: IDriverRepository,
    private val degradedPerformanceUtil: DegradedPerformanceUtil
) : IFCMTokenUpdateService {

    /**
     * Sends the device token for the stored courier. With no stored courier nothing is sent, the
     * missing driver is recorded and the result is false; otherwise the result is whether the
     * server accepted the token. Transport failures throw.
     */
    override suspend fun updateFCMToken(deviceToken: String): Boolean {
        val driver = driverRepository.fetch()
        if (driver == null) {
            degradedPerformanceUtil.recordException(FCMTokenUpdateNullDriverException())
            return false
        }
        return suspendCoroutine { cont ->
            fcmApi.updateFcmToken(driver.courierId, driver.courierId, FCMUpdatePayload(deviceToken, driver.phoneType))
                .enqueue(object : Callback<Void> {
                    override fun onFailure(call: Call<Void>, t: Throwable) {
                        cont.resumeWithException(t)
                    }

                    override fun onResponse(call: Call<Void>, response: Response<Void>) {
                        cont.resume(response.isSuccessful)
                    }
                })
        }
    }
}
