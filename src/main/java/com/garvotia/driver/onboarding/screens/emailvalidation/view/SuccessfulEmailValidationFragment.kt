/*
 * Shows the screen confirming a validated email and continues onboarding to phone-number
 * validation. render reacts only once the state reaches INIT_COMPLETED. It then fills the body
 * text with the email and wires the continue button. The back arrow and system back both open the
 * onboarding exit dialog. The view binding exists only between onCreateView and onDestroyView, so
 * every UI step must run inside that window.
 */
package com.garvotia.driver.onboarding.screens.emailvalidation.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.garvotia.driver.R
import com.garvotia.driver.databinding.FragmentEmailSuccessfulValidationBinding
import com.garvotia.driver.helpers.safelyNavigateTo
import com.garvotia.driver.neon.MviDaggerFragment
import com.garvotia.driver.neon.global.view.BackArrowListener
import com.garvotia.driver.onboarding.OnboardingActivity
import com.garvotia.driver.onboarding.OnboardingExitDialog
import com.garvotia.driver.onboarding.screens.emailvalidation.intent.EmailValidationIntents
import com.garvotia.driver.onboarding.screens.emailvalidation.model.EmailValidationModel
import com.garvotia.driver.onboarding.screens.emailvalidation.model.EmailValidationStage
import com.garvotia.driver.onboarding.screens.emailvalidation.model.EmailValidationState
import java.lang.ref.WeakReference
import javax.inject.Inject

class SuccessfulEmailValidationFragment :
    MviDaggerFragment<EmailValidationState, EmailValidationIntents>(), BackArrowListener {

    @Inject
    lateinit var viewModel: EmailValidationModel

    /**
     * Hands the injected viewModel to MviDaggerFragment; reading it before injection throws
     * because the field is lateinit.
     */
    override val model get() = viewModel

    private var _binding: FragmentEmailSuccessfulValidationBinding? = null
    /**
     * Throws if read before onCreateView or after onDestroyView, since _binding is null outside
     * that window.
     */
    val binding get() = _binding!!

    override fun render(state: EmailValidationState) {
        // Only INIT_COMPLETED changes the UI; every other stage is ignored, so the screen stays as
        // inflated until then.
        when (state.stage) {
            EmailValidationStage.INIT_COMPLETED -> this.initUI(state.email)
            else -> {
            }
        }
    }

    private fun initUI(email: String?) {
        // With a null email the body keeps its layout text, but the continue button below is still
        // wired.
        email?.let {
            binding.emailSuccessfulValidationBody.text =
                getString(R.string.email_validation_success_body, email)
            // Called after the formatted body is set, so it gets the view already holding the
            // string with the email in it.
            EmailValidationFragment.buildBoldEmailText(
                binding.emailSuccessfulValidationBody.context,
                binding.emailSuccessfulValidationBody,
                email
            )
        }

        binding.continueButton.setOnClickListener {
            // Passes an empty Bundle, so the next screen receives no arguments.
            activity?.safelyNavigateTo(R.id.action_validate_phone_number, Bundle())
        }
    }

    override val stateType get() = EmailValidationState::class

    override fun onBackArrowSelected(): Boolean {
        // The back arrow reuses the system-back path, so both open the same exit dialog.
        onBackNavigation()
        return true
    }
    override fun onBackNavigation(): Boolean {
        // On confirm, the screen navigates up only when the host is an OnboardingActivity; with
        // any other host nothing happens.
        OnboardingExitDialog.show(
            WeakReference(this),
            childFragmentManager) {
            (activity as? OnboardingActivity)?.navigateUp()
        }
        // Back is reported as handled as soon as the dialog is shown, whatever the user then
        // picks.
        return true
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentEmailSuccessfulValidationBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Cleared after the super call so the binding getter no longer reaches views of the
        // destroyed layout.
        _binding = null
    }
}
