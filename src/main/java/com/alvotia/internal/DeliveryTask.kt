/*
 * Queues one of two deliveries as a task. The constructor used sets a private variant and stores
 * either a Result or a ValueProvider in one payload field. run branches on the variant, casts the
 * payload back and passes it to DeferredResultHandler.onResult or
 * ResultDispatchAction.deliverLocation, along with the shared list, cache ref and callback.
 */
package com.alvotia.internal

import kotlin.jvm.internal.Ref

public class DeliveryTask private constructor(
    // 0 delivers a deferred result, 1 dispatches an already collected record
    private val variant: Int,
    private val holder: RequestGate,
    private val payload: Any?,
    private val list: List<Any?>,
    private val resultRef: Ref.ObjectRef<Any?>,
    private val callback: Function1<Any?, Unit>,
) : InterruptibleTask {

    /**
     * Variant 0: the payload is a Result, as posted by DeferredResultHandler.
     */
    public constructor(
        holder: RequestGate,
        result: Result<*>,
        list: List<Any?>,
        resultRef: Ref.ObjectRef<Any?>,
        callback: Function1<Any?, Unit>,
    ) : this(0, holder, result, list, resultRef, callback)

    /**
     * Variant 1: the payload is an already collected ValueProvider record.
     */
    public constructor(
        holder: RequestGate,
        list: List<Any?>,
        resultRef: Ref.ObjectRef<Any?>,
        record: ValueProvider,
        callback: Function1<Any?, Unit>,
    ) : this(1, holder, record, list, resultRef, callback)

    public override fun run() {
        // Any variant other than 0 takes the record branch, so each payload cast relies on the
        // constructor that set the variant.
        when (this.variant) {
            0 -> {
                DeferredResultHandler.onResult(
                    holder,
                    payload as Result<*>,
                    list,
                    resultRef,
                    callback,
                )
            }
            else -> {
                ResultDispatchAction.deliverLocation(
                    holder,
                    list,
                    resultRef,
                    payload as ValueProvider,
                    callback,
                )
            }
        }
    }
}
