/*
 * Turns the driver card REST calls into suspend functions and mirrors their results into a local
 * repository. Each method wraps a Retrofit enqueue in suspendCoroutine: a transport failure is
 * thrown to the caller, and the response or its body is returned. Card data from a response is
 * written to the repository by coroutines launched on the class's own scope and not awaited, so
 * the call can return before the write finishes. deactivateCard is the one that awaits its write.
 * The scope runs on Dispatchers.IO unless setTestingContext supplies another context.
 */
package com.garvotia.services.domain

import android.content.Context

import com.garvotia.api.driverCard.DriverCardApi
import com.garvotia.api.driverCard.models.request.ActivateCardRequestBody
import com.garvotia.api.driverCard.models.request.GetANewCardRequestBody
import com.garvotia.api.driverCard.models.response.Card
import com.garvotia.api.driverCard.models.response.CourierItemOrder
import com.garvotia.api.driverCard.models.response.DriverCardResponse
import com.garvotia.api.driverCard.models.response.DriverCardsActiveResponse
import com.garvotia.data.dao.IDriverCardRepository
import com.garvotia.data.entities.isActivated
import com.garvotia.services.worker.DriverCardForegroundAsyncWorker

import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import kotlin.coroutines.suspendCoroutine

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.CoroutineScope

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class DriverCardService(context: Context,
                        private val driverCardApi: DriverCardApi,
                        internal val driverCardRepository: IDriverCardRepository)
    : BaseWorkerService(context), IDriverCardService, CoroutineScope {

    /**
     * A null body, which Retrofit gives for any non-2xx status, becomes an empty list, so an HTTP
     * error looks the same as having no orders.
     */
    override suspend fun requestShippingStatus() = suspendCoroutine<List<CourierItemOrder>> { continuation ->
        driverCardApi.requestShippingStatus()
            .enqueue(object : Callback<List<CourierItemOrder>> {
                override fun onFailure(call: Call<List<CourierItemOrder>>, t: Throwable) {
                    continuation.resumeWithException(t)
                }

                override fun onResponse(call: Call<List<CourierItemOrder>>, response: Response<List<CourierItemOrder>>) {
                    continuation.resume(response.body().orEmpty())
                }
            })
    }

    override suspend fun getANewCard() = suspendCoroutine<Response<Void>> { continuation ->
        driverCardApi.getANewCard(GetANewCardRequestBody()).enqueue(object : Callback<Void> {
            override fun onFailure(call: Call<Void>, t: Throwable) {
                continuation.resumeWithException(t)
            }

            override fun onResponse(call: Call<Void>, response: Response<Void>) {
                if (response.raw().isSuccessful) {
                    // Fire-and-forget: the continuation resumes straight after, so a caller
                    // reading the database right away may still see the earlier card state.
                    launch { persistDeactivatedCard() }
                }
                continuation.resume(response)
            }
        })
    }

    override suspend fun fetch() = suspendCoroutine<Response<DriverCardResponse>> { continuation ->
        driverCardApi.fetchDriverCard().enqueue(object : Callback<DriverCardResponse> {
            override fun onFailure(call: Call<DriverCardResponse>, t: Throwable) {
                continuation.resumeWithException(t)
            }

            override fun onResponse(call: Call<DriverCardResponse>, response: Response<DriverCardResponse>) {
                // The body is persisted only when present; the full response is returned either
                // way, so callers must check its status themselves.
                response.body()?.let { persistToDb(it) }
                continuation.resume(response)
            }
        })
    }

    override suspend fun fetchV2() = suspendCoroutine<DriverCardsActiveResponse> { continuation ->
        driverCardApi.fetchDriverCardV2().enqueue(object : Callback<DriverCardsActiveResponse> {
            override fun onFailure(call: Call<DriverCardsActiveResponse>, t: Throwable) {
                continuation.resumeWithException(t)
            }

            override fun onResponse(call: Call<DriverCardsActiveResponse>, response: Response<DriverCardsActiveResponse>) {
                val rawResponse = response.raw()
                val body = response.body()

                // Only a 2xx response with a body resumes normally; every other outcome goes
                // through onFailure, so the caller gets an exception.
                if (rawResponse.isSuccessful && body != null) {
                    body.physicalCard?.let { persistPhysicalCardToDb(it) }
                    continuation.resume(body)
                    // This return is needed because a continuation may be resumed only once;
                    // falling through would call onFailure and resume it a second time.
                    return
                }

                // A 404 means the driver has no card yet
                if (rawResponse.code == 404) {
                    // For example, a 404 throws MissingCardException, while a 500 throws a plain
                    // Exception carrying the HTTP status message.
                    onFailure(call, MissingCardException())
                } else {
                    onFailure(call, Exception(rawResponse.message))
                }
            }
        })
    }

    override suspend fun activateCard(last4Digits: String, cardId: String) = suspendCoroutine<DriverCardResponse?> { continuation ->
        driverCardApi.activateCard(ActivateCardRequestBody(last4Digits, cardId)).enqueue(object : Callback<DriverCardResponse> {
            override fun onFailure(call: Call<DriverCardResponse>, t: Throwable) {
                continuation.resumeWithException(t)
            }

            override fun onResponse(call: Call<DriverCardResponse>, response: Response<DriverCardResponse>) {
                val driverCardResponse = response.body()

                driverCardResponse?.let { persistToDb(it) }
                // Resumes with null when the response has no body, and in that case nothing is
                // persisted.
                continuation.resume(driverCardResponse)
            }
        })
    }

    override suspend fun deactivateCard(): Boolean {
        val deactivated = suspendCoroutine<Boolean> { continuation ->
            driverCardApi.deactivateCard().enqueue(object : Callback<Void> {
                override fun onFailure(call: Call<Void>, t: Throwable) {
                    continuation.resumeWithException(t)
                }

                override fun onResponse(call: Call<Void>, response: Response<Void>) {
                    // A non-2xx status resumes with false instead of throwing; only a transport
                    // failure raises an exception.
                    continuation.resume(response.isSuccessful)
                }
            })
        }
        // Awaited, so that the caller reads the deactivated card back from the database.
        if (deactivated) persistDeactivatedCard()
        return deactivated
    }

    private suspend fun persistDeactivatedCard() {
        // Does nothing if no card is stored; otherwise it rewrites the stored card with cardState
        // "Suspended", passing force = true.
        fetchFromDB()?.let {
            driverCardRepository.insert(it.copy(cardState = "Suspended"), force = true)
        }
    }

    /**
     * The result of fetchFromDB may be null, and isActivated is called on it as it is.
     */
    override suspend fun isDriverCardActivated(): Boolean = fetchFromDB().isActivated()

    override suspend fun fetchFromDB() = driverCardRepository.fetch()

    override fun startWorker() {
        // Runs on the service scope, so startWorker returns at once and the worker's start runs on
        // that scope's context.
        launch {
            DriverCardForegroundAsyncWorker(this@DriverCardService).start(context)
        }
    }

    override fun syncFromWorker(): Boolean {
        var runSuccess = true
        // runBlocking waits for its child launch, so runSuccess is final before the return. That
        // launch uses runBlocking's scope, not the service scope.
        runBlocking {
            launch {
                try {
                    fetchV2()
                } catch (e: Exception) {
                    // Any exception from fetchV2 lands here, including MissingCardException. A
                    // true result does not mean the physical card write has finished, because that
                    // write is launched separately.
                    runSuccess = false
                }
            }
        }
        return runSuccess
    }

    private fun persistPhysicalCardToDb(card: Card) {
        launch {
            insertPhysicalCard(card)
        }
    }

    private fun persistToDb(driverCardResponse: DriverCardResponse) {
        launch {
            insertDriverCard(driverCardResponse)
        }
    }

    companion object {
        /**
         * Lets callers of fetchV2 tell a driver with no card yet apart from other failures.
         */
        class MissingCardException : Exception()
    }

    /**
     * Stays null until setTestingContext sets it, and is read each time coroutineContext is
     * accessed.
     */
    private var overrideContext: CoroutineContext? = null

    /**
     * Takes effect only for coroutines launched after this call; anything already launched keeps
     * the context it started with.
     */
    fun setTestingContext(testContext: CoroutineContext) {
        overrideContext = testContext
    }

    // Tests can swap in their own context; otherwise work runs on the IO dispatcher
    override val coroutineContext: CoroutineContext
        get() = overrideContext ?: Dispatchers.IO
}
