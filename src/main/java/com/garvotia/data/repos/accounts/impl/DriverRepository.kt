/*
 * Singleton store for the one Driver row, configured with the Drivers provider contract, where
 * each method writes a few columns through update. setAvailability and incrementPatches start a
 * new thread and return before the write finishes, and they are serialised by locking on the
 * DriverRepository object. The other setters write on the caller's thread without that lock.
 */
package com.garvotia.data.repos.accounts.impl

import android.content.ContentValues
import android.content.Context

import com.garvotia.data.entities.Driver
import com.garvotia.data.provider.ProviderContract
import com.garvotia.data.repos.accounts.IDriverRepository
import com.garvotia.data.repos.base.impl.SingleRowRepository

import kotlin.concurrent.thread

object DriverRepository : SingleRowRepository<Driver>(
        ProviderContract.Drivers,
        Driver.Companion
), IDriverRepository {
    override fun setAvailability(context: Context, isClockedIn: Boolean) {
        thread {
            synchronized(DriverRepository) {
                val cv = ContentValues()
                cv.put("clocked_in", if (isClockedIn) 1 else 0)
                // Clocking in also zeroes location_patches and stamps clock_in_time with the
                // current epoch millis, while clocking out writes only clocked_in.
                if (isClockedIn) {
                    // Reset the current day's patches in-app on clock-in.
                    cv.put("location_patches", 0)

                    cv.put("clock_in_time", System.currentTimeMillis())
                }
                DriverRepository.update(context, cv)
            }
        }
    }

    override fun updateAvailabilityState(context: Context, isClockedIn: Boolean, inProgress: Boolean) {
        val cv = ContentValues()
        // Both flags go into one ContentValues, so they are written together in a single update
        // call.
        cv.put("clocked_in", isClockedIn)
        cv.put("clock_in_toggle_in_progress", inProgress)
        update(context, cv)
    }

    override fun setAvailabilityToggleInProgress(context: Context, inProgress: Boolean) {
        val cv = ContentValues()
        cv.put("clock_in_toggle_in_progress", inProgress)
        update(context, cv)
    }

    override fun updateNextClockInTimestamp(context: Context, time: Long) {
        val cv = ContentValues()
        cv.put("next_clock_in_timestamp", time)
        update(context, cv)
    }

    override fun updateMaxDropoffDistance(context: Context, maxDropoffDistance: Double?) {
        val cv = ContentValues()
        cv.put("max_dropoff_distance", maxDropoffDistance)
        update(context, cv)
    }

    override fun incrementPatches(context: Context) {
        thread {
            // Holding the lock across fetch and update keeps this read-modify-write whole against
            // other blocks locked on this object, so two queued increments starting from 3 give 5,
            // not 4.
            synchronized(DriverRepository) {
                val driver = fetch(context)
                // When there is no driver row, nothing is written.
                if (driver != null) {
                    val newPatchesCount = driver.locationPatches + 1

                    val cv = ContentValues()
                    cv.put("location_patches", newPatchesCount)

                    update(context, cv)
                }
            }
        }
    }
}
