/*
 * Intents for a messages screen: one carries the id of a message to view, the other a
 * NavController.
 */
package com.garvotia.driver.screens.messages.intent

import androidx.navigation.NavController

import com.garvotia.mvi.intent.MviIntent

sealed class MessageIntents: MviIntent {
    data class ViewMessageIntent(val id: String): MessageIntents()
    data class InitIntent(val navController: NavController): MessageIntents()
}
