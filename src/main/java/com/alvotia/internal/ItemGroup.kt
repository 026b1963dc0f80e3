package com.alvotia.internal

data class ItemGroup(
    val items: List<*>?,
    @JvmField val label: String?,
    val category: String?,
    @JvmField val count: Int?
)
