/*
 * Hosts the email entry step: each edit of the field publishes a validity intent, and the continue
 * button publishes an existence check for the trimmed address. The model answers with
 * EmailValidationState values that render turns into button state, navigation to sign-up or login,
 * a snackbar, or a retry dialog. The text watcher lives only between onResume and onPause, and
 * binding must be inflated in onCreateView before render or any lifecycle callback touches it.
 */
package com.garvotia.driver.onboarding.screens.emailvalidation.view

import android.content.Context
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import android.widget.EditText

import androidx.core.os.bundleOf
import androidx.databinding.DataBindingUtil

import com.garvotia.driver.R
import com.garvotia.driver.databinding.FragmentEmailAddressEntryBinding
import com.garvotia.driver.helpers.EmailHelper
import com.garvotia.driver.helpers.hideSoftKeyboard
import com.garvotia.driver.helpers.safelyNavigateTo
import com.garvotia.driver.neon.MviDaggerFragment
import com.garvotia.driver.neon.common.SnackbarController
import com.garvotia.driver.onboarding.NetworkErrorDialog
import com.garvotia.driver.onboarding.screens.emailvalidation.intent.EmailValidationIntents
import com.garvotia.driver.onboarding.screens.emailvalidation.model.EmailValidationModel
import com.garvotia.driver.onboarding.screens.emailvalidation.model.EmailValidationStage
import com.garvotia.driver.onboarding.screens.emailvalidation.model.EmailValidationState

import javax.inject.Inject

import kotlin.reflect.KClass

class EmailAddressEntryFragment : MviDaggerFragment<EmailValidationState, EmailValidationIntents>() {

    @Inject
    lateinit var viewModel: EmailValidationModel

    @Inject
    lateinit var snackbarController: SnackbarController

    /**
     * Assigned in onCreateView; reading it earlier throws because it is lateinit.
     */
    lateinit var binding: FragmentEmailAddressEntryBinding
    /**
     * Set on each resume and kept so onPause removes the same instance it added.
     */
    private var customTextWatcher: CustomTextWatcher? = null
    override val model: EmailValidationModel get() {
        return viewModel
    }

    /**
     * Reacts to one state per call; stages in the first branch change nothing here, so PENDING
     * leaves the field and button as they are.
     */
    override fun render(state: EmailValidationState) {
        when (state.stage) {
            EmailValidationStage.INVALID_VERIFICATION_CODE_ERROR,
            EmailValidationStage.SUCCESS,
            EmailValidationStage.VERIFICATION_CODE_SENT,
            EmailValidationStage.NONE,
            EmailValidationStage.PENDING,
            EmailValidationStage.VERIFICATION_CODE_SENDING_ERROR,
            EmailValidationStage.VERIFICATION_CODE_SENDING_NETWORK_ERROR,
            EmailValidationStage.SESSION_EXPIRED,
            EmailValidationStage.VERIFICATION_CODE_NETWORK_ERROR -> {
                // Do nothing
            }
            EmailValidationStage.INIT_COMPLETED -> {
                // Prefills the model's email or clears the field when none is known; if the
                // watcher is attached, this edit also publishes a validity intent.
                binding.editEmailAddress.setText(state.email ?: "")
            }
            EmailValidationStage.VERIFICATION_CODE_FIELD_INVALID -> {
                binding.continueButton.isEnabled = false
            }
            // Navigates to sign-up, then publishes CleanUp and re-enables continue so the button
            // is usable if the user comes back.
            EmailValidationStage.NEW_ACCOUNT -> {
                activity?.safelyNavigateTo(navId = R.id.action_signup)
                viewModel.publish(EmailValidationIntents.CleanUp)
                binding.continueButton.isEnabled = true
            }
            // Both cases go to login with the email and an existing_account flag of true; bundleOf
            // accepts a null email.
            EmailValidationStage.EXISTING_ACCOUNT,
            EmailValidationStage.EXISTING_COURIER_ERROR -> {
                activity?.safelyNavigateTo(
                    navId = R.id.action_login,
                    args = bundleOf("email" to state.email, "existing_account" to true)
                )
            }
            EmailValidationStage.VERIFICATION_CODE_FIELD_VALID -> {
                binding.continueButton.isEnabled = true
            }
            // Shown only while attached to an activity; otherwise the error is dropped.
            EmailValidationStage.ERROR -> {
                activity?.let {
                    snackbarController.showError(getString(R.string.something_went_wrong_try_again_error), it)
                }
            }
            EmailValidationStage.CHECK_EMAIL_EXISTENCE_NETWORK_ERROR -> {
                context?.let {
                    // The retry callback re-reads the field, so it checks whatever is typed by
                    // then, not the email that failed.
                    NetworkErrorDialog.show(it, childFragmentManager) {
                        checkEmailAddressExists()
                    }
                }
            }
        }
    }

    /**
     * Called on every resume; SHOW_IMPLICIT only requests the keyboard and the input method may
     * decline.
     */
    private fun focusOnText() {
        binding.editEmailAddress.requestFocus()
        context?.let {
            val imm = it.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
            imm.showSoftInput(binding.editEmailAddress, InputMethodManager.SHOW_IMPLICIT)
        }
    }

    private fun checkEmailAddressExists() {
        viewModel.publish(
            EmailValidationIntents.CheckEmailAddressExists(
                binding.editEmailAddress.text.toString().trim(),
                arguments?.getBoolean(EXTRA_NEW_ONBOARDING_PROCESS) ?: false
            )
        )
    }

    override val stateType: KClass<EmailValidationState> get() {
        return EmailValidationState::class
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // attachToRoot is false because the fragment manager adds the returned root to the
        // container itself.
        binding = DataBindingUtil.inflate(
            inflater,
            R.layout.fragment_email_address_entry,
            container,
            false
        )
        return binding.root
    }

    override fun onPause() {
        super.onPause()
        // Pairs with the add in onResume; without removal, each resume would stack another watcher
        // and every edit would publish duplicate intents.
        customTextWatcher?.let {
            binding.editEmailAddress.removeTextChangedListener(it)
        }
    }

    override fun onResume() {
        super.onResume()
        customTextWatcher = CustomTextWatcher(binding.editEmailAddress, viewModel).also {
            binding.editEmailAddress.addTextChangedListener(it)
        }
        focusOnText()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.continueButton.setOnClickListener {
            hideSoftKeyboard()
            checkEmailAddressExists()
        }
    }

    /**
     * Nested rather than inner, so it holds only the field and model passed in, not the fragment.
     */
    class CustomTextWatcher(
        val editText: EditText,
        val viewModel: EmailValidationModel
    ) : TextWatcher {

        // Tells the model whether the email field holds a valid address
        override fun afterTextChanged(s: Editable) {
            // Publishes only for the email field; any other EditText given to it is ignored.
            if (editText.id == R.id.editEmailAddress) {
                viewModel.publish(
                    if (EmailHelper.isEmailValid(s.toString())) {
                        EmailValidationIntents.VerificationCodeFilled
                    } else {
                        EmailValidationIntents.VerificationCodeTooShort
                    }
                )
            }
        }

        /**
         * Required by TextWatcher but unused; only the final text matters.
         */
        override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
        }

        override fun onTextChanged(charSequence: CharSequence, start: Int, before: Int, count: Int) {
        }
    }

    companion object {
        /**
         * Argument key read by checkEmailAddressExists to pick the flag sent with the existence
         * check.
         */
        const val EXTRA_NEW_ONBOARDING_PROCESS = "EXTRA_NEW_ONBOARDING_PROCESS"
    }
}
