/*
 * Registers, for each listed fragment class, a Dagger Android subcomponent that can field-inject
 * that fragment. These are mostly account, driver card, personal info, cashout and debug screens,
 * plus a few from the pay and settings packages. Dagger generates one subcomponent and one
 * AndroidInjector.Factory per method and adds that factory to a map keyed by the returned class,
 * and the fragment's injection call looks up that map at run time. App code never calls these
 * methods, and Dagger ignores their names; only the return types count. The module takes effect
 * only once a component includes it alongside Dagger's Android injection module.
 */
package com.garvotia.driver.di.module

import com.garvotia.driver.neon.account.delete.view.LogoutFragment
import com.garvotia.driver.neon.account.driverCard.activateCard.view.ActivateCardFragment
import com.garvotia.driver.neon.account.driverCard.chooseCard.view.DriverCardChooseCardFragment
import com.garvotia.driver.neon.account.driverCard.getANewCard.view.GetANewCardFragment
import com.garvotia.driver.neon.account.driverCard.newCardRequested.view.NewCardRequestedFragment
import com.garvotia.driver.neon.account.driverCard.noPhysicalCardNeeded.view.NoPhysicalCardNeededFragment
import com.garvotia.driver.neon.account.driverCard.settings.view.DriverCardSettingsFragment
import com.garvotia.driver.neon.account.driverCard.shippingStatus.view.ShippingStatusFragment
import com.garvotia.driver.neon.account.driverCard.verifyAddress.view.VerifyAddressFragment
import com.garvotia.driver.neon.account.personalinfo.editaddress.view.EditHomeAddressFragment
import com.garvotia.driver.neon.account.personalinfo.editphone.view.EditPhoneNumberFragment
import com.garvotia.driver.neon.account.personalinfo.editphone.view.VerifyPhoneUpdateCodeFragment
import com.garvotia.driver.neon.account.personalinfo.editphoto.view.EditPhotoFragment
import com.garvotia.driver.neon.account.personalinfo.view.ChosenNameFragment
import com.garvotia.driver.neon.account.personalinfo.view.PersonalInfoFragment
import com.garvotia.driver.neon.account.personalinfov2.chosenName.view.ChosenNameFragmentV2
import com.garvotia.driver.neon.account.personalinfov2.editAddress.EditAddressFragment
import com.garvotia.driver.neon.account.personalinfov2.editphone.EditPhoneNumberFragmentV2
import com.garvotia.driver.neon.account.personalinfov2.verifyPhone.view.VerifyPhoneNumberFragment
import com.garvotia.driver.neon.account.screens.account.view.AccountFragment
import com.garvotia.driver.neon.account.screens.appinfo.view.AppInfoFragment
import com.garvotia.driver.neon.account.screens.appreview.AppReviewFragment
import com.garvotia.driver.neon.account.screens.appsettings.view.AppSettingsFragment
import com.garvotia.driver.neon.account.screens.biometrics.BiometricsModeSettingsFragment
import com.garvotia.driver.neon.account.screens.cashout.views.CashoutAddDebitCardFragment
import com.garvotia.driver.neon.account.screens.cashout.views.CashoutCreateAccountFragment
import com.garvotia.driver.neon.account.screens.cashout.views.CashoutOptionsFragment
import com.garvotia.driver.neon.account.screens.darkMode.DarkModeSettingsFragment
import com.garvotia.driver.neon.account.screens.debug.DebugFragment
import com.garvotia.driver.neon.account.screens.debug.LabeledProgressBarFragment
import com.garvotia.driver.neon.account.screens.debug.UtilityBannerTestFragment
import com.garvotia.driver.neon.account.screens.debug.cancelDelivery.CancelDeliveryFragment
import com.garvotia.driver.neon.account.screens.debug.featureToggleDetails.FeatureToggleDetailFragment
import com.garvotia.driver.neon.account.screens.debug.featureToggleV2.FeatureToggleV2Fragment
import com.garvotia.driver.neon.account.screens.debug.featuretoggle.FeatureTogglesFragment
import com.garvotia.driver.neon.account.screens.debug.listtestfragment.ListTestFragment
import com.garvotia.driver.neon.account.screens.debug.localResponseOverride.LocalResponseOverrideFragment
import com.garvotia.driver.neon.account.screens.debug.regionConfig.RegionConfigFragment
import com.garvotia.driver.neon.account.screens.debug.resetCourierDocs.ResetCourierDocsFragment
import com.garvotia.driver.neon.account.screens.debug.snp.SNPDebugSubFragment
import com.garvotia.driver.neon.account.screens.debug.testOfferV2.view.TestOfferV2Fragment
import com.garvotia.driver.neon.account.screens.debug.testoffer.view.TestOfferFragment
import com.garvotia.driver.neon.account.screens.deliverypreferences.DeliveryPreferencesFragment
import com.garvotia.driver.neon.account.screens.editbankaccount.view.EditBankInfoFragment
import com.garvotia.driver.neon.account.screens.extraPerks.view.ExtraPerksFragment
import com.garvotia.driver.neon.account.screens.help.HelpFragment
import com.garvotia.driver.neon.account.screens.languageTranslation.TranslationPreferencesFragment
import com.garvotia.driver.neon.account.screens.navigationPreference.NavigationPreferencesFragment
import com.garvotia.driver.neon.account.screens.pushsettings.view.PushSettingsFragment
import com.garvotia.driver.pay.version3.view.NonDeliveryDetailFragment
import com.garvotia.driver.pay.version3.view.PayDeliveryDetailFragment
import com.garvotia.driver.settings.gasBuddy.GasBuddyOfferFragment
import com.garvotia.driver.settings.turboTax.TurbotaxInviteFragment
import dagger.Module
import dagger.android.ContributesAndroidInjector

/**
 * Abstract because every member is an abstract binding declaration, so Dagger never instantiates
 * it. Each generated subcomponent is a child of the including component, so a fragment here can
 * receive any binding that component exposes. None of the annotations pass extra modules or
 * scopes.
 */
@Module
abstract class AccountModule {
    /**
     * A fragment listed here must not also be contributed by another module in the same component,
     * or the duplicate map key fails at compile time. Injection still happens only when the
     * fragment makes the Dagger Android injection call, usually in onAttach.
     */
    @ContributesAndroidInjector
    abstract fun bindAccountFragment(): AccountFragment

    @ContributesAndroidInjector
    abstract fun bindAppInfoFragment(): AppInfoFragment

    @ContributesAndroidInjector
    abstract fun bindAppSettingsFragment(): AppSettingsFragment

    @ContributesAndroidInjector
    abstract fun bindBiometricsModeSettingsFragment(): BiometricsModeSettingsFragment

    @ContributesAndroidInjector
    abstract fun bindExtraPerksFragment(): ExtraPerksFragment

    /**
     * The three cashout fragments each get their own subcomponent, so nothing scoped to one of
     * them is shared with another; anything they share must come from the parent component.
     */
    @ContributesAndroidInjector
    abstract fun bindCashoutAddDebitCardFragment(): CashoutAddDebitCardFragment

    @ContributesAndroidInjector
    abstract fun bindCashoutCreateAccountFragment(): CashoutCreateAccountFragment

    @ContributesAndroidInjector
    abstract fun bindCashoutOptionsFragment(): CashoutOptionsFragment

    @ContributesAndroidInjector
    abstract fun bindCancelDeliveryFragment(): CancelDeliveryFragment

    @ContributesAndroidInjector
    abstract fun bindDeliveryPreferencesFragment(): DeliveryPreferencesFragment

    /**
     * ListTestFragment through DebugFragment, like CancelDeliveryFragment above, come from the
     * debug package but are contributed with no build-type condition. Their injected dependencies
     * must therefore be bound in every component that includes this module.
     */
    @ContributesAndroidInjector
    abstract fun bindListTestFragment(): ListTestFragment

    @ContributesAndroidInjector
    abstract fun bindLabeledProgressBarTestFragment(): LabeledProgressBarFragment

    @ContributesAndroidInjector
    abstract fun bindUtilityBannerTestFragment(): UtilityBannerTestFragment

    @ContributesAndroidInjector
    abstract fun bindDebugFragment(): DebugFragment

    @ContributesAndroidInjector
    abstract fun bindAppReviewFragment(): AppReviewFragment

    /**
     * The driverCard package's fragments are registered one per method, down to
     * NoPhysicalCardNeededFragment. A new screen in that package needs its own method here, or its
     * injection call fails at run time because no injector factory is bound for its class.
     */
    @ContributesAndroidInjector
    abstract fun bindDriverCardGetANewCard(): GetANewCardFragment

    @ContributesAndroidInjector
    abstract fun bindDriverCardNewCardRequested(): NewCardRequestedFragment

    @ContributesAndroidInjector
    abstract fun bindDriverCardActivation(): ActivateCardFragment

    @ContributesAndroidInjector
    abstract fun bindDriverCardSettings(): DriverCardSettingsFragment

    @ContributesAndroidInjector
    abstract fun bindDriverCardChooseCardFragment(): DriverCardChooseCardFragment

    /**
     * The V2 suffix exists only in the method name: Dagger keys this binding on
     * VerifyAddressFragment, and the next one on ShippingStatusFragment, so renaming a method
     * changes nothing at run time.
     */
    @ContributesAndroidInjector
    abstract fun bindDriverCardVerifyAddressFragmentV2(): VerifyAddressFragment

    @ContributesAndroidInjector
    abstract fun bindDriverCardShippingStatusFragmentV2(): ShippingStatusFragment

    @ContributesAndroidInjector
    abstract fun bindNoPhysicalCardNeededFragment(): NoPhysicalCardNeededFragment

    /**
     * ChosenNameFragment and ChosenNameFragmentV2 are separate classes with separate keys, so both
     * can be injected. Removing one binding while its fragment can still be shown makes that
     * fragment's injection call throw.
     */
    @ContributesAndroidInjector
    abstract fun bindChosenNameFragment(): ChosenNameFragment

    @ContributesAndroidInjector
    abstract fun bindChosenNameFragmentV2(): ChosenNameFragmentV2

    @ContributesAndroidInjector
    abstract fun bindDarkModeSettingsFragment(): DarkModeSettingsFragment

    @ContributesAndroidInjector
    abstract fun bindEditHomeAddressFragment(): EditHomeAddressFragment

    @ContributesAndroidInjector
    abstract fun bindEditPhotoFragment(): EditPhotoFragment

    @ContributesAndroidInjector
    abstract fun bindEditBankInfoFragment(): EditBankInfoFragment

    @ContributesAndroidInjector
    abstract fun bindHelpFragment(): HelpFragment

    @ContributesAndroidInjector
    abstract fun bindEditPhoneNumberFragment(): EditPhoneNumberFragment

    @ContributesAndroidInjector
    abstract fun bindEditPhoneNumberFragmentV2(): EditPhoneNumberFragmentV2

    @ContributesAndroidInjector
    abstract fun bindVerifyPhoneNumberFragment(): VerifyPhoneNumberFragment

    /**
     * EditAddressFragment from personalinfov2 and EditHomeAddressFragment from personalinfo are
     * distinct keys, so both coexist without a duplicate binding error.
     */
    @ContributesAndroidInjector
    abstract fun bindEditAddressFragment(): EditAddressFragment

    @ContributesAndroidInjector
    abstract fun bindVerifyPhoneUpdateCodeFragment(): VerifyPhoneUpdateCodeFragment

    @ContributesAndroidInjector
    abstract fun bindPersonalInfoFragment(): PersonalInfoFragment

    @ContributesAndroidInjector
    abstract fun bindPushSettingsFragment(): PushSettingsFragment

    @ContributesAndroidInjector
    abstract fun bindNavigationPreferencesFragment(): NavigationPreferencesFragment

    @ContributesAndroidInjector
    abstract fun bindLogoutFragment(): LogoutFragment

    @ContributesAndroidInjector
    abstract fun bindFeatureToggleDetailFragment(): FeatureToggleDetailFragment

    @ContributesAndroidInjector
    abstract fun bindFeatureTogglesFragment(): FeatureTogglesFragment

    @ContributesAndroidInjector
    abstract fun bindFeatureTogglesFragmentV2(): FeatureToggleV2Fragment

    @ContributesAndroidInjector
    abstract fun bindTestOfferFragment(): TestOfferFragment

    @ContributesAndroidInjector
    abstract fun bindTestOfferV2Fragment(): TestOfferV2Fragment

    /**
     * PayDeliveryDetailFragment and NonDeliveryDetailFragment belong to the pay package but are
     * contributed here, so any component that drops this module also loses injection for those two
     * screens.
     */
    @ContributesAndroidInjector
    abstract fun bindPayDeliveryDetailFragment(): PayDeliveryDetailFragment

    @ContributesAndroidInjector
    abstract fun bindNonDeliveryDetailFragment(): NonDeliveryDetailFragment

    /**
     * These four debug-package screens follow the same rule as the debug entries above: their
     * dependencies must be satisfiable in every build that uses this module.
     */
    @ContributesAndroidInjector
    abstract fun bindLocalResponseOverrideFragment(): LocalResponseOverrideFragment

    @ContributesAndroidInjector
    abstract fun bindRegionConfigFragment(): RegionConfigFragment

    @ContributesAndroidInjector
    abstract fun bindResetCourierDocsFragment(): ResetCourierDocsFragment

    @ContributesAndroidInjector
    abstract fun bindSNPDebugSubFragment(): SNPDebugSubFragment

    /**
     * The two offer fragments from the settings package likewise get their injectors only from
     * this module.
     */
    @ContributesAndroidInjector
    abstract fun bindGasBuddyOfferFragment(): GasBuddyOfferFragment

    @ContributesAndroidInjector
    abstract fun bindTurboTaxInviteFragment(): TurbotaxInviteFragment

    /**
     * A new account screen goes in as one more abstract method of the same form, with no body and
     * no parameters, as the annotation requires.
     */
    @ContributesAndroidInjector
    abstract fun bindTranslationPreferencesFragment(): TranslationPreferencesFragment
}
