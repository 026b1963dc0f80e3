package com.alvotia.internal

data class BooleanPair(
    val first: Boolean?,
    val second: Boolean?
)
