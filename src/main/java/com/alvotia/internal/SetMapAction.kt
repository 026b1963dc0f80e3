/*
 * When invoked, assigns the map given at construction to the payload's attributes property.
 */
package com.alvotia.internal

internal class SetMapAction(val map: LinkedHashMap<Any, Any>) : Function1<RequestPayload, Unit> {
    override fun invoke(builder: RequestPayload) { builder.attributes = map }
}
