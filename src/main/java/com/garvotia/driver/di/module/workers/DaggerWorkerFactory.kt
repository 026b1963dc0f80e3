/*
 * Creates WorkManager workers through Dagger. Each request binds its WorkerParameters into a new
 * WorkerSubcomponent and reads that component's class-to-provider map. A provider is picked by
 * exact class, or else by the first registered subclass. If no provider matches, the worker is
 * built by reflection.
 */
package com.garvotia.driver.di.module.workers

import android.content.Context
import androidx.work.ListenableWorker
import androidx.work.WorkerFactory
import androidx.work.WorkerParameters
import javax.inject.Provider

class DaggerWorkerFactory(
    private val workerSubcomponent: WorkerSubcomponent.Builder
) : WorkerFactory() {

    override fun createWorker(appContext: Context, workerClassName: String, workerParameters: WorkerParameters): ListenableWorker? {

        return createWorker(
            workerClassName = workerClassName,
            workers = synchronized(workerSubcomponent) {
                workerSubcomponent.workerParameters(workerParameters)
                        .build()
                        .workers()
            },
            appContext = appContext,
            workerParameters = workerParameters
        )
    }

    private fun createWorker(
        workerClassName: String,
        workers: Map<Class<out ListenableWorker>, @JvmSuppressWildcards Provider<*>>,
        appContext: Context,
        workerParameters: WorkerParameters): ListenableWorker? = try {
            val workerClazz = Class.forName(workerClassName).asSubclass(ListenableWorker::class.java)

            // Exact match first, otherwise the first registered subclass of the requested class
            val provider = workers.get(workerClazz)
                ?: workers.entries
                        .find { workerClazz.isAssignableFrom(it.key) }?.value

            if (provider == null) {
                // This needs a (Context, WorkerParameters) constructor; NoSuchMethodException is
                // not caught here.
                workerClazz.getDeclaredConstructor(Context::class.java, WorkerParameters::class.java)
                        .newInstance(appContext, workerParameters)
            } else {
                provider.get() as ListenableWorker?
            }
        } catch (e: ClassNotFoundException) {
            // Returning null lets WorkManager use its default factory.
            null
        } catch (e: ClassCastException) {
            // Thrown by asSubclass when the named class is not a ListenableWorker.
            null
        }

}
