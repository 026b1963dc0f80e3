/*
 * Adapts the delivery repository's offer source to callback users. Observation runs in a coroutine
 * launched in the base class's scope, and the result reaches the callback on the main thread.
 * unregister removes an observer through the content resolver of the held context.
 */
package com.garvotia.data.callbackwrapper.delivery

import android.content.Context
import android.database.ContentObserver
import com.garvotia.data.callbackwrapper.BaseCallbackRepository
import com.garvotia.data.callbackwrapper.IRepositoryCallback
import com.garvotia.data.entities.Offer
import com.garvotia.data.repos.base.EntitiesObserver
import com.garvotia.data.repos.base.ObservedEntities
import com.garvotia.data.repos.delivery.IDeliveryRepository
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class OfferCallbackRepository(
        private val deliveryRepo: IDeliveryRepository,
        context: Context
) : BaseCallbackRepository(context), IOfferCallbackRepository {

    override fun observeCurrentOffers(observer: EntitiesObserver<Offer>, callback: IRepositoryCallback<ObservedEntities<Offer>>) {
        launch {
            // contextRef must still yield a context when this coroutine runs, because of the
            // non-null assertion.
            deliveryRepo.offerRepository.observeCurrentOffers(contextRef.get()!!, observer).also { entities ->
                withContext(Dispatchers.Main) {
                    // The callback runs on Dispatchers.Main, so the receiver can touch UI
                    // directly.
                    callback.onFetched(entities)
                }
            }
        }
    }

    override fun unregister(observer: ContentObserver) {
        // Does nothing when contextRef yields null.
        contextRef.get()?.contentResolver?.unregisterContentObserver(observer)
    }
}
