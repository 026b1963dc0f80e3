/*
 * Turns a Result holding a list into a success Result carrying a NamedPropertyHolder tagged with
 * the registrar's name. A successful list is wrapped in OptionalListAndString as it is. An
 * Exception also becomes a success, with CauseFormatter's text of its causes as the cursor and no
 * list. Any other Throwable, an Error for example, is forwarded unchanged as a failure.
 */
package com.alvotia.internal

import kotlin.Result

internal class ResultCallbackWrapper(private val parentClass: CallbackRegistrar, private val callback: Function1<Any?, Unit>) : Function1<Any?, Unit> {
    override fun invoke(listResult: Any?) {
        val result = listResult as Result<*>
        val throwable = result.exceptionOrNull()
        if (throwable != null) {
            // Only Exception subclasses are turned into data; other Throwables skip the
            // formatting.
            if (throwable is Exception) {
                val causesAsString = CauseFormatter.formatCauses(throwable)
                val callbackParam = NamedPropertyHolder(parentClass.name, OptionalListAndString(cursor = causesAsString))
                val kResult = Result.success(callbackParam)
                callback.invoke(kResult)
                return
            } else {
                callback.invoke(Result.failure<Any?>(throwable))
                return
            }
        }
        // A success holding null yields a holder whose list is null.
        val obj = result.getOrNull() as List<*>?
        val callbackParam = NamedPropertyHolder(parentClass.name, OptionalListAndString(obj))
        val kResult = Result.success(callbackParam)
        callback.invoke(kResult)
    }

    /** Takes the result in the unboxed form the Java attestation code holds it in. */
    @JvmName("dispatch")
    fun dispatch(result: Result<Any?>) = invoke(result)
}
