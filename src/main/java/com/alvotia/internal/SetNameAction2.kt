/*
 * When invoked, assigns the name given at construction to the payload's name property.
 */
package com.alvotia.internal

internal class SetNameAction2(val name: String) : Function1<RequestPayload, Unit> {
    override fun invoke(builder: RequestPayload) { builder.name = name }
}
