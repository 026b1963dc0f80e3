/*
 * Shows the cashout payout options (bank account and debit card) and puts an identity check in
 * front of changing them. Taps wired in initUi publish intents to CashoutOptionsModel, and the
 * model answers through render, whose optional events start navigation, a success snackbar, a
 * password sheet or a biometric prompt. A passed check ends in performOperation, which either
 * publishes the next intent or opens a removal dialog whose positive click returns through
 * onPositiveClicked, keyed by dialog tag. Results from screens navigated to arrive as fragment
 * results under NavReasonCode and are turned into error intents or the card-added dialog.
 */
package com.garvotia.driver.neon.account.screens.cashout.views

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.navigation.fragment.findNavController
import com.garvotia.common.extensions.showNowSafe
import com.garvotia.common.extensions.showSafe
import com.garvotia.cookbook.CookbookSimpleDialog
import com.garvotia.cookbook.utils.ButtonProminence
import com.garvotia.cookbook.utils.applyTheme
import com.garvotia.driver.R
import com.garvotia.driver.analytics.BiometricsAnalyticsHelper
import com.garvotia.driver.analytics.CashoutV2AnalyticsHelper
import com.garvotia.driver.databinding.FragmentCashoutOptionsBinding
import com.garvotia.driver.helpers.safelyNavigateTo
import com.garvotia.driver.helpers.biometric.BiometricAuthHelper
import com.garvotia.driver.helpers.biometric.BiometricAuthResult
import com.garvotia.driver.helpers.biometric.BiometricPromptRequest
import com.garvotia.driver.helpers.biometric.Method
import com.garvotia.driver.neon.MviDaggerFragment
import com.garvotia.driver.neon.account.screens.cashout.intent.CashoutOptionsIntents
import com.garvotia.driver.neon.account.screens.cashout.model.CashoutNavReason
import com.garvotia.driver.neon.account.screens.cashout.model.CashoutOptionsModel
import com.garvotia.driver.neon.account.screens.cashout.model.CashoutOptionsState
import com.garvotia.driver.neon.account.screens.cashout.model.Operation
import com.garvotia.driver.neon.common.SnackbarController
import com.garvotia.driver.neon.common.SnackbarParams
import com.garvotia.driver.neon.common.SnackbarType
import com.garvotia.driver.onboarding.screens.security.OTPLoginFragment
import com.garvotia.driver.onboarding.screens.security.OTPLoginFragment.Status
import com.garvotia.driver.views.passwordvalidationbottomsheet.PasswordValidationBottomSheet
import com.garvotia.toggles.Toggles
import kotlin.reflect.KClass

class CashoutOptionsFragment : MviDaggerFragment<CashoutOptionsState, CashoutOptionsIntents>(), CookbookSimpleDialog.DialogListener {

    private var _binding: FragmentCashoutOptionsBinding? = null
    /**
     * Valid only between onCreateView and onDestroyView; reading it outside that window throws a
     * NullPointerException through the !! operator.
     */
    private val binding get() = _binding!!

    /**
     * Must be set before onCreate, because the result listener and onCreateView both publish to
     * it; reading it earlier throws UninitializedPropertyAccessException.
     */
    lateinit var viewModel: CashoutOptionsModel

    lateinit var analyticsHelper: CashoutV2AnalyticsHelper

    lateinit var biometricAuthHelper: BiometricAuthHelper

    lateinit var biometricsAnalyticsHelper: BiometricsAnalyticsHelper

    lateinit var snackbarController: SnackbarController

    /**
     * Holds only the most recently created sheet; each confirmPassword call replaces it.
     */
    private var passwordValidationBottomSheet: PasswordValidationBottomSheet? = null

    override val model: CashoutOptionsModel get() = viewModel

    override val stateType: KClass<CashoutOptionsState> get() = CashoutOptionsState::class

    /**
     * Each optional event field acts only when deliver() yields a non-null value, so a state
     * without pending events changes nothing on screen.
     */
    override fun render(state: CashoutOptionsState) {

        // When the state carries a cardId, navigation passes that id and the card's last four
        // digits, which are null if debitCard is null; without a cardId it navigates with no
        // arguments.
        state.navAction?.deliver()?.let { navId ->
            state.cardId?.let { cardId ->
                val args = CashoutAddDebitCardFragment.getArgs(cardId, state.debitCard?.last4)
                findNavController().safelyNavigateTo(navId, args)
            } ?: run {
                findNavController().safelyNavigateTo(navId)
            }
        }

        // The snackbar needs an attached activity; see showCardUpdatedSnackBar.
        state.showRemoveSuccessSnackbar?.deliver()?.let {
            showCardUpdatedSnackBar()
        }

        // If one state holds both events, the password sheet is requested before the biometric
        // prompt.
        state.showPasswordConfirmation?.deliver()?.let { operation -> handleShowPasswordConfirmation(operation) }
        state.showBiometricPrompt?.deliver()?.let { operation -> handleShowBiometricPrompt(operation) }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // If the host is not an AppCompatActivity, the method returns early and no result listener
        // is registered, so every navigation result is ignored.
        val fragmentManager = (activity as? AppCompatActivity)?.supportFragmentManager ?: return
        // Navigation results are delivered through the activity's supportFragmentManager
        fragmentManager.setFragmentResultListener(
            NavReasonCode,
            this
        ) { _, bundle: Bundle ->
            when (CashoutNavReason.fromName(bundle.getString(NavReasonBundleKey))) {
                // A missing key or an unrecognised reason name falls to the else branch and is
                // dropped; only the card-added case acts locally, and the failure cases become
                // model intents.
                CashoutNavReason.ErrorEditingBank -> viewModel.publish(CashoutOptionsIntents.BankError)
                CashoutNavReason.CardAddedSuccessfully -> showCardAddedDialog()
                CashoutNavReason.CardCreationFailed -> viewModel.publish(CashoutOptionsIntents.CardError)
                CashoutNavReason.CardCreationFailedUnsupported -> viewModel.publish(CashoutOptionsIntents.CardErrorUnsupported)
                CashoutNavReason.ErrorCreatingUser -> viewModel.publish(CashoutOptionsIntents.CreateUserError)
                else -> {}
            }
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // The layout is inflated with attachToRoot set to false, because the fragment framework
        // attaches the returned root itself.
        _binding = FragmentCashoutOptionsBinding.inflate(inflater, container, false)
        // The model receives the binding on each view creation, so after the view is recreated it
        // gets the new one, not the released one.
        viewModel.publish(CashoutOptionsIntents.Initialize(binding))

        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    /**
     * Runs from onViewCreated, so binding is already set.
     */
    private fun initUi() {
        binding.bankAccountCard.editButton.setOnClickListener {
            // With the toggle on, editing the bank account skips identity verification and runs
            // straight away; removing or adding a debit card always goes through VerifyIdentity.
            if (Toggles.DisablePasswordValidationToggle.isFeatureOn()) {
                performOperation(Operation.EDIT_BANK_ACCOUNT)
            } else {
                viewModel.publish(CashoutOptionsIntents.VerifyIdentity(Operation.EDIT_BANK_ACCOUNT))
            }
        }

        binding.debitAccountCard.editButton.setOnClickListener {
            viewModel.publish(CashoutOptionsIntents.VerifyIdentity(Operation.REMOVE_DEBIT_CARD))
        }

        binding.addDebitCardButton.setOnClickListener {
            viewModel.publish(CashoutOptionsIntents.VerifyIdentity(Operation.ADD_DEBIT_CARD))
        }

        binding.fraudBanner.actionButton.setOnClickListener {
            viewModel.publish(CashoutOptionsIntents.ContactCareClicked)
        }

        binding.errorBanner.xButton.setOnClickListener { viewModel.publish(CashoutOptionsIntents.DismissError) }
        binding.errorUnsupportedBanner.xButton.setOnClickListener { viewModel.publish(CashoutOptionsIntents.DismissErrorUnsupported) }
        binding.bankErrorBanner.xButton.setOnClickListener {
            viewModel.publish(CashoutOptionsIntents.DismissBankError)
        }
        binding.createUserErrorBanner.xButton.setOnClickListener {
            viewModel.publish(CashoutOptionsIntents.DismissCreateUserError)
        }
    }

    /**
     * Confirm password before invoking the afterSuccessfulAuthentication function.
     */
    private fun confirmPassword(afterSuccessfulAuthentication: () -> Unit) {
        // A new sheet is built on every call, so repeated calls can stack several sheets in
        // childFragmentManager, each shown without a tag.
        passwordValidationBottomSheet = PasswordValidationBottomSheet.newInstance(afterSuccessfulAuthentication)
        passwordValidationBottomSheet?.show(childFragmentManager, null)
    }

    /**
     * Set the enabled/disabled state of the buttons that invoke biometric/password validation.
     */
    private fun enableButtons(enabled: Boolean) {
        // The caller disables these controls while a biometric prompt is open, so a second
        // verification cannot be started over it.
        val buttons = listOf(
            binding.bankAccountCard.editButton,
            binding.debitAccountCard.editButton,
            binding.addDebitCardButton,
            binding.fraudBanner.actionButton,
            binding.errorBanner.xButton,
            binding.bankErrorBanner.xButton,
            binding.createUserErrorBanner.xButton,
        )

        for (button in buttons) {
            button.isEnabled = enabled
        }
    }

    private fun handleShowBiometricPrompt(operation: Operation) {
        // Buttons are disabled before the prompt and re-enabled as the first step of the callback,
        // whatever the outcome.
        enableButtons(false)

        val request = BiometricPromptRequest.Builder().method(Method.PASSWORD_VALIDATION).build(this)
        logShowBiometricPrompt(operation)

        biometricAuthHelper.showBiometricPrompt(request) { result ->
            enableButtons(true)

            // Outcomes are checked in order: success runs the operation, notReady falls back to
            // the password sheet, a password validation error only shows a toast, and insufficient
            // trust falls back to OTP; any other result only re-enables the buttons.
            if (result.isAuthSuccessful) {
                logBiometricsAuthenticationSucceeded(operation)
                performOperation(operation)
            } else if (result.notReady == true) {
                logBiometricsAuthenticationFailed(operation,"not ready")
                handleShowPasswordConfirmation(operation)
            } else if (result.errorCode == BiometricAuthResult.PASSWORD_VALIDATION_ERROR) {
                logBiometricsAuthenticationFailed(operation,"password validation error")
                // If the fragment is detached, context is null, so both the toast's context and
                // its text are null.
                Toast.makeText(
                    context,
                    context?.getText(R.string.biometrics_identity_verification_error),
                    Toast.LENGTH_SHORT
                ).show()
            } else if (result.errorCode == BiometricAuthResult.INSUFFICIENT_TRUST_ERROR) {
                // Fall back to OTP verification.
                result.otpFlow!!.apply {
                    // The dismiss listener reads the shared OTPLoginFragment.status rather than a
                    // per-flow result; only Successful continues the operation, and cancelling or
                    // never starting does nothing.
                    setDismissListener {
                        when (OTPLoginFragment.status) {
                            Status.Uninitialized, Status.Cancelled -> {
                                // Deliberately left blank.
                            }
                            Status.Successful -> {
                                logBiometricsAuthenticationSucceeded(operation)
                                performOperation(operation)
                            }
                        }
                    }
                    // The OTP flow is shown in this fragment's childFragmentManager under the tag
                    // "otp".
                    show(this@CashoutOptionsFragment.childFragmentManager, "otp")
                }
            }
        }
    }

    private fun handleShowPasswordConfirmation(operation: Operation) {
        // The operation runs only from the sheet's success callback, never directly.
        confirmPassword { performOperation(operation) }
    }

    private fun logShowBiometricPrompt(operation: Operation) {
        // The when covers all three operations, so each prompt shown is logged against its own
        // event.
        when (operation) {
            Operation.EDIT_BANK_ACCOUNT -> biometricsAnalyticsHelper.logEditBankAccountShowBiometricPrompt()
            Operation.REMOVE_DEBIT_CARD -> biometricsAnalyticsHelper.logRemoveDebitCardShowBiometricPrompt()
            Operation.ADD_DEBIT_CARD -> biometricsAnalyticsHelper.logAddDebitCardShowBiometricPrompt()
        }
    }

    private fun logBiometricsAuthenticationFailed(operation: Operation, reason: String) {
        // The reason string is passed through unchanged, for example "not ready" or "password
        // validation error".
        when (operation) {
            Operation.EDIT_BANK_ACCOUNT -> biometricsAnalyticsHelper.logEditBankAccountBiometricsAuthenticationFailed(reason)
            Operation.REMOVE_DEBIT_CARD -> biometricsAnalyticsHelper.logRemoveDebitCardBiometricsAuthenticationFailed(reason)
            Operation.ADD_DEBIT_CARD -> biometricsAnalyticsHelper.logAddDebitCardBiometricsAuthenticationFailed(reason)
        }
    }

    private fun logBiometricsAuthenticationSucceeded(operation: Operation) {
        // Called both after a biometric success and after a successful OTP fallback, so both paths
        // log the same success event.
        when (operation) {
            Operation.EDIT_BANK_ACCOUNT -> biometricsAnalyticsHelper.logEditBankAccountBiometricsAuthenticationSucceeded()
            Operation.REMOVE_DEBIT_CARD -> biometricsAnalyticsHelper.logRemoveDebitCardBiometricsAuthenticationSucceeded()
            Operation.ADD_DEBIT_CARD -> biometricsAnalyticsHelper.logAddDebitCardBiometricsAuthenticationSucceeded()
        }
    }

    private fun performOperation(operation: Operation) {
        // Removal does not publish yet and asks for a second confirmation in a dialog; adding a
        // card logs the analytics event before publishing.
        when (operation) {
            Operation.EDIT_BANK_ACCOUNT -> viewModel.publish(CashoutOptionsIntents.EditBankAccount)
            Operation.REMOVE_DEBIT_CARD -> showCardRemovalConfirmationDialog()
            Operation.ADD_DEBIT_CARD -> {
                analyticsHelper.logBankPaymentAddCard()
                viewModel.publish(CashoutOptionsIntents.AddDebitCard)
            }
        }
    }

    // Called when the card-added navigation result arrives
    private fun showCardAddedDialog() {
        // Shown when a CardAddedSuccessfully result arrives; its positive button is routed by
        // DIALOG_KEY_ADD_SUCCESS in onPositiveClicked.
        val dialog = CookbookSimpleDialog.Builder(requireContext())
            .setTitle(R.string.cashout_success_title)
            .setMessage(R.string.cashout_success_message)
            .setPositiveButton(R.string.got_it)
            .create()
        dialog.showSafe(childFragmentManager, DIALOG_KEY_ADD_SUCCESS)
    }

    private fun showCardRemovalConfirmationDialog() {
        val dialog = CookbookSimpleDialog.Builder(requireContext())
            .setTitle(R.string.cashout_dialog_remove_card_title)
            .setMessage(R.string.cashout_dialog_remove_card_msg)
            .setPositiveButton(R.string.cashout_dialog_remove_card_pos_btn)
            .setNegativeButton(R.string.cashout_dialog_remove_card_neg_btn)
            .verticalButtons()
            .create()
        // The positive button is read right after showing, and the danger theme is applied only
        // when it is non-null.
        dialog.showNowSafe(childFragmentManager, DIALOG_KEY_REMOVE_CONFIRMATION)
        dialog.positiveButton?.let { positiveBtn ->
            positiveBtn.applyTheme(
                R.attr.cookbookButtonThemeDanger,
                ButtonProminence.PRIMARY
            )
        }
    }

    /**
     * Clicks are told apart by tag: "Got it" on the success dialog triggers a repoll, confirming
     * removal publishes RemoveDebitCard, and any other tag is ignored.
     */
    override fun onPositiveClicked(args: Bundle?, dialogTag: String?) {
        if (dialogTag == DIALOG_KEY_ADD_SUCCESS) {
            viewModel.publish(CashoutOptionsIntents.RepollAfterCardAdded)
        } else if (dialogTag == DIALOG_KEY_REMOVE_CONFIRMATION) {
            viewModel.publish(CashoutOptionsIntents.RemoveDebitCard)
        }
    }

    private fun showCardUpdatedSnackBar() {
        // Nothing is shown when the fragment has no activity, since the snackbar parameters are
        // built against it.
        activity?.let {
            val snackbarParams = SnackbarParams.Builder()
                .message(getString(R.string.cashout_card_updated_success))
                .actionMessage(getString(R.string.dismiss))
                .type(SnackbarType.SUCCESS)
                .build(it)
            snackbarController.show(snackbarParams)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        initUi()
    }

    companion object {
        /**
         * Dialog tags double as routing keys in onPositiveClicked, so changing one requires the
         * matching comparison to change too.
         */
        const val DIALOG_KEY_REMOVE_CONFIRMATION = "remove_confirmation_dialog"
        const val DIALOG_KEY_ADD_SUCCESS = "show_add_card_dialog"
        /**
         * Another screen's result is heard only if it is set under NavReasonCode with the reason
         * name stored at NavReasonBundleKey.
         */
        const val NavReasonCode = "navCode"
        const val NavReasonBundleKey = "navKey"
    }
}
