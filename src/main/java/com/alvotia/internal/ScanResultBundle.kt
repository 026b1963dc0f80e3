package com.alvotia.internal

data class ScanResultBundle(
    val items: ArrayList<Any?>?,
    val label: String?,
    val token: String?,
    val metadata: LinkedHashMap<Any?, Any?>?
)
