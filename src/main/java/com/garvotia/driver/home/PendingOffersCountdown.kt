/*
 * Runs a once-per-second countdown label for pending delivery offers. Expiration times are fetched
 * once, then each pass while the scope is active drops expired offers from the head of the list,
 * launches the expired-offer snackbar update and logs analytics. It then renders the remaining
 * count and the seconds left on the head offer into a plural string in the home state. When no
 * offers remain and the scope is still active, it asks the model to stop the countdown.
 */
package com.garvotia.driver.home

import com.garvotia.driver.R
import com.garvotia.mvi.extensions.launch
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlin.time.DurationUnit
import kotlin.time.toDuration

class PendingOffersCountdown(val model: HomeActivityModel) {

    suspend fun run(scope: CoroutineScope) {
        with(model) {
            val offers = deliveryRepo.fetchCurrentOfferExpirationTimes().toMutableList()

            while (scope.isActive) {
                if (offers.isEmpty()) break

                // A negative value means the head offer's expiration time has already passed.
                var millisecondsLeft: Long = offers.first().expirationTime - System.currentTimeMillis()

                if (millisecondsLeft < 0) {
                    usingAppContext { context ->
                        launch {
                            PendingOffersExpiredUpdate(model, context).run()
                        }
                    }
                    // Only the head offer is logged, even when several expire in the same pass.
                    offersAnalyticsHelper.logNewOfferButtonOfferExpired(offers.first().offerId)
                }
                // Drop every offer that has already expired
                while (millisecondsLeft < 0) {
                    offers.removeAt(0)
                    if (offers.isEmpty()) break
                    millisecondsLeft = offers.first().expirationTime - System.currentTimeMillis()
                }

                if (offers.isNotEmpty()) {
                    // inWholeSeconds truncates, so 4999 ms shows as 4 seconds.
                    val secondsLeft = millisecondsLeft.toDuration(DurationUnit.MILLISECONDS).inWholeSeconds
                    val numOfOffer = offers.size
                    val offerText = usingAppContext { context ->
                        context.resources.getQuantityString(
                            R.plurals.drive_home_view_offers,
                            numOfOffer,
                            secondsLeft
                        )
                    }
                    updateState(HomeActivityStates.HomeActivityState::class) {
                        copy(
                            pendingOffersLabel = offerText as String
                        )
                    }
                    // Paces the refresh at one second.
                    delay(1000)
                } else break
            }

            // Only reached with an active scope when the loop ran out of offers, not when it was
            // cancelled.
            if (scope.isActive) model.stopPendingOffersCountdown()
        }
    }
}
