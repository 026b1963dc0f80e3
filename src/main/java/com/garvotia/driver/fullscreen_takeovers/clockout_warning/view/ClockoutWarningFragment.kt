/*
 * Shows the clock-out warning as a full-screen Compose view and fills it from fragment arguments.
 * getArgs writes a title, a description and an image flag under the companion's keys, and
 * onViewCreated reads them back under the same keys and publishes them to the model as an
 * InitIntent. Each state passed to render is checked for a navigation action, and a DISMISS action
 * pops this screen off the navigation back stack.
 */
package com.garvotia.driver.fullscreen_takeovers.clockout_warning.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.navigation.fragment.findNavController

import com.garvotia.driver.fullscreen_takeovers.clockout_warning.intent.ClockoutWarningIntent
import com.garvotia.driver.fullscreen_takeovers.clockout_warning.model.ClockoutWarningModel
import com.garvotia.driver.fullscreen_takeovers.clockout_warning.model.ClockoutWarningState
import com.garvotia.driver.helpers.ExcludeFromJacocoGeneratedReport
import com.garvotia.localbookbook.ThemedComposeView
import com.garvotia.mvi.view.MviComposeFragment

class ClockoutWarningFragment :
    MviComposeFragment<
            ClockoutWarningState,
            ClockoutWarningIntent,
            ClockoutWarningState.ClockoutWarningUiState
            >() {

    private val viewModel = ClockoutWarningModel()

    @get:ExcludeFromJacocoGeneratedReport
    override val initialUiState
        get() = ClockoutWarningState.ClockoutWarningUiState()

    @get:ExcludeFromJacocoGeneratedReport
    override val model get() = viewModel

    @get:ExcludeFromJacocoGeneratedReport
    override val stateType get() = ClockoutWarningState::class

    @ExcludeFromJacocoGeneratedReport
    override fun render(state: ClockoutWarningState) {
        super.render(state)

        // Only a DISMISS action closes the screen; a null navAction, or any other value, leaves it
        // open.
        when (state.navAction?.deliver()) {
            ClockoutWarningState.NavAction.DISMISS -> {
                dismissSelf()
            }
            else -> Unit
        }
    }

    /**
     * Navigate backwards with navController
     */
    private fun dismissSelf() {
        // A dismiss that arrives after the fragment has been detached is ignored, since
        // findNavController needs a fragment that is still attached to its host.
        if (isAdded) {
            findNavController().popBackStack()
        }
    }

    @ExcludeFromJacocoGeneratedReport
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ) = requireContext().ThemedComposeView {
        ClockoutWarningScreen(mutableUiState, this)
    }

    @ExcludeFromJacocoGeneratedReport
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // This runs after super.onViewCreated. If there are no arguments, the title and
        // description are null and newImage is false; getBoolean also gives false when only that
        // key is missing.
        viewModel.publish(
            ClockoutWarningIntent.InitIntent(
                title = arguments?.getString(TITLE),
                description = arguments?.getString(DESCRIPTION),
                newImage = arguments?.getBoolean(NEW_IMAGE) ?: false
            )
        )
    }

    companion object {
        // fragment args
        const val TITLE = "title"
        const val DESCRIPTION = "description"
        const val NEW_IMAGE = "new_image"

        @JvmStatic
        fun getArgs(title: String?, description: String?, newImage: Boolean): Bundle {
            val bundle = Bundle()
            bundle.putString(TITLE, title)
            bundle.putString(DESCRIPTION, description)
            bundle.putBoolean(NEW_IMAGE, newImage)
            return bundle
        }
    }
}
