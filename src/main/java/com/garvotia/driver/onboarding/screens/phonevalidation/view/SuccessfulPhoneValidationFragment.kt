/*
 * Shows the screen that confirms a validated phone number and lets the user continue onboarding.
 * The shared PhoneValidationModel formats the number from the fragment arguments, and the screen
 * places it in the body text. Tapping continue disables the button and publishes SuccessContinue
 * to the model. The model's states come back through render. It first handles one-shot events that
 * launch the applicant portal or navigate, and otherwise reacts to error stages with a snackbar or
 * a retry dialog and re-enables the button. Back navigation always asks for confirmation through
 * the exit dialog.
 */
package com.garvotia.driver.onboarding.screens.phonevalidation.view

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.garvotia.common.exceptions.logging.DegradedPerformanceUtil
import com.garvotia.common.exceptions.onboarding.NavigationControllerException
import com.garvotia.driver.R
import com.garvotia.driver.databinding.FragmentPhoneNumberSuccessfulValidationBinding
import com.garvotia.driver.helpers.safelyNavigateTo
import com.garvotia.driver.neon.MviDaggerFragment
import com.garvotia.driver.neon.common.SnackbarController
import com.garvotia.driver.neon.global.view.BackArrowListener
import com.garvotia.driver.onboarding.NetworkErrorDialog
import com.garvotia.driver.onboarding.OnboardingActivity
import com.garvotia.driver.onboarding.OnboardingExitDialog
import com.garvotia.driver.onboarding.screens.phonevalidation.intent.PhoneValidationIntents
import com.garvotia.driver.onboarding.screens.phonevalidation.intent.PhoneValidationIntents.SuccessContinue
import com.garvotia.driver.onboarding.screens.phonevalidation.model.PhoneValidationModel
import com.garvotia.driver.onboarding.screens.phonevalidation.model.PhoneValidationStage
import com.garvotia.driver.onboarding.screens.phonevalidation.model.PhoneValidationState
import java.lang.ref.WeakReference
import javax.inject.Inject
import kotlin.reflect.KClass

class SuccessfulPhoneValidationFragment : MviDaggerFragment<PhoneValidationState, PhoneValidationIntents>(),
    BackArrowListener {

    @Inject
    lateinit var snackbarController: SnackbarController

    @Inject
    lateinit var degradedPerformanceUtil: DegradedPerformanceUtil

    private var _binding: FragmentPhoneNumberSuccessfulValidationBinding? = null
    /**
     * Usable only between onCreateView and onDestroyView; reading it outside that window throws,
     * because _binding is null then.
     */
    val binding get() = _binding!!

    @Inject
    lateinit var viewModel: PhoneValidationModel
    override val model: PhoneValidationModel get() = viewModel
    override val stateType: KClass<PhoneValidationState> get() = PhoneValidationState::class

    /**
     * The toolbar back arrow gets the same confirmation as system back.
     */
    override fun onBackArrowSelected(): Boolean = onBackNavigation()

    /**
     * Returns true so back counts as handled; the activity's navigateUp runs only if the user
     * confirms in the dialog.
     */
    override fun onBackNavigation(): Boolean {
        OnboardingExitDialog.show(WeakReference(this), childFragmentManager) {
            (activity as? OnboardingActivity)?.navigateUp()
        }
        return true
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = FragmentPhoneNumberSuccessfulValidationBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Cleared so the destroyed view hierarchy is not held; later calls to enableActionBtn then
        // do nothing.
        _binding = null
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, so a button disabled by an earlier tap is usable again when the
        // user returns to this screen.
        enableActionBtn()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // If formatting yields null, the raw argument is shown instead; if both are null, the body
        // text is left as inflated.
        val formattedPhoneNumber = viewModel.getFormattedPhoneNumber(
            arguments?.getString(Intent.EXTRA_PHONE_NUMBER)
        )
        setPhoneSuccessfulValidationText(
            view.context,
            formattedPhoneNumber ?: arguments?.getString(Intent.EXTRA_PHONE_NUMBER)
        )
        binding.continueButton.setOnClickListener { button ->
            // Prevent repeated taps until the request finishes
            button.isEnabled = false
            // The button stays disabled until render re-enables it on ERROR or
            // CREATE_APPLICANT_NETWORK_ERROR, or until onResume runs.
            viewModel.publish(SuccessContinue("YOUR_APP_ID"))
        }
    }

    override fun render(state: PhoneValidationState) {

        // The portal launch takes priority: when it delivers true, the navigation target and stage
        // of this state are not examined.
        if (state.launchApplicantPortal?.deliver() == true) {
            (activity as? OnboardingActivity)?.apply {
                // Moves back to the welcome screen before the activity launches the portal.
                safelyNavigateTo(R.id.action_return_to_welcome_screen)
                launchApplicantV2Portal()
            }
        } else {
            // A delivered navigation target ends render early, so stage handling is skipped for
            // that state.
            val navAction = state.navigateToTarget?.deliver()
            if (navAction != null) {
                with(navAction) {
                    // On failure, the fragment name, the target (this is navAction here) and the
                    // exception message are recorded, then a generic error snackbar is shown
                    // instead of crashing.
                    try {
                        safelyNavigateTo(destinationId, args)
                    } catch (exception: Exception) {
                        degradedPerformanceUtil.recordException(
                            NavigationControllerException(
                                "Navigation error in ${SuccessfulPhoneValidationFragment::class.java.simpleName} while " +
                                    "trying to reach: $this; ${exception.message}"
                            )
                        )
                        showErrorSnackbar(getString(R.string.something_went_wrong_try_again_error))
                    }
                }
                return
            }
            // Any other stage needs no view change here.
            when (state.stage) {
                PhoneValidationStage.ERROR -> {
                    showErrorSnackbar(getString(R.string.something_went_wrong_try_again_error))
                    enableActionBtn()
                }
                PhoneValidationStage.CREATE_APPLICANT_NETWORK_ERROR -> {
                    // Without an attached context nothing happens, not even re-enabling the
                    // button.
                    context?.let {
                        enableActionBtn()
                        // Retrying from the dialog publishes the same SuccessContinue as the
                        // button, but leaves the button enabled.
                        NetworkErrorDialog.show(it, childFragmentManager) {
                            viewModel.publish(SuccessContinue("YOUR_APP_ID"))
                        }
                    }
                }
                else -> Unit
            }
        }
    }

    private fun showErrorSnackbar(text: String) {
        // Does nothing when the fragment has no activity.
        activity?.let { activity -> snackbarController.showError(text, activity) }
    }

    private fun setPhoneSuccessfulValidationText(
        context: Context,
        phoneNumber: String?
    ) {
        // A null number leaves the body text untouched.
        phoneNumber ?: return
        with(binding.phoneSuccessfulValidationBody) {
            text = getString(R.string.phone_validation_success_body, phoneNumber)
        }
        // The body text is set first, then the same view and number go to the shared helper from
        // PhoneValidationCodeFragment.
        PhoneValidationCodeFragment.buildBoldPhoneNumberText(
            context,
            binding.phoneSuccessfulValidationBody,
            phoneNumber
        )
    }

    /**
     * Reads _binding rather than binding, so a call after onDestroyView does nothing instead of
     * throwing; returns the button, or null.
     */
    private fun enableActionBtn() = _binding?.continueButton?.apply {
        isEnabled = true
    }
}
