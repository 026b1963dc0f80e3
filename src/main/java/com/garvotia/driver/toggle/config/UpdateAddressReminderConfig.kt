/*
 * Decides whether an address last updated at a given epoch-millisecond time is old enough to need
 * a reminder. The age limit in days comes from metadata, and a process-wide flag can switch the
 * check off. shouldVerify calls getReminderThreshold for each decision.
 */
package com.garvotia.driver.toggle.config

import com.garvotia.data.repos.toggles.IToggleRepository
import org.joda.time.DateTime
import org.joda.time.DateTimeZone

@ConfigAnnotation(name = "update_address_reminder_threshold")
class UpdateAddressReminderConfig(repository: IToggleRepository) : Config(
    repository
) {
    companion object {
        private const val DEFAULT_UPDATE_ADDRESS_REMINDER_THRESHOLD = 183
        private const val DISABLE_UPDATE_ADDRESS_REMINDER = -1

        /**
         * Global to every instance; while true, the threshold is -1 and shouldVerify returns
         * false.
         */
        @JvmStatic
        var disableUpdateAddressReminder: Boolean = false
    }

    private fun getReminderThreshold(): Int {

        // Toggle metadata can only supply a threshold if its text parses as an integer, for
        // example "30"; if parsing fails, 183 is used.
        val threshold = getMetaDataValue("threshold", "invalid")

        return when {
            disableUpdateAddressReminder -> DISABLE_UPDATE_ADDRESS_REMINDER
            else -> try {
                threshold.toInt()
            } catch (e: Exception) {
                DEFAULT_UPDATE_ADDRESS_REMINDER_THRESHOLD
            }
        }
    }

    fun shouldVerify(lastUpdatedDate: Long): Boolean {
        // Any negative threshold, from the flag or from metadata, disables the check.
        if (getReminderThreshold() < 0) return false

        val updatedDate = DateTime(lastUpdatedDate, DateTimeZone.UTC)
        // isBefore compares instants, so the UTC and default zones do not matter; with a threshold
        // of 183, an update 200 days ago returns true.
        return updatedDate.isBefore(DateTime.now().minusDays(getReminderThreshold()))
    }
}
