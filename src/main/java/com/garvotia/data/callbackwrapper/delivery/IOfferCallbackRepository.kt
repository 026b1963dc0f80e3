/*
 * Defines callback-style observation of current offers, plus unregister to detach the
 * ContentObserver.
 */
package com.garvotia.data.callbackwrapper.delivery

import android.database.ContentObserver
import com.garvotia.data.callbackwrapper.IRepositoryCallback
import com.garvotia.data.entities.Offer
import com.garvotia.data.repos.base.EntitiesObserver
import com.garvotia.data.repos.base.ObservedEntities

interface IOfferCallbackRepository {

    fun observeCurrentOffers(observer: EntitiesObserver<Offer>, callback: IRepositoryCallback<ObservedEntities<Offer>>)

    fun unregister(observer: ContentObserver)
}
