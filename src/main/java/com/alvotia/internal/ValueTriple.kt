package com.alvotia.internal

data class ValueTriple(
        val label: String?,
        val detail: String?,
        val enabled: Boolean?
)
