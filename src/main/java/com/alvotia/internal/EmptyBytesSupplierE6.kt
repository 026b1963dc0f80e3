package com.alvotia.internal

internal object EmptyBytesSupplierE6 : () -> Any? by ({ CipherUtils.decryptToString(byteArrayOf()) })
