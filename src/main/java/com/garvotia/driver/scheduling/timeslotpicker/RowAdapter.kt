/*
 * Shows one row of fixed-size slot cells backed by a list of ScheduleTimeSlot, and caps how many
 * hours may be selected. A tap and multiSelect both write isSessionSelected straight into the
 * shared data list, update the cell and notify the SelectionListener. Both then call
 * evaluateHours, which recounts the total and sets underMaxHours for the next attempt. setData
 * must come before binding, since binding indexes into data.
 */
package com.garvotia.driver.scheduling.timeslotpicker

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.Toast

import androidx.recyclerview.widget.RecyclerView

import com.garvotia.data.entities.ScheduleTimeSlot
import com.garvotia.driver.databinding.WidgetTimeslotPickerSelectionCellBinding

class RowAdapter(
    private val width: Int,
    private val height: Int,
    private val listener: SelectionListener
) : RecyclerView.Adapter<RowAdapter.Holder>() {

    /**
     * Cap in hours: at half an hour per slot, 30 hours means 60 selected slots.
     */
    private val maxHours = 30
    /**
     * evaluateHours recomputes this after each attempted change, and setData when a list is loaded. While it is false, new
     * selections are refused, but deselecting still works.
     */
    private var underMaxHours = true
    private var data: List<ScheduleTimeSlot> = emptyList()
    override fun getItemCount(): Int = data.size

    override fun onBindViewHolder(holder: Holder, position: Int) {
        holder.bind(position)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): Holder =
        Holder(
            binding = WidgetTimeslotPickerSelectionCellBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        )

    fun setData(data: List<ScheduleTimeSlot>) {
        this.data = data
        // 60 selected slots give 30.0 hours, which is not below 30, so new selections start out
        // refused; 59 slots give 29.5 hours and are allowed.
        underMaxHours = data.count { it.isSessionSelected } * .5 < maxHours
        notifyDataSetChanged()
    }

    inner class Holder(
        private val binding: WidgetTimeslotPickerSelectionCellBinding
    ) : RecyclerView.ViewHolder(binding.root) {

        private var boundPosition: Int = 0

        fun bind(position: Int) {
            boundPosition = position
            binding.root.layoutParams = ViewGroup.LayoutParams(width, height)
            binding.selector.isSelected = data[position].isSessionSelected
            // Only an isAvailable of exactly true enables the cell.
            binding.selector.isEnabled = data[position].isAvailable == true
            binding.selector.setOnClickListener { view ->
                val wasSelected = view.isSelected
                val selected = !wasSelected
                // A refused selection leaves the slot and the view untouched. It still reaches
                // evaluateHours with selected true, which shows the toast.
                if (wasSelected || underMaxHours) {
                    data[position].isSessionSelected = selected
                    view.isSelected = selected
                    listener.onSelectionChanged()
                }
                evaluateHours(binding.root.context, selected)
            }
        }

        /**
         * A null argument toggles the slot, and a value sets it. The result is the requested
         * value, whether or not it was applied.
         */
        fun multiSelect(selected: Boolean? = null): Boolean {
            // Only toggling a slot whose isAvailable is false throws; setting an explicit value on
            // it returns without changes.
            if (selected == null && data[boundPosition].isAvailable == false) {
                throw UnavailableSlotException()
            }
            val newSelectedValue = selected ?: !data[boundPosition].isSessionSelected
            // Unavailable or unchanged slots skip both the listener and evaluateHours.
            if (data[boundPosition].isAvailable == true &&
                newSelectedValue != data[boundPosition].isSessionSelected
            ) {
                if (!newSelectedValue || underMaxHours) {
                    data[boundPosition].isSessionSelected =
                        newSelectedValue
                    binding.selector.isSelected = newSelectedValue
                    listener.onSelectionChanged()
                }
                evaluateHours(binding.root.context, newSelectedValue)
                return newSelectedValue
            }
            return newSelectedValue
        }
    }

    private fun evaluateHours(context: Context, isChecked: Boolean) {
        // This checks the flag from before the recount, so the toast fires only when a selection
        // was already refused.
        if (!underMaxHours && isChecked) Toast.makeText(context, "OVER HOURS!", Toast.LENGTH_SHORT)
            .show()

        // Each selected slot counts as half an hour.
        val totalSelected = data.filter { it.isSessionSelected }
        val totalHours = totalSelected.size * .5
        val isUnderMax = totalHours < maxHours
        underMaxHours = isUnderMax
    }

    class UnavailableSlotException : RuntimeException()
    interface SelectionListener {
        fun onSelectionChanged()
    }
}
