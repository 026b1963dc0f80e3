package com.alvotia.internal

data class BooleanPair(
    @JvmField val first: Boolean?,
    @JvmField val second: Boolean?
)
