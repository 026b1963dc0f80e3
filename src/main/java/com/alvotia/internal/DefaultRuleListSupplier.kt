/*
 * Each call builds a fresh list of the same three Defaults instances, in fixed order.
 */
package com.alvotia.internal

internal object DefaultRuleListSupplier : () -> List<Defaults> {
    override fun invoke(): List<Defaults> = listOf(ProviderState.INSTANCE, SecondRuleSource.instance, DefaultsMarker.INSTANCE)
}
