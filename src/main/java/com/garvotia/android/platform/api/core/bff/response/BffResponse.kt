/*
 * Holds the outcome of one call. Success carries the parsed proto message, and Error carries the
 * status reason phrase. Both keep the HTTP code and the headers as a flat map.
 */
package com.garvotia.android.platform.api.core.bff.response

import com.google.protobuf.MessageLite

sealed class BffResponse<T : MessageLite>(open val code: Int, open val headers: Map<String, String>) {
    data class Success<T : MessageLite>(
        override val code: Int,
        val message: T,
        override val headers: Map<String, String> = mapOf()
    ) : BffResponse<T>(code, headers)

    data class Error<T : MessageLite>(
        override val code: Int,
        val message: String? = null,
        override val headers: Map<String, String> = mapOf()
    ) : BffResponse<T>(code, headers)
}
