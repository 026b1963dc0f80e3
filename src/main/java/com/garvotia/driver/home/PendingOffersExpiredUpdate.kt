/*
 * Shows a one-shot snackbar saying an offer expired. It copies the home state with the localized
 * text wrapped by MviMessage.packageOneTimePayload, and the countdown launches it when an offer
 * has expired.
 */
package com.garvotia.driver.home

import android.content.Context
import com.garvotia.driver.R
import com.garvotia.mvi.model.MviMessage

class PendingOffersExpiredUpdate(
    private val model: HomeActivityModel,
    private val context: Context
) {

    suspend fun run() {
        with(model) {
            updateState(HomeActivityStates.HomeActivityState::class) {
                copy(
                    snackbarMessage = MviMessage.packageOneTimePayload(
                        context.getString(R.string.offer_redesign_offer_expired)
                    )
                )
            }
        }
    }
}
