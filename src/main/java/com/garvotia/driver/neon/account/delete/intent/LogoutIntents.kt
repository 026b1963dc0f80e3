/*
 * Intents for the logout screen: `Bind` gives the view binding to the model, and `Logout` starts
 * logging out.
 */
package com.garvotia.driver.neon.account.delete.intent

import com.garvotia.driver.databinding.FragmentLogoutBinding
import com.garvotia.mvi.intent.MviIntent

sealed class LogoutIntents : MviIntent {

    data class Bind(val binding: FragmentLogoutBinding) : LogoutIntents()

    object Logout : LogoutIntents()
}
