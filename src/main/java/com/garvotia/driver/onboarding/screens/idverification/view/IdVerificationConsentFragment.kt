/*
 * Runs the ID-verification consent screen: it turns checkbox, submit, privacy-link and back
 * actions into IdVerificationIntents published to the injected model, and renders each
 * IdVerificationState into the submit button's enabled state, a document-type bottom sheet, or
 * navigation. onViewCreated picks the body and checkbox wording once, from whether biometric
 * selfie is enabled, and wires the listeners. render handles a pending navigation action before it
 * looks at the stage. Backing out opens an exit dialog whose callback opens a hybrid exit URL or
 * returns to the welcome screen, and onPause dismisses any open sheet and publishes CleanUp.
 */
package com.garvotia.driver.onboarding.screens.idverification.view

import android.os.Bundle
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import com.garvotia.common.util.DebouncedOnClickListener
import com.garvotia.driver.R
import com.garvotia.driver.analytics.MitekOnboardingAnalyticsHelper
import com.garvotia.driver.databinding.FragmentOnboardingIdVerificationConsentBinding
import com.garvotia.driver.helpers.SpannableHelper
import com.garvotia.driver.helpers.hideSoftKeyboard
import com.garvotia.driver.helpers.safelyNavigateTo
import com.garvotia.driver.neon.MviDaggerFragment
import com.garvotia.driver.neon.Navigator
import com.garvotia.driver.neon.global.view.BackArrowListener
import com.garvotia.driver.onboarding.OnboardingActivity
import com.garvotia.driver.onboarding.OnboardingExitDialog
import com.garvotia.driver.onboarding.screens.idverification.intent.IdVerificationIntents
import com.garvotia.driver.onboarding.screens.idverification.model.IdVerificationModel
import com.garvotia.driver.onboarding.screens.idverification.model.IdVerificationStage
import com.garvotia.driver.onboarding.screens.idverification.model.IdVerificationState
import com.garvotia.localbookbook.SelectionBottomActionSheet
import java.lang.ref.WeakReference
import javax.inject.Inject
import kotlin.reflect.KClass

class IdVerificationConsentFragment : MviDaggerFragment<IdVerificationState, IdVerificationIntents>(), BackArrowListener {

    @Inject
    lateinit var viewModel: IdVerificationModel

    @Inject
    lateinit var analyticsHelper: MitekOnboardingAnalyticsHelper

    /**
     * Assigned in onCreateView; onViewCreated and render read it, so they must not run before the
     * view is inflated.
     */
    lateinit var binding: FragmentOnboardingIdVerificationConsentBinding
    /**
     * Kept only so onPause can dismiss the sheet; each showing replaces the previous reference.
     */
    private var selectionBottomActionSheet: SelectionBottomActionSheet? = null

    companion object {
        /**
         * Argument key read by checkIfBiometricEnabled; a stored true means the biometric selfie
         * is off.
         */
        const val BIOMETRIC_SELFIE_DISABLED = "biometric_selfie_disabled"
    }

    override val model: IdVerificationModel
        get() = viewModel

    override val stateType: KClass<IdVerificationState> get() = IdVerificationState::class

    override fun render(state: IdVerificationState) {
        // A navigation action from deliver() takes priority: the button is disabled before
        // navigating, and the return skips the stage handling below.
        state.navAction
            ?.deliver()
            ?.let {
                binding.submitConsent.isEnabled = false
                (activity as Navigator).navigateTo(it.destinationId, it.args)
                return
            }

        // Stages not listed leave the button and the sheet untouched.
        when (state.stage) {
            IdVerificationStage.ID_VERIFICATION_CONSENT_APPROVED -> binding.submitConsent.isEnabled = true
            IdVerificationStage.ID_VERIFICATION_CONSENT_NOT_APPROVED -> binding.submitConsent.isEnabled = false
            // A new sheet is built and shown each time render sees this stage.
            IdVerificationStage.SHOW_IDENTIFICATION_MODE_SELECTION -> showIdentificationModeBottomSheet()
            else -> {
            }
        }
    }

    private fun checkIfBiometricEnabled(): Boolean {
        // Without arguments biometrics stay off. An explicit "disabled" argument wins; otherwise the hybrid
        // extra decides.
        val args = arguments ?: return false
        val isBiometricSelfieEnabled = args.takeIf {
            it.containsKey(BIOMETRIC_SELFIE_DISABLED)
        }?.let {
            // The default true is used only when the key exists but holds no Boolean, so
            // biometrics then count as off. Example: the key holding false gives !false = true, so
            // biometrics are enabled.
            val isDisabled = it.getBoolean(BIOMETRIC_SELFIE_DISABLED, true)
            !isDisabled
        } ?: OnboardingActivity.getHybridBooleanExtra(
            this,
            "hybrid_biometricSelfieEnabled"
        ) ?: false
        return isBiometricSelfieEnabled
    }

    private fun navigateOnEarlyExit(fragment: IdVerificationConsentFragment) {
        // A null or empty URL returns to the welcome screen. Otherwise the URL goes to the portal
        // launcher, and nothing happens if the activity is not an OnboardingActivity.
        val onExitUrl = OnboardingActivity.getHybridStringExtra(fragment, "hybrid_onEarlyExitUrl")
        if (onExitUrl.isNullOrEmpty()) {
            activity?.let { it.safelyNavigateTo(R.id.action_return_to_welcome_screen) }
        } else {
            (activity as? OnboardingActivity)?.launchApplicantV2Portal(onExitUrl)
        }
    }

    private fun showIdentificationModeBottomSheet() {

        // A detached fragment has no context, so no sheet is shown.
        val context = context ?: return

        val builder = SelectionBottomActionSheet.Companion.Builder(context)
            .setTitle(getString(R.string.onboarding_identification_mode_title))
            .setLabelIds(
                intArrayOf(
                    R.string.onboarding_identification_mode_driver_license,
                    R.string.onboarding_identification_mode_state_id,
                    R.string.onboarding_identification_mode_passport
                )
            )
            .onClickListener {

                // The listener receives the chosen label's string resource id. Ids outside the
                // three labels publish nothing.
                val result: IdVerificationIntents = when (it as Int) {
                    R.string.onboarding_identification_mode_driver_license -> IdVerificationIntents.BeginDriverLicenceVerification
                    R.string.onboarding_identification_mode_passport -> IdVerificationIntents.BeginPassportVerification
                    R.string.onboarding_identification_mode_state_id -> IdVerificationIntents.BeginIDVerification
                    else -> return@onClickListener
                }
                viewModel.publish(result)
            }

        selectionBottomActionSheet = builder.show(childFragmentManager)
    }

    override fun onBackArrowSelected(): Boolean = onBackNavigation()

    /**
     * Always returns true, consuming the back press; the screen is left only through the exit
     * dialog's callback.
     */
    override fun onBackNavigation(): Boolean {
        hideSoftKeyboard()
        OnboardingExitDialog.show(WeakReference(this), childFragmentManager) {
            navigateOnEarlyExit(this)
        }
        return true
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentOnboardingIdVerificationConsentBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onPause() {
        super.onPause()
        // dismiss the bottom sheet if it is shown
        selectionBottomActionSheet?.dismiss()
        // CleanUp is published on every pause, even when no sheet was open.
        viewModel.publish(IdVerificationIntents.CleanUp)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Computed once per view creation; both the body and the checkbox wording depend on it.
        val isBiometricSelfieEnabled = checkIfBiometricEnabled()
        binding.body.let {
            // The privacy-policy wording inside the chosen body text gets a PrivacySpan, which
            // makes it the tappable link.
            it.text = with(SpannableHelper) { (if (isBiometricSelfieEnabled) {
                    getString(R.string.id_verification_consent_body)
                } else {
                    getString(R.string.id_verification_biometric_disabled_consent_body)
                }).applySpanToSubstring(
                PrivacySpan(),
                getString(R.string.privacy_policy)
            ) }
            // Without LinkMovementMethod the TextView would not route taps to the ClickableSpan.
            it.movementMethod = LinkMovementMethod.getInstance()
        }
        binding.consentCheckbox.let {
            // Every check change publishes the new value; the button's enabled state then follows
            // the stage that render receives.
            it.setOnCheckedChangeListener { _, isChecked ->
                viewModel.publish(IdVerificationIntents.HandleIdVerificationConsent(isChecked))
            }
            it.text = if (isBiometricSelfieEnabled) {
                getString(R.string.id_verification_consent_checkbox)
            } else {
                getString(R.string.id_verification_biometric_disabled_consent_checkbox)
            }
        }
        binding.submitConsent.setOnClickListener(object : DebouncedOnClickListener() {
            override fun onDebouncedClick(view: View) {
                analyticsHelper.logSubmitConsent()
                // The hybrid driverLicenseRequired extra is read at click time and passed as it
                // is, so SubmitConsent gets null when the extra is absent.
                viewModel.publish(
                    IdVerificationIntents.SubmitConsent(
                        OnboardingActivity.getHybridBooleanExtra(
                            this@IdVerificationConsentFragment,
                            "hybrid_driverLicenseRequired"
                        )
                    )
                )
            }
        })
    }

    inner class PrivacySpan : ColoredLinkSpan() {
        /**
         * A tap only publishes an intent; this span does not navigate by itself.
         */
        override fun onClick(widget: View) {
            viewModel.publish(IdVerificationIntents.ViewPrivacyPolicy)
        }
    }

    abstract inner class ColoredLinkSpan : ClickableSpan() {
        override fun updateDrawState(ds: TextPaint) {
            super.updateDrawState(ds)
            ds.isUnderlineText = true
            // requireNotNull throws if the span is drawn while the fragment has no context.
            ds.color = ContextCompat.getColor(
                requireNotNull(context),
                R.color.cookbook_interactive_normal
            )
        }
    }
}
