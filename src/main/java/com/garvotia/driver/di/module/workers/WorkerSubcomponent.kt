/*
 * Dagger subcomponent created per worker request; its builder binds WorkerParameters so providers
 * can inject them, then workers() returns the WorkerKey-keyed map.
 */
package com.garvotia.driver.di.module.workers

import androidx.work.ListenableWorker
import androidx.work.WorkerParameters
import dagger.BindsInstance
import dagger.Subcomponent
import javax.inject.Provider

@Subcomponent
interface WorkerSubcomponent {

    fun workers(): Map<Class<out ListenableWorker>, @JvmSuppressWildcards Provider<*>>

    @Subcomponent.Builder
    interface Builder {
        @BindsInstance
        fun workerParameters(param: WorkerParameters): Builder

        fun build(): WorkerSubcomponent
    }

}
