/*
 * Defines this screen's single state, a Parcelable value whose optional navAction wraps a
 * NavAction, either CALL_CARE or FINISH, in an MviMessage.
 */
package com.garvotia.driver.tasks.universalCheckout.creditCardPayment.theresAProblem.somethingElse

import android.os.Parcelable

import com.garvotia.mvi.model.MviMessage
import com.garvotia.mvi.model.MviState

import kotlinx.parcelize.Parcelize

sealed class UCOTheresAProblemSomethingElseStates : MviState {
    @Parcelize
    data class UCOTheresAProblemSomethingElseState(
            val navAction: MviMessage<NavAction>? = null
    ) : Parcelable, UCOTheresAProblemSomethingElseStates()
    enum class NavAction { CALL_CARE, FINISH }
}
