package com.alvotia.internal

data class KeyPair2(
    val primary: SignalSnapshot,
    val secondary: LocationDetails? = null,
)
