package com.alvotia.internal

data class IntegerSextet(
    val first: Int?,
    val second: Int?,
    val third: Int?,
    val fourth: Int?,
    val fifth: Int?,
    val sixth: Int?,
)
