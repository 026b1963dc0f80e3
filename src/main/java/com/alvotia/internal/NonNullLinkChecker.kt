package com.alvotia.internal

// Keeps map entries whose value has a non-null firstSeen.
object NonNullLinkChecker : (Map.Entry<*, TimelineEntry>) -> Boolean {
    override operator fun invoke(entry: Map.Entry<*, TimelineEntry>): Boolean {
        return entry.value.firstSeen != null
    }
}
