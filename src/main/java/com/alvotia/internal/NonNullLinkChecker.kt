package com.alvotia.internal

// Keeps map entries whose value has a non-null firstSeen.
object NonNullLinkChecker : (Map.Entry<*, RepeatingLoopState>) -> Boolean {
    override operator fun invoke(entry: Map.Entry<*, RepeatingLoopState>): Boolean {
        return entry.value.firstSeen != null
    }
}
