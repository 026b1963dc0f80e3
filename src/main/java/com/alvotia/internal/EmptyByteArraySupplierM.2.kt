package com.alvotia.internal

internal object EmptyByteArraySupplierM : Function0<Any?> {
    override fun invoke(): Any? {
        return CipherUtils.decryptToString(byteArrayOf())
    }
}
