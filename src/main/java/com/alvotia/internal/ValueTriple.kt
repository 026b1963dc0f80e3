package com.alvotia.internal

data class ValueTriple(
        @JvmField val label: String?,
        val detail: String?,
        val enabled: Boolean?
)
