/*
 * Runs the delivery code entry screen: it reads the offer and delivery ids from its arguments,
 * turns user actions into intents published to the injected model, and turns the one-shot
 * navigation messages in the model's state into navigation or dialogs. The Compose screen is built
 * from mutableUiState and gets this fragment as its listener. Menu taps, back presses,
 * problem-sheet choices and dialog positive buttons all become intents. Only render changes
 * screens, in response to the navData the model sets. onViewCreated stores the ids, so it must run
 * before any navigation that uses them.
 */
package com.garvotia.driver.tasks.deliveryCode.deliveryCodeEntry.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import androidx.navigation.fragment.findNavController
import com.garvotia.api.deliveryCode.model.ReasonCode
import com.garvotia.common.deliverytelemetry.DeliveryTelemetryHelper
import com.garvotia.common.extensions.showSafe
import com.garvotia.driver.R
import com.garvotia.driver.analytics.DeliveryCodeAnalyticsHelper
import com.garvotia.driver.helpers.DeliveryCodeEntryIssues
import com.garvotia.driver.helpers.ExcludeFromJacocoGeneratedReport
import com.garvotia.driver.helpers.safelyNavigateTo
import com.garvotia.driver.helpers.TapListener
import com.garvotia.driver.neon.MviDaggerComposeFragment
import com.garvotia.driver.tasks.BackNavigationInterface
import com.garvotia.driver.tasks.deliveryCode.deliveryCodeCantFindCode.view.DeliveryCodeCantFindCodeFragment
import com.garvotia.driver.tasks.deliveryCode.deliveryCodeEntry.intent.DeliveryCodeEntryIntent
import com.garvotia.driver.tasks.deliveryCode.deliveryCodeEntry.model.DeliveryCodeEntryModel
import com.garvotia.driver.tasks.deliveryCode.deliveryCodeEntry.model.DeliveryCodeEntryState
import com.garvotia.driver.tasks.deliveryCode.deliveryCodeEntry.model.DeliveryCodeEntryUiState
import com.garvotia.driver.tasks.deliveryCode.deliveryCodeEntry.model.NavAction
import com.garvotia.driver.tasks.deliveryCode.deliveryCodeInfo.view.DeliveryCodeInfoFragment
import com.garvotia.driver.tasks.deliveryCode.deliveryCodeReport.view.DeliveryCodeReportFragment
import com.garvotia.driver.tasks.dropoffTaskDetails.model.DropoffPhotoData
import com.garvotia.driver.tasks.dropoffTaskDetails.view.DropoffTaskDetailsFragment
import com.garvotia.driver.tasks.dropoff_photos.view.DropoffPhotosFragment
import com.garvotia.driver.views.compose.TAPBottomSheetDialogFragment
import com.garvotia.driver.views.compose.TapData
import com.garvotia.localbookbook.ThemedComposeView
import com.garvotia.localbookbook.LocalCookBookDialogFragment
import javax.inject.Inject
import kotlin.reflect.KClass

/**
 * Acts as listener for the problem bottom sheet and for the two info dialogs, and routes system
 * back presses through the model instead of popping directly.
 */
class DeliveryCodeEntryFragment :
    MviDaggerComposeFragment<DeliveryCodeEntryState, DeliveryCodeEntryIntent, DeliveryCodeEntryUiState>(),
    TapListener<DeliveryCodeEntryIssues>,
    LocalCookBookDialogFragment.LocalCookBookDialogListener,
    BackNavigationInterface {

    @Inject
    lateinit var deliveryTelemetryHelper: DeliveryTelemetryHelper

    @Inject
    @ExcludeFromJacocoGeneratedReport
    lateinit var viewModel: DeliveryCodeEntryModel

    @Inject
    @ExcludeFromJacocoGeneratedReport
    lateinit var analyticsHelper: DeliveryCodeAnalyticsHelper

    /**
     * Set in onViewCreated, or empty when the argument is missing. Passed on to the dropoff task
     * details and report screens.
     */
    private var offerId: String = ""

    /**
     * Set in onViewCreated, or empty when the argument is missing. Sent with InitIntent and passed
     * to the can't-find-code, task details and report screens.
     */
    private var deliveryId: String = ""

    companion object {
        /**
         * These keys are written by getArguments and read back in onViewCreated and
         * navigateToInfo, so a change must stay in step in all three places.
         */
        private const val ARGUMENT_KEY_OFFER_ID = "offer_id"
        private const val ARGUMENT_KEY_DELIVERY_ID = "delivery_id"

        @ExcludeFromJacocoGeneratedReport
        fun getArguments(offerId: String, deliveryId: String): Bundle {
            return Bundle().apply {
                putString(ARGUMENT_KEY_OFFER_ID, offerId)
                putString(ARGUMENT_KEY_DELIVERY_ID, deliveryId)
            }
        }
        /**
         * These tags let onPositiveClicked tell the two dialogs apart, so each must match the tag
         * used in its showSafe call.
         */
        private const val TAG_ATTEMPTS_EXHAUSTED_DIALOG = "TAG_ATTEMPTS_EXHAUSTED_DIALOG"
        private const val TAG_USE_PHONE_NUMBER_DIALOG = "TAG_USE_PHONE_NUMBER_DIALOG"
    }

    /**
     * Returns the injected viewModel, so code using model and the direct viewModel.publish calls
     * reach the same instance.
     */
    override val model: DeliveryCodeEntryModel
        @ExcludeFromJacocoGeneratedReport
        get() = viewModel

    @get:ExcludeFromJacocoGeneratedReport
    override val stateType: KClass<DeliveryCodeEntryState> get() = DeliveryCodeEntryState::class

    /**
     * Builds a new default UI state on each read.
     */
    override val initialUiState: DeliveryCodeEntryUiState
        @ExcludeFromJacocoGeneratedReport
        get() = DeliveryCodeEntryUiState()

    @ExcludeFromJacocoGeneratedReport
    override fun onTheresAProblemActionClicked(issue: DeliveryCodeEntryIssues) {
        // Each sheet option publishes exactly one intent and nothing else. The screen changes only
        // when the model answers with new state.
        when (issue) {
            DeliveryCodeEntryIssues.CUSTOMER_UNRESPONSIVE -> {
                viewModel.publish(DeliveryCodeEntryIntent.CustomerUnresponsiveClickedIntent)
            }
            DeliveryCodeEntryIssues.CUSTOMER_CANT_FIND_CODE -> {
                viewModel.publish(DeliveryCodeEntryIntent.TAPCustomerCantFindCodeIntent)
            }
            DeliveryCodeEntryIssues.CUSTOMER_WONT_SHARE_PHONE_NUMBER -> {
                viewModel.publish(DeliveryCodeEntryIntent.TAPCustomerWontSharePhoneNumber)
            }
            DeliveryCodeEntryIssues.ITS_SOMETHING_ELSE -> {
                viewModel.publish(DeliveryCodeEntryIntent.ItsSomethingElseClickedIntent)
            }
            DeliveryCodeEntryIssues.DEBUG_SHOW_DELIVERY_CODE -> {
                viewModel.publish(DeliveryCodeEntryIntent.ShowDeliveryCodeIntent)
            }
        }
    }

    @ExcludeFromJacocoGeneratedReport
    override fun render(state: DeliveryCodeEntryState) {
        // Base rendering runs first, and it runs even when no navigation message is present.
        super.render(state)
        // The navigation message is consumed once and reused for every branch.
        val data = state.navData?.deliver() ?: return
        // LOOKUP_ERROR and VERIFIED both end on dropoff task details. LOOKUP_ERROR also sends
        // telemetry first.
        when (data.navAction) {
            NavAction.BACK -> navigateHome()
            NavAction.CUSTOMER_CANT_FIND_CODE -> navigateToCustomerCantFindCode(data.isContactFree)
            NavAction.LOOKUP_ERROR -> handleLookUpError()
            NavAction.SHOW_USE_PHONE_NUMBER -> showUsePhoneNumber()
            NavAction.VERIFIED -> navigateToDropoffTaskDetails()
            NavAction.SHOW_INFO -> navigateToInfo(data.isContactFree)
            NavAction.DROPOFF_PHOTO -> navigateToDropoffPhotos(data.dropoffPhotoData)
            NavAction.SHOW_REPORT_ERROR -> navigateToReportError(data.reasonCode, data.isContactFree)
            NavAction.SHOW_ATTEMPTS_EXHAUSTED -> showAttemptsExhausted()
            NavAction.SHOW_TAP -> showTheresAProblem(data.tapOptions)
        }
    }

    private fun handleLookUpError() {
        // A failed lookup is counted with a value of 1.0 and then leads to the same screen as a
        // verified code.
        deliveryTelemetryHelper.sendTelemetryEvent(
            "delivery_lookup_error",
            1.0,
            "DeliveryCodeEntryFragment"
        )
        navigateToDropoffTaskDetails()
    }

    private fun navigateHome() {
        // findNavController needs an attached fragment. When it is detached, the message is
        // dropped without retry, because it was already consumed.
        if (isAdded) {
            findNavController().popBackStack()
        }
    }

    private fun navigateToCustomerCantFindCode(isContactFree: Boolean) {
        if (isAdded) {
            val args = DeliveryCodeCantFindCodeFragment.getArguments(deliveryId, isContactFree)
            safelyNavigateTo(
                R.id.action_delivery_code_cant_find_code,
                args
            )
        }
    }

    private fun navigateToDropoffPhotos(dropoffPhotoData: DropoffPhotoData?) {
        // Without photo data there is nothing to navigate with, so the message is ignored.
        if (dropoffPhotoData == null) return

        if (isAdded) {
            // The ids come from the photo data rather than from this fragment's fields. The single
            // delivery id is wrapped in a list, and the flag marks the screen as reached from code
            // verification.
            val args = DropoffPhotosFragment.getArgs(
                dropoffPhotoData.offerId,
                listOf(dropoffPhotoData.deliveryId),
                dropoffPhotoData.contactlessDropoffLocation,
                dropoffPhotoData.deliveryInstructions,
                dropoffPhotoData.address1,
                dropoffPhotoData.address2,
                dropoffPhotoData.isContactFree,
                isDeliveryCodeVerification = true
            )
            // Uses the NavController form of safelyNavigateTo, while the other destinations call
            // the fragment form.
            findNavController().safelyNavigateTo(
                R.id.action_dropoff_photos,
                args
            )
        }
    }

    private fun navigateToDropoffTaskDetails() {
        if (isAdded) {
            val args = DropoffTaskDetailsFragment.getArguments(offerId, deliveryId)
            safelyNavigateTo(
                R.id.action_dropoff_task_details,
                args
            )
        }
    }

    private fun navigateToInfo(isContactFree: Boolean) {
        if (isAdded) {
            // Reads the id from the arguments again instead of using the field, and shadows it.
            // After onViewCreated both hold the same value.
            val deliveryId = arguments?.getString(ARGUMENT_KEY_DELIVERY_ID) ?: ""
            val args = DeliveryCodeInfoFragment.getArguments(
                isContactFree = isContactFree,
                fromInfoClick = true,
                deliveryId = deliveryId
            )
            safelyNavigateTo(
                R.id.action_delivery_code_info,
                args
            )
        }
    }

    private fun navigateToReportError(reasonCode: ReasonCode?, isContactFree: Boolean) {
        // A report needs a reason code, so the message is ignored when none is present.
        if (reasonCode == null) return

        if (isAdded) {
            val args = DeliveryCodeReportFragment.getArguments(offerId, deliveryId, isContactFree, reasonCode)
            safelyNavigateTo(
                R.id.action_delivery_code_report,
                args
            )
        }
    }

    /**
     * There is no isAdded guard here. getString needs an attached fragment, and the dialog goes
     * through showSafe under its tag, so its button reaches onPositiveClicked.
     */
    private fun showAttemptsExhausted() {
        val title = getString(R.string.delivery_code_entry_exhausted_code_attempts_dialog_title)
        val body = getString(R.string.delivery_code_entry_exhausted_code_attempts_dialog_body)
        val positiveButton = getString(R.string.got_it)

        LocalCookBookDialogFragment.Builder()
            .title(title)
            .message(body)
            .positiveButtonText(positiveButton)
            .create()
            .showSafe(childFragmentManager, TAG_ATTEMPTS_EXHAUSTED_DIALOG)
    }

    private fun showTheresAProblem(tapIssues: Map<String, DeliveryCodeEntryIssues>) {
        // With no context, no sheet is shown. The empty tag means this sheet cannot be found by
        // tag in childFragmentManager.
        context?.let {
            val title = it.getString(R.string.delivery_code_entry_tap_header)
            val tapData = TapData(title, tapIssues)
            val tapFragment = TAPBottomSheetDialogFragment.newInstance(tapData)
            // The sheet reports the chosen option back through onTheresAProblemActionClicked.
            tapFragment.show(childFragmentManager, "")
        }
    }

    private fun showUsePhoneNumber() {
        val title = getString(R.string.delivery_code_entry_use_phone_number_dialog_title)
        val body = getString(R.string.delivery_code_entry_use_phone_number_dialog_body)
        val positiveButton = getString(R.string.ok)

        LocalCookBookDialogFragment.Builder()
            .title(title)
            .message(body)
            .positiveButtonText(positiveButton)
            .create()
            .showSafe(childFragmentManager, TAG_USE_PHONE_NUMBER_DIALOG)
    }

    @ExcludeFromJacocoGeneratedReport
    override fun onBackNavigation(): Boolean {
        viewModel.publish(DeliveryCodeEntryIntent.BackButtonPressedIntent)
        return true
    }

    @ExcludeFromJacocoGeneratedReport
    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        // Inflates with the activity's menuInflater rather than the parameter. Nothing is inflated
        // while the fragment has no activity.
        activity?.let {
            it.menuInflater.inflate(R.menu.menu_info, menu)
            super.onCreateOptionsMenu(menu, it.menuInflater)
        }
    }

    @ExcludeFromJacocoGeneratedReport
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // Passes this fragment to the screen as its listener, so taps in the UI reach the same
        // handlers as the menu and the dialogs.
        return requireContext().ThemedComposeView {
            DeliveryCodeEntryScreen(mutableUiState, this)
        }
    }

    /**
     * Forwards to the listener interface's own behaviour, so cancelling a dialog publishes no
     * intent.
     */
    override fun onCancel(args: Bundle?, tag: String?) {
        super<LocalCookBookDialogFragment.LocalCookBookDialogListener>.onCancel(args, tag)
    }

    /**
     * Negative taps are forwarded the same way and publish no intent.
     */
    override fun onNegativeClicked(args: Bundle?, tag: String?) {
        super<LocalCookBookDialogFragment.LocalCookBookDialogListener>.onNegativeClicked(args, tag)
    }

    @ExcludeFromJacocoGeneratedReport
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // Only the info item is handled here. Any other item falls through to the default
        // handling.
        if (item.itemId == R.id.menu_item_info) {
            viewModel.publish(DeliveryCodeEntryIntent.InfoClickedIntent)
            return true
        }

        return super.onOptionsItemSelected(item)
    }

    override fun onPositiveClicked(args: Bundle?, tag: String?) {
        // Dialogs with any other tag, or no tag, are ignored.
        when (tag) {
            TAG_ATTEMPTS_EXHAUSTED_DIALOG -> {
                viewModel.publish(DeliveryCodeEntryIntent.AttemptsExhaustedDialogCtaClicked)
            }
            TAG_USE_PHONE_NUMBER_DIALOG -> {
                viewModel.publish(DeliveryCodeEntryIntent.UsePhoneNumberDialogCtaClicked)
            }
        }
    }

    @ExcludeFromJacocoGeneratedReport
    override fun onResume() {
        super.onResume()
        // Runs on every resume, so returning from a later screen logs another screen view.
        analyticsHelper.logDeliveryCodeEntryScreenView()
    }

    @ExcludeFromJacocoGeneratedReport
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Missing arguments leave both ids empty rather than failing.
        offerId = arguments?.getString(ARGUMENT_KEY_OFFER_ID) ?: ""
        deliveryId = arguments?.getString(ARGUMENT_KEY_DELIVERY_ID) ?: ""

        // Published only after both fields are set, so the model starts with the same delivery id
        // the navigation helpers use.
        viewModel.publish(DeliveryCodeEntryIntent.InitIntent(deliveryId))

        // Required for onCreateOptionsMenu and onOptionsItemSelected to be called for this
        // fragment.
        setHasOptionsMenu(true)
    }
}
