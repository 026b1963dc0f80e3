package com.alvotia.internal

internal object ProbeListSupplier : () -> List<LazyLabeled> {
    override fun invoke(): List<LazyLabeled> = listOf(
        LabeledSingleton.INSTANCE, DefaultLabelProvider.INSTANCE, StringValueProvider2.INSTANCE, DebugProbe.INSTANCE)
}
