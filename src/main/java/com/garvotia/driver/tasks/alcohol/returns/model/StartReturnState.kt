/*
 * Holds the start-return screen's MVI state: the restaurant name, a button loading flag, and
 * optional message wrappers for an error response, a success navigation string and error text.
 */
package com.garvotia.driver.tasks.alcohol.returns.model

import android.os.Parcelable

import com.garvotia.mvi.model.MviMessage
import com.garvotia.mvi.model.MviState

import kotlinx.parcelize.Parcelize

@Parcelize
data class StartReturnState(
    val restaurantName: String,
    val buttonLoading: Boolean = false,
    val errorResponse: MviMessage<ErrorResponse>? = null,
    val successNavAction: MviMessage<String>? = null,
    val errorMessage: MviMessage<String>? = null
) : Parcelable, MviState {

    /**
     * BLOCKED_FAST_TAP is the only value that errorResponse can carry.
     */
    enum class ErrorResponse {
        BLOCKED_FAST_TAP
    }
}
