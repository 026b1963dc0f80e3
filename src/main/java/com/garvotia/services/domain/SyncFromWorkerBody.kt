package com.garvotia.services.domain

import java.io.IOException
import kotlin.jvm.internal.Ref

suspend fun DriverCardService.syncFromWorkerBody(runSuccess: Ref.BooleanRef) {
    // Only a network IOException marks the run as failed; other errors are ignored.
    try {
        // execute() blocks the current thread until the response arrives.
        val response = driverCardApi.fetchDriverCardV2().execute()
        // A non-2xx response is skipped and leaves runSuccess unchanged.
        if (response.isSuccessful) {
            val responseBody = response.body()
            if (responseBody?.physicalCard != null) {
                persistPhysicalCardToDb(responseBody!!.physicalCard!!)
            }
        }
    } catch (exception: IOException) {
        // Writing through the Ref lets the caller see the failure afterwards.
        runSuccess.element = false
    } catch (exception: Exception) {
    }
}
