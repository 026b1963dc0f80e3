/*
 * Predicate that accepts every signal snapshot, ignoring its contents entirely.
 */
package com.alvotia.internal

/** Accepts every snapshot. */
object AlwaysTruePredicate : (SignalSnapshot) -> Boolean {
    override fun invoke(snapshot: SignalSnapshot): Boolean {
        return true
    }
}
