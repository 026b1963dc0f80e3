package com.alvotia.internal

import kotlin.Result

internal class ResultCallbackWrapper(private val parentClass: NamedSource, private val callback: Function1<Any?, Unit>) : Function1<Any?, Unit> {
    override fun invoke(listResult: Any?) {
        val result = listResult as Result<*>
        val throwable = result.exceptionOrNull()
        if (throwable != null) {
            if (throwable is Exception) {
                val causesAsString = ErrorFormatter.formatCauses(throwable)
                val callbackParam = FunctionParamsBuilder(parentClass.name.value as String, ListOrError(error = causesAsString))
                val kResult = Result.success(callbackParam)
                callback.invoke(kResult)
                return
            } else {
                callback.invoke(Result.failure<Any?>(throwable))
                return
            }
        }
        val obj = result.getOrNull() as List<*>?
        val callbackParam = FunctionParamsBuilder(parentClass.name.value as String, ListOrError(obj))
        val kResult = Result.success(callbackParam)
        callback.invoke(kResult)
    }
}
