package com.alvotia.internal

class EmptyBytesSupplierTwo3 : Function0<String> {
    override fun invoke(): String {
        return CipherUtils.decryptToString(byteArrayOf())
    }

    companion object {
        @JvmField
        val INSTANCE = EmptyBytesSupplierTwo3()
    }
}
