package com.alvotia.internal

internal object EmptyBytesSupplier133 : () -> String? {
    override fun invoke(): String? = CipherUtils.decryptToString(ByteArray(0))
}
