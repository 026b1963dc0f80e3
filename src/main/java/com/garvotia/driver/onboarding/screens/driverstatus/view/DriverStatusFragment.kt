/*
 * Shows an onboarding driver's application status screen, turns taps into intents published to the
 * injected model, and draws each state the model emits through render. Every resume shows the
 * spinner and dimmer and asks for a fresh driver status. render then checks, in order: logout, a
 * navigation action, a network error, a general error. Only when none of these applies does it
 * fill in the header, status text, next steps and action button. The view binding exists only
 * between onCreateView and onDestroyView, and back navigation always asks for exit confirmation
 * first.
 */
package com.garvotia.driver.onboarding.screens.driverstatus.view

import android.graphics.Typeface
import android.os.Bundle
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.text.style.StyleSpan
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.lifecycle.lifecycleScope
import com.garvotia.driver.R
import com.garvotia.driver.analytics.MitekOnboardingAnalyticsHelper
import com.garvotia.driver.databinding.FragmentDriverStatusFountainBinding
import com.garvotia.driver.help.WebFragment
import com.garvotia.driver.helpers.safelyNavigateTo
import com.garvotia.driver.helpers.SpannableHelper
import com.garvotia.driver.neon.MviDaggerFragment
import com.garvotia.driver.neon.Navigator
import com.garvotia.driver.neon.global.view.BackArrowListener
import com.garvotia.driver.onboarding.NetworkErrorDialog
import com.garvotia.driver.onboarding.OnboardingActivity
import com.garvotia.driver.onboarding.OnboardingDataStore
import com.garvotia.driver.onboarding.OnboardingExitDialog
import com.garvotia.driver.onboarding.screens.driverstatus.intent.DriverStatusIntents
import com.garvotia.driver.onboarding.screens.driverstatus.model.DriverStatusModel
import com.garvotia.driver.onboarding.screens.driverstatus.model.DriverStatusState
import com.garvotia.driver.preferences.AppDataStore
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlin.reflect.KClass

class DriverStatusFragment : MviDaggerFragment<DriverStatusState, DriverStatusIntents>(), BackArrowListener {

    override val stateType: KClass<DriverStatusState> get() = DriverStatusState::class

    /**
     * Returns the injected viewModel, so the base class and this fragment's listeners publish to
     * the same model instance.
     */
    override val model: DriverStatusModel get() = viewModel

    @Inject
    lateinit var viewModel: DriverStatusModel

    @Inject
    lateinit var appDataStore: AppDataStore

    @Inject
    lateinit var onboardingDataStore: OnboardingDataStore

    @Inject
    lateinit var analyticsHelper: MitekOnboardingAnalyticsHelper

    /**
     * Non-null only between onCreateView and onDestroyView; binding throws through the !! if read
     * outside that window.
     */
    private var _binding: FragmentDriverStatusFountainBinding? = null

    val binding get() = _binding!!

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Opts in to options menu callbacks so the empty onCreateOptionsMenu below replaces any
        // default handling.
        setHasOptionsMenu(true)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentDriverStatusFountainBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the reference so the destroyed view hierarchy is not held by the fragment.
        _binding = null
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        // Intentionally adds no menu items.
    }

    override fun onPause() {
        super.onPause()
        (activity as? OnboardingActivity)?.hideErrorUtilityBanner()
    }

    override fun onResume() {
        super.onResume()
        // Dims the screen before refreshing; it stays dimmed until a rendered state clears it
        // through an error, a navigation action or isLoading being false.
        setSpinAndDim(true)
        viewModel.publish(DriverStatusIntents.RefreshDriverStatus)
    }

    override fun onStart() {
        super.onStart()
        (activity as AppCompatActivity).supportActionBar?.hide()
    }

    override fun onStop() {
        super.onStop()
        (activity as AppCompatActivity).supportActionBar?.show()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        with(binding) {
            termsOfUse.run {
                val termAndConditions = getString(R.string.terms_of_use)
                // The whole string is passed as the substring, so the entire text becomes the
                // link; LinkMovementMethod is what lets the ClickableSpan receive taps.
                text = with(SpannableHelper) { termAndConditions.applySpanToSubstring(TermsSpan(), termAndConditions) }
                movementMethod = LinkMovementMethod.getInstance()
            }
            privacyPolicy.run {
                val privacyPolicy = getString(R.string.privacy_policy)
                text = with(SpannableHelper) { privacyPolicy.applySpanToSubstring(PrivacySpan(), privacyPolicy) }
                movementMethod = LinkMovementMethod.getInstance()
            }
            driverFaq.setOnClickListener {
                viewModel.publish(DriverStatusIntents.ViewDriverFAQ)
            }
            contactUs.setOnClickListener {
                viewModel.publish(DriverStatusIntents.ContactUs)
            }
            signOut.setOnClickListener {
                // Publishes Logout only while the fragment is added and shown.
                if (isVisible) {
                    viewModel.publish(DriverStatusIntents.Logout)
                }
            }
        }

        // Runs on the IO dispatcher each time the view is created; being in lifecycleScope, it is
        // cancelled if the fragment is destroyed first.
        lifecycleScope.launch(Dispatchers.IO) {
            appDataStore.clearDeepLinkItem()
            onboardingDataStore.clear()
        }
    }

    override fun render(state: DriverStatusState) {
        // Logout ends this activity and the activities beneath it in the task, and nothing else is
        // rendered.
        if (state.logout) {
            activity?.finishAffinity()
            return
        }

        val navAction = state.navAction?.deliver()
        if (navAction != null) {
            setSpinAndDim(false)
            // User-initiated actions go through safelyNavigateTo; others require the host activity
            // to implement Navigator.
            if (state.isUserAction) {
                activity?.safelyNavigateTo(navAction.destinationId, navAction.args)
            } else {
                (activity as Navigator).navigateTo(navAction.destinationId, navAction.args)
            }
            return
        }

        val isNetworkError = state.isNetworkError
        if (isNetworkError) {
            setSpinAndDim(false)
            context?.let {
                // The dialog's callback republishes the same refresh intent that onResume sends.
                NetworkErrorDialog.show(it, childFragmentManager) {
                    viewModel.publish(DriverStatusIntents.RefreshDriverStatus)
                }
            }
            return
        }

        val isError = state.isError
        if (isError) {
            setSpinAndDim(false)
            (activity as? OnboardingActivity)?.showUtilityErrorBanner(getString(R.string.something_went_wrong_try_again_error))
            return
        }

        handleDriverStatusState(state)
    }

    private fun handleDriverStatusState(state: DriverStatusState) {
        // isLoading drives both the dimmed spinner and, below, whether the buttons are enabled.
        setSpinAndDim(state.isLoading)

        state.applicantFirstName?.let {
            with(binding) {
                header.text = getString(R.string.driver_status_header, it)
            }
        }

        state.onboardingOverallStatus?.run {
            // Logs the status name on every render that reaches this point, so repeated states log
            // repeatedly.
            analyticsHelper.logOnboardingStatus(this.name)
        }

        with(binding) {
            setSecondaryButtonsEnabled(!state.isLoading)

            actionButton.visibility = if (state.isActionButtonVisible) View.VISIBLE else View.GONE
            if (state.isActionButtonVisible) {
                state.actionButtonText?.let { actionButton.text = getString(it) }
                // The listener is replaced on each render and captures that render's state; a url
                // takes precedence over actionButtonNav, and a missing funnelTitle falls back to
                // the top bar title.
                actionButton.setOnClickListener { v ->
                    state.onboardingOverallStatus?.run {
                        analyticsHelper.logOnboardingStatusAction(this.name)
                    }
                    if (state.url != null) {
                        val args = WebFragment.getArguments(
                            state.funnelTitle ?: v.context.getString(R.string.driver_status_topbar_title),
                            state.url,
                            true,
                            true
                        )
                        activity?.safelyNavigateTo(R.id.action_open_url, args)
                    } else {
                        // Navigates only when deliver() returns an action; otherwise the tap does
                        // nothing beyond the analytics call.
                        state.actionButtonNav?.deliver()?.let { action ->
                            activity?.safelyNavigateTo(action.destinationId, action.args)
                        }
                    }
                }
            }
            state.applicationStatusText?.let {
                applicationStatus.text = getString(it)
                // applicationStatusColor is a color resource id, applied only when status text is
                // present.
                applicationStatus.setTextColor(ContextCompat.getColor(applicationStatus.context, state.applicationStatusColor))
            }
            // With a format like "Finish by %1$s" and arg "Monday", the arg is both inserted and
            // passed as the substring to bold; a null nextStepsText clears the body to an empty
            // string.
            nextStepsBody.text = state.nextStepsText?.let {
                if (state.nextStepsTextArg == null) {
                    getString(it)
                } else {
                    val nextStepText = getString(it, state.nextStepsTextArg)
                    nextStepText.let { s ->
                        with(SpannableHelper) { s.applySpanToSubstring(StyleSpan(Typeface.BOLD), state.nextStepsTextArg) }
                    }
                }
            } ?: ""
        }
    }

    /**
     * contactUs is not included, so it stays enabled while loading.
     */
    private fun setSecondaryButtonsEnabled(enabled: Boolean) {
        with(binding) {
            actionButton.isEnabled = enabled
            driverFaq.isEnabled = enabled
            privacyPolicy.isEnabled = enabled
            termsOfUse.isEnabled = enabled
            signOut.isEnabled = enabled
        }
    }

    private fun setSpinAndDim(spinning: Boolean = true) {
        // Spinner visibility is the single source of truth for both views; if it already matches
        // the request, nothing changes.
        if (with(binding) { spinner.visibility == View.VISIBLE } == spinning) {
            return
        }

        with(binding) {
            spinner.visibility = if (spinning) View.VISIBLE else View.GONE
            dimmer.visibility = if (spinning) View.VISIBLE else View.GONE
        }
    }

    /**
     * Tapping the terms text publishes ViewTerms instead of opening a URL directly.
     */
    inner class TermsSpan : ColoredLinkSpan() {
        override fun onClick(widget: View) {
            viewModel.publish(DriverStatusIntents.ViewTerms)
        }
    }

    /**
     * Tapping the privacy text publishes ViewPrivacyPolicy.
     */
    inner class PrivacySpan : ColoredLinkSpan() {
        override fun onClick(widget: View) {
            viewModel.publish(DriverStatusIntents.ViewPrivacyPolicy)
        }
    }

    /**
     * Shared styling for both links: underlined, in the secondary text color; context!! requires
     * the fragment to be attached whenever the text is drawn.
     */
    abstract inner class ColoredLinkSpan : ClickableSpan() {
        override fun updateDrawState(ds: TextPaint) {
            super.updateDrawState(ds)
            ds.isUnderlineText = true
            ds.color = ContextCompat.getColor(context!!, R.color.cookbook_text_secondary)
        }
    }

    override fun onBackArrowSelected(): Boolean {
        // The toolbar back arrow and system back share one path.
        return onBackNavigation()
    }

    override fun onBackNavigation(): Boolean {
        // Returns true right away so back is consumed whatever the user picks; only confirming
        // navigates to the welcome screen.
        OnboardingExitDialog.show(requireContext(), childFragmentManager, null) {
            activity?.safelyNavigateTo(R.id.action_return_to_welcome_screen)
        }
        return true
    }
}
