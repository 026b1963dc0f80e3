package com.alvotia.internal

data class LongPair(val first: Long?, val second: Long?)
