package com.alvotia.internal

data class KeyDataPair(
    val key: EventRecord2?,
    val data: LocationDetails?,
)
