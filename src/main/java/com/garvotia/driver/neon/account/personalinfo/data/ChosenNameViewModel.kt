/*
 * Drives the chosen-name screen. An Init intent resolves the contact-care button text, and a
 * ContactCare intent publishes a navigation action. Both are dispatched as copies of the last
 * cached ChosenNameState. The same chat check picks both the chat-or-call wording and the
 * chat-or-call destination, so the label and the target agree as long as the toggles don't change
 * between the two calls.
 */
package com.garvotia.driver.neon.account.personalinfo.data

import android.content.Context
import com.garvotia.driver.R
import com.garvotia.driver.neon.account.personalinfo.NavAction
import com.garvotia.driver.neon.account.personalinfo.PersonalInfoIntents
import com.garvotia.driver.neon.account.personalinfo.PersonalInfoStates.ChosenNameState
import com.garvotia.driver.toggle.feature.DisableChatFeatureToggle
import com.garvotia.driver.toggle.featureV2.ReplaceCallsWithChatV2
import com.garvotia.mvi.model.BaseModel
import com.garvotia.mvi.model.MviMessage

class ChosenNameViewModel(
    private val disableChatFeatureToggle: DisableChatFeatureToggle,
    private val replaceCallsWithChatV2Toggle: ReplaceCallsWithChatV2
) : BaseModel<PersonalInfoIntents, ChosenNameState>() {

    /**
     * Read fresh on every access: the latest cached ChosenNameState, or a default one when nothing
     * is cached yet, so each dispatch builds on whatever was last published.
     */
    private val lastState: ChosenNameState
        get() = getFromCache(ChosenNameState::class) ?: ChosenNameState()

    override fun getInitialStates(): List<ChosenNameState> = listOf(ChosenNameState())

    /**
     * Intents other than Init and ContactCare are ignored.
     */
    override fun publish(intent: PersonalInfoIntents) {
        when (intent) {
            is PersonalInfoIntents.Init -> init()
            is PersonalInfoIntents.ContactCare -> contactCare()
            else -> Unit
        }
    }

    private fun contactCare() {
        // Uses the same check as contactCareText, so a button that reads as chat leads to chat
        // care and one that reads as call leads to call care.
        val navAction = if (isChatEnabled()) NavAction.CHAT_CARE else NavAction.CALL_CARE
        dispatchStates(lastState.copy(navAction = MviMessage.packageOneTimePayload(navAction)))
    }

    private fun contactCareText(context: Context): String =
        context.getString(if (isChatEnabled()) R.string.chat_care else R.string.call_care)

    private fun init() {
        // The string lookup needs a Context, so the state is dispatched only inside
        // usingAppContext; the text goes positionally into ChosenNameState's first property.
        usingAppContext {
            val contactCareText = contactCareText(it)
            dispatchStates(lastState.copy(contactCareText))
        }
    }

    // Chat is used only when it isn't globally disabled and the chosen-name screen opts into it
    private fun isChatEnabled(): Boolean = !disableChatFeatureToggle.featureIsOn() && replaceCallsWithChatV2Toggle.useChatForChosenNameScreen
}
