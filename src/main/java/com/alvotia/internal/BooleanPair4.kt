package com.alvotia.internal

data class BooleanPair4(@JvmField val first: Boolean?, @JvmField val second: Boolean?)
