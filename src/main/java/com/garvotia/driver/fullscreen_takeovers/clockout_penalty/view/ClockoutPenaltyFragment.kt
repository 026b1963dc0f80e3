/*
 * Shows a full-screen clockout penalty screen in Compose, starts its model with values taken from
 * the fragment arguments, and closes itself when a rendered state asks. After the view is created,
 * it reads four values from the arguments bundle and publishes them as an init intent to the model
 * it owns. Callers build that bundle with getArgs. Each rendered state may carry a navigation
 * action, and its only case pops the back stack.
 */
package com.garvotia.driver.fullscreen_takeovers.clockout_penalty.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.navigation.fragment.findNavController
import com.garvotia.driver.fullscreen_takeovers.clockout_penalty.intent.ClockoutPenaltyIntent
import com.garvotia.driver.fullscreen_takeovers.clockout_penalty.model.ClockoutPenaltyModel
import com.garvotia.driver.fullscreen_takeovers.clockout_penalty.model.ClockoutPenaltyState
import com.garvotia.driver.helpers.ExcludeFromJacocoGeneratedReport
import com.garvotia.localbookbook.ThemedComposeView
import com.garvotia.mvi.view.MviComposeFragment
import kotlin.reflect.KClass

class ClockoutPenaltyFragment :
    MviComposeFragment<ClockoutPenaltyState, ClockoutPenaltyIntent, ClockoutPenaltyState.ClockoutPenaltyUiState>() {

    /**
     * Created once per fragment instance; the model override below returns this same object
     * instead of building a new one.
     */
    private val viewModel = ClockoutPenaltyModel()

    @get:ExcludeFromJacocoGeneratedReport
    override val initialUiState: ClockoutPenaltyState.ClockoutPenaltyUiState
        get() = ClockoutPenaltyState.ClockoutPenaltyUiState()

    @get:ExcludeFromJacocoGeneratedReport
    override val model: ClockoutPenaltyModel
        get() = viewModel

    override fun render(state: ClockoutPenaltyState) {
        super.render(state)
        // navAction is optional, and nothing happens when it or deliver() gives null; the base
        // render always runs first.
        state.navAction?.deliver()?.let {
            when (it) {
                ClockoutPenaltyState.NavAction.DISMISS -> dismissSelf()
            }
        }
    }

    private fun dismissSelf() {
        // When the fragment is not attached, the pop is skipped, so a state that arrives after
        // detachment does nothing.
        if (isAdded) {
            findNavController().popBackStack()
        }
    }

    @get:ExcludeFromJacocoGeneratedReport
    override val stateType: KClass<ClockoutPenaltyState>
        get() = ClockoutPenaltyState::class

    @ExcludeFromJacocoGeneratedReport
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return requireContext().ThemedComposeView {
            ClockoutPenaltyScreen(mutableUiState, this@ClockoutPenaltyFragment)
        }
    }

    @ExcludeFromJacocoGeneratedReport
    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?
    ) {
        super.onViewCreated(view, savedInstanceState)

        // A missing arguments bundle gives null for the three strings and false for the image
        // flag, so the model must accept nulls.
        viewModel.publish(
            ClockoutPenaltyIntent.InitIntent(
                arguments?.getString(PENALTY_EXPIRATION_TIME),
                arguments?.getString(TITLE),
                arguments?.getString(DESCRIPTION),
                arguments?.getBoolean(NEW_IMAGE) ?: false
            )
        )
    }

    companion object {
        const val PENALTY_EXPIRATION_TIME = "penalty_expiration_time"
        const val TITLE = "title"
        const val DESCRIPTION = "description"
        const val NEW_IMAGE = "new_image"

        /**
         * Writes the same keys onViewCreated reads, so values round-trip: getArgs(null, "T", null,
         * true) becomes InitIntent(null, "T", null, true).
         */
        @JvmStatic
        fun getArgs(expirationTime: String?, title: String?, description: String?, newImage: Boolean): Bundle {
            return Bundle().apply {
                putString(PENALTY_EXPIRATION_TIME, expirationTime)
                putString(TITLE, title)
                putString(DESCRIPTION, description)
                putBoolean(NEW_IMAGE, newImage)
            }
        }
    }
}
