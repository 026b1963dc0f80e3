/*
 * Supplies the kotlinx Default, IO and Main dispatchers under separate qualifiers, so a class asks
 * for one by qualifier; all three share the CoroutineDispatcher type, and Dagger could not
 * otherwise tell them apart.
 */
package com.garvotia.driver.di.module

import com.garvotia.common.util.DefaultDispatcher
import com.garvotia.common.util.IoDispatcher
import com.garvotia.common.util.MainDispatcher
import dagger.Module
import dagger.Provides
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers

@Module
class CoroutineDispatchersModule {
    @Provides
    @DefaultDispatcher
    fun providesDefaultDispatcher(): CoroutineDispatcher = Dispatchers.Default

    @Provides
    @IoDispatcher
    fun providesIoDispatcher(): CoroutineDispatcher = Dispatchers.IO

    @Provides
    @MainDispatcher
    fun providesMainDispatcher(): CoroutineDispatcher = Dispatchers.Main
}
