/*
 * Pairs a required SignalSnapshot with a LocationDetails that defaults to null.
 */
package com.alvotia.internal

data class KeyPair2(
    @JvmField val primary: SignalSnapshot,
    @JvmField val secondary: LocationDetails? = null,
)
