package com.alvotia.internal

internal object DefaultRuleListSupplier : () -> List<Defaults> {
    override fun invoke(): List<Defaults> = listOf(ProviderState.INSTANCE, SharedInstanceHolder, DefaultsMarker.INSTANCE)
}
