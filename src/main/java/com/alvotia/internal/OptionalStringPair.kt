package com.alvotia.internal

internal data class OptionalStringPair(
    @JvmField val primary: String? = null,
    @JvmField val secondary: String? = null
)
