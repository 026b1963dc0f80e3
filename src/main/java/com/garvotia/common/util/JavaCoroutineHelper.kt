/*
 * Lets Java callers start coroutines and collect flows without writing suspend code. The first two
 * helpers launch on the shared, mutable dispatcher, and observeFlow collects in the lifecycle
 * owner's scope. The two that return Cancelable wrap the launched Job in CancelableJob.
 */
package com.garvotia.common.util

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import kotlin.coroutines.Continuation
import kotlin.coroutines.suspendCoroutine

@Suppress("unused") // Used by Java code
class JavaCoroutineHelper {

    companion object {
        /**
         * Read at each launch, so reassigning it affects only coroutines started afterwards.
         */
        var dispatcher: CoroutineDispatcher = Dispatchers.IO

        /**
         * Runs the block in a coroutine that stays suspended until the block resumes the given continuation
         */
        @JvmStatic
        fun executeInCoroutine(block: (Continuation<Unit>) -> Unit) {
            // Each call makes a fresh scope with no parent Job, so nothing outside cancels it; if
            // block never resumes the continuation, the coroutine stays suspended forever.
            CoroutineScope(dispatcher).launch {
                suspendCoroutine<Unit> { block(it) }
            }
        }

        fun launchCancelableJob(block: suspend () -> Unit): Cancelable {
            val coroutineScope = CoroutineScope(dispatcher + SupervisorJob())
            val job = coroutineScope.launch { block() }
            return CancelableJob(job)
        }

        /**
         * Collection stops when the owner's lifecycle is destroyed, and callback runs on the main
         * thread.
         */
        @JvmStatic
        fun <T> observeFlow(
            lifecycleOwner: LifecycleOwner,
            flow: Flow<T>,
            callback: (T) -> Unit
        ): Cancelable =
            CancelableJob(
                flow
                    .onEach { callback(it) }
                    .launchIn(lifecycleOwner.lifecycleScope)
            )
    }
}
