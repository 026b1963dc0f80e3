/*
 * Drives the beta status screen: it starts from one state holding a single hard-coded release
 * note, pushes states into the view binding, and turns the other intents into new states. bindData
 * reads the lateinit binding, so a BindingIntent must be published before any state is bound.
 * Removal and survey intents take the cached state, copy it with a message wrapped by
 * MviMessage.packageOneTimePayload, and dispatch the result.
 */
package com.garvotia.driver.neon.account.screens.betastatus.model

import com.garvotia.cookbook.CookbookSimpleDialog
import com.garvotia.driver.R
import com.garvotia.driver.databinding.FragmentBetaStatusBinding
import com.garvotia.driver.neon.account.screens.betastatus.intent.StatusIntents
import com.garvotia.mvi.model.BaseModel
import com.garvotia.mvi.model.MviMessage

class StatusModel : BaseModel<StatusIntents, StatusState>() {

    /**
     * Set only by BindingIntent; reading it earlier throws UninitializedPropertyAccessException.
     */
    lateinit var binding: FragmentBetaStatusBinding

    override fun getInitialStates(): List<StatusState> {
        return listOf(
            StatusState(
                listOf(
                    ReleaseNoteData(
                        "Release 1: We’ve redesigned your account experience",
                        "Manage your driver profile the same way as before, now with a new look.",
                        listOf(
                            "Edit your profile photo, phone number, address and banking info.",
                            "Activate a driver card, or report a lost card without having to contact Care."
                        )
                    )
                )
            )
        )
    }

    override fun bindData(state: StatusState) {
        binding.state = state
    }

    override fun publish(intent: StatusIntents) {
        when (intent) {
            is StatusIntents.BindingIntent ->
                binding = intent.binding
            is StatusIntents.RemovalIntent -> {
                val dialog = CookbookSimpleDialog.Builder(context)
                    .setTitle(R.string.beta_status_dialog_title)
                    .setMessage(R.string.beta_status_dialog_body)
                    .setPositiveButton(R.string.beta_status_dialog_remove)
                    .setNegativeButton(R.string.beta_status_dialog_cancel)
                // The !! throws if no StatusState is cached yet; copy keeps the notes and replaces
                // only dialog, leaving any showSurvey value as it was.
                val states = getFromCache(StatusState::class)!!.copy(dialog = MviMessage.packageOneTimePayload(dialog))
                dispatchStates(states)
            }
            is StatusIntents.SurveyIntent -> {
                val states = getFromCache(StatusState::class)!!.copy(showSurvey = MviMessage.packageOneTimePayload(true))
                dispatchStates(states)
            }
        }
    }
}
