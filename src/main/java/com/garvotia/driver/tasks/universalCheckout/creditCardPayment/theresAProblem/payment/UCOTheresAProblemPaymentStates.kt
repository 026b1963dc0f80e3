/*
 * Holds the screen's only state: a parcelable wrapper around an optional one-time navigation
 * message naming CALL_CARE or FINISH; null means nothing to navigate.
 */
package com.garvotia.driver.tasks.universalCheckout.creditCardPayment.theresAProblem.payment

import android.os.Parcelable
import com.garvotia.mvi.model.MviMessage
import com.garvotia.mvi.model.MviState
import kotlinx.parcelize.Parcelize

sealed class UCOTheresAProblemPaymentStates: MviState {
    @Parcelize
    data class UCOTheresAProblemPaymentState(
            val navAction: MviMessage<NavAction>? = null
    ) : UCOTheresAProblemPaymentStates(), Parcelable

    enum class NavAction {
        CALL_CARE,
        FINISH
    }
}
