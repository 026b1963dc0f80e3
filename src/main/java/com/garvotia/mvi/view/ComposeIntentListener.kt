package com.garvotia.mvi.view

import com.garvotia.mvi.intent.MviIntent

/**
 * A view interface for creating view composables that publish intents, implemented by
 * [MviComposeFragment], [MviComposeDialogFragment] and [MviComposeActivity].
 *
 * @param I the model's intent type
 */
interface ComposeIntentListener<in I : MviIntent> {
    /** Entry point for publishing [I]'s, to be called from Compose views */
    fun publishIntent(intent: I)
}
