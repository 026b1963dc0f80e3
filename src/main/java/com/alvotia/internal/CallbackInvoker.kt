/*
 * Adapts a SetMapAction to a plain function type by forwarding each payload to it unchanged.
 */
package com.alvotia.internal

internal class CallbackInvoker(val callback: SetMapAction) : Function1<RequestPayload, Unit> {

    override fun invoke(payload: RequestPayload) {
        callback.invoke(payload)
    }
}
