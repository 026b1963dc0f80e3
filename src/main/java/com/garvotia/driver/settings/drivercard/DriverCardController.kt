/*
 * Sends driver card requests through the request controller on its multi-threaded queue and keeps
 * the card cached in shared preferences and in the domain service. Activation and status responses
 * go through persistDriverCard before callers are told; requesting a new card instead marks the
 * stored card as deactivated. A 404 from the status request is turned into an empty card, not an
 * error. Courier item orders pass straight through with no local storage.
 */
package com.garvotia.driver.settings.drivercard

import com.android.volley.Response
import com.android.volley.TimeoutError
import com.android.volley.VolleyError
import com.garvotia.driver.model.CourierItemOrder
import com.garvotia.driver.model.DriverCard
import com.garvotia.driver.network.RequestController
import com.garvotia.driver.network.RequestQueueType
import com.garvotia.driver.settings.drivercard.DriverCardActivationViewModel.Companion.Error
import com.garvotia.driver.settings.network.ActivateDriverCardPostRequestCreator
import com.garvotia.driver.settings.network.CourierItemOrdersGetRequestCreator
import com.garvotia.driver.settings.network.DriverCardStatusGetRequestCreator
import com.garvotia.driver.settings.network.GetANewCardPostRequestCreator
import com.garvotia.services.domain.DriverCardService

import org.json.JSONObject

/**
 * General controller for invoking driver card status requests.
 */
class DriverCardController(
    private val requestController: RequestController,
    private val driverCardSharedPreferences: DriverCardSharedPreferences,
    private val driverCardService: DriverCardService
) {
    fun activate(
        identityCode: String,
        last4Digits: String,
        onFinished: (Error) -> Unit
    ) {
        // Only two failure outcomes come from here: a Volley TimeoutError maps to TIMEOUT_ERROR
        // and any other error, HTTP failures included, maps to NETWORK_ERROR.
        requestController.addRequest(
            ActivateDriverCardPostRequestCreator(identityCode, last4Digits),
            Response.Listener { driverCard ->
                persistDriverCard(driverCard)
                // The card is stored before the callback runs, so anything it triggers can read
                // the new card from preferences.
                onFinished(Error.NO_ERROR)
            },
            Response.ErrorListener { error ->
                onFinished(if (error is TimeoutError) Error.TIMEOUT_ERROR else Error.NETWORK_ERROR)
            },
            RequestQueueType.MULTI_THREADED_QUEUE
        )
    }

    private fun persistDriverCard(driverCard: DriverCard, persistLegacy: Boolean = true) {
        // update the cached driver card and its last update time
        driverCardSharedPreferences.setLastDriverCardActivationStatusUpdatedTime(System.currentTimeMillis())
        // The update time is written first, so it is set even when the card itself is an empty 404
        // placeholder.
        driverCardSharedPreferences.setDriverCard(driverCard)
        // The legacy entity gets cardState as its string form; the 404 path skips this copy.
        if (persistLegacy) driverCardService.persistFromLegacy(
            com.garvotia.data.entities.DriverCard(
                driverCard.cardId,
                driverCard.vendor,
                driverCard.createDate,
                driverCard.updatedDate,
                driverCard.expirationDate,
                driverCard.cardDisplayName,
                driverCard.cardState.toString()
            )
        )
    }

    fun getANewCard(successListener: Response.Listener<JSONObject?>, errorListener: Response.ErrorListener) {
        requestController.addRequest(
            GetANewCardPostRequestCreator(),
            Response.Listener {
                // The response body is not stored as a card; both stores are marked deactivated
                // before the caller's listener runs.
                driverCardSharedPreferences.persistDeactivatedDriverCard()
                driverCardService.persistDeactivatedCard()
                successListener.onResponse(it)
            },
            errorListener,
            RequestQueueType.MULTI_THREADED_QUEUE
        )
    }

    /**
     * Call the driver card get status request endpoint
     *
     * @param successListener the point where some processing can occur.  The passed-in parameter will be the response
     * as a DriverCard.
     * @param errorListener where to handle when a driver card request is not successful.
     */
    @JvmOverloads fun getCardStatus(
        successListener: Response.Listener<DriverCard>? = null,
        errorListener: Response.ErrorListener? = null
    ) {
        requestController.addRequest(
            DriverCardStatusGetRequestCreator(),
            Response.Listener { driverCard ->
                persistDriverCard(driverCard)
                // Both listeners are optional, so a call with no arguments only refreshes the
                // cached card.
                successListener?.onResponse(driverCard)
            },
            Response.ErrorListener { e ->
                handleCardStatusError(e, successListener, errorListener)
            },
            RequestQueueType.MULTI_THREADED_QUEUE
        )
    }

    private fun handleCardStatusError(
        e: VolleyError,
        driverCardSuccessListener: Response.Listener<DriverCard>?,
        driverCardErrorListener: Response.ErrorListener?
    ) {
        // With no network response, as with a timeout, control goes straight to the error
        // listener.
        e.networkResponse?.let { networkResponse ->
            if (networkResponse.statusCode == 404) { // no card exists
                val driverCard = DriverCard()
                persistDriverCard(driverCard, persistLegacy = false)
                // A missing card counts as a result: the listener gets a fresh DriverCard as if
                // the request had succeeded.
                driverCardSuccessListener?.onResponse(driverCard)
                // With a null success listener, a 404 still stores the empty card but then also
                // reaches the error listener.
                if (driverCardSuccessListener != null) return
            }
        }

        // Runs for every error, except a 404 that already reached the success listener.
        driverCardErrorListener?.onErrorResponse(e)
    }

    fun getCourierItemOrders(
        successListener: Response.Listener<List<CourierItemOrder>>,
        errorListener: Response.ErrorListener
    ) {
        // The caller's listeners are passed through unchanged, so nothing is cached here.
        requestController.addRequest(
            CourierItemOrdersGetRequestCreator(),
            successListener,
            errorListener,
            RequestQueueType.MULTI_THREADED_QUEUE
        )
    }
}
