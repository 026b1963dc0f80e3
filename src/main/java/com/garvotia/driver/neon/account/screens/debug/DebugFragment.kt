/*
 * Shows a screen of debug tools as a list of titled actions, each paired with a lambda that runs
 * when the entry is used. Most entries navigate to a navigation destination. Others open an
 * activity or dialog, send a test push broadcast, or change stored flags and crash-tracking state.
 * Dagger injects the services the lambdas use, and the view binding exists only between
 * onCreateView and onDestroyView; onViewCreated hands the list to the adapter. Background work
 * runs either on Dispatchers.IO through the fragment's own coroutine scope or on lifecycleScope
 * for the attestation request.
 */
package com.garvotia.driver.neon.account.screens.debug

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast

import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultLauncher
import androidx.core.os.bundleOf
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import com.jakewharton.processphoenix.ProcessPhoenix

import com.garvotia.common.exceptions.GraphNotFoundException
import com.garvotia.common.exceptions.logging.DegradedPerformanceUtil
import com.garvotia.common.util.ActivityManagerUtil
import com.garvotia.data.dao.IDriverRepository
import com.garvotia.driver.R
import com.garvotia.driver.databinding.FragmentDebugBinding
import com.garvotia.driver.helpers.safelyNavigateTo
import com.garvotia.driver.neon.account.screens.debug.attestation.AttestationDemoApi
import com.garvotia.driver.neon.common.SnackbarParams
import com.garvotia.driver.neon.common.SnackbarType
import com.garvotia.driver.neon.common.Snackbars
import com.garvotia.driver.notification.GHNotificationPoster
import com.garvotia.driver.notification.PushNotificationReceiver
import com.garvotia.driver.offer_redesign.OfferActivity
import com.garvotia.driver.offer_redesign.util.CrashRecoveryDataStore
import com.garvotia.driver.onboarding.screens.security.OTPLoginFragment
import com.garvotia.driver.preferences.AppDataStore
import com.garvotia.driver.sos.SoSActivity
import com.garvotia.driver.startup.SplashScreenActivity
import com.garvotia.driver.tasks.alcohol.delivery.view.AlcoholDeliveryActivity
import com.garvotia.driver.views.passwordvalidationbottomsheet.PasswordValidationBottomSheet
import com.garvotia.driver.views.thankdinerfortip.ThankDinerForTipDialogFragment
import com.garvotia.localbookbook.SelectionBottomActionSheet
import com.garvotia.localbookbook.utils.CookbookAuditMode
import com.garvotia.services.domain.ToggleService
import com.garvotia.services.domain.availability.AvailabilityService
import com.garvotia.services.domain.contentful.ContentfulContentSyncService
import androidx.activity.result.contract.ActivityResultContracts

import dagger.android.support.DaggerFragment
import javax.inject.Inject

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

import kotlin.coroutines.CoroutineContext

/**
 * Implements CoroutineScope so the action lambdas can call launch directly, without naming a
 * scope.
 */
class DebugFragment : DaggerFragment(), CoroutineScope {
    /**
     * Each injected field is a lateinit that DaggerFragment fills during attach; reading one
     * before injection throws UninitializedPropertyAccessException.
     */
    @Inject lateinit var ghNotificationPoster: GHNotificationPoster
    @Inject lateinit var driverRepo: IDriverRepository
    @Inject lateinit var availabilityService: AvailabilityService
    @Inject lateinit var appDataStore: AppDataStore
    @Inject lateinit var degradedPerformanceUtil: DegradedPerformanceUtil
    @Inject lateinit var crashRecoveryDataStore: CrashRecoveryDataStore
    @Inject lateinit var demoApi: AttestationDemoApi

    /**
     * Every bare launch in this class runs on the IO dispatcher, so UI work inside one must switch
     * to Main, as the Clear Google Maps Crash entry does.
     */
    override val coroutineContext: CoroutineContext
        get() = Dispatchers.IO

    private var _binding: FragmentDebugBinding? = null
    /**
     * Non-null view of _binding; it throws if read before onCreateView or after onDestroyView.
     */
    val binding: FragmentDebugBinding get() = _binding!!
    /**
     * Kept so onActivitySelected and onPause can dismiss the activity picker after it is shown.
     */
    private var allActivitiesActionSheet: SelectionBottomActionSheet? = null
    /**
     * Built when the fragment is constructed, but each lambda only runs when its entry is
     * triggered. Calls like requireContext and safelyNavigateTo therefore happen while the
     * fragment is attached. The adapter receives the entries in this order.
     */
    private val labelAndActionArray: ArrayList<LabelAndAction> = arrayListOf(
        LabelAndAction(
            title = "Send Test Offer"
        ) {
            safelyNavigateTo(R.id.action_show_test_offer_v2_selector)
        },
        LabelAndAction(
            title = "Cancel Delivery"
        ) {
            safelyNavigateTo(R.id.action_show_cancel_delivery_fragment)
        },
        LabelAndAction(
            title = "Feature toggles"
        ) {
            safelyNavigateTo(R.id.action_show_feature_toggles_fragment)
        },
        LabelAndAction(
            title = "Feature toggles V2"
        ) {
            safelyNavigateTo(R.id.action_show_feature_toggles_fragment_v2)
        },
        LabelAndAction(
            title = "Switch to Region"
        ) {
            safelyNavigateTo(R.id.action_show_region_config_fragment)
        },
        LabelAndAction(
            title = "Reset toggle fetch timer"
        ) {
            // Clears the stored toggle sync time; the toast tells the tester to background and
            // foreground the app so toggles are fetched again.
            ToggleService.clearLastSyncTime()
            Toast.makeText(context, "Toggle timer reset, bg/fg to refetch toggles", Toast.LENGTH_SHORT)
                .show()
        },
        LabelAndAction(
            title = "Reset courier docs"
        ) {
            safelyNavigateTo(R.id.action_show_reset_courier_docs_fragment)
        },
        LabelAndAction(
            title = "Simulate Courier-Not-Moving Push"
        ) {
            // Sends an explicit broadcast to PushNotificationReceiver, with extras shaped like a
            // push payload, so the courier-not-moving warning path runs without a real push.
            requireContext().sendBroadcast(
                Intent(PushNotificationReceiver.ACTION_PUSH_RECEIVED).apply {
                    setClass(
                        requireContext(),
                        PushNotificationReceiver::class.java
                    )
                    putExtra("category", "COURIER_NOT_MOVING_WARNING")
                    putExtra("message", "This is a test!")
                    putExtra("notification_id", "notif_test")
                }
            )
        },
        LabelAndAction(
            title = "Labeled Progress Bar",
            subtitle = "Mad UI Science"
        ) {
            safelyNavigateTo(R.id.action_show_labeled_progress_bar_fragment)
        },
        LabelAndAction(
            title = "Test screen with utility banner"
        ) {
            safelyNavigateTo(R.id.action_show_util_banner_fragment)
        },
        LabelAndAction(
            title = "Show Password Validation bottom sheet"
        ) {
            // The first callback runs on successful validation and the second on cancel; each only
            // shows a toast.
            PasswordValidationBottomSheet.newInstance(
                {
                    Toast.makeText(context, "Successful password validation", Toast.LENGTH_SHORT)
                        .show()
                },
                { Toast.makeText(context, "Cancelled", Toast.LENGTH_SHORT).show() }
            ).show(childFragmentManager, null)
        },
        LabelAndAction(
            title = "Launch Play Store App Review"
        ) {
            safelyNavigateTo(R.id.action_show_app_review)
        },
        LabelAndAction(
            title = "Launch Tooltip Demo"
        ) {
            safelyNavigateTo(R.id.action_to_tooltip_demo)
        },
        LabelAndAction(
            title = "Launch Rapid SOS Activity"
        ) {
            startActivity(Intent(context, SoSActivity::class.java))
        },
        LabelAndAction(
            title = "Thank Diner Dialog Demo"
        ) {
            showThanksDinerDialogDemo()
        },
        LabelAndAction(
            title = "Launch OTP Screen"
        ) {
            // Builds the OTP dialog with fixed test arguments and shows it in the child fragment
            // manager.
            val currentVerifyFragment = OTPLoginFragment()
            currentVerifyFragment.arguments = OTPLoginFragment.getArguments("test.courier@example.com", "t*****@example.com")
            currentVerifyFragment.show(childFragmentManager, null)
        },
        LabelAndAction(
            title = "Offer Screen Redesign"
        ) {
            // Goes through the result launcher so the activity's result code reaches
            // onOfferActivityResult.
            offerActivityResultLauncher.launch(Intent(activity, OfferActivity::class.java))
        },
        LabelAndAction(
            title = "Network response override"
        ) {
            safelyNavigateTo(R.id.action_network_response_override_fragment)
        },
        LabelAndAction(
            title = "Trigger Contentful Sync Service Poll"
        ) {
            // Does nothing if the fragment has no context.
            context?.let {
                ContentfulContentSyncService.sync(it)
                Toast.makeText(context,"Contentful Sync Service Started!", Toast.LENGTH_SHORT).show()
            }
        },
        LabelAndAction(
            title = "Launch alcohol scanning flow"
        ) {
            activity?.let{
                // Fixed test extras for the scanning flow, started from the host activity only
                // when one is attached.
                val bundle = bundleOf(
                    "delivery_ids" to listOf("123"),
                    "restaurant_name" to "test restaurant",
                    "brand_name" to "test brand"
                )
                val intent = Intent(activity, AlcoholDeliveryActivity::class.java)
                intent.putExtras(bundle)
                it.startActivity(intent)
            }
        },
        LabelAndAction(
            title = "Intentional app crash"
        ) {
            // The exception is not caught anywhere in this click path, so the app crashes.
            intentionalCrash()
        },
        LabelAndAction(
            title = "Fire degraded performance util actions"
        ){
            // Sends a breadcrumb and then a wrapped test exception through the
            // degraded-performance logger.
            degradedPerformanceUtil.addLog("Test degradedPerformanceUtil breadcrumb")
            degradedPerformanceUtil.recordException(GraphNotFoundException(Exception("Test exception!")))
        },
        LabelAndAction(
            title = "Open hybrid sandbox"
        ) {
            safelyNavigateTo(R.id.action_to_hybrid_sandbox)
        },
        LabelAndAction(
            title = "Show SNP/UCO Debug Sub Entries"
        ) {
            context?.let {
                safelyNavigateTo(R.id.action_show_snp_debug_sub_menu)
            }
        },
        LabelAndAction(
            title = "Launch Segmented Control Demo"
        ) {
            safelyNavigateTo(R.id.action_to_segmented_control_demo)
        },
        LabelAndAction(
            title = "custom list items for compose"
        ) {
            safelyNavigateTo(R.id.action_test_list_fragment)
        },
        LabelAndAction(
            title = "Cookbook countdown button"
        ) {
            safelyNavigateTo(R.id.action_to_cookbook_countdown_button_demo_fragment)
        },
        LabelAndAction(
            title = "Simulate Google Maps Crash Recovery"
        ) {
            // Runs on IO. The crash record is written before the restart because ProcessPhoenix
            // ends the current process and relaunches the app at SplashScreenActivity.
            launch {
                crashRecoveryDataStore.recordCrash()

                ProcessPhoenix.triggerRebirth(
                    context?.applicationContext,
                    Intent(context, SplashScreenActivity::class.java)
                )
            }
        },
        LabelAndAction(
            title = "Clear Google Maps Crash"
        ) {
            launch {
                crashRecoveryDataStore.clearCrash()

                // A toast must be shown on the main thread, so this step leaves the IO dispatcher
                // after the clear finishes.
                withContext(Dispatchers.Main) {
                    Toast.makeText(context, "Crash cleared from tracking store", Toast.LENGTH_SHORT).show()
                }
            }
        },
        LabelAndAction(
            title = "Toggle Cookbook Audit mode",
            subtitle = "When an app is in Audit Mode, the Cookbook components will switch to use a muted color palette and recognizable font."
        ) {
            // requireActivity throws if the fragment is detached when the entry is triggered.
            handleToggleCookbookAuditMode(requireActivity())
        },
        LabelAndAction(
            title = "List all Driver App - Activities"
        ){
            handleShowAllActivities(requireActivity(), childFragmentManager)
        },
        LabelAndAction(
            title = "Test attestation request",
            subtitle = "Sends a request to a demo server endpoint configured to validate our firebase attestation token and generated request hash"
        ){
            testAttestation()
        },
        LabelAndAction(
            title = "Pickup verification scanner demo"
        ) {
            safelyNavigateTo(R.id.action_pickup_verification_scanner_demo)
        }
    )

    /**
     * Lists the app's activities in a bottom sheet and opens the chosen one. If the fragment has
     * no application context, nothing happens.
     */
    private fun handleShowAllActivities(activity: Activity, fragmentManager: FragmentManager) {
        context?.applicationContext?.let { applicationContext ->
            val allActivities = ActivityManagerUtil.getAllActivities(applicationContext)
            // With no activities found, an error snackbar is shown and no sheet is built.
            if (allActivities.isEmpty()) {
                Snackbars.showSnackbar(
                    SnackbarParams.Builder()
                        .type(SnackbarType.ERROR)
                        .message("Something went wrong, no activities we're found!")
                        .build(activity)
                )
                return
            }
            // Labels keep the same order as allActivities, so the clicked index selects the
            // matching full class name.
            allActivitiesActionSheet =
                SelectionBottomActionSheet.Companion.Builder(applicationContext)
                    .setTitle("Select to open activity")
                    .setLabels(allActivities.map {
                        // Shows the short class name, e.g. "com.app.FooActivity" becomes
                        // "FooActivity"; a name with no dot shows "N/A".
                        it.substringAfterLast(".", "N/A")
                    })
                    .onClickListener { index: Int ->
                        onActivitySelected(activity, allActivities, index)
                    }
                    .show(fragmentManager)
        }
    }

    /**
     * The sheet is dismissed before the launch is tried, so it closes even when the launch fails.
     */
    private fun onActivitySelected(activity: Activity, allActivities: List<String>, index: Int){
        allActivitiesActionSheet?.dismiss()
        try{
            // Loads the class by its full name from the list and starts it as a new task.
            startActivity(Intent(activity, Class.forName(allActivities[index])).apply {
                flags = Intent.FLAG_ACTIVITY_NEW_TASK
            })
        } catch (e: ClassNotFoundException){
            Snackbars.showSnackbar(
                SnackbarParams.Builder()
                    .message("Activity ${allActivities[index]} was not found!")
                    .type(SnackbarType.ERROR)
                    .build(activity)
            )
        } catch (e: Exception){
            Snackbars.showSnackbar(
                SnackbarParams.Builder()
                    .message("Error: ${e.message}")
                    .type(SnackbarType.ERROR)
                    .build(activity)
            )
        }
    }

    /**
     * Flips the audit-mode flag in memory at once and saves it on IO. The message reflects the new
     * state, taken from the old one: if the flag was true, it becomes false and the message says
     * "disabled".
     */
    private fun handleToggleCookbookAuditMode(activity: Activity) {
        val isEnabled = CookbookAuditMode.isCookbookAuditModeEnable
        val isEnabledUpdated = !isEnabled

        // The save runs on the IO dispatcher and may finish after the in-memory flag below
        // changes.
        launch {
            appDataStore.setCookbookAuditModeEnable(isEnabledUpdated)
        }
        CookbookAuditMode.isCookbookAuditModeEnable = isEnabledUpdated

        val message = "Cookbook audit mode: ${if(isEnabled) "disabled" else "enabled"}. Please restart the app"

        Snackbars.showSnackbar(
            SnackbarParams.Builder()
                .message(message)
                .build(activity)
        )
    }

    /**
     * Registered during construction, as registerForActivityResult requires that it be called
     * before the fragment is created.
     */
    private val offerActivityResultLauncher: ActivityResultLauncher<Intent> =
        registerForActivityResult(
            ActivityResultContracts.StartActivityForResult()
        ){ activityResult: ActivityResult -> onOfferActivityResult(activityResult) }

    companion object {
        private const val OFFER_EXPIRED_RESULT_CODE = 203
    }

    private fun intentionalCrash() {
        throw Exception("Intentional crash triggered")
    }

    private fun onOfferActivityResult(result: ActivityResult) {
        // Only the expired code shows a snackbar; every other result code is ignored.
        when (result.resultCode) {
            // The cast throws if the fragment is no longer attached when the result arrives.
            OFFER_EXPIRED_RESULT_CODE -> OfferActivity.showOfferExpiredSnackBar(activity as Activity)
        }
    }

    private fun showThanksDinerDialogDemo() {
        val dialog = ThankDinerForTipDialogFragment()
        dialog.show(childFragmentManager, "Thank Diner For Tip")
    }

    /**
     * Runs on lifecycleScope, so the suspend calls are tied to the fragment's lifecycle and the
     * toasts run on the main thread. Any exception becomes a failure toast, including one from a
     * null driver hitting the !! operator.
     */
    private fun testAttestation() {
        lifecycleScope.launch {
            try {
                val courierId = driverRepo.fetchDriver()!!.courierId
                val response = demoApi.validateAttestation(courierId, "test-variable")
                Toast.makeText(activity, response.message, Toast.LENGTH_SHORT).show()
            } catch (e: Exception) {
                Toast.makeText(activity, "Attestation FAILED!", Toast.LENGTH_SHORT).show()
            }

        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ) : View {
        // attachToParent is false because the fragment manager adds the returned view to the
        // container itself.
        _binding = FragmentDebugBinding.inflate(inflater, container, false)

        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the binding so the fragment does not hold the destroyed view hierarchy while the
        // fragment instance lives on.
        _binding = null
    }

    override fun onPause() {
        super.onPause()
        // Closes the activity picker when the screen pauses, so it is not left open over another
        // screen.
        allActivitiesActionSheet?.dismiss()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The adapter gets the list built at construction.
        binding.list.adapter = DebugRecyclerViewAdapter(labelAndActionArray)
        binding.list.layoutManager = LinearLayoutManager(context)
    }
}
