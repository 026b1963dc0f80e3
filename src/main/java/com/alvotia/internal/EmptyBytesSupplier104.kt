package com.alvotia.internal

internal object EmptyBytesSupplier104 : () -> String? {
    override fun invoke(): String? = CipherUtils.decryptToString(ByteArray(0))
}
