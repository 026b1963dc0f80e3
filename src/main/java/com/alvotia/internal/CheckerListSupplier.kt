package com.alvotia.internal

internal object CheckerListSupplier : () -> List<Checker> {
    override fun invoke(): List<Checker> = listOf(
        HotspotFabric,
        NoOpHolder.INSTANCE,
        ProducerFactory,
        DefaultSignalChecker
    )
}
