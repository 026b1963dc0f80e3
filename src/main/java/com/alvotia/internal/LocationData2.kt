package com.alvotia.internal

data class LocationData2(
    val latitude: Double,
    val longitude: Double,
    val timestamp: Long?,
)
