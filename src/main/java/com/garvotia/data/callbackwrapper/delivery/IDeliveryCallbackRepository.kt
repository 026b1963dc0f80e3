/*
 * Defines callback-style access to delivery tasks. Fetch methods deliver a list of tasks, and
 * observe methods register an observer and hand back either the observed entities or a
 * ContentObserver.
 */
package com.garvotia.data.callbackwrapper.delivery

import android.database.ContentObserver
import com.garvotia.data.callbackwrapper.IBaseRepositoryCallback
import com.garvotia.data.callbackwrapper.IRepositoryCallback
import com.garvotia.data.entities.Backlog
import com.garvotia.data.entities.Delivery
import com.garvotia.data.repos.base.EntitiesObserver
import com.garvotia.data.repos.base.NonEntityObserver
import com.garvotia.data.repos.base.ObservedEntities

interface IDeliveryCallbackRepository {

    fun observeActiveTasks(observer: EntitiesObserver<Backlog>, callback: IRepositoryCallback<ObservedEntities<Backlog>>)

    fun fetchActiveTasks(callback: IBaseRepositoryCallback<Backlog>)

    fun observeFutureTasks(observer: EntitiesObserver<Delivery>, callback: IRepositoryCallback<ObservedEntities<Delivery>>)

    fun fetchActiveTasksForDelivery(guid: String, callback: IRepositoryCallback<List<Backlog>>)

    fun observeActiveTasksById(id: String, observer: NonEntityObserver<List<Backlog>>, callback: IRepositoryCallback<ContentObserver>)

    /**
     * Takes a ContentObserver that an observe call handed back, which stops its updates.
     */
    fun unregister(observer: ContentObserver)
}
