/*
 * Gives the hold time in hours for bank account updates, defaulting to 72 when the metadata is not
 * an integer.
 */
package com.garvotia.driver.toggle.config

import com.garvotia.data.repos.toggles.IToggleRepository

@ConfigAnnotation(name = "update_bank_account")
class UpdateBankAccountInfoConfig(toggleRepository: IToggleRepository) :
    Config(toggleRepository) {

    companion object {
        const val KEY_HOLD_TIME_IN_HOURS = "hold_time"
        const val DEFAULT_HOLD_TIME_IN_HOURS = 72
    }

    val holdTimeInHours: Int
        get() = try {
            val metaData = getMetaDataValue(KEY_HOLD_TIME_IN_HOURS, "$DEFAULT_HOLD_TIME_IN_HOURS")
            metaData.trim().toInt()
        } catch (ex: NumberFormatException) {
            DEFAULT_HOLD_TIME_IN_HOURS
        }

}
