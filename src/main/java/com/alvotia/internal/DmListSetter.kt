/*
 * Assigns the captured list reference as the items of a given RequestPayload.
 */
package com.alvotia.internal

internal class DmListSetter(private val list: ArrayList<Any?>) : Function1<Any?, Unit> {
    override fun invoke(dmMessage: Any?) {
        (dmMessage as RequestPayload).items = list
    }
}
