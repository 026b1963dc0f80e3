package com.garvotia.driver

import android.accounts.AccountManager
import android.content.Context
import javax.inject.Inject

/**
 * Holds the app context and the system AccountManager for the request layer, which
 * RequestController.init receives from GHDriver.
 */
class AccountProvider @Inject constructor(
    private val context: Context,
    private val accountManager: AccountManager
)
