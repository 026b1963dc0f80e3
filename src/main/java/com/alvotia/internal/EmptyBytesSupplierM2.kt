package com.alvotia.internal

internal object EmptyBytesSupplierM2 : () -> Any? by ({ CipherUtils.decryptToString(byteArrayOf()) })
