/*
 * Persists one driver card as a JSON string and keeps a separate Long timestamp for its activation
 * status. Every read of driverCard parses the JSON again through Gson, so each access returns a
 * new object. Writes use apply, which updates memory at once and commits to disk in the
 * background. Listener registration is passed straight through, so observers such as the settings
 * view model see every write to these keys.
 */
package com.garvotia.driver.settings.drivercard

import android.content.SharedPreferences
import com.google.gson.Gson
import com.garvotia.driver.model.CardState
import com.garvotia.driver.model.DriverCard
import com.newrelic.agent.android.instrumentation.GsonInstrumentation
import com.newrelic.agent.android.instrumentation.Instrumented

/**
 * Wrapper around the shared preferences hidden behind the [DriverCard]
 */
@Instrumented
class DriverCardSharedPreferences(private val sharedPreferences: SharedPreferences) {

    fun clear() {
        // Removes both keys, and registered listeners are notified for the card key.
        sharedPreferences
            .edit()
            .remove(KEY_DRIVER_CARD)
            .remove("last_driver_card_activation_status_updated_time")
            .apply()
    }

    val driverCard: DriverCard?
        get() {
            // A missing key yields null. Changing the returned card does not alter storage until
            // setDriverCard is called.
            val json = sharedPreferences.getString(KEY_DRIVER_CARD, null)
            return if (json != null) {
                GsonInstrumentation.fromJson(Gson(), json, DriverCard::class.java)
            } else null
        }

    fun persistDeactivatedDriverCard() {
        val card = driverCard
        if (card != null) {
            // Marks the stored card SUSPENDED and writes it back. The timestamp is reset to 0, the
            // same as its default, even when no card is stored.
            card.cardState = CardState.SUSPENDED
            setDriverCard(card)
        }
        setLastDriverCardActivationStatusUpdatedTime(0L)
    }

    fun setDriverCard(card: DriverCard?) {
        if (card != null) {
            sharedPreferences.edit().putString(KEY_DRIVER_CARD, card.toJson()).apply()
        } else {
            // Writing a null string removes the key, so the getter returns null afterwards.
            sharedPreferences.edit().putString(KEY_DRIVER_CARD, null).apply()
        }
    }

    fun registerOnSharedPreferenceChangeListener(listener: SharedPreferences.OnSharedPreferenceChangeListener) {
        sharedPreferences.registerOnSharedPreferenceChangeListener(listener)
    }

    fun unregisterOnSharedPreferenceChangeListener(listener: SharedPreferences.OnSharedPreferenceChangeListener) {
        sharedPreferences.unregisterOnSharedPreferenceChangeListener(listener)
    }

    fun getLastDriverCardActivationStatusUpdatedTime(): Long {
        // Returns 0 when the value was never set, or after clear or persistDeactivatedDriverCard.
        return sharedPreferences.getLong("last_driver_card_activation_status_updated_time", 0L)
    }

    fun setLastDriverCardActivationStatusUpdatedTime(updatedTime: Long) {
        sharedPreferences.edit().putLong("last_driver_card_activation_status_updated_time", updatedTime).apply()
    }

    fun isDriverCardActivated(): Boolean {
        val card = driverCard
        // Only ACTIVE counts as activated. A missing card gives false.
        return card != null && card.cardState == CardState.ACTIVE
    }

    companion object {
        const val KEY_DRIVER_CARD = "driver_card"
    }
}
