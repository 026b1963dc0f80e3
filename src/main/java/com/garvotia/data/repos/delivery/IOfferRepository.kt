/*
 * Declares the Offer repository contract with String keys, adding a fetch that can be limited to
 * available offers, a read of current offers and two ways to observe them.
 */
package com.garvotia.data.repos.delivery

import android.content.Context
import android.database.ContentObserver

import com.garvotia.data.entities.Offer
import com.garvotia.data.repos.base.EntitiesObserver
import com.garvotia.data.repos.base.IBaseRepository
import com.garvotia.data.repos.base.ObservedEntities

interface IOfferRepository : IBaseRepository<Offer, String> {
    /**
     * availableOnly defaults to false.
     */
    fun fetchOffersByType(
        context: Context,
        availableOnly: Boolean = false
    ): List<Offer>

    /**
     * Returns a bare ContentObserver, while observeCurrentOffers returns ObservedEntities for the
     * same observer type.
     */
    fun observeCurrentOffersNew(context: Context, observer: EntitiesObserver<Offer>): ContentObserver
    fun observeCurrentOffers(context: Context, observer: EntitiesObserver<Offer>): ObservedEntities<Offer>
    fun fetchCurrentOffers(context: Context): List<Offer>
}
