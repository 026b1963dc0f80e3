package com.garvotia.driver.tasks.sgo

import android.content.SharedPreferences

/**
 * Class which manages interaction with shared preferences when getting or setting the diners checked items in Meal Checklist.
 */
class MealChecklistPreferences(
        val prefs: SharedPreferences
) {

    /**
     * Removes every key in prefs, not only those under KEY_PREFIX.
     */
    fun clear() {
        prefs.edit().clear().apply()
    }

    /**
     * A diner never saved reads as unchecked. Key example: uuid "abc" is stored as
     * "DINER_UUID_abc".
     */
    fun isDeliveryItemChecked(dinerUuid: String) = prefs.getBoolean(KEY_PREFIX + dinerUuid, false)

    fun saveDeliveryItemChecked(dinerUuid: String, checked: Boolean) {
        // apply() writes asynchronously, so the call returns before the value reaches disk.
        prefs.edit().putBoolean(KEY_PREFIX + dinerUuid, checked).apply()
    }

    companion object {

        const val KEY_PREFIX = "DINER_UUID_"
    }
}
