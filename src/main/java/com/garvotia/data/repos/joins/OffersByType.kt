package com.garvotia.data.repos.joins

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
}
