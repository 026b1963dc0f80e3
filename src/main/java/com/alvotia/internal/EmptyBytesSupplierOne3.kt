package com.alvotia.internal

class EmptyBytesSupplierOne3 : Function0<String> {
    override fun invoke(): String {
        return CipherUtils.decryptToString(byteArrayOf())
    }

    companion object {
        @JvmField
        val INSTANCE = EmptyBytesSupplierOne3()
    }
}
