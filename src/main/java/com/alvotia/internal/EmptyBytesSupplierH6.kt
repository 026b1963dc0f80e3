package com.alvotia.internal

internal object EmptyBytesSupplierH6 : () -> Any? by ({ CipherUtils.decryptToString(byteArrayOf()) })
