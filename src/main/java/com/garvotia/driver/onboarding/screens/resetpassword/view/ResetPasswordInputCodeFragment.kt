/*
 * Shows the step where the user types the code e-mailed for a password reset, with the e-mail
 * address in bold in the header text. Each code edit, submit tap and resend tap becomes a
 * ResetPasswordIntents value published to viewModel. The model sends back InputCodeState values to
 * render, which either navigates away or shows any pending error and binds the state to the
 * layout. The binding is created in onCreateView and is then read by onViewCreated, onResume and
 * render, so none of them can run before it.
 */
package com.garvotia.driver.onboarding.screens.resetpassword.view

import android.graphics.Typeface
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.text.style.StyleSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.navigation.fragment.findNavController
import com.google.android.material.button.MaterialButton
import com.google.android.material.textview.MaterialTextView
import com.garvotia.driver.R
import com.garvotia.driver.analytics.AuthenticationAnalyticsHelper
import com.garvotia.driver.analytics.MitekOnboardingAnalyticsHelper
import com.garvotia.driver.databinding.FragmentResetPasswordInputCodeBinding
import com.garvotia.driver.helpers.hideSoftKeyboard
import com.garvotia.driver.helpers.safelyNavigateTo
import com.garvotia.driver.helpers.showSoftKeyboard
import com.garvotia.driver.helpers.SpannableHelper
import com.garvotia.driver.neon.MviDaggerFragment
import com.garvotia.driver.neon.common.SnackbarController
import com.garvotia.driver.onboarding.screens.resetpassword.intent.ResetPasswordIntents
import com.garvotia.driver.onboarding.screens.resetpassword.model.ResetPasswordModel
import com.garvotia.driver.onboarding.screens.resetpassword.model.ResetPasswordState
import javax.inject.Inject
import kotlin.reflect.KClass

class ResetPasswordInputCodeFragment : MviDaggerFragment<ResetPasswordState.InputCodeState, ResetPasswordIntents>() {

    /**
     * Not injected, unlike the fields below, so something must assign it before model,
     * onViewCreated or the listeners are used; reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    lateinit var viewModel: ResetPasswordModel

    @Inject
    lateinit var snackbarController: SnackbarController

    @Inject
    lateinit var authenticationAnalyticsHelper: AuthenticationAnalyticsHelper

    @Inject
    lateinit var analyticsHelper: MitekOnboardingAnalyticsHelper

    lateinit var binding: FragmentResetPasswordInputCodeBinding

    override val model: ResetPasswordModel get() {
        return viewModel
    }

    /**
     * Navigation wins: when navAction yields a destination, the keyboard is hidden and the method
     * returns, so a pending error and the binding update for that same state are skipped.
     */
    override fun render(state: ResetPasswordState.InputCodeState) {
        state.navAction?.deliver()?.let {
            hideSoftKeyboard()
            findNavController().safelyNavigateTo(it.destinationId, it.args)
            return
        }

        // An error is shown and the state is still bound below, so the screen refreshes along with
        // the snackbar.
        state.errorMessage?.deliver()?.let {
            showErrorMessage(it)
        }
        binding.state = state
    }

    private fun showErrorMessage(message: String) {
        // With no attached activity the message is dropped instead of shown.
        activity?.let {
            snackbarController.showError(message, it)
        }
    }

    /**
     * Reports InputCodeState as the state class this fragment handles, matching the type parameter
     * given to MviDaggerFragment.
     */
    override val stateType: KClass<ResetPasswordState.InputCodeState> get() {
        return ResetPasswordState.InputCodeState::class
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentResetPasswordInputCodeBinding.inflate(inflater, container, false)

        // Sent on every onCreateView, so a view that is rebuilt, such as after returning from the
        // back stack, logs the screen view again.
        authenticationAnalyticsHelper.sendVerifyCodeScreenView()
        return binding.root
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, so the code field regains focus and the keyboard returns after the
        // app comes back to the foreground.
        binding.inputCode.requestFocus()
        showSoftKeyboard()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Bold the e-mail address inside the header text
        val headerText = with(SpannableHelper) { (getString(R.string.forgot_password_input_code_header, viewModel.getEmail())).applySpanToSubstring(
            StyleSpan(Typeface.BOLD),
            viewModel.getEmail().orEmpty()
        ) }
        // The formatted header already contains the e-mail address, and the bold span targets that
        // same substring; if the layout has no headerText view, the header is left unchanged.
        view.findViewById<MaterialTextView>(R.id.headerText)?.let { textView ->
            textView.text = headerText
        }

        // Only afterTextChanged acts, and it sends the whole current text each time, so typing 3
        // after "12" publishes "123".
        binding.inputCode.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            override fun afterTextChanged(s: Editable?) {
                viewModel.publish(
                    ResetPasswordIntents.UpdateCodeEditText(
                        s.toString()
                    )
                )
            }
        })

        // Starts disabled; no code in this file turns it back on.
        binding.submitButton.isEnabled = false
        binding.submitButton.setOnClickListener {
            // The code is read straight from the field at tap time, not taken from the last
            // rendered state.
            viewModel.publish(ResetPasswordIntents.SubmitCode(binding.inputCode.text.toString()))
        }

        view.findViewById<MaterialButton>(R.id.resendCodeButton)?.setOnClickListener {
            // The analytics event is logged before the resend intent is published.
            analyticsHelper.logForgotYourPasswordPasswordFilledResentCode()
            viewModel.publish(ResetPasswordIntents.ResendCode)
        }
    }
}
