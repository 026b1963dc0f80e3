/*
 * Runs the wrapped action only when FlagChecker reports the named flag as enabled, and otherwise
 * does nothing.
 */
package com.alvotia.internal

class GuardedAction(
    val flagName: String,
    val action: () -> Unit,
) : () -> Unit {
    override fun invoke() {
        if (FlagChecker.isEnabled(flagName)) {
            action()
        }
    }
}
