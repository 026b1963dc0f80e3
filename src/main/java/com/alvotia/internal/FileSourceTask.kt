/*
 * A collector that is always enabled; collect reads a file whose path comes from LazyRegistry and
 * hands the handler a LambdaStep holding the task name and that text.
 */
package com.alvotia.internal

import java.io.File

internal class FileSourceTask(@Suppress("UNUSED_PARAMETER") context: CollectorContext) : Collector {
    private val lazyTaskName = lazy { LazyRegistry.getImeStaticTaskPower.value }
    override val name: String
        get() = lazyTaskName.value
    override val isEnabled: Boolean
        get() = true

    override fun collect(action: ResultDispatchAction, handler: DeferredResultHandler) {
        ResultCallbacks.deliver(
            runCatching {
                // The inner runCatching turns a missing or unreadable file into null content, so
                // the outer result fails only if building the step throws.
                val fileContent = runCatching { File(LazyRegistry.getImeStaticCast.value).readText() }.getOrNull()
                LambdaStep(lazyTaskName.value, fileContent, ResultForwarder(StringFieldSetter2(fileContent)))
            },
            handler
        )
    }
}
