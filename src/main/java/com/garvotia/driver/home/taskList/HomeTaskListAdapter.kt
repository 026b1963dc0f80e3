/*
 * Turns a list of task cards into list rows of four kinds: active, completed, future and header.
 * For each position, getItemViewType picks a view type from the card. onCreateViewHolder builds
 * the matching holder, and onBindViewHolder passes the card to that holder's bind. Active and
 * future holders receive the weakly held listener, so setListener must run before the first row is
 * created. setTasks replaces the whole list at once.
 */
package com.garvotia.driver.home.taskList

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.garvotia.driver.home.taskList.viewHolders.ActiveTaskHolder
import com.garvotia.driver.home.taskList.viewHolders.CompleteTaskHolder
import com.garvotia.driver.home.taskList.viewHolders.FutureTaskHolder
import com.garvotia.driver.home.taskList.viewHolders.HeaderTaskHolder
import com.garvotia.driver.home.taskList.viewHolders.TaskHolder
import com.garvotia.driver.tasks.TaskNavigationData
import java.lang.ref.WeakReference

class HomeTaskListAdapter : RecyclerView.Adapter<TaskHolder>() {

    companion object {
        /**
         * These values link getItemViewType to onCreateViewHolder, so each value must stay
         * distinct and be handled in both places.
         */
        const val VIEWTYPE_ACTIVE_TASK = 0
        const val VIEWTYPE_FUTURE_TASK = 1
        const val VIEWTYPE_HEADER = 2
        const val VIEWTYPE_COMPLETED = 3
    }

    private var tasks: List<HomeTaskListStates.TaskCard> = listOf()
    /**
     * Held weakly so the adapter does not keep the listener alive. onCreateViewHolder reads it for
     * active and future rows, and it throws UninitializedPropertyAccessException if setListener
     * has not been called.
     */
    lateinit var taskListener : WeakReference<TaskListener>

    fun setListener(listener: TaskListener) {
        taskListener = WeakReference(listener)
    }

    // Interface to listen for selection of items in the adapter
    interface TaskListener {
        fun onTaskSelected(taskNavigationData: TaskNavigationData, currentActiveTask: Boolean)
        fun onFutureTaskSelected(taskNavigationData: TaskNavigationData)
        fun onNavigate()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): TaskHolder {
        val inflater = LayoutInflater.from(parent.context)
        return when (viewType) {
            VIEWTYPE_ACTIVE_TASK -> ActiveTaskHolder.create(inflater, parent, taskListener)
            VIEWTYPE_FUTURE_TASK -> FutureTaskHolder.create(inflater, parent, taskListener)
            VIEWTYPE_HEADER -> HeaderTaskHolder.create(inflater, parent)
            VIEWTYPE_COMPLETED -> CompleteTaskHolder.create(inflater, parent)
            else -> throw IllegalStateException("VIEWTYPE $viewType unknown to HomeTaskListAdaptor")
        }
    }

    /**
     * RecyclerView only passes positions in 0 until tasks.size, which getItemCount reports.
     */
    override fun onBindViewHolder(holder: TaskHolder, position: Int) = holder.bind(tasks[position])

    override fun getItemCount() = tasks.size

    override fun getItemViewType(position: Int) : Int {
        val taskCard = tasks[position]
        return when (taskCard.taskType) {
            // A null taskData counts as not completed. For example, an ACTIVE card with taskData
            // null gets VIEWTYPE_ACTIVE_TASK, and one with taskCompleted true gets
            // VIEWTYPE_COMPLETED.
            HomeTaskListStates.TaskType.ACTIVE -> when (taskCard.taskData?.taskCompleted ?: false) {
                true -> VIEWTYPE_COMPLETED
                false -> VIEWTYPE_ACTIVE_TASK
            }
            HomeTaskListStates.TaskType.FUTURE -> VIEWTYPE_FUTURE_TASK
            HomeTaskListStates.TaskType.HEADER -> VIEWTYPE_HEADER
        }
    }

    /**
     * Update the tasks and notify the adapter that the dataSet has changed.
     */
    fun setTasks(tasks: List<HomeTaskListStates.TaskCard>) {
        this.tasks = tasks
        // No diffing is done, so every visible row is rebound even when only one card changed.
        notifyDataSetChanged()
    }

}
