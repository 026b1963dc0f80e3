package com.alvotia.internal

class ResultDispatcher2(
    private val request: TimedCheck,
    private val callback: (Result<NamedFilter>) -> Unit
) : (Result<List<String>>) -> Unit {
    companion object {
        @JvmStatic
        fun deliver(raw: Result<List<String>>, request: TimedCheck, callback: (Result<NamedFilter>) -> Unit) {
            val e = raw.exceptionOrNull()
            if (e == null) {
                val probe = raw.getOrNull()!!
                if (request.stateFlag?.state?.compareAndSet(0, 3) == true) {
                    callback(Result.success(NamedFilter(
                        TimedCheck.NAME, probe, request.jsonLists.root.get().optBoolean(TimedCheck.KEY, true)
                    )))
                }
            } else {
                if (request.stateFlag?.state?.compareAndSet(0, 3) == true) callback(Result.failure(e))
            }
        }
    }
    override fun invoke(result: Result<List<String>>) {
        // Delivery runs on the request's dispatcher
        request.dispatcher.post { deliver(result, request, callback) }
    }
}
