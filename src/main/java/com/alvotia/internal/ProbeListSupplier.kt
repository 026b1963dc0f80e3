package com.alvotia.internal

internal object ProbeListSupplier : () -> List<CharSequenceValueProvider> {
    override fun invoke(): List<CharSequenceValueProvider> = listOf(
        DbStringSingleton, DefaultLabelProvider.INSTANCE, StringValueProvider2.INSTANCE, DebugProbe.INSTANCE)
}
