/*
 * Hosts the home task list screen. It wires a vertical RecyclerView to a new adapter with itself
 * as the tap listener. On every resume it publishes OnResumeIntent to the model and logs a screen
 * view. Each TaskListState the model emits is written into the data binding by render, and when
 * the state carries a navigation action, render hands it to the navigation app helper. Task taps
 * open detail screens, and onNavigate publishes NavigationIntent so the model can answer with that
 * navigation action.
 */
package com.garvotia.driver.home.taskList

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.garvotia.driver.R
import com.garvotia.driver.analytics.TasksV2AnalyticsHelper
import com.garvotia.driver.databinding.FragmentHomeTaskListBinding
import com.garvotia.driver.helpers.NavigationAppHelper
import com.garvotia.driver.helpers.safelyNavigateTo
import com.garvotia.driver.home.taskList.HomeTaskListStates.TaskListState
import com.garvotia.driver.neon.MviDaggerFragment
import com.garvotia.driver.tasks.TaskNavigationControllerV2
import com.garvotia.driver.tasks.TaskNavigationData
import com.garvotia.driver.tasks.dropoffTaskDetails.view.DropoffTaskDetailsFragment
import com.garvotia.driver.tasks.pickupTaskDetails.view.PickupTaskDetailsFragment
import javax.inject.Inject

class HomeTaskListFragment : MviDaggerFragment<TaskListState, HomeTaskListIntents>()
    , HomeTaskListAdapter.TaskListener {

    @Inject lateinit var homeTaskListModel: HomeTaskListModel
    @Inject lateinit var tasksV2AnalyticsHelper: TasksV2AnalyticsHelper
    @Inject lateinit var taskNavigationControllerV2: TaskNavigationControllerV2
    @Inject lateinit var navigationAppHelper: NavigationAppHelper

    /**
     * Null before onCreateView and after onDestroyView, which is why every access uses a safe call
     * and quietly does nothing without a view.
     */
    private var binding: FragmentHomeTaskListBinding? = null

    override val stateType = TaskListState::class
    /**
     * Returns the injected instance, so reading it before injection throws.
     */
    override val model: HomeTaskListModel get() = homeTaskListModel

    override fun onCreateView(inflater: LayoutInflater, parent: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = FragmentHomeTaskListBinding.inflate(inflater)
        // A fresh adapter is built on each view creation, and this fragment is registered as its
        // listener before any row can be created.
        binding?.recyclerView?.layoutManager = LinearLayoutManager(context, RecyclerView.VERTICAL, false)
        binding?.recyclerView?.adapter =
            HomeTaskListAdapter().apply {
                setListener(this@HomeTaskListFragment)
            }
        return binding?.root
    }

    override fun render(state: TaskListState) {
        // The state goes to the layout's binding variable; the fragment does not call the adapter
        // itself.
        binding?.state = state
        // navigate runs only when deliver returns a non-null NavData.
        state.navAction?.deliver()?.let {
            navigate(it)
        }
    }

    private fun cleanup() {
        binding = null
    }

    override fun onResume() {
        super.onResume()
        // Sent on every resume, including when returning from a detail screen.
        homeTaskListModel.publish(HomeTaskListIntents.OnResumeIntent)
        tasksV2AnalyticsHelper.logScreenViewTaskListV2()
    }

    /**
     * When a task is selected we have to navigate to a new fragment,
     * detail views for Future Tasks and Pickup/Dropoff are necessarily different.
     */
    override fun onTaskSelected(taskNavigationData: TaskNavigationData, currentActiveTask: Boolean) {
        tasksV2AnalyticsHelper.logButtonClickTaskListV2Task(taskNavigationData.deliveryId)

        if (!currentActiveTask)
            // Rows that are not the current active task get this extra out-of-order event, on top
            // of the generic task click logged above.
            tasksV2AnalyticsHelper.logButtonClickTaskDetailsOutOfOrder(taskNavigationData.deliveryId)
        handleTaskDetailsFragmentTransaction(taskNavigationData)
    }

    /**
     * Future tasks are different from Pickup & Dropoff tasks and use a different detail view.
     */
    override fun onFutureTaskSelected(taskNavigationData: TaskNavigationData) {
        tasksV2AnalyticsHelper.logButtonClickTaskListV2ScheduledTask(taskNavigationData.deliveryId)
        handleFutureTaskDetailsFragmentTransaction(taskNavigationData)
    }

    override fun onNavigate() {
        homeTaskListModel.publish(HomeTaskListIntents.NavigationIntent)
    }

    private fun handleTaskDetailsFragmentTransaction(taskNavigationData: TaskNavigationData) {
        // If the fragment is detached, activity is null and the tap is ignored.
        activity?.let { taskNavigationControllerV2.handleSpecificTaskDetailsTransaction(it, taskNavigationData) }
    }

    private fun handleFutureTaskDetailsFragmentTransaction(taskNavigationData: TaskNavigationData) {
        // The type string must match "PICKUP" exactly; any other value, including a different
        // letter case, opens the dropoff details.
        when (taskNavigationData.taskType) {
            "PICKUP" -> {
                val navigationData = PickupTaskDetailsFragment.getArguments(taskNavigationData.deliveryId, taskNavigationData.offerId)
                findNavController().safelyNavigateTo(R.id.action_pickup_task_details, navigationData)
            }
            else -> {
                // The argument order is the reverse of the pickup call: offerId comes first here,
                // deliveryId first there.
                val navigationData = DropoffTaskDetailsFragment.getArguments(taskNavigationData.offerId, taskNavigationData.deliveryId)
                findNavController().safelyNavigateTo(R.id.action_dropoff_task_details, navigationData)
            }
        }
    }

    private fun navigate(navData: HomeTaskListStates.NavData) {
        activity?.let {
            // Skipped when there is no activity, so the action delivered in render is then
            // dropped.
            navigationAppHelper.startNavigation(it, navData.navigationAddress, navData.deliveryId)
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        cleanup()
    }

    override fun onDestroy() {
        super.onDestroy()
        // This may run after onDestroyView already cleared the binding; setting it to null again
        // has no effect.
        cleanup()
    }

}
