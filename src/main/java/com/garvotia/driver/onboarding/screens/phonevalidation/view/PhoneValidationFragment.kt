/*
 * Runs the phone-number step of driver onboarding, where the user enters a number and asks for a
 * verification code. The fragment forwards user actions (text edits, button taps, dialog retries)
 * to PhoneValidationModel as intents and redraws from each PhoneValidationState in render. A
 * PhoneNumberFormattingTextWatcher formats the field as the user types and publishes a valid or
 * invalid intent on every change. The watcher is detached in onPause and a fresh one is attached
 * in onResume, both posted to the field's message queue. It is also re-attached whenever the end
 * icon returns to clear-text mode.
 */
package com.garvotia.driver.onboarding.screens.phonevalidation.view

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.telephony.PhoneNumberFormattingTextWatcher
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat

import com.google.android.material.textfield.TextInputEditText
import com.google.android.material.textfield.TextInputLayout
import com.garvotia.common.util.WeakReferenceRunnable
import com.garvotia.driver.R
import com.garvotia.driver.analytics.MitekOnboardingAnalyticsHelper
import com.garvotia.driver.databinding.FragmentPhoneNumberValidationBinding
import com.garvotia.driver.helpers.CustomTypeFaceSpanHelper
import com.garvotia.driver.helpers.PhoneNumberHelper
import com.garvotia.driver.helpers.hideSoftKeyboard
import com.garvotia.driver.helpers.safelyNavigateTo
import com.garvotia.driver.neon.MviDaggerFragment
import com.garvotia.driver.neon.Navigator
import com.garvotia.driver.neon.common.SnackbarController
import com.garvotia.driver.onboarding.NetworkErrorDialog
import com.garvotia.driver.onboarding.screens.phonevalidation.intent.PhoneValidationIntents
import com.garvotia.driver.onboarding.screens.phonevalidation.intent.PhoneValidationIntents.CheckCachedPhoneNumber
import com.garvotia.driver.onboarding.screens.phonevalidation.intent.PhoneValidationIntents.CleanUp
import com.garvotia.driver.onboarding.screens.phonevalidation.intent.PhoneValidationIntents.PhoneNumberFieldInvalid
import com.garvotia.driver.onboarding.screens.phonevalidation.intent.PhoneValidationIntents.PhoneNumberFieldValid
import com.garvotia.driver.onboarding.screens.phonevalidation.intent.PhoneValidationIntents.SendVerificationCode
import com.garvotia.driver.onboarding.screens.phonevalidation.model.PhoneValidationModel
import com.garvotia.driver.onboarding.screens.phonevalidation.model.PhoneValidationStage
import com.garvotia.driver.onboarding.screens.phonevalidation.model.PhoneValidationState
import com.garvotia.driver.views.WebViewActivity

import java.util.Locale

import javax.inject.Inject

class PhoneValidationFragment : MviDaggerFragment<PhoneValidationState, PhoneValidationIntents>() {
    /**
     * Holds the view binding only between onCreateView and onDestroyView; reading binding outside
     * that window throws.
     */
    private var _binding: FragmentPhoneNumberValidationBinding? = null

    val binding: FragmentPhoneNumberValidationBinding
        get() = _binding!!

    @Inject
    lateinit var viewModel: PhoneValidationModel

    @Inject
    lateinit var snackbarController: SnackbarController

    @Inject
    lateinit var phoneNumberHelper: PhoneNumberHelper

    @Inject
    lateinit var analyticsHelper: MitekOnboardingAnalyticsHelper

    override val model get() = viewModel

    override val stateType get() = PhoneValidationState::class

    /**
     * Null from onPause until the posted runnable in onResume stores a new watcher, which is what
     * tells onResume to build one.
     */
    private var phoneNumberTextWatcher: PhoneNumberFormattingTextWatcher? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentPhoneNumberValidationBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    override fun onPause() {
        super.onPause()
        // The watcher is copied to a local before the field is nulled, so the posted removal still
        // detaches the exact instance that was attached.
        val pausedTextWatcher = phoneNumberTextWatcher
        phoneNumberTextWatcher = null
        // The removal is posted rather than run directly, so it runs after work already queued on
        // the field, such as a pending attach from onResume.
        binding.editPhoneNumber.post(object : WeakReferenceRunnable<TextInputEditText>(binding.editPhoneNumber) {
            override fun run(editPhoneNumberRef: TextInputEditText) {
                editPhoneNumberRef.removeTextChangedListener(pausedTextWatcher)
            }
        })
    }

    override fun onResume() {
        super.onResume()
        // A watcher is built only when none is held, so resuming without a pause in between does
        // not stack a second formatter on the field.
        if (phoneNumberTextWatcher == null) {
            binding.editPhoneNumber.post(object : WeakReferenceRunnable<TextInputEditText>(binding.editPhoneNumber) {
                override fun run(editPhoneNumberRef: TextInputEditText) {
                    phoneNumberTextWatcher = newPhoneNumberTextWatcher()
                    editPhoneNumberRef.addTextChangedListener(phoneNumberTextWatcher)
                }
            })
        }
        focusOnText()
        // Runs on every resume, so returning from another screen also asks the model for a
        // previously entered number.
        viewModel.publish(CheckCachedPhoneNumber)
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        viewModel.onSaveInstanceState(outState)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.phoneNumberConsentInfo.let {
            // The span setup needs the view's context for the font and the link color, so it runs
            // here rather than in onCreateView.
            buildTermsLinkText(view.context, it) {
                openTermsOfUse()
            }
        }

        binding.sendVerificationCodeBtn.setOnClickListener {
            hideSoftKeyboard()
            analyticsHelper.logSendVerificationCodePhone()
            // Sends the field text as displayed, which includes the separators the formatting
            // watcher inserted.
            viewModel.publish(SendVerificationCode(binding.editPhoneNumber.text.toString()))
        }

        binding.editPhoneNumberContainer.apply {
            addOnEndIconChangedListener { textInputLayout: TextInputLayout, previousIcon: Int ->
                // re-registers the formatting watcher once the clear-text icon is back
                if (textInputLayout.endIconMode == TextInputLayout.END_ICON_CLEAR_TEXT) {
                    // The watcher is removed before it is added again, so a repeated icon change
                    // never leaves two copies attached and formatting the same edit.
                    binding.editPhoneNumber.post(object : WeakReferenceRunnable<TextInputEditText>(binding.editPhoneNumber) {
                        override fun run(editPhoneNumberRef: TextInputEditText) {
                            editPhoneNumberRef.removeTextChangedListener(phoneNumberTextWatcher)
                            editPhoneNumberRef.addTextChangedListener(phoneNumberTextWatcher)
                        }
                    })
                }
            }
        }
    }

    override fun onViewStateRestored(savedInstanceState: Bundle?) {
        super.onViewStateRestored(savedInstanceState)
        viewModel.onViewStateRestored(savedInstanceState)
    }

    private fun buildTermsLinkText(context: Context, textView: TextView, termsOfUseListener: (View: View) -> Unit) {
        val text = getString(R.string.phone_validation_consent_info)
        // Only the first case-sensitive match of TERMS_LINK is styled. For example, in "By
        // continuing you agree to our Terms" the span covers 31 up to 36, since 31 +
        // "Terms".length is 36.
        val termsLinkStartIndex = text.indexOf(TERMS_LINK)
        val termsLinkEndIndex = termsLinkStartIndex + TERMS_LINK.length
        val spannableStringBuilder = SpannableStringBuilder(text)

        val scandiaGHMediumFont = ResourcesCompat.getFont(context, R.font.scandiagh_medium)
        // The medium font is applied as its own span, so the link text keeps that weight next to
        // the link color and underline applied below.
        spannableStringBuilder.setSpan(
            CustomTypeFaceSpanHelper("ScandiaGH", scandiaGHMediumFont),
            termsLinkStartIndex, termsLinkEndIndex, Spanned.SPAN_INCLUSIVE_INCLUSIVE
        )

        val termsClickableSpan: ClickableSpan = object : ClickableSpan() {
            override fun onClick(widget: View) {
                termsOfUseListener.invoke(widget)
            }

            // Replaces the default link drawing, so the link uses the interactive color and is
            // always underlined.
            override fun updateDrawState(ds: TextPaint) {
                ds.color = ContextCompat.getColor(context, R.color.cookbook_interactive_normal)
                ds.isUnderlineText = true
            }
        }
        spannableStringBuilder.setSpan(
            termsClickableSpan,
            termsLinkStartIndex, termsLinkEndIndex, Spanned.SPAN_INCLUSIVE_EXCLUSIVE
        )
        // A ClickableSpan only receives taps when the TextView uses a link movement method.
        textView.movementMethod = LinkMovementMethod.getInstance()
        textView.text = spannableStringBuilder
    }

    override fun render(state: PhoneValidationState) {
        // When deliver() yields a target, the host activity, which must implement Navigator,
        // handles navigation and the rest of the state is not drawn.
        state.navigateToTarget?.deliver()?.let {
            (activity as Navigator).navigateTo(it.destinationId, it.args)
            return
        }

        when (state.stage) {
            PhoneValidationStage.SET_PHONE_NUMBER -> {
                state.phoneNumber?.let {
                    // Fills the field from the model, which in turn fires the watcher and
                    // republishes validity for the restored text.
                    binding.editPhoneNumber.setText(it)
                }
            }
            PhoneValidationStage.PHONE_NUMBER_FIELD_VALID -> {
                clearErrorText()
                binding.sendVerificationCodeBtn.isEnabled = true
            }
            PhoneValidationStage.PHONE_NUMBER_FIELD_INVALID -> {
                showNotANumberError()
                binding.sendVerificationCodeBtn.isEnabled = false
            }
            PhoneValidationStage.PHONE_NUMBER_ALREADY_IN_USE -> {
                // The button stays disabled until a later text change makes the field valid again.
                showErrorSnackbar(getString(R.string.phone_number_already_used_error))
                binding.sendVerificationCodeBtn.isEnabled = false
            }
            PhoneValidationStage.VERIFICATION_CODE_SENT -> {
                // The button is re-enabled first, so it is usable if the user comes back from the
                // code screen.
                binding.sendVerificationCodeBtn.isEnabled = true
                activity?.let {
                    val args = Bundle().apply {
                        // The code screen receives the model's ten-digit form of the number, not
                        // the formatted text from the field.
                        putString(Intent.EXTRA_PHONE_NUMBER, viewModel.getTenDigitsPhoneNumber())
                    }
                    // CleanUp is published only from the onNavigate callback, so the model resets
                    // only when navigation actually takes place.
                    it.safelyNavigateTo(R.id.action_validate_phone_number_code,
                        args,
                        onNavigate = {
                            viewModel.publish(CleanUp)
                        }
                    )
                }
            }
            PhoneValidationStage.PENDING -> {
                binding.sendVerificationCodeBtn.isEnabled = false
            }
            PhoneValidationStage.CHECKING_PHONE_NUMBER_NETWORK_ERROR, PhoneValidationStage.SENDING_VERIFICATION_CODE_NETWORK_ERROR -> {
                binding.sendVerificationCodeBtn.isEnabled = true
                context?.let {
                    // The retry action always resends the current field text as
                    // SendVerificationCode, for a failed number check and a failed send alike.
                    NetworkErrorDialog.show(it, childFragmentManager) {
                        viewModel.publish(SendVerificationCode(binding.editPhoneNumber.text.toString()))
                    }
                }
            }
            PhoneValidationStage.CHECKING_DUPLICATE_PHONE_NUMBER_ERROR -> {
                // The button's enabled state is left unchanged for both generic error snackbars.
                showErrorSnackbar(getString(R.string.something_went_wrong_try_again_error))
            }
            PhoneValidationStage.VERIFICATION_CODE_SENDING_ERROR -> {
                showErrorSnackbar(getString(R.string.something_went_wrong_resend_code_try_again_error))
            }
            else -> Unit
        }
    }

    private fun focusOnText() {
        binding.editPhoneNumber.requestFocus()
        context?.apply {
            (this.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager)
                .showSoftInput(binding.editPhoneNumber, InputMethodManager.SHOW_IMPLICIT)
        }
    }

    private fun newPhoneNumberTextWatcher(): PhoneNumberFormattingTextWatcher {
        // The formatting rules follow the device locale's country, so a default locale of "US"
        // formats entries in US style.
        val countryCode = Locale.getDefault().country
        return object : PhoneNumberFormattingTextWatcher(countryCode) {
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // The superclass call runs first, so it formats the text before the model receives
                // a validity intent for it.
                super.onTextChanged(s, start, before, count)

                viewModel.publish(
                    if (phoneNumberHelper.isPhoneNumberValid(s.toString()))
                        PhoneNumberFieldValid
                    else
                        PhoneNumberFieldInvalid
                )
            }
        }
    }

    private fun showErrorSnackbar(errorMessage: String) {
        // Nothing is shown when the fragment is not attached to an activity.
        activity?.let {
            snackbarController.showError(errorMessage, it)
        }
    }

    private fun showNotANumberError() {
        binding.editPhoneNumberContainer.apply {
            // Removing the end icon leaves room for the error. The end-icon listener in
            // onViewCreated ignores this mode, so the watcher is not re-attached here.
            if (this.endIconMode != TextInputLayout.END_ICON_NONE) {
                this.endIconMode = TextInputLayout.END_ICON_NONE
            }
            isErrorEnabled = true
            error = this@PhoneValidationFragment.resources.getString(R.string.not_a_phone_number_error)
        }
    }

    private fun clearErrorText() {
        binding.editPhoneNumberContainer.apply {
            // Setting the icon back to clear-text triggers the end-icon listener registered in
            // onViewCreated, which re-attaches the formatting watcher.
            if (this.endIconMode != TextInputLayout.END_ICON_CLEAR_TEXT) {
                this.endIconMode = TextInputLayout.END_ICON_CLEAR_TEXT
            }
            isErrorEnabled = false
            error = null
        }
    }

    private fun openTermsOfUse() {
        activity?.let {
            it.startActivity(
                WebViewActivity.getLaunchIntent(
                    it,
                    getString(R.string.terms_of_use),
                    getString(R.string.url_terms_of_use_html)
                )
            )
            // The web view slides up over this screen while the current activity does not animate
            // out.
            it.overridePendingTransition(R.anim.slide_up, R.anim.no_animation)
        }
    }

    companion object {
        /**
         * Must match the wording in phone_validation_consent_info exactly, including case, for the
         * link span to land on the right text.
         */
        private const val TERMS_LINK = "Terms"
    }
}
