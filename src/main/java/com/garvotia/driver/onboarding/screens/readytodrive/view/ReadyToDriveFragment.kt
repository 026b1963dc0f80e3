/*
 * Shows the intro screen with a single action button. A debounced click logs analytics and
 * publishes GetStarted to the model, and the resulting ReadyToDriveState comes back through
 * render. render launches the delivered Intent and finishes the host activity, or shows an error
 * snackbar when the state carries no message. The action bar is hidden between onStart and onStop,
 * and the shown events are logged each time the view is created.
 */
package com.garvotia.driver.onboarding.screens.readytodrive.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import com.garvotia.common.util.DebouncedOnClickListener
import com.garvotia.driver.R
import com.garvotia.driver.analytics.MitekOnboardingAnalyticsHelper
import com.garvotia.driver.analytics.appsflyer.onboarding.OnboardingAppsflyerAnalyticsHelper
import com.garvotia.driver.databinding.FragmentReadyToDriveBinding
import com.garvotia.driver.neon.MviDaggerFragment
import com.garvotia.driver.neon.common.SnackbarController
import com.garvotia.driver.neon.global.view.BackArrowListener
import com.garvotia.driver.onboarding.screens.readytodrive.intent.ReadyToDriveIntents
import com.garvotia.driver.onboarding.screens.readytodrive.model.ReadyToDriveModel
import com.garvotia.driver.onboarding.screens.readytodrive.model.ReadyToDriveState
import javax.inject.Inject
import kotlin.reflect.KClass

/**
 * **********************************
 * INTRO/WELCOME SCREEN
 * **********************************
 */
class ReadyToDriveFragment : MviDaggerFragment<ReadyToDriveState, ReadyToDriveIntents>(),
    BackArrowListener {

    override val stateType: KClass<ReadyToDriveState> = ReadyToDriveState::class

    lateinit var viewModel: ReadyToDriveModel
    override val model: ReadyToDriveModel
        get() = viewModel

    /**
     * It is replaced on every onCreateView and read in onViewCreated, so it is valid only after
     * inflation.
     */
    lateinit var binding: FragmentReadyToDriveBinding

    @Inject
    lateinit var snackbarController: SnackbarController

    override fun render(state: ReadyToDriveState) {
        // A null message is the model's error state (dispatchError); one already delivered shows nothing.
        state.intent?.deliver()?.let {
            startActivity(it)
            // Finishing the host right after startActivity removes it from the back stack, so
            // backing out of the new activity does not return to this screen.
            activity?.finish()
        }
        if (state.intent == null) showErrorSnackbar()
    }

    private fun showErrorSnackbar() {
        // When the fragment is detached, activity is null and no snackbar is shown.
        activity?.apply {
            snackbarController.showError(getString(R.string.something_went_wrong_try_again_error), this)
        }
    }

    @Inject
    lateinit var analyticsHelper: MitekOnboardingAnalyticsHelper

    @Inject
    lateinit var onboardingAppsflyerAnalyticsHelper: OnboardingAppsflyerAnalyticsHelper

    /**
     * The arrow delegates to onBackNavigation, so it gets the same true result.
     */
    override fun onBackArrowSelected() = onBackNavigation()

    /**
     * Returns true, so back is reported as handled; the button keeps its logged, debounced publish.
     */
    override fun onBackNavigation(): Boolean {
        return true
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentReadyToDriveBinding.inflate(inflater)
        return binding.root
    }

    override fun onStart() {
        super.onStart()
        (activity as? AppCompatActivity)?.supportActionBar?.hide()
    }

    override fun onStop() {
        super.onStop()
        (activity as? AppCompatActivity)?.supportActionBar?.show()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // analytics
        binding.actionBtn.setOnClickListener(object : DebouncedOnClickListener() {
            override fun onDebouncedClick(view: View) {
                // The tap is logged before the intent is handed to the model.
                analyticsHelper.logGetStarted()
                viewModel.publish(ReadyToDriveIntents.GetStarted)
            }
        })

        // This runs on every view creation, so a recreated view logs both shown events again.
        analyticsHelper.logGetStartedShown()
        onboardingAppsflyerAnalyticsHelper.logGetStartedShown()
    }
}
