package com.alvotia.internal

internal class EmptyBytesSupplierNine3 : Function0<Any?> {
    override fun invoke() = StringDecoder.decryptToString(ByteArray(0))
}
