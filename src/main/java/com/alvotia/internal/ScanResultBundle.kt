package com.alvotia.internal

internal data class ScanResultBundle(
    val items: ArrayList<Any?>?,
    val label: String?,
    val token: String?,
    val metadata: LinkedHashMap<Any?, Any?>?
)
