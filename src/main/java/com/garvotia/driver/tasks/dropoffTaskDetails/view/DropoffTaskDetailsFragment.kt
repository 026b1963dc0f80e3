/*
 * Shows the details screen for a batch of dropoff tasks as a Compose view and acts on the model's
 * navigation events. On view creation it sends the offer and delivery ids from its arguments to
 * the model. Each rendered state may carry a navigation payload, which render turns into a screen
 * change, a dialog, an external activity or a snackbar. Driver answers go back to the model as
 * intents, and dialog button results come back through the listener callbacks, matched by tag,
 * with the task list carried in the dialog bundle. The task list and photos-completed flag are
 * cached when the problem sheet opens, and the problem handlers read them later.
 */
package com.garvotia.driver.tasks.dropoffTaskDetails.view

import android.content.DialogInterface
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast

import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.core.os.bundleOf

import com.garvotia.api.amazonKey.models.AmazonKeyAccessPoint
import com.garvotia.api.deliveryCode.model.ReasonCode
import com.garvotia.api.tasks.model.TaskStatusUpdateReason
import com.garvotia.common.deliverytelemetry.DeliveryTelemetryHelper
import com.garvotia.common.exceptions.AmazonKeySurveyException
import com.garvotia.common.exceptions.logging.DegradedPerformanceUtil
import com.garvotia.common.extensions.showSafe
import com.garvotia.data.entities.Backlog
import com.garvotia.data.entities.Delivery
import com.garvotia.driver.R
import com.garvotia.driver.analytics.AlcoholAnalyticsHelper
import com.garvotia.driver.analytics.AlertAnalyticsHelper
import com.garvotia.driver.analytics.DropoffTaskDetailsAnalyticsHelper
import com.garvotia.driver.analytics.NotificationsAnalyticsHelper
import com.garvotia.driver.analytics.PhoneCallAnalyticsHelper
import com.garvotia.driver.analytics.TasksAnalyticsHelper
import com.garvotia.driver.analytics.TheresAProblemAnalyticsHelper
import com.garvotia.driver.help.ProblemActivity
import com.garvotia.driver.helpers.CallCareHelper
import com.garvotia.driver.helpers.DialogHelper
import com.garvotia.driver.helpers.DropoffIssue
import com.garvotia.driver.helpers.EduMeHelper
import com.garvotia.driver.helpers.setTitle
import com.garvotia.driver.helpers.MaskedPhoneNumberDialogHelper
import com.garvotia.driver.helpers.NavigationAppHelper
import com.garvotia.driver.helpers.safelyNavigateTo
import com.garvotia.driver.helpers.PhoneNumberHelper
import com.garvotia.driver.helpers.SmsHelper
import com.garvotia.driver.helpers.TapListener
import com.garvotia.driver.helpers.TopSnackbarController.showTopSnackbar
import com.garvotia.driver.helpers.lifecycle.LifecycleInterceptGateway
import com.garvotia.driver.helpers.waypointId
import com.garvotia.driver.helpers.dropoffPhotoData
import com.garvotia.driver.helpers.getNavigationAddress
import com.garvotia.driver.maps.NavigationAddress
import com.garvotia.driver.maps.detailMapV2.DetailMapFragmentV2
import com.garvotia.driver.model.Reassign
import com.garvotia.driver.neon.MviDaggerComposeFragment
import com.garvotia.driver.preferences.AppDataStore
import com.garvotia.driver.tasks.RequestCodes
import com.garvotia.driver.tasks.alcohol.delivery.view.AlcoholDeliveryActivity
import com.garvotia.driver.tasks.alcohol.signature.view.AlcoholSignatureFragment
import com.garvotia.driver.tasks.amazon_key.view.AmazonKeyUnlockFragment
import com.garvotia.driver.tasks.deliveryCode.deliveryCodeContact.view.DeliveryCodeContactFragment
import com.garvotia.driver.tasks.deliveryCode.deliveryCodeInfo.view.DeliveryCodeInfoFragment
import com.garvotia.driver.tasks.deliveryCode.deliveryCodeReport.view.DeliveryCodeReportFragment
import com.garvotia.driver.tasks.dropoffTaskDetails.ContactAlternateInfo
import com.garvotia.driver.tasks.dropoffTaskDetails.MaskedContactInfo
import com.garvotia.driver.tasks.dropoffTaskDetails.intent.DropoffTaskDetailsIntent
import com.garvotia.driver.tasks.dropoffTaskDetails.model.DropoffPhotoData
import com.garvotia.driver.tasks.dropoffTaskDetails.model.DropoffTaskDetailsModel
import com.garvotia.driver.tasks.dropoffTaskDetails.model.DropoffTaskDetailsState
import com.garvotia.driver.tasks.dropoffTaskDetails.model.DropoffTaskDetailsState.NavAction.*
import com.garvotia.driver.tasks.dropoff_photos.view.DropoffPhotosFragment
import com.garvotia.driver.toggle.config.AmazonKeyConfig
import com.garvotia.driver.toggle.config.ArrivalRetryModalConfig
import com.garvotia.driver.toggle.feature.ArrivalRangeFeatureToggle
import com.garvotia.driver.toggle.feature.EnableRelaxedGeofenceToggle
import com.garvotia.driver.toggle.feature.ThankDinerForTipFeatureToggle
import com.garvotia.driver.views.WebViewActivity
import com.garvotia.driver.views.compose.TAPBottomSheetDialogFragment
import com.garvotia.driver.views.compose.TapData
import com.garvotia.driver.widgets.view.CashoutWidget
import com.garvotia.localbookbook.LocalCookBookDialogFragment
import com.garvotia.localbookbook.ThemedComposeView
import com.garvotia.services.util.SynchronizedValueMap
import com.garvotia.services.worker.CashoutWidgetWorker

import javax.inject.Inject

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

import kotlin.reflect.KClass

/**
 * Acts as the listener for two UI surfaces: the problem bottom sheet reports the chosen issue
 * through onTheresAProblemActionClicked, and the builder dialogs report button clicks and
 * dismissals through onPositiveClicked, onNegativeClicked and onCancel, all keyed by the tag the
 * dialog was shown with.
 */
class DropoffTaskDetailsFragment : MviDaggerComposeFragment<DropoffTaskDetailsState, DropoffTaskDetailsIntent, DropoffTaskDetailsState.DropoffTaskDetailsUiState>(),
    TapListener<DropoffIssue>,
    LocalCookBookDialogFragment.LocalCookBookDialogListener {

    /**
     * Injected instance that the base class reaches through the model override below; every intent
     * in this class is published to it.
     */
    @Inject lateinit var viewModel: DropoffTaskDetailsModel
    @Inject lateinit var dropoffTaskDetailsAnalyticsHelper: DropoffTaskDetailsAnalyticsHelper
    @Inject lateinit var maskedPhoneNumberDialogHelper: MaskedPhoneNumberDialogHelper
    @Inject lateinit var tasksAnalyticsHelper: TasksAnalyticsHelper
    @Inject lateinit var alertAnalyticsHelper: AlertAnalyticsHelper
    @Inject lateinit var phoneCallAnalyticsHelper: PhoneCallAnalyticsHelper
    @Inject lateinit var notificationsAnalyticsHelper: NotificationsAnalyticsHelper
    @Inject lateinit var callCareHelper: CallCareHelper
    @Inject lateinit var theresAProblemAnalyticsHelper: TheresAProblemAnalyticsHelper
    @Inject lateinit var eduMeHelper: EduMeHelper
    @Inject lateinit var alcoholAnalyticsHelper: AlcoholAnalyticsHelper
    @Inject lateinit var appDataStore: AppDataStore
    @Inject lateinit var amazonKeyConfig: AmazonKeyConfig
    /**
     * The survey preference is written as the string "true" before the survey opens and is reset
     * if opening it fails.
     */
    @Inject lateinit var amazonKeySurveyPreference: SynchronizedValueMap.AmazonKeySurveyPreference
    /**
     * Read in navigateToAmazonKey; only the exact string "true" skips the intro screen.
     */
    @Inject lateinit var amazonKeyIntroPreference: SynchronizedValueMap.AmazonKeyIntroPreference
    /**
     * Set to "true" each time the delivery code info screen is opened.
     */
    @Inject lateinit var deliveryCodeIntroPreference: SynchronizedValueMap.DeliveryCodeIntroPreference
    @Inject lateinit var degradedPerformanceUtil: DegradedPerformanceUtil
    @Inject lateinit var phoneNumberHelper: PhoneNumberHelper
    @Inject lateinit var navigationAppHelper: NavigationAppHelper
    @Inject lateinit var arrivalRetryModalConfig: ArrivalRetryModalConfig
    @Inject lateinit var arrivalRangeFeatureToggle: ArrivalRangeFeatureToggle
    @Inject lateinit var deliveryTelemetryHelper: DeliveryTelemetryHelper
    @Inject lateinit var enableRelaxedGeofenceToggle: EnableRelaxedGeofenceToggle
    @Inject lateinit var lifecycleInterceptGateway: LifecycleInterceptGateway
    @Inject lateinit var thankDinerForTipFeatureToggle: ThankDinerForTipFeatureToggle

    /**
     * Filled from the fragment arguments in onViewCreated; several methods re-read the delivery id
     * from arguments instead of using the cached field.
     */
    private var offerId: String? = null
    private var deliveryId: String? = null
    /**
     * Null until showTheresAProblem caches the list. Problem handlers that use `?.` or an early
     * return do nothing (no logging, no navigation) when the sheet has not been opened yet.
     */
    private var dropoffTasks: List<Backlog>? = null
    /**
     * Copied from the state payload in showTheresAProblem; while true, choosing the
     * unresponsive-diner issue only shows an informational dialog.
     */
    private var dropoffPhotosFlowCompleted: Boolean = false

    /**
     * Called when an arrival dialog is dismissed without a button. The tasks come back from the
     * dialog bundle, so a dialog created without that bundle logs nothing. The fifth analytics
     * argument is false here and true for the same tags in onPositiveClicked. Tags with no branch,
     * such as the MMO dialog or untagged dialogs, are ignored.
     */
    override fun onCancel(args: Bundle?, tag: String?) {
        val tasks = args?.getParcelableArrayList<Backlog>(KEY_DROPOFF_TASKS)
        when(tag) {
            ARRIVAL_RANGE_DIALOG -> {
                tasks?.forEach {
                    notificationsAnalyticsHelper.logArrivalRangeDialogAction(it.offerId, it.delivery.waypointId, it.deliveryId, false, false, arrivalRetryModalConfig.arrivalRange)
                }
            }
            // Both the blocking and the not-blocking can't-mark-arrived dialogs use this tag, so a
            // dismissal of either one logs the same confirm-dialog action.
            CANT_MARK_ARRIVED_SHOULD_BLOCK_DIALOG -> {
                tasks?.forEach {
                    notificationsAnalyticsHelper.logArrivalRangeConfirmDialogAction(it.offerId, it.delivery.waypointId, it.deliveryId, false, false, arrivalRetryModalConfig.arrivalRange)
                }
            }
            SKIP_ARRIVAL_RANGE_DIALOG -> {
                tasks?.forEach {
                    notificationsAnalyticsHelper.logArrivalRangeConfirmDialogAction(it.offerId, it.delivery.waypointId, it.deliveryId, false, false, arrivalRetryModalConfig.arrivalRange)
                }
            }
        }
    }

    /**
     * Logs a screen view on every resume, so returning from a pushed screen or a started activity
     * counts again.
     */
    override fun onResume() {
        super.onResume()
        dropoffTaskDetailsAnalyticsHelper.logScreenView()
    }

    /**
     * Must run before any model output is expected. InitIntent receives empty strings when either
     * argument is missing, and the model is left to handle that case.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        offerId = arguments?.getString(KEY_OFFER_ID)
        deliveryId = arguments?.getString(KEY_DELIVERY_ID)

        model.publish(DropoffTaskDetailsIntent.InitIntent(offerId.orEmpty(), arguments?.getString(KEY_DELIVERY_ID).orEmpty()))
    }

    override val model: DropoffTaskDetailsModel
        get() = viewModel

    /**
     * The payload is taken through deliver(), and a null result means nothing is dispatched for
     * this state. Each branch reads only the payload fields it needs, so the model must fill those
     * fields for the action it sets. The title is applied on every render that carries one,
     * independently of navigation.
     */
    override fun render(state: DropoffTaskDetailsState) {
        super.render(state)

        state.navData?.deliver()?.let {
            when (it.navAction) {
                CONTACT_ALTERNATE -> contactAlternate(it.contactDinerInfo, it.dropoffTasks)
                CONTACT_MASKED_NUMBER -> contactMaskedNumber(it.maskedContactInfo, it.dropoffTasks)
                SHOW_MASKED_NUMBER_CONNECTION_ERROR_DIALOG -> showContactDinerConnectionErrorDialog()
                DETAIL_MAP -> navigateToDetailMap()
                MAP_NAVIGATION -> handleMapNavigation(it.navigationAddress)
                AMAZON_KEY -> navigateToAmazonKey(it.amazonKeyAccessPoints, it.launchDeliveryCodeFlow)
                AMAZON_KEY_ERROR -> showAmazonKeyErrorDialog()
                ORDER_DETAILS -> navigateToOrderDetails(it.delivery, it.orderSequence)
                SNP_ORDER_DETAILS -> navigateToSNPOrderDetails()
                DROPOFF_PHOTOS -> navigateToDropoffPhotos(it.dropoffPhotoData, it.dropoffPhotoIds)
                DELIVERY_CODE -> navigateToDeliveryCode()
                DELIVERY_CODE_REPORT -> navigateToDeliveryCodeReport(it.isContactFree)
                DELIVERY_CODE_INFO -> navigateToDeliveryCodeInfo(it.isContactFree)
                ALCOHOL_SIGNATURE -> navigateToAlcoholSignature(it.alcoholInfo)
                ALCOHOL_VERIFICATION -> navigateToAlcoholVerification(it.alcoholInfo)
                DELIVERY_COMPLETE -> handleDeliveryComplete(it.dropoffTasks)
                LOOK_UP_ERROR -> handleLookUpError()
                SHOW_DELIVERY_STEP_CLICKED_TOO_EARLY_DIALOG -> showDeliveryStepClickedTooEarlyDialog()
                MARK_ARRIVE_ERROR -> showMarkArriveError()
                SHOW_ARRIVAL_RANGE_DIALOG -> showArrivalRangeDialog(it.dropoffTasks)
                SHOW_FAST_TAP_ERROR_DIALOG -> showFastTapError()
                SHOW_THERES_A_PROBLEM_DIALOG -> showTheresAProblem(it.tapIssues, it.dropoffTasks, it.dropoffPhotosFlowCompleted)
                TAP_RUNNING_LATE_SEND_SMS -> sendRunningLateSms(it.runningLateSmsData)
                SHOW_AMAZON_KEY_SURVEY -> showAmazonKeySurvey()
                CALL_CARE -> callCare(it.dropoffTasks)
                SETUP_INSTRUCTION_PHONE_CLICKED -> contactSetupInstructionsNumber(it.setupInstructionsPhoneNumber)
                SHOW_MMO_DIALOG -> showMMODialog()
                SHOW_AUTOMATED_DELIVERY_SUCCESS_MESSAGE -> showAutomatedDeliverySuccessMessage()
                SHOW_AUTOMATED_DELIVERY_ERROR_MESSAGE -> showCompleteDeliveryErrorMessage()
            }
        }

        state.titleText?.let {
            setTitle(it)
        }
    }

    /**
     * A null list does nothing. The first access point in the list is always the one used, so the
     * list must not be empty: first() throws on an empty list. The flag is read asynchronously,
     * and the navigation happens inside the callback. Both destinations receive the same
     * arguments, including whether the delivery code flow should start when the unlock screen is
     * dismissed.
     */
    private fun navigateToAmazonKey(amazonKeyAccessPoints: List<AmazonKeyAccessPoint>?, launchDeliveryCodeFlowOnDismiss: Boolean) {
        amazonKeyAccessPoints?.let { accessPoints ->
            amazonKeyIntroPreference.getAsync("") { amazonKeyIntroWasShownPreviously ->
                val accessPoint = accessPoints.first()
                val args = AmazonKeyUnlockFragment.getArgs(
                    accessPoint,
                    offerId.orEmpty(),
                    arguments?.getString(KEY_DELIVERY_ID).orEmpty(),
                    launchDeliveryCodeFlowOnDismiss
                )
                if (amazonKeyIntroWasShownPreviously == "true") {
                    safelyNavigateTo(R.id.action_dropoff_amazon_key_unlock, args)
                } else {
                    safelyNavigateTo(R.id.action_dropoff_amazon_key_interstitial, args)
                }
            }
        }
    }

    /**
     * Each issue picked in the problem sheet goes to exactly one handler. Most handlers work on
     * the dropoffTasks cached when that sheet was shown.
     */
    override fun onTheresAProblemActionClicked(issue: DropoffIssue) {
        when (issue) {
            DropoffIssue.RUNNING_LATE -> handleRunningLate()
            DropoffIssue.CANT_FIND_DINER_ADDRESS -> handleDinerAddress()
            DropoffIssue.ORDER_IS_INCORRECT -> handleOrderIncorrect()
            DropoffIssue.DINER_UNRESPONSIVE -> handleDinerUnresponsive()
            DropoffIssue.CANT_MARK_ARRIVED -> handleCantMarkArrived()
            DropoffIssue.CANT_MARK_DELIVERED -> handleCantMarkDelivered()
            DropoffIssue.CANT_DELIVER_ORDER -> handleCantDeliver()
            DropoffIssue.SOMETHING_ELSE_SHOW_HELP -> handleSomethingElse()
            DropoffIssue.SOMETHING_ELSE_CALL_CARE -> handleCallCare()
            DropoffIssue.NO_ALCOHOL_DEBUG -> handleNoAlcohol()
        }
    }

    /**
     * Skips navigation silently unless an activity is attached and both the address and the
     * delivery id argument are present; the external navigation app is started by the helper.
     */
    private fun handleMapNavigation(navigationAddress: NavigationAddress?) {
        val activity = activity
        val deliveryId = arguments?.getString(KEY_DELIVERY_ID)
        if (activity != null && navigationAddress != null && deliveryId != null) {
            navigationAppHelper.startNavigation(activity, navigationAddress, deliveryId)
        }
    }

    /**
     * The confirming button logs and then asks the model for a masked number instead of composing
     * a text here. The per-task logging below runs as soon as the issue is picked, whatever the
     * driver answers in the dialog.
     */
    private fun handleRunningLate() {
        context?.let { context ->
            DialogHelper.showDialog(context,
                    R.string.problem_message_well_text_diner,
                    R.string.cancel,
                    DialogInterface.OnClickListener { _, _ ->
                        theresAProblemAnalyticsHelper.logProblemRunningLateSendText()
                        model.publish(DropoffTaskDetailsIntent.RequestMaskedPhoneNumberForRunningLateIntent)
                    },
                    R.string.problem_title_text_diner)
            // map is used only for its side effects, and its result list is discarded; a null task
            // list logs nothing.
            dropoffTasks?.map {
                theresAProblemAnalyticsHelper.logProblemDropoffRunningLate(it.offerId,
                        it.delivery.waypointId, it.deliveryId, it.delivery.isScheduledGroupOrder)
            }
        }
    }

    /**
     * The confirming button publishes ContactDinerIntent, so the model decides how the diner is
     * contacted, and the outcome arrives through render as a contact action.
     */
    private fun handleDinerAddress() {
        context?.let { context ->
            DialogHelper.showDialog(context,
                    R.string.problem_message_tricky_address,
                    R.string.cancel,
                    DialogInterface.OnClickListener { _, _ ->
                        model.publish(
                            DropoffTaskDetailsIntent.ContactDinerIntent)
                    }, R.string.problem_title_call_diner)
            dropoffTasks?.map {
                theresAProblemAnalyticsHelper.logProblemDropoffCantFindAddress(it.offerId, it.delivery.waypointId, it.deliveryId, it.delivery.isScheduledGroupOrder)
            }
        }
    }

    /**
     * With the photos flow already completed, only an informational dialog is shown, under this
     * class's simple name as tag, which matches no branch in onPositiveClicked. Otherwise it logs
     * per task and sends the batch either through alcohol verification or to the photos screen.
     */
    private fun handleDinerUnresponsive() {
        if (dropoffPhotosFlowCompleted) {
            val dialog = LocalCookBookDialogFragment.Builder()
                .title(getString(R.string.dropoff_details_complete_delivery))
                .message(getString(R.string.dropoff_details_complete_delivery_info))
                .positiveButtonText(getString(R.string.ok))
                .create()
            dialog.showSafe(childFragmentManager, DropoffTaskDetailsFragment::class.java.simpleName)
        } else {
            dropoffTasks?.map {
                theresAProblemAnalyticsHelper.logProblemDropoffDinerIsntAvailable(it.offerId, it.delivery.waypointId, it.delivery.id, it.delivery.isScheduledGroupOrder)
            }

            // Navigation is skipped when the fragment is detached, but the analytics above have
            // already been logged.
            if (isAdded) {
                // alcohol orders go through verification, others straight to dropoff photos
                val foundContainsAlcohol = dropoffTasks?.any { it.delivery.containsAlcohol() } ?: false
                val dropoffTask = dropoffTasks?.first()
                if (foundContainsAlcohol) {
                    // Set statically before the activity starts so that AlcoholDeliveryActivity
                    // sees the unresponsive-diner reason; doing it after startActivityForResult
                    // could leave the previous reason in place.
                    AlcoholDeliveryActivity.updateTaskStatusUpdateReason(TaskStatusUpdateReason.DINER_UNRESPONSIVE)
                    val intent = Intent(activity, AlcoholDeliveryActivity::class.java)
                    dropoffTask?.run {
                        // Offer, pickup name and brand come from the first task, while the id list
                        // covers every cached task; the trailing true is passed the same way as in
                        // the photos branch below.
                        intent.putExtras(AlcoholDeliveryActivity.getArgs(this.delivery.offerId, dropoffTasks!!.map { it.delivery.id }, this.delivery.pickup.name, this.delivery.brandName, true))
                    }
                    // Started from the host activity, so the REQUEST_ALCOHOL_VALIDATION result is
                    // delivered to that activity rather than to this fragment.
                    activity?.startActivityForResult(intent, RequestCodes.REQUEST_ALCOHOL_VALIDATION)
                } else {
                    // Only the first task's photo data is used. Compared with
                    // navigateToDropoffPhotos, this call passes a single-element list built from
                    // that task's delivery id plus an extra trailing true.
                    dropoffTask?.let {
                        val photoData = it.delivery.dropoffPhotoData
                        val bundle =
                            DropoffPhotosFragment.getArgs(
                                photoData.offerId,
                                listOf(photoData.deliveryId),
                                photoData.contactlessDropoffLocation,
                                photoData.deliveryInstructions,
                                photoData.address1,
                                photoData.address2,
                                photoData.isContactFree,
                                true
                            )
                        findNavController().safelyNavigateTo(R.id.action_dropoff_photos, bundle)
                    }
                }
            }
        }
    }

    /**
     * shouldBlock is checked on the IO dispatcher, and the dialog is always shown back on Main.
     * Only the blocking path logs a confirm-dialog-shown event, and it does so after the dialog is
     * shown. The coroutine belongs to lifecycleScope, so it is cancelled if the fragment's
     * lifecycle ends first.
     */
    private fun handleCantMarkArrived() {
        dropoffTasks?.let { dropoffTasks ->
            lifecycleScope.launch(Dispatchers.IO) {
                if (arrivalRangeFeatureToggle.shouldBlock()) {
                    withContext(Dispatchers.Main) {
                        cantMarkArrivedBlocked(this@DropoffTaskDetailsFragment, dropoffTasks)
                    }
                    dropoffTasks.forEach {
                        notificationsAnalyticsHelper.logArrivalRangeConfirmDialogShown(it.offerId, it.delivery.waypointId, it.deliveryId, false, arrivalRetryModalConfig.arrivalRange)
                    }
                } else {
                    withContext(Dispatchers.Main) {
                        cantMarkArrivedNotBlocked(this@DropoffTaskDetailsFragment, dropoffTasks)
                    }
                }
            }
        }
    }

    /**
     * No dialog is shown here; the model decides what the can't-mark-delivered choice leads to.
     */
    private fun handleCantMarkDelivered() {
        model.publish(DropoffTaskDetailsIntent.TheresAProblemCantMarkDeliveredClickedIntent)
    }

    /**
     * Only the first cached task is put into the reassign list, so a batch is handed over as one
     * entry. first() throws if the cached list is empty.
     */
    private fun handleCantDeliver() {
        val activity = activity
        val dropoffTasks = dropoffTasks
        if (activity != null && dropoffTasks != null) {
            val intent = Intent(context, ProblemActivity::class.java)
            intent.putParcelableArrayListExtra(
                "ReassignList",
                arrayListOf(
                    Reassign(
                        dropoffTasks.first().deliveryId,
                        dropoffTasks.first().offerId,
                        "",
                        null,
                        true
                    )
                )
            )
            // The REQUEST_REASSIGN result goes to the host activity, not to this fragment.
            activity.startActivityForResult(intent, RequestCodes.REQUEST_REASSIGN)
        }
    }

    /**
     * The confirming button opens the global help destination; the per-task logging happens when
     * the issue is picked.
     */
    private fun handleSomethingElse() {
        context?.let { context ->
            DialogHelper.showDialog(context,
                    R.string.problem_message_here_to_help,
                    R.string.cancel,
                    DialogInterface.OnClickListener { _, _ ->
                        safelyNavigateTo(R.id.global_nav_help)
                    }, R.string.help)
            dropoffTasks?.map {
                theresAProblemAnalyticsHelper.logProblemDropoffSomethingElse(it.offerId, it.delivery.waypointId, it.deliveryId, it.delivery.isScheduledGroupOrder)
            }
        }
    }

    /**
     * Returns before showing anything when no task list is cached. It logs the same something-else
     * event as handleSomethingElse, so analytics do not tell the two choices apart.
     */
    private fun handleCallCare() {
        val context = context
        val dropoffTasks = dropoffTasks ?: return

        if (context != null) {
            DialogHelper.showDialog(context,
                R.string.problem_message_here_to_help,
                R.string.cancel,
                DialogInterface.OnClickListener { _, _ -> callCare(dropoffTasks) }, R.string.problem_title_call_care)

            dropoffTasks.map {
                theresAProblemAnalyticsHelper.logProblemDropoffSomethingElse(it.offerId, it.delivery.waypointId, it.deliveryId, it.delivery.isScheduledGroupOrder)
            }
        }
    }

    /**
     * Purely informational: a single close-button dialog, then logging, with no intent sent to the
     * model.
     */
    private fun handleOrderIncorrect() {
        val context = context
        if (context != null) {
            DialogHelper.showDialog(context,
                    R.string.problem_message_apologize,
                    R.string.close)
            dropoffTasks?.map {
                theresAProblemAnalyticsHelper.logProblemDropoffOrderIncorrect(it.offerId, it.delivery.waypointId, it.deliveryId, it.delivery.isScheduledGroupOrder)
            }
        }
    }

    /**
     * Uses in-graph navigation to the signature screen, while navigateToAlcoholVerification starts
     * a separate activity; both need the alcohol info from the payload.
     */
    private fun navigateToAlcoholSignature(alcoholInfo: DropoffTaskDetailsState.AlcoholInfo?) {
        if (activity != null && alcoholInfo != null) {
            val bundle = AlcoholSignatureFragment.getArguments(
                alcoholInfo.offerId,
                alcoholInfo.alcoholIds,
                alcoholInfo.restaurantName,
                alcoholInfo.brandName
            )
            findNavController().safelyNavigateTo(R.id.action_get_signature, bundle)
        }
    }

    private fun navigateToAlcoholVerification(alcoholInfo: DropoffTaskDetailsState.AlcoholInfo?) {
        val activity = activity
        if (activity != null && alcoholInfo != null) {
            // The extras are built from literal keys here rather than through
            // AlcoholDeliveryActivity.getArgs, so these strings must stay in line with what that
            // activity reads.
            val bundle = bundleOf(
                "offer_id" to alcoholInfo.offerId,
                "delivery_ids" to alcoholInfo.alcoholIds,
                "restaurant_name" to alcoholInfo.restaurantName,
                "brand_name" to alcoholInfo.brandName
            )

            val intent = Intent(activity, AlcoholDeliveryActivity::class.java)
            intent.putExtras(bundle)
            activity.startActivityForResult(intent, RequestCodes.REQUEST_ALCOHOL_VALIDATION)
        }
    }

    private fun navigateToDeliveryCode() {
        // The isAdded check keeps findNavController from being called on a fragment that has no
        // host.
        if (activity != null && isAdded) {
            val bundle = DeliveryCodeContactFragment.getArguments(
                offerId ?: "",
                arguments?.getString(KEY_DELIVERY_ID) ?: ""
            )
            findNavController().safelyNavigateTo(R.id.action_delivery_code_contact, bundle)
        }
    }

    private fun navigateToDeliveryCodeInfo(isContactFree: Boolean) {
        if (activity != null && isAdded) {
            // Written before navigating, so the intro counts as shown even if the driver leaves
            // the info screen at once.
            deliveryCodeIntroPreference.put("true")
            val bundle = DeliveryCodeInfoFragment.getArguments(isContactFree, false, arguments?.getString(KEY_DELIVERY_ID).orEmpty())
            findNavController().safelyNavigateTo(R.id.action_delivery_code_info, bundle)
        }
    }

    private fun navigateToDeliveryCodeReport(isContactFree: Boolean) {
        if (activity != null && isAdded) {
            // Always reports EXHAUSTED_ATTEMPTS as the reason; a missing offer id or delivery id
            // becomes an empty string.
            val bundle = DeliveryCodeReportFragment.getArguments(
                offerId ?: "",
                arguments?.getString(KEY_DELIVERY_ID).orEmpty(),
                isContactFree,
                ReasonCode.EXHAUSTED_ATTEMPTS)
            findNavController().safelyNavigateTo(R.id.action_delivery_code_report, bundle)
        }
    }

    /**
     * A null delivery skips navigation. The sequence index is forwarded as is, including null.
     */
    private fun navigateToOrderDetails(delivery: Delivery?, orderSequenceIndex: Int?) {
        delivery?.let {
            safelyNavigateTo(
                    R.id.action_dropoff_task_details_order_details,
                    DropoffOrderDetailsFragment.getArguments(it, orderSequenceIndex)
            )
        }
    }

    /**
     * The order details screen for this path needs only the delivery id argument; nothing happens
     * without it.
     */
    private fun navigateToSNPOrderDetails() {
        arguments?.getString(KEY_DELIVERY_ID)?.let { deliveryId ->
            safelyNavigateTo(
                R.id.action_snp_dropoff_task_details_order_details,
                    SNPDropoffOrderDetailsFragment.getArguments(deliveryId)
            )
        }
    }

    /**
     * Uses the delivery id cached in onViewCreated and always opens the map in DROPOFF mode.
     */
    private fun navigateToDetailMap() {
        deliveryId?.let {
            safelyNavigateTo(R.id.global_nav_map_details_v2,
                DetailMapFragmentV2.getArguments(it, Backlog.TaskType.DROPOFF)
            )
        }
    }

    /**
     * The photo ids the model reports as already selected are forwarded, so the photos screen
     * receives the earlier choice; missing photo data or a detached fragment skips navigation.
     */
    private fun navigateToDropoffPhotos(dropoffPhotoData: DropoffPhotoData?, previouslySelectedDropoffPhotoIds: List<String>) {
        if (dropoffPhotoData != null && activity != null && isAdded) {
            val bundle = DropoffPhotosFragment.getArgs(
                    dropoffPhotoData.offerId,
                    previouslySelectedDropoffPhotoIds,
                    dropoffPhotoData.contactlessDropoffLocation,
                    dropoffPhotoData.deliveryInstructions,
                    dropoffPhotoData.address1,
                    dropoffPhotoData.address2,
                    dropoffPhotoData.isContactFree
            )
            findNavController().safelyNavigateTo(R.id.action_dropoff_photos, bundle)
        }
    }

    /**
     * Shown with SKIP_ARRIVAL_RANGE_DIALOG as tag, so its confirm button publishes
     * ForceArrivedIntent and bumps the arrival-range counter in onPositiveClicked. The tasks ride
     * in the bundle so that both the confirm and the cancel path can log per task.
     */
    internal fun showArrivalRangeReconfirmationDialog(dropoffTasks: List<Backlog>) {
        val dialog: LocalCookBookDialogFragment = LocalCookBookDialogFragment.Builder()
            .title(getString(R.string.dropoff_details_cant_mark_arrived_dialog_title))
            .message(getString(R.string.arrival_retry_confirm_dialog_body))
            .positiveButtonText(getString(R.string.confirm))
            .negativeButtonText(getString(R.string.cancel))
            .bundle(bundleOf(KEY_DROPOFF_TASKS to dropoffTasks))
            .create()
        dialog.showSafe(childFragmentManager, SKIP_ARRIVAL_RANGE_DIALOG)

        dropoffTasks.forEach {
            notificationsAnalyticsHelper.logArrivalRangeConfirmDialogShown(it.offerId, it.delivery.waypointId, it.deliveryId, false, arrivalRetryModalConfig.arrivalRange)
        }
    }

    /**
     * Sends one telemetry event per task, each with value 1.0 and the delivery id as a tag. The
     * address in the message comes from the first task only. The retry button publishes
     * ArrivedIntent through onPositiveClicked.
     */
    private fun showArrivalRangeDialog(dropoffTasks: List<Backlog>?) {
        dropoffTasks?.let { dropoffTasks ->
            dropoffTasks.forEach {
                val tags = hashMapOf("deliveryId" to listOf(it.deliveryId))
                deliveryTelemetryHelper.sendTelemetryEvent("cant_mark_arrived_drop_off", 1.0, this::class.java.simpleName, tags)
            }
            val message = getString(R.string.arrival_range_dialog_body_fmt, dropoffTasks.first().delivery.dropoff.getNavigationAddress())
            val dialog: LocalCookBookDialogFragment = LocalCookBookDialogFragment.Builder()
                .title(getString(R.string.dropoff_details_arrival_range_dialog_title))
                .message(message)
                .positiveButtonText(getString(R.string.retry))
                .negativeButtonText(getString(R.string.cancel))
                .bundle(bundleOf(KEY_DROPOFF_TASKS to dropoffTasks))
                .create()
            dialog.showSafe(childFragmentManager, ARRIVAL_RANGE_DIALOG)
        }
    }

    /**
     * The dismissal callback is empty; the dialog only offers the support number taken from
     * callCareHelper.
     */
    private fun showContactDinerConnectionErrorDialog() {
        maskedPhoneNumberDialogHelper.showMaskedNumberConnectionErrorDialog(activity, callCareHelper.deliverySupportPhoneNumber) {
            // no-op
        }
    }

    /**
     * Shown with a null tag, so its button click matches no branch in onPositiveClicked and only
     * closes the dialog.
     */
    private fun showDeliveryStepClickedTooEarlyDialog() {
        val dialog: LocalCookBookDialogFragment = LocalCookBookDialogFragment.Builder()
            .title(getString(R.string.dropoff_details_delivery_step_too_early_header))
            .message(getString(R.string.dropoff_details_delivery_step_too_early_body))
            .positiveButtonText(getString(R.string.got_it))
            .create()
        dialog.showSafe(childFragmentManager, null)
    }

    private fun showMarkArriveError() {
        Toast.makeText(context, context?.getString(R.string.dropoff_details_mark_arrive_error), Toast.LENGTH_SHORT).show()
    }

    /**
     * Not cancelable, so the driver must press the button; the null tag means the click triggers
     * nothing else.
     */
    private fun showFastTapError() {
        val dialog: LocalCookBookDialogFragment = LocalCookBookDialogFragment.Builder()
            .title(getString(R.string.batch_update_fast_tap_dialog_title))
            .message(getString(R.string.batch_update_fast_tap_dialog_body))
            .positiveButtonText(getString(R.string.batch_update_fast_tap_dialog_button))
            .cancelable(false)
            .create()
        dialog.showSafe(childFragmentManager, null)
    }

    /**
     * Opens an SMS composer addressed to the masked number with the model's pre-filled text;
     * nothing happens without a context or payload.
     */
    private fun sendRunningLateSms(runningLateSmsData: DropoffTaskDetailsState.RunningLateSmsData?) {
        if (context != null && runningLateSmsData != null) {
            startActivity(SmsHelper.buildSMSIntent(runningLateSmsData.maskedNumber.phoneNumber, runningLateSmsData.prePopulatedMessage))
        }
    }

    /**
     * The event is dropped when the fragment is not visible or no masked number came back. The
     * dialog offers two callbacks: calling marks the contact step done and logs a diner call per
     * task, and texting opens the pre-written message picker.
     */
    private fun contactMaskedNumber(maskedNumberInfo: MaskedContactInfo?, dropoffTasks: List<Backlog>?) {
        if (!isVisible || maskedNumberInfo == null) {
            return
        }

        val activity = activity

        maskedPhoneNumberDialogHelper.showContactDialog(
            activity,
            maskedNumberInfo.phoneNumber,
            maskedNumberInfo.contactName,
            {
                markContactDinerComplete(dropoffTasks)
                dropoffTasks?.map {
                    phoneCallAnalyticsHelper.logDinerCall(it.deliveryId, DropoffTaskDetailsFragment::class.java.simpleName)
                }
            },
            {
                // The callback's phone number is asserted non-null with !!, so the helper must
                // always supply it for the text option.
                showTextDinerPickerDialog(maskedNumberInfo, it!!, dropoffTasks)
            }
        )
    }

    /**
     * The contact step is marked done and the SMS is logged before the picker opens, so both
     * happen even if the driver then sends nothing.
     */
    private fun showTextDinerPickerDialog(maskedContactInfo: MaskedContactInfo, phoneNumber: String, dropoffTasks: List<Backlog>?) {
        markContactDinerComplete(dropoffTasks)
        dropoffTasks?.map {
            tasksAnalyticsHelper.logDinerSMS(maskedContactInfo.offerId, it.delivery.waypointId, it.deliveryId, maskedContactInfo.brandName)
        }
        if (this.context != null) {
            maskedPhoneNumberDialogHelper.showPrecannedTextDialog(
                context,
                phoneNumber,
                maskedContactInfo.offerId,
                maskedContactInfo.deliveryId,
                "",
                maskedContactInfo.brandName
            )
        }
    }

    /**
     * Starts one IO coroutine per task, so the writes run independently and in no set order. They
     * are tied to lifecycleScope, so a write still pending when the lifecycle ends is cancelled.
     */
    private fun markContactDinerComplete(dropoffTasks: List<Backlog>?) {
        dropoffTasks?.forEach { backlog ->
            lifecycleScope.launch(Dispatchers.IO) {
                appDataStore.setContactDinerFlowCompletedForDelivery(backlog.deliveryId)
            }
        }
    }

    /**
     * requireActivity throws if the fragment is detached when this action arrives. The contact
     * step is marked done only from the dialog's call callback.
     */
    private fun contactAlternate(alternateInfo: ContactAlternateInfo?, dropoffTasks: List<Backlog>?) {
        alternateInfo?.let {
            val message = getString(
                    R.string.alternate_contact_call_dialog_message,
                    alternateInfo.alternateName,
                    alternateInfo.dinerName
            )
            DialogHelper.showCallDialog(requireActivity(), message, alternateInfo.alternatePhone) {
                markContactDinerComplete(dropoffTasks)
                dropoffTasks?.forEach {
                    tasksAnalyticsHelper.logAlternateCall(alternateInfo.alternateName, it.deliveryId)
                }
            }
        }
    }

    /**
     * An instance property rather than a companion constant; it is shared as the tag of both
     * can't-mark-arrived dialogs, so the button and cancel handlers treat them alike.
     */
    internal val CANT_MARK_ARRIVED_SHOULD_BLOCK_DIALOG = "cant_mark_arrived_should_block"
    private fun cantMarkArrivedBlocked(listener: LocalCookBookDialogFragment.LocalCookBookDialogListener, dropoffTasks: List<Backlog>?) {
        // Strips every asterisk and turns literal backslash-n pairs into real line breaks.
        // Example: a config body of `Call *support*\nthen retry` becomes "Call support" and "then
        // retry" on two lines. A null config body shows no dialog.
        val cantMarkArrivedDialogModalBody = arrivalRetryModalConfig.arrivalRetryModalBody?.replace("*", "")
        cantMarkArrivedDialogModalBody?.let { message ->
            LocalCookBookDialogFragment.Builder()
                .title(getString(R.string.dropoff_details_cant_mark_arrived_dialog_title))
                .message(message.replace("\\n", "\n"))
                .positiveButtonText(getString(R.string.continue_alert))
                .cancelable(false)
                .bundle(bundleOf(KEY_DROPOFF_TASKS to dropoffTasks))
                .create()
                .showSafe(childFragmentManager, CANT_MARK_ARRIVED_SHOULD_BLOCK_DIALOG)
        }
    }

    private fun cantMarkArrivedNotBlocked(listener: LocalCookBookDialogFragment.LocalCookBookDialogListener, dropoffTasks: List<Backlog>?) {
        // Not blocked: the dialog asks the driver to contact the diner and carries the orders in
        // its bundle, as the blocking one does.
        dropoffTasks?.let { showCantMarkArrivedDialog(it) }
    }

    /**
     * Uses the blocking dialog's tag, so its OK or cancel is logged as a confirm-dialog action by
     * the shared handlers, even though the dialog was not logged as shown.
     */
    private fun showCantMarkArrivedDialog(orders: List<Backlog>) {
        LocalCookBookDialogFragment.Builder()
            .title(getString(R.string.problem_title_continue_with_delivery))
            .message(getString(R.string.problem_message_contact_diner_to_deliver))
            .positiveButtonText(getString(R.string.ok))
            .negativeButtonText(getString(R.string.cancel))
            .bundle(bundleOf(KEY_DROPOFF_TASKS to orders))
            .create().showSafe(childFragmentManager, CANT_MARK_ARRIVED_SHOULD_BLOCK_DIALOG)
    }

    /**
     * Caches the flag and task list before showing the sheet, because the issue handlers read
     * those fields once the driver picks an option. If any of the context, issues or tasks is
     * missing, nothing is cached and no sheet appears.
     */
    private fun showTheresAProblem(
        tapIssues: Map<String, DropoffIssue>?,
        dropoffTasks: List<Backlog>?,
        dropoffPhotosFlowCompleted: Boolean
    ) {
        val context = context

        if (context != null && tapIssues != null && dropoffTasks != null) {
            this.dropoffPhotosFlowCompleted = dropoffPhotosFlowCompleted
            this.dropoffTasks = dropoffTasks
            val tapData = TapData(context.getString(R.string.problem_title_whats_the_problem), tapIssues)
            TAPBottomSheetDialogFragment.newInstance(tapData).show(childFragmentManager, null)
        }
    }

    private fun showAmazonKeyErrorDialog() {
        val dialog = LocalCookBookDialogFragment.Builder()
                .title(getString(R.string.amazon_key_unlock_error_banner_header))
                .message(getString(R.string.dropoff_details_amazon_key_error_body))
                .positiveButtonText(getString(R.string.got_it))
                .create()
        dialog.showSafe(childFragmentManager, null)
    }

    /**
     * The link is fetched on the IO dispatcher and the activity is started on Main. The preference
     * is marked before launching. Any exception resets the preference, records a wrapped exception
     * and leaves the screen through navigateHome. A null link or missing context does nothing and
     * leaves the preference as it was.
     */
    private fun showAmazonKeySurvey() {
        lifecycleScope.launch(Dispatchers.IO) {
            try {
                val surveyUrl = eduMeHelper.getSeamlessLinkFromBaseUrl(amazonKeyConfig.baseUrl)
                val currentContext = context
                if (surveyUrl != null && currentContext != null) {
                    val intent = WebViewActivity.getLaunchIntent(currentContext, currentContext.getString(R.string.amazon_key_survey_title), surveyUrl)
                    amazonKeySurveyPreference.put("true")
                    withContext(Dispatchers.Main) {
                        startActivity(intent)
                    }
                }
            } catch (e: Exception) {
                amazonKeySurveyPreference.put("")
                degradedPerformanceUtil.recordException(AmazonKeySurveyException(e))
                withContext(Dispatchers.Main) {
                    navigateHome()
                }
            }
        }
    }

    /**
     * The dialog gets the first task's delivery id, which is null when the list is null. The
     * call-made callback logs a dispatch call for every task in the list.
     */
    private fun callCare(dropoffTasks: List<Backlog>?) {
        callCareHelper.showCallDeliverySupportDialog(activity, dropoffTasks?.first()?.deliveryId, DropoffTaskDetailsFragment::class.java.simpleName, true) {
            dropoffTasks?.forEach { it ->
                phoneCallAnalyticsHelper.logDispatchCall(it.deliveryId, DropoffTaskDetailsFragment::class.java.simpleName, true)
            }
        }
    }

    /**
     * The steps run in a fixed order: the lifecycle gateway is told about the delivery, the payout
     * widget is refreshed and its worker scheduled, and only then, if still attached, the screen
     * is left. Only the first task's tip is checked against the threshold.
     */
    private fun handleDeliveryComplete(dropoffTasks: List<Backlog>?) {

        lifecycleInterceptGateway.handleDelivery(activity)

        context?.let {
            CashoutWidget.updateWidget(it)
            CashoutWidgetWorker.schedule(it)
        }

        if (isAdded) {
            val delivery = dropoffTasks?.first()?.delivery

            if (delivery != null && thankDinerForTipFeatureToggle.tipIsGreaterThanThreshold(delivery.tipAmount)) {
                // The dialog data is handed to the model before jumping to home with the
                // show_thank_diner_dialog flag, so the data is stored before home asks for it.
                model.publish(DropoffTaskDetailsIntent.StoreThankDinerForTipDialogData(delivery))

                findNavController().safelyNavigateTo(
                    R.id.homeFragment, bundleOf(
                        "show_thank_diner_dialog" to true
                    )
                )
            } else {
                // popBackStack returns false when there is no entry to pop, for example when this
                // screen is the only destination on the stack; home is opened directly in that
                // case.
                if (!findNavController().popBackStack()) {
                    findNavController().safelyNavigateTo(R.id.homeFragment)
                }
            }
        }
    }

    /**
     * Records the lookup failure in telemetry and then leaves the screen, since there is no
     * delivery to show.
     */
    private fun handleLookUpError() {
        deliveryTelemetryHelper.sendTelemetryEvent("delivery_lookup_error", 1.0, this::class.java.simpleName)
        navigateHome()
    }

    /**
     * Despite its name, this pops one entry off the back stack and does not navigate to home
     * directly; a detached fragment does nothing.
     */
    internal fun navigateHome() {
        if (isAdded) {
            findNavController().popBackStack()
        }
    }

    /**
     * Lets the model skip the alcohol check when the debug option is picked.
     */
    private fun handleNoAlcohol() {
        model.publish(DropoffTaskDetailsIntent.SkipAlcoholCheckDebug)
    }

    private fun showAutomatedDeliverySuccessMessage() {
        activity?.let { activity -> activity.showTopSnackbar(R.string.dropoff_details_marked_as_delivered_message, true) }
    }

    private fun showCompleteDeliveryErrorMessage() {
        activity?.let { activity -> activity.showTopSnackbar(R.string.dropoff_details_failed_to_mark_delivered, false, true) }
    }

    /**
     * The number is formatted only for the dialog text; the call itself uses the raw string.
     * Analytics are logged from the call callback.
     */
    private fun contactSetupInstructionsNumber(phoneNumber: String?) {
        phoneNumber?.let {
            val message = getString(
                R.string.smart_instructions_call_dialog_message,
                phoneNumberHelper.formatLinkifyPhoneNumber(phoneNumber)
            )
            DialogHelper.showCallDialog(requireActivity(), message, phoneNumber) {
                alertAnalyticsHelper.logCallFromSpecialInstructions()
            }
        }
    }

    /**
     * Tagged MMO_DIALOG so its button sends MMOGotItClickedIntent through onPositiveClicked.
     */
    private fun showMMODialog() {
        val dialog = LocalCookBookDialogFragment.Builder()
            .title(getString(R.string.dropoff_details_mmo_dialog_title))
            .message(getString(R.string.dropoff_details_mmo_dialog_body))
            .positiveButtonText(getString(R.string.got_it))
            .create()
        dialog.showSafe(childFragmentManager, MMO_DIALOG)
    }

    /**
     * Only defers to the base listener, so a negative click on the arrival dialogs logs nothing,
     * unlike a dismissal, which onCancel logs.
     */
    override fun onNegativeClicked(args: Bundle?, tag: String?) {
        super.onNegativeClicked(args, tag)
    }

    /**
     * Dispatches on the dialog tag, and tasks are read back from the bundle each dialog was
     * created with. A missing bundle skips only the logging and still publishes the intent.
     */
    override fun onPositiveClicked(args: Bundle?, tag: String?) {
        val tasks = args?.getParcelableArrayList<Backlog>(KEY_DROPOFF_TASKS)
        when(tag) {
            // The retry button asks the model to mark arrived again under the normal range check.
            ARRIVAL_RANGE_DIALOG -> {
                model.publish(DropoffTaskDetailsIntent.ArrivedIntent)
                tasks?.forEach {
                    notificationsAnalyticsHelper.logArrivalRangeDialogAction(it.offerId, it.delivery.waypointId, it.deliveryId, false, true, arrivalRetryModalConfig.arrivalRange)
                }
            }
            CANT_MARK_ARRIVED_SHOULD_BLOCK_DIALOG -> {
                tasks?.forEach {
                    notificationsAnalyticsHelper.logArrivalRangeConfirmDialogAction(it.offerId, it.delivery.waypointId, it.deliveryId, false, true, arrivalRetryModalConfig.arrivalRange)
                }
            }
            SKIP_ARRIVAL_RANGE_DIALOG -> {
                model.publish(DropoffTaskDetailsIntent.ForceArrivedIntent)
                // The counter is incremented asynchronously after ForceArrivedIntent is published,
                // so the two are not ordered against each other.
                lifecycleScope.launch(Dispatchers.IO) {
                    arrivalRangeFeatureToggle.incrementCount()
                }
                tasks?.forEach {
                    notificationsAnalyticsHelper.logArrivalRangeConfirmDialogAction(it.offerId, it.delivery.waypointId, it.deliveryId, false, true, arrivalRetryModalConfig.arrivalRange)
                }
            }
            MMO_DIALOG -> {
                model.publish(DropoffTaskDetailsIntent.MMOGotItClickedIntent)
            }
        }
    }

    /**
     * The getter builds a fresh default UI state on every access.
     */
    override val initialUiState: DropoffTaskDetailsState.DropoffTaskDetailsUiState get() = DropoffTaskDetailsState.DropoffTaskDetailsUiState()

    override val stateType: KClass<DropoffTaskDetailsState>
        get() = DropoffTaskDetailsState::class

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The whole screen is one themed Compose view; the fragment passes itself along with the
        // mutable UI state the base class exposes.
        return requireContext().ThemedComposeView {
            DropoffTaskDetailsScreen(mutableUiState, this)
        }
    }

    companion object {
        private const val KEY_OFFER_ID = "offer_id"
        private const val KEY_DELIVERY_ID = "delivery_id"
        /**
         * Builds the argument bundle that onViewCreated reads. The keys are private, so callers
         * should build the bundle through this method.
         */
        fun getArguments(offerId: String, deliveryId: String): Bundle {
            val bundle = Bundle()
            bundle.putString(KEY_OFFER_ID, offerId)
            bundle.putString(KEY_DELIVERY_ID, deliveryId)
            return bundle
        }

        /**
         * Dialog tags must match the branches in onPositiveClicked and onCancel. KEY_DROPOFF_TASKS
         * is the bundle key under which dialogs carry the tasks back to those handlers.
         */
        private const val ARRIVAL_RANGE_DIALOG = "arrival_range_dialog"
        private const val SKIP_ARRIVAL_RANGE_DIALOG = "skip_arrival_range_dialog"
        private const val MMO_DIALOG = "mmo_dialog"
        private const val KEY_DROPOFF_TASKS = "dropoff_tasks"
    }
}
