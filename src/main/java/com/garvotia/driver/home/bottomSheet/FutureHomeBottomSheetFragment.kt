/*
 * Shows the driver's future, scheduled tasks in a bottom sheet. It renders
 * FutureHomeBottomSheetState into a data-binding layout and publishes
 * ResumeFutureBottomSheetIntent on resume. It attaches a FutureHomeBottomSheetAdapter that calls
 * back into this fragment. When a task card is tapped, it logs an analytics event and navigates to
 * pickup task details with the delivery and offer ids.
 */
package com.garvotia.driver.home.bottomSheet

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.navigation.fragment.NavHostFragment
import com.garvotia.driver.R
import com.garvotia.driver.analytics.TasksV2AnalyticsHelper
import com.garvotia.driver.databinding.FragmentFutureHomeBottomSheetBinding
import com.garvotia.driver.helpers.safelyNavigateTo
import com.garvotia.driver.neon.MviDaggerFragment
import com.garvotia.driver.tasks.pickupTaskDetails.view.PickupTaskDetailsFragment

class FutureHomeBottomSheetFragment : MviDaggerFragment<HomeBottomSheetStates.FutureHomeBottomSheetState, HomeBottomSheetIntents>(), FutureHomeBottomSheetAdapter.FutureTaskClickListener {
    private var binding: FragmentFutureHomeBottomSheetBinding? = null

    lateinit var homeBottomSheetModel: HomeBottomSheetModel

    /**
     * Must be assigned before any task is clicked, because onFutureTaskClicked reads it.
     */
    lateinit var tasksV2AnalyticsHelper: TasksV2AnalyticsHelper

    override val model get() = homeBottomSheetModel

    override val stateType get() = HomeBottomSheetStates.FutureHomeBottomSheetState::class

    override fun render(state: HomeBottomSheetStates.FutureHomeBottomSheetState) {
        binding?.state = state
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // The binding is kept until onDestroyView or onDestroy clears it; render and onViewCreated
        // use safe calls in case it is null.
        FragmentFutureHomeBottomSheetBinding.inflate(inflater).also { binding = it }.also { return it.root }
    }

    override fun onResume() {
        super.onResume()
        homeBottomSheetModel.publish(HomeBottomSheetIntents.ResumeFutureBottomSheetIntent)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // A new adapter is created for each view, and this fragment is registered as its click
        // listener; the adapter holds it only weakly.
        binding?.tasksRecyclerView?.adapter = FutureHomeBottomSheetAdapter().apply { setFutureTaskClickListener(this@FutureHomeBottomSheetFragment) }
        binding?.tasksRecyclerView?.layoutManager = LinearLayoutManager(context)
    }

    private fun cleanup() {
        binding = null
    }

    override fun onDestroy() {
        super.onDestroy()
        cleanup()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        cleanup()
    }

    override fun onFutureTaskClicked(deliveryId: String, offerId: String) {
        // Logs the click before navigating, so the event is recorded even when navigation does not
        // happen.
        tasksV2AnalyticsHelper.logButtonClickHomeV2ScheduledTask(deliveryId)
        // Both ids go into the argument bundle that pickup task details reads.
        val directions = PickupTaskDetailsFragment.getArguments(deliveryId, offerId)
        NavHostFragment.findNavController(this).safelyNavigateTo(R.id.action_pickup_task_details, directions)
    }

    companion object {
        fun newInstance() = FutureHomeBottomSheetFragment()
    }
}
