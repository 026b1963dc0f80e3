package com.alvotia.internal

internal data class OptionalStringPair(
    val primary: String? = null,
    val secondary: String? = null
)
