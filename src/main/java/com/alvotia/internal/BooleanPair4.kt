package com.alvotia.internal

internal data class BooleanPair4(val first: Boolean?, val second: Boolean?)
