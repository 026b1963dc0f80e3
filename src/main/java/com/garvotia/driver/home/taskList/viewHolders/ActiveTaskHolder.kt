/*
 * Binds a home task card into a list row inflated from ListItemHomeTaskBinding and sends its
 * clicks to a TaskListener held through a weak reference. The companion create inflates the row
 * without attaching it and wraps it in the holder. bind then stores the card state in the binding
 * and sets the navigate and card click handlers.
 */
package com.garvotia.driver.home.taskList.viewHolders

import android.view.LayoutInflater
import android.view.ViewGroup
import com.garvotia.driver.databinding.ListItemHomeTaskBinding
import com.garvotia.driver.home.taskList.HomeTaskListAdapter
import com.garvotia.driver.home.taskList.HomeTaskListStates
import java.lang.ref.WeakReference

class ActiveTaskHolder(
    private val binding: ListItemHomeTaskBinding,
    private val taskListener: WeakReference<HomeTaskListAdapter.TaskListener>
) : TaskHolder(binding.root) {
    companion object {
        fun create(
            inflater: LayoutInflater,
            container: ViewGroup,
            taskListener: WeakReference<HomeTaskListAdapter.TaskListener>
        ): TaskHolder {
            val binding = ListItemHomeTaskBinding.inflate(inflater, container, false)
            return ActiveTaskHolder(binding, taskListener)
        }
    }

    override fun bind(taskCard: HomeTaskListStates.TaskCard) {
        binding.state = taskCard
        this.binding.navigate.setOnClickListener {
            taskListener.get()?.onNavigate()
        }
        // The click is dropped if the listener has been collected or the card has no taskData.
        binding.taskCard.setOnClickListener { _ ->
            taskListener.get()?.let { listener ->
                taskCard.taskData?.let { listener.onTaskSelected(it.taskNavigationData, it.isCurrentActiveTask) }
            }
        }
    }
}
