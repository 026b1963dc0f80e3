/*
 * Turns an enroll request into a navigation state. On the IO dispatcher it asks the JWT service to
 * sign a token whose subject is the current courier id. On the main thread it then dispatches
 * either a state carrying the offer URL with that token formatted in, or a state carrying a
 * token-error action. Coroutines run in this model's own scope, built from the IO dispatcher plus
 * a job it holds.
 */
package com.garvotia.driver.settings.gasBuddy

import com.garvotia.driver.R
import com.garvotia.driver.model.DriverProperties
import com.garvotia.mvi.model.BaseModel
import com.garvotia.mvi.model.MviMessage
import com.garvotia.services.domain.jwt.IJwtService
import kotlinx.coroutines.CompletableJob
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlin.coroutines.CoroutineContext

class GasBuddyModel(
    private val jwtService: IJwtService,
    private val driverProperties: DriverProperties
) : BaseModel<GasBuddyIntents, GasBuddyStates>(), CoroutineScope {

    /**
     * Parent of every coroutine launched by this model, so they all share one cancellation point.
     */
    private var job: CompletableJob = Job()
    override val coroutineContext: CoroutineContext
        get() = Dispatchers.IO + job

    override fun publish(intent: GasBuddyIntents) {
        when (intent) {
            is GasBuddyIntents.SendEnrollNowIntent -> fetchJwtToken()
        }
    }

    private fun fetchJwtToken() {
        launch {
            try {
                val token = jwtService.generateJwt(
                    IJwtService.Payload(
                        sub = driverProperties.getCourierId()
                    )
                )
                // Switches back to the main thread before dispatching, so the state is not sent
                // from the IO pool.
                withContext(Dispatchers.Main) {
                    // The action is wrapped as a one-time payload, which the fragment unwraps with
                    // deliver() in render.
                    dispatchStates(
                        GasBuddyStates.GasBuddyState(
                            navAction = MviMessage.packageOneTimePayload(GasBuddyStates.NavAction.OPEN_GAS_BUDDY_URL),
                            url = context.getString(R.string.url_gasbuddy_offer, token)
                        )
                    )
                }
            } catch (e: IllegalStateException) {
                // Only IllegalStateException is turned into the error state; any other exception
                // from generateJwt leaves the coroutine without a state being dispatched.
                withContext(Dispatchers.Main) {
                    dispatchStates(GasBuddyStates.GasBuddyState(navAction = MviMessage.packageOneTimePayload(GasBuddyStates.NavAction.TOKEN_ERROR)))
                }
            }
        }
    }
}
