/*
 * Base row type for the home task list, so the adapter can bind any holder with a TaskCard.
 */
package com.garvotia.driver.home.taskList.viewHolders

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.garvotia.driver.home.taskList.HomeTaskListStates

abstract class TaskHolder(view: View) : RecyclerView.ViewHolder(view) {
    abstract fun bind(taskCard: HomeTaskListStates.TaskCard)
}
