/*
 * Shows the intro screen of an alcohol delivery as a Compose view and turns one-shot navigation
 * data from the model's state into actions. onCreate reads the delivery id, brand name and driver
 * name from the arguments and starts the model with them. render then sends each delivered
 * NavAction to the host AlcoholDeliveryActivity, a bottom sheet of issues, an SMS intent, a
 * call-permission request or a retry dialog. A problem picked in the bottom sheet, or a retry from
 * the phone-bridge dialog, goes back to the model as a problem-selected intent, which can lead to
 * more navigation data.
 */
package com.garvotia.driver.tasks.alcohol.v2.view

import android.Manifest
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.garvotia.common.extensions.showSafe
import com.garvotia.cookbook.CookbookSimpleDialog
import com.garvotia.cookbook.CookbookSimpleDialog.DialogListener
import com.garvotia.driver.R
import com.garvotia.driver.analytics.AlcoholAnalyticsHelper
import com.garvotia.driver.helpers.AlcoholIssue
import com.garvotia.driver.helpers.CallCareHelper
import com.garvotia.driver.helpers.SmsHelper
import com.garvotia.driver.helpers.TapListener
import com.garvotia.driver.helpers.getRequestPermissionLauncher
import com.garvotia.driver.helpers.setTitle
import com.garvotia.driver.neon.MviDaggerComposeFragment
import com.garvotia.driver.tasks.alcohol.v2.AlcoholDeliveryActivity
import com.garvotia.driver.tasks.alcohol.v2.intent.AlcoholIntroIntents
import com.garvotia.driver.tasks.alcohol.v2.model.AlcoholIntroModel
import com.garvotia.driver.tasks.alcohol.v2.model.AlcoholIntroState
import com.garvotia.driver.tasks.alcohol.v2.model.AlcoholIntroState.AlcoholIntroUIState
import com.garvotia.driver.tasks.alcohol.v2.model.AlcoholIntroState.NavAction
import com.garvotia.driver.views.compose.TAPBottomSheetDialogFragment
import com.garvotia.driver.views.compose.TapData
import com.garvotia.localbookbook.ThemedComposeView
import dagger.android.ContributesAndroidInjector
import kotlin.reflect.KClass

class AlcoholIntroFragment : MviDaggerComposeFragment<AlcoholIntroState, AlcoholIntroIntents, AlcoholIntroUIState>(), TapListener<AlcoholIssue>,
    DialogListener {

    /**
     * Must be set before onCreate runs, because onCreate publishes the init intent through it.
     */
    lateinit var alcoholIntroModel: AlcoholIntroModel

    override val model get() = alcoholIntroModel

    lateinit var tracker: AlcoholAnalyticsHelper

    lateinit var callCareHelper: CallCareHelper

    /**
     * Whatever the permission result is, the support-call dialog is shown. It gets isGranted and
     * the delivery id from the arguments, so the dialog can adapt to a denied permission.
     */
    private val requestCallPermissionLauncher = getRequestPermissionLauncher(Manifest.permission.CALL_PHONE) { isGranted, showRationale, deniedBefore ->
        callCareHelper.showCallDeliverySupportDialog(activity, isGranted,
            arguments?.getString(KEY_DELIVERY_ID),
            "AlcoholIntroFragment", true,
            null)
    }

    /**
     * A getter, so each read builds a fresh default UI state instead of sharing one instance.
     */
    override val initialUiState get() = AlcoholIntroUIState()

    override val stateType: KClass<AlcoholIntroState> get() = AlcoholIntroState::class

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setHasOptionsMenu(true)

        val deliveryId = arguments?.getString(KEY_DELIVERY_ID)
        val brandName = arguments?.getString(KEY_BRAND_NAME)
        val driverName = arguments?.getString(KEY_DRIVER_NAME)

        // If any of the three arguments is missing, no init intent is published and the model
        // keeps its initial state.
        if (deliveryId != null && brandName != null && driverName != null) {
            alcoholIntroModel.publish(AlcoholIntroIntents.InitIntent(deliveryId, brandName, driverName))
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Runs on every view creation, so the title is set again after each view rebuild.
        setTitle(context?.getString(R.string.alcohol_intro_title))

        return requireContext().ThemedComposeView {
            // The fragment itself is passed to the screen together with the observable UI state.
            AlcoholIntroScreen(mutableUiState, this)
        }
    }

    override fun render(state: AlcoholIntroState) {
        super.render(state)

        // navData is read through deliver(). A null result skips all navigation for this render.
        state.navData?.deliver()?.let { navData ->
            when (navData.navAction) {
                NavAction.SCAN_ID -> scanId()
                NavAction.THERES_A_PROBLEM -> {
                    val title = navData.tapDialogTitle
                    val issues = navData.tapIssues
                    // The sheet is shown only when both the title and the issue map are present.
                    if (title != null && issues != null) {
                        showTheresAProblem(title, issues)
                    }
                }
                NavAction.VALIDATION_FAILURE -> showValidationFailure()
                NavAction.SEND_SMS -> {
                    val phoneNumber = navData.phoneNumber
                    val message = navData.smsMessage
                    // Both the number and the message must be present, or no SMS intent is
                    // started.
                    if (phoneNumber != null && message != null) {
                        sendSms(phoneNumber, message)
                    }
                }
                NavAction.CALL_CARE -> {
                    callCare()
                }
                NavAction.PHONE_BRIDGE_FAILED -> {
                    showPhoneBridgeFailedDialog()
                }
            }
        }
    }

    private fun callCare() {
        // The permission request is launched only while the fragment is attached to an activity.
        activity?.run {
            requestCallPermissionLauncher.launch(Manifest.permission.CALL_PHONE)
        }
    }

    /**
     * Only a positive click on the phone-bridge-failed dialog does anything. It retries by
     * publishing the same DINER_HASNT_ARRIVED problem intent again.
     */
    override fun onPositiveClicked(args: Bundle?, tag: String?) {
        when (tag) {
            DIALOG_PHONE_BRIDGE_FAILED -> {
                alcoholIntroModel.publish(AlcoholIntroIntents.OnProblemSelectedIntent(AlcoholIssue.DINER_HASNT_ARRIVED))
            }
            else -> {
                // nothing for now
            }
        }
    }

    /**
     * If the host is not an AlcoholDeliveryActivity, the scan request does nothing.
     */
    private fun scanId() {
        (activity as? AlcoholDeliveryActivity)?.onShowBarcodeScanner()
    }

    private fun sendSms(phoneNumber: String, message: String) {
        startActivity(SmsHelper.buildSMSIntent(phoneNumber, message))
    }

    private fun showPhoneBridgeFailedDialog() {
        // Checking isAdded and context keeps a detached fragment from building the dialog. The tag
        // must match the one checked in onPositiveClicked.
        if (isAdded) {
            val context = this.context
            if (context != null) {
                CookbookSimpleDialog
                    .Builder(context)
                    .setTitle(getString(R.string.alcohol_intro_phone_bridge_failed_dialog_header))
                    .setMessage(getString(R.string.alcohol_intro_phone_bridge_failed_dialog_message))
                    .setPositiveButton(R.string.try_again)
                    .setNegativeButton(R.string.cancel)
                    .create()
                    .showSafe(childFragmentManager, DIALOG_PHONE_BRIDGE_FAILED)
            }
        }
    }

    private fun showTheresAProblem(title: String, issues: Map<String, AlcoholIssue>) {
        val tapData = TapData(title, issues)
        // The sheet is shown with an empty tag.
        TAPBottomSheetDialogFragment
            .newInstance(tapData)
            .show(childFragmentManager, "")
    }

    /**
     * Called when a row in the problem sheet is tapped. The chosen issue is passed to the model
     * unchanged.
     */
    override fun onTheresAProblemActionClicked(issue: AlcoholIssue) {
        alcoholIntroModel.publish(AlcoholIntroIntents.OnProblemSelectedIntent(issue))
    }

    private fun showValidationFailure() {
        (activity as? AlcoholDeliveryActivity)?.onShowAgeFailureNextSteps()
    }

    override fun onResume() {
        super.onResume()
        // Logged on every resume, so coming back to this screen logs another view.
        tracker.logAlcoholIntroScreenView(arguments?.getString(KEY_DELIVERY_ID))
    }

    companion object {
        const val KEY_DELIVERY_ID = "delivery_id"
        const val KEY_BRAND_NAME = "brand_name"
        const val KEY_DRIVER_NAME = "driver_name"
        private const val DIALOG_PHONE_BRIDGE_FAILED = "phone_bridge_failed"

        /**
         * Builds the bundle under the same keys that onCreate reads. Use it so that all three
         * values reach the init intent.
         */
        fun getArguments(deliveryId: String, brandName: String, driverName: String): Bundle {
            return Bundle().apply {
                putString(KEY_DELIVERY_ID, deliveryId)
                putString(KEY_BRAND_NAME, brandName)
                putString(KEY_DRIVER_NAME, driverName)
            }
        }
    }

    @dagger.Module
    abstract class Module {

        @ContributesAndroidInjector
        abstract fun contributeInjector(): AlcoholIntroFragment

    }
}
