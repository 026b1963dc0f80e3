package com.alvotia.internal

// Written from its caller (AccountIdUpdater, which dispatches it on the container's queue): sets the account id.
internal class AccountIdUpdateTask(
    private val dispatcher: EventDispatcher,
    private val accountId: String,
) : () -> Unit {
    override fun invoke() {
        dispatcher.state.accountId.set(accountId)
    }
}
