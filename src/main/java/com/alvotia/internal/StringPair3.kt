package com.alvotia.internal

data class StringPair3(val first: String?, val second: String?)
