package com.alvotia.internal

import com.alvotia.RequestTokenStatus
import com.alvotia.RequestTokenWithStatus

// Written from its caller (RequestTokenCallback): a session answer that carries a token is a success; one without is
// an internal error, with an empty token as the callback's other failures have.
internal object RequestTokenMapper {
    fun map(response: TokenResponse?): RequestTokenWithStatus {
        val token = response?.token
        return if (token.isNullOrEmpty()) {
            RequestTokenWithStatus("", RequestTokenStatus.INTERNAL_ERROR)
        } else {
            RequestTokenWithStatus(token, RequestTokenStatus.SUCCESS)
        }
    }
}
