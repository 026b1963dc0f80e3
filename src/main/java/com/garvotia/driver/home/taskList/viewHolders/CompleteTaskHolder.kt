package com.garvotia.driver.home.taskList.viewHolders

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.TextView
import com.garvotia.driver.R
import com.garvotia.driver.databinding.ListItemHomeTaskCompleteBinding
import com.garvotia.driver.home.taskList.HomeTaskListStates

/**
 * A completed task's row; it takes no taps.
 */
class CompleteTaskHolder(private val binding: ListItemHomeTaskCompleteBinding) : TaskHolder(binding.root) {
    companion object {
        fun create(inflater: LayoutInflater, container: ViewGroup): TaskHolder {
            val binding = ListItemHomeTaskCompleteBinding.inflate(inflater, container, false)
            return CompleteTaskHolder(binding)
        }
    }

    override fun bind(taskCard: HomeTaskListStates.TaskCard) {
        binding.state = taskCard
        // the store (a pickup) or diner (a drop-off) the done task was for
        binding.root.findViewById<TextView>(R.id.list_item_home_task_complete_3).text = taskCard.taskData?.taskText
    }
}
