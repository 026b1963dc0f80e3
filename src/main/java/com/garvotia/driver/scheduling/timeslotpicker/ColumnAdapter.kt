/*
 * Supplies the day columns of the time-slot picker, and each column holds its own vertical list of
 * rows built by RowAdapter from that day's slots. Every column's row list gets the same touch
 * listener, scroll listener and selection listener from the owner. Each time a column is attached
 * to the window, it jumps to the position and offset that ScrollCoordinator reports, so it lines
 * up with the columns already on screen. setData replaces the whole day list and rebinds every
 * column, and getSelectedTimeslots reads the selection straight from the slot objects in that
 * list.
 */
package com.garvotia.driver.scheduling.timeslotpicker

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.garvotia.data.entities.ScheduleTimeSlot
import com.garvotia.driver.R
import com.garvotia.driver.databinding.WidgetTimeslotPickerColumnBinding
import com.garvotia.driver.scheduling.timeslotpicker.model.BusinessDay

internal class ColumnAdapter(
    private val width: Int,
    private val height: Int,
    private val touchListener: View.OnTouchListener,
    private val scrollCoordinator: ScrollCoordinator,
    private val scrollListener: RecyclerView.OnScrollListener,
    private val selectionListener: RowAdapter.SelectionListener
) : RecyclerView.Adapter<ColumnAdapter.Holder>() {

    /**
     * Read again on every column attach, so a column takes whatever row index and pixel offset the
     * coordinator holds at that moment.
     */
    interface ScrollCoordinator {
        val scrollPosition: Int
        val scrollYOffset: Int
    }

    private var data: List<BusinessDay> = emptyList()

    override fun onBindViewHolder(holder: Holder, position: Int) {
        holder.bind(position)
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): Holder {
        val itemBinding =
            WidgetTimeslotPickerColumnBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        itemBinding.root.layoutParams = ViewGroup.LayoutParams(width, ViewGroup.LayoutParams.MATCH_PARENT)
        // Must be a LockableLinearLayoutManager, because LockableRecyclerView.lock and unlock cast
        // the layout manager to that type.
        itemBinding.rows.layoutManager = LockableLinearLayoutManager(parent.context, LinearLayoutManager.VERTICAL, false)
        itemBinding.rows.setOnTouchListener(touchListener)
        itemBinding.rows.addOnScrollListener(scrollListener)
        return Holder(itemBinding)
    }

    override fun getItemCount(): Int = data.size

    /**
     * Goes through the days in order and keeps only the slots whose isSelected is exactly true, so
     * a null value counts as unselected. For example, days with 3 and 2 slots and one selected
     * slot in each return a list of 2.
     */
    fun getSelectedTimeslots(): List<ScheduleTimeSlot> {
        val timeSlots = mutableListOf<ScheduleTimeSlot>()
        data.forEach {
            timeSlots.addAll(it.slots)
        }
        return timeSlots.filter { it.isSelected == true }.toList()
    }

    fun setData(data: List<BusinessDay>) {
        this.data = data
        notifyDataSetChanged()
    }

    inner class Holder(private val binding: WidgetTimeslotPickerColumnBinding)
            : RecyclerView.ViewHolder(binding.root) {

        fun bind(position: Int) {
            // Columns alternate in shade: position 0 is transparent, position 1 uses the alternate
            // colour, position 2 is transparent again, and so on.
            val backgroundId = if (position % 2 == 0) {
                android.R.color.transparent
            } else {
                R.color.widget_timeslot_alternate_column
            }
            (binding.root as LayoutAwareConstraintLayout).setAttachmentStateListener(object : LayoutAwareConstraintLayout.AttachmentStateListener {
                override fun onStateChanged(isAttached: Boolean) {
                    binding.rows.unlock()
                    if (isAttached) {
                        val layoutManager = binding.rows.layoutManager as LinearLayoutManager
                        layoutManager.scrollToPositionWithOffset(scrollCoordinator.scrollPosition, scrollCoordinator.scrollYOffset)
                        binding.rows.requestLayout()
                    }
                }
            })
            binding.root.setBackgroundColor(ContextCompat.getColor(itemView.context, backgroundId))
            // Each bind builds a new RowAdapter, so a recycled column shows only the slots of its
            // new day.
            binding.rows.adapter = RowAdapter(width, height, selectionListener).apply {
                setData(this@ColumnAdapter.data[position].slots)
            }
            // The tag is 1-based: the column at position 0 is tagged "v1".
            binding.rows.tag = "v${position+1}"
        }
    }
}
