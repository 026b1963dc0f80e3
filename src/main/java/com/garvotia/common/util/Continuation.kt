/*
 * Adapts the coroutine continuation to two callbacks, so subclasses implement resume and
 * resumeWithException instead of unpacking a Result.
 */
package com.garvotia.common.util

import com.garvotia.driver.helpers.ExcludeFromJacocoGeneratedReport

@ExcludeFromJacocoGeneratedReport
abstract class Continuation<ResultType> : kotlin.coroutines.Continuation<ResultType> {
    override fun resumeWith(result: Result<ResultType>) {
        when (val exception = result.exceptionOrNull()) {
            // getOrThrow cannot throw here, because the exception was null.
            null -> resume(result.getOrThrow())
            else -> resumeWithException(exception)
        }
    }

    abstract fun resume(value: ResultType)
    abstract fun resumeWithException(exception: Throwable)
}
