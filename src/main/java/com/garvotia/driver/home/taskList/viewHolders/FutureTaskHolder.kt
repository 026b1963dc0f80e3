/*
 * Binds a home task card like the active holder but sets only a card click, which passes the
 * task's navigation data to onFutureTaskSelected.
 */
package com.garvotia.driver.home.taskList.viewHolders

import android.view.LayoutInflater
import android.view.ViewGroup
import com.garvotia.driver.databinding.ListItemHomeTaskBinding
import com.garvotia.driver.home.taskList.HomeTaskListAdapter
import com.garvotia.driver.home.taskList.HomeTaskListStates
import java.lang.ref.WeakReference

class FutureTaskHolder(
    private val binding: ListItemHomeTaskBinding,
    private val taskListener: WeakReference<HomeTaskListAdapter.TaskListener>
) : TaskHolder(binding.root) {
    companion object {
        fun create(
            inflater: LayoutInflater,
            container: ViewGroup,
            taskListener: WeakReference<HomeTaskListAdapter.TaskListener>
        ): TaskHolder {
            // Passing false leaves attaching the row to the RecyclerView, which adds it itself.
            val binding = ListItemHomeTaskBinding.inflate(inflater, container, false)
            return FutureTaskHolder(binding, taskListener)
        }
    }

    override fun bind(taskCard: HomeTaskListStates.TaskCard) {
        binding.state = taskCard
        // The listener is held weakly, so a click after it is collected, or on a card without
        // taskData, does nothing.
        binding.taskCard.setOnClickListener { _ ->
            taskListener.get()?.let { listener ->
                taskCard.taskData?.let { listener.onFutureTaskSelected(it.taskNavigationData) }
            }
        }
    }
}
