/*
 * Runs the screen where the user types the verification code sent to their phone number. It turns
 * field edits and button taps into PhoneValidationIntents on the injected model, and render draws
 * each PhoneValidationState it gets back. The phone number is read from the fragment arguments in
 * onCreate and reused for resend requests, the success navigation and the bold body text. A
 * countdown runnable on the shared companion Handler keeps the resend button disabled after each
 * send; it is cancelled on send errors and when the view is destroyed. The text watcher lives only
 * between onResume and onPause, and binding only between onCreateView and onDestroyView.
 */
package com.garvotia.driver.onboarding.screens.phonevalidation.view

import android.content.Context
import android.content.Intent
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
import com.garvotia.driver.databinding.FragmentPhoneNumberValidationCodeBinding
import com.garvotia.driver.helpers.CustomTypeFaceSpanHelper
import com.garvotia.driver.helpers.safelyNavigateTo
import com.garvotia.driver.helpers.hideSoftKeyboard
import com.garvotia.driver.neon.MviDaggerFragment
import com.garvotia.driver.neon.Navigator
import com.garvotia.driver.neon.common.SnackbarController
import com.garvotia.driver.neon.global.view.BackArrowListener
import com.garvotia.driver.onboarding.NetworkErrorDialog
import com.garvotia.driver.onboarding.model.TimerResendCodeButtonRunnable
import com.garvotia.driver.onboarding.screens.phonevalidation.intent.PhoneValidationIntents
import com.garvotia.driver.onboarding.screens.phonevalidation.model.PhoneValidationModel
import com.garvotia.driver.onboarding.screens.phonevalidation.model.PhoneValidationStage
import com.garvotia.driver.onboarding.screens.phonevalidation.model.PhoneValidationState

import java.util.concurrent.TimeUnit

import javax.inject.Inject

import kotlin.reflect.KClass

class PhoneValidationCodeFragment : MviDaggerFragment<PhoneValidationState, PhoneValidationIntents>(), BackArrowListener {

    override val stateType: KClass<PhoneValidationState>
        get() = PhoneValidationState::class

    @Inject
    lateinit var viewModel: PhoneValidationModel
    @Inject
    lateinit var analyticsHelper: MitekOnboardingAnalyticsHelper
    @Inject
    lateinit var snackbarController: SnackbarController

    /**
     * The countdown that is currently posted, kept so that a later schedule, a send error or view
     * teardown can remove it from sHandler.
     */
    private var timerResendCodeButtonRunnable: TimerResendCodeButtonRunnable? = null
    private var customTextWatcher: CustomTextWatcher? = null
    private var phoneNumber: String? = null
    private var _binding: FragmentPhoneNumberValidationCodeBinding? = null
    /**
     * Throws NullPointerException if read before onCreateView or after onDestroyView, because
     * _binding is null outside that window.
     */
    val binding: FragmentPhoneNumberValidationCodeBinding get() = _binding!!

    override val model: PhoneValidationModel get() = viewModel

    override fun render(state: PhoneValidationState) {
        // Navigation takes precedence over rendering the stage
        val navAction = state.navigateToTarget?.deliver()
        if (navAction != null) {
            (activity as Navigator).navigateTo(navAction.destinationId, navAction.args)
            return
        }

        // Stages with no branch of their own fall through to else and leave the view unchanged.
        when (state.stage) {
            PhoneValidationStage.PENDING -> binding.verifyButton.isEnabled = false
            PhoneValidationStage.VERIFICATION_CODE_FIELD_VALID -> binding.verifyButton.isEnabled = true
            PhoneValidationStage.VERIFICATION_CODE_FIELD_INVALID -> binding.verifyButton.isEnabled = false
            // Once a code goes out, resend stays disabled and grey while a fresh countdown starts,
            // and CleanUp is published only after the timer has been scheduled.
            PhoneValidationStage.VERIFICATION_CODE_SENT -> {
                binding.btnResendCode.isEnabled = false
                context?.let { context ->
                    binding.btnResendCode.setTextColor(
                        ContextCompat.getColor(context, R.color.cookbook_text_secondary)
                    )
                }
                scheduleEnableResendCode()
                viewModel.publish(PhoneValidationIntents.CleanUp)
            }
            // A failed send re-enables resend at once, colours it as interactive, and removes the
            // pending countdown callback from sHandler.
            PhoneValidationStage.VERIFICATION_CODE_SENDING_ERROR -> {
                val errMsg = getString(
                    R.string.something_went_wrong_resend_code_try_again_error
                )
                showErrorSnackbar(errMsg)
                binding.btnResendCode.isEnabled = true
                context?.let { context ->
                    binding.btnResendCode.setTextColor(
                        ContextCompat.getColor(context, R.color.cookbook_interactive_normal)
                    )
                }
                timerResendCodeButtonRunnable?.let { sHandler?.removeCallbacks(it) }
            }
            PhoneValidationStage.INVALID_VERIFICATION_CODE_ERROR -> {
                val errMsg = getString(
                    R.string.phone_validation_error
                )
                showErrorSnackbar(errMsg)
            }
            PhoneValidationStage.ERROR -> {
                val errMsg = getString(
                    R.string.something_went_wrong_try_again_error
                )
                showErrorSnackbar(errMsg)
            }
            // Clears any field error, then passes the phone number to the success screen under
            // Intent.EXTRA_PHONE_NUMBER.
            PhoneValidationStage.SUCCESS -> {
                binding.verifyButton.isEnabled = false
                binding.editPhoneVerificationCodeContainer.endIconMode = TextInputLayout.END_ICON_CLEAR_TEXT
                binding.editPhoneVerificationCodeContainer.isErrorEnabled = false
                binding.editPhoneVerificationCodeContainer.error = null
                activity?.let {
                    val args = Bundle().apply { putString(Intent.EXTRA_PHONE_NUMBER, phoneNumber) }
                    it.safelyNavigateTo(R.id.action_show_successful_phone_validation, args)
                }
            }
            // Both network failures share one dialog, whose retry publishes ResendCode again for
            // the stored phone number.
            PhoneValidationStage.SENDING_VERIFICATION_CODE_NETWORK_ERROR,
            PhoneValidationStage.CHECKING_PHONE_NUMBER_NETWORK_ERROR -> {
                binding.verifyButton.isEnabled = false
                binding.btnResendCode.isEnabled = true
                context?.let { context ->
                    NetworkErrorDialog.show(context, childFragmentManager) {
                        viewModel.publish(PhoneValidationIntents.ResendCode(phoneNumber!!))
                    }
                }
            }
            // The retry reads the field text at the moment it fires, not when this state was
            // rendered.
            PhoneValidationStage.CHECKING_PHONE_NUMBER_CODE_NETWORK_ERROR -> {
                binding.verifyButton.isEnabled = true
                context?.let { context ->
                    NetworkErrorDialog.show(context, childFragmentManager) {
                        viewModel.publish(PhoneValidationIntents.VerifyCode(binding.editPhoneVerificationCode.text.toString()))
                    }
                }
            }
            else -> Unit
        }
    }

    /**
     * Moves focus to the code field and asks for the keyboard; SHOW_IMPLICIT marks the request as
     * not coming from an explicit user action, so the system may decline it.
     */
    private fun focusOnText() {
        binding.editPhoneVerificationCode.requestFocus()
        context?.let {
            val imm =
                it.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
            imm.showSoftInput(
                binding.editPhoneVerificationCode,
                InputMethodManager.SHOW_IMPLICIT
            )
        }
    }

    /**
     * Restarts the resend countdown, which by default runs MINUTES_TO_COUNT_DOWN in milliseconds
     * (2 minutes gives 120000). It does nothing while sHandler is null, which happens when no
     * onCreate with a phone number has run yet. Any previous runnable is removed first, so only
     * one countdown from this fragment is posted.
     */
    private fun scheduleEnableResendCode(remainingTime: Long = TimeUnit.MINUTES.toMillis(MINUTES_TO_COUNT_DOWN)) {
        sHandler?.let { handler ->
            timerResendCodeButtonRunnable?.let { handler.removeCallbacks(it) }
            val runnable = TimerResendCodeButtonRunnable(binding.btnResendCode, handler, remainingTime)
            timerResendCodeButtonRunnable = runnable
            handler.post(runnable)
            context?.let { context ->
                binding.btnResendCode.setTextColor(
                    ContextCompat.getColor(context, R.color.cookbook_text_secondary)
                )
            }
        }
    }

    /**
     * Skips a null number; otherwise it fills the body string with the number and then bolds that
     * same number inside it.
     */
    private fun setPhoneValidationText(context: Context, formattedPhoneNumber: String?) {
        if (formattedPhoneNumber == null) return
        binding.phoneValidationBody.text = getString(
            R.string.phone_validation_code_body,
            formattedPhoneNumber
        )
        buildBoldPhoneNumberText(context, binding.phoneValidationBody, formattedPhoneNumber)
    }

    private fun showErrorSnackbar(errMsg: String) {
        activity?.let { snackbarController.showError(errMsg, it) }
    }

    override fun onBackArrowSelected(): Boolean {
        return onBackNavigation()
    }

    /**
     * Requests the move back to phone number entry and reports the back press as handled.
     */
    override fun onBackNavigation(): Boolean {
        activity?.safelyNavigateTo(R.id.action_back_to_phone_validation)
        return true
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // if phone number is not available go back to phone number creation flow
        phoneNumber = arguments?.getString(Intent.EXTRA_PHONE_NUMBER)
        // Without a phone number the screen cannot resend or fill its body text, so it navigates
        // back and skips creating the shared Handler.
        if (phoneNumber == null) {
            activity?.safelyNavigateTo(R.id.action_back_to_phone_validation)
            return
        }
        sHandler = Handler()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentPhoneNumberValidationCodeBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The countdown holds btnResendCode, so its pending callback is removed before the binding
        // is released.
        timerResendCodeButtonRunnable?.let { sHandler?.removeCallbacks(it) }
        _binding = null
    }

    override fun onPause() {
        super.onPause()
        // Detaching here pairs with the new watcher added in onResume; without it, each resume
        // would stack another watcher and publish every edit more than once.
        customTextWatcher?.let { binding.editPhoneVerificationCode.removeTextChangedListener(it) }
    }

    override fun onResume() {
        super.onResume()
        customTextWatcher = CustomTextWatcher(binding.editPhoneVerificationCode, viewModel)
        customTextWatcher?.let { binding.editPhoneVerificationCode.addTextChangedListener(it) }
        focusOnText()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Prefers the model's formatted number and falls back to the raw argument for the body
        // text.
        val formattedPhoneNumber = viewModel.getFormattedPhoneNumber(phoneNumber)

        if (formattedPhoneNumber != null) setPhoneValidationText(view.context, formattedPhoneNumber)
        else setPhoneValidationText(view.context, phoneNumber)

        binding.verifyButton.setOnClickListener {
            hideSoftKeyboard()
            viewModel.publish(PhoneValidationIntents.VerifyCode(binding.editPhoneVerificationCode.text.toString()))
        }
        binding.btnResendCode.setOnClickListener {
            hideSoftKeyboard()
            analyticsHelper.logResendCodeVerificationCode()
            viewModel.publish(PhoneValidationIntents.ResendCode(phoneNumber!!))
        }
        // Starts the countdown as soon as the view exists, so resend is held back for the first
        // code as well.
        scheduleEnableResendCode()
    }

    /**
     * Turns each edit of the code field into one intent on the model, judging only the length of
     * the text and not its content.
     */
    class CustomTextWatcher(
        val editText: EditText,
        val viewModel: PhoneValidationModel
    ) : TextWatcher {

        override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}

        override fun onTextChanged(charSequence: CharSequence, start: Int, before: Int, count: Int) {
        }

        override fun afterTextChanged(s: Editable) {
            // Acts only when attached to editPhoneVerificationCode. Exactly
            // VERIFICATION_CODE_LENGTH characters counts as filled: "123456" publishes
            // VerificationCodeFieldFilled, while "12345" or a seven-character entry publishes
            // VerificationCodeFieldTooShort.
            when (editText.id) {
                R.id.editPhoneVerificationCode -> {
                    viewModel.publish(
                        if (s.toString().length == VERIFICATION_CODE_LENGTH) PhoneValidationIntents.VerificationCodeFieldFilled
                        else PhoneValidationIntents.VerificationCodeFieldTooShort
                    )
                }
            }
        }
    }

    companion object {
        private const val MINUTES_TO_COUNT_DOWN = 2L
        private const val VERIFICATION_CODE_LENGTH = 6
        /**
         * Lives in the companion, so every instance shares one Handler, replaced each time
         * onCreate runs with a phone number; Handler() binds to the looper of the thread running
         * onCreate.
         */
        private var sHandler: Handler? = null

        /**
         * Display phone number in bold
         */
        fun buildBoldPhoneNumberText(
            context: Context,
            textView: TextView,
            phone: String
        ) {
            val value = textView.text.toString()
            // Only the first occurrence of phone is bolded; for example, a 12-character number
            // found at index 20 gets the span over characters 20 to 32.
            val start = value.indexOf(phone)
            val end = start + phone.length
            val mNewPasswordLabel = SpannableStringBuilder(value)
            val boldTypeface =
                ResourcesCompat.getFont(context, R.font.scandiagh_bold)
            // SPAN_INCLUSIVE_INCLUSIVE lets text inserted at either edge of the number take the
            // bold typeface too.
            mNewPasswordLabel.setSpan(
                CustomTypeFaceSpanHelper("ScandiaGH", boldTypeface),
                start,
                end,
                Spannable.SPAN_INCLUSIVE_INCLUSIVE
            )
            textView.movementMethod =
                LinkMovementMethod.getInstance()
            // The span takes effect only once the builder replaces the TextView text; until then
            // the view still holds the plain string.
            textView.text = mNewPasswordLabel
        }
    }
}
