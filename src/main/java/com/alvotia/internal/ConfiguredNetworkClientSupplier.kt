package com.alvotia.internal

internal object ConfiguredNetworkClientSupplier : () -> Any? {
    override fun invoke(): Any =
        LazyRegistry.networkClient.value
}
