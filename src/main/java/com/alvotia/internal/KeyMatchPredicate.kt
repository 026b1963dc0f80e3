package com.alvotia.internal

/**
 * A predicate that is true only when the item's name equals key exactly.
 */
class KeyMatchPredicate(val key: String): (NamedItem) -> Boolean {
    override fun invoke(p1: NamedItem): Boolean {
        return p1.name == this.key
    }
}
