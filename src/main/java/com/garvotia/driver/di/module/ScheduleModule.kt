/*
 * Generates dagger.android injectors for the scheduling home fragment and ScheduleDirector,
 * installed in the Hilt activity component, so each can be member-injected through an
 * AndroidInjector.
 */
package com.garvotia.driver.di.module

import com.garvotia.driver.scheduling.v2.ScheduleDirector
import com.garvotia.driver.scheduling.v2.home.SchedulingHomeFragment
import dagger.Module
import dagger.android.ContributesAndroidInjector
import dagger.hilt.InstallIn
import dagger.hilt.android.components.ActivityComponent

/**
 * Module for Scheduling section that handles DI
 */
@Module
@InstallIn(ActivityComponent::class)
internal abstract class ScheduleModule {
    @ContributesAndroidInjector
    abstract fun bindSchedulingHomeFragment(): SchedulingHomeFragment
    @ContributesAndroidInjector
    abstract fun bindScheduleDirector(): ScheduleDirector
}
