package com.alvotia.internal

class EmptyBytesSupplierSeven3 : Function0<String> {
    override fun invoke(): String {
        return CipherUtils.decryptToString(byteArrayOf())
    }

    companion object {
        @JvmField
        val INSTANCE = EmptyBytesSupplierSeven3()
    }
}
