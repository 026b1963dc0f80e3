package com.alvotia.internal

internal object ConfiguredLoggerSupplier : () -> Any? {
    override fun invoke(): Any =
        LazyRegistry.logger.value
}
