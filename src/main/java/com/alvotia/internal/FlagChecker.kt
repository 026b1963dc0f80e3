package com.alvotia.internal

// Written from its callers (AccountIdUpdater, PaymentEventTask): the check of an id handed to the SDK's API, true when
// it is absent or not blank. The SDK only logs one that fails (its log lines are stripped, as elsewhere), and its
// callers go on either way.
internal object FlagChecker {
    fun check(value: String?, name: String): Boolean = value == null || value.isNotBlank()
}
