/*
 * Shows the onboarding welcome screen with log-in, sign-up and looking-for-food buttons. Each
 * button logs an analytics event before it navigates or hands off to the store helper. While the
 * fragment is started, it hides the action bar and paints the status bar with a brand color.
 * onStart saves the previous color and UI flags and onStop restores them, so the two calls must
 * stay paired. The view binding exists only between onCreateView and onDestroyView, and pausing
 * publishes CleanUp to the injected model.
 */
package com.garvotia.driver.onboarding.screens.welcome.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import com.garvotia.driver.R
import com.garvotia.driver.analytics.MitekOnboardingAnalyticsHelper
import com.garvotia.driver.databinding.FragmentOnboardingWelcomeBinding
import com.garvotia.driver.helpers.PlayStoreHelper
import com.garvotia.driver.helpers.safelyNavigateTo
import com.garvotia.driver.neon.MviDaggerFragment
import com.garvotia.driver.onboarding.screens.welcome.intent.WelcomeIntents
import com.garvotia.driver.onboarding.screens.welcome.model.WelcomeModel
import com.garvotia.driver.onboarding.screens.welcome.model.WelcomeState
import javax.inject.Inject
import kotlin.reflect.KClass

class WelcomeFragment: MviDaggerFragment<WelcomeState, WelcomeIntents>(){
    /**
     * Backing field for the binding; null outside the view lifecycle.
     */
    private var _binding: FragmentOnboardingWelcomeBinding? = null

    /**
     * Throws if read before onCreateView or after onDestroyView, because it force-unwraps
     * _binding.
     */
    val binding: FragmentOnboardingWelcomeBinding get() = _binding!!

    @Inject
    lateinit var viewModel: WelcomeModel
    @Inject
    lateinit var playStoreHelper: PlayStoreHelper
    @Inject
    lateinit var analyticsHelper: MitekOnboardingAnalyticsHelper

    /**
     * Status bar color and system UI flags captured just before switching to orange, written back
     * when toOrange is false; both are zero until the first switch.
     */
    private var defaultStatusBarColor: Int = 0
    private var defaultUiVisibility: Int = 0


    override fun render(state: WelcomeState) {
    }

    override val model: WelcomeModel get() {
        return viewModel
    }

    /**
     * Update the style of the status bar on the OS level
     *
     * @param toOrange Whether or not the status bar is orange or the customer's default
     */
    private fun updateStatusBar(toOrange: Boolean = true) {
        // Does nothing while the fragment is detached, so no saving or restoring happens then.
        activity?.let {
            val window = it.window

            if (toOrange) {
                // The values must be captured before they are overwritten, or the restore branch
                // would write back the orange color.
                defaultStatusBarColor = window.statusBarColor
                defaultUiVisibility = window.decorView.systemUiVisibility

                window.statusBarColor = ContextCompat.getColor(it, R.color.cookbook_brand_highlighted)

                // we're not going to have light icons for this, so set to none
                window.decorView.systemUiVisibility = View.SYSTEM_UI_FLAG_VISIBLE
            } else {
                window.statusBarColor = defaultStatusBarColor

                window.decorView.systemUiVisibility = defaultUiVisibility
            }
        }
    }

    override val stateType: KClass<WelcomeState> get() {
        return WelcomeState::class
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // attachToParent is false because the fragment manager attaches the returned root itself.
        _binding = FragmentOnboardingWelcomeBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the binding so the destroyed view is not kept while the fragment instance lives
        // on.
        _binding = null
    }

    override fun onPause() {
        super.onPause()
        // Clears the model's cache each time the screen leaves the foreground.
        viewModel.publish(WelcomeIntents.CleanUp)
    }

    override fun onStart() {
        super.onStart()
        // hide action bar
        if (activity is AppCompatActivity) {
            (activity as AppCompatActivity).supportActionBar?.hide()
        }
        updateStatusBar(true)

    }

    override fun onStop() {
        super.onStop()
        // Restores the status bar, then shows the action bar, undoing onStart in reverse order.
        updateStatusBar(false)
        // show action bar
        if (activity is AppCompatActivity) {
            (activity as AppCompatActivity).supportActionBar?.show()
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.logInButton.setOnClickListener {
            analyticsHelper.logLogIn()
            activity?.safelyNavigateTo(
                navId = R.id.action_login
            )
        }

        // The sign-up button is set visible on every view creation, whatever the layout's default.
        binding.signUpButton.visibility = View.VISIBLE
        binding.signUpButton.setOnClickListener {
            // navigate to Email Address Entry page
            analyticsHelper.logSignUpToDeliver()
            // Passes EXTRA_NEW_ONBOARDING_PROCESS set to true in the argument bundle for the email
            // entry destination.
            activity?.safelyNavigateTo(
                navId = R.id.action_email_address_entry,
                args =  bundleOf("EXTRA_NEW_ONBOARDING_PROCESS" to true)
            )
        }

        binding.lookingForFoodButton.setOnClickListener {
            // open play store, send the user to the diner app page
            analyticsHelper.logLookingForFood()
            playStoreHelper.gotToDinerApp(context)
        }
    }
}
