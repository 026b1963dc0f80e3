/*
 * Lets a driver edit bank-account details (holder name, account type, routing and account numbers)
 * and send them to the server as a patch request. onCreate builds a data-bound
 * EditBankAccountViewModel from the BankAccountInfo intent extra, and text watchers, focus
 * listeners and the radio handler copy user input into it. The confirm button sends the view
 * model's editBankAccountInfo through RequestController; success ends the screen with a result,
 * and failure shows a banner or hands field errors to the view model. Field text and error flags
 * survive recreation through the saved-state bundle, and an optional validation banner is shown
 * while the screen stays in front.
 */
package com.garvotia.driver.settings.editbankaccount

import android.content.DialogInterface
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.text.Editable
import android.text.Spannable
import android.text.SpannableString
import android.text.TextPaint
import android.text.TextWatcher
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.view.View
import android.widget.EditText
import android.widget.RadioButton
import android.widget.TextView

import androidx.databinding.DataBindingUtil

import com.android.volley.Response
import com.android.volley.VolleyError
import com.garvotia.driver.GHActivity
import com.garvotia.driver.GHActivityWithBannerBar
import com.garvotia.driver.R
import com.garvotia.driver.analytics.BankAccountAnalyticsHelper
import com.garvotia.driver.banner.BannerController
import com.garvotia.driver.banner.actions.CallbackDismissBannerAction
import com.garvotia.driver.databinding.ActivityEditBankAccountBinding
import com.garvotia.driver.helpers.EmailHelper
import com.garvotia.driver.model.BankAccountInfo
import com.garvotia.driver.model.BankAccountType
import com.garvotia.driver.network.RequestController
import com.garvotia.driver.network.RequestQueueType
import com.garvotia.driver.settings.network.EditBankAccountInfoPatchRequestCreator
import com.garvotia.driver.views.EvilSpinnerButton
import com.garvotia.driver.views.GHDialog

import org.json.JSONObject

class EditBankAccountActivity : GHActivityWithBannerBar() {

    /**
     * KEY_BANK_ACCOUNT_INFO and KEY_IS_VALIDATION are intent extras (KEY_IS_VALIDATION is also put
     * on the result intent); the remaining keys name entries in the saved-instance-state bundle.
     */
    companion object {
        const val KEY_ACCOUNT_HOLDER_NAME = "account_holder_name"
        const val KEY_ACCOUNT_TYPE = "account_type"
        const val KEY_ROUTING_NUMBER = "routing_number"
        const val KEY_ACCOUNT_NUMBER = "account_number"
        const val KEY_CONFIRM_ACCOUNT_NUMBER = "confirm_account_number"
        const val KEY_ROUTING_NUMBER_ERROR = "routing_number_error"
        const val KEY_ACCOUNT_NUMBER_ERROR = "account_number_error"
        const val KEY_ACCOUNT_HOLDER_NAME_ERROR = "account_holder_name_error"

        const val KEY_BANK_ACCOUNT_INFO = "key_bank_account_info"
        const val KEY_IS_VALIDATION = "key_is_validation"
    }

    lateinit var emailHelper: EmailHelper
    lateinit var editBankAccountViewModel: EditBankAccountViewModel
    lateinit var bankAccountAnalyticsHelper: BankAccountAnalyticsHelper
    lateinit var requestController: RequestController
    lateinit var bannerController: BannerController
    /**
     * Set from the KEY_IS_VALIDATION extra; it decides whether the banner is dismissed on pause
     * and whether the success result carries the validation flag.
     */
    private var isValidation: Boolean = false
    /**
     * Minus one means no validation banner is on screen; it holds the id returned by the banner
     * controller until the banner's action resets it.
     */
    private var validationBannerId: Int = -1

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Layout, view model and all listeners are set up only when the intent carries a
        // BankAccountInfo; the view model is created before any watcher that writes into it.
        intent?.let {
            (it.getParcelableExtra(KEY_BANK_ACCOUNT_INFO) as BankAccountInfo?)?.let {
                val binding: ActivityEditBankAccountBinding =
                        DataBindingUtil.setContentView(this, R.layout.activity_edit_bank_account)

                editBankAccountViewModel = EditBankAccountViewModel(it)
                binding.viewModel = editBankAccountViewModel
                binding.executePendingBindings()

                // Each watcher copies the field's full text into the matching edit property of the
                // view model and clears that field's error flag, so an error vanishes as soon as
                // the user types.
                findViewById<EditText>(R.id.accountHolderName).addTextChangedListener(object : TextWatcher {
                    override fun afterTextChanged(s: Editable) {}
                    override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}
                    override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                        editBankAccountViewModel.editAccountHolderName = findViewById<EditText>(R.id.accountHolderName).text.toString()
                        editBankAccountViewModel.hasAccountHolderNameError = false
                    }
                })

                findViewById<EditText>(R.id.routingNumber).addTextChangedListener(object : TextWatcher {
                    override fun afterTextChanged(s: Editable) {}
                    override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}
                    override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                        editBankAccountViewModel.editRoutingNumber = findViewById<EditText>(R.id.routingNumber).text.toString()
                        editBankAccountViewModel.hasRoutingNumberError = false
                    }
                })

                findViewById<EditText>(R.id.accountNumber).addTextChangedListener(object : TextWatcher {
                    override fun afterTextChanged(s: Editable) {}
                    override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}
                    override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                        editBankAccountViewModel.editAccountNumber = findViewById<EditText>(R.id.accountNumber).text.toString()
                        editBankAccountViewModel.hasAccountNumberError = false
                    }
                })

                findViewById<EditText>(R.id.confirmAccountNumber).addTextChangedListener(object : TextWatcher {
                    override fun afterTextChanged(s: Editable) {}
                    override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}
                    override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                        editBankAccountViewModel.editConfirmAccountNumber = findViewById<EditText>(R.id.confirmAccountNumber).text.toString()
                        // The confirmation field shares the account-number error flag, so typing
                        // in either field clears it.
                        editBankAccountViewModel.hasAccountNumberError = false
                    }
                })

                findViewById<EvilSpinnerButton>(R.id.confirmButton).setOnClickListener {
                    handleConfirmClick()
                }

                initToolbar(resources.getString(R.string.edit_bank_account_title), true, GHActivity.ASSET_DEFAULT_BACK_ICON)

                // Each field shows its current value again when it is left empty
                val accountHolderName = editBankAccountViewModel.accountHolderName
                // The name field only restores its original value on losing focus while empty;
                // unlike the number fields it is not cleared on focus.
                findViewById<EditText>(R.id.accountHolderName).onFocusChangeListener = View.OnFocusChangeListener { view, hasFocus ->
                    with(view as EditText) {
                        if (!hasFocus and text.toString().isEmpty()) {
                            setText(accountHolderName)
                        }
                    }
                }
                val routingNumber = editBankAccountViewModel.routingNumber
                // Focusing a number field that still shows its original value empties it for fresh
                // entry; leaving it empty puts the original back. For example, a routing number
                // still showing its loaded value is cleared on focus, and if the user leaves
                // without typing, that value is restored.
                findViewById<EditText>(R.id.routingNumber).onFocusChangeListener = View.OnFocusChangeListener { view, hasFocus ->
                    with(view as EditText) {
                        when {
                            (text.toString() == routingNumber) and hasFocus -> {
                                text.clear()
                            }
                            !hasFocus and text.toString().isEmpty() -> {
                                setText(routingNumber)
                            }
                        }
                    }
                }
                val accountNumber = editBankAccountViewModel.accountNumber
                findViewById<EditText>(R.id.accountNumber).onFocusChangeListener = View.OnFocusChangeListener { view, hasFocus ->
                    with(view as EditText) {
                        when {
                            (text.toString() == accountNumber) and hasFocus -> {
                                text.clear()
                            }
                            !hasFocus and text.toString().isEmpty() -> {
                                setText(accountNumber)
                            }
                        }
                    }
                }
                // The confirmation field compares against and restores the view model's
                // accountNumber value, the same value used by the account-number field.
                val confirmAccountNumber = editBankAccountViewModel.accountNumber
                findViewById<EditText>(R.id.confirmAccountNumber).onFocusChangeListener = View.OnFocusChangeListener { view, hasFocus ->
                    with(view as EditText) {
                        when {
                            (text.toString() == confirmAccountNumber) and hasFocus -> {
                                text.clear()
                            }
                            !hasFocus and text.toString().isEmpty() -> {
                                setText(confirmAccountNumber)
                            }
                        }
                    }
                }

                findViewById<TextView>(R.id.accountHolderNameError).addContactDriverCareLink(getString(R.string.edit_bank_account_account_holder_name_error))
                findViewById<TextView>(R.id.routingNumberError).addContactDriverCareLink(getString(R.string.edit_bank_account_routing_number_error))
                findViewById<TextView>(R.id.accountNumberError).addContactDriverCareLink(getString(R.string.edit_bank_account_account_number_error))
            }
        }

        intent?.let {
            // bannerController must already be assigned here, since it is used during onCreate
            // when the validation extra is true.
            if (it.getBooleanExtra(KEY_IS_VALIDATION, false)) {
                validationBannerId = bannerController.addHighPriorityBannerWithCustomClick(
                        getString(R.string.edit_bank_account_validation_banner),
                        getString(R.string.ok),
                        object : CallbackDismissBannerAction.ActionListener {
                            override fun onAction() {
                                // Tapping the banner action clears the stored id, so onPause then
                                // has nothing to dismiss.
                                validationBannerId = -1
                            }
                        }
                )
                isValidation = true
            }
        }
    }

    override fun onPause() {
        super.onPause()
        // Only a positive id counts as a live banner; the minus-one default and the reset value
        // are skipped.
        if (isValidation and (validationBannerId > 0)) {
            bannerController.dismissBanner(validationBannerId)
        }
    }

    /**
     * Routes toolbar up-navigation through the same unsaved-changes check as the back button.
     */
    override fun onSupportNavigateUp(): Boolean {
        onBackPressed()
        return false
    }

    override fun onBackPressed() {
        // When the confirm button is enabled, the user must choose between keeping on editing and
        // exiting; otherwise the screen closes at once.
        if (editBankAccountViewModel.confirmButtonEnabled) {
            GHDialog.Builder(this)
                    .setTitle(getString(R.string.edit_bank_account_back_dialog_title))
                    .setMessage(getString(R.string.edit_bank_account_back_dialog_body))
                    .setNegativeButton(
                            R.string.edit_bank_account_back_dialog_keep_editing,
                            DialogInterface.OnClickListener { dialog, _ ->
                                dialog.dismiss()
                                bankAccountAnalyticsHelper.logEditBankInfoKeepEditing()
                            }
                    )
                    .setPositiveButton(
                            R.string.edit_bank_account_back_dialog_exit,
                            DialogInterface.OnClickListener { _, _ ->
                                finish()
                                bankAccountAnalyticsHelper.logEditBankInfoExit()
                            }
                    ).show()
        } else {
            finish()
        }
    }

    /**
     * The clicked view is ignored; the type comes from the checking button's state, so checked
     * means CHECKING and anything else means SAVINGS.
     */
    fun onRadioButtonClicked(@Suppress("UNUSED_PARAMETER") ignored: View) {
        editBankAccountViewModel.editAccountType = (
                if (findViewById<RadioButton>(R.id.checkingRadioButton).isChecked) {
                    BankAccountType.CHECKING
                } else {
                    BankAccountType.SAVINGS
                }
        )
    }

    override fun onResume() {
        super.onResume()
        bankAccountAnalyticsHelper.sendEditBankAccountScreenView()
    }

    /**
     * Values are read from the views rather than the view model, so the bundle holds exactly what
     * is on screen, including the account type taken from the checking button.
     */
    public override fun onSaveInstanceState(outState: Bundle) {
        outState.putString(KEY_ACCOUNT_HOLDER_NAME, findViewById<EditText>(R.id.accountHolderName).text.toString())
        outState.putSerializable(KEY_ACCOUNT_TYPE, if (findViewById<RadioButton>(R.id.checkingRadioButton).isChecked) {
            BankAccountType.CHECKING
        } else {
            BankAccountType.SAVINGS
        })
        outState.putString(KEY_ROUTING_NUMBER, findViewById<EditText>(R.id.routingNumber).text.toString())
        outState.putString(KEY_ACCOUNT_NUMBER, findViewById<EditText>(R.id.accountNumber).text.toString())
        outState.putString(KEY_CONFIRM_ACCOUNT_NUMBER, findViewById<EditText>(R.id.confirmAccountNumber).text.toString())
        outState.putBoolean(KEY_ROUTING_NUMBER_ERROR, editBankAccountViewModel.hasRoutingNumberError)
        outState.putBoolean(KEY_ACCOUNT_NUMBER_ERROR, editBankAccountViewModel.hasAccountNumberError)
        outState.putBoolean(KEY_ACCOUNT_HOLDER_NAME_ERROR, editBankAccountViewModel.hasAccountHolderNameError)

        super.onSaveInstanceState(outState)
    }

    public override fun onRestoreInstanceState(savedInstanceState: Bundle?) {
        // Restores text by calling setText, which fires the text watchers set up in onCreate and
        // so copies each value back into the view model.
        savedInstanceState?.apply {
            getString(KEY_ACCOUNT_HOLDER_NAME)?.let {
                findViewById<EditText>(R.id.accountHolderName).setText(it)
            }
            get(KEY_ACCOUNT_TYPE)?.let {
                // A saved CHECKING value checks the checking button; any other saved type checks
                // the savings button.
                if (it as BankAccountType == BankAccountType.CHECKING) {
                    findViewById<RadioButton>(R.id.checkingRadioButton).isChecked = true
                } else {
                    findViewById<RadioButton>(R.id.savingsRadioButton).isChecked = true
                }
            }
            getString(KEY_ROUTING_NUMBER)?.let {
                findViewById<EditText>(R.id.routingNumber).setText(it)
            }
            getString(KEY_ACCOUNT_NUMBER)?.let {
                findViewById<EditText>(R.id.accountNumber).setText(it)
            }
            getString(KEY_CONFIRM_ACCOUNT_NUMBER)?.let {
                findViewById<EditText>(R.id.confirmAccountNumber).setText(it)
            }
            // Error flags are restored after the text, because the setText calls above trigger
            // watchers that reset each flag to false; restoring them first would lose them.
            editBankAccountViewModel.hasRoutingNumberError = getBoolean(KEY_ROUTING_NUMBER_ERROR)
            editBankAccountViewModel.hasAccountNumberError = getBoolean(KEY_ACCOUNT_NUMBER_ERROR)
            editBankAccountViewModel.hasAccountHolderNameError = getBoolean(KEY_ACCOUNT_HOLDER_NAME_ERROR)
        }
    }

    private fun handleConfirmClick() {
        bankAccountAnalyticsHelper.logEditBankInfoConfirm()
        // Turns on the view model's dimmed, spinning state while the request is running; both
        // result handlers turn it off again.
        editBankAccountViewModel.dimAndSpin = true
        val editBankAccountInfo = editBankAccountViewModel.editBankAccountInfo
        // The request carries the view model's editBankAccountInfo snapshot and is sent on the
        // multi-threaded queue, with the success and error listeners forwarding to the handlers
        // below.
        requestController.addRequest(EditBankAccountInfoPatchRequestCreator(editBankAccountInfo),
                Response.Listener { handleEditBankAccountSuccess(it) },
                Response.ErrorListener { handleEditBankAccountError(it) },
                RequestQueueType.MULTI_THREADED_QUEUE)
    }

    fun handleEditBankAccountSuccess(jsonObject: JSONObject) {
        "Response: $jsonObject"
        bankAccountAnalyticsHelper.logEditBankInfoSuccess()
        editBankAccountViewModel.dimAndSpin = false
        // Updates the view model's stored bank account info before the screen finishes.
        editBankAccountViewModel.setBankAccountInfo()
        val returnIntent = Intent()
        if (isValidation) {
            returnIntent.putExtra(KEY_IS_VALIDATION, true)
        }
        // Result code 209 is returned with an intent that carries KEY_IS_VALIDATION set to true
        // only when the screen was opened for validation.
        setResult(209, returnIntent)
        finish()
    }

    fun handleEditBankAccountError(error: VolleyError) {
        "Error: ${error.message}"
        bankAccountAnalyticsHelper.logEditBankInfoFailure()
        editBankAccountViewModel.dimAndSpin = false
        // OTHER and TEMPORARILY_UNAVAILABLE get a general failure banner; every other error type
        // goes to the view model for field-level handling.
        editBankAccountViewModel.getErrorType(error).let {
            if (it == EditBankAccountError.OTHER || it == EditBankAccountError.TEMPORARILY_UNAVAILABLE) {
                bannerController.addHighPriorityBanner(getString(R.string.edit_bank_account_failure))
            } else {
                editBankAccountViewModel.handleEditBankAccountError(it)
            }
        }
    }

    /**
     * Turns the part of the message starting at the first "contact Driver Accounting." and running
     * to its end into an underlined link that opens the email flow. The text is expected to
     * contain that phrase, because indexOf returns minus one when it is absent and a negative span
     * start is rejected by setSpan.
     */
    fun TextView.addContactDriverCareLink(text: String) {
        val i = text.indexOf("contact Driver Accounting.")
        SpannableString(text).apply {
            setSpan(object : ClickableSpan() {
                override fun onClick(textView: View) {
                    emailDriverCare()
                }
                override fun updateDrawState(ds: TextPaint) {
                    super.updateDrawState(ds)
                    ds.isUnderlineText = true
                }
            }, i, text.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        }.let {
            this.text = it
            // LinkMovementMethod is needed for the ClickableSpan to receive taps, and a
            // transparent highlight stops the link from being tinted when pressed.
            movementMethod = LinkMovementMethod.getInstance()
            highlightColor = Color.TRANSPARENT
        }
    }

    private fun emailDriverCare() {
        // The helper supplies the subject and body through a callback, and the email intent is
        // built and started only once they arrive.
        emailHelper.buildEmailHelBodyAndSubjectCallback(
                getString(R.string.edit_bank_account_account_number_error_email_subject)
        ) { subject, body ->
            val emailIntent: Intent = EmailHelper.buildEmailIntent(
                    "payments@support.example",
                    subject,
                    body,
                    null
            )
            // Opens a chooser so the user picks the mail app, with the new-task flag added to the
            // email intent.
            emailIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            startActivity(Intent.createChooser(emailIntent, getString(R.string.contact_help)))
        }
    }
}
