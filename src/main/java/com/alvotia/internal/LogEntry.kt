package com.alvotia.internal

data class LogEntry(
    val name: String?,
    val version: String,
    val hasSuffix: String?,
    val port: Int,
    val path: Int,
    val sizeValue: Int?,
    val rankValue: Int?,
    val sections: java.util.ArrayList<Any?>?,
    val extraValue: Int?,
)
