package com.garvotia.data.repos.joins

import android.database.Cursor
import android.net.Uri
import com.garvotia.data.provider.ProviderContract.Offers

data class OffersByType(val current: Int, val future: Int, val unacceptedCatering: Int, val unAcceptedOffers: Int) {

    /**
     * Only current and future offers count here. For example, current 2 and future 3 gives 5.
     */
    val totalCount: Int
        get() {
            return current + future
        }

    val hasOnlyFutureOffers: Boolean
        get() {
            return totalCount > 0 && totalCount == this.future
        }

    val hasUnacceptedOffers: Boolean
        get() {
            return unAcceptedOffers > 0
        }

    val hasOnlyAutoAcceptedOffers: Boolean
        get() {
            return totalCount > 0 && !hasUnacceptedOffers
        }

    val onlyUnacceptedCatering: Boolean
        get() {
            // Also true when there are no offers and no unaccepted catering.
            return unacceptedCatering == totalCount
        }

    /**
     * The counts ride as path segments below OFFER_COUNT_URI, which the count observers watch with
     * descendants and read back through fromUri.
     */
    fun toOfferCountUri(): Uri = Offers.OFFER_COUNT_URI.buildUpon()
            .appendPath(current.toString())
            .appendPath(future.toString())
            .appendPath(unacceptedCatering.toString())
            .appendPath(unAcceptedOffers.toString())
            .build()

    companion object {
        /**
         * A uri without the four counts, such as OFFER_COUNT_URI itself, reads as no offers.
         */
        @JvmStatic
        fun fromUri(uri: Uri): OffersByType {
            val counts = uri.pathSegments.drop(1).mapNotNull { it.toIntOrNull() }
            return if (counts.size == 4) OffersByType(counts[0], counts[1], counts[2], counts[3]) else OffersByType(0, 0, 0, 0)
        }

        /**
         * Reads the provider's offer count route (current, future, catering). Accepted offers are
         * reaped from the offers table into the backlog, so every offer counted there is unaccepted.
         */
        fun fromCursor(cursor: Cursor): OffersByType {
            val current = cursor.getInt(cursor.getColumnIndexOrThrow("current"))
            val future = cursor.getInt(cursor.getColumnIndexOrThrow("future"))
            return OffersByType(current, future, cursor.getInt(cursor.getColumnIndexOrThrow("catering")), current + future)
        }
    }
}
