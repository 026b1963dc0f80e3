package com.alvotia.internal

class ResultHandler(
    private val owner: ReportScheduler,
) : (KeyWrapper2) -> Unit {
    override fun invoke(result: KeyWrapper2) {
        dispatch(result)
    }

    private fun dispatch(result: KeyWrapper2) {
        AsyncRunner.tryPost(this.owner) {
            handleResult(this.owner, result)
        }
    }

    companion object {
        private fun handleResult(
            owner: ReportScheduler,
            result: KeyWrapper2,
        ) {
            val store = SdkGlobals.primary
            val key = ReportScheduler.logTag
            val storedValue = store.getInt(key) ?: 0
            // A stored value of 1 is kept as it is
            if (storedValue != 1) {
                store.putInt(key, result.value.code)
            }
            if (result.value == RetryPolicy) {
                EnabledFlag.enabled.get()
                return
            }
            EnabledFlag.enabled.get()
        }
    }
}
