package com.garvotia.mvi.extensions

import android.annotation.SuppressLint
import com.garvotia.mvi.model.BaseModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

/**
 * Extension for `Base Model` that will launch a coroutine in the model's
 * lifecycle coroutine scope if it has one, otherwise launches in a new
 * coroutine scope on the model's dispatcher.
 *
 * When launched in the lifecycle scope, the given [start] is used and the
 * optional [job] is added to the model's dispatcher context. The fallback
 * launch uses the default start and context of the new scope.
 */
@SuppressLint("VisibleForTests")
fun BaseModel<*, *>.launch(
    start: CoroutineStart = CoroutineStart.DEFAULT,
    job: Job? = null,
    coroutine: suspend CoroutineScope.() -> Unit
): Job? {
    // Set only inside the block passed to usingLifecycleScope, so it stays null when that block
    // does not run.
    var result: Job? = null
    val called = usingLifecycleScope {
        // An explicit job becomes the parent of the new coroutine in place of the lifecycle
        // scope's job, so cancelling that job cancels it and the lifecycle scope no longer does.
        result = it.launch(if (job != null) dispatcher + job else dispatcher, start, coroutine)
    }
    // A null from usingLifecycleScope is taken to mean the block never ran. The fallback ignores
    // start and job, and returns a coroutine owned by a fresh scope.
    return if (called == null) CoroutineScope(dispatcher).launch(block = coroutine) else result
}
