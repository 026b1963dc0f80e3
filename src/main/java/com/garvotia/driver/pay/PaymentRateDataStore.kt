/*
 * Keeps the driver's payment rate, the time it was last saved and a flag saying whether a rate
 * change should be shown, all in one Preferences DataStore. Each of the three read flows maps the
 * same data stream to one value, and an IOException on read becomes empty preferences, so readers
 * get the defaults. The suspend setters write through edit. The clock-in setter compares the
 * incoming rate with the stored one before saving it. Callback overloads wrap these in cancelable
 * jobs and deliver results on the main thread.
 */
package com.garvotia.driver.pay

import android.content.Context
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.booleanPreferencesKey
import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.core.emptyPreferences
import androidx.datastore.preferences.core.longPreferencesKey
import androidx.datastore.preferences.core.stringPreferencesKey
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.garvotia.common.util.Cancelable
import com.garvotia.common.util.DataStoreUtil
import com.garvotia.common.util.JavaCoroutineHelper
import com.garvotia.driver.helpers.ExcludeFromJacocoGeneratedReport
import com.garvotia.driver.pay.model.v2.PaymentRate
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.firstOrNull
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.withContext
import org.joda.time.DateTimeUtils
import java.io.IOException

private const val PAY_RATE_DATA_STORE = "pay_rate_info_data_store"
private const val PAY_RATE_PREFERENCES_FILE = "pay_rate_info_prefs"

@ExcludeFromJacocoGeneratedReport
class PaymentRateDataStore(val context: Context) {

    companion object {
        /**
         * The delegate sits in the companion, so every instance of this class reads and writes
         * through the same DataStore property.
         */
        private val Context.dataStore: DataStore<Preferences>
                by DataStoreUtil.dataStoreWithSharedPreferencesMigrationAndCorruptionHandler(
                    PAY_RATE_DATA_STORE,
                    { PAY_RATE_PREFERENCES_FILE }
                )
    }

    object PreferencesKeys {
        val PAY_RATE = stringPreferencesKey("payRate")
        val PAY_RATE_LAST_UPDATED = longPreferencesKey("payRateLastUpdated")
        val SHOW_UPDATE = booleanPreferencesKey("payRateShowUpdate")
    }

    val paymentRateFlow: Flow<PaymentRate?> = context.dataStore.data
        .catch {  exception ->
            if (exception is IOException) {
                // Only read failures are swallowed, so a broken file reads as defaults while any
                // other exception still fails the collector.
                emit(emptyPreferences())
            } else {
                throw exception
            }
        }
        .map { preferences ->
            val jsonString = preferences[PreferencesKeys.PAY_RATE] ?: ""
            // A TypeToken keeps the nullable generic type that Gson needs at runtime.
            val type = object : TypeToken<PaymentRate?>() {}.type
            Gson().fromJson(jsonString, type)
        }

    /**
     * Reads 0L until the first call to setPaymentRate stores a timestamp.
     */
    val paymentRateLastUpdatedFlow: Flow<Long> = context.dataStore.data
        .catch {  exception ->
            if (exception is IOException) {
                emit(emptyPreferences())
            } else {
                throw exception
            }
        }
        .map { preferences ->
            preferences[PreferencesKeys.PAY_RATE_LAST_UPDATED] ?: 0L
        }

    val showUpdatedFlow: Flow<Boolean> = context.dataStore.data
        .catch {  exception ->
            if (exception is IOException) {
                emit(emptyPreferences())
            } else {
                throw exception
            }
        }
        .map { preferences ->
        preferences[PreferencesKeys.SHOW_UPDATE] ?: false
    }

    /**
     * The JSON and the timestamp go in one edit, so readers never see a new rate paired with an
     * old time. DateTimeUtils is Joda's clock, which tests can fix.
     */
    suspend fun setPaymentRate(paymentRate: PaymentRate) {
        context.dataStore.edit { settings ->
            val gson = Gson()
            val json: String = gson.toJson(paymentRate)
            settings[PreferencesKeys.PAY_RATE] = json
            settings[PreferencesKeys.PAY_RATE_LAST_UPDATED] = DateTimeUtils.currentTimeMillis()
        }
    }

    suspend fun setPaymentRateFromClockIn(clockInPaymentRate: PaymentRate) {
        // Compares with PaymentRate equals against the stored value. A null stored rate differs
        // from any rate, so the first clock-in always raises the flag. The flag is written in its
        // own edit, before the rate.
        if (clockInPaymentRate != paymentRateFlow.first()) {
            setShowUpdate(true)
        }
        setPaymentRate(clockInPaymentRate)
    }

    suspend fun setShowUpdate(showUpdate: Boolean) {
        context.dataStore.edit { settings ->
            settings[PreferencesKeys.SHOW_UPDATE] = showUpdate
        }
    }

    /**
     * The callback runs on Main only after the write has finished.
     */
    fun setPaymentRate(paymentRate: PaymentRate, callback: (Unit) -> Unit): Cancelable {
        return JavaCoroutineHelper.launchCancelableJob {
            setPaymentRate(paymentRate)
            withContext(Dispatchers.Main) { callback(Unit) }
        }
    }

    fun setShowUpdate(showUpdate: Boolean, callback: (Unit) -> Unit): Cancelable {
        return JavaCoroutineHelper.launchCancelableJob {
            setShowUpdate(showUpdate)
            withContext(Dispatchers.Main) { callback(Unit) }
        }
    }

    fun setPaymentRateFromClockIn(paymentRate: PaymentRate, callback: (Unit) -> Unit): Cancelable {
        return JavaCoroutineHelper.launchCancelableJob {
            setPaymentRateFromClockIn(paymentRate)
            withContext(Dispatchers.Main) { callback(Unit) }
        }
    }

    fun getLastUpdateTime(callback: (Long) -> Unit): Cancelable {
        return JavaCoroutineHelper.launchCancelableJob {
            val value = paymentRateLastUpdatedFlow.firstOrNull() ?: 0L
            withContext(Dispatchers.Main) { callback(value) }
        }
    }

    fun getPaymentRate(callback: (PaymentRate?) -> Unit): Cancelable {
        return JavaCoroutineHelper.launchCancelableJob {
            val value = paymentRateFlow.firstOrNull()
            withContext(Dispatchers.Main) { callback(value) }
        }
    }

    fun getShowUpdate(callback: (Boolean?) -> Unit): Cancelable {
        return JavaCoroutineHelper.launchCancelableJob {
            val value  = showUpdatedFlow.firstOrNull() ?: false
            withContext(Dispatchers.Main) { callback(value) }
        }
    }

    /**
     * Collection lasts until the returned job is cancelled. DataStore emits on any key change, so
     * writing the rate also re-sends the current flag value, and the callback can receive the same
     * value more than once.
     */
    fun registerShowUpdateListener(callback: (Boolean?) -> Unit): Cancelable {
        return JavaCoroutineHelper.launchCancelableJob {
            showUpdatedFlow.collect {
                withContext(Dispatchers.Main) { callback(it) }
            }
        }
    }
}
