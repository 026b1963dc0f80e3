package com.alvotia.internal

// Written from its caller (IndexedItem, whose entries are listed as the other bases' are, e.g. DefaultProviderList):
// the IndexedItem entries, by their indexes (0, 1, 2).
internal object IndexedItemSupplier : () -> List<IndexedItem> {
    override fun invoke(): List<IndexedItem> =
        listOf(NoOpLambda.INSTANCE, DefaultEventTransform.INSTANCE, BoundedDispatcher.INSTANCE)
}
