/*
 * Shows the first-launch takeover as a Compose screen and turns navigation actions found in
 * rendered FirstLaunchState values into screen changes. A DISMISS action pops this fragment off
 * the back stack; a LEARNING_HUB action resolves a URL on an IO coroutine, opens it in
 * WebViewActivity and then pops. The learning hub migration toggle picks the URL source: an EduMe
 * seamless link when off, the stored driver record when on. With the toggle on, a missing URL logs
 * a failure and starts a driver sync as a second try before showing an error toast. The @Inject
 * fields must be set before launchLearningHub runs, since reading an unset lateinit property
 * throws.
 */
package com.garvotia.driver.fullscreen_takeovers.first_launch.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.compose.ui.platform.ComposeView
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import com.garvotia.data.dao.IDriverRepository
import com.garvotia.data.entities.Driver
import com.garvotia.driver.R
import com.garvotia.driver.analytics.HelpAnalyticsHelper
import com.garvotia.driver.fullscreen_takeovers.first_launch.intent.FirstLaunchIntent
import com.garvotia.driver.fullscreen_takeovers.first_launch.model.FirstLaunchModel
import com.garvotia.driver.fullscreen_takeovers.first_launch.model.FirstLaunchState
import com.garvotia.driver.helpers.EduMeHelper
import com.garvotia.driver.neon.MviDaggerFragment
import com.garvotia.driver.toggle.config.TutorialConfig
import com.garvotia.driver.toggle.feature.LearningHubMigrationFeatureToggle
import com.garvotia.driver.views.WebViewActivity
import com.garvotia.services.domain.driver.IDriverService
import javax.inject.Inject
import kotlin.reflect.KClass
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class FirstLaunchFragment : MviDaggerFragment<FirstLaunchState, FirstLaunchIntent>() {

    /**
     * Created directly rather than injected, so the model lives exactly as long as this fragment
     * instance.
     */
    private val viewModel = FirstLaunchModel()

    @Inject
    lateinit var helpAnalyticsHelper: HelpAnalyticsHelper

    @Inject
    lateinit var tutorialConfig: TutorialConfig

    @Inject
    lateinit var eduMeHelper: EduMeHelper

    @Inject
    lateinit var learningHubMigrationFeatureToggle: LearningHubMigrationFeatureToggle

    @Inject
    lateinit var driverRepository: IDriverRepository

    @Inject
    lateinit var driverService: IDriverService

    override val model: FirstLaunchModel get() = viewModel

    override val stateType: KClass<FirstLaunchState> get() = FirstLaunchState::class

    override fun render(state: FirstLaunchState) {
        // A null navAction, or a null result from deliver(), does nothing; only a delivered action
        // is acted on.
        state.navAction?.deliver()?.apply {
            when (this) {
                FirstLaunchState.NavAction.LEARNING_HUB -> launchLearningHub()
                FirstLaunchState.NavAction.DISMISS -> dismissSelf()
                else -> {}
            }
        }
    }

    private fun dismissSelf() {
        // findNavController throws once the fragment is detached, and both launch paths can call
        // this after an asynchronous fetch.
        if (isAdded) {
            findNavController().popBackStack()
        }
    }

    private fun launchLearningHub() {
        lifecycleScope.launch(Dispatchers.IO) {
            // With the toggle on, a missing driver record yields null, which the check below
            // treats the same as an empty URL.
            val url = if (!learningHubMigrationFeatureToggle.featureIsOn()) {
                eduMeHelper.getSeamlessLinkFromBaseUrl(tutorialConfig.getBaseUrl())
            } else {
                driverRepository.fetch()?.learningHubUrl
            }
            if (url.isNullOrEmpty()) {
                // The toggle is read again here rather than reused from the choice above, so the
                // retry branch follows its current value.
                if (learningHubMigrationFeatureToggle.featureIsOn()) {
                    helpAnalyticsHelper.logLearningHubUrlFetchFailure()
                    // Refetch the driver to get a learning hub URL before giving up
                    driverService.syncDriver(object : IDriverService.DriverSyncListener {
                        override fun onSuccess(driver: Driver) {
                            val learningHubUrl = driver.learningHubUrl
                            if (learningHubUrl != null) {
                                // The activity may be gone or finishing by the time the sync
                                // returns, so the web view is opened only for a live activity.
                                activity?.let { activity ->
                                    if (!activity.isFinishing) {
                                        activity.startActivity(
                                            WebViewActivity.getLaunchIntent(
                                                activity,
                                                activity.getString(R.string.screen_title_help_learninghub),
                                                learningHubUrl
                                            )
                                        )
                                        dismissSelf()
                                    }
                                }
                            } else {
                                helpAnalyticsHelper.logLearningHubUrlRefetchFailure()
                                // The toast needs an attached fragment because getString resolves
                                // through the fragment's resources.
                                if (isAdded) {
                                    Toast.makeText(
                                        context,
                                        getString(R.string.help_entry_tutorials_error),
                                        Toast.LENGTH_LONG
                                    ).show()
                                }
                            }
                        }

                        override fun onFailure(e: Throwable) {
                            helpAnalyticsHelper.logLearningHubUrlRefetchFailure()
                            if (isAdded) {
                                Toast.makeText(
                                    context,
                                    getString(R.string.help_entry_tutorials_error),
                                    Toast.LENGTH_LONG
                                ).show()
                            }
                        }
                    })
                } else {
                    // The coroutine runs on Dispatchers.IO, so the toast is shown after switching
                    // to the main dispatcher.
                    withContext(Dispatchers.Main) {
                        Toast.makeText(context, getString(R.string.help_entry_tutorials_error), Toast.LENGTH_LONG)
                            .show()
                    }
                }
            } else {
                // Starting the activity and popping the back stack are UI work, hence the switch
                // to the main dispatcher.
                withContext(Dispatchers.Main) {
                    activity?.let { activity ->
                        if (!activity.isFinishing) {
                            activity.startActivity(
                                WebViewActivity.getLaunchIntent(
                                    activity,
                                    activity.getString(R.string.screen_title_help_learninghub),
                                    url
                                )
                            )
                            dismissSelf()
                        }
                    }
                }
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        // The screen is given the same FirstLaunchModel instance that the model property exposes,
        // so the UI and render share one model.
        return ComposeView(requireContext()).apply {
            setContent {
                FirstLaunchScreen(viewModel)
            }
        }
    }
}
