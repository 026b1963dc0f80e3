package com.alvotia.internal

data class BooleanPair4(val first: Boolean?, val second: Boolean?)
