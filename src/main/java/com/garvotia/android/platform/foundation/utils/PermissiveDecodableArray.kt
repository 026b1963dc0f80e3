package com.garvotia.android.platform.foundation.utils

/**
 * Holds the elements decoded permissively from a JSON-encoded array, along with the errors of the elements that
 * failed to decode.
 */
data class PermissiveDecodableArray<T>(
    val elements: List<T>, @Transient val decodingErrors: List<Throwable> = emptyList()
)
