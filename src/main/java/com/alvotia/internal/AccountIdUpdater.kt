package com.alvotia.internal

internal class AccountIdUpdater(private val accountId: String) : () -> Unit {
    override fun invoke() {
        // The flag is read, but its value is not used.
        EnabledFlag.enabled.get()
        when {
            accountId.isEmpty() -> EnabledFlag.enabled.get()
            else -> {
                FlagChecker.check(accountId, "accountId")
                val accountManager = DependencyContainerHolder.getEventDispatcher()
                if (accountManager.state.accountId.get() != accountId) {
                    accountManager.dispatch(TaskKey.DEFAULT, AccountIdUpdateTask(accountManager, accountId))
                }
            }
        }
    }
}
