/*
 * Receives a Result holding a list of Tag and posts its handling onto holder.client, where it is
 * forwarded to a DeferredResultHandler. A failure passes through as a failure with the same
 * exception. A success is wrapped in a TagListUpdate together with the value of holder.label read
 * at delivery time.
 */
package com.alvotia.internal

internal class TokenFetchCallback(
    val holder: LazyLabelledTask,
    val callback: DeferredResultHandler,
) : (Result<List<Tag>>) -> Unit {
    override fun invoke(result: Result<List<Tag>>) = onResult(result)

    /**
     * Only schedules the work through post, so the handler is called later from inside the posted
     * block, not within this call.
     */
    fun onResult(result: Result<List<Tag>>) {
        holder.client.post {
            deliverResult(result, callback, holder)
        }
    }

    companion object {
        fun deliverResult(
            result: Result<List<Tag>>,
            callback: DeferredResultHandler,
            holder: LazyLabelledTask,
        ) {
            val onFailure = result.exceptionOrNull()
            if (onFailure != null) {
                callback(Result.failure(onFailure))
            } else {
                // getOrThrow cannot throw here, because the failure case is handled in the branch
                // above.
                val tags = result.getOrThrow()
                callback(Result.success(TagListUpdate(holder.label.value, tags)))
            }
        }
    }
}
