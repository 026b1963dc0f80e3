package com.alvotia.internal

object LazyKeys {
    @JvmField
    val lookupKey: Lazy<String> = lazy { CipherUtils.decryptToString(byteArrayOf()) }
    @JvmField
    val traceEnabled: Lazy<String> = lazy { CipherUtils.decryptToString(byteArrayOf()) }
    @JvmField
    val maxExitReports: Lazy<String> = lazy { CipherUtils.decryptToString(byteArrayOf()) }
}
