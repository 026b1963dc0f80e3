/*
 * Runs the email verification step of onboarding. It draws each EmailValidationState from the
 * model and turns user actions into EmailValidationIntents that it publishes back to the model.
 * The INIT_COMPLETED stage sets up the screen once, either asking for a code or resuming the
 * resend countdown. Later stages turn the verify and resend buttons on or off, show banners or
 * dialogs, or navigate away. A handler in the companion object runs the resend countdown, and a
 * text watcher added in onResume and removed in onPause reports whether the typed code is long
 * enough.
 */
package com.garvotia.driver.onboarding.screens.emailvalidation.view

import android.content.Context
import android.os.Bundle
import android.os.Handler
import android.text.Editable
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.TextWatcher
import android.text.method.LinkMovementMethod
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import com.google.android.material.textfield.TextInputLayout
import com.garvotia.driver.R
import com.garvotia.driver.analytics.MitekOnboardingAnalyticsHelper
import com.garvotia.driver.analytics.appsflyer.onboarding.OnboardingAppsflyerAnalyticsHelper
import com.garvotia.driver.databinding.FragmentEmailValidationBinding
import com.garvotia.driver.helpers.CustomTypeFaceSpanHelper
import com.garvotia.driver.helpers.hideSoftKeyboard
import com.garvotia.driver.helpers.safelyNavigateTo
import com.garvotia.driver.neon.MviDaggerFragment
import com.garvotia.driver.neon.common.SnackbarController
import com.garvotia.driver.neon.global.view.BackArrowListener
import com.garvotia.driver.onboarding.NetworkErrorDialog
import com.garvotia.driver.onboarding.OnboardingActivity
import com.garvotia.driver.onboarding.OnboardingExitDialog
import com.garvotia.driver.onboarding.model.TimerResendCodeButtonRunnable
import com.garvotia.driver.onboarding.screens.emailvalidation.intent.EmailValidationIntents
import com.garvotia.driver.onboarding.screens.emailvalidation.model.EmailValidationModel
import com.garvotia.driver.onboarding.screens.emailvalidation.model.EmailValidationStage
import com.garvotia.driver.onboarding.screens.emailvalidation.model.EmailValidationState
import java.lang.ref.WeakReference
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import kotlin.reflect.KClass

class EmailValidationFragment : MviDaggerFragment<EmailValidationState, EmailValidationIntents>(), BackArrowListener {
    private var _binding: FragmentEmailValidationBinding? = null
    /**
     * Non-null view of _binding. It throws if read before onCreateView or after onDestroyView
     * clears it, so callbacks and runnables that touch it must not outlive the view.
     */
    val binding get() = _binding!!

    /**
     * Kept so onPause can remove exactly the watcher that onResume added.
     */
    private var customTextWatcher: CustomTextWatcher? = null
    /**
     * The one pending countdown. It is kept so that a new schedule, a sending error or
     * onDestroyView can remove it from sHandler.
     */
    private var timerResendCodeButtonRunnable: TimerResendCodeButtonRunnable? = null

    lateinit var viewModel: EmailValidationModel
    @Inject set

    lateinit var onboardingAppsflyerAnalyticsHelper: OnboardingAppsflyerAnalyticsHelper
    @Inject set

    lateinit var analyticsHelper: MitekOnboardingAnalyticsHelper
    @Inject set
    lateinit var snackbarController: SnackbarController
    @Inject set

    override val stateType: KClass<EmailValidationState> get() = EmailValidationState::class
    override val model: EmailValidationModel get() = viewModel

    companion object {
        // Client key sent with every verification code request
        private const val VERIFICATION_CODE_CLIENT_KEY = "<MITEK_CLIENT_KEY>"

        /**
         * Shared by all instances and replaced by each onCreate. It is built without a looper
         * argument, so it posts to the looper of the thread that ran onCreate.
         */
        private var sHandler: Handler? = null

        fun buildBoldEmailText(context: Context, textView: TextView, email: String) {
            val text = textView.text.toString()
            val startPosition = text.indexOf(email)
            val endPosition = startPosition + email.length

            val spannableString = SpannableStringBuilder(text).apply {
                setSpan(CustomTypeFaceSpanHelper("ScandiaGH", ResourcesCompat.getFont(context, R.font.scandiagh_bold)),
                        startPosition, endPosition, Spannable.SPAN_INCLUSIVE_INCLUSIVE)
            }

            // Set so that any clickable spans in the text respond to taps.
            textView.movementMethod = LinkMovementMethod.getInstance()
            textView.text = spannableString
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        sHandler = Handler()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = FragmentEmailValidationBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        onboardingAppsflyerAnalyticsHelper.logVerifyEmailSubmitShown()
    }

    override fun onViewStateRestored(savedInstanceState: Bundle?) {
        // The model's saved fields are restored before the superclass call, matching
        // onSaveInstanceState, which saves them before its superclass call.
        viewModel.onRestoreState(savedInstanceState)
        super.onViewStateRestored(savedInstanceState)
    }

    override fun onSaveInstanceState(outState: Bundle) {
        viewModel.onSaveState(outState)
        super.onSaveInstanceState(outState)
    }

    override fun onResume() {
        super.onResume()
        // A new watcher is created on each resume. The matching removal in onPause keeps only one
        // attached at a time.
        customTextWatcher = CustomTextWatcher(binding.editVerificationCode, viewModel).apply {
            binding.editVerificationCode.addTextChangedListener(this)
        }

        binding.editVerificationCode.apply {
            // Auto Focus and Open Keyboard
            focusOnText()
        }
    }

    override fun onDestroyView() {
        // The countdown runnable holds this view's resend button, so it is removed from the
        // handler before the binding is released.
        super.onDestroyView()
        timerResendCodeButtonRunnable?.let {
            val handler = sHandler
            handler?.removeCallbacks(it)
        }

        _binding = null
    }

    /**
     * Each stage maps to one UI reaction. Stages not listed fall into the empty else branch and
     * change nothing.
     */
    override fun render(state: EmailValidationState) {
        when (state.stage) {
            EmailValidationStage.INIT_COMPLETED -> {
                // Only this stage builds the UI, and only when the state carries an email. A null
                // email leaves the buttons without click listeners.
                state.email?.let {
                    initUI(it)
                }
            }
            EmailValidationStage.PENDING -> {
                binding.verifyEmailButton.isEnabled = false
            }
            EmailValidationStage.ERROR -> {
                binding.verifyEmailButton.isEnabled = false
                activity?.let {
                    snackbarController.showError(getString(R.string.something_went_wrong_try_again_error), it)
                }
            }
            EmailValidationStage.INVALID_VERIFICATION_CODE_ERROR -> {
                binding.verifyEmailButton.isEnabled = false
                (activity as? OnboardingActivity)?.run {
                    showUtilityErrorBanner(getString(R.string.email_validation_error))
                }
            }
            EmailValidationStage.SUCCESS -> {
                binding.verifyEmailButton.isEnabled = false
                // Clears any error shown on the code field before navigating to the success
                // screen.
                binding.editVerificationCodeContainer.apply {
                    endIconMode = TextInputLayout.END_ICON_CLEAR_TEXT
                    isErrorEnabled = false
                    error = null
                }

                activity?.let { it.safelyNavigateTo(R.id.action_show_successful_email_validation) }
            }
            // A code was just sent, so resend is greyed out and the full-length countdown starts.
            // CleanUp is published right after.
            EmailValidationStage.VERIFICATION_CODE_SENT -> {
                binding.btnResendCode.isEnabled = false
                context?.run {
                    binding.btnResendCode.setTextColor(ContextCompat.getColor(this, R.color.cookbook_text_secondary))
                }

                scheduleEnableResendCode()
                viewModel.publish(EmailValidationIntents.CleanUp)
            }
            EmailValidationStage.VERIFICATION_CODE_SENDING_NETWORK_ERROR -> {
                context?.run {
                    // The dialog's retry publishes ResendCode, even if the failed request was the
                    // first send.
                    NetworkErrorDialog.show(this, childFragmentManager) {
                        viewModel.publish(EmailValidationIntents.ResendCode(VERIFICATION_CODE_CLIENT_KEY))
                    }
                }
            }
            EmailValidationStage.VERIFICATION_CODE_NETWORK_ERROR -> {
                context?.run {
                    // The retry reads the field when the dialog's action runs, so edits made while
                    // the dialog was open are sent.
                    NetworkErrorDialog.show(this, childFragmentManager) {
                        viewModel.publish(EmailValidationIntents.VerifyCode(binding.editVerificationCode.text.toString(), VERIFICATION_CODE_CLIENT_KEY))
                    }
                }
            }
            // Sending failed, so the resend button is turned back on right away and its countdown
            // is cancelled. The user can retry without waiting.
            EmailValidationStage.VERIFICATION_CODE_SENDING_ERROR -> {
                (activity as? OnboardingActivity)?.run {
                    showUtilityErrorBanner(getString(R.string.email_validation_sending_verification_code_error))
                }
                binding.btnResendCode.isEnabled = true
                context?.run {
                    binding.btnResendCode.setTextColor((ContextCompat.getColor(this, R.color.cookbook_interactive_normal)))
                }

                timerResendCodeButtonRunnable?.run {
                    sHandler?.removeCallbacks(this)
                }
            }
            EmailValidationStage.SESSION_EXPIRED -> {
                // The email and a session_expired flag are passed to the login screen in a bundle.
                val bundle = Bundle().apply {
                    putString("email", state.email)
                    putBoolean("session_expired", true)
                }
                activity?.run {
                    safelyNavigateTo(R.id.action_login, bundle)
                }
            }
            EmailValidationStage.VERIFICATION_CODE_FIELD_VALID -> {
                binding.verifyEmailButton.isEnabled = true
            }
            EmailValidationStage.VERIFICATION_CODE_FIELD_INVALID -> {
                binding.verifyEmailButton.isEnabled = false
            }
            else -> {
            }
        }
    }

    override fun onBackArrowSelected(): Boolean {
        return onBackNavigation()
    }

    /**
     * Always returns true, so the back press is consumed here. The screen is left only if the exit
     * dialog's callback runs and navigates to the welcome screen.
     */
    override fun onBackNavigation(): Boolean {
        // The fragment is passed inside a WeakReference, so the dialog does not hold a strong
        // reference to it.
        OnboardingExitDialog.show(WeakReference(this), childFragmentManager, null) {
            activity?.run {
                safelyNavigateTo(R.id.action_return_to_welcome_screen)
            }
        }

        return true
    }

    /**
     * Focus is requested first because showSoftInput targets the view that should receive input.
     * SHOW_IMPLICIT asks for the keyboard without forcing it.
     */
    private fun focusOnText() {
        binding.editVerificationCode.requestFocus()
        context?.run {
            (getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager).showSoftInput(binding.editVerificationCode, InputMethodManager.SHOW_IMPLICIT)
        }
    }

    private fun initUI(email: String) {
        // If the model says a code must be sent but the session has expired, this navigates to
        // login and returns before any text or click listener is set. If no code is needed, the
        // countdown resumes with the time the model reports as remaining instead of the full
        // interval.
        if (viewModel.shouldSendVerificationCode()) {
            if (viewModel.isSessionExpired()) {
                activity?.run {
                    safelyNavigateTo(R.id.action_login)
                }

                return
            }

            viewModel.publish(EmailValidationIntents.SendVerificationCode(VERIFICATION_CODE_CLIENT_KEY))
        } else {
            scheduleEnableResendCode(viewModel.getVerificationCodeRequestRemainingTime())
        }

        // The body string is formatted with the email first, so buildBoldEmailText can find that
        // email in the resulting text and bold it.
        binding.emailValidationBody.text = getString(R.string.email_validation_body, email)
        buildBoldEmailText(binding.emailValidationBody.context, binding.emailValidationBody, email)

        binding.verifyEmailButton.setOnClickListener {
            hideSoftKeyboard()

            analyticsHelper.logVerifyEmailSubmit()
            // Sends whatever the field holds. The button is only enabled again by the
            // VERIFICATION_CODE_FIELD_VALID stage.
            viewModel.publish(EmailValidationIntents.VerifyCode(binding.editVerificationCode.text.toString(), VERIFICATION_CODE_CLIENT_KEY))
        }

        binding.btnResendCode.setOnClickListener {
            hideSoftKeyboard()

            analyticsHelper.logVerifyEmailResendCode()
            viewModel.publish(EmailValidationIntents.ResendCode(VERIFICATION_CODE_CLIENT_KEY))
        }
    }

    /**
     * Defaults to the full request interval, converted from minutes to milliseconds. Any earlier
     * runnable is removed before the new one is posted, so this fragment does not keep two
     * countdowns pending on the button. Nothing happens if sHandler is null.
     */
    private fun scheduleEnableResendCode(remainingTime: Long = TimeUnit.MINUTES.toMillis(TimerResendCodeButtonRunnable.VERIFICATION_CODE_REQUEST_INTERVAL)) {
        sHandler?.run {
            timerResendCodeButtonRunnable?.let { removeCallbacks(it) }
            timerResendCodeButtonRunnable = TimerResendCodeButtonRunnable(binding.btnResendCode, this, remainingTime).apply {
                this@run.post(this)
            }

            context?.run {
                binding.btnResendCode.setTextColor(ContextCompat.getColor(this, R.color.cookbook_text_secondary))
            }
        }
    }

    override fun onPause() {
        super.onPause()

        // Removed so that text changes while paused publish no intents, and so the next onResume
        // does not add a second watcher.
        customTextWatcher?.apply {
            binding.editVerificationCode.removeTextChangedListener(this)
        }

        (activity as? OnboardingActivity)?.hideErrorUtilityBanner()
    }

    /**
     * Maps each change to the code field into an intent about the code's length.
     */
    class CustomTextWatcher(val editText: EditText, val viewModel: EmailValidationModel) : TextWatcher {
        override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
        }

        override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
        }

        override fun afterTextChanged(s: Editable) {
            // Checks the id so the watcher only publishes when attached to the verification code
            // field.
            when (editText.id) {
                R.id.editVerificationCode -> {
                    // More than five characters counts as filled. For example, "12345" publishes
                    // VerificationCodeTooShort and "123456" publishes VerificationCodeFilled. An
                    // empty field also counts as too short.
                    viewModel.publish(if (s.toString().length > 5) {
                        EmailValidationIntents.VerificationCodeFilled
                    } else {
                        EmailValidationIntents.VerificationCodeTooShort
                    })
                }
            }
        }
    }
}
