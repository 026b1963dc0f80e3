/*
 * Drives the edit-bank-account screen in an MVI loop: each keystroke, radio check and button tap
 * is published to the injected EditBankInfoModel as an intent, and the model answers through
 * render(), which switches on the state's currentStage. The view binding is shared state that only
 * exists between onCreateView and onDestroyView, so every handler relies on that window. Focus
 * listeners need the fetched values, so they are installed only once loading completes, not in
 * onViewCreated. Dialogs are told apart by their tag, and the positive and negative callbacks
 * route on that tag to retry, leave or stay.
 */
package com.garvotia.driver.neon.account.screens.editbankaccount.view

import android.graphics.Color
import android.os.Bundle
import android.text.Editable
import android.text.Spannable
import android.text.SpannableString
import android.text.TextPaint
import android.text.TextWatcher
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView

import androidx.navigation.fragment.findNavController

import com.google.android.material.textfield.TextInputLayout
import com.garvotia.api.bankaccount.model.BankAccountType
import com.garvotia.common.extensions.showNowSafe
import com.garvotia.cookbook.CookbookSimpleDialog
import com.garvotia.cookbook.utils.ButtonProminence
import com.garvotia.cookbook.utils.setLoading
import com.garvotia.cookbook.utils.applyTheme
import com.garvotia.cookbook.utils.hideKeyboard
import com.garvotia.driver.R
import com.garvotia.driver.analytics.NeonEditBankInfoAnalyticsHelper
import com.garvotia.driver.databinding.FragmentEditBankInfoBinding
import com.garvotia.driver.help.WebFragment
import com.garvotia.driver.helpers.EmailHelper
import com.garvotia.driver.helpers.safelyNavigateTo
import com.garvotia.driver.neon.MviDaggerFragment
import com.garvotia.driver.neon.account.screens.editbankaccount.intent.EditBankInfoIntents
import com.garvotia.driver.neon.account.screens.editbankaccount.model.EditBankInfoModel
import com.garvotia.driver.neon.account.screens.editbankaccount.model.EditBankInfoStates
import com.garvotia.driver.neon.common.SnackbarController
import com.garvotia.driver.neon.common.SnackbarParams
import com.garvotia.driver.neon.common.SnackbarType
import com.garvotia.driver.neon.global.view.BackArrowListener
import com.garvotia.toggles.Toggles

import javax.inject.Inject

import kotlin.coroutines.CoroutineContext
import kotlin.reflect.KClass

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers

class EditBankInfoFragment : MviDaggerFragment<EditBankInfoStates.EditBankInfoState, EditBankInfoIntents>(), BackArrowListener,
    CookbookSimpleDialog.DialogListener, CoroutineScope {

    @Inject
    lateinit var emailHelper: EmailHelper

    @Inject
    lateinit var snackbarController: SnackbarController

    @Inject
    lateinit var neonEditBankInfoAnalyticsHelper: NeonEditBankInfoAnalyticsHelper

    @Inject
    lateinit var viewModel: EditBankInfoModel

    override val model: EditBankInfoModel
        get() = viewModel

    /**
     * Coroutines launched with this fragment as scope run on the IO dispatcher rather than the
     * main thread, so they must not touch views directly; this context carries no Job, so nothing
     * here cancels them along with the view.
     */
    override val coroutineContext: CoroutineContext
        get() = Dispatchers.IO

    private var _binding: FragmentEditBankInfoBinding? = null
    /**
     * Non-null accessor that throws if read before onCreateView or after onDestroyView, so it must
     * only be used while the view exists.
     */
    val binding: FragmentEditBankInfoBinding get() = _binding!!

    // Restores the fetched value when the field is left empty.
    private fun accountHolderNameOnFocusChangeListener(validationString: String) = View.OnFocusChangeListener { view, hasFocus ->
        val editText = view as EditText
        // Unlike onFocusChangeListener, this never clears the name on focus; it only puts the
        // fetched name back when the user leaves the field blank.
        if (!hasFocus && editText.text.toString().isEmpty()) {
            editText.setText(validationString)
        }
    }

    // Clears the fetched value on focus and restores it when the field is left empty.
    private fun onFocusChangeListener(validationString: String) = View.OnFocusChangeListener { view, hasFocus ->
        val editText = view as EditText
        // Example: fetched routing number "123456789"; focusing the field empties it, and leaving
        // it empty writes "123456789" back; each setText or clear also fires the field's
        // TextWatcher, so the model sees "" and then the fetched value.
        if (editText.text.toString() == validationString && hasFocus) {
            editText.text.clear()
        } else if (!hasFocus && editText.text.toString().isEmpty()) {
            editText.setText(validationString)
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = FragmentEditBankInfoBinding.inflate(inflater, container, false)
        return binding.run { root }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        neonEditBankInfoAnalyticsHelper.logScreenView()

        // Watchers are attached before any data arrives, so the setText calls in the
        // LOADING_COMPLETE branch of render also publish update intents carrying the fetched
        // values.
        binding.accountHolderEditText.addTextChangedListener(onAccountHolderNameChange())
        binding.routingNumberEditText.addTextChangedListener(onRoutingNumberChange())
        binding.confirmRoutingNumberEditText.addTextChangedListener(onConfirmRoutingNumberChange())
        binding.accountNumberEditText.addTextChangedListener(onAccountNumberChange())
        binding.confirmAccountNumberEditText.addTextChangedListener(onConfirmAccountNumberChange())

        // The click listener records analytics only for user taps, while the checked-change
        // listener also fires for programmatic checks from updateCheckboxes, so the account type
        // intent is published on load as well.
        binding.radioButtonChecking.setOnClickListener {
            neonEditBankInfoAnalyticsHelper.logCheckingClicked()
        }
        binding.radioButtonChecking.setOnCheckedChangeListener { _, isChecked ->
            if (isChecked) {
                viewModel.publish(
                    EditBankInfoIntents.UpdateAccountType(
                        BankAccountType.CHECKING
                    )
                )
            }
        }
        binding.radioButtonSavings.setOnClickListener {
            neonEditBankInfoAnalyticsHelper.logSavingsClicked()
        }
        binding.radioButtonSavings.setOnCheckedChangeListener { _, isChecked ->
            if (isChecked) {
                viewModel.publish(
                    EditBankInfoIntents.UpdateAccountType(
                        BankAccountType.SAVINGS
                    )
                )
            }
        }

        binding.updateButton.setOnClickListener {
            neonEditBankInfoAnalyticsHelper.logUpdateClicked()
            viewModel.publish(EditBankInfoIntents.SubmitChanges)
        }
        // The confirm routing container is only made visible when the toggle is on, but its
        // TextWatcher is attached either way and render still fills it.
        if (Toggles.RoutingNumberValidationToggle.isFeatureOn()) {
            binding.confirmRoutingNumberEditContainer.visibility = View.VISIBLE
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Dropping the binding keeps views from outliving the fragment's view; any render or
        // listener call after this point would throw through binding.
        _binding = null
    }

    override val stateType: KClass<EditBankInfoStates.EditBankInfoState> get() = EditBankInfoStates.EditBankInfoState::class

    /**
     * The model's submitButtonEnabled is used as the unsaved-changes signal: when it is true the
     * confirmation dialog is shown and true is returned, otherwise false is returned and no dialog
     * appears.
     */
    override fun onBackArrowSelected(): Boolean {
        neonEditBankInfoAnalyticsHelper.logBackClicked()
        return if (viewModel.submitButtonEnabled) {
            showBackBlockDialog()
            true
        } else {
            false
        }
    }

    /**
     * Same check as onBackArrowSelected, but with nothing to confirm it defers to the superclass
     * instead of returning false.
     */
    override fun onBackNavigation(): Boolean {
        neonEditBankInfoAnalyticsHelper.logBackClicked()
        return if (viewModel.submitButtonEnabled) {
            showBackBlockDialog()
            true
        } else {
            super.onBackNavigation()
        }
    }

    override fun onPause() {
        super.onPause()
        hideKeyboard()
    }

    /**
     * Positive on the back dialog pops the screen and discards edits; positive on the
     * fetch-failure dialog asks the model to fetch again.
     */
    override fun onPositiveClicked(bundle: Bundle?, tag: String?) {
        if (tag == DIALOG_TAG_BLOCK_BACK) {
            findNavController().popBackStack()
        } else if (tag == DIALOG_TAG_FAILED_TO_FETCH) {
            viewModel.publish(EditBankInfoIntents.RetryFetch)
        }
    }

    /**
     * Negative on the back dialog has no branch, so dismissing it just keeps the user editing;
     * negative on the fetch failure leaves the screen.
     */
    override fun onNegativeClicked(bundle: Bundle?, tag: String?) {
        if (tag == DIALOG_TAG_FAILED_TO_FETCH) {
            findNavController().popBackStack()
        }
    }

    override fun render(state: EditBankInfoStates.EditBankInfoState) {
        when (state.currentStage) {
            EditBankInfoStates.EditBankInfoStage.LOADING -> {
                binding.fetchSpinner.visibility = View.VISIBLE
            }
            EditBankInfoStates.EditBankInfoStage.LOADING_FAILED -> {
                binding.fetchSpinner.visibility = View.GONE
                showFailedToFetchDialog()
            }
            EditBankInfoStates.EditBankInfoStage.LOADING_COMPLETE -> {
                binding.fetchSpinner.visibility = View.GONE
                // Confirm fields are filled with the same fetched values as their primary fields,
                // so the pairs start out matching.
                binding.accountHolderEditText.setText(state.accountHolderName)
                binding.routingNumberEditText.setText(state.routingNumber)
                binding.confirmRoutingNumberEditText.setText(state.routingNumber)
                binding.accountNumberEditText.setText(state.accountNumber)
                binding.confirmAccountNumberEditText.setText(state.accountNumber)
                binding.instantCashoutWarning.text = state.bankUpdateInfoText
                updateCheckboxes(state.accountType)
                binding.updateButton.isEnabled = state.updateButtonEnabled
                // Installed here because the listeners capture the model's fetched values; each
                // LOADING_COMPLETE render replaces the previous listeners.
                initFocusChangedListeners()
            }
            EditBankInfoStates.EditBankInfoStage.FIELD_EDITED -> {
                // Any edit clears the per-field error texts shown after a failed update.
                binding.updateButton.isEnabled = state.updateButtonEnabled
                clearErrorTexts()
            }
            EditBankInfoStates.EditBankInfoStage.REQUESTING_UPDATE -> {
                binding.dimmer.visibility = View.VISIBLE
                binding.updateButton.setLoading(true)
            }
            EditBankInfoStates.EditBankInfoStage.ERROR_UPDATING -> {
                binding.dimmer.visibility = View.GONE
                binding.updateButton.setLoading(false)
                handleUpdateError(state.editBankAccountError)
            }
            EditBankInfoStates.EditBankInfoStage.FINISHED_UPDATING -> {
                binding.dimmer.visibility = View.GONE
                binding.updateButton.setLoading(false)
                // The screen is popped before the snackbar is shown; the snackbar is built against
                // the activity rather than this fragment's views.
                findNavController().popBackStack()
                showBankUpdatedSnackbar()
            }
        }

        // The message is shown only when deliver() returns non-null and the fragment is still
        // attached to an activity; otherwise nothing appears.
        state.errorMessage?.deliver()?.let { error ->
            activity?.let {
                snackbarController.showError(error, it)
            }
        }
    }

    /**
     * Underlines the contact phrase in the error text and opens the support form when it is tapped.
     */
    private fun addContactDriverCareLink(textView: TextView, string: String) {
        // The string must contain this phrase: indexOf returns -1 when it is absent, and setSpan
        // throws on a negative start. The span runs from the phrase to the end of the string.
        val spanStart = string.indexOf("contact Driver Accounting.")
        val spannableString = SpannableString(string)

        spannableString.setSpan(object : ClickableSpan() {
            override fun onClick(textView: View) {
                val args = WebFragment.getArguments(
                    getString(R.string.payment_issue),
                    getString(R.string.url_support_form)
                )

                // Tapping the link opens the support form URL in the web view under the
                // payment-issue title.
                findNavController().safelyNavigateTo(R.id.action_show_web_view, args)
            }

            override fun updateDrawState(ds: TextPaint) {
                super.updateDrawState(ds)
                ds.isUnderlineText = true
            }
        }, spanStart, string.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)

        textView.text = spannableString
        textView.movementMethod = LinkMovementMethod.getInstance()
        // A transparent highlight stops the tapped span from being tinted when it is pressed.
        textView.highlightColor = Color.TRANSPARENT
    }

    private fun showBankUpdatedSnackbar() {
        activity?.let {
            val params = SnackbarParams.Builder()
                .type(SnackbarType.SUCCESS)
                .message(getString(R.string.edit_bank_updated_snackbar))
                .actionMessage(getString(R.string.ok))
                .build(it)
            snackbarController.show(params)
        }
    }

    private fun showBackBlockDialog() {
        hideKeyboard()
        val dialog = CookbookSimpleDialog.Builder(requireContext())
            .setTitle(R.string.edit_bank_info_back_dialog_title)
            .setMessage(R.string.edit_bank_info_back_dialog_body)
            .setPositiveButton(R.string.edit_bank_info_back_dialog_exit)
            .setNegativeButton(R.string.edit_bank_info_back_dialog_keep_editing)
            .verticalButtons()
            .create()
        // The warning styling is applied after the dialog is shown, and it is skipped if
        // positiveButton is null.
        dialog.showNowSafe(childFragmentManager, DIALOG_TAG_BLOCK_BACK)
        dialog.positiveButton?.apply {
            applyTheme(R.attr.cookbookButtonThemeWarning, ButtonProminence.PRIMARY)
        }
    }

    /**
     * Not cancelable, so the user has to pick either retry or cancel, and both choices are handled
     * in the dialog callbacks.
     */
    private fun showFailedToFetchDialog() {
        CookbookSimpleDialog.Builder(requireContext())
            .setTitle(R.string.edit_bank_info_failed_fetch_dialog_title)
            .setMessage(R.string.edit_bank_info_failed_fetch_dialog_message)
            .setNegativeButton(R.string.cancel)
            .setPositiveButton(R.string.edit_bank_info_failed_fetch_dialog_try_again)
            .setCancelable(false)
            .create()
            .show(childFragmentManager, DIALOG_TAG_FAILED_TO_FETCH)
    }

    /**
     * Only the name, routing and account number containers are reset; the confirm containers are
     * never given errors in this file.
     */
    private fun clearErrorTexts() {
        binding.accountHolderEditContainer.isErrorEnabled = false
        binding.accountHolderEditContainer.error = null
        binding.routingNumberEditContainer.isErrorEnabled = false
        binding.routingNumberEditContainer.error = null
        binding.accountNumberEditContainer.isErrorEnabled = false
        binding.accountNumberEditContainer.error = null
    }

    /**
     * Only onTextChanged does work: every keystroke, clear or programmatic setText sends the
     * field's full current text to the model.
     */
    private fun onAccountHolderNameChange() = object : TextWatcher {
        override fun beforeTextChanged(charSequence: CharSequence, start: Int, count: Int, after: Int) {
            // Empty
        }

        override fun onTextChanged(charSequence: CharSequence, start: Int, before: Int, count: Int) {
            viewModel.publish(EditBankInfoIntents.UpdateAccountHolderText(charSequence.toString()))
        }

        override fun afterTextChanged(editable: Editable) {
            // Empty
        }
    }

    private fun onRoutingNumberChange() = object : TextWatcher {
        override fun beforeTextChanged(charSequence: CharSequence, start: Int, count: Int, after: Int) {
            // Empty
        }

        override fun onTextChanged(charSequence: CharSequence, start: Int, before: Int, count: Int) {
            viewModel.publish(EditBankInfoIntents.UpdateRoutingNumberText(charSequence.toString()))
        }

        override fun afterTextChanged(editable: Editable) {
            // Empty
        }
    }

    private fun onConfirmRoutingNumberChange() = object : TextWatcher {
        override fun beforeTextChanged(charSequence: CharSequence, start: Int, count: Int, after: Int) {
            // Empty
        }

        override fun onTextChanged(charSequence: CharSequence, start: Int, before: Int, count: Int) {
            viewModel.publish(EditBankInfoIntents.UpdateConfirmRoutingNumberText(charSequence.toString()))
        }

        override fun afterTextChanged(editable: Editable) {
            // Empty
        }
    }

    private fun onAccountNumberChange() = object : TextWatcher {
        override fun beforeTextChanged(charSequence: CharSequence, start: Int, count: Int, after: Int) {
            // Empty
        }

        override fun onTextChanged(charSequence: CharSequence, start: Int, before: Int, count: Int) {
            viewModel.publish(EditBankInfoIntents.UpdateAccountNumberText(charSequence.toString()))
        }

        override fun afterTextChanged(editable: Editable) {
            // Empty
        }
    }

    private fun onConfirmAccountNumberChange() = object : TextWatcher {
        override fun beforeTextChanged(charSequence: CharSequence, start: Int, count: Int, after: Int) {
            // Empty
        }

        override fun onTextChanged(charSequence: CharSequence, start: Int, before: Int, count: Int) {
            viewModel.publish(EditBankInfoIntents.UpdateConfirmAccountNumberText(charSequence.toString()))
        }

        override fun afterTextChanged(editable: Editable) {
            // Empty
        }
    }

    /**
     * The account holder field gets the restore-only listener, while each confirm field shares its
     * fetched value with its primary field.
     */
    private fun initFocusChangedListeners() {
        binding.accountHolderEditText.onFocusChangeListener =
            accountHolderNameOnFocusChangeListener(viewModel.fetchedAccountHolderName)
        binding.routingNumberEditText.onFocusChangeListener = onFocusChangeListener(viewModel.fetchedRoutingNumber)
        binding.confirmRoutingNumberEditText.onFocusChangeListener = onFocusChangeListener(viewModel.fetchedRoutingNumber)
        binding.accountNumberEditText.onFocusChangeListener = onFocusChangeListener(viewModel.fetchedAccountNumber)
        binding.confirmAccountNumberEditText.onFocusChangeListener = onFocusChangeListener(viewModel.fetchedAccountNumber)
    }

    /**
     * After the error is set, the TextInputLayout's internal error TextView (R.id.textinput_error)
     * is looked up, and its text is replaced with a spannable that carries the support link.
     */
    private fun showEditTextError(errorTextContainer: TextInputLayout, errorTextId: Int) {
        errorTextContainer.isErrorEnabled = true
        val errorMessage = getString(errorTextId)
        errorTextContainer.error = errorMessage
        val onError = errorTextContainer.findViewById<TextView>(R.id.textinput_error)
        addContactDriverCareLink(onError, errorMessage)
    }

    /**
     * Only the three field errors mark a field; any other error value clears the field errors, and
     * a general failure is left to the errorMessage snackbar in render.
     */
    private fun handleUpdateError(editBankAccountError: EditBankInfoStates.EditBankError) {
        when (editBankAccountError) {
            EditBankInfoStates.EditBankError.ACCOUNT_HOLDER_NAME_ERROR -> {
                showEditTextError(binding.accountHolderEditContainer, R.string.edit_bank_info_account_holder_name_error)
            }
            EditBankInfoStates.EditBankError.ROUTING_NUMBER_ERROR -> {
                showEditTextError(binding.routingNumberEditContainer, R.string.edit_bank_info_routing_number_error)
            }
            EditBankInfoStates.EditBankError.ACCOUNT_NUMBER_ERROR -> {
                showEditTextError(binding.accountNumberEditContainer, R.string.edit_bank_info_account_number_error)
            }
            else -> {
                clearErrorTexts()
            }
        }
    }

    private fun updateCheckboxes(fetchedAccountType: BankAccountType) {
        // Clearing first makes the following isChecked = true a real change even if that button
        // was already checked, so its checked-change listener fires and publishes the account
        // type; the unchecks from clearCheck report false and are ignored.
        binding.accountTypeRadioGroup.clearCheck()
        when (fetchedAccountType) {
            BankAccountType.CHECKING -> binding.radioButtonChecking.isChecked = true
            BankAccountType.SAVINGS -> binding.radioButtonSavings.isChecked = true
        }
    }

    companion object {
        /**
         * These tags are used both to show the dialogs and to tell them apart in onPositiveClicked
         * and onNegativeClicked.
         */
        private const val DIALOG_TAG_BLOCK_BACK = "block_back_dialog"
        private const val DIALOG_TAG_FAILED_TO_FETCH = "failed_to_fetch_dialog"
    }
}
