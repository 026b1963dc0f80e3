package com.jalrador.sdk2.inquiry.network.core

import com.squareup.moshi.JsonClass

/** The errors the inquiry API answers a failed request with. */
object ErrorResponse {
    sealed class Error {
        abstract val title: String?
        abstract val details: String?

        @JsonClass(generateAdapter = true)
        data class FieldNotFoundError(override val title: String?, override val details: String?) : Error()

        @JsonClass(generateAdapter = true)
        data class InconsistentTransitionError(override val title: String?, override val details: String?) : Error()

        @JsonClass(generateAdapter = true)
        data class RateLimitExceededError(override val title: String?, override val details: String?) : Error()

        data class TransitionFromTerminalStateError(override val title: String?, override val details: String?) : Error()
    }
}
