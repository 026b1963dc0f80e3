/*
 * Runs the onboarding sign-up screen: each edit to a name or password field is trimmed and
 * published to the injected model as a check intent. Every state the model sends back goes through
 * render, which first acts on any navigation target and otherwise switches on the stage to show
 * field errors, the busy overlay, dialogs or banners. The create button and the network-retry path
 * both publish a create-profile intent and show the spinner, and every failure stage hides it
 * again. Whether a password is already set decides which fields are shown, which count as
 * mandatory and which analytics event is logged. The view binding only exists between onCreateView
 * and onDestroyView, so every helper that touches views must run inside that window.
 */
package com.garvotia.driver.onboarding.screens.signup.view

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.TextPaint
import android.text.TextWatcher
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import androidx.core.view.isVisible
import com.google.android.material.textfield.TextInputLayout
import com.garvotia.common.extensions.showSafe
import com.garvotia.common.util.DebouncedOnClickListener
import com.garvotia.cookbook.CookbookSimpleDialog
import com.garvotia.driver.R
import com.garvotia.driver.analytics.MitekOnboardingAnalyticsHelper
import com.garvotia.driver.databinding.FragmentSignupBinding
import com.garvotia.driver.helpers.CustomTypeFaceSpanHelper
import com.garvotia.driver.helpers.hideSoftKeyboard
import com.garvotia.driver.neon.MviDaggerFragment
import com.garvotia.driver.neon.Navigator
import com.garvotia.driver.neon.common.SnackbarController
import com.garvotia.driver.neon.global.view.BackArrowListener
import com.garvotia.driver.onboarding.NetworkErrorDialog
import com.garvotia.driver.onboarding.OnboardingActivity
import com.garvotia.driver.onboarding.OnboardingExitDialog
import com.garvotia.driver.onboarding.screens.signup.intent.SignUpIntents
import com.garvotia.driver.onboarding.screens.signup.model.ApplicantDetails
import com.garvotia.driver.onboarding.screens.signup.model.SignUpError
import com.garvotia.driver.onboarding.screens.signup.model.SignUpModel
import com.garvotia.driver.onboarding.screens.signup.model.SignUpStage
import com.garvotia.driver.onboarding.screens.signup.model.SignUpState
import com.garvotia.driver.views.WebViewActivity
import java.lang.ref.WeakReference
import javax.inject.Inject
import kotlin.reflect.KClass

/**
 * Gets validation and account creation through the MVI model, and gets answers from the
 * account-exists dialog through the dialog listener callbacks, told apart by tag.
 */
class SignUpFragment : MviDaggerFragment<SignUpState, SignUpIntents>(), BackArrowListener, CookbookSimpleDialog.DialogListener {

    /**
     * Set in onCreateView and cleared in onDestroyView; the binding getter throws a
     * NullPointerException if it is read outside that window.
     */
    private var _binding: FragmentSignupBinding? = null
    val binding: FragmentSignupBinding get() = _binding!!

    @Inject
    lateinit var snackbarController: SnackbarController

    @Inject
    lateinit var analyticsHelper: MitekOnboardingAnalyticsHelper

    @Inject
    lateinit var viewModel: SignUpModel

    /**
     * Gives the base class the same injected instance that the rest of this fragment calls
     * viewModel.
     */
    override val model: SignUpModel get() {
        return viewModel
    }

    override fun render(state: SignUpState) {
        // When deliver() yields a destination, the screen navigates and returns at once, so the
        // stage carried by that same state is not drawn.
        when (val destination = state.navigateToTarget?.deliver()) {
            null -> Unit
            else -> {
                // If the host is not a Navigator, the safe cast gives null and nothing happens,
                // but render still returns early.
                val navigator = activity as? Navigator
                navigator?.navigateTo(destination.destinationId, destination.args)
                return
            }
        }

        when (state.stage) {
            // Clears every field error and recomputes whether the create button may be enabled.
            SignUpStage.NONE -> {
                handleNoError()
            }
            // Attaches the watchers and the click listener and prefills names, or leaves for the
            // welcome screen when there is no applicant email.
            SignUpStage.INIT_COMPLETED -> {
                initApplicantDataUI(state.applicantDetails)
            }
            SignUpStage.EDIT -> {
                // Editing means no request is in flight, so the overlay left by an earlier create
                // attempt is removed.
                setSpinAndDim(false)

                // update title
                binding.signupTitle.text = if (viewModel.hasSignUpValidationData()) {
                    getString(R.string.sign_up_existing_user_title)
                } else {
                    getString(R.string.sign_up_welcome_title)
                }

                // set password fields visibility
                binding.signupDetailsLabel.visibility = if (viewModel.isPasswordSet) View.GONE else View.VISIBLE
                binding.editPasswordContainer.visibility = if (viewModel.isPasswordSet) View.GONE else View.VISIBLE
                binding.editPasswordConfirmationContainer.visibility = if (viewModel.isPasswordSet) View.GONE else View.VISIBLE

                // Each state carries one error, so only the field it names changes and the other
                // fields keep what they showed. The error cases disable the button through
                // showError. The NO_ERROR cases only clear that field's message, and the button is
                // enabled again only through handleNoError.
                when (state.error) {
                    SignUpError.CHOSEN_NAME_WRONG_FORMAT -> {
                        showError(binding.editChosenNameContainer, R.string.sign_up_chosen_name_error_format)
                    }
                    SignUpError.CHOSEN_NAME_NO_ERROR -> binding.editChosenNameContainer.isErrorEnabled = false
                    SignUpError.LEGAL_FIRST_NAME_WRONG_FORMAT -> {
                        showError(binding.editLegalFirstNameContainer, R.string.sign_up_legal_first_name_error_format)
                    }
                    SignUpError.LEGAL_FIRST_NAME_EMPTY_FIELD -> {
                        showError(binding.editLegalFirstNameContainer, R.string.sign_up_legal_first_name_error_empty)
                    }
                    SignUpError.LEGAL_FIRST_NAME_NO_ERROR -> binding.editLegalFirstNameContainer.isErrorEnabled = false
                    SignUpError.LEGAL_LAST_NAME_WRONG_FORMAT -> {
                        showError(binding.editLegalLastNameContainer, R.string.sign_up_legal_last_name_error_format)
                    }
                    SignUpError.LEGAL_LAST_NAME_EMPTY_FIELD -> {
                        showError(binding.editLegalLastNameContainer, R.string.sign_up_legal_last_name_error_empty)
                    }
                    SignUpError.LEGAL_LAST_NAME_NO_ERROR -> binding.editLegalLastNameContainer.isErrorEnabled = false
                    SignUpError.PASSWORD_EMPTY_FIELD -> {
                        showError(binding.editPasswordContainer, R.string.sign_up_create_password_error_empty)
                    }
                    SignUpError.PASSWORD_IS_WEAK -> {
                        showError(binding.editPasswordContainer, R.string.sign_up_create_password_error_weak)
                    }
                    SignUpError.PASSWORD_NO_ERROR -> binding.editPasswordContainer.isErrorEnabled = false
                    SignUpError.PASSWORD_CONFIRMATION_EMPTY_FIELD -> {
                        // An empty confirmation and a mismatch show the same message.
                        showError(binding.editPasswordConfirmationContainer, R.string.sign_up_repeat_password_error)
                    }
                    SignUpError.PASSWORD_CONFIRMATION_NO_MATCH -> {
                        showError(binding.editPasswordConfirmationContainer, R.string.sign_up_repeat_password_error)
                    }
                    SignUpError.PASSWORD_CONFIRMATION_NO_ERROR -> {
                        binding.editPasswordConfirmationContainer.isErrorEnabled = false
                    }
                    SignUpError.NONE -> {
                        handleNoError()
                    }
                }
            }
            // A generic account-creation failure is shown as a snackbar, not next to a field.
            SignUpStage.ERROR_ACCOUNT_CREATION -> {
                setSpinAndDim(false)
                showAccountCreationError()
            }
            SignUpStage.ERROR_ACCOUNT_CREATION_EXISTING_ACCOUNT -> {
                setSpinAndDim(false)
                // Without an attached context no dialog is built.
                context?.let {
                    showExistingAccountErrorDialog(it)
                }
            }
            SignUpStage.ACCOUNT_CREATION_NETWORK_ERROR -> {
                setSpinAndDim(false)
                context?.let {
                    // Retry shows the overlay again and publishes the same intent as the create
                    // button, but it skips the analytics log and the keyboard hiding.
                    val networkErrorCallback: () -> Unit = {
                        setSpinAndDim(true)
                        viewModel.publish(SignUpIntents.CreateProfile("YOUR_CLIENT_ID"))
                    }

                    NetworkErrorDialog.show(it, childFragmentManager, networkErrorCallback)
                }
            }
            SignUpStage.ERROR_ACCOUNT_CREDENTIALS_COMPROMISED -> {
                setSpinAndDim(false)
                // The banner is shown only when the host is OnboardingActivity, and onPause hides
                // it.
                val navigator = activity as? OnboardingActivity
                navigator?.showUtilityErrorBanner(getString(R.string.server_side_account_credentials_compromised))
            }
            SignUpStage.ERROR_ACCOUNT_CREATION_SERVER_SIDE_VALIDATION -> {
                setSpinAndDim(false)
                val navigator = activity as? OnboardingActivity
                navigator?.showUtilityErrorBanner(getString(R.string.server_side_validation_error))
            }
        }
    }

    override val stateType: KClass<SignUpState>
        get() = SignUpState::class

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // attachToRoot is false because the fragment framework adds the returned root to the
        // container itself.
        _binding = FragmentSignupBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The activity is captured by both link handlers, so they open the web view and slide it
        // up from that activity.
        activity?.let { activity ->
            buildsignUpProfileInfoLinks(
                activity,
                {
                    activity.startActivity(WebViewActivity.getLaunchIntent(activity,
                        getString(R.string.terms_of_use), getString(R.string.url_terms_of_use_html)))
                    activity.overridePendingTransition(R.anim.slide_up, R.anim.no_animation)
                },
                {
                    activity.startActivity(WebViewActivity.getLaunchIntent(activity,
                        getString(R.string.privacy_policy), getString(R.string.privacy_policy_url)))
                    activity.overridePendingTransition(R.anim.slide_up, R.anim.no_animation)
                }
            )
        }
    }

    /**
     * Finds the first occurrence of each fixed link phrase in the profile-info string and lays a
     * font span and a clickable span over it. For the text "By continuing you agree to our Terms
     * of Use", the phrase starts at 31 and ends at 31 + 12 = 43. The string must contain both
     * phrases exactly, in the same case. If one is missing, indexOf gives -1 and setSpan rejects
     * that start.
     */
    private fun buildsignUpProfileInfoLinks(context: Context, termsOfUseListener: (View) -> Unit,
                                            privacyPolicyListener: (View) -> Unit) {

        val termsLinkContext = getString(R.string.sign_up_profile_info)
        val termsOfUseStart = termsLinkContext.indexOf(TERMS_OF_USE_LINK)
        val termsOfUseEnd = termsOfUseStart + TERMS_OF_USE_LINK.length
        val privacyPolicyStart = termsLinkContext.indexOf(PRIVACY_POLICY_LINK)
        val privacyPolicyEnd = privacyPolicyStart + PRIVACY_POLICY_LINK.length

        val linkedString = SpannableStringBuilder(termsLinkContext)
        val typeFace = ResourcesCompat.getFont(context, R.font.scandiagh_medium)
        // The font spans are inclusive at both ends and the clickable spans are inclusive only at
        // the start. This only matters if text is later inserted at a link edge, and the builder
        // is not edited after this point.
        linkedString.setSpan(CustomTypeFaceSpanHelper(
            "ScandiaGH", typeFace), termsOfUseStart,
            termsOfUseEnd, Spannable.SPAN_INCLUSIVE_INCLUSIVE)

        linkedString.setSpan(CustomTypeFaceSpanHelper(
            "ScandiaGH", typeFace), privacyPolicyStart,
            privacyPolicyEnd, Spannable.SPAN_INCLUSIVE_INCLUSIVE)

        linkedString.setSpan(object : ClickableSpan() {
            override fun onClick(view: View) {
                termsOfUseListener(view)
            }

            // Replaces the default link look with the interactive colour plus an underline, so
            // both links match.
            override fun updateDrawState(ds: TextPaint) {
                ds.color = ContextCompat.getColor(context, R.color.cookbook_interactive_normal)
                ds.isUnderlineText = true
            }
        }, termsOfUseStart, termsOfUseEnd, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)

        linkedString.setSpan(object : ClickableSpan() {
            override fun onClick(view: View) {
                privacyPolicyListener(view)
            }

            override fun updateDrawState(ds: TextPaint) {
                ds.color = ContextCompat.getColor(context, R.color.cookbook_interactive_normal)
                ds.isUnderlineText = true
            }
        }, privacyPolicyStart, privacyPolicyEnd, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)

        // Without LinkMovementMethod the TextView does not pass taps to the ClickableSpans, so
        // onClick would never run.
        binding.signUpProfileInfo.movementMethod = LinkMovementMethod.getInstance()
        binding.signUpProfileInfo.text = linkedString
    }

    /**
     * Clears the errors on all five fields at once. This is the only path here that can enable the
     * create button again.
     */
    private fun handleNoError() {
        binding.editChosenNameContainer.isErrorEnabled = false
        binding.editLegalFirstNameContainer.isErrorEnabled = false
        binding.editLegalLastNameContainer.isErrorEnabled = false
        binding.editPasswordContainer.isErrorEnabled = false
        binding.editPasswordConfirmationContainer.isErrorEnabled = false
        // The button is enabled only when every mandatory field holds text (all = true).
        binding.createProfileButton.isEnabled = isMandatoryFieldsFilled(true)
    }

    /**
     * Called on INIT_COMPLETED. Each call adds one more watcher to each field, so it relies on
     * that stage being rendered once per view.
     */
    private fun initApplicantDataUI(applicantDetails: ApplicantDetails?) {
        // Without an applicant email, return to the welcome screen
        if (viewModel.onboardingApplicant == null || viewModel.onboardingApplicant?.email.isNullOrBlank()) {
            (activity as? Navigator)?.navigateTo(R.id.action_return_to_welcome_screen)
            // Returning here leaves the fields without watchers and the button without a click
            // listener.
            return
        }

        binding.editLegalFirstName.setHint("")
        // A single watcher class serves all five fields and decides which intent to send from the
        // EditText id.
        binding.editLegalFirstName.addTextChangedListener(CustomTextWatcher(binding.editLegalFirstName, viewModel))

        binding.editChosenName.setHint("")
        binding.editChosenName.addTextChangedListener(CustomTextWatcher(binding.editChosenName, viewModel))

        binding.editLegalLastName.setHint("")
        binding.editLegalLastName.addTextChangedListener(CustomTextWatcher(binding.editLegalLastName, viewModel))

        binding.editPassword.setHint("")
        binding.editPassword.addTextChangedListener(CustomTextWatcher(binding.editPassword, viewModel))

        binding.editPasswordConfirmation.setHint("")
        binding.editPasswordConfirmation.addTextChangedListener(CustomTextWatcher(binding.editPasswordConfirmation, viewModel))

        // on CreateProfileButton clicked
        binding.createProfileButton.setOnClickListener(object : DebouncedOnClickListener() {
            // The debounced listener keeps rapid taps from publishing repeated create requests.
            override fun onDebouncedClick(view: View) {
                // The keyboard is hidden first so it does not cover the spinner or a snackbar.
                this@SignUpFragment.hideSoftKeyboard()
                // Only the analytics event differs by password state; the published intent is the
                // same.
                if (viewModel.isPasswordSet) {
                    analyticsHelper.logCreateProfileExistingUser()
                } else {
                    analyticsHelper.logCreateProfileNewUser()
                }
                // The overlay is shown before publishing, and each failure stage hides it again
                // through setSpinAndDim(false).
                setSpinAndDim(true)
                viewModel.publish(SignUpIntents.CreateProfile("YOUR_CLIENT_ID"))
            }
        })

        // Prefill names from the saved applicant details
        applicantDetails?.firstName?.let { binding.editLegalFirstName.setText(it) }
        // The watchers are already attached, so each setText here publishes a check intent for the
        // prefilled value.
        applicantDetails?.lastName?.let { binding.editLegalLastName.setText(it) }
        applicantDetails?.chosenName?.let { binding.editChosenName.setText(it) }
    }

    /**
     * Sends the trimmed text of the watched field as the matching check intent after every edit,
     * so "  Ann " is checked as "Ann". An id not listed in the when sends nothing.
     */
    class CustomTextWatcher(
        val editText: EditText,
        val viewModel: SignUpModel
    ) : TextWatcher {

        override fun afterTextChanged(s: Editable) {
            when (editText.id) {
                R.id.editChosenName -> viewModel.publish(SignUpIntents.CheckChosenName(s.toString().trim()))
                R.id.editLegalFirstName -> viewModel.publish(SignUpIntents.CheckLegalFirstName(s.toString().trim()))
                R.id.editLegalLastName -> viewModel.publish(SignUpIntents.CheckLegalLastName(s.toString().trim()))
                R.id.editPassword -> viewModel.publish(SignUpIntents.CheckPassword(s.toString().trim()))
                R.id.editPasswordConfirmation -> viewModel.publish(SignUpIntents.CheckPasswordConfirmation(s.toString().trim()))
            }
        }

        /**
         * The TextWatcher interface requires this callback, but only afterTextChanged is used.
         */
        override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
        }

        override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
        }
    }

    /**
     * The toolbar back arrow follows the same rule as the system back action.
     */
    override fun onBackArrowSelected(): Boolean {
        return onBackNavigation()
    }

    /**
     * Returns true when it consumes the back action. It shows the exit dialog when a password is
     * already set or any mandatory field holds text. Otherwise it returns false so the default
     * back handling goes on. Confirming the dialog calls navigateUp on the onboarding host.
     */
    override fun onBackNavigation(): Boolean {
        if (viewModel.isPasswordSet || isMandatoryFieldsFilled(false)) {
            hideSoftKeyboard()
            OnboardingExitDialog.show(WeakReference(this), childFragmentManager) {
                (activity as? OnboardingActivity)?.navigateUp()
            }
            return true
        }
        return false
    }

    /**
     * all = true needs every mandatory field filled, and all = false needs at least one. For
     * example, with no password set and only the first name typed, false gives true and true gives
     * false. When a password is set, only the two legal names count.
     */
    private fun isMandatoryFieldsFilled(all: Boolean): Boolean {
        // Null text counts as empty. This is a length check, not a blank check, so a field holding
        // only spaces counts as filled.
        val isFirstNameEmpty = binding.editLegalFirstName.text?.isEmpty() ?: true
        val isLastNameEmpty = binding.editLegalLastName.text?.isEmpty() ?: true

        if (viewModel.isPasswordSet) {
            return if (all) {
                !isFirstNameEmpty && !isLastNameEmpty
            } else {
                !isFirstNameEmpty || !isLastNameEmpty
            }
        } else {
            val isPasswordEmpty = binding.editPassword.text?.isEmpty() ?: true
            val isPasswordConfirmationEmpty = binding.editPasswordConfirmation.text?.isEmpty() ?: true

            return if (all) {
                !isFirstNameEmpty && !isLastNameEmpty && !isPasswordEmpty && !isPasswordConfirmationEmpty
            } else {
                !isFirstNameEmpty || !isLastNameEmpty || !isPasswordEmpty || !isPasswordConfirmationEmpty
            }
        }
    }

    /**
     * Views change only when the spinner's visibility differs from the request, and the spinner
     * and dimmer always move together. The default is to show them.
     */
    private fun setSpinAndDim(activate: Boolean = true) {
        if (binding.spinner.isVisible != activate) {
            binding.spinner.visibility = if (activate) View.VISIBLE else View.GONE
            binding.dimmer.visibility = if (activate) View.VISIBLE else View.GONE
        }
    }

    private fun showAccountCreationError() {
        // The snackbar is skipped when the fragment is not attached to an activity.
        activity?.let {
            snackbarController.showError(
                    getString(R.string.something_went_wrong_try_again_error), // Get Error Message
                    it,
            )
        }
    }

    /**
     * Sets the field's message and disables the create button. The button stays disabled until
     * handleNoError runs.
     */
    private fun showError(textInputLayout: TextInputLayout, stringId: Int) {
        textInputLayout.error = getString(stringId)
        binding.createProfileButton.isEnabled = false
    }

    /**
     * The title greets the user by the cached chosen name, or by the legal first name when there
     * is none. The tag routes the button presses back to onPositiveClicked and onNegativeClicked.
     */
    private fun showExistingAccountErrorDialog(context: Context) {
        CookbookSimpleDialog.Builder(context)
            .setTitle(getString(R.string.existing_account_error_dialog_title,
                viewModel.cachedChosenName ?: viewModel.cachedLegalFirstName))
            .setMessage(R.string.existing_account_error_dialog_body)
            .verticalButtons()
            .setPositiveButton(R.string.existing_account_error_dialog_login_btn)
            .setNegativeButton(R.string.existing_account_error_dialog_not_you_btn)
            .create()
            .showSafe(childFragmentManager, DIALOG_TAG_ACCOUNT_EXISTS_ERROR)
    }

    /**
     * The tag check ignores other dialogs that share this listener. The login screen gets the
     * applicant email under EXTRA_EMAIL, which may be null.
     */
    override fun onPositiveClicked(dialogArgs: Bundle?, tag: String?) {
        if (tag == DIALOG_TAG_ACCOUNT_EXISTS_ERROR) {
            (activity as? Navigator)?.navigateTo(R.id.action_existing_account_login, Bundle().apply {
                putString(Intent.EXTRA_EMAIL, viewModel.onboardingApplicant?.email)
            })
        }
    }

    /**
     * "Not you" sends the user back to change the email address.
     */
    override fun onNegativeClicked(dialogArgs: Bundle?, tag: String?) {
        if (tag == DIALOG_TAG_ACCOUNT_EXISTS_ERROR) {
            (activity as? Navigator)?.navigateTo(R.id.action_change_email_address)
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Releases the binding once the view is gone so it is not held after destruction.
        _binding = null
    }

    override fun onPause() {
        // Hides any error banner shown by the server-side error stages so it does not stay on
        // screen after this fragment leaves.
        super.onPause()
        (activity as? OnboardingActivity)?.hideErrorUtilityBanner()
    }

    companion object {
        const val SCREEN_NAME = "SignUp"
        private const val DIALOG_TAG_ACCOUNT_EXISTS_ERROR = "account_exists_error_dialog"
        /**
         * Must match the text inside sign_up_profile_info exactly, because
         * buildsignUpProfileInfoLinks finds it with a case-sensitive indexOf.
         */
        private const val TERMS_OF_USE_LINK = "Terms of Use"
        private const val PRIVACY_POLICY_LINK = "Privacy Policy"
    }
}
