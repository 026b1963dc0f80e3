/*
 * Sets the given value, null included, as the payload's stringValue.
 */
package com.alvotia.internal

internal class AssignStringAction(val value: String?) : Function1<RequestPayload, Unit> {
    override fun invoke(flagsObj: RequestPayload) {
        flagsObj.stringValue = value
    }

}
