/*
 * Registers Dagger Android injectors for the three driver incentive program fragments, the detail,
 * summary and information bottom sheet screens, each getting its own subcomponent keyed by its
 * class.
 */
package com.garvotia.driver.di.module

import com.garvotia.driver.driverincentiveprogram.view.DriverIncentiveProgramDetailFragment
import com.garvotia.driver.driverincentiveprogram.view.DriverIncentiveProgramInformationBottomSheetFragment
import com.garvotia.driver.driverincentiveprogram.view.DriverIncentiveProgramSummaryFragment
import dagger.Module
import dagger.android.ContributesAndroidInjector

@Module
abstract class DriverIncentiveProgramModule {

    @ContributesAndroidInjector
    abstract fun bindDriverIncentiveProgramDetailFragment(): DriverIncentiveProgramDetailFragment

    /**
     * The bottom sheet is keyed by its own class, so it is injected like any other fragment once
     * it makes the injection call.
     */
    @ContributesAndroidInjector
    abstract fun bindDriverIncentiveProgramInformationBottomSheetFragment(): DriverIncentiveProgramInformationBottomSheetFragment

    @ContributesAndroidInjector
    abstract fun bindDriverIncentiveProgramSummaryFragment(): DriverIncentiveProgramSummaryFragment

}
