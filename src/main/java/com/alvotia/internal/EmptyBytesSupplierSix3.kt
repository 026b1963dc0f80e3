package com.alvotia.internal

class EmptyBytesSupplierSix3 : Function0<String> {
    override fun invoke(): String {
        return CipherUtils.decryptToString(byteArrayOf())
    }

    companion object {
        @JvmField
        val INSTANCE = EmptyBytesSupplierSix3()
    }
}
