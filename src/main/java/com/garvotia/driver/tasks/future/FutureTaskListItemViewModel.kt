/*
 * Turns one FutureTaskListItem into display values for a list row: a time sentence, an icon
 * resource, and name and address strings. Each value is chosen by whether the task is a pickup and
 * by its SGO, catering and large-order flags. timeText and iconId are computed once during
 * construction, while the get functions read data on every call.
 */
package com.garvotia.driver.tasks.future

import android.content.res.Resources
import androidx.databinding.BaseObservable
import com.garvotia.driver.R
import com.garvotia.driver.helpers.FormatHelper
import com.garvotia.driver.helpers.TimeHelper
import com.garvotia.driver.tasks.future.model.FutureTaskListItem
import org.joda.time.DateTime

class FutureTaskListItemViewModel(val resources: Resources, val data: FutureTaskListItem) : BaseObservable() {
    /**
     * Initializers run in declaration order after the constructor vals are set, so data and
     * resources are ready here, and both values stay fixed for this object's life.
     */
    val timeText: String = createTimeText()
    val iconId: Int = selectIconId()

    private fun createTimeText(): String {
        var text: String
        val textRes = if (data.isPickup()) R.string.future_pickup_time else R.string.future_dropoff_time

        val time: DateTime = if (data.isPickup()) DateTime(data.pickupTime) else DateTime(data.dropoffTime)
        val dayString = TimeHelper.getDayString(time, resources.getString(R.string.today_lower), resources.getString(R.string.tomorrow_lower))
        val timeOfDay = TimeHelper.formatDateTime(time)

        text = resources.getString(textRes, dayString, timeOfDay)

        return text
    }

    private fun selectIconId(): Int {
        // For pickups, catering takes precedence over large order, so a pickup with both flags
        // true gets the catering icon; dropoffs ignore both flags.
        return if (data.isPickup()) {
            if (data.isCatering) {
                R.drawable.icn_pickup_catering_task_inactive
            } else if (data.isLargeOrder) {
                R.drawable.icn_pickup_large_task_inactive
            } else {
                R.drawable.icn_pickup_task_inactive
            }
        } else {
            R.drawable.icn_dropoff_task_inactive
        }
    }

    fun getAddressText(): String {
        val addressBuilder = StringBuilder()
        // Only SGO dropoffs that are not catering get the diner-name prefix, giving "name,
        // address1, city"; every other item gets "address1, city".
        if (data.isSGO && !data.isPickup() && !data.isCatering) {
            addressBuilder.append(FormatHelper.getDinerDisplayName(data.dropOffName))
            addressBuilder.append(", ")
        }

        addressBuilder.append(data.address1)
                .append(", ")
                .append(data.city)

        return addressBuilder.toString()
    }

    fun getIsCatering(): Boolean {
        return data.isCatering
    }

    fun getIsLargeOrder(): Boolean {
        return data.isLargeOrder
    }

    fun getName(): String {
        if (data.isPickup())
            return data.name
        // Unlike getAddressText, this SGO branch ignores catering, and a null companyName yields
        // an empty string.
        if (data.isSGO)
            return data.companyName ?: ""
        else
            return FormatHelper.getDinerDisplayName(data.name)
    }

    fun getShowContainsMultipleMeals(): Boolean {
        return data.isSGO && data.isPickup() && !data.isCatering
    }
}
