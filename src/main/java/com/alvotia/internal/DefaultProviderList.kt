/*
 * Builds a new three-element list of IndexedConstants singletons, in this fixed order, on each
 * call.
 */
package com.alvotia.internal

internal object DefaultProviderList : Function0<List<IndexedConstants>> {
    override fun invoke(): List<IndexedConstants> = listOf(
        DefaultIntHolder.INSTANCE,
        LevelOneState.INSTANCE,
        StatusLevel.INSTANCE
    )
}
