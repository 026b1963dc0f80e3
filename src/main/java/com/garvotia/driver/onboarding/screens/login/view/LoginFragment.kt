/*
 * Login screen for the driver. The view binding is handed to LoginModel, and typing, button taps,
 * link taps and back presses become intents published to the model. render() reacts to LoginState
 * events, each handled only when deliver() returns non-null: it shows the OTP dialog, launches an
 * activity, navigates, shows error dialogs, and picks the biometric prompt or the keyboard. The
 * EXTRA_* argument keys control prefilled fields, auto-login and the header text. A global layout
 * listener is added when the keyboard is shown and removed in onPause; it compares view heights to
 * hide or show the terms text.
 */
package com.garvotia.driver.onboarding.screens.login.view

import android.os.Bundle
import android.text.Editable
import android.text.TextPaint
import android.text.TextWatcher
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import android.widget.Toast
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import com.garvotia.common.extensions.showSafe
import com.garvotia.common.util.DebouncedOnClickListener
import com.garvotia.cookbook.CookbookSimpleDialog
import com.garvotia.driver.R
import com.garvotia.driver.analytics.BiometricsAnalyticsHelper
import com.garvotia.driver.analytics.MitekOnboardingAnalyticsHelper
import com.garvotia.driver.databinding.FragmentOnboardingLoginBinding
import com.garvotia.driver.helpers.AppInitializationTimeHelper
import com.garvotia.driver.helpers.PermissionsHelper
import com.garvotia.driver.helpers.SpannableHelper
import com.garvotia.driver.helpers.biometric.BiometricAuthHelper
import com.garvotia.driver.helpers.biometric.BiometricAuthResult
import com.garvotia.driver.helpers.biometric.BiometricPromptRequest
import com.garvotia.driver.helpers.biometric.Method
import com.garvotia.driver.helpers.hideSoftKeyboard
import com.garvotia.driver.helpers.safelyNavigateTo
import com.garvotia.driver.helpers.showSoftKeyboard
import com.garvotia.driver.neon.MviDaggerFragment
import com.garvotia.driver.neon.Navigator
import com.garvotia.driver.neon.global.view.BackArrowListener
import com.garvotia.driver.notification.PushNotificationTelemetryHelper
import com.garvotia.driver.onboarding.OnboardingExitDialog
import com.garvotia.driver.onboarding.screens.login.intent.LoginIntents
import com.garvotia.driver.onboarding.screens.login.intent.LoginIntents.AutoFillUserNameIntent
import com.garvotia.driver.onboarding.screens.login.intent.LoginIntents.BindingIntent
import com.garvotia.driver.onboarding.screens.login.intent.LoginIntents.CheckBiometricAuth
import com.garvotia.driver.onboarding.screens.login.intent.LoginIntents.FieldPopulationIntent
import com.garvotia.driver.onboarding.screens.login.intent.LoginIntents.HideTermsIntent
import com.garvotia.driver.onboarding.screens.login.intent.LoginIntents.LoginIntent
import com.garvotia.driver.onboarding.screens.login.intent.LoginIntents.ShowTermsIntent
import com.garvotia.driver.onboarding.screens.login.intent.LoginIntents.ViewPrivacyIntent
import com.garvotia.driver.onboarding.screens.login.intent.LoginIntents.ViewTermsIntent
import com.garvotia.driver.onboarding.screens.login.model.AuthErrorInfo
import com.garvotia.driver.onboarding.screens.login.model.LoginModel
import com.garvotia.driver.onboarding.screens.login.model.LoginState
import com.garvotia.driver.views.WebViewActivity
import java.lang.ref.WeakReference
import javax.inject.Inject

/**
 * Allows the driver to log into their account
 */
class LoginFragment : MviDaggerFragment<LoginState, LoginIntents>(), BackArrowListener, CookbookSimpleDialog.DialogListener {

    @Inject
    lateinit var viewModel: LoginModel

    @Inject
    lateinit var appInitializationTimeHelper: AppInitializationTimeHelper

    @Inject
    lateinit var biometricAuthHelper: BiometricAuthHelper

    @Inject
    lateinit var biometricsAnalyticsHelper: BiometricsAnalyticsHelper

    @Inject
    lateinit var analyticsHelper: MitekOnboardingAnalyticsHelper

    @Inject
    lateinit var pushNotificationTelemetryHelper: PushNotificationTelemetryHelper

    //Used to keep track of the bottom offset of the screen including the keyboard
    //so we know whether the keyboard is ACTUALLY showing on the screen.
    private var offset: Int = 0

    //Keeps track of the last change in height between the screen and the root view to make
    //sure that we aren't hiding the terms and condition messaging each time we get a new layout event.
    //We only want to hide it when it changes.
    private var lastDiff = 0

    /**
     * The first non-zero height difference becomes the baseline offset. Later differences above it
     * publish HideTermsIntent, and any other change publishes ShowTermsIntent. Example: root 2000
     * and view 1900 store offset 100; the view shrinking to 1200 gives 800 > 100, so terms are
     * hidden; returning to 100 shows them again. The isVisible check keeps requireView from
     * throwing when no view exists.
     */
    private val observer = ViewTreeObserver.OnGlobalLayoutListener {
        if (isVisible) {
            val view = requireView()
            val heightDiff = view.rootView.height - view.height
            // Layout passes that repeat the same difference are ignored, so intents are only
            // published when the height actually changes.
            if (heightDiff != lastDiff) {
                lastDiff = heightDiff
                if (offset == 0) {
                    offset = heightDiff
                } else {
                    if (heightDiff > offset) {
                        viewModel.publish(HideTermsIntent)
                    } else {
                        viewModel.publish(ShowTermsIntent)
                    }
                }
            }
        }
    }

    /**
     * Non-null only between onCreateView and onDestroyView; reading it outside that window throws.
     */
    val binding get() = _binding!!
    private var _binding: FragmentOnboardingLoginBinding? = null

    override val model: LoginModel
        get() = viewModel

    override val stateType = LoginState::class

    override fun onBackArrowSelected(): Boolean {
        return onBackNavigation()
    }

    /**
     * Returning false lets default back handling run, which happens only when
     * EXTRA_EXISTING_ACCOUNT is absent and both fields are empty. In every other case the exit
     * dialog is shown and true is returned. Confirming the dialog navigates back to the welcome
     * screen.
     */
    override fun onBackNavigation(): Boolean {
        hideSoftKeyboard()

        val arguments = arguments
        if (arguments == null || !arguments.containsKey(EXTRA_EXISTING_ACCOUNT)) {
            if (binding.username.text.isNullOrEmpty() && binding.password.text.isNullOrEmpty()) {
                return false
            }
        }

        // The exit dialog receives only a weak reference to this fragment.
        val weakRef = WeakReference<Fragment>(this)
        OnboardingExitDialog.show(weakRef, childFragmentManager) {
            activity?.safelyNavigateTo(R.id.action_return_to_welcome_screen)
        }

        return true
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = FragmentOnboardingLoginBinding.inflate(inflater)
        // The model gets the freshly inflated binding before the view is returned.
        viewModel.publish(BindingIntent(binding))
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    override fun onPause() {
        // Removes the listener registered in showKeyboard, and does so before the superclass pause
        // runs.
        view?.rootView?.viewTreeObserver?.removeOnGlobalLayoutListener(observer)
        super.onPause()
    }

    override fun onPositiveClicked(args: Bundle?, tag: String?) {
        // Only the missing-claim dialog reacts to its positive button, by opening the care request
        // form in WebViewActivity. The positive button of the login-failure dialog does nothing
        // here.
        if (tag == DIALOG_TAG_MISSING_CLAIM) {
            activity?.let {
                it.startActivity(WebViewActivity.getLaunchIntent(it.applicationContext, it.getString(R.string.problem_title_contact_care), it.getString(R.string.contact_care_request_form)))
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        //sets up additional spannable text for the "Terms and Conditions" and "Privacy" links
        val terms = requireContext().getString(R.string.fragment_onbaording_terms_substring)
        val privacy = requireContext().getString(R.string.fragment_onboarding_privacy_substring)
        // The spans are applied to substrings of the text already in the view: terms first, then
        // privacy on that result. The LinkMovementMethod set below is what lets
        // ClickableSpan.onClick fire on taps.
        var builder =
            with(SpannableHelper) { binding.termsAndConditions.text.toString().applySpanToSubstring(TermsSpan(), terms) }
        builder = with(SpannableHelper) { builder.applySpanToSubstring(PrivacySpan(), privacy) }

        binding.termsAndConditions.text = builder
        binding.termsAndConditions.movementMethod = LinkMovementMethod.getInstance()

        binding.username.addTextChangedListener(object: TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            override fun afterTextChanged(s: Editable?) {
                // Fires after every change, including the setText calls later in this method, so
                // the model hears about prefilled and biometric values too.
                viewModel.publish(FieldPopulationIntent)
            }
        })
        binding.password.addTextChangedListener(object: TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            override fun afterTextChanged(s: Editable?) {
                viewModel.publish(FieldPopulationIntent)
            }
        })

        //sets up the OnClick listeners for the login button
        binding.loginBtn.setOnClickListener(object : DebouncedOnClickListener() {
            override fun onDebouncedClick(v: View) {
                //Analytics
                setSpinAndDim(true)
                analyticsHelper.logLogIn()

                //Present the next screen
                val sessionExpired = arguments?.getBoolean(EXTRA_SESSION_EXPIRED) ?: false
                viewModel.publish(LoginIntent(sessionExpired))
            }
        })

        //If an email and/or password were passed in the arguments, this is where they'll be populated
        if (arguments?.getString(EXTRA_EMAIL) != null) {
            // A password from the arguments is only filled in when an email was also supplied.
            binding.username.setText(arguments?.getString(EXTRA_EMAIL))

            if (arguments?.getString(EXTRA_PASSWORD) != null) {
                binding.password.setText(arguments?.getString(EXTRA_PASSWORD))
            }
        }

        //Sets up the OnClick listeners for the reset password button
        binding.resetPassBtn.setOnClickListener(object : DebouncedOnClickListener() {
            override fun onDebouncedClick(v: View) {
                analyticsHelper.logForgotYourPassword()
                handleResetPasswordClick()
            }
        })

        //Automatically logs the user in if given the proper key
        if (arguments?.getBoolean(EXTRA_AUTO_LOGIN) == true) {
            //Verify the userName and password are populated
            binding.username.text?.let { userName ->
                binding.password.text?.let { password ->
                    setSpinAndDim(true)
                    // The single-argument form of LoginIntent is given no session-expired flag
                    // here, unlike the login button.
                    viewModel.publish(LoginIntent())
                }
            }
        } else {
            // The model is only asked for a remembered username when auto-login is not requested.
            viewModel.publish(AutoFillUserNameIntent)
        }

        //set the credential header text
        binding.credentialText.text =
            if (arguments != null && arguments!!.getBoolean(EXTRA_EXISTING_ACCOUNT)) {
                // Header precedence: existing account, then session expired, then the default
                // header.
                getString(R.string.fragment_onboarding_login_credential_existing_account_header)
            } else if (arguments != null && arguments!!.getBoolean(EXTRA_SESSION_EXPIRED)) {
                getString(R.string.fragment_onboarding_login_credential_session_expired_header)
            } else {
                getString(R.string.fragment_onboarding_login_credential_header)
            }

        // The answer comes back through state.showBiometricPrompt, which render turns into the
        // biometric prompt or the keyboard.
        viewModel.publish(CheckBiometricAuth)
    }

    override fun render(state: LoginState) {
        // The OTP dialog uses the fixed tag "otp" on the child fragment manager.
        state.otp.deliver()?.show(childFragmentManager, "otp")

        state.intent?.deliver()?.let { intent ->
            if (!PermissionsHelper.assertInitialNotificationsPermission(this) {
                    startActivity(intent)
                    activity?.finish()
            }) {
                pushNotificationTelemetryHelper.logPushNotificationPermissionPrompted()
            }

            return
        }

        state.navAction?.deliver()?.let { action ->
            (activity as Navigator).navigateTo(action.destinationId, action.args)
        }

        // only fill in the auto-filled username when nothing has been entered yet
        if (binding.username.text.isNullOrEmpty() && !state.autoFilledUserName.isNullOrEmpty()) {
            binding.username.setText(state.autoFilledUserName)
        }

        // Tracks loginLoading on every render; setSpinAndDim returns early when nothing changes.
        setSpinAndDim(state.loginLoading)

        state.displayAuthError?.deliver()?.let { authErrorInfo ->
            appInitializationTimeHelper.clearInitializationStartTime()
            showLoginFailDialog(authErrorInfo)
        }

        state.displayInvalidClaimError?.deliver()?.let{
            appInitializationTimeHelper.clearInitializationStartTime()
            showMissingClaimDialog()
        }

        if (state.loginEnabled) {
            // Only the enabled case updates the button's colour and label.
            binding.loginBtn.setTextColor(ContextCompat.getColor(binding.loginBtn.context, R.color.cookbook_text_primary_inverted))
            binding.loginBtn.text = getString(R.string.fragment_onboarding_login_button)
        }

        //event that shows the biometric login prompt, or the keyboard otherwise
        state.showBiometricPrompt.deliver()?.let {
            if (it) {
                // Calls showKeyboard when the prompt reports not ready; see the callback below.
                showBiometricAuthPrompt()
            } else {
                // Showing the keyboard also registers the layout listener that drives the terms
                // visibility.
                showKeyboard()
            }
        }
    }

    /**
     * This is a colored link span that is clickable and underlined
     */
    abstract inner class ColoredLinkSpan : ClickableSpan() {

        override fun updateDrawState(ds: TextPaint) {
            super.updateDrawState(ds)
            ds.isUnderlineText = true
            // context!! throws if the span is drawn while the fragment is detached.
            ds.color = ContextCompat.getColor(context!!, R.color.cookbook_interactive_normal)
        }


    }

    /**
     * Spannable for the privacy options
     */
    inner class PrivacySpan : ColoredLinkSpan() {
        override fun onClick(widget: View) {
            // Tapping the privacy link publishes ViewPrivacyIntent; the model decides what happens
            // next.
            viewModel.publish(ViewPrivacyIntent)
        }
    }

    /**
     * Spannable for the terms and conditions
     */
    inner class TermsSpan : ColoredLinkSpan() {
        override fun onClick(widget: View) {
            // Tapping the terms link publishes ViewTermsIntent, handled the same way.
            viewModel.publish(ViewTermsIntent)
        }
    }

    /**
     * Method used to handle the reset password button click
     */
    private fun handleResetPasswordClick() {
        hideSoftKeyboard()
        // The current username text is passed to the reset screen under EXTRA_EMAIL, even when
        // empty.
        safelyNavigateTo(R.id.action_reset_password, bundleOf(EXTRA_EMAIL to binding.username.text.toString()))
    }

    /**
     * Sets the views so that they are currently spinning or dimmed
     * @param enable whether we should display the spin and dim (or hide it)
     */
    private fun setSpinAndDim(enable: Boolean = true) {
        // A spinner counts as showing only when VISIBLE. Example: enable = true while VISIBLE
        // returns at once; enable = false while GONE also returns. The spinner and dimmer always
        // change together.
        if ((binding.spinner.visibility == View.VISIBLE) == enable)
            return

        binding.spinner.visibility = if (enable) View.VISIBLE else View.GONE
        binding.dimmer.visibility = if (enable) View.VISIBLE else View.GONE
    }

    /**
     * Displays biometric prompt for logging in. If biometrics are not ready, we will just show the keyboard;
     * if the credentials cannot be decrypted, an error message is shown.
     */
    private fun showBiometricAuthPrompt() {
        // Asks the helper to decrypt stored credentials, with the request built against this
        // fragment.
        val request = BiometricPromptRequest.Builder()
            .method(Method.DECRYPT_CREDENTIALS)
            .build(this)

        biometricsAnalyticsHelper.logLoginShowBiometricPrompt()
        // There are three outcomes. "Not ready" falls back to the keyboard. Decrypted credentials
        // fill both fields and publish LoginIntent; each setText also publishes
        // FieldPopulationIntent first. With no credentials, only DECRYPT_CREDENTIALS_ERROR gives
        // feedback, as a short toast; other errors show nothing.
        biometricAuthHelper.showBiometricPrompt(request) { result ->
            if (result.notReady == true) {
                biometricsAnalyticsHelper.logLoginBiometricsAuthenticationFailed("not ready")
                showKeyboard()
            } else {
                result.credentials?.let { credentials ->
                    biometricsAnalyticsHelper.logLoginBiometricsAuthenticationSucceeded()
                    binding.username.setText(credentials.first)
                    binding.password.setText(credentials.second)
                    viewModel.publish(LoginIntent())
                } ?: run {
                    if (result.errorCode == BiometricAuthResult.DECRYPT_CREDENTIALS_ERROR) {
                        biometricsAnalyticsHelper.logLoginBiometricsAuthenticationFailed("decrypt credentials error")
                        Toast.makeText(
                            context,
                            context?.getText(R.string.biometrics_identity_verification_error),
                            Toast.LENGTH_SHORT
                        ).show()
                    }
                }
            }
        }

    }

    /**
     * Enables the keyboard by requesting the focus from the username so the user can type in the EditTexts.
     */
    private fun showKeyboard() {
        //Sets up the Keyboards listener so we can hide the Terms and Conditions if it is open
        requireView().rootView.viewTreeObserver.addOnGlobalLayoutListener(observer)

        // The listener is registered before focus and the soft keyboard are requested, so its
        // first recorded height difference becomes the baseline offset.
        binding.username.requestFocus()

        showSoftKeyboard()
    }

    /**
     * Not cancelable, so the user must press the OK button; onPositiveClicked takes no action for
     * this tag.
     */
    private fun showLoginFailDialog(errorInfo: AuthErrorInfo) {
        // Handle login errors
        CookbookSimpleDialog.Builder(requireContext())
            .setTitle(errorInfo.title)
            .setMessage(errorInfo.body)
            .setPositiveButton(R.string.ok)
            .setCancelable(false)
            .create()
            .showSafe(childFragmentManager, DIALOG_TAG_LOGIN_FAIL)
    }

    /**
     * Unlike the login-failure dialog, this one stays cancelable. Its positive button leads to the
     * care request form through onPositiveClicked, which matches on DIALOG_TAG_MISSING_CLAIM.
     */
    private fun showMissingClaimDialog() {
        CookbookSimpleDialog.Builder(requireContext())
            .setTitle(R.string.auth_invalid_error_title)
            .setMessage(R.string.auth_invalid_claims_error)
            .setPositiveButton(R.string.problem_title_contact_care)
            .setNegativeButton(R.string.close)
            .create()
            .showSafe(childFragmentManager, DIALOG_TAG_MISSING_CLAIM)

    }

    companion object {
        private const val DIALOG_TAG_LOGIN_FAIL = "login_fail_dialog"
        private const val DIALOG_TAG_MISSING_CLAIM = "missing_claim_dialog"

        /**
         * These are the argument keys this fragment reads: prefill values, the auto-login switch,
         * and the flags that pick the header text and the back behaviour.
         */
        const val EXTRA_EMAIL: String = "email"
        const val EXTRA_PASSWORD: String = "password"
        const val EXTRA_AUTO_LOGIN: String = "autoLogin"
        const val EXTRA_EXISTING_ACCOUNT: String = "existing_account"
        const val EXTRA_SESSION_EXPIRED: String = "session_expired"
    }
}
