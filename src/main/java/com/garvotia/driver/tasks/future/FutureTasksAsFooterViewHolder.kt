/*
 * Hosts a nested RecyclerView of future tasks inside one row of an outer list. It wires its own
 * adapter and layout manager at construction, and setData then hands new lists to that adapter.
 */
package com.garvotia.driver.tasks.future

import android.content.Context
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.garvotia.driver.R
import com.garvotia.driver.tasks.future.model.FutureTaskListItem
import java.lang.ref.WeakReference

class FutureTasksAsFooterViewHolder(
        context: Context,
        clickListener: FutureTasksRecyclerAdapter.Listener,
        itemView: View
) : RecyclerView.ViewHolder(itemView) {

    private val clickListenerRef = WeakReference(clickListener)

    /**
     * If itemView lacks R.id.future_list, the non-null declared type makes construction throw.
     */
    private val recyclerView: RecyclerView = itemView.findViewById(R.id.future_list)
    private val recyclerViewAdapter: FutureTasksRecyclerAdapter

    init {
        // Here get() returns the listener just passed in, because the constructor parameter still
        // references it.
        recyclerViewAdapter = FutureTasksRecyclerAdapter(clickListenerRef.get())
        recyclerView.adapter = recyclerViewAdapter
        recyclerView.layoutManager = NoScrollLinearLayoutManager(context)
    }

    fun setData(list: List<FutureTaskListItem>) {
        recyclerViewAdapter.setData(list)
    }
}
