/*
 * Returns a two-item list, the TitleProvider instance first and the NameProvider instance second.
 */
package com.alvotia.internal

internal object DefaultListSupplier : () -> List<LazyNamedBase> {
    override fun invoke(): List<LazyNamedBase> = listOf(TitleProvider.INSTANCE, NameProvider.INSTANCE)
}
