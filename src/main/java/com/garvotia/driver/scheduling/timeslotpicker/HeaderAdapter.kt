/*
 * Builds one header cell per business day, showing the weekday, a short date and a label with the
 * hours selected. Each slot whose isSessionSelected is true counts as half an hour. The holder
 * remembers its bound position, so updateHours can refresh only the hours label from the same data
 * after the selection changes, without a full rebind.
 */
package com.garvotia.driver.scheduling.timeslotpicker

import android.content.res.Resources
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.garvotia.driver.R
import com.garvotia.driver.databinding.WidgetTimeslotPickerHeaderCellBinding
import com.garvotia.driver.scheduling.timeslotpicker.model.BusinessDay
import com.garvotia.driver.scheduling.timeslotpicker.model.HeaderViewModel
import java.lang.ref.WeakReference
import org.joda.time.LocalDate

internal class HeaderAdapter(_resources: Resources, private val colWidth: Int) : RecyclerView.Adapter<HeaderAdapter.Holder>() {

    /**
     * Held weakly. bind and updateHours both use !! on it, so they throw if the Resources object
     * has been collected.
     */
    val resourcesRef = WeakReference(_resources)
    private var data: List<BusinessDay> = emptyList()

    inner class Holder(private val binding: WidgetTimeslotPickerHeaderCellBinding) : RecyclerView.ViewHolder(binding.root) {

        // Set by bind, and used by updateHours to find the same day again.
        private var boundPosition = 0

        fun bind(position: Int) {
            boundPosition = position
            val businessDay = data[position]
            // The day's date comes from its first slot's start time, so a day with no slots throws
            // NoSuchElementException here.
            val date = LocalDate(businessDay.slots.first().startTime)
            val selectedSessions = businessDay.slots.filter { it.isSessionSelected }
            // Three selected slots give 3 × 0.5 = 1.5 hours.
            val selectedHours = selectedSessions.size * 0.5
            binding.model = HeaderViewModel(
                date.toString("EEE"),
                date.toString("MMM d"),
                formatHoursLabel(resourcesRef.get()!!, selectedHours)
            )
        }

        // bind must have run first, because the current model is copied with !!. Only the hours
        // field changes, so the weekday and date stay as they were.
        fun updateHours() {
            binding.model = binding.model!!.copy(
                hours = formatHoursLabel(
                    resourcesRef.get()!!,
                    data[boundPosition].slots.filter { it.isSessionSelected }.size * 0.5
                )
            )
        }
    }

    override fun onBindViewHolder(holder: Holder, position: Int) {
        holder.bind(position)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): Holder {
        val binding =
            WidgetTimeslotPickerHeaderCellBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        binding.root.layoutParams = ViewGroup.LayoutParams(colWidth, ViewGroup.LayoutParams.WRAP_CONTENT)
        return Holder(binding)
    }

    /**
     * Drops ".0" from the number's text, so 2.0 shows as "2" and 1.5 stays "1.5". Exactly 1.0
     * picks the singular string and every other value picks the plural string, zero included.
     */
    fun formatHoursLabel(resources: Resources, selectedHours: Double): String {
        val formatted = selectedHours.toString().replace(".0", "")
        return if (selectedHours == 1.0) {
            resources.getString(R.string.preferred_scheduling_hour_label, formatted)
        } else {
            resources.getString(R.string.preferred_scheduling_hours_label, formatted)
        }
    }

    override fun getItemCount(): Int = data.size

    fun setData(data: List<BusinessDay>) {
        this.data = data
        notifyDataSetChanged()
    }
}
