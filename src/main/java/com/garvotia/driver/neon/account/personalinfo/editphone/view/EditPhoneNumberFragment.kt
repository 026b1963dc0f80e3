/*
 * Lets the driver type a new phone number and request an SMS code for it, in a loop where user
 * actions become intents published to the injected view model and render applies each emitted
 * state back to the views. A phone-number formatting text watcher publishes the current text on
 * every change. The update button, or the keyboard Done action, publishes a request carrying the
 * typed number. Pending message, error and navigation fields are read through deliver() and acted
 * on only when it returns a value. The watcher is attached in onResume and detached in onPause,
 * and the binding exists only between onCreateView and onDestroyView.
 */
package com.garvotia.driver.neon.account.personalinfo.editphone.view

import android.content.Context
import android.os.Bundle
import android.telephony.PhoneNumberFormattingTextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputMethodManager

import androidx.navigation.fragment.findNavController

import com.google.android.material.textfield.TextInputLayout.END_ICON_CLEAR_TEXT
import com.google.android.material.textfield.TextInputLayout.END_ICON_NONE
import com.garvotia.cookbook.utils.setLoading
import com.garvotia.driver.R
import com.garvotia.driver.analytics.NeonEditPhoneAnalyticsHelper
import com.garvotia.driver.databinding.FragmentEditPhoneNumberBinding
import com.garvotia.driver.helpers.safelyNavigateTo
import com.garvotia.driver.neon.MviDaggerFragment
import com.garvotia.driver.neon.account.personalinfo.editphone.EditPhoneFragmentErrorState
import com.garvotia.driver.neon.account.personalinfo.editphone.EditPhoneIntents
import com.garvotia.driver.neon.account.personalinfo.editphone.EditPhoneStates
import com.garvotia.driver.neon.account.personalinfo.editphone.data.EditPhoneViewModel
import com.garvotia.driver.neon.common.SnackbarController
import com.garvotia.driver.neon.common.SnackbarParams
import com.garvotia.driver.neon.common.SnackbarType
import com.garvotia.driver.neon.global.view.BackArrowListener

import java.util.Locale

import javax.inject.Inject

import kotlin.reflect.KClass

class EditPhoneNumberFragment :
    MviDaggerFragment<EditPhoneStates.EditPhoneState, EditPhoneIntents>(), BackArrowListener {
//    region binding / ui components
    private var _binding: FragmentEditPhoneNumberBinding? = null
    /**
     * Throws if read before onCreateView or after onDestroyView, because _binding is null outside
     * that window.
     */
    val binding get() = _binding!!
//    endregion

//    region dependency injection
    @Inject
    lateinit var viewModel: EditPhoneViewModel

    @Inject
    lateinit var neonEditPhoneAnalyticsHelper: NeonEditPhoneAnalyticsHelper

    @Inject
    lateinit var snackbarController: SnackbarController
//    endregion

//    region lifecycle
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        // Passing false for attachToParent leaves adding the returned root to the fragment's
        // container to the framework.
        _binding = FragmentEditPhoneNumberBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        neonEditPhoneAnalyticsHelper.logInputNumberScreenView()

        with(binding) {
            updateButton.setOnClickListener {
                // Disabling at click time blocks a second tap until render runs again; render then
                // sets the enabled state from the state's validity and request flags.
                it.isEnabled = false
                submitNewPhoneNumber()
            }

            inputText.setOnEditorActionListener { _, actionId, _ ->
                if (actionId == EditorInfo.IME_ACTION_DONE && updateButton.isEnabled) {
                    updateButton.isEnabled = false
                    submitNewPhoneNumber()
                    return@setOnEditorActionListener true
                } else {
                    return@setOnEditorActionListener false
                }
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Releases the view hierarchy so the fragment does not hold it after the view is gone; any
        // later use of binding throws.
        _binding = null
    }

    override fun onPause() {
        super.onPause()
        // Pairs with the add in onResume so the watcher is attached only once per resume. Without
        // the removal, each resume would add another copy and every keystroke would publish
        // duplicate intents.
        binding.inputText.removeTextChangedListener(textChangedListener)
    }

    override fun onResume() {
        super.onResume()
        binding.inputText.addTextChangedListener(textChangedListener)
        // The keyboard is requested on every resume, not only the first.
        focusOnText()
    }
//    endregion

//    region lifecycle override
    override val model: EditPhoneViewModel
        get() = viewModel

    override val stateType: KClass<EditPhoneStates.EditPhoneState>
        get() = EditPhoneStates.EditPhoneState::class

    /**
     * Logs the same event as onBackNavigation, but returns false directly instead of deferring to
     * the base class.
     */
    override fun onBackArrowSelected(): Boolean {
        neonEditPhoneAnalyticsHelper.logNewNumberNavigateBack()
        return false
    }

    override fun onBackNavigation(): Boolean {
        neonEditPhoneAnalyticsHelper.logNewNumberNavigateBack()
        return super.onBackNavigation()
    }

//    endregion

//    region render
    override fun render(state: EditPhoneStates.EditPhoneState) {
        // setText fires the text watcher while it is attached, so the view model also receives
        // this text back as an UpdatePhoneNumberTextEntry.
        state.inputNumberMessage?.deliver()?.let {
            binding.inputText.setText(it)
        }

        // Example: a valid number with a request in flight gives a disabled button showing
        // loading. A valid number with no request gives an enabled button. An invalid number gives
        // a disabled button.
        binding.updateButton.isEnabled = state.hasValidNumber && !state.makingRequest
        binding.updateButton.setLoading(state.makingRequest)

        // A null delivery takes the clear branch, so any render without a pending error removes
        // earlier error text and restores the clear icon.
        when (state.errorState?.deliver()) {
            EditPhoneFragmentErrorState.NOT_A_PHONE_NUMBER -> showNotANumberError()
            EditPhoneFragmentErrorState.REQUEST_FAILURE -> showRequestFailureError()
            EditPhoneFragmentErrorState.REQUEST_SMS_CODE_FOR_NEW_NUMBER_FAILURE -> showRequestSmsCodeForNewNumberFailure()
            EditPhoneFragmentErrorState.PHONE_NUMBER_IN_USE -> showPhoneNumberInUseError()
            EditPhoneFragmentErrorState.PHONE_NUMBER_INVALID -> showPhoneNumberInvalidError()
            null -> clearErrorText()
        }

        // Navigates only on true; false or no delivered value leaves the screen in place.
        state.moveToNextScreen?.deliver()?.let { moveToNextScreen ->
            if (moveToNextScreen) {
                findNavController().safelyNavigateTo(R.id.action_verify_phone_update_code)
            }
        }
    }

    private fun clearErrorText() {
        // Each error function sets END_ICON_NONE, so this switch back is what restores the
        // clear-text icon once the error goes away.
        binding.editTextContainer.endIconMode = END_ICON_CLEAR_TEXT
        binding.editTextContainer.isErrorEnabled = false
        binding.editTextContainer.error = null
    }

    private fun focusOnText() {
        binding.inputText.requestFocus()
        // SHOW_IMPLICIT only requests the keyboard, and the system may decline to show it.
        val imm = requireContext().getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        imm.showSoftInput(binding.inputText, InputMethodManager.SHOW_IMPLICIT)
    }

    private fun showNotANumberError() {
        binding.editTextContainer.endIconMode = END_ICON_NONE
        binding.editTextContainer.isErrorEnabled = true
        binding.editTextContainer.error = resources.getString(R.string.not_a_phone_number_error)
    }

    private fun showPhoneNumberInUseError() {
        binding.editTextContainer.endIconMode = END_ICON_NONE
        binding.editTextContainer.isErrorEnabled = true
        binding.editTextContainer.error =
            resources.getString(R.string.edit_phone_error_number_in_use)
    }

    /**
     * Shows the same message as showNotANumberError, so these two error states look identical to
     * the user.
     */
    private fun showPhoneNumberInvalidError() {
        binding.editTextContainer.endIconMode = END_ICON_NONE
        binding.editTextContainer.isErrorEnabled = true
        binding.editTextContainer.error = resources.getString(R.string.not_a_phone_number_error)
    }

    private fun showRequestFailureError() {
        binding.editTextContainer.endIconMode = END_ICON_NONE
        binding.editTextContainer.isErrorEnabled = true
        binding.editTextContainer.error = resources.getString(R.string.something_went_wrong)
    }

    private fun showRequestSmsCodeForNewNumberFailure() {
        // With no activity attached, nothing is shown. The snackbar's try-again action publishes a
        // retry intent rather than resubmitting the text.
        activity?.let {
            val params = SnackbarParams.Builder()
                .message(getString(R.string.something_went_wrong_our_end))
                .actionMessage(getString(R.string.try_again))
                .action { viewModel.publish(EditPhoneIntents.RequestSmsCodeTryAgainClicked) }
                .type(SnackbarType.ERROR)
                .build(it)
            snackbarController.show(params)
        }
    }
//    endregion

//  region request / submit
    private fun submitNewPhoneNumber() {
        neonEditPhoneAnalyticsHelper.logUpdateNumberClick()
        // Sends the field's text as shown, including any characters the formatting watcher
        // inserted.
        viewModel.publish(
            EditPhoneIntents.RequestSmsCodeForNewNumber(
                newNumber = binding.inputText.text.toString()
            )
        )
    }
//    endregion

//    region ui setup
    private val textChangedListener =
        object : PhoneNumberFormattingTextWatcher(Locale.getDefault().country) {
            // The formatter's country comes from the default locale when the fragment is
            // constructed. A change to the device locale later does not update it.
            override fun onTextChanged(
                s: CharSequence?,
                start: Int,
                before: Int,
                count: Int
            ) {
                // Keeps the base watcher's own change tracking intact before the raw text is
                // forwarded to the view model.
                super.onTextChanged(s, start, before, count)

                viewModel.publish(
                    EditPhoneIntents.UpdatePhoneNumberTextEntry(
                        textEntry = s.toString(),
                    )
                )
            }
        }
//    endregion
}
