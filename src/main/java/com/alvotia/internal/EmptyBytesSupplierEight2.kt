package com.alvotia.internal

class EmptyBytesSupplierEight2 : Function0<String> {
    override fun invoke(): String {
        return CipherUtils.decryptToString(byteArrayOf())
    }

    companion object {
        @JvmField
        val INSTANCE = EmptyBytesSupplierEight2()
    }
}
