/*
 * Turns the pause API's Retrofit calls into suspend functions and stores each successful result in
 * the offers pause repository. Each call enqueues a request. Its callback then handles the
 * outcome: a successful body is mapped to an OffersPause row with id 0, written to the repository,
 * and returned to the caller. Error codes and empty bodies go through onFailure, which resumes the
 * caller with an exception. fetchPauseState and cancelPause start their writes without waiting,
 * while createPause blocks until its writes finish. A legacy callback method reads the stored row
 * and delivers it on the main thread.
 */
package com.garvotia.services.domain.pause

import android.content.Context
import com.garvotia.api.error.NetworkCallException
import com.garvotia.api.pause.PauseApi
import com.garvotia.api.pause.models.Pause
import com.garvotia.api.pause.models.PauseStateResponse
import com.garvotia.api.pause.models.PauseType
import com.garvotia.data.dao.IOffersPauseRepository
import com.garvotia.data.entities.OffersPause
import com.garvotia.services.domain.BaseWorkerService
import com.garvotia.services.domain.pause.IPauseService.Companion.CourierNotFoundException
import com.garvotia.services.domain.pause.IPauseService.Companion.NotEligibleException
import java.io.IOException
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import kotlin.coroutines.suspendCoroutine
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withContext
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * Implementation of service class for pause api operations, caching the results in the offers pause repository.
 */
class PauseService(context: Context,
                   private val api: PauseApi,
                   private val offersIOffersPauseRepository: IOffersPauseRepository): BaseWorkerService(context), CoroutineScope, IPauseService {

    /**
     * Every launch and async in this class runs on the IO dispatcher, so repository work started
     * from a Retrofit callback leaves the callback thread.
     */
    override val coroutineContext: CoroutineContext
        get() = Dispatchers.IO

    @Throws(CourierNotFoundException::class, NetworkCallException::class, IOException::class)
    override suspend fun fetchPauseState(courierId: String): PauseStateResponse =
            suspendCoroutine { cont ->
                api.fetchPauseState(courierId).enqueue(object: Callback<PauseStateResponse> {
                    override fun onResponse(call: Call<PauseStateResponse>, response: Response<PauseStateResponse>) {
                        when {
                            // The let block evaluates to Unit, so the elvis branch only runs when
                            // a 2xx response has a null body. That case fails with
                            // NetworkCallException instead of resuming with null.
                            response.isSuccessful -> response.body()?.let {
                                // The write is launched and not awaited, so the caller can resume
                                // before the row is stored.
                                launch {
                                    // If the response has no nested pause, the row stores null
                                    // times, state and type but still records the eligibility
                                    // fields from the top level.
                                    val offersPause = OffersPause(
                                            0,
                                            effectiveTime = it.pause?.effectiveTime,
                                            expiryTime = it.pause?.expiryTime,
                                            pauseState = it.pause?.pauseState,
                                            pauseType = it.pause?.pauseType,
                                            isEligible = it.eligible,
                                            eligibleAt = it.eligibleAt,
                                            notEligibleReason = it.notEligibleReason
                                    )
                                    offersIOffersPauseRepository.insertOrUpdate(offersPause)
                                }
                                cont.resume(it)
                            } ?: onFailure(call, NetworkCallException(response))
                            // Checked only after isSuccessful is false, so a 404 becomes
                            // CourierNotFoundException and every other failure code becomes
                            // NetworkCallException.
                            response.code() == 404 -> onFailure(call, CourierNotFoundException())
                            else -> onFailure(call, NetworkCallException(response))
                        }
                     }

                    // Transport errors and the mapped HTTP errors both end here, so each response
                    // resumes the continuation once, either with a value or with an exception.
                    override fun onFailure(call: Call<PauseStateResponse>, t: Throwable) {
                        cont.resumeWithException(t)
                    }
                })
            }

    /**
     * Callback form for callers outside coroutines. The repository read runs on IO, and onFetched
     * receives the stored row, or null, on the main thread.
     */
    fun fetchPauseStateFromDBLegacy(onFetched: (OffersPause?) -> Unit) {
        launch {
            val offersPause = async { offersIOffersPauseRepository.fetch() }.await()
            withContext(Dispatchers.Main) {
                onFetched(offersPause)
            }
        }
    }

    @Throws(CourierNotFoundException::class, NotEligibleException::class, NetworkCallException::class, IOException::class)
    override suspend fun createPause(courierId: String, pauseType: PauseType): Pause =
            suspendCoroutine { cont ->
                api.createPause(courierId, pauseType.name).enqueue(object: Callback<Pause> {
                    override fun onResponse(call: Call<Pause>, response: Response<Pause>) {
                        when {
                            response.isSuccessful -> response.body()?.let {
                                // runBlocking holds the callback thread until the write completes,
                                // so the stored row is in place before the caller resumes.
                                // fetchPauseState does not wait like this.
                                runBlocking {
                                    // Only the pause fields are set here, so the eligibility
                                    // columns take whatever defaults OffersPause declares.
                                    val offersPause = OffersPause(
                                            0,
                                            effectiveTime = it.effectiveTime,
                                            expiryTime = it.expiryTime,
                                            pauseState = it.pauseState,
                                            pauseType = it.pauseType
                                    )
                                    offersIOffersPauseRepository.insertOrUpdate(offersPause)
                                }
                                cont.resume(it)
                            } ?: onFailure(call, NetworkCallException(response))
                            response.code() == 404 -> onFailure(call, CourierNotFoundException())
                            // A 409 is read as the courier not being eligible. A row carrying only
                            // isEligible = false is written before the call fails with
                            // NotEligibleException.
                            response.code() == 409 -> {
                                runBlocking {
                                    offersIOffersPauseRepository.insertOrUpdate(OffersPause(0, isEligible = false))
                                }
                                onFailure(call, NotEligibleException())
                            }
                            else -> onFailure(call, NetworkCallException(response))
                        }
                    }

                    override fun onFailure(call: Call<Pause>, t: Throwable) {
                        cont.resumeWithException(t)
                    }
                })
            }

    /**
     * Takes no courier id and has no 404 or 409 branches, so every unsuccessful response becomes
     * NetworkCallException. As in fetchPauseState, the cache write is launched without waiting.
     */
    override suspend fun cancelPause(): Pause {
        return suspendCoroutine { cont ->
            api.cancelPause().enqueue(object : Callback<Pause> {
                override fun onResponse(call: Call<Pause>, response: Response<Pause>) {
                    if(response.isSuccessful) {
                        response.body()?.let {
                            launch {
                                val offersPause = OffersPause(
                                        0,
                                        effectiveTime = it.effectiveTime,
                                        expiryTime = it.expiryTime,
                                        pauseState = it.pauseState,
                                        pauseType = it.pauseType
                                )
                                offersIOffersPauseRepository.insertOrUpdate(offersPause)
                            }
                            cont.resume(it)
                            // Leaves onResponse right after resuming, so a successful body never
                            // reaches the elvis fallback.
                            return
                        } ?: onFailure(call, NetworkCallException(response))
                    } else {
                        onFailure(call, NetworkCallException(response))
                    }
                }

                // The only place the continuation is resumed with an error, whether from the
                // network layer or from the checks above.
                override fun onFailure(call: Call<Pause>, t: Throwable) {
                    cont.resumeWithException(t)
                }
            })
        }
    }
}
