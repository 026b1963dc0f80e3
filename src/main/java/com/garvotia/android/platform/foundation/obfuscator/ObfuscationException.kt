package com.garvotia.android.platform.foundation.obfuscator

open class ObfuscationException(message: String) : Exception(message)
