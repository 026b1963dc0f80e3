/*
 * Writes the held non-null Boolean into the given payload's flag field on each call.
 */
package com.alvotia.internal

internal class BooleanFlagSetter(public val value: Boolean) : Function1<RequestPayload, Unit> {
    public override fun invoke(payload: RequestPayload) {
        val builder: RequestPayload = payload
        builder.flag = this.value
    }
}
