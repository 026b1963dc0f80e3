/*
 * Maps interface types to concrete classes: code asking for CourierIdProvider, for example,
 * receives the InMemoryDriverRepository instance. Each @Binds method is only a declaration, so
 * Dagger reuses whatever binding the parameter type has, including its scope, and creates no extra
 * object.
 */
package com.garvotia.driver.di.module

import com.garvotia.api.interceptor.AppCheckInterceptor
import com.garvotia.common.indirectAccess.CourierIdProvider
import com.garvotia.data.memory.InMemoryDriverRepository
import com.garvotia.driver.analytics.ContentfulAnalyticsHelper
import com.garvotia.driver.toggle.config.ContentfulSyncInterval
import com.garvotia.driver.toggle.config.HeatMapConfig
import com.garvotia.driver.toggle.featureV2.DeviceAttestation
import com.garvotia.services.domain.contentful.ContentfulContentSyncService
import com.garvotia.services.domain.mapdata.HeatMapDataService

import dagger.Binds
import dagger.Module

@Module
abstract class IndirectAccessModule {

    @Binds
    abstract fun provideCourierIdProvider(provider: InMemoryDriverRepository) : CourierIdProvider

    @Binds
    abstract fun provideAttestationToggle(toggle: DeviceAttestation): AppCheckInterceptor.AttestationToggle

    @Binds
    abstract fun provideHeatMapDataServiceConfig(config: HeatMapConfig): HeatMapDataService.IConfig

    @Binds
    abstract fun provideSyncAnalytics(helper: ContentfulAnalyticsHelper): ContentfulContentSyncService.SyncAnalytics

    @Binds
    abstract fun provideSyncInterval(syncInterval: ContentfulSyncInterval): ContentfulContentSyncService.SyncInterval
}
