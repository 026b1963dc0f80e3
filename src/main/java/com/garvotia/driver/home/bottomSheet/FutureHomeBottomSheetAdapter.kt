/*
 * Lists deliveries as cards that show a pickup day and a pickup time. Each card forwards clicks to
 * a weakly held FutureTaskClickListener. setData replaces the whole list and redraws every row.
 * Each view holder reads the adapter's current list by position during bind. It converts the
 * delivery's preferred pickup timestamp to a DateTime and formats it with the two formatting
 * methods.
 */
package com.garvotia.driver.home.bottomSheet

import android.content.res.Resources
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.garvotia.common.util.TimeConverter
import com.garvotia.data.entities.Delivery
import com.garvotia.driver.R
import com.garvotia.driver.databinding.ListItemFutureHomeBottomSheetBinding
import com.garvotia.driver.helpers.TimeHelper
import java.lang.ref.WeakReference
import org.joda.time.DateTime
import org.joda.time.LocalDate

class FutureHomeBottomSheetAdapter : RecyclerView.Adapter<FutureHomeBottomSheetAdapter.FutureHomeBottomSheetViewHolder>() {

    private var data: List<Delivery> = listOf()
    /**
     * Held weakly, so the adapter does not keep the listener alive; once it is collected, or if
     * none was set, clicks do nothing.
     */
    private var futureTaskClickListener: WeakReference<FutureTaskClickListener>? = null

    override fun onBindViewHolder(holder: FutureHomeBottomSheetViewHolder, position: Int) {
        holder.bind(position)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): FutureHomeBottomSheetViewHolder {
        val binding = ListItemFutureHomeBottomSheetBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return FutureHomeBottomSheetViewHolder(binding, parent.context.resources)
    }

    override fun getItemCount() = data.size

    fun setData(futureTasks: List<Delivery>) {
        // Stores the caller's list reference as is; the item count and bind both read from it.
        data = futureTasks
        notifyDataSetChanged()
    }

    fun setFutureTaskClickListener(listener: FutureTaskClickListener) {
        this.futureTaskClickListener = WeakReference(listener)
    }

    /**
     * Uses the today or tomorrow string when the date's local day matches the device's current day
     * or the next one, and otherwise the Joda day-of-week name. Month and day are appended without
     * padding, so a Friday two days ahead on March 7 gives "Friday, 3/7".
     */
    fun formatPickupDay(date: DateTime, resources: Resources): String {
        val pickupDay = when (date.toLocalDate()) {
            LocalDate.now() -> resources.getString(R.string.today)

            LocalDate.now().plusDays(1) -> resources.getString(R.string.tomorrow)

            else -> date.dayOfWeek().asText
        } + ", ${date.monthOfYear}/${date.dayOfMonth}"

        return pickupDay
    }

    fun formatPickupTime(date: DateTime): String {
        // The " pickup" suffix is fixed English text and is not a resource string.
        return "${TimeHelper.formatDateTime(date)} pickup"
    }

    /**
     * Inner so that bind can read the adapter's data list and listener directly.
     */
    inner class FutureHomeBottomSheetViewHolder(
        private val binding: ListItemFutureHomeBottomSheetBinding,
        private val resources: Resources
    ) : RecyclerView.ViewHolder(binding.root) {

        fun bind(position: Int) {
            val delivery = data[position]
            // The timestamp is mapped to a date string and parsed with Joda's ISO parser; a string
            // it cannot parse throws IllegalArgumentException during bind.
            val pickupTime = DateTime.parse(TimeConverter.mapTimestampToLongDate(delivery.times.preferredPickupTime))
            val pickupDate = formatPickupDay(pickupTime, resources)
            val pickupTimeText = formatPickupTime(pickupTime)

            binding.pickupDate.text = pickupDate
            binding.pickupTime.text = pickupTimeText

            // The lambda captures this row's delivery, so a click reports the ids bound most
            // recently.
            binding.taskCard.setOnClickListener {
                futureTaskClickListener?.get()?.onFutureTaskClicked(delivery.id, delivery.offerId)
            }
        }
    }

    interface FutureTaskClickListener {
        fun onFutureTaskClicked(deliveryId: String, offerId: String)
    }
}
