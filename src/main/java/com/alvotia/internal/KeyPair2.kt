package com.alvotia.internal

internal data class KeyPair2(
    val primary: SignalSnapshot,
    val secondary: LocationDetails? = null,
)
