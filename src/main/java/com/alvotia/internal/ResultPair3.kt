package com.alvotia.internal

data class ResultPair3(
    val left: EventRecord2?,
    val right: LocationData2?
)
