/*
 * Stores schedule time slots through the ScheduleTimeSlots provider contract and reads them back
 * ordered by start time. Selection is exclusive: markTimesAsSelected first clears every selected
 * slot, then flags the slots whose start times were passed. Sync writes all slots in one
 * bulkInsert on the contract's sync URI and then notifies observers of that URI.
 */
package com.garvotia.data.repos.schedule.impl

import android.content.ContentValues
import android.content.Context
import com.garvotia.data.entities.ScheduleTimeSlot
import com.garvotia.data.provider.ProviderContract
import com.garvotia.data.repos.base.impl.BaseRepository
import com.garvotia.data.repos.schedule.IAvailableSlotRepository
import java.io.IOException

object AvailableSlotRepository :
    BaseRepository<ScheduleTimeSlot, Long>(ProviderContract.ScheduleTimeSlots, ScheduleTimeSlot), IAvailableSlotRepository {

    override fun fetchAll(context: Context): List<ScheduleTimeSlot> {
        return fetchWithArguments(context, sortOrder = "start_time ASC")
    }

    @Throws(IOException::class)
    override fun markTimesAsSelected(context: Context, vararg startTimes: Long) {
        // Mark all as not selected
        val unselectValues = ContentValues()
        unselectValues.put("is_selected", false)
        // This must run before the select step, because reversing the two updates would clear the
        // new selection.
        updateWithArgs(context, unselectValues, "is_selected = 1")

        // Mark as selected by start time list
        val selectValues = ContentValues()
        selectValues.put("is_selected", true)
        // joinToString separates with ", " by default, so start times 900 and 1800 give start_time
        // IN (900, 1800); the Long values go straight into the SQL text.
        val argsString = startTimes.joinToString()
        updateWithArgs(context, selectValues, "start_time IN (" + argsString + ")")
    }

    // ScheduleTimeSlot will bulk sync with nullable/unset fields. This overridden function drops those fields
    // when they are null so they are not written.
    override fun sync(context: Context, vararg entities: ScheduleTimeSlot): Int {
        val contentValues = entities.map {
            it.toContentValues()
                .apply {
                    listOf("business_day", "is_selected", "is_available").forEach { fieldName ->
                        if (containsKey(fieldName) && get(fieldName) == null) {
                            remove(fieldName)
                        }
                    }
                }
        }
            .toTypedArray()

        // bulkInsert gives back the number of rows the provider reports as inserted, and that
        // count is what sync returns.
        val uri = context.contentResolver.bulkInsert(contract.BASE_SYNC_URI, contentValues)
        context.contentResolver.notifyChange(contract.BASE_SYNC_URI, null)
        return uri
    }
}
