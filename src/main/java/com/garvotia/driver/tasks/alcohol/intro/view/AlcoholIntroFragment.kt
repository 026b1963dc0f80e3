/*
 * Runs the alcohol-delivery intro screen. On creation it reads the delivery ids, brand name and
 * driver name from the fragment arguments and publishes an init intent to the injected model. It
 * draws a Compose screen from mutableUiState. Each rendered state may carry navigation data, which
 * becomes a barcode scan, an SMS, a call-permission request, a dialog or an age-failure hand-off.
 * Picks made in the problem bottom sheet and the retry dialog go back to the model as intents,
 * which closes the loop through render.
 */
package com.garvotia.driver.tasks.alcohol.intro.view

import android.Manifest
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.ActivityResultLauncher
import com.garvotia.common.extensions.showSafe
import com.garvotia.cookbook.CookbookSimpleDialog
import com.garvotia.driver.R
import com.garvotia.driver.analytics.AlcoholAnalyticsHelper
import com.garvotia.driver.helpers.AlcoholIssue
import com.garvotia.driver.helpers.CallCareHelper
import com.garvotia.driver.helpers.getRequestPermissionLauncher
import com.garvotia.driver.helpers.setTitle
import com.garvotia.driver.helpers.SmsHelper
import com.garvotia.driver.helpers.TapListener
import com.garvotia.driver.neon.MviDaggerComposeFragment
import com.garvotia.driver.tasks.alcohol.delivery.view.AlcoholDeliveryActivity
import com.garvotia.driver.tasks.alcohol.intro.intent.AlcoholIntroIntents
import com.garvotia.driver.tasks.alcohol.intro.model.AlcoholIntroModel
import com.garvotia.driver.tasks.alcohol.intro.model.AlcoholIntroState
import com.garvotia.driver.tasks.alcohol.intro.model.AlcoholIntroState.NavAction
import com.garvotia.driver.views.compose.TAPBottomSheetDialogFragment
import com.garvotia.driver.views.compose.TapData
import com.garvotia.localbookbook.ThemedComposeView
import dagger.android.ContributesAndroidInjector
import javax.inject.Inject

class AlcoholIntroFragment :
    MviDaggerComposeFragment<AlcoholIntroState, AlcoholIntroIntents, AlcoholIntroState.AlcoholIntroUIState>(),
    TapListener<AlcoholIssue>,
    CookbookSimpleDialog.DialogListener {

    @Inject
    lateinit var alcoholIntroModel: AlcoholIntroModel

    @Inject
    lateinit var tracker: AlcoholAnalyticsHelper

    @Inject
    lateinit var callCareHelper: CallCareHelper

    /**
     * Built as a property initializer, so the launcher exists before callCare can use it. The
     * callback passes the grant result and the first delivery id to callCareHelper; the id is null
     * when the argument list is missing or empty.
     */
    private val requestCallPermissionLauncher:
        ActivityResultLauncher<String> = getRequestPermissionLauncher(Manifest.permission.CALL_PHONE) { isGranted, _, _ ->
        callCareHelper.showCallDeliverySupportDialog(
            activity,
            isGranted,
            arguments?.getStringArrayList("delivery_ids")?.firstOrNull(),
            "AlcoholIntroFragment",
            true,
            null
        )
    }

    override fun onPositiveClicked(args: Bundle?, tag: String?) {
        // Only the phone-bridge-failed dialog is handled here. Its "try again" button publishes
        // the same intent as if the driver had picked DINER_HASNT_ARRIVED in the problem sheet.
        if (tag == DIALOG_PHONE_BRIDGE_FAILED) {
            alcoholIntroModel.publish(
                AlcoholIntroIntents.OnProblemSelectedIntent(AlcoholIssue.DINER_HASNT_ARRIVED)
            )
        }
    }

    /**
     * Called by the problem bottom sheet shown in showTheresAProblem; the chosen issue goes
     * straight to the model.
     */
    override fun onTheresAProblemActionClicked(issue: AlcoholIssue) {
        alcoholIntroModel.publish(AlcoholIntroIntents.OnProblemSelectedIntent(issue))
    }

    override val stateType get() = AlcoholIntroState::class

    override val model get() = alcoholIntroModel

    override val initialUiState get() = AlcoholIntroState.AlcoholIntroUIState()

    override fun render(state: AlcoholIntroState) {
        super.render(state)
        // Navigation runs only when deliver() returns a value; a null navData or a null result
        // leaves the render with no side effect.
        state
            .navData
            ?.deliver()
            ?.let { navData ->
                when (navData.navAction) {
                    NavAction.SCAN_ID -> scanId()
                    // If either the phone number or the message is null, the SMS action is dropped
                    // without any feedback.
                    NavAction.SEND_SMS -> if (navData.phoneNumber != null && navData.smsMessage != null) {
                        sendSms(navData.phoneNumber, navData.smsMessage)
                    }
                    NavAction.CALL_CARE -> callCare()
                    NavAction.PHONE_BRIDGE_FAILED -> showPhoneBridgeFailedDialog()
                    // Same rule as for SMS: the sheet opens only when both the title and the issue
                    // map are present.
                    NavAction.THERES_A_PROBLEM -> if (navData.tapDialogTitle != null && navData.tapIssues != null) {
                        showTheresAProblem(
                            navData.tapDialogTitle,
                            navData.tapIssues
                        )
                    }
                    NavAction.VALIDATION_FAILURE -> showValidationFailure()
                }
            }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setHasOptionsMenu(true)

        val deliveryIds = arguments?.getStringArrayList("delivery_ids")
        val brandName = arguments?.getString("brand_name")
        val driverName = arguments?.getString("driver_name")

        // The model receives InitIntent only when all three arguments are present; if any is
        // missing, no init intent is sent.
        if (deliveryIds != null
            && brandName != null
            && driverName != null
        ) {
            alcoholIntroModel.publish(
                AlcoholIntroIntents.InitIntent(
                    deliveryIds,
                    brandName,
                    driverName
                )
            )
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        setTitle(context?.getString(R.string.alcohol_intro_title))
        return requireContext().ThemedComposeView {
            // The fragment itself is passed into the screen along with the observable UI state.
            AlcoholIntroScreen(mutableUiState, this)
        }
    }

    override fun onResume() {
        super.onResume()
        // Logs one screen view per delivery id on every resume, so two ids give two events each
        // time the screen returns to the foreground.
        val deliveryIds = arguments?.getStringArrayList("delivery_ids")
        deliveryIds?.forEach { deliveryId ->
            tracker.logAlcoholIntroScreenView(deliveryId)
        }
    }

    private fun scanId() {
        // The cast is safe; under any other host activity the scan request does nothing.
        val activity = activity as? AlcoholDeliveryActivity
        activity?.onShowBarcodeScanner()
    }

    private fun callCare() {
        // The permission request starts only while the fragment is attached to an activity; the
        // dialog follows in the launcher callback.
        activity?.let {
            requestCallPermissionLauncher.launch(Manifest.permission.CALL_PHONE)
        }
    }

    private fun sendSms(phoneNumber: String, message: String) {
        val smsIntent = SmsHelper.buildSMSIntent(phoneNumber, message)
        startActivity(smsIntent)
    }

    private fun showPhoneBridgeFailedDialog() {
        // Checking isAdded first keeps getString and childFragmentManager from being used while
        // the fragment is detached.
        if (isAdded) {
            context?.let { context ->
                val dialog: CookbookSimpleDialog =
                    CookbookSimpleDialog.Builder(context).setTitle(
                        getString(
                            R.string.alcohol_intro_phone_bridge_failed_dialog_header
                        )
                    )
                        .setMessage(
                            getString(
                                R.string.alcohol_intro_phone_bridge_failed_dialog_message
                            )
                        )
                        .setPositiveButton(
                            R.string.try_again
                        )
                        .setNegativeButton(
                            R.string.cancel
                        )
                        .create()
                // This tag is what onPositiveClicked matches to recognise the retry.
                dialog.showSafe(childFragmentManager, DIALOG_PHONE_BRIDGE_FAILED)
            }
        }
    }

    private fun showTheresAProblem(title: String, tapIssues: Map<String, AlcoholIssue>) {
        val tapData = TapData(title, tapIssues)
        val dialog = TAPBottomSheetDialogFragment.newInstance(tapData)
        // An empty tag is used, so this sheet cannot be looked up by tag later.
        dialog.show(childFragmentManager, "")
    }

    private fun showValidationFailure() {
        val activity = activity as? AlcoholDeliveryActivity
        activity?.onShowAgeFailureNextSteps()
    }

    companion object {
        private const val DIALOG_PHONE_BRIDGE_FAILED = "phone_bridge_failed"
    }

    @dagger.Module
    abstract class Module {
        @ContributesAndroidInjector
        abstract fun contributeInjector(): AlcoholIntroFragment
    }
}
