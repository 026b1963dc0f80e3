package com.alvotia.internal

data class LogEntry(
    val name: String?,
    @JvmField val version: String,
    @JvmField val hasSuffix: String?,
    @JvmField val port: Int,
    @JvmField val path: Int,
    @JvmField val sizeValue: Int?,
    @JvmField val rankValue: Int?,
    @JvmField val sections: java.util.ArrayList<Any?>?,
    @JvmField val extraValue: Int?,
)
