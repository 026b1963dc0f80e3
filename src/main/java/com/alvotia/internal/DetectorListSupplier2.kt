/*
 * Builds a new four-item ConfigSource list, always in the same order, from singleton instances on
 * each call.
 */
package com.alvotia.internal

internal object DetectorListSupplier2 : Function0<List<ConfigSource>> {
    override fun invoke(): List<ConfigSource> = listOf<ConfigSource>(NameProvider2.INSTANCE, ProviderNameSingleton.INSTANCE, NamedState.INSTANCE, TitledTask.INSTANCE)
}
