/*
 * Stores sets of delivery id strings, one set per workflow stage plus bundled deliveries and
 * completion-rate data, in a single Preferences DataStore kept in the companion object. Each set
 * has a Flow that reads its key from the shared `data` stream, turning an IOException into empty
 * preferences and a missing key into an empty set. Writers run inside `edit`, so each
 * read-modify-write is applied as one update. "add" methods union ids into the stored set,
 * `removeBundledDeliveries` subtracts them, and "set" methods replace the whole set. Only the
 * got-order and pickup setters catch write failures, and they report them through
 * `degradedPerformanceUtil`.
 */
package com.garvotia.driver.preferences

import android.content.Context
import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.core.emptyPreferences
import androidx.datastore.preferences.core.stringSetPreferencesKey
import com.garvotia.common.exceptions.SetOfferPickupException
import com.garvotia.common.exceptions.logging.DegradedPerformanceUtil
import com.garvotia.common.util.DataStoreUtil
import java.io.IOException
import kotlin.coroutines.cancellation.CancellationException
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.map

/**
 * Holds no state of its own besides its constructor arguments, so any number of instances read and
 * write the same stored sets through the companion's single DataStore delegate.
 */
class DeliveryCompletionHelperDataStore(
    val context: Context,
    val degradedPerformanceUtil: DegradedPerformanceUtil
) {
    // A read failure yields empty preferences instead of ending the flow
    val offersAcceptedForDeliveryFlow = context
        .dataStore
        .data
        .catch { exception ->
            if (exception is IOException) emit(emptyPreferences()) else throw exception
        }
        .map { preferences ->
            preferences[PreferenceKeys.OFFERS_ACCEPTED_FOR_DELIVERY] ?: setOf()
        }

    /**
     * A missing key maps to an empty set, so collectors never see null; an empty set here may mean
     * the key was never written or a read failed with IOException.
     */
    val offersAcceptedForPickupFlow = context
        .dataStore
        .data
        .catch { exception ->
            if (exception is IOException) emit(emptyPreferences()) else throw exception
        }
        .map { preferences ->
            preferences[PreferenceKeys.OFFERS_ACCEPTED_FOR_PICKUP] ?: setOf()
        }

    val offersAcceptedForGotOrderFlow = context
        .dataStore
        .data
        .catch { exception ->
            if (exception is IOException) emit(emptyPreferences()) else throw exception
        }
        .map { preferences ->
            preferences[PreferenceKeys.OFFERS_ACCEPTED_FOR_GOT_ORDER] ?: setOf()
        }

    val offersAcceptedForDropOffFlow = context
        .dataStore
        .data
        .catch { exception ->
            if (exception is IOException) emit(emptyPreferences()) else throw exception
        }
        .map { preferences ->
            preferences[PreferenceKeys.OFFERS_ACCEPTED_FOR_DROP_OFF] ?: setOf()
        }

    /**
     * `deliveryWasBundled` reads this flow, so a read failure there reports "not bundled" rather
     * than throwing.
     */
    val bundeledDeliveriesFlow = context
        .dataStore
        .data
        .catch { exception ->
            if (exception is IOException) emit(emptyPreferences()) else throw exception
        }
        .map { preferences ->
            preferences[PreferenceKeys.BUNDLED_DELIVERIES] ?: setOf()
        }

    val offersAcceptedForShoppingStartedFlow = context
        .dataStore
        .data
        .catch { exception ->
            if (exception is IOException) emit(emptyPreferences()) else throw exception
        }
        .map { preferences ->
            preferences[PreferenceKeys.OFFERS_ACCEPTED_FOR_SHOPPING_STARTED] ?: setOf()
        }

    val offersAcceptedForShoppingAddItemAnywayFlow = context
        .dataStore
        .data
        .catch { exception ->
            if (exception is IOException) emit(emptyPreferences()) else throw exception
        }
        .map { preferences ->
            preferences[PreferenceKeys.OFFERS_ACCEPTED_FOR_SHOPPING_ADD_ITEM_ANYWAY] ?: setOf()
        }

    val offersAcceptedForShoppingCompletedFlow = context
        .dataStore
        .data
        .catch { exception ->
            if (exception is IOException) emit(emptyPreferences()) else throw exception
        }
        .map { preferences ->
            preferences[PreferenceKeys.OFFERS_ACCEPTED_FOR_SHOPPING_COMPLETED] ?: setOf()
        }

    val offersAcceptedForShoppingReceiptUploadedFlow = context
        .dataStore
        .data
        .catch { exception ->
            if (exception is IOException) emit(emptyPreferences()) else throw exception
        }
        .map { preferences ->
            preferences[PreferenceKeys.OFFERS_ACCEPTED_FOR_SHOPPING_RECEIPT_UPLOADED] ?: setOf()
        }

    /**
     * The strings are stored as given; this class never parses them, and `setCompletionRateData`
     * always replaces the set whole.
     */
    val completionRateDataFlow = context
        .dataStore
        .data
        .catch { exception ->
            if (exception is IOException) emit(emptyPreferences()) else throw exception
        }
        .map { preferences ->
            preferences[PreferenceKeys.COMPLETION_RATE_DATA] ?: setOf()
        }

    /**
     * The union is computed inside `edit`, so it works from the latest stored value. Duplicates
     * collapse: stored {a,b} plus {b,c} becomes {a,b,c}. An empty argument rewrites the same set.
     */
    suspend fun addBundledDeliveries(deliveryIds: Set<String>) {
        context.dataStore.edit { preferences ->
            preferences[PreferenceKeys.BUNDLED_DELIVERIES] =
                (preferences[PreferenceKeys.BUNDLED_DELIVERIES] ?: setOf()) + deliveryIds
        }
    }

    /**
     * Appends to the stored set, unlike `setOffersAcceptedForDelivery`, which discards what was
     * there.
     */
    suspend fun addOfferAcceptedForDelivery(deliveryIds: Set<String>) {
        context.dataStore.edit { preferences ->
            preferences[PreferenceKeys.OFFERS_ACCEPTED_FOR_DELIVERY] =
                (preferences[PreferenceKeys.OFFERS_ACCEPTED_FOR_DELIVERY] ?: setOf()) + deliveryIds
        }
    }

    suspend fun addOfferAcceptedForDropOff(deliveryIds: Set<String>) {
        context.dataStore.edit { preferences ->
            preferences[PreferenceKeys.OFFERS_ACCEPTED_FOR_DROP_OFF] =
                (preferences[PreferenceKeys.OFFERS_ACCEPTED_FOR_DROP_OFF] ?: setOf()) + deliveryIds
        }
    }

    /**
     * Set overload; the single-id overload below adds one element the same way.
     */
    suspend fun addOfferAcceptedForGotOrder(deliveryIds: Set<String>) {
        context.dataStore.edit { preferences ->
            preferences[PreferenceKeys.OFFERS_ACCEPTED_FOR_GOT_ORDER] =
                (preferences[PreferenceKeys.OFFERS_ACCEPTED_FOR_GOT_ORDER] ?: setOf()) + deliveryIds
        }
    }

    /**
     * `+ deliveryId` adds one element: stored {a} plus "b" gives {a,b}, and adding "a" again
     * leaves {a}.
     */
    suspend fun addOfferAcceptedForGotOrder(deliveryId: String) {
        context.dataStore.edit { preferences ->
            preferences[PreferenceKeys.OFFERS_ACCEPTED_FOR_GOT_ORDER] =
                (preferences[PreferenceKeys.OFFERS_ACCEPTED_FOR_GOT_ORDER] ?: setOf()) + deliveryId
        }
    }

    suspend fun addOfferAcceptedForPickup(deliveryIds: Set<String>) {
        context.dataStore.edit { preferences ->
            preferences[PreferenceKeys.OFFERS_ACCEPTED_FOR_PICKUP] =
                (preferences[PreferenceKeys.OFFERS_ACCEPTED_FOR_PICKUP] ?: setOf()) + deliveryIds
        }
    }

    /**
     * Single-id append; `setOffersAcceptedForShoppingCompleted` is the matching call that replaces
     * the whole set.
     */
    suspend fun addOfferAcceptedForShoppingCompleted(deliveryId: String) {
        context.dataStore.edit { preferences ->
            preferences[PreferenceKeys.OFFERS_ACCEPTED_FOR_SHOPPING_COMPLETED] =
                (preferences[PreferenceKeys.OFFERS_ACCEPTED_FOR_SHOPPING_COMPLETED] ?: setOf()) + deliveryId
        }
    }

    suspend fun addOfferAcceptedForShoppingReceiptUploaded(deliveryId: String) {
        context.dataStore.edit { preferences ->
            preferences[PreferenceKeys.OFFERS_ACCEPTED_FOR_SHOPPING_RECEIPT_UPLOADED] =
                (preferences[PreferenceKeys.OFFERS_ACCEPTED_FOR_SHOPPING_RECEIPT_UPLOADED] ?: setOf()) + deliveryId
        }
    }

    suspend fun addOfferAcceptedForShoppingStarted(deliveryId: String) {
        context.dataStore.edit { preferences ->
            preferences[PreferenceKeys.OFFERS_ACCEPTED_FOR_SHOPPING_STARTED] =
                (preferences[PreferenceKeys.OFFERS_ACCEPTED_FOR_SHOPPING_STARTED] ?: setOf()) + deliveryId
        }
    }

    /**
     * `first()` takes the current stored set and stops collecting, giving a one-shot membership
     * check rather than a subscription.
     */
    suspend fun deliveryWasBundled(deliveryId: String): Boolean {
        return bundeledDeliveriesFlow.first().contains(deliveryId)
    }

    /**
     * Ids not present are ignored: {a,b,c} minus {b,d} gives {a,c}. Removing every id leaves an
     * empty set stored under the key; the key itself is not removed.
     */
    suspend fun removeBundledDeliveries(deliveryIds: Set<String>) {
        context.dataStore.edit { preferences ->
            preferences[PreferenceKeys.BUNDLED_DELIVERIES] =
                (preferences[PreferenceKeys.BUNDLED_DELIVERIES] ?: setOf()) - deliveryIds
        }
    }

    /**
     * Replaces the stored set; passing an empty set stores an empty set, which the flow reports
     * the same as a missing key.
     */
    suspend fun setCompletionRateData(deliveryCompletionRateData: Set<String>) {
        context.dataStore.edit { preferences ->
            preferences[PreferenceKeys.COMPLETION_RATE_DATA] = deliveryCompletionRateData
        }
    }

    /**
     * Overwrites any ids added earlier through `addOfferAcceptedForDelivery`.
     */
    suspend fun setOffersAcceptedForDelivery(deliveryIds: Set<String>) {
        context.dataStore.edit { preferences ->
            preferences[PreferenceKeys.OFFERS_ACCEPTED_FOR_DELIVERY] = deliveryIds
        }
    }

    suspend fun setOffersAcceptedForDropOff(deliveryIds: Set<String>) {
        context.dataStore.edit { preferences ->
            preferences[PreferenceKeys.OFFERS_ACCEPTED_FOR_DROP_OFF] = deliveryIds
        }
    }

    /**
     * Unlike most writers here, a failed write does not reach the caller, which gets no signal
     * that the set was not stored.
     */
    suspend fun setOffersAcceptedForGotOrder(deliveryIds: Set<String>) {
        try {
            context.dataStore.edit { preferences ->
                preferences[PreferenceKeys.OFFERS_ACCEPTED_FOR_GOT_ORDER] = deliveryIds
            }
        } catch (exception: CancellationException) {
            throw exception
        } catch (exception: Exception) {
            // The failure is wrapped in SetOfferPickupException, the same type the pickup setter
            // records, and is not rethrown.
            degradedPerformanceUtil.recordException(SetOfferPickupException(exception))
        }
    }

    /**
     * Uses the same catch order as the got-order setter: cancellation is rethrown and any other
     * failure is recorded and dropped.
     */
    suspend fun setOffersAcceptedForPickup(deliveryIds: Set<String>) {
        try {
            context.dataStore.edit { preferences ->
                preferences[PreferenceKeys.OFFERS_ACCEPTED_FOR_PICKUP] = deliveryIds
            }
        } catch (exception: CancellationException) {
            throw exception
        } catch (exception: Exception) {
            degradedPerformanceUtil.recordException(SetOfferPickupException(exception))
        }
    }

    /**
     * Each string is written as passed in. Whatever per-delivery count the parameter name refers
     * to is encoded by the caller, not here.
     */
    suspend fun setOffersAcceptedForShoppingAddItemAnyway(deliveryIdsToAddItemAnywayCountData: Set<String>) {
        context.dataStore.edit { preferences ->
            preferences[PreferenceKeys.OFFERS_ACCEPTED_FOR_SHOPPING_ADD_ITEM_ANYWAY] = deliveryIdsToAddItemAnywayCountData
        }
    }

    suspend fun setOffersAcceptedForShoppingCompleted(deliveryIds: Set<String>) {
        context.dataStore.edit { preferences ->
            preferences[PreferenceKeys.OFFERS_ACCEPTED_FOR_SHOPPING_COMPLETED] = deliveryIds
        }
    }

    suspend fun setOffersAcceptedForShoppingReceiptUploaded(deliveryIds: Set<String>) {
        context.dataStore.edit { preferences ->
            preferences[PreferenceKeys.OFFERS_ACCEPTED_FOR_SHOPPING_RECEIPT_UPLOADED] = deliveryIds
        }
    }

    suspend fun setOffersAcceptedForShoppingStarted(deliveryIds: Set<String>) {
        context.dataStore.edit { preferences ->
            preferences[PreferenceKeys.OFFERS_ACCEPTED_FOR_SHOPPING_STARTED] = deliveryIds
        }
    }

    /**
     * The string literals are the on-disk key names, and the constant names need not match them,
     * as `OFFERS_ACCEPTED_FOR_SHOPPING_ADD_ITEM_ANYWAY` shows. Changing a literal makes previously
     * stored data unreachable under the new key.
     */
    object PreferenceKeys {
        val OFFERS_ACCEPTED_FOR_DELIVERY = stringSetPreferencesKey("offers_accepted_for_delivery")
        val OFFERS_ACCEPTED_FOR_PICKUP = stringSetPreferencesKey("offers_accepted_for_pickup")
        val OFFERS_ACCEPTED_FOR_GOT_ORDER = stringSetPreferencesKey("offers_accepted_for_got_order")
        val OFFERS_ACCEPTED_FOR_DROP_OFF = stringSetPreferencesKey("offers_accepted_for_drop_off")
        val OFFERS_ACCEPTED_FOR_SHOPPING_STARTED = stringSetPreferencesKey("offers_accepted_for_shopping_started")
        val OFFERS_ACCEPTED_FOR_SHOPPING_ADD_ITEM_ANYWAY = stringSetPreferencesKey("offers_accepted_for_add_item_anyway")
        val OFFERS_ACCEPTED_FOR_SHOPPING_COMPLETED = stringSetPreferencesKey("offers_accepted_for_shopping_completed")
        val OFFERS_ACCEPTED_FOR_SHOPPING_RECEIPT_UPLOADED = stringSetPreferencesKey("offers_accepted_for_shopping_receipt_uploaded")
        val BUNDLED_DELIVERIES = stringSetPreferencesKey("bundled_deliveries")
        val COMPLETION_RATE_DATA = stringSetPreferencesKey("completion_rate_data")
    }

    companion object {
        /**
         * Declared once in the companion so every instance and call shares one delegate, and with
         * it one DataStore for this file name. The extension is private, so no code outside this
         * class can reach the store through it.
         */
        private val Context.dataStore by DataStoreUtil.dataStoreWithCorruptionHandler("delivery_completion_data_store")
    }
}
