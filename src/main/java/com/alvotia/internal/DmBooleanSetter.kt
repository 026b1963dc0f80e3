/*
 * Assigns the captured Boolean, null included, to the flag of a given RequestPayload.
 */
package com.alvotia.internal

internal class DmBooleanSetter(private val value: Boolean?) : Function1<Any?, Unit> {
    override fun invoke(dmMessage: Any?) {
        (dmMessage as RequestPayload).flag = value
    }
}
