/*
 * Hand-built suspend lambda with a CoroutineScope receiver that starts the worker sync. invoke()
 * calls create(), which copies the captured service and runSuccess flag into a fresh instance and
 * stores the scope on it. invoke() then runs invokeSuspend(), which launches SyncFromWorkerInner
 * in that scope and returns the Job.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.garvotia.services.domain

import kotlin.Unit
import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.SuspendLambda
import kotlin.jvm.functions.Function2
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

internal class SyncFromWorkerCoroutine(
    val service: DriverService,
    val runSuccess: Ref.BooleanRef,
    completion: Continuation<Any?>?
) : SuspendLambda(2, completion), Function2<Any?, Any?, Any?> {

    var label = 0

    // Launches the sync job in the scope handed over by create().
    override fun invokeSuspend(result: Result<Any?>): Any? {
        when (label) {
            // getOrThrow rethrows any failure passed in on the first resume before the launch
            // happens.
            0 -> result.getOrThrow()
            else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
        }
        // Only create() sets scope, so this runs on an instance made by create(), as invoke()
        // arranges.
        val scope = scope as CoroutineScope
        return scope.launch(block = SyncFromWorkerInner(this, null))
    }

    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> {
        val coroutine = SyncFromWorkerCoroutine(service, runSuccess, completion as Continuation<Any?>)
        coroutine.scope = value
        return coroutine as Continuation<Unit>
    }

    override fun invoke(p1: Any?, p2: Any?): Any? {
        return (create(p1, p2 as Continuation<*>) as SyncFromWorkerCoroutine).invokeSuspend(Result.success(Unit))
    }

    private var scope: Any? = null

}
