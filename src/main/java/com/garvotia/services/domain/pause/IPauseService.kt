/*
 * Declares courier pause operations: reading the pause state, starting a pause of a given type and
 * cancelling one, with two nested exceptions for a missing courier and an ineligible one.
 */
package com.garvotia.services.domain.pause

import com.garvotia.api.error.NetworkCallException
import com.garvotia.api.pause.models.Pause
import com.garvotia.api.pause.models.PauseStateResponse
import com.garvotia.api.pause.models.PauseType
import java.io.IOException

interface IPauseService {
    @Throws(CourierNotFoundException::class, NetworkCallException::class, IOException::class)
    suspend fun fetchPauseState(courierId: String): PauseStateResponse
    @Throws(
        CourierNotFoundException::class,
        NotEligibleException::class,
        NetworkCallException::class,
        IOException::class
    )
    suspend fun createPause(courierId: String, pauseType: PauseType): Pause
    /**
     * Unlike the other two calls this takes no courier id and declares no checked exceptions.
     */
    suspend fun cancelPause(): Pause
    companion object {
        class CourierNotFoundException : Exception()
        class NotEligibleException : Exception()
    }
}
