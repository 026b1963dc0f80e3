package com.alvotia.internal

data class BooleanPair2(val foreground: Boolean?, val background: Boolean?)
