package com.alvotia.internal

data class NamedPriority(val name: String?, val priority: Int?)
