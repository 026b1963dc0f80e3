package com.alvotia.internal

data class BundleRecord(
    val name: String?,
    val items: List<String>?,
    val ids: List<String>?,
    val tags: List<Pair<String?, String?>>?
)
