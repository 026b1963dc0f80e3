/*
 * Shows future tasks in a RecyclerView. Each row is bound to a FutureTaskListItemViewModel, and
 * row taps go to a listener that is held only weakly. Once that listener has been collected, taps
 * do nothing. setData replaces the whole list and redraws it unless the new list matches the old
 * one. Rows marked isSGO also show a tooltip when their multiple-meals text or icon is tapped. All
 * those rows share one tooltip field, so only the latest tooltip stays open.
 */
package com.garvotia.driver.tasks.future

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.garvotia.driver.R
import com.garvotia.driver.databinding.FutureTaskListItemBinding
import com.garvotia.driver.tasks.future.model.FutureTaskListItem
import com.garvotia.localbookbook.GHTooltipV2
import java.lang.ref.WeakReference

class FutureTasksRecyclerAdapter(listener: Listener?) :
        RecyclerView.Adapter<FutureTaskViewHolder>() {
    interface Listener {
        fun onFutureItemClick(deliveryId: String, isPickup: Boolean)
    }

    private val listenerRef: WeakReference<Listener> = WeakReference(listener)
    private val futureTaskList: ArrayList<FutureTaskListItem> = ArrayList<FutureTaskListItem>()
    private var layoutInflater: LayoutInflater? = null
    private var ghTooltip: GHTooltipV2? = null

    override fun getItemCount(): Int = futureTaskList.size

    fun setData(list: List<FutureTaskListItem>) {
        // Matching uses equals, checks only the size and that each new item is present, and
        // ignores order. For example, current [a, b] and new [b, a] match, so the old order stays
        // on screen.
        if (list.size == futureTaskList.size && futureTaskList.containsAll(list)) {
            // Nothing new to add
            return
        } else {
            futureTaskList.clear()
            futureTaskList.addAll(list)
            notifyDataSetChanged()
        }
    }

    override fun onBindViewHolder(holder: FutureTaskViewHolder, position: Int) {
        val futureTaskListItem = futureTaskList[position]
        val viewModel = FutureTaskListItemViewModel(
            holder.binding.root.resources,
            futureTaskListItem
        )
        holder.apply {
            binding.viewModel = viewModel
        }
        // The delivery id comes from the item captured at bind time. isPickup is read from the
        // list when the tap happens, using the position captured at bind time.
        holder.binding.root.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View) {
                val listener = listenerRef.get()
                listener?.onFutureItemClick(
                    futureTaskListItem.deliveryId,
                    futureTaskList[position].isPickup()
                )
            }
        })
        // Only isSGO rows get the tooltip handlers, on both the text and the icon.
        if (futureTaskListItem.isSGO) {
            holder.binding.containsMultipleMeals.setOnClickListener(
                OnContainsMultipleMealsClicked(
                    this,
                    holder
                )
            )
            holder.binding.containsMultipleMealsIcon.setOnClickListener(
                OnContainsMultipleMealsClicked(
                    this,
                    holder
                )
            )
        }
    }

    /**
     * The inflater is created from the first parent's context and reused for every later view
     * holder.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): FutureTaskViewHolder {
        if (layoutInflater == null) {
            layoutInflater = LayoutInflater.from(parent.context)
        }
        val binding: FutureTaskListItemBinding = DataBindingUtil.inflate(
            layoutInflater!!,
            R.layout.future_task_list_item,
            parent,
            false
        )
        return FutureTaskViewHolder(binding)
    }

    class OnContainsMultipleMealsClicked(
        val adapter: FutureTasksRecyclerAdapter,
        val holder: FutureTaskViewHolder
    ) :
        View.OnClickListener {
        /**
         * Dismisses the previous tooltip before building the new one. Either tap target anchors
         * the tooltip to the icon.
         */
        override fun onClick(view: View) {
            adapter.ghTooltip?.dismiss()
            adapter.ghTooltip =
                GHTooltipV2.Builder(
                    view.context,
                    view.context.getString(R.string.multiple_meals_tooltip),
                    holder.binding.containsMultipleMealsIcon
                ).size(
                    GHTooltipV2.TooltipSize.NORMAL
                ).build()
                    .show()
        }

    }
}
