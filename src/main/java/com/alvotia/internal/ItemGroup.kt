package com.alvotia.internal

internal data class ItemGroup(
    val items: List<*>?,
    val label: String?,
    val category: String?,
    val count: Int?
)
