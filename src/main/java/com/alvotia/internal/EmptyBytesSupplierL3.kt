package com.alvotia.internal

internal object EmptyBytesSupplierL3 : () -> Any? by ({ CipherUtils.decryptToString(byteArrayOf()) })
