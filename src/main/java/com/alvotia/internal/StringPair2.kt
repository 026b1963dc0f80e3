package com.alvotia.internal

internal data class StringPair2(val name: String?, val value: String?)
