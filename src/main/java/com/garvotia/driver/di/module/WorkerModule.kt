/*
 * Registers each background worker in a Dagger multibound map, keyed by worker class through
 * WorkerKey, with ListenableWorker values. Code that injects that map can then create a worker by
 * its class, with its dependencies supplied.
 */
package com.garvotia.driver.di.module

import androidx.work.ListenableWorker
import com.garvotia.driver.di.module.workers.WorkerKey
import com.garvotia.driver.jobscheduler.FutureTasksFetchWorker
import com.garvotia.services.worker.CashoutWidgetWorker
import com.garvotia.services.worker.ContentfulSyncWorker
import com.garvotia.services.worker.SynchronizedValuesWorker
import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import dagger.multibindings.IntoMap

@Module
@InstallIn(SingletonComponent::class)
internal abstract class WorkerModule {

    @[Binds IntoMap WorkerKey(ContentfulSyncWorker::class)]
    abstract fun bindContentfulSyncWorker(worker: ContentfulSyncWorker): ListenableWorker

    @[Binds IntoMap WorkerKey(CashoutWidgetWorker::class)]
    abstract fun bindCashoutWidgetWorker(worker: CashoutWidgetWorker): ListenableWorker

    @[Binds IntoMap WorkerKey(SynchronizedValuesWorker::class)]
    abstract fun bindSynchronizedValuesWorker(worker: SynchronizedValuesWorker): ListenableWorker

    @[Binds IntoMap WorkerKey(FutureTasksFetchWorker::class)]
    abstract fun bindFutureTasksFetchWorker(worker: FutureTasksFetchWorker): ListenableWorker
}
