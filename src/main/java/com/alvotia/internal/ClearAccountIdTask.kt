/*
 * Passes the label "clearAccountId" and AccountIdClearer to
 * Alvotia.runOnAlvotiaThreadIfInitialized each time it is invoked.
 */
package com.alvotia.internal

import com.alvotia.Alvotia

internal object ClearAccountIdTask : Function0<Unit> {
    override fun invoke() {
        Alvotia.runOnAlvotiaThreadIfInitialized("clearAccountId", AccountIdClearer)
    }
}
