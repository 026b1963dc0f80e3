/*
 * Drives the credit card payment step of a checkout flow: the Compose screen and the dialogs it
 * opens send intents to the injected model, and render turns each state's navigation data into a
 * dialog, a navigation or an external activity. Dialog button taps come back through the listener
 * callbacks, which match the dialog tag and publish the matching intent to the model or act
 * directly. The delivery id stored in the arguments by getArguments is read by onResume, analytics
 * logging, next-step lookup, care calls and the problem screens, and each of these quietly does
 * nothing when it is absent.
 */
package com.garvotia.driver.tasks.universalCheckout.creditCardPayment

import android.app.ActivityOptions
import android.app.PendingIntent
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.provider.Settings
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.core.os.bundleOf
import androidx.navigation.fragment.findNavController

import com.garvotia.common.extensions.showSafe
import com.garvotia.cookbook.CookbookSimpleDialog
import com.garvotia.driver.R
import com.garvotia.driver.analytics.UCOAnalyticsHelper
import com.garvotia.driver.helpers.CallCareHelper
import com.garvotia.driver.helpers.ExcludeFromJacocoGeneratedReport
import com.garvotia.driver.helpers.goToTasksList
import com.garvotia.driver.helpers.setTitle
import com.garvotia.driver.helpers.safelyNavigateTo
import com.garvotia.driver.helpers.TapListener
import com.garvotia.driver.helpers.UCOCreditCardPaymentIssues
import com.garvotia.driver.neon.MviDaggerComposeFragment
import com.garvotia.driver.neon.account.driverCard.digitalCard.model.DigitalCardManager
import com.garvotia.driver.neon.account.driverCard.digitalCard.view.DigitalCardActivity
import com.garvotia.driver.tasks.universalCheckout.UniversalCheckoutManager
import com.garvotia.driver.tasks.universalCheckout.creditCardPayment.UCOCreditCardPaymentStates.NavAction
import com.garvotia.driver.tasks.universalCheckout.creditCardPayment.UCOCreditCardPaymentStates.UCOCreditCardPaymentState
import com.garvotia.driver.tasks.universalCheckout.creditCardPayment.UCOCreditCardPaymentStates.UCOCreditCardPaymentUiState
import com.garvotia.driver.tasks.universalCheckout.creditCardPayment.theresAProblem.somethingElse.UCOTheresAProblemSomethingElseFragment
import com.garvotia.driver.views.compose.TAPBottomSheetDialogFragment
import com.garvotia.driver.views.compose.TapData
import com.garvotia.localbookbook.ThemedComposeView
import com.garvotia.localbookbook.LocalCookBookDialogFragment
import com.garvotia.mvi.view.ComposeIntentListener

import javax.inject.Inject

/**
 * Implements the callback interfaces of the dialogs and the issue bottom sheet it shows, so their
 * button taps can be turned into model intents here instead of being handled inside each dialog.
 */
class UCOCreditCardPaymentFragment :
    MviDaggerComposeFragment<UCOCreditCardPaymentState, UCOCreditCardPaymentIntents, UCOCreditCardPaymentUiState>(),
    ComposeIntentListener<UCOCreditCardPaymentIntents>,
    CookbookSimpleDialog.DialogListener,
    TapListener<UCOCreditCardPaymentIssues>,
    LocalCookBookDialogFragment.LocalCookBookDialogListener {
    /**
     * The same instance is exposed through the model override below, so intents published here and
     * states rendered by the base class go through one model.
     */
    @Inject
    lateinit var ucoCreditCardPaymentModel: UCOCreditCardPaymentModel

    @Inject
    lateinit var ucoAnalyticsHelper: UCOAnalyticsHelper

    /**
     * Picks the next checkout step from the delivery id and this fragment, used once the model
     * asks for SHOW_NEXT_CHECKOUT_STEP.
     */
    @Inject
    lateinit var universalCheckoutManager: UniversalCheckoutManager

    @Inject
    lateinit var digitalCardManager: DigitalCardManager

    @Inject
    lateinit var callCareHelper: CallCareHelper

    /**
     * Reads a lateinit field, so touching model before injection throws
     * UninitializedPropertyAccessException.
     */
    override val model: UCOCreditCardPaymentModel
        get() = ucoCreditCardPaymentModel

    @ExcludeFromJacocoGeneratedReport
    override fun onPositiveClicked(
        dialogArgs: Bundle?,
        tag: String?,
    ) {
        // The tag names the dialog that was tapped; tags with no branch here, such as the open
        // Google Wallet error tag, produce no action.
        when (tag) {
            DIALOG_TAG_SHOW_ENABLE_NFC -> {
                startActivity(Intent(Settings.ACTION_NFC_SETTINGS))
            }

            // Confirming the reassign dialog and retrying from the reassign error dialog publish
            // the same intent, so a retry repeats the same reassign request.
            DIALOG_TAG_REASSIGN -> {
                ucoCreditCardPaymentModel.publish(UCOCreditCardPaymentIntents.OnReassignIntent)
            }

            DIALOG_TAG_REASSIGN_ERROR -> {
                ucoCreditCardPaymentModel.publish(UCOCreditCardPaymentIntents.OnReassignIntent)
            }

            DIALOG_TAG_NETWORK_ERROR -> {
                ucoCreditCardPaymentModel.publish(UCOCreditCardPaymentIntents.OnTryAgainTappedIntent)
            }

            // The server error dialog's action button is routed through the model as a call-care
            // intent rather than calling callCare directly.
            DIALOG_TAG_SERVER_ERROR -> {
                ucoCreditCardPaymentModel.publish(UCOCreditCardPaymentIntents.OnCallCareTappedIntent)
            }

            DIALOG_TAG_RECEIPT_CONFIRMATION -> {
                // Logs before publishing; the delivery id passed to analytics is null when the
                // arguments lack it.
                ucoAnalyticsHelper.logCreditCardPaymentYesGotReceipt(arguments?.getString(KEY_DELIVERY_ID))
                ucoCreditCardPaymentModel.publish(UCOCreditCardPaymentIntents.OnYesGotReceiptTappedIntent)
            }

            // Handled locally with no model intent; the digital card activity is opened straight
            // away.
            ADD_DIGITAL_CARD_DIALOG -> {
                navigateToDigitalCard()
            }
        }
    }

    @ExcludeFromJacocoGeneratedReport
    override fun onNegativeClicked(
        dialogArgs: Bundle?,
        tag: String?,
    ) {
        // Only the receipt confirmation dialog reacts to its negative button, and only with
        // analytics; every other negative tap publishes nothing.
        if (tag == DIALOG_TAG_RECEIPT_CONFIRMATION) {
            ucoAnalyticsHelper.logCreditCardPaymentNoGoBack(arguments?.getString(KEY_DELIVERY_ID))
        }
    }

    @ExcludeFromJacocoGeneratedReport
    override fun publishIntent(intent: UCOCreditCardPaymentIntents) {
        ucoCreditCardPaymentModel.publish(intent)
    }

    @ExcludeFromJacocoGeneratedReport
    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?,
    ) {
        super.onViewCreated(view, savedInstanceState)
    }

    @ExcludeFromJacocoGeneratedReport
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Opts the fragment into the options menu callbacks.
        setHasOptionsMenu(true)
    }

    @ExcludeFromJacocoGeneratedReport
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        // Runs each time the view is created; if the fragment has no context the title passed is
        // null.
        setTitle(context?.getString(R.string.uco_credit_card_payment_title))

        // requireContext throws if the fragment is not attached; the screen observes
        // mutableUiState and sends its intents back through this fragment.
        return requireContext().ThemedComposeView {
            UCOCreditCardPaymentScreen(mutableUiState, this)
        }
    }

    @ExcludeFromJacocoGeneratedReport
    override fun render(state: UCOCreditCardPaymentState) {
        super.render(state)

        // Only acts when navData exists and deliver() returns a value; otherwise the render ends
        // after super.render.
        state
            .navData
            ?.deliver()
            ?.let {
                when (it.navAction) {
                    // A missing wallet PendingIntent returns from render entirely, so nothing is
                    // opened for that state.
                    NavAction.OPEN_GOOGLE_WALLET -> openGoogleWallet(it.openWalletIntent ?: return)
                    NavAction.SHOW_OPEN_GOOGLE_WALLET_ERROR -> showOpenGoogleWalletErrorDialog()
                    NavAction.SHOW_ADD_TO_WALLET -> showAddToWallet()
                    NavAction.SHOW_NEXT_CHECKOUT_STEP -> showNextCheckoutStep()
                    NavAction.CLOSE_CHECKOUT_SESSION -> closeCheckoutSession()
                    NavAction.CALL_CARE -> callCare()
                    NavAction.SHOW_RECEIPT_CONFIRMATION_DIALOG -> showReceiptConfirmationDialog()
                    // Both the title and the issues map are required; if either is null render
                    // returns without showing the sheet.
                    NavAction.SHOW_THERES_A_PROBLEM ->
                        showTheresAProblem(
                            it.tapDialogTitle ?: return,
                            it.tapIssues ?: return
                        )
                    NavAction.SHOW_THERES_A_PROBLEM_PAYMENT -> showTheresAProblemPayment()
                    NavAction.SHOW_THERES_A_PROBLEM_SOMETHING_ELSE ->
                        showTheresAProblemSomethingElse()
                    NavAction.SHOW_REASSIGN_ERROR -> showReassignError()
                    // Leaves checkout through the shared goToTasksList helper.
                    NavAction.NAVIGATE_HOME -> goToTasksList()
                    NavAction.SHOW_NETWORK_ERROR -> showNetworkErrorDialog()
                    NavAction.SHOW_SERVER_ERROR -> showServerErrorDialog()
                    NavAction.SHOW_ENABLE_NFC -> showEnableNfcDialog()
                    NavAction.SHOW_ADD_CARD_DIALOG -> showAddDigitalCardDialog()
                    NavAction.SHOW_REASSIGN_DIALOG -> showReassignDialog()
                    NavAction.SHOW_USE_DIGITAL_CARD_DIALOG -> showUseDigitalCardDialog()
                    null -> Unit
                }
            }
    }

    @ExcludeFromJacocoGeneratedReport
    override fun onResume() {
        super.onResume()

        // Runs on every resume, including the return from the NFC settings or digital card
        // activity opened from this screen; without a delivery id no intent is sent.
        arguments?.getString(KEY_DELIVERY_ID)?.let {
            ucoCreditCardPaymentModel.publish(UCOCreditCardPaymentIntents.OnResumeIntent(it))
        }
    }

    /**
     * A fresh default UI state is built on each read of this property.
     */
    @get:ExcludeFromJacocoGeneratedReport
    override val initialUiState get() = UCOCreditCardPaymentUiState()

    @get:ExcludeFromJacocoGeneratedReport
    override val stateType get() = UCOCreditCardPaymentState::class

    @ExcludeFromJacocoGeneratedReport
    private fun showReassignDialog() {
        // getString needs an attached fragment, so the dialog is skipped when the fragment is not
        // added.
        if (!isAdded) return

        context?.let {
            val dialog =
                CookbookSimpleDialog.Builder(it)
                    .setTitle(getString(R.string.uco_credit_card_payment_reassign_dialog_title))
                    .setMessage(getString(R.string.uco_credit_card_payment_reassign_dialog_body))
                    .setPositiveButton(R.string.uco_credit_card_payment_reassign_dialog_button_yes_reassign)
                    .setNegativeButton(R.string.uco_credit_card_payment_reassign_dialog_button_never_mind)
                    .create()

            // Shown under DIALOG_TAG_REASSIGN so its positive button reaches the reassign branch
            // of onPositiveClicked.
            dialog.show(childFragmentManager, DIALOG_TAG_REASSIGN)
        }
    }

    @ExcludeFromJacocoGeneratedReport
    private fun showReassignError() {
        if (!isAdded) return

        context?.let {
            val dialog =
                CookbookSimpleDialog.Builder(it)
                    .setTitle(getString(R.string.uco_credit_card_payment_reassign_error_title))
                    .setMessage(getString(R.string.uco_credit_card_payment_reassign_error_body))
                    .setPositiveButton(R.string.try_again)
                    .setNegativeButton(R.string.cancel)
                    .create()

            // The error tag sends "try again" back into the same reassign intent as the first
            // attempt.
            dialog.showSafe(childFragmentManager, DIALOG_TAG_REASSIGN_ERROR)
        }
    }

    @ExcludeFromJacocoGeneratedReport
    private fun showOpenGoogleWalletErrorDialog() {
        if (!isAdded) return

        context?.let {
            val dialog =
                CookbookSimpleDialog.Builder(it)
                    .setTitle(getString(R.string.uco_credit_card_payment_payment_open_google_wallet_error_title))
                    .setMessage(getString(R.string.uco_credit_card_payment_payment_open_google_wallet_error_body))
                    .setPositiveButton(R.string.got_it)
                    .create()

            // Informational only: this tag has no branch in onPositiveClicked, so "got it"
            // triggers no intent.
            dialog.showSafe(childFragmentManager, DIALOG_TAG_OPEN_GOOGLE_WALLET_ERROR)
        }
    }

    @ExcludeFromJacocoGeneratedReport
    private fun showAddToWallet() {
        // Opens the same digital card activity as navigateToDigitalCard, but starts it from this
        // fragment with its context.
        context?.let {
            startActivity(Intent(it, DigitalCardActivity::class.java))
        }
    }

    @ExcludeFromJacocoGeneratedReport
    private fun showNextCheckoutStep() {
        // The next step cannot be chosen without a delivery id, so the call is skipped when the
        // arguments lack it.
        arguments?.getString(KEY_DELIVERY_ID)?.let {
            universalCheckoutManager.showNextCheckoutStep(it, this)
        }
    }

    @ExcludeFromJacocoGeneratedReport
    private fun closeCheckoutSession() {
        // Pops back to the pickup task details destination; inclusive is false, so that
        // destination stays on the stack and becomes visible.
        findNavController().popBackStack(R.id.navigation_pickup_task_details, inclusive = false)
    }

    @ExcludeFromJacocoGeneratedReport
    private fun callCare() {
        // Needs a hosting activity for the support dialog; with no activity nothing is shown, and
        // the trailing lambda does nothing.
        activity?.let { activity ->
            callCareHelper.showCallDeliverySupportDialog(
                activity,
                arguments?.getString(KEY_DELIVERY_ID),
                "UCOCreditCardPaymentFragment",
                true
            ) {}
        }
    }

    /**
     * Its positive button arrives in onPositiveClicked under ADD_DIGITAL_CARD_DIALOG and opens the
     * digital card activity; cancel has no branch and sends no intent.
     */
    private fun showAddDigitalCardDialog() {
        LocalCookBookDialogFragment.Builder()
            .headerImageId(R.drawable.digital_wallet)
            .imageContentScale(LocalCookBookDialogFragment.Builder.ImageContentScale.FIT)
            .title(getString(R.string.snp_pickup_digital_card_dialog_title))
            .titleAlignment(LocalCookBookDialogFragment.Builder.TitleAlignment.CENTER)
            .message(getString(R.string.snp_pickup_add_digital_card_dialog_body))
            .positiveButtonText(getString(R.string.uco_credit_card_payment_digital_wallet_add_card))
            .negativeButtonText(getString(R.string.cancel))
            .buttonAlignment(LocalCookBookDialogFragment.Builder.ButtonAlignment.VERTICAL)
            .create()
            .showSafe(childFragmentManager, ADD_DIGITAL_CARD_DIALOG)
    }

    /**
     * Shown without a tag and with a single "got it" button, so no branch in onPositiveClicked
     * names it.
     */
    private fun showUseDigitalCardDialog() {
        LocalCookBookDialogFragment.Builder()
            .headerImageId(R.drawable.digital_wallet)
            .imageContentScale(LocalCookBookDialogFragment.Builder.ImageContentScale.FIT)
            .title(getString(R.string.snp_pickup_digital_card_dialog_title))
            .titleAlignment(LocalCookBookDialogFragment.Builder.TitleAlignment.CENTER)
            .message(getString(R.string.snp_pickup_use_digital_card_dialog_body))
            .positiveButtonText(getString(R.string.got_it))
            .create()
            .showSafe(childFragmentManager)
    }

    @ExcludeFromJacocoGeneratedReport
    private fun showReceiptConfirmationDialog() {
        // Shown under the receipt confirmation tag, so both buttons are logged to analytics and
        // only the positive one publishes an intent.
        context?.let {
            LocalCookBookDialogFragment
                .Builder()
                .headerImageId(R.drawable.icn_uco_receipt_confirmation)
                .title(getString(R.string.uco_credit_card_payment_receipt_confirmation_dialog_header))
                .message(getString(R.string.uco_credit_card_payment_receipt_confirmation_dialog_message))
                .positiveButtonText(getString(R.string.uco_credit_card_payment_receipt_confirmation_dialog_positive_button))
                .negativeButtonText(getString(R.string.uco_credit_card_payment_receipt_confirmation_dialog_negative_button))
                .buttonAlignment(LocalCookBookDialogFragment.Builder.ButtonAlignment.VERTICAL)
                .create()
                .show(childFragmentManager, DIALOG_TAG_RECEIPT_CONFIRMATION)
        }
    }

    @ExcludeFromJacocoGeneratedReport
    private fun showTheresAProblem(
        title: String,
        tapIssues: Map<String, UCOCreditCardPaymentIssues>
    ) {
        // The sheet is built from the title and issues map; a chosen issue comes back through the
        // TapListener callback below.
        TAPBottomSheetDialogFragment
            .newInstance(TapData(title, tapIssues))
            .show(childFragmentManager, "")
    }

    @ExcludeFromJacocoGeneratedReport
    override fun onTheresAProblemActionClicked(issue: UCOCreditCardPaymentIssues) {
        ucoCreditCardPaymentModel.publish(
            UCOCreditCardPaymentIntents.OnProblemSelectedIntent(issue)
        )
    }

    @ExcludeFromJacocoGeneratedReport
    private fun showTheresAProblemSomethingElse() {
        if (!isAdded) return

        // Builds the destination arguments from the delivery id; without one no navigation
        // happens.
        arguments?.getString(KEY_DELIVERY_ID)?.let {
            safelyNavigateTo(
                R.id.action_uco_credit_card_theres_a_problem_something_else,
                UCOTheresAProblemSomethingElseFragment.getArguments(it)
            )
        }
    }

    @ExcludeFromJacocoGeneratedReport
    private fun showTheresAProblemPayment() {
        if (!isAdded) return

        // Uses the same argument helper and delivery id as the "something else" route; only the
        // navigation action id differs.
        arguments?.getString(KEY_DELIVERY_ID)?.let {
            safelyNavigateTo(
                R.id.action_uco_credit_card_theres_a_problem_payment,
                UCOTheresAProblemSomethingElseFragment.getArguments(it)
            )
        }
    }

    @ExcludeFromJacocoGeneratedReport
    private fun showNetworkErrorDialog() {
        context?.let {
            val dialog =
                CookbookSimpleDialog.Builder(it)
                    .setTitle(getString(R.string.uco_network_error_title))
                    .setMessage(getString(R.string.uco_network_error_message))
                    .setPositiveButton(R.string.try_again)
                    .setNegativeButton(R.string.cancel)
                    .create()
            // Tagged so the positive "try again" button publishes OnTryAgainTappedIntent.
            dialog.show(childFragmentManager, DIALOG_TAG_NETWORK_ERROR)
        }
    }

    @ExcludeFromJacocoGeneratedReport
    private fun showServerErrorDialog() {
        context?.let {
            val dialog =
                CookbookSimpleDialog.Builder(it)
                    .setTitle(getString(R.string.uco_server_error_title))
                    .setMessage(getString(R.string.uco_server_error_message))
                    .setPositiveButton(R.string.uco_server_error_action_button)
                    .setNegativeButton(R.string.cancel)
                    .create()
            // Tagged so the positive action button publishes OnCallCareTappedIntent.
            dialog.show(childFragmentManager, DIALOG_TAG_SERVER_ERROR)
        }
    }

    private fun showEnableNfcDialog() {
        context?.let {
            val dialog =
                CookbookSimpleDialog.Builder(it)
                    .setTitle(getString(R.string.permission_dialog_header))
                    .setMessage(getString(R.string.permission_nfc_body))
                    .setPositiveButton(R.string.settings)
                    .setNegativeButton(R.string.cancel)
                    .create()
            // Tagged so the "settings" button opens the system NFC settings screen.
            dialog.showSafe(childFragmentManager, DIALOG_TAG_SHOW_ENABLE_NFC)
        }
    }

    /**
     * Starts the digital card activity from the hosting activity; with no activity nothing
     * happens.
     */
    private fun navigateToDigitalCard() {
        activity?.let {
            it.startActivity(Intent(it, DigitalCardActivity::class.java))
        }
    }

    @ExcludeFromJacocoGeneratedReport
    private fun openGoogleWallet(openGoogleWalletIntent: PendingIntent) {
        // Skips sending when the fragment is not added.
        if (!isAdded) return

        // Background activity start options only exist on Android 14 and later, so older versions
        // take the plain send.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
            val options = ActivityOptions.makeBasic()
            // From Android 14 the sender has to allow the background activity start explicitly
            options.setPendingIntentBackgroundActivityStartMode(ActivityOptions.MODE_BACKGROUND_ACTIVITY_START_ALLOWED)

            openGoogleWalletIntent.send(options.toBundle())
        } else {
            // Below Android 14 the PendingIntent is sent with no options bundle.
            openGoogleWalletIntent.send()
        }
    }

    @ExcludeFromJacocoGeneratedReport
    companion object {
        /**
         * Dialog tags are matched against the tag argument in onPositiveClicked and
         * onNegativeClicked; two dialogs sharing one value would both reach whichever branch
         * matches first.
         */
        private const val DIALOG_TAG_SHOW_ENABLE_NFC = "uco_credit_card_payment_show_enable_nfc"
        private const val DIALOG_TAG_REASSIGN = "uco_credit_card_payment_reassign"
        private const val DIALOG_TAG_REASSIGN_ERROR = "uco_credit_card_payment_reassign_error"
        private const val DIALOG_TAG_NETWORK_ERROR = "uco_checkout_method_network_error"
        private const val DIALOG_TAG_SERVER_ERROR = "uco_checkout_method_server_error"
        private const val DIALOG_TAG_OPEN_GOOGLE_WALLET_ERROR = "uco_credit_card_payment_open_google_wallet_error"
        private const val DIALOG_TAG_RECEIPT_CONFIRMATION = "receipt_confirmation"
        /**
         * Argument key written by getArguments and read everywhere this fragment needs the
         * delivery id.
         */
        private const val KEY_DELIVERY_ID = "delivery_id"
        private const val ADD_DIGITAL_CARD_DIALOG = "add_digital_card_dialog"

        @ExcludeFromJacocoGeneratedReport
        fun getArguments(deliveryId: String) = bundleOf(KEY_DELIVERY_ID to deliveryId)
    }
}
