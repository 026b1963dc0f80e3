/*
 * Reads the reminder interval from the reminder_interval metadata entry, passing 7 to intValue as
 * the fallback.
 */
package com.garvotia.driver.toggle.configV2

import com.garvotia.toggles.BaseConfig
import com.garvotia.toggles.extensions.intValue

abstract class DigitalCardsNotification : BaseConfig() {
    companion object {
        const val DefaultReminderInterval = 7
    }

    val reminderInterval: Int
        get() = getMetaData("reminder_interval").intValue(DefaultReminderInterval)
}
