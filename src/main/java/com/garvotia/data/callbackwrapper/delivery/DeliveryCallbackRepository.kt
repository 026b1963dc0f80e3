/*
 * Adapts a delivery repository to a callback style: each fetch or observe method launches a
 * coroutine, calls the matching deliveryRepo method with the context from contextRef, then
 * switches to Dispatchers.Main to pass the result to the callback. observeActiveTasksById delivers
 * a ContentObserver, which a caller can later hand to unregister to detach it from the content
 * resolver.
 */
package com.garvotia.data.callbackwrapper.delivery

import android.content.Context
import android.database.ContentObserver

import com.garvotia.data.callbackwrapper.BaseCallbackRepository
import com.garvotia.data.callbackwrapper.IBaseRepositoryCallback
import com.garvotia.data.callbackwrapper.IRepositoryCallback
import com.garvotia.data.entities.Backlog
import com.garvotia.data.entities.Delivery
import com.garvotia.data.repos.base.EntitiesObserver
import com.garvotia.data.repos.base.NonEntityObserver
import com.garvotia.data.repos.base.ObservedEntities
import com.garvotia.data.repos.delivery.IDeliveryRepository

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class DeliveryCallbackRepository(private val deliveryRepo: IDeliveryRepository, context: Context) : BaseCallbackRepository(context), IDeliveryCallbackRepository {

    override fun fetchActiveTasks(callback: IBaseRepositoryCallback<Backlog>) {
        launch {
            // The non-null assertion makes the coroutine throw if contextRef yields no context,
            // and the callback is then never called.
            val backlogs = deliveryRepo.fetchActiveTasks(contextRef.get()!!)
            // The callback always runs on the main dispatcher, whatever context the launched
            // coroutine uses for the repository call.
            withContext(Dispatchers.Main) {
                callback.onFetched(backlogs)
            }
        }
    }

    override fun fetchActiveTasksForDelivery(id: String, callback: IRepositoryCallback<List<Backlog>>) {
        launch {
            // The id selects one delivery, and the result comes back as a list of its active
            // backlog entries.
            val backlogs = deliveryRepo.fetchActiveTasksForDelivery(contextRef.get()!!, id)
            withContext(Dispatchers.Main) {
                callback.onFetched(backlogs)
            }
        }
    }

    override fun observeActiveTasks(observer: EntitiesObserver<Backlog>, callback: IRepositoryCallback<ObservedEntities<Backlog>>) {
        launch {
            val observedEntities = deliveryRepo.observeActiveTasks(contextRef.get()!!, observer)
            withContext(Dispatchers.Main) {
                callback.onFetched(observedEntities)
            }
        }
    }

    override fun observeActiveTasksById(deliveryId: String, observer: NonEntityObserver<List<Backlog>>, callback: IRepositoryCallback<ContentObserver>) {
        launch {
            // Nothing is registered once the context has been released
            contextRef.get()?.let {
                // The ContentObserver returned here is the handle that unregister expects.
                val observedEntities = deliveryRepo.observeActiveTasksById(contextRef.get()!!, deliveryId, observer)
                withContext(Dispatchers.Main) {
                    callback.onFetched(observedEntities)
                }
            }
        }
    }

    override fun observeFutureTasks(observer: EntitiesObserver<Delivery>, callback: IRepositoryCallback<ObservedEntities<Delivery>>) {
        launch {
            // This mirrors observeActiveTasks but observes Delivery entities instead of Backlog
            // ones.
            val observedEntities = deliveryRepo.observeFutureTasks(contextRef.get()!!, observer)
            withContext(Dispatchers.Main) {
                callback.onFetched(observedEntities)
            }
        }
    }

    override fun unregister(observer: ContentObserver) {
        // This runs synchronously on the caller's thread, and if no context is available the
        // observer stays registered.
        contextRef.get()?.contentResolver?.unregisterContentObserver(observer)
    }
}
