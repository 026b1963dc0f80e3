/*
 * Handles the password-reset step where the user types a new password and repeats it, sending each
 * edit and the submit tap to the injected ResetPasswordModel as intents. The model's
 * InputNewPasswordState comes back through render. Render either carries out a pending navigation
 * and stops there, or shows any pending error in a snackbar and then binds the state to the
 * layout. The system back action and the back arrow both open an exit dialog that can return to
 * the welcome screen. Analytics events are sent when the view is created and when submit is
 * tapped.
 */
package com.garvotia.driver.onboarding.screens.resetpassword.view

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.navigation.fragment.findNavController

import com.garvotia.driver.R
import com.garvotia.driver.analytics.AuthenticationAnalyticsHelper
import com.garvotia.driver.analytics.MitekOnboardingAnalyticsHelper
import com.garvotia.driver.databinding.FragmentResetPasswordInputNewPasswordBinding
import com.garvotia.driver.helpers.safelyNavigateTo
import com.garvotia.driver.helpers.hideSoftKeyboard
import com.garvotia.driver.helpers.showSoftKeyboard
import com.garvotia.driver.neon.MviDaggerFragment
import com.garvotia.driver.neon.common.SnackbarController
import com.garvotia.driver.neon.global.view.BackArrowListener
import com.garvotia.driver.onboarding.OnboardingExitDialog
import com.garvotia.driver.onboarding.screens.resetpassword.intent.ResetPasswordIntents
import com.garvotia.driver.onboarding.screens.resetpassword.model.ResetPasswordModel
import com.garvotia.driver.onboarding.screens.resetpassword.model.ResetPasswordState.InputNewPasswordState

import java.lang.ref.WeakReference

import javax.inject.Inject

import kotlin.reflect.KClass

class ResetPasswordInputNewPasswordFragment : MviDaggerFragment<InputNewPasswordState, ResetPasswordIntents>(),
    BackArrowListener {

    @Inject
    lateinit var viewModel: ResetPasswordModel
    lateinit var binding: FragmentResetPasswordInputNewPasswordBinding

    @Inject
    lateinit var analyticsHelper: MitekOnboardingAnalyticsHelper

    @Inject
    lateinit var authenticationAnalyticsHelper: AuthenticationAnalyticsHelper

    @Inject
    lateinit var snackbarController: SnackbarController

    override val model get() = viewModel

    /**
     * Navigation takes priority: if deliver() yields an action, the keyboard is hidden, the app
     * navigates, and the method returns early, so no error is shown and binding.state is not
     * updated for that state.
     */
    override fun render(state: InputNewPasswordState) {
        state.navAction?.deliver()?.run {
            hideSoftKeyboard()
            findNavController().safelyNavigateTo(this.destinationId, this.args)
            return
        }
        state.errorMessage?.deliver()?.run {
            showErrorMessage(this)
        }
        binding.state = state
    }

    /**
     * The snackbar needs a host activity, so the error is dropped if the fragment is no longer
     * attached.
     */
    private fun showErrorMessage(message: String) {
        activity?.let { activity ->
            snackbarController.showError(message, activity)
        }
    }

    override val stateType: KClass<InputNewPasswordState> get() = InputNewPasswordState::class

    override fun onBackArrowSelected() = onBackNavigation()

    /**
     * Returns true once the dialog is shown; the welcome-screen navigation only runs through the
     * dialog's callback.
     */
    override fun onBackNavigation(): Boolean {
        OnboardingExitDialog.show(WeakReference(this), childFragmentManager) {
            activity?.safelyNavigateTo(R.id.action_return_to_welcome_screen)
        }
        return true
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentResetPasswordInputNewPasswordBinding.inflate(inflater, container, false)
        // Sent on every view inflation, so the event fires again each time the view is recreated.
        authenticationAnalyticsHelper.sendSetNewPasswordScreenView()
        return binding.root
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, so focus and the keyboard come back to the first field after the
        // user returns to the screen.
        binding.newPassword.requestFocus()
        showSoftKeyboard()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The button starts disabled before any state has been rendered into the binding.
        binding.submitButton.isEnabled = false

        binding.submitButton.setOnClickListener {
            analyticsHelper.logForgotYourPasswordSetNewPassword()
            // A null email from the model is logged as an empty string.
            authenticationAnalyticsHelper.logSetPasswordButtonClick(viewModel.getEmail().orEmpty())
            // Both fields are read at tap time and sent together, so the model gets the pair
            // exactly as displayed.
            viewModel.publish(
                ResetPasswordIntents.SubmitNewPassword(
                    binding.newPassword.text.toString(),
                    binding.repeatPassword.text.toString()
                )
            )
        }

        // Both fields report their current contents to the model after every edit
        binding.newPassword.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                // Sends both fields rather than only the edited one, so the model always sees a
                // full, current pair.
                viewModel.publish(
                    ResetPasswordIntents.UpdatePasswordEditTexts(
                        binding.newPassword.text.toString(),
                        binding.repeatPassword.text.toString()
                    )
                )
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
        })
        // The field's error is cleared once at setup, after its watcher is attached.
        binding.newPasswordLayout.error = null
        binding.repeatPassword.addTextChangedListener(object : TextWatcher {
                override fun afterTextChanged(s: Editable?) {
                    viewModel.publish(
                        ResetPasswordIntents.UpdatePasswordEditTexts(
                            binding.newPassword.text.toString(),
                            binding.repeatPassword.text.toString()
                        )
                    )
                }

                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            })
        binding.repeatPasswordLayout.error = null
    }
}
