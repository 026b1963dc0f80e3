/*
 * Turns Retrofit callbacks into suspend functions that fetch the pause state, create a pause and
 * cancel a pause for a courier. Each successful response with a body is written to the
 * offers-pause repository before the coroutine resumes, so the stored row mirrors the last server
 * answer. Error codes resume the coroutine with typed exceptions instead. A separate
 * callback-style method reads the stored row on the IO dispatcher and hands it back on the main
 * thread.
 */
package com.garvotia.services.domain

import android.content.Context
import com.garvotia.api.error.NetworkCallException
import com.garvotia.api.pause.PauseApi
import com.garvotia.api.pause.models.Pause
import com.garvotia.api.pause.models.PauseStateResponse
import com.garvotia.api.pause.models.PauseType
import com.garvotia.data.entities.OffersPause
import com.garvotia.data.repos.pause.IOffersPauseRepository
import java.io.IOException
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import kotlin.coroutines.suspendCoroutine
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class PauseService(context: Context,
                   private val api: PauseApi,
                   private val offersIOffersPauseRepository: IOffersPauseRepository)
    : BaseWorkerService(context), CoroutineScope {

    /**
     * Callers catch these to tell a 404 or a create-time 409 apart from a generic
     * NetworkCallException.
     */
    companion object {
        class CourierNotFoundException : Exception()
        class NotEligibleException : Exception()
    }

    /**
     * Coroutines started by launch on this scope run on IO. The context holds no Job, so they have
     * no shared parent to cancel them together.
     */
    override val coroutineContext: CoroutineContext
        get() = Dispatchers.IO

    /**
     * A transport failure resumes with the Throwable as is. A 2xx with a null body, or any error
     * code other than 404, resumes with NetworkCallException.
     */
    @Throws(CourierNotFoundException::class, NetworkCallException::class, IOException::class)
    suspend fun fetchPauseState(courierId: String): PauseStateResponse = suspendCoroutine { c ->
        api.fetchPauseState(courierId).enqueue(object : Callback<PauseStateResponse> {
            override fun onFailure(call: Call<PauseStateResponse>, t: Throwable) {
                c.resumeWithException(t)
            }

            override fun onResponse(call: Call<PauseStateResponse>, response: Response<PauseStateResponse>) {
                if (response.isSuccessful) {
                    val pauseStateResponse = response.body()
                    pauseStateResponse?.let {
                        // The stored row carries eligibility as well as pause fields. With pause
                        // null and eligible true, for example, the times, state and type are
                        // stored as null and eligible as true.
                        offersIOffersPauseRepository.insertOrUpdate(context, OffersPause(
                            effectiveTime = it.pause?.effectiveTime,
                            expiryTime = it.pause?.expiryTime,
                            pauseState = it.pause?.pauseState,
                            pauseType = it.pause?.pauseType,
                            eligible = it.eligible,
                            eligibleAt = it.eligibleAt,
                            notEligibleReason = it.notEligibleReason
                        ))
                        c.resume(it)
                    } ?: c.resumeWithException(NetworkCallException(response))
                } else {
                    when (response.code()) {
                        404 -> c.resumeWithException(CourierNotFoundException())
                        else -> c.resumeWithException(NetworkCallException(response))
                    }
                }
            }
        })
    }

    /**
     * The callback gets whatever fetch returns, which may be null. async followed at once by await
     * adds no concurrency, so the read simply runs on IO and the switch to Main comes after it
     * finishes.
     */
    fun fetchPauseStateFromDBLegacy(onFetched: (OffersPause?) -> Unit) {
        launch {
            val offersPause = async { offersIOffersPauseRepository.fetch(context) }.await()
            withContext(Dispatchers.Main) {
                onFetched(offersPause)
            }
        }
    }

    @Throws(CourierNotFoundException::class, NotEligibleException::class, NetworkCallException::class,
        IOException::class)
    /**
     * The type is sent as its enum constant name.
     */
    suspend fun createPause(courierId: String, pauseType: PauseType): Pause = suspendCoroutine { c ->
        api.createPause(courierId, pauseType.name).enqueue(object : Callback<Pause> {
            override fun onFailure(call: Call<Pause>, t: Throwable) {
                c.resumeWithException(t)
            }

            override fun onResponse(call: Call<Pause>, response: Response<Pause>) {
                if (response.isSuccessful) {
                    val pause = response.body()
                    pause?.let {
                        // Only the pause fields are set here, so the eligibility fields take
                        // OffersPause's defaults in the stored row.
                        offersIOffersPauseRepository.insertOrUpdate(context, OffersPause(
                            effectiveTime = it.effectiveTime,
                            expiryTime = it.expiryTime,
                            pauseState = it.pauseState,
                            pauseType = it.pauseType
                        ))
                        c.resume(it)
                    } ?: onFailure(call, NetworkCallException(response))
                } else {
                    when (response.code()) {
                        404 -> onFailure(call, CourierNotFoundException())
                        409 -> {
                            // The row written here sets only eligible to false, so a later DB read
                            // sees the courier as ineligible. Every other field takes
                            // OffersPause's defaults.
                            offersIOffersPauseRepository.insertOrUpdate(context, OffersPause(eligible = false))
                            onFailure(call, NotEligibleException())
                        }
                        else -> onFailure(call, NetworkCallException(response))
                    }
                }
            }
        })
    }

    /**
     * No courier id is passed. Every non-2xx code, including 404, resumes with
     * NetworkCallException.
     */
    suspend fun cancelPause(): Pause = suspendCoroutine { c ->
        api.cancelPause().enqueue(object : Callback<Pause> {
            override fun onFailure(call: Call<Pause>, t: Throwable) {
                c.resumeWithException(t)
            }

            override fun onResponse(call: Call<Pause>, response: Response<Pause>) {
                if (response.isSuccessful) {
                    val pause = response.body()
                    pause?.let {
                        // The row is stored the same way as in createPause, so a cancelled pause
                        // replaces the one saved earlier.
                        offersIOffersPauseRepository.insertOrUpdate(context, OffersPause(
                            effectiveTime = it.effectiveTime,
                            expiryTime = it.expiryTime,
                            pauseState = it.pauseState,
                            pauseType = it.pauseType
                        ))
                        c.resume(it)
                    } ?: c.resumeWithException(NetworkCallException(response))
                } else {
                    c.resumeWithException(NetworkCallException(response))
                }
            }

        })
    }
}
