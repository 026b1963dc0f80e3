/*
 * Drives the delivery code contact screen: it draws the Compose screen from the observed UI state,
 * turns menu taps and issue picks into intents for the injected model, and reacts to navigation
 * data in each rendered state. The offer and delivery ids come from the fragment arguments in
 * onViewCreated, and the delivery id is sent to the model there with the first intent. When render
 * receives a NavAction, it maps it to a side effect. These effects are moving to the info or code
 * entry screen, opening a call dialog or SMS app, showing a failure dialog or the issue sheet, or
 * popping back after a lookup error.
 */
package com.garvotia.driver.tasks.deliveryCode.deliveryCodeContact.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup

import androidx.navigation.fragment.findNavController

import com.garvotia.common.deliverytelemetry.DeliveryTelemetryHelper
import com.garvotia.common.extensions.showSafe
import com.garvotia.driver.R
import com.garvotia.driver.analytics.DeliveryCodeAnalyticsHelper
import com.garvotia.driver.analytics.TasksAnalyticsHelper
import com.garvotia.driver.helpers.DeliveryCodeContactIssues
import com.garvotia.driver.helpers.DialogHelper
import com.garvotia.driver.helpers.ExcludeFromJacocoGeneratedReport
import com.garvotia.driver.helpers.setTitle
import com.garvotia.driver.helpers.safelyNavigateTo
import com.garvotia.driver.helpers.SmsHelper
import com.garvotia.driver.helpers.TapListener
import com.garvotia.driver.neon.MviDaggerComposeFragment
import com.garvotia.driver.tasks.deliveryCode.deliveryCodeContact.intent.DeliveryCodeContactIntent
import com.garvotia.driver.tasks.deliveryCode.deliveryCodeContact.model.ContactDinerInfo
import com.garvotia.driver.tasks.deliveryCode.deliveryCodeContact.model.DeliveryCodeContactModel
import com.garvotia.driver.tasks.deliveryCode.deliveryCodeContact.model.DeliveryCodeContactState
import com.garvotia.driver.tasks.deliveryCode.deliveryCodeContact.model.DeliveryCodeContactUiState
import com.garvotia.driver.tasks.deliveryCode.deliveryCodeContact.model.NavAction
import com.garvotia.driver.tasks.deliveryCode.deliveryCodeEntry.view.DeliveryCodeEntryFragment
import com.garvotia.driver.tasks.deliveryCode.deliveryCodeInfo.view.DeliveryCodeInfoFragment
import com.garvotia.driver.views.compose.TAPBottomSheetDialogFragment
import com.garvotia.driver.views.compose.TapData
import com.garvotia.localbookbook.LocalCookBookDialogFragment
import com.garvotia.localbookbook.ThemedComposeView

import javax.inject.Inject

import kotlin.reflect.KClass

/**
 * As a TapListener for DeliveryCodeContactIssues, this fragment receives the chosen issue through
 * onTheresAProblemActionClicked and only forwards it to the model; it does not act on the issue
 * itself.
 */
class DeliveryCodeContactFragment : MviDaggerComposeFragment<DeliveryCodeContactState, DeliveryCodeContactIntent, DeliveryCodeContactUiState>(), TapListener<DeliveryCodeContactIssues> {
    @Inject
    lateinit var analyticsHelper: DeliveryCodeAnalyticsHelper
    @Inject
    lateinit var deliveryTelemetryHelper: DeliveryTelemetryHelper
    /**
     * Both ids stay empty strings until onViewCreated reads them, and they stay empty if the
     * argument is missing; navigateToEnterDeliveryCode passes them on as they are.
     */
    private var offerId: String = ""
    private var deliveryId: String = ""
    @Inject
    lateinit var tasksAnalyticsHelper: TasksAnalyticsHelper

    @Inject
    lateinit var viewModel: DeliveryCodeContactModel

    @get:ExcludeFromJacocoGeneratedReport
    override val initialUiState get() = DeliveryCodeContactUiState()
    @get:ExcludeFromJacocoGeneratedReport
    override val model get() = viewModel
    @get:ExcludeFromJacocoGeneratedReport
    override val stateType: KClass<DeliveryCodeContactState>
        get() = DeliveryCodeContactState::class

    @ExcludeFromJacocoGeneratedReport
    override fun onTheresAProblemActionClicked(issue: DeliveryCodeContactIssues) {
        viewModel.publish(DeliveryCodeContactIntent.TapOptionSelected(issue))
    }

    @ExcludeFromJacocoGeneratedReport
    override fun render(state: DeliveryCodeContactState) {
        super.render(state)
        // Nothing happens when navData is null or deliver() yields null; otherwise exactly one
        // branch runs per rendered state, chosen by navAction.
        state.navData?.deliver()?.let { data ->
            when (data.navAction) {
                NavAction.SHOW_INFO -> navigateToInfo(data.isContactFree)
                NavAction.TEXT_DINER -> textDiner(data.contactDinerInfo)
                NavAction.CALL_DINER -> callDiner(data.contactDinerInfo)
                NavAction.SHOW_CONTACT_FAIL_DIALOG -> showCallFailedDialog()
                NavAction.ENTER_DELIVERY_CODE -> navigateToEnterDeliveryCode()
                NavAction.SHOW_TAP -> showTheresAProblem(data.tapOptions)
                NavAction.LOOKUP_ERROR -> handleLookUpError()
            }
        }
    }

    @ExcludeFromJacocoGeneratedReport
    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        // The activity's menuInflater is used instead of the inflater parameter; if the fragment
        // has no activity, no menu is inflated and super is not called.
        activity?.let {
            it.menuInflater.inflate(R.menu.menu_info, menu)
            super.onCreateOptionsMenu(menu, it.menuInflater)
        }
    }

    @ExcludeFromJacocoGeneratedReport
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?): View {
        // The title is set only when a context is attached, but requireContext on the next line
        // throws if there is none.
        context?.let { setTitle(it.getString(R.string.delivery_code_contact_title)) }
        return requireContext().ThemedComposeView {
            DeliveryCodeContactScreen(
                mutableUiState,
                this@DeliveryCodeContactFragment
            )
        }
    }

    @ExcludeFromJacocoGeneratedReport
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // Only the info item is handled here, and it returns true to mark the tap consumed; the
        // model decides what follows, such as a SHOW_INFO action.
        return if (item.itemId == R.id.menu_item_info) {
            viewModel.publish(DeliveryCodeContactIntent.InfoClickedIntent)
            true
        } else {
            super.onOptionsItemSelected(item)
        }
    }

    @ExcludeFromJacocoGeneratedReport
    override fun onResume() {
        super.onResume()
        // Runs on every resume, so coming back from the dialer or SMS app logs another screen
        // view.
        analyticsHelper.logDeliveryCodeContactScreenView()
    }

    @ExcludeFromJacocoGeneratedReport
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // These keys must match the ones written by getArguments below; a missing value becomes an
        // empty string and not null.
        this.offerId = arguments?.getString("offer_id") ?: ""
        this.deliveryId = arguments?.getString("delivery_id") ?: ""
        // The intent is published after deliveryId is read, so the model gets the argument value
        // or an empty string.
        viewModel.publish(DeliveryCodeContactIntent.InitIntent(deliveryId))
        // Without this call, onCreateOptionsMenu and onOptionsItemSelected would not be invoked
        // for this fragment.
        setHasOptionsMenu(true)
    }

    private fun callDiner(contactDinerInfo: ContactDinerInfo?) {
        contactDinerInfo?.let {
            // With null contact info no dialog is shown. Otherwise the trailing lambda given to
            // the call dialog is what publishes CallClickedIntent, so the model learns of the call
            // only through that callback.
            DialogHelper.showCallDialog(
                requireActivity(),
                it.customerName,
                it.phoneNumber
            ) {
                viewModel.publish(DeliveryCodeContactIntent.CallClickedIntent)
            }
        }
    }

    private fun handleLookUpError() {
        // Reports one lookup error event with value 1.0 tagged with this fragment's name, then
        // leaves the screen by popping the back stack.
        deliveryTelemetryHelper.sendTelemetryEvent(
            "delivery_lookup_error",
            1.0,
            "DeliveryCodeContactFragment")
        navigateHome()
    }

    private fun navigateHome() {
        // The isAdded check keeps findNavController from being called on a fragment that is not
        // attached, where it would throw; in that case nothing happens.
        if (isAdded) {
            findNavController()
                .popBackStack()
        }
    }

    private fun navigateToEnterDeliveryCode() {
        if (isAdded) {
            val arguments = DeliveryCodeEntryFragment.getArguments(offerId, deliveryId)
            findNavController().safelyNavigateTo(R.id.action_delivery_code_entry, arguments)
        }
    }

    /**
     * The delivery id is read again from the arguments here, not from the deliveryId field, so
     * this works even if onViewCreated has not set the field.
     */
    private fun navigateToInfo(isContactFree: Boolean) {
        safelyNavigateTo(
            R.id.action_delivery_code_info,
            DeliveryCodeInfoFragment.getArguments(isContactFree, true, arguments?.getString("delivery_id") ?: "")
        )
    }

    private fun showCallFailedDialog() {
        // The dialog only has an OK button; showSafe is used with no tag.
        LocalCookBookDialogFragment.Builder()
            .title(getString(R.string.delivery_code_contact_contact_failed_header))
            .message(getString(R.string.delivery_code_contact_contact_failed_body))
            .positiveButtonText(getString(R.string.ok))
            .create()
            .showSafe(childFragmentManager, null)
    }

    private fun showTheresAProblem(tapIssues: Map<String, DeliveryCodeContactIssues>) {
        context?.let {
            // The sheet gets a header string and the map of option labels to issues passed in from
            // the state; it is not shown if no context is attached.
            TAPBottomSheetDialogFragment
                .newInstance(TapData(it.getString(R.string.delivery_code_contact_tap_header), tapIssues))
                .show(childFragmentManager, "")
        }
    }

    private fun textDiner(contactDinerInfo: ContactDinerInfo?) {
        context?.let {
            // A null contactDinerInfo means no SMS activity is started; otherwise the intent
            // carries the phone number and the preformatted message text.
            if (contactDinerInfo != null) {
                it.startActivity(
                    SmsHelper.buildSMSIntent(contactDinerInfo.phoneNumber, contactDinerInfo.preformattedText))
            }
        }
    }

    companion object {

        /**
         * Callers navigating here should build their arguments with this so the keys match what
         * onViewCreated reads.
         */
        @ExcludeFromJacocoGeneratedReport
        fun getArguments(offerId: String, deliveryId: String): Bundle {
            val bundle = Bundle()
            bundle.putString("offer_id", offerId)
            bundle.putString("delivery_id", deliveryId)
            return bundle
        }
    }
}
