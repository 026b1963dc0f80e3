/*
 * Backs the logout screen. `Bind` stores the view binding, and `bindData` writes each new state
 * into it. When the first view registers, a coroutine on the IO dispatcher logs a screen view,
 * loads the driver and dispatches copy that includes the driver's email. `Logout` logs analytics
 * and then hands off to the logout helper. When every view unregisters, the binding is unbound and
 * dropped.
 */
package com.garvotia.driver.neon.account.delete.model

import com.garvotia.data.dao.IDriverRepository
import com.garvotia.driver.R
import com.garvotia.driver.analytics.AccountDeletionAnalyticsHelper
import com.garvotia.driver.databinding.FragmentLogoutBinding
import com.garvotia.driver.helpers.LogoutHelper
import com.garvotia.driver.neon.account.delete.intent.LogoutIntents
import com.garvotia.mvi.model.BaseModel

import kotlin.coroutines.CoroutineContext

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class LogoutModel(
    private val logoutHelper: LogoutHelper,
    private val driverRepo: IDriverRepository,
    private val analytics: AccountDeletionAnalyticsHelper
) : BaseModel<LogoutIntents, LogoutState>(), CoroutineScope {

    /**
     * Null until a `Bind` intent arrives, so any state bound before then is silently skipped.
     */
    private var binding: FragmentLogoutBinding? = null

    override fun bindData(state: LogoutState) {
        binding?.state = state
    }

    override fun publish(intent: LogoutIntents) {
        when (intent) {
            is LogoutIntents.Bind -> bind(intent)
            is LogoutIntents.Logout -> logout()
        }
    }

    private fun bind(intent: LogoutIntents.Bind) {
        binding = intent.binding
    }

    private fun logout() {
        analytics.logDriverLoggedOut()
        logoutHelper.handleLogout(activity)
    }

    override fun onFirstViewRegistered() {
        launch {
            analytics.logVerificationScreenView()
            // A null driver from `fetch` dispatches nothing, leaving the screen on the default
            // empty copy.
            driverRepo.fetch()?.let { driver ->
                dispatchStates(
                    LogoutState(context.getString(R.string.logout_fragment_copy, driver.email))
                )
            }
        }
    }

    override fun onAllViewsUnregistered() {
        // Unbinds before clearing the reference, so a later `bindData` writes nowhere until the
        // next `Bind`.
        binding?.unbind()
        binding = null
    }

    /**
     * Every `launch` in this model runs on `Dispatchers.IO`, including the repository fetch.
     */
    override val coroutineContext: CoroutineContext
        get() = Dispatchers.IO
}
