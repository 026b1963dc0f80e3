package com.alvotia.internal

internal object EmptyBytesSupplierN2 : () -> Any? by ({ CipherUtils.decryptToString(byteArrayOf()) })
