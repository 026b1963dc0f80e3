package com.alvotia.internal

data class Snapshot2(val timestampMs: Long, @JvmField val code: Int, val items: List<Any>?) {
    constructor(code: Int, timestampMs: Long) : this(timestampMs, code, null)
}
