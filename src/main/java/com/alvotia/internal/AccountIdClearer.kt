package com.alvotia.internal

// Written from its caller (ClearAccountIdTask, for Alvotia.clearAccountId): clears the account id AccountIdUpdater set,
// on the container's queue as the update runs.
internal object AccountIdClearer : () -> Unit {
    override fun invoke() {
        val dispatcher = DependencyContainerHolder.getEventDispatcher()
        dispatcher.dispatch(TaskKey.DEFAULT) {
            dispatcher.state.accountId.set(null)
        }
    }
}
