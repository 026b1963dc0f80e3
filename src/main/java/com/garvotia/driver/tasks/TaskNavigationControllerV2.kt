/*
 * Routes a courier to the pickup, dropoff, alcohol-return, shop-and-pay or order-loading screen of
 * a delivery, choosing the screen from the delivery's stored status or from the requested task
 * type. When the bundled-orders toggle is on, the public handle methods first run a sequence
 * check. That check allows navigation only for the first active task or for bypassed order types,
 * and otherwise shows a warning dialog. Repository lookups run in coroutines on the IO dispatcher,
 * and navigation from those coroutines switches to the main thread. Activities are held through
 * weak references, so navigation is skipped once the activity has been collected. onTask stores
 * whether the opened return task was the first active one, and onTaskCompleted reads that flag to
 * either move on or go back.
 */
package com.garvotia.driver.tasks

import android.app.Activity
import android.content.Context
import androidx.fragment.app.FragmentActivity
import com.garvotia.cookbook.CookbookSimpleDialog
import com.garvotia.data.dao.IDeliveryRepository
import com.garvotia.data.dao.IShopAndPayRepository
import com.garvotia.data.entities.Backlog
import com.garvotia.data.models.getSequenceOfFirstActiveTask
import com.garvotia.driver.R
import com.garvotia.driver.analytics.TasksAnalyticsHelper
import com.garvotia.driver.helpers.findNavController
import com.garvotia.driver.helpers.isInforeground
import com.garvotia.driver.helpers.safelyNavigateTo
import com.garvotia.driver.helpers.statusIsBeforeDropoff
import com.garvotia.driver.helpers.waypointIdToDeliveryId
import com.garvotia.driver.tasks.alcohol.returns.view.ReturnAlcoholTaskFragment
import com.garvotia.driver.tasks.dropoffTaskDetails.view.DropoffTaskDetailsFragment
import com.garvotia.driver.tasks.pickupTaskDetails.view.PickupTaskDetailsFragment
import com.garvotia.driver.tasks.shopAndPay.taskDetailsCommon.orderLoading.SNPOrderLoadingFragment
import com.garvotia.driver.toggle.feature.BundledOrdersHideAddressInfoFeatureToggle
import java.lang.ref.WeakReference
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CompletableJob
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * The controller is its own coroutine scope, so every launch below is a child of job and starts on
 * the IO dispatcher.
 */
class TaskNavigationControllerV2(
    private val appContext: Context,
    private val deliveryRepo: IDeliveryRepository,
    private val snpRepo: IShopAndPayRepository,
    private val bundledOrdersHideAddressInfoFeatureToggle: BundledOrdersHideAddressInfoFeatureToggle,
    private val tasksAnalyticsHelper: TasksAnalyticsHelper
) : CoroutineScope {

    /**
     * This is the parent job of every coroutine the controller launches, and it is joined into
     * coroutineContext below.
     */
    private var job: CompletableJob = Job()
    /**
     * Written by onTask and read by onTaskCompleted. It starts false, so a completion with no
     * earlier onTask pops the back stack. The flag is shared by all tasks, so the latest onTask
     * call decides.
     */
    private var goToNextTask = false

    /**
     * Because coroutines start on IO, their bodies must switch with withContext(Dispatchers.Main)
     * before touching any view or navigation.
     */
    override val coroutineContext: CoroutineContext
        get() = Dispatchers.IO + job

    /**
     * Loads the active accepted offers and finds the task with the same delivery id and task type.
     * If such a task exists, it calls onNavigationAllowed on the main thread when the type is
     * bypassed or the task is first in sequence, and shows the warning dialog otherwise. When no
     * task matches, neither the callback nor the dialog runs, so the request does nothing.
     */
    fun applyBundledOrderToggle(
        weakActivityReference: WeakReference<Activity>,
        taskNavigationData: TaskNavigationData,
        onNavigationAllowed: () -> Unit
    ) {
        launch {
            val activeAcceptedOffers = deliveryRepo.fetchActiveAcceptedOffers()

            // Flattening lets one search cover the tasks of every active offer, and find returns
            // the first match.
            val activeTasks = activeAcceptedOffers.flatMap { it.tasks }
            activeTasks.find {
                it.deliveryId == taskNavigationData.deliveryId && navigationDataMatchesTaskState(
                    taskNavigationData,
                    it
                )
            }?.let { task ->
                if (bypassToggleForType(taskNavigationData)) {
                    // Bypass for Catering, Alcohol and Scheduled orders
                    withContext(Dispatchers.Main) {
                        onNavigationAllowed()
                    }
                } else {

                    // Sequences are compared across all active offers. For example, if the first
                    // active task has sequence 1 and the matched task has sequence 3, the dialog
                    // is shown; if both are 1, navigation proceeds.
                    if (activeAcceptedOffers.getSequenceOfFirstActiveTask() != task.sequence) {
                        // Task is out of sequence: warn the driver instead of navigating.
                        withContext(Dispatchers.Main) {
                            showCompleteTasksInOrderDialog(weakActivityReference, taskNavigationData.deliveryId)
                        }
                    } else {
                        withContext(Dispatchers.Main) {
                            onNavigationAllowed()
                        }
                    }
                }
            }
        }
    }

    /**
     * Returns true for catering and scheduled group orders by order type, and for any return task
     * by task type; every other combination goes through the sequence check. The string
     * comparisons are exact and case-sensitive.
     */
    private fun bypassToggleForType(taskNavigationData: TaskNavigationData): Boolean {
        return (taskNavigationData.orderType == "CATERING_ORDER" || taskNavigationData.orderType == "SCHEDULED_GROUP_ORDER" || taskNavigationData.taskType == "RETURN")
    }

    /**
     * Reloads the delivery and picks the screen from its stored status, ignoring the task type in
     * taskNavigationData. Shop-and-pay deliveries are handed to showNextShopAndPayTask. If no
     * delivery is found for the id, nothing happens.
     */
    fun doNextTaskDetailsTransaction(
        weakActivityReference: WeakReference<Activity>,
        taskNavigationData: TaskNavigationData
    ) {
        val dId = taskNavigationData.deliveryId
        launch {
            deliveryRepo.fetchDeliveryById(dId)?.let { d ->

                if (d.orderType == "SHOP_AND_PAY") {
                    showNextShopAndPayTask(weakActivityReference, taskNavigationData.deliveryId)

                } else {

                    // NOT_STARTED, PICKED_UP, PICKUP_ARRIVED and PICKUP_NOT_ARRIVED open pickup
                    // details, and IN_TRANSIT, DROPPED_OFF and DROPOFF_ARRIVED open dropoff
                    // details. Any other status, including an unknown one, opens the alcohol
                    // return screen. The pickup arguments take the delivery id first, while the
                    // dropoff arguments take the offer id first.
                    val (fragArgs, navId) = when (d.status) {
                        "NOT_STARTED" -> Pair(
                            PickupTaskDetailsFragment.getArguments(
                                dId, taskNavigationData.offerId
                            ),
                            R.id.action_pickup_task_details
                        )
                        "PICKED_UP" -> Pair(
                            PickupTaskDetailsFragment.getArguments(
                                dId, taskNavigationData.offerId
                            ),
                            R.id.action_pickup_task_details
                        )
                        "PICKUP_ARRIVED" -> Pair(
                            PickupTaskDetailsFragment.getArguments(
                                dId, taskNavigationData.offerId
                            ),
                            R.id.action_pickup_task_details
                        )
                        "PICKUP_NOT_ARRIVED" -> Pair(
                            PickupTaskDetailsFragment.getArguments(
                                dId, taskNavigationData.offerId
                            ),
                            R.id.action_pickup_task_details
                        )
                        "IN_TRANSIT" -> Pair(
                            DropoffTaskDetailsFragment.getArguments(taskNavigationData.offerId, dId),
                            R.id.action_dropoff_task_details
                        )
                        "DROPPED_OFF" -> Pair(
                            DropoffTaskDetailsFragment.getArguments(taskNavigationData.offerId, dId),
                            R.id.action_dropoff_task_details
                        )
                        "DROPOFF_ARRIVED" -> Pair(
                            DropoffTaskDetailsFragment.getArguments(taskNavigationData.offerId, dId),
                            R.id.action_dropoff_task_details
                        )
                        else -> Pair(
                            ReturnAlcoholTaskFragment.getAguments(dId),
                            R.id.action_alcohol_return
                        )
                    }

                    // Navigation must run on the main thread, and it is skipped if the activity
                    // was collected during the lookup.
                    withContext(Dispatchers.Main) {
                        weakActivityReference.get()?.safelyNavigateTo(navId, fragArgs)
                    }
                }
            }
        }
    }

    /**
     * Picks the screen from taskType alone, with no repository access, and navigates synchronously
     * on the caller's thread. Any type other than PICKUP or DROPOFF, including RETURN, opens the
     * alcohol return screen.
     */
    fun doSpecificTaskDetailsTransaction(
        weakActivityReference: WeakReference<Activity>,
        taskNavigationData: TaskNavigationData
    ) {
        val dId = taskNavigationData.deliveryId

        val (fragArgs, navId) = when (taskNavigationData.taskType) {
            "PICKUP" -> Pair(
                PickupTaskDetailsFragment.getArguments(dId, taskNavigationData.offerId),
                R.id.action_pickup_task_details
            )
            "DROPOFF" -> Pair(
                DropoffTaskDetailsFragment.getArguments(taskNavigationData.offerId, dId),
                R.id.action_dropoff_task_details
            )
            else -> Pair(
                ReturnAlcoholTaskFragment.getAguments(dId),
                R.id.action_alcohol_return
            )
        }
        weakActivityReference.get()?.safelyNavigateTo(navId, fragArgs)
    }

    /**
     * Matches only when both types are equal and are one of PICKUP, DROPOFF or RETURN. Any other
     * value never matches, so applyBundledOrderToggle finds no task for it.
     */
    private fun navigationDataMatchesTaskState(
        taskNavigationData: TaskNavigationData,
        task: Backlog
    ): Boolean {
        return (taskNavigationData.taskType == "PICKUP" && task.type == "PICKUP") ||
            (taskNavigationData.taskType == "DROPOFF" && task.type == "DROPOFF") ||
            (taskNavigationData.taskType == "RETURN" && task.type == "RETURN")
    }

    /**
     * Always opens the alcohol return screen for the delivery id derived from the waypoint id.
     * initialTask only selects which navigation action is used. If the activity is gone or has no
     * nav controller, nothing happens.
     */
    private fun onTaskSelected(
        activityRef: WeakReference<Activity>,
        waypointId: String,
        initialTask: Boolean
    ) {

        activityRef.get()?.let { activityRef ->
            val navController = activityRef.findNavController()
            val frag = ReturnAlcoholTaskFragment.getAguments(
                waypointId.waypointIdToDeliveryId()
            )

            if (initialTask) {

                navController?.safelyNavigateTo(R.id.action_alcohol_return_initial, frag)

            } else {

                navController?.safelyNavigateTo(R.id.action_alcohol_return, frag)
            }
        }
    }

    /**
     * The analytics event is logged before the activity is checked, so it is recorded even when no
     * dialog appears because the activity is gone or in the background. The activity must be a
     * FragmentActivity to supply the fragment manager used to show the dialog.
     */
    fun showCompleteTasksInOrderDialog(
        weakActivityReference: WeakReference<Activity>,
        deliveryId: String
    ) {
        tasksAnalyticsHelper.logBundledOrderOutOfSequenceWarningShown(deliveryId)
        weakActivityReference.get()?.let { activity ->
            if (activity.isInforeground()) {
                val dialog = CookbookSimpleDialog.Builder(activity)
                    .setTitle(activity.getString(R.string.dialog_bundle_offer_feature_toggle_title))
                    .setMessage(activity.getString(R.string.dialog_bundle_offer_feature_toggle_message))
                    .setPositiveButton(R.string.got_it)
                    .create()
                dialog.show(
                    (activity as FragmentActivity).supportFragmentManager,
                    DIALOG_TAG_BUNDLED_OFFER_FEATURE_TOGGLE
                )
            }
        }
    }

    /**
     * Navigates to the details of the delivery's current task,
     * based on the delivery status.
     *
     * @param activity
     * @param taskNavigationData
     */
    fun handleNextTaskDetailsTransaction(
        activity: Activity,
        taskNavigationData: TaskNavigationData
    ) {
        // The weak reference is what lets the delayed coroutine navigation skip an activity that
        // has since been destroyed.
        val weakActivityRef = WeakReference<Activity>(activity)
        // With the toggle off, navigation happens directly and no sequence check or warning dialog
        // is involved.
        if (bundledOrdersHideAddressInfoFeatureToggle.featureIsOn()) {
            // This outer coroutine only calls applyBundledOrderToggle, which launches its own
            // coroutine for the repository lookup.
            launch {
                applyBundledOrderToggle(weakActivityRef, taskNavigationData) {
                    doNextTaskDetailsTransaction(weakActivityRef, taskNavigationData)
                }
            }
        } else {
            doNextTaskDetailsTransaction(weakActivityRef, taskNavigationData)
        }
    }

    /**
     * Handles the transaction for Regular ( non-SNP )
     * pickup, dropoff, and alcohol return tasks
     *
     * @param activity
     * @param taskNavigationData
     */
    fun handleSpecificTaskDetailsTransaction(
        activity: Activity,
        taskNavigationData: TaskNavigationData
    ) {
        val weakActivityRef = WeakReference<Activity>(activity)
        // This follows the same toggle gate as handleNextTaskDetailsTransaction, but the allowed
        // navigation here uses the requested task type instead of the delivery status.
        if (bundledOrdersHideAddressInfoFeatureToggle.featureIsOn()) {
            launch {
                applyBundledOrderToggle(weakActivityRef, taskNavigationData) {
                    doSpecificTaskDetailsTransaction(weakActivityRef, taskNavigationData)
                }
            }
        } else {
            doSpecificTaskDetailsTransaction(weakActivityRef, taskNavigationData)
        }
    }

    /**
     * Call this before onTaskCompleted for the same task, because the firstActiveTask value stored
     * here decides what onTaskCompleted does.
     */
    fun onTask(
        activityRef: WeakReference<Activity>,
        waypointId: String,
        initialTask: Boolean,
        firstActiveTask: Boolean
    ) {
        goToNextTask = firstActiveTask
        onTaskSelected(activityRef, waypointId, initialTask)
    }

    /**
     * After a completed task the courier goes on to the delivery's next task when the task was
     * their first active one (see onTask), and back otherwise.
     */
    fun onTaskCompleted(activity: Activity, waypointId: String) {
        if (goToNextTask) {
            // This path skips the bundled-order check and always uses status-based navigation,
            // built only from the delivery id derived from the waypoint.
            doNextTaskDetailsTransaction(WeakReference(activity), TaskNavigationData(null, waypointId.waypointIdToDeliveryId(), "", ""))
        } else {
            // Reached when the completed task was not the first active one, or when onTask was
            // never called.
            activity.findNavController()?.popBackStack()
        }
    }

    /**
     * launches the co-routine to fetch the SNP order associated
     * to the deliveryId. If the order is found, the user is navigated to the
     * pickup or dropoff task details depending on the delivery status, otherwise
     * we'll navigate them to SNPOrderLoadingFragment.
     */
    fun showNextShopAndPayTask(activityRef: WeakReference<Activity>, deliveryId: String) {
        launch {
            // Nothing happens if the delivery or its merchant id is missing. The order is looked
            // up by the merchant id, not by the delivery id.
            deliveryRepo.fetchDeliveryById(deliveryId)?.let { delivery ->
                delivery.orderMerchantId?.let { merchantId ->

                    val order = snpRepo.fetchShopAndPayOrderById(merchantId)
                    if (order != null) {
                        /**
                         * if the order is fully loaded
                         */
                        when (delivery.statusIsBeforeDropoff()) {
                            // When the status is before dropoff, pickup details open with the
                            // arguments in delivery id, offer id order.
                            true -> {
                                activityRef.get()?.let { activity ->
                                    val fragArgs = PickupTaskDetailsFragment.getArguments(
                                        deliveryId, delivery.offerId
                                    )

                                    withContext(Dispatchers.Main) {
                                        activity.safelyNavigateTo(
                                            R.id.action_pickup_task_details, fragArgs
                                        )
                                    }
                                }
                            }

                            // In every later status, dropoff details open, with the arguments in
                            // offer id, delivery id order.
                            false -> {
                                val fragArgs = DropoffTaskDetailsFragment.getArguments(
                                    delivery.offerId, deliveryId
                                )

                                activityRef.get()?.let { activity ->
                                    withContext(Dispatchers.Main) {
                                        activity.safelyNavigateTo(
                                            R.id.action_dropoff_task_details, fragArgs
                                        )
                                    }
                                }
                            }
                        }
                    } else {
                        /**
                         * if the order is NOT fully loaded yet
                         */
                        activityRef.get()?.let { activity ->
                            val fragArgs =
                                SNPOrderLoadingFragment.getArguments(deliveryId, merchantId)

                            // The loading screen receives both the delivery id and the merchant id
                            // used for the failed order lookup.
                            withContext(Dispatchers.Main) {
                                activity.safelyNavigateTo(
                                    R.id.action_shop_and_pay_order_loading, fragArgs
                                )
                            }
                        }
                    }
                }
            }
        }
    }

    companion object {
        /**
         * This tag registers the out-of-sequence warning dialog with the fragment manager.
         */
        const val DIALOG_TAG_BUNDLED_OFFER_FEATURE_TOGGLE =
            "bundled_offer_feature_toggle_dialog"
    }
}
