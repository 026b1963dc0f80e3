/*
 * Exposes feature toggles and configs as injectable types, so classes receive them through their
 * constructors. Each method returns a property of Toggles or Configs, typed as the matching
 * feature type. None of these providers is scoped, so Dagger calls the method on every injection
 * and returns whatever that property holds at that moment. The InMemoryAvailableSlotStore and
 * InMemoryPnpTypeStore supplied here are what RepositoryModule reads to choose between in-memory
 * and database repositories.
 */
package com.garvotia.driver.di.module

import com.garvotia.driver.toggle.configV2.AccountDeletion
import com.garvotia.driver.toggle.featureV2.AutomatedDelivery
import com.garvotia.driver.toggle.featureV2.CashoutRefresh
import com.garvotia.driver.toggle.featureV2.CourierRating
import com.garvotia.driver.toggle.featureV2.DeviceAttestation
import com.garvotia.driver.toggle.featureV2.DisablePasswordValidation
import com.garvotia.driver.toggle.featureV2.DisbursementFilter
import com.garvotia.driver.toggle.featureV2.EarningsBreakdown
import com.garvotia.driver.toggle.featureV2.EarningsDashboard
import com.garvotia.driver.toggle.featureV2.EnableEarningsChartDateRangeSelect
import com.garvotia.driver.toggle.featureV2.EnablePowerSaveModeWarning
import com.garvotia.driver.toggle.featureV2.HideItemInfo
import com.garvotia.driver.toggle.featureV2.HomeScreenDailyEarnings
import com.garvotia.driver.toggle.featureV2.InMemoryAvailableSlotStore
import com.garvotia.driver.toggle.featureV2.InMemoryPnpTypeStore
import com.garvotia.driver.toggle.featureV2.Alvotia
import com.garvotia.driver.toggle.featureV2.LanguageSupport
import com.garvotia.driver.toggle.featureV2.MissionsRedesign
import com.garvotia.driver.toggle.featureV2.OfferNotificationSettings
import com.garvotia.driver.toggle.featureV2.PersonalInfoUiUpdates
import com.garvotia.driver.toggle.featureV2.PinUpdateWithPhone
import com.garvotia.driver.toggle.featureV2.ReapStreakBackend
import com.garvotia.driver.toggle.featureV2.ReplaceCallsWithChatV2
import com.garvotia.driver.toggle.featureV2.SchedulingV2
import com.garvotia.toggles.Configs
import com.garvotia.toggles.Toggles
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

@Module
@InstallIn(SingletonComponent::class)
internal class ToggleModule {
    /**
     * AccountDeletion and Alvotia are read from Configs, while the others come from Toggles.
     */
    @Provides
    fun provideAccountDeletionConfig(): AccountDeletion = Configs.AccountDeletionConfig

    /**
     * Each return type is the feature type, so Toggles.AutomatedDeliveryToggle must be assignable
     * to AutomatedDelivery. A mismatch fails at compile time rather than at injection.
     */
    @Provides
    fun provideAutomatedDeliveryToggle(): AutomatedDelivery = Toggles.AutomatedDeliveryToggle

    /**
     * The singleton IAvailableSlotRepository binding reads this value once, so changing the toggle
     * after that first injection does not switch repositories. Classes that inject
     * InMemoryAvailableSlotStore directly still get a new call to this method each time.
     */
    @Provides
    fun provideAvailableSlotStoreToggle(): InMemoryAvailableSlotStore = Toggles.InMemoryAvailableSlotStoreToggle


    @Provides
    fun provideCourierRatingToggle(): CourierRating = Toggles.CourierRatingToggle

    @Provides
    fun provideDeviceAttestationToggle(): DeviceAttestation = Toggles.DeviceAttestationToggle

    @Provides
    fun provideDisablePasswordValidationToggle(): DisablePasswordValidation = Toggles.DisablePasswordValidationToggle

    @Provides
    fun provideDisbursementFilterToggle(): DisbursementFilter = Toggles.DisbursementFilterToggle

    @Provides
    fun provideEarningsBreakdownToggle(): EarningsBreakdown = Toggles.EarningsBreakdownToggle

    @Provides
    fun provideEarningsDashboardToggle(): EarningsDashboard = Toggles.EarningsDashboardToggle

    @Provides
    fun provideEnablePowerSaveModeWarningToggle(): EnablePowerSaveModeWarning = Toggles.EnablePowerSaveModeWarningToggle

    @Provides
    fun provideHideItemInfo(): HideItemInfo = Toggles.HideItemInfoToggle

    @Provides
    fun provideHomeScreenDailyEarningsToggle(): HomeScreenDailyEarnings = Toggles.HomeScreenDailyEarningsToggle

    /**
     * This is likewise consumed by the singleton IPnpOrderTypeRepository binding, whose choice is
     * fixed at its first injection.
     */
    @Provides
    fun provideInMemoryPnpTypeStoreToggle(): InMemoryPnpTypeStore = Toggles.InMemoryPnpTypeStoreToggle

    /**
     * The method name says Toggle, but the value comes from Configs.AlvotiaConfig.
     */
    @Provides
    fun provideAlvotiaToggle(): Alvotia = Configs.AlvotiaConfig

    @Provides
    fun provideLanguageSupportToggle(): LanguageSupport = Toggles.LanguageSupportToggle

    @Provides
    fun provideOfferNotificationSettingsToggle(): OfferNotificationSettings = Toggles.OfferNotificationSettingsToggle

    @Provides
    fun providePersonalInfoUiUpdatesToggle(): PersonalInfoUiUpdates = Toggles.PersonalInfoUiUpdatesToggle

    @Provides
    fun providePinUpdateWithPhoneToggle(): PinUpdateWithPhone = Toggles.PinUpdateWithPhoneToggle

    @Provides
    fun provideReplaceCallsWithChatV2Toggle(): ReplaceCallsWithChatV2 = Toggles.ReplaceCallsWithChatV2Toggle

    @Provides
    fun provideSchedulingV2Toggle(): SchedulingV2 = Toggles.SchedulingV2Toggle

    /**
     * The providesX methods work the same way as the provideX ones. Dagger uses only the
     * annotations and the return type, so the method name prefix has no effect on the binding.
     */
    @Provides
    fun providesCashoutRefreshToggle(): CashoutRefresh = Toggles.CashoutRefreshToggle

    @Provides
    fun providesEnableEarningsChartDateRangeSelect(): EnableEarningsChartDateRangeSelect = Toggles.EnableEarningsChartDateRangeSelectToggle

    @Provides
    fun providesMissionsRedesign(): MissionsRedesign = Toggles.MissionsRedesignToggle

    /**
     * Adding a toggle means adding one more method like this. Two unqualified methods returning
     * the same type would cause a duplicate binding error in Dagger.
     */
    @Provides
    fun providesReapStreakBackendToggle(): ReapStreakBackend = Toggles.ReapStreakBackendToggle

}
