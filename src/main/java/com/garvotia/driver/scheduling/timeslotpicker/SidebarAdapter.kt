/*
 * Renders the time labels beside the slot grid, one row per ScheduleTimeSlot. Each row is sized to
 * rowHeight so the labels line up with the selection rows. setData swaps in both the list and the
 * time zone, then rebinds every row.
 */
package com.garvotia.driver.scheduling.timeslotpicker

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.garvotia.data.entities.ScheduleTimeSlot
import com.garvotia.driver.databinding.WidgetTimeslotPickerSidebarCellBinding

import java.util.Locale

import org.joda.time.DateTimeZone
import org.joda.time.LocalTime

class SidebarAdapter(
    private val rowHeight: Int
) : RecyclerView.Adapter<SidebarAdapter.Holder>() {

    private var data: List<ScheduleTimeSlot> = emptyList()
    /**
     * Used until setData supplies the schedule's zone.
     */
    private var timeZone: DateTimeZone = DateTimeZone.getDefault()

    override fun getItemCount(): Int = data.size

    override fun onBindViewHolder(holder: Holder, position: Int) {
        holder.bind(position)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): Holder =
        Holder(
            binding = WidgetTimeslotPickerSidebarCellBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            ).also { it.root.layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, rowHeight) }
        )

    inner class Holder(
        private val binding: WidgetTimeslotPickerSidebarCellBinding
    ) : RecyclerView.ViewHolder(binding.root) {

        fun bind(position: Int) {
            // The slot's startTime is read as a local time in timeZone and then formatted, so 9:00
            // AM becomes "9am" and 9:30 PM becomes "9:30pm".
            val time = LocalTime(data[position].startTime, timeZone)
                .toString("h:mma")
                .lowercase(Locale.US)
                .replace(":00", "")
            binding.time.text = time
        }
    }

    fun setData(data: List<ScheduleTimeSlot>, timezone: DateTimeZone) {
        this.data = data
        this.timeZone = timezone
        notifyDataSetChanged()
    }
}
