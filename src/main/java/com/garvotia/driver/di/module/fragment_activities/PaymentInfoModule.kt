/*
 * Generates a Dagger Android subcomponent for each earnings, pay, bonus, cashout and subsidy
 * screen, seventeen in all, so each fragment or bottom sheet can be member-injected. The module
 * and its methods are internal, which limits their use to the same Kotlin module while Dagger
 * still processes them at compile time. The abstract methods are only declarations for code
 * generation and carry no runtime logic. To add a screen, add another annotated abstract method
 * that returns its type.
 */
package com.garvotia.driver.di.module.fragment_activities

import com.garvotia.driver.pay.EarningsHomeFragment
import com.garvotia.driver.pay.version3.cashout.view.CashoutMethodSelectorFragment
import com.garvotia.driver.pay.version3.cashout.view.CashoutRequestV2Fragment
import com.garvotia.driver.pay.version3.view.BonusCardV2Fragment
import com.garvotia.driver.pay.version3.view.BonusDetailV2Fragment
import com.garvotia.driver.pay.version3.view.BonusListFragment
import com.garvotia.driver.pay.version3.view.EarningsBreakdownFragment
import com.garvotia.driver.pay.version3.view.EngagedTimeCardFragment
import com.garvotia.driver.pay.version3.view.HealthSubsidyFragment
import com.garvotia.driver.pay.version3.view.HealthcareSubsidyCardFragment
import com.garvotia.driver.pay.version3.view.PayAndOrderDetailsFragment
import com.garvotia.driver.pay.version3.view.PayDetailV2Fragment
import com.garvotia.driver.pay.version3.view.PaySummaryFragment
import com.garvotia.driver.pay.version4.EarningsActivityFragment
import com.garvotia.driver.pay.version4.EarningsSummaryFragment
import com.garvotia.driver.pay.version4.categoryFilter.view.EarningsTypeFilterBottomSheet
import com.garvotia.driver.pay.version4.dateFilter.view.EarningsDateFilterBottomSheet
import dagger.Module
import dagger.android.ContributesAndroidInjector

@Module
internal abstract class PaymentInfoModule {

    @ContributesAndroidInjector
    internal abstract fun bindEarningsHomeFragment(): EarningsHomeFragment

    @ContributesAndroidInjector
    internal abstract fun bindEarningsSummaryFragment(): EarningsSummaryFragment

    @ContributesAndroidInjector
    internal abstract fun bindEarningsActivityFragment(): EarningsActivityFragment

    /**
     * Although the method is named for a general filter sheet, it declares the injector for the
     * date filter sheet. Dagger keys the injector by return type, so only that type decides what
     * gets injected.
     */
    @ContributesAndroidInjector
    internal abstract fun bindEarningsFilterBottomSheet(): EarningsDateFilterBottomSheet

    /**
     * The category filter sheet is a separate type, so it needs its own injector next to the date
     * filter one.
     */
    @ContributesAndroidInjector
    internal abstract fun bindEarningsTypeFilterBottomSheet(): EarningsTypeFilterBottomSheet

    @ContributesAndroidInjector
    internal abstract fun bindCashoutMethodSelectorFragment(): CashoutMethodSelectorFragment

    @ContributesAndroidInjector
    internal abstract fun bindCashoutRequestV2Fragment(): CashoutRequestV2Fragment

    @ContributesAndroidInjector
    internal abstract fun bindEarningsBreakdownFragment(): EarningsBreakdownFragment

    @ContributesAndroidInjector
    internal abstract fun bindPayAndOrderDetailsFragment(): PayAndOrderDetailsFragment

    @ContributesAndroidInjector
    internal abstract fun bindPayDetailV2Fragment(): PayDetailV2Fragment

    @ContributesAndroidInjector
    internal abstract fun bindBonusCardV2Fragment(): BonusCardV2Fragment

    @ContributesAndroidInjector
    internal abstract fun bindBonusDetailV2Fragment(): BonusDetailV2Fragment

    @ContributesAndroidInjector
    internal abstract fun bindPaySummaryFragment(): PaySummaryFragment

    /**
     * HealthSubsidyFragment and HealthcareSubsidyCardFragment are distinct types, so each needs
     * its own entry here.
     */
    @ContributesAndroidInjector
    internal abstract fun bindHealthSubsidyFragment(): HealthSubsidyFragment

    @ContributesAndroidInjector
    internal abstract fun bindEngagedTimeCardFragment(): EngagedTimeCardFragment

    @ContributesAndroidInjector
    internal abstract fun bindHealthcareSubsidyCardFragment(): HealthcareSubsidyCardFragment

    @ContributesAndroidInjector
    internal abstract fun bindBonusListFragment(): BonusListFragment
}
