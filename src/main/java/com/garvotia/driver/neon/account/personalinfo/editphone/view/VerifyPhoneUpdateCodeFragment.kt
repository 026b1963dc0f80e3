/*
 * Runs the screen where the user types the SMS code that confirms their new phone number. Taps and
 * keyboard actions become EditPhoneIntents published to the shared EditPhoneViewModel, and
 * render() draws each VerifyPhoneState that comes back. Navigation and error snackbars are driven
 * by one-shot fields read through deliver(). The view binding exists only between onCreateView and
 * onDestroyView, so every method that reaches for views has to run inside that window.
 */
package com.garvotia.driver.neon.account.personalinfo.editphone.view

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputMethodManager
import androidx.navigation.fragment.findNavController
import com.garvotia.cookbook.utils.setLoading
import com.garvotia.driver.R
import com.garvotia.driver.analytics.NeonEditPhoneAnalyticsHelper
import com.garvotia.driver.databinding.FragmentVerifyPhoneUpdateCodeBinding
import com.garvotia.driver.helpers.safelyNavigateTo
import com.garvotia.driver.neon.MviDaggerFragment
import com.garvotia.driver.neon.account.personalinfo.editphone.EditPhoneIntents
import com.garvotia.driver.neon.account.personalinfo.editphone.EditPhoneStates
import com.garvotia.driver.neon.account.personalinfo.editphone.data.EditPhoneViewModel
import com.garvotia.driver.neon.common.SnackbarController
import com.garvotia.driver.neon.common.SnackbarParams
import com.garvotia.driver.neon.common.SnackbarType
import com.garvotia.driver.neon.global.view.BackArrowListener
import kotlin.reflect.KClass

class VerifyPhoneUpdateCodeFragment : MviDaggerFragment<EditPhoneStates.VerifyPhoneState, EditPhoneIntents>(), BackArrowListener {

    private var _binding: FragmentVerifyPhoneUpdateCodeBinding? = null
    /**
     * Throws if read before onCreateView or after onDestroyView, because _binding is null outside
     * that span.
     */
    val binding: FragmentVerifyPhoneUpdateCodeBinding get() = _binding!!

    lateinit var viewModel: EditPhoneViewModel

    lateinit var snackbarController: SnackbarController

    lateinit var neonEditPhoneAnalyticsHelper: NeonEditPhoneAnalyticsHelper

    override val model: EditPhoneViewModel
        get() = viewModel

    override val stateType: KClass<EditPhoneStates.VerifyPhoneState>
        get() = EditPhoneStates.VerifyPhoneState::class

    /**
     * Each request flag both disables its button and shows its spinner. A later render with the
     * flag false re-enables a button that its click listener disabled.
     */
    override fun render(state: EditPhoneStates.VerifyPhoneState) {
        binding.description.text = getString(R.string.verification_code_body, state.newNumber)

        binding.verifyButton.isEnabled = !state.makingVerificationRequest
        binding.verifyButton.setLoading(state.makingVerificationRequest)

        binding.resendCodeButton.isEnabled = !state.makingResendCodeRequest
        binding.resendCodeButton.setLoading(state.makingResendCodeRequest)

        // Hides the keyboard before leaving the screen. True goes to the completion screen and
        // shows the success snackbar; false goes to the error screen. Nothing happens when the
        // fragment has no context.
        state.moveToNextScreen?.deliver()?.let { moveToNextScreen ->
            context?.let { context ->
                (context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager).hideSoftInputFromWindow(binding.inputText.windowToken, 0)
                if (moveToNextScreen) {
                    findNavController().safelyNavigateTo(R.id.action_complete_phone_number_update)
                    showEditPhoneSuccess()
                } else {
                    findNavController().safelyNavigateTo(R.id.action_error_updating_phone_number)
                }
            }
        }

        state.errorState?.deliver()?.let { errorState ->
            displayError(errorState)
        }
    }

    private fun displayError(errorState: EditPhoneStates.VerifyPhoneState.ErrorState) {
        activity?.let {
            snackbarController.show(
                SnackbarParams.Builder()
                    .message(getString(errorState.messageRes))
                    .actionMessage(getString(errorState.actionMessageRes))
                    .action {
                        // When actionIntent is null, tapping the action publishes nothing.
                        errorState.actionIntent?.let { viewModel.publish(it) }
                    }
                    .type(SnackbarType.ERROR)
                    .build(it)
            )
        }
    }

    override fun onBackNavigation(): Boolean {
        neonEditPhoneAnalyticsHelper.logConfirmNumberNavigateBack()
        return super.onBackNavigation()
    }

    /**
     * Logs the same back event as onBackNavigation but returns false instead of calling super.
     */
    override fun onBackArrowSelected(): Boolean {
        neonEditPhoneAnalyticsHelper.logConfirmNumberNavigateBack()
        return false
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentVerifyPhoneUpdateCodeBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the view reference so the binding does not outlive the destroyed view.
        _binding = null
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, not just the first, so the field regains focus and the keyboard
        // when the user comes back to this screen.
        focusOnText()
    }

    private fun focusOnText() {
        binding.inputText.requestFocus()
        context?.let {
            val imm = it.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
            imm.showSoftInput(binding.inputText, InputMethodManager.SHOW_IMPLICIT)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        neonEditPhoneAnalyticsHelper.logConfirmNumberScreenView()

        binding.verifyButton.setOnClickListener {
            // Disabling before publishing blocks a second tap until render reports that no
            // verification request is running.
            it.isEnabled = false
            submitVerificationCode()
        }

        binding.resendCodeButton.setOnClickListener {
            it.isEnabled = false
            neonEditPhoneAnalyticsHelper.logResendCodeClick()
            viewModel.publish(EditPhoneIntents.RequestNewSmsCode)
        }

        // The keyboard's "done" action submits the code like the verify button
        binding.inputText.setOnEditorActionListener { _, actionId, _ ->
            if (isVisible && actionId == EditorInfo.IME_ACTION_DONE && binding.verifyButton.isEnabled) {
                // The verifyButton.isEnabled check keeps the keyboard from sending a second
                // request while one is running. Returning true consumes the action, and false
                // leaves it to the default handling.
                binding.verifyButton.isEnabled = false
                submitVerificationCode()
                true
            } else {
                false
            }
        }
    }

    private fun showEditPhoneSuccess() {
        activity?.let {
            snackbarController.show(
                SnackbarParams.Builder()
                    .message(getString(R.string.edit_phone_success_snackbar))
                    .actionMessage(getString(R.string.got_it))
                    .build(it)
            )
        }
    }

    private fun submitVerificationCode() {
        neonEditPhoneAnalyticsHelper.logVerifyNumberClick()
        // Sends the field text as typed; this method does no trimming or validation.
        viewModel.publish(EditPhoneIntents.VerifySmsCode(binding.inputText.text.toString()))
    }
}
