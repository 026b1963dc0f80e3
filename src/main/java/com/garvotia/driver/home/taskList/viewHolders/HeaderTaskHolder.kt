package com.garvotia.driver.home.taskList.viewHolders

import android.view.LayoutInflater
import android.view.ViewGroup
import com.garvotia.driver.databinding.ListItemHomeTaskHeaderBinding
import com.garvotia.driver.home.taskList.HomeTaskListStates

/**
 * A section header row; the card's header text is bound from the layout.
 */
class HeaderTaskHolder(private val binding: ListItemHomeTaskHeaderBinding) : TaskHolder(binding.root) {
    companion object {
        fun create(inflater: LayoutInflater, container: ViewGroup): TaskHolder {
            val binding = ListItemHomeTaskHeaderBinding.inflate(inflater, container, false)
            return HeaderTaskHolder(binding)
        }
    }

    override fun bind(taskCard: HomeTaskListStates.TaskCard) {
        binding.state = taskCard
    }
}
