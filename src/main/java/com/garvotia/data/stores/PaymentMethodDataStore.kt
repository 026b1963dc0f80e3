/*
 * Persists one PaymentMethod per delivery id as a single JSON-encoded map stored under one string
 * key in a Preferences DataStore. Writes decode the current JSON, change the map and re-encode it
 * inside one DataStore edit transaction. Reads take the first value of a flow that decodes the
 * same key. A missing key reads as null, and a removal leaves an empty map in storage.
 */
package com.garvotia.data.stores

import android.content.Context
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.core.emptyPreferences
import androidx.datastore.preferences.core.stringPreferencesKey
import androidx.datastore.preferences.preferencesDataStore
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.garvotia.data.models.PaymentMethod
import java.io.IOException
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.map

class PaymentMethodDataStore(
  val context: Context
) {

  companion object {

    /**
     * Keeping the delegate in the companion gives one DataStore per process for this file name,
     * which DataStore needs because several active instances on one file fail.
     */
    private val Context.dataStore: DataStore<Preferences> by preferencesDataStore(
      name = "payment_method_store"
    )
  }

  private val paymentMethodDataFlow: Flow<HashMap<String, PaymentMethod>?> = context.dataStore.data
    .catch { exception ->
      if (exception is IOException) {
        // A read failure is treated as empty storage, so callers see no payment methods instead of
        // an exception.
        emit(emptyPreferences())
      } else {
        throw exception
      }
    }
    .map { preferences ->
      val jsonString = preferences[PreferenceKeys.PAYMENT_METHOD_DATA] ?: ""
      val type = object : TypeToken<HashMap<String, PaymentMethod>>() {}.type
      // With no stored key the input is the empty string, for which Gson returns null, so the flow
      // emits null rather than an empty map.
      Gson().fromJson<HashMap<String, PaymentMethod>>(jsonString, type)
    }

  suspend fun addPaymentMethodForDelivery(deliveryId: String, paymentMethod: PaymentMethod) {
    context.dataStore.edit { preferences ->
      val jsonData = preferences[PreferenceKeys.PAYMENT_METHOD_DATA]
      val type = object : TypeToken<HashMap<String, PaymentMethod>>() {}.type
      // A null jsonData also decodes to null, and the fallback then starts a new map.
      val existingPaymentDataForDelivery = Gson().fromJson<HashMap<String, PaymentMethod>>(jsonData, type) ?: hashMapOf()
      existingPaymentDataForDelivery[deliveryId] = paymentMethod
      preferences[PreferenceKeys.PAYMENT_METHOD_DATA] = Gson().toJson(existingPaymentDataForDelivery)
    }
  }

  suspend fun removePaymentMethodForDelivery(deliveryId: String) {
    context.dataStore.edit { preferences ->
      val jsonData = preferences[PreferenceKeys.PAYMENT_METHOD_DATA]
      val type = object : TypeToken<HashMap<String, PaymentMethod>>() {}.type
      val existingPaymentDataForDelivery = Gson().fromJson<HashMap<String, PaymentMethod>>(jsonData, type) ?: hashMapOf()
      if (existingPaymentDataForDelivery[deliveryId] != null) {
        existingPaymentDataForDelivery.remove(deliveryId)
      }
      // The map is written back even when nothing was removed, so an absent key becomes an empty
      // JSON object.
      preferences[PreferenceKeys.PAYMENT_METHOD_DATA] = Gson().toJson(existingPaymentDataForDelivery)
    }
  }

  suspend fun removeAllPaymentMethods() {
    context.dataStore.edit { preferences ->
      preferences.remove(PreferenceKeys.PAYMENT_METHOD_DATA)
    }
  }

  suspend fun getPaymentMethodForDelivery(deliveryId: String): PaymentMethod? {
    val paymentMethodData = paymentMethodDataFlow.first()
    // The safe call covers the null the flow emits when nothing is stored.
    return paymentMethodData?.get(deliveryId)
  }

  object PreferenceKeys {

    val PAYMENT_METHOD_DATA = stringPreferencesKey("payment_method_data")
  }
}
