package com.alvotia.internal

internal data class IntegerSextet(
    val first: Int?,
    val second: Int?,
    val third: Int?,
    val fourth: Int?,
    val fifth: Int?,
    val sixth: Int?,
)
