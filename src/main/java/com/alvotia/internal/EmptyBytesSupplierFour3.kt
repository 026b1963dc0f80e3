package com.alvotia.internal

class EmptyBytesSupplierFour3 : Function0<String> {
    override fun invoke(): String {
        return CipherUtils.decryptToString(byteArrayOf())
    }

    companion object {
        @JvmField
        val INSTANCE = EmptyBytesSupplierFour3()
    }
}
