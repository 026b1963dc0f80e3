package com.alvotia.internal

data class CacheKey(val version: Int, val timestamp: Long, val tag: String?)
