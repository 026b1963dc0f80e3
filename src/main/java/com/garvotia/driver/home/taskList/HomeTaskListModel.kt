/*
 * Builds the home screen's task list from accepted offers observed in the delivery repository and
 * pushes it to the view as a TaskListState. After the first view registers, two flows, one for
 * active offers and one for future offers, each replace their stored list and dispatch a freshly
 * rebuilt state. Every card builder reads those two lists, so they are the shared state behind all
 * output. A navigation intent sends the first active offer's active delivery address along with
 * the list, and a resume intent only asks the fetch manager to load tasks.
 */
package com.garvotia.driver.home.taskList

import android.content.res.Resources
import androidx.core.content.ContextCompat
import com.garvotia.common.util.TimeConverter
import com.garvotia.data.dao.IDeliveryRepository
import com.garvotia.data.entities.Backlog
import com.garvotia.data.entities.Delivery
import com.garvotia.data.entities.Location
import com.garvotia.data.entities.Task
import com.garvotia.data.models.AcceptedOffer
import com.garvotia.data.models.getSequenceOfFirstActiveTask
import com.garvotia.driver.R
import com.garvotia.driver.analytics.TasksV2AnalyticsHelper
import com.garvotia.driver.helpers.FormatHelper
import com.garvotia.driver.helpers.address
import com.garvotia.driver.helpers.address2
import com.garvotia.driver.helpers.city
import com.garvotia.driver.helpers.lat
import com.garvotia.driver.helpers.lng
import com.garvotia.driver.helpers.state
import com.garvotia.driver.helpers.zip
import com.garvotia.driver.helpers.isPickupOrReturnTask
import com.garvotia.driver.home.taskList.HomeTaskListStates.NavData
import com.garvotia.driver.home.taskList.HomeTaskListStates.TaskCard
import com.garvotia.driver.home.taskList.HomeTaskListStates.TaskData
import com.garvotia.driver.home.taskList.HomeTaskListStates.TaskListState
import com.garvotia.driver.maps.NavigationAddress
import com.garvotia.driver.tasks.TaskNavigationData
import com.garvotia.driver.tasks.network.TasksFetchManager
import com.garvotia.driver.toggle.feature.BundledOrdersHideAddressInfoFeatureToggle
import com.garvotia.mvi.model.BaseModel
import com.garvotia.mvi.model.MviMessage
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CompletableJob
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import org.joda.time.DateTime
import org.joda.time.LocalDate

class HomeTaskListModel(
    private val deliveryRepo: IDeliveryRepository,
    private val tasksV2AnalyticsHelper: TasksV2AnalyticsHelper,
    private val tasksFetchManager: TasksFetchManager,
    private val bundledOrdersHideAddressInfoFeatureToggle: BundledOrdersHideAddressInfoFeatureToggle
) : BaseModel<HomeTaskListIntents, HomeTaskListStates>(), CoroutineScope {

    /**
     * Replaced whole by each active-offers emission; index 0 also decides which delivery can show
     * a current task.
     */
    var activeOffers: List<AcceptedOffer> = ArrayList()
    var futureOffers: List<AcceptedOffer> = ArrayList()

    /**
     * The getter reads job on each access, so the scope always runs on the IO dispatcher under the
     * current job.
     */
    override val coroutineContext: CoroutineContext
        get() = Dispatchers.IO + job

    private var job: CompletableJob = Job()

    /**
     * Every dispatch rebuilds the whole card list from scratch rather than patching the previous
     * state.
     */
    private fun getTaskListState(): TaskListState {
        return TaskListState(
            getTaskCardList()
        )
    }

    /**
     * Order matters: a completed task gets the check icon before its type is considered, so a
     * finished shop-and-pay pickup shows the check, not the bag. A dropoff always shows the house.
     * Returns null when no branch matches.
     */
    private fun getTaskIcon(delivery: Delivery, taskType: Task.TaskType): Int? {
        return when {
            delivery.isTaskCompleted(taskType) -> getCompletedIcon()
            taskType == Task.TaskType.DROPOFF -> getDropoffIcon()
            delivery.isShopAndPay && taskType == Task.TaskType.PICKUP -> getShopAndPayIcon()
            delivery.isCateringOrder || delivery.isScheduledGroupOrder -> getCateringIcon()
            delivery.isPickupOrReturnTask() -> getRestaurantIcon()
            else -> null
        }
    }

    /**
     * Done and in-progress tasks share the success color; only tasks not yet reached get the
     * inactive color.
     */
    private fun getTaskIconBGColor(delivery: Delivery, taskType: Task.TaskType): Int {
        return if (delivery.isTaskCompleted(taskType) || delivery.isCurrentActiveTask(taskType))
            getActiveCompletedColor()
        else
            getInactiveColor()
    }

    private fun getInactiveColor(): Int {
        return ContextCompat.getColor(context, R.color.cookbook_icon_inactive)
    }

    private fun getRestaurantIcon(): Int = R.drawable.cookbook_icon_utensils

    private fun getShopAndPayIcon(): Int = R.drawable.icn_task_list_snp_bag

    private fun getDropoffIcon(): Int = R.drawable.cookbook_icon_house

    private fun getCompletedIcon(): Int = R.drawable.cookbook_icon_check

    private fun getCateringIcon(): Int = R.drawable.cookbook_icon_platter

    private fun getActiveCompletedColor(): Int {
        return ContextCompat.getColor(context, R.color.cookbook_success_normal)
    }

    /**
     * The result is the formatted time, a space, then a label. The shop label needs both flags
     * true, so a shop-and-pay dropoff still gets the delivery label.
     */
    private fun getHeaderText(
        timeStamp: Long,
        isPickupTask: Boolean,
        isShopAndPay: Boolean = false
    ): String {

        fun getTaskHeaderText(): String {
            if (isPickupTask && isShopAndPay) return context.getString(R.string.drive_home_task_list_shop_label)
            if (isPickupTask) return context.getString(R.string.drive_home_task_list_pickup_label)
            return context.getString(R.string.drive_home_task_list_delivery_label)
        }

        return TimeConverter.mapTimestampToTime(timeStamp) + " " + getTaskHeaderText()
    }

    /**
     * The count is passed twice: once to pick the plural form and once as the format argument, so
     * 3 yields the plural string filled with 3.
     */
    private fun getOrderText(offer: AcceptedOffer, delivery: Delivery): String {
        val numOfOrders = offer.numberOfOrders(delivery)
        return context.resources.getQuantityString(
            R.plurals.drive_home_task_list_orders, numOfOrders, numOfOrders
        )
    }

    /**
     * Compares only the calendar date in the default time zone: today and tomorrow get fixed
     * strings, and any other date, including past ones, gets the weekday name as text.
     */
    private fun formatPickupDay(date: DateTime, resources: Resources): String {
        return when (date.toLocalDate()) {
            LocalDate.now() -> resources.getString(R.string.today)
            LocalDate.now().plusDays(1) -> resources.getString(R.string.tomorrow)
            else -> {
                date.dayOfWeek().asText
            }
        }
    }

    /**
     * A return card is never marked completed, and it always shows a fixed header, the pickup's
     * name and a fixed one-order subtext.
     */
    private fun getReturnTaskCard(offer: AcceptedOffer, task: Backlog): TaskCard {
        val delivery = task.delivery
        return TaskCard(
            HomeTaskListStates.TaskType.ACTIVE,
            "Return task",
            TaskData(
                false,
                delivery.isCurrentActiveTask(Task.TaskType.RETURN),
                getTaskIcon(delivery, Task.TaskType.RETURN),
                getTaskIconBGColor(delivery, Task.TaskType.RETURN),
                offer.hideTaskLine(task),
                delivery.pickup.name,
                "1 order",
                taskNavigationData = getTaskNavigationData(delivery, Task.TaskType.RETURN)
            )
        )
    }

    /**
     * The header uses the actual dropoff time once recorded, otherwise the preferred time. The
     * "from" line naming the pickup is always shown.
     */
    private fun getDropoffTaskCard(offer: AcceptedOffer, task: Backlog): TaskCard {
        val delivery = task.delivery
        return TaskCard(
            HomeTaskListStates.TaskType.ACTIVE,
            getHeaderText(
                delivery.times.actualDropoff ?: delivery.times.preferredDropoffTime,
                false,
                delivery.isShopAndPay
            ),
            TaskData(
                delivery.isTaskCompleted(Task.TaskType.DROPOFF),
                delivery.isCurrentActiveTask(Task.TaskType.DROPOFF),
                getTaskIcon(delivery, Task.TaskType.DROPOFF),
                getTaskIconBGColor(delivery, Task.TaskType.DROPOFF),
                offer.hideTaskLine(task),
                FormatHelper.getDinerDisplayName(delivery.dropoff.name),
                delivery.dropoff.address1,
                applyBundledOrderFeatureToggle(activeOffers, task),
                taskNavigationData = getTaskNavigationData(delivery, Task.TaskType.DROPOFF),
                taskSubText2 = "from ${delivery.pickup.name}",
                showSubText2 = true
            )
        )
    }

    /**
     * The header uses the actual pickup time if present. Both subtexts, the order count and the
     * address, are shown only when the bundled-order check passes.
     */
    private fun getPickupTaskCard(offer: AcceptedOffer, task: Backlog): TaskCard {
        val delivery = task.delivery
        return TaskCard(
            HomeTaskListStates.TaskType.ACTIVE,
            getHeaderText(
                delivery.times.actualPickup ?: delivery.times.preferredPickupTime,
                true,
                delivery.isShopAndPay
            ),
            TaskData(
                delivery.isTaskCompleted(Task.TaskType.PICKUP),
                delivery.isCurrentActiveTask(Task.TaskType.PICKUP),
                getTaskIcon(delivery, Task.TaskType.PICKUP),
                getTaskIconBGColor(delivery, Task.TaskType.PICKUP),
                taskText = delivery.pickup.name,
                taskSubText = getOrderText(offer, delivery),
                taskSubText2 = delivery.pickup.address1,
                showSubText2 = applyBundledOrderFeatureToggle(activeOffers, task),
                showSubText = applyBundledOrderFeatureToggle(activeOffers, task),
                taskNavigationData = getTaskNavigationData(delivery, Task.TaskType.PICKUP)
            )
        )
    }

    /**
     * Enum values travel as their names, so the order type and task type arrive as strings.
     */
    private fun getTaskNavigationData(
        delivery: Delivery,
        taskType: Task.TaskType
    ): TaskNavigationData {
        return TaskNavigationData(
            delivery.deliveryOrderType.name,
            delivery.id,
            delivery.offerId,
            taskType.name
        )
    }

    /**
     * The timestamp is turned into a date string and parsed back by Joda so the day can be named;
     * the header reads like "Tomorrow, " followed by the time and the pickup label. Future cards
     * are never completed or current and always use the catering icon on the inactive color.
     */
    private fun getFuturePickupTaskCard(offer: AcceptedOffer, delivery: Delivery): TaskCard {
        val preferredPickupTime =
            DateTime.parse(TimeConverter.mapTimestampToLongDate(delivery.times.preferredPickupTime))
        return TaskCard(
            HomeTaskListStates.TaskType.FUTURE,
            "${formatPickupDay(
                preferredPickupTime,
                context.resources
            )}, " + getHeaderText(delivery.times.preferredPickupTime, true),
            TaskData(
                taskCompleted = false,
                isCurrentActiveTask = false,
                taskIcon = getCateringIcon(),
                taskIconBgColor = getInactiveColor(),
                taskText = delivery.pickup.name,
                taskSubText = getOrderText(offer, delivery),
                taskNavigationData = getTaskNavigationData(delivery, Task.TaskType.PICKUP)
            )
        )
    }

    /**
     * Despite its name, preferredPickupTime here holds the parsed preferred dropoff time, which
     * sets both the day and the time in the header.
     */
    private fun getFutureDropoffTaskCard(offer: AcceptedOffer, delivery: Delivery): TaskCard {
        val preferredPickupTime =
            DateTime.parse(TimeConverter.mapTimestampToLongDate(delivery.times.preferredDropoffTime))
        return TaskCard(
            HomeTaskListStates.TaskType.FUTURE,
            "${formatPickupDay(
                preferredPickupTime,
                context.resources
            )}, " + getHeaderText(delivery.times.preferredDropoffTime, false),
            TaskData(
                taskCompleted = false,
                isCurrentActiveTask = false,
                taskIcon = getCateringIcon(),
                taskIconBgColor = getInactiveColor(),
                hideTaskLine = offer.hideFutureTaskLine(),
                taskText = FormatHelper.getDinerDisplayName(delivery.dropoff.name),
                taskSubText = "from ${delivery.pickup.name}",
                taskNavigationData = getTaskNavigationData(delivery, Task.TaskType.DROPOFF)
            )
        )
    }

    private fun getFutureHeaderCard(): TaskCard {
        return TaskCard(HomeTaskListStates.TaskType.HEADER, "Scheduled tasks", null)
    }

    /**
     * Card order: active offers in list order, each offer's tasks in their own order, then a
     * single header followed by a pickup and dropoff pair per future offer.
     */
    fun getTaskCardList(): List<TaskCard> {
        val taskCards = mutableListOf<TaskCard>()

        if (activeOffers.isNotEmpty()) {
            activeOffers.forEach { offer ->
                // Only the first pickup per location gets a card
                val completedTasks = mutableMapOf<Location, Boolean>()
                offer.tasks.forEach { task ->
                    when (task.type) {
                        "RETURN" -> taskCards.add(getReturnTaskCard(offer, task))
                        "PICKUP" -> {
                            // A missing key reads as null, which is not true, so the first pickup
                            // at a location passes. Task types other than the three strings are
                            // skipped.
                            if (completedTasks[task.location] != true) {
                                taskCards.add(getPickupTaskCard(offer, task))
                                completedTasks[task.location] = true
                            }
                        }
                        "DROPOFF" -> taskCards.add(getDropoffTaskCard(offer, task))
                    }
                }
            }
        }
        if (futureOffers.isNotEmpty()) {
            // The header is added whenever future offers exist, even if none has an active
            // delivery and no future cards follow.
            taskCards.add(getFutureHeaderCard())
            futureOffers.forEach { offer ->
                offer.getActiveDelivery()?.let { delivery ->
                    taskCards.add(getFuturePickupTaskCard(offer, delivery))
                    taskCards.add(getFutureDropoffTaskCard(offer, delivery))
                }
            }
        }

        return taskCards
    }

    /**
     * Each intent maps to exactly one handler.
     */
    override fun publish(intent: HomeTaskListIntents) {
        when (intent) {
            HomeTaskListIntents.NavigationIntent -> handleNavigationClick()
            HomeTaskListIntents.OnResumeIntent -> handleResume()
        }
    }

    private fun handleNavigationClick() {
        // Only the first active offer is used; with no active offers or no active delivery,
        // nothing is logged or dispatched.
        activeOffers.firstOrNull()?.getActiveDelivery()?.let { delivery ->
            val address = NavigationAddress(
                delivery.address,
                delivery.address2,
                delivery.city,
                delivery.state,
                delivery.zip,
                delivery.lat,
                delivery.lng
            )
            tasksV2AnalyticsHelper.logButtonClickTaskListV2Navigate(delivery.id)
            // The nav payload rides on a full rebuilt state, so the list is refreshed in the same
            // dispatch that carries the action.
            val navDataPayload = NavData(navigationAddress = address, deliveryId = delivery.id)
            dispatchStates(
                getTaskListState().copy(
                    navAction = MviMessage.packageOneTimePayload(
                        navDataPayload
                    )
                )
            )
        }
    }

    /**
     * No state is dispatched here.
     */
    private fun handleResume() {
        tasksFetchManager.fetchActiveTasks()
    }

    /**
     * True whenever the toggle is off. When it is on, true only for the task whose sequence equals
     * the first active task's sequence across all active offers. For example, with that sequence
     * at 2, a task with sequence 2 passes and one with sequence 3 does not.
     */
    private fun applyBundledOrderFeatureToggle(
        activeOffers: List<AcceptedOffer>,
        task: Backlog
    ): Boolean =
        !bundledOrdersHideAddressInfoFeatureToggle.featureIsOn() || bundledOrdersHideAddressInfoFeatureToggle.featureIsOn() && activeOffers.getSequenceOfFirstActiveTask() == task.sequence

    private fun dispatchTaskList() {
        dispatchStates(getTaskListState())
    }

    /**
     * Each emission replaces the stored list and dispatches at once, combined with whatever future
     * list is currently held.
     */
    private fun onActiveAcceptedOffersChanged(activeOffers: List<AcceptedOffer>) {
        this.activeOffers = activeOffers
        dispatchTaskList()
    }

    /**
     * Each emission replaces the stored list and dispatches at once, combined with whatever active
     * list is currently held.
     */
    private fun onFutureAcceptedOffersChanged(futureOffers: List<AcceptedOffer>) {
        this.futureOffers = futureOffers
        dispatchTaskList()
    }

    /**
     * Both collectors run in the lifecycle scope and are started only once the first view
     * registers, so no state is dispatched before a view exists.
     */
    override fun onFirstViewRegistered() {
        super.onFirstViewRegistered()
        usingLifecycleScope { scope ->
            deliveryRepo
                .observeActiveAcceptedOffers()
                .onEach(::onActiveAcceptedOffersChanged)
                .launchIn(scope)
            deliveryRepo
                .observeFutureAcceptedOffers()
                .onEach(::onFutureAcceptedOffersChanged)
                .launchIn(scope)
        }
    }

    private fun AcceptedOffer.hideFutureTaskLine(): Boolean =
        futureOffers.indexOf(this) == futureOffers.size - 1

    /**
     * A delivery moves through pickup, then dropoff, then return, and only the first step not yet
     * finished is current. For example, with pickup done and delivery not done, DROPOFF is current
     * and PICKUP and RETURN are not. In every case the delivery must also be the first active
     * offer's active delivery.
     */
    private fun Delivery.isCurrentActiveTask(taskType: Task.TaskType): Boolean {
        var isCurrentTask = false
        if (taskType == Task.TaskType.PICKUP) isCurrentTask = !this.pickupCompleted()
        else if (taskType == Task.TaskType.DROPOFF) isCurrentTask =
            this.pickupCompleted() && !this.deliveryCompleted()
        else if (taskType == Task.TaskType.RETURN) isCurrentTask =
            this.pickupCompleted() && this.deliveryCompleted() && !this.returnCompleted()
        // activeOffers[0] is reached only from cards built while iterating a non-empty
        // activeOffers, so the index holds during list building.
        return this.id == this@HomeTaskListModel.activeOffers[0].getActiveDelivery()?.id && isCurrentTask
    }

    /**
     * Any type other than pickup or dropoff is checked as a return.
     */
    private fun Delivery.isTaskCompleted(taskType: Task.TaskType): Boolean {
        return when (taskType) {
            Task.TaskType.PICKUP -> pickupCompleted()
            Task.TaskType.DROPOFF -> deliveryCompleted()
            else -> returnCompleted()
        }
    }
}
