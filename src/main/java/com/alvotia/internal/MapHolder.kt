package com.alvotia.internal

data class MapHolder(@JvmField val entries: Map<*, *> = emptyMap<Any, Any>())
