package com.alvotia.internal

internal data class LongRange(val start: Long?, val end: Long?)
