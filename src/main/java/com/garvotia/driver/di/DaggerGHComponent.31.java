package com.garvotia.driver.di;
import com.garvotia.driver.availability.v2.AvailabilityV2Fragment_Module_ContributeInjector;
import com.garvotia.driver.di.module.AccountModule_BindAccountFragment;
import com.garvotia.driver.di.module.AccountModule_BindAppInfoFragment;
import com.garvotia.driver.di.module.AccountModule_BindAppSettingsFragment;
import com.garvotia.driver.di.module.AccountModule_BindCashoutOptionsFragment;
import com.garvotia.driver.di.module.AccountModule_BindChosenNameFragment;
import com.garvotia.driver.di.module.AccountModule_BindDriverCardActivation;
import com.garvotia.driver.di.module.AccountModule_BindDriverCardGetANewCard;
import com.garvotia.driver.di.module.AccountModule_BindDriverCardNewCardRequested;
import com.garvotia.driver.di.module.AccountModule_BindDriverCardSettings;
import com.garvotia.driver.di.module.AccountModule_BindDriverCardShippingStatusFragmentV2;
import com.garvotia.driver.di.module.AccountModule_BindDriverCardVerifyAddressFragmentV2;
import com.garvotia.driver.di.module.AccountModule_BindEditBankInfoFragment;
import com.garvotia.driver.di.module.AccountModule_BindEditPhoneNumberFragment;
import com.garvotia.driver.di.module.AccountModule_BindEditPhotoFragment;
import com.garvotia.driver.di.module.AccountModule_BindPersonalInfoFragment;
import com.garvotia.driver.di.module.AccountModule_BindPushSettingsFragment;
import com.garvotia.driver.di.module.AccountModule_BindVerifyPhoneUpdateCodeFragment;
import com.garvotia.driver.di.module.ActivitiesModule_BindHomeActivity;
import com.garvotia.driver.help.ReportDiscriminationFragment_Module_ContributeInjector;
import com.garvotia.driver.home.HomeActivity;
import com.garvotia.driver.neon.account.proofOfHealthInsurance.ProofOfHealthInsuranceFragment_Module_ContributeInjector$driver_release;
import com.garvotia.driver.neon.account.screens.preferredschedule.view.PreferredSchedulingExplanationFragment_Module_ContributeInjector;
import com.garvotia.driver.neon.account.screens.preferredschedule.view.PreferredSchedulingIntroFragment_Module_ContributeInjector;
import com.garvotia.driver.scheduling.view.AvailabilityReminderFragment_Module_ContributeInjector;
import com.garvotia.driver.tasks.alcohol.returns.view.VerifyReturnFragment_Module_ContributeInjector;
import com.garvotia.driver.tasks.orderIsMissing.OrderIsMissingFragment_Module_ContributeInjector$driver_release;
import dagger.internal.Provider;

// Generated Dagger component; the home activity subcomponent builds providers for its
// fragment subcomponent factories.
public final class DaggerGHComponent {
  /**
   * Holds one provider per fragment subcomponent factory for a HomeActivity. Each provider passes
   * this instance to the factories it builds, so the fragment subcomponents they create are tied
   * to this activity subcomponent rather than only to the root.
   */
  public static final class HomeActivitySubcomponentImpl implements ActivitiesModule_BindHomeActivity.HomeActivitySubcomponent {
    /**
     * This is the root component handed to every fragment factory built here. The providers read
     * the field when get() runs, not when they are created. Because the field is final it is
     * already set by the time any provider can be called.
     */
    private final GHComponentImpl gHComponentImpl;

    /**
     * This self-reference exists so the anonymous Provider classes in initialize3 can pass this
     * subcomponent to each factory by name. Inside those classes a bare this would mean the
     * Provider itself, not the subcomponent.
     */
    private final HomeActivitySubcomponentImpl homeActivitySubcomponentImpl = this;

    /**
     * The provider fields are not final and stay null until initialize3 assigns them. Anything
     * that reads one earlier gets null rather than a provider.
     */
    Provider<VerifyReturnFragment_Module_ContributeInjector.VerifyReturnFragmentSubcomponent.Factory> verifyReturnFragmentSubcomponentFactoryProvider;

    Provider<ProofOfHealthInsuranceFragment_Module_ContributeInjector$driver_release.ProofOfHealthInsuranceFragmentSubcomponent.Factory> proofOfHealthInsuranceFragmentSubcomponentFactoryProvider;

    Provider<AvailabilityReminderFragment_Module_ContributeInjector.AvailabilityReminderFragmentSubcomponent.Factory> availabilityReminderFragmentSubcomponentFactoryProvider;

    Provider<PreferredSchedulingIntroFragment_Module_ContributeInjector.PreferredSchedulingIntroFragmentSubcomponent.Factory> preferredSchedulingIntroFragmentSubcomponentFactoryProvider;

    Provider<PreferredSchedulingExplanationFragment_Module_ContributeInjector.PreferredSchedulingExplanationFragmentSubcomponent.Factory> preferredSchedulingExplanationFragmentSubcomponentFactoryProvider;

    Provider<ReportDiscriminationFragment_Module_ContributeInjector.ReportDiscriminationFragmentSubcomponent.Factory> reportDiscriminationFragmentSubcomponentFactoryProvider;

    Provider<AvailabilityV2Fragment_Module_ContributeInjector.AvailabilityV2FragmentSubcomponent.Factory> availabilityV2FragmentSubcomponentFactoryProvider;

    Provider<OrderIsMissingFragment_Module_ContributeInjector$driver_release.OrderIsMissingFragmentSubcomponent.Factory> orderIsMissingFragmentSubcomponentFactoryProvider;

    Provider<AccountModule_BindAccountFragment.AccountFragmentSubcomponent.Factory> accountFragmentSubcomponentFactoryProvider;

    Provider<AccountModule_BindPersonalInfoFragment.PersonalInfoFragmentSubcomponent.Factory> personalInfoFragmentSubcomponentFactoryProvider;

    Provider<AccountModule_BindDriverCardSettings.DriverCardSettingsFragmentSubcomponent.Factory> driverCardSettingsFragmentSubcomponentFactoryProvider;

    Provider<AccountModule_BindDriverCardGetANewCard.GetANewCardFragmentSubcomponent.Factory> getANewCardFragmentSubcomponentFactoryProvider;

    Provider<AccountModule_BindDriverCardActivation.ActivateCardFragmentSubcomponent.Factory> activateCardFragmentSubcomponentFactoryProvider;

    Provider<AccountModule_BindDriverCardNewCardRequested.NewCardRequestedFragmentSubcomponent.Factory> newCardRequestedFragmentSubcomponentFactoryProvider;

    Provider<AccountModule_BindDriverCardShippingStatusFragmentV2.ShippingStatusFragmentSubcomponent.Factory> shippingStatusFragmentSubcomponentFactoryProvider;

    Provider<AccountModule_BindDriverCardVerifyAddressFragmentV2.VerifyAddressFragmentSubcomponent.Factory> verifyAddressFragmentSubcomponentFactoryProvider;

    Provider<AccountModule_BindChosenNameFragment.ChosenNameFragmentSubcomponent.Factory> chosenNameFragmentSubcomponentFactoryProvider;

    Provider<AccountModule_BindEditPhotoFragment.EditPhotoFragmentSubcomponent.Factory> editPhotoFragmentSubcomponentFactoryProvider;

    Provider<AccountModule_BindEditPhoneNumberFragment.EditPhoneNumberFragmentSubcomponent.Factory> editPhoneNumberFragmentSubcomponentFactoryProvider;

    Provider<AccountModule_BindVerifyPhoneUpdateCodeFragment.VerifyPhoneUpdateCodeFragmentSubcomponent.Factory> verifyPhoneUpdateCodeFragmentSubcomponentFactoryProvider;

    Provider<AccountModule_BindAppSettingsFragment.AppSettingsFragmentSubcomponent.Factory> appSettingsFragmentSubcomponentFactoryProvider;

    Provider<AccountModule_BindPushSettingsFragment.PushSettingsFragmentSubcomponent.Factory> pushSettingsFragmentSubcomponentFactoryProvider;

    Provider<AccountModule_BindAppInfoFragment.AppInfoFragmentSubcomponent.Factory> appInfoFragmentSubcomponentFactoryProvider;

    Provider<AccountModule_BindEditBankInfoFragment.EditBankInfoFragmentSubcomponent.Factory> editBankInfoFragmentSubcomponentFactoryProvider;

    Provider<AccountModule_BindCashoutOptionsFragment.CashoutOptionsFragmentSubcomponent.Factory> cashoutOptionsFragmentSubcomponentFactoryProvider;

    /**
     * Assigns one provider per fragment type. No provider is invoked in this method, so the order
     * of the assignments does not matter. No fragment factory is built until something calls get()
     * on its provider.
     */
    private void initialize3(final HomeActivity homeActivityArg) {
      // Creating the anonymous Provider costs only the wrapper object. Construction of the factory
      // it returns is deferred to get(), so a fragment type that is never injected never has a
      // factory built.
      this.verifyReturnFragmentSubcomponentFactoryProvider = new Provider<VerifyReturnFragment_Module_ContributeInjector.VerifyReturnFragmentSubcomponent.Factory>() {
        @Override
        public VerifyReturnFragment_Module_ContributeInjector.VerifyReturnFragmentSubcomponent.Factory get(
            ) {
          // get() builds a new factory on every call and caches nothing, so two lookups through
          // this provider yield two distinct factory objects. Each factory receives both the root
          // component and this activity subcomponent. Every provider below follows the same
          // pattern.
          return new VerifyReturnFragmentSubcomponentFactory(gHComponentImpl, homeActivitySubcomponentImpl, 0);
        }
      };
      this.proofOfHealthInsuranceFragmentSubcomponentFactoryProvider = new Provider<ProofOfHealthInsuranceFragment_Module_ContributeInjector$driver_release.ProofOfHealthInsuranceFragmentSubcomponent.Factory>() {
        @Override
        public ProofOfHealthInsuranceFragment_Module_ContributeInjector$driver_release.ProofOfHealthInsuranceFragmentSubcomponent.Factory get(
            ) {
          return new ProofOfHealthInsuranceFragmentSubcomponentFactory(gHComponentImpl, homeActivitySubcomponentImpl, 0);
        }
      };
      this.availabilityReminderFragmentSubcomponentFactoryProvider = new Provider<AvailabilityReminderFragment_Module_ContributeInjector.AvailabilityReminderFragmentSubcomponent.Factory>() {
        @Override
        public AvailabilityReminderFragment_Module_ContributeInjector.AvailabilityReminderFragmentSubcomponent.Factory get(
            ) {
          return new AvailabilityReminderFragmentSubcomponentFactory(gHComponentImpl, homeActivitySubcomponentImpl, 0);
        }
      };
      this.preferredSchedulingIntroFragmentSubcomponentFactoryProvider = new Provider<PreferredSchedulingIntroFragment_Module_ContributeInjector.PreferredSchedulingIntroFragmentSubcomponent.Factory>() {
        @Override
        public PreferredSchedulingIntroFragment_Module_ContributeInjector.PreferredSchedulingIntroFragmentSubcomponent.Factory get(
            ) {
          return new PreferredSchedulingIntroFragmentSubcomponentFactory(gHComponentImpl, homeActivitySubcomponentImpl, 0);
        }
      };
      this.preferredSchedulingExplanationFragmentSubcomponentFactoryProvider = new Provider<PreferredSchedulingExplanationFragment_Module_ContributeInjector.PreferredSchedulingExplanationFragmentSubcomponent.Factory>() {
        @Override
        public PreferredSchedulingExplanationFragment_Module_ContributeInjector.PreferredSchedulingExplanationFragmentSubcomponent.Factory get(
            ) {
          return new PreferredSchedulingExplanationFragmentSubcomponentFactory(gHComponentImpl, homeActivitySubcomponentImpl, 0);
        }
      };
      this.reportDiscriminationFragmentSubcomponentFactoryProvider = new Provider<ReportDiscriminationFragment_Module_ContributeInjector.ReportDiscriminationFragmentSubcomponent.Factory>() {
        @Override
        public ReportDiscriminationFragment_Module_ContributeInjector.ReportDiscriminationFragmentSubcomponent.Factory get(
            ) {
          return new ReportDiscriminationFragmentSubcomponentFactory(gHComponentImpl, homeActivitySubcomponentImpl, 0);
        }
      };
      this.availabilityV2FragmentSubcomponentFactoryProvider = new Provider<AvailabilityV2Fragment_Module_ContributeInjector.AvailabilityV2FragmentSubcomponent.Factory>() {
        @Override
        public AvailabilityV2Fragment_Module_ContributeInjector.AvailabilityV2FragmentSubcomponent.Factory get(
            ) {
          return new AvailabilityV2FragmentSubcomponentFactory(gHComponentImpl, homeActivitySubcomponentImpl, 0);
        }
      };
      this.orderIsMissingFragmentSubcomponentFactoryProvider = new Provider<OrderIsMissingFragment_Module_ContributeInjector$driver_release.OrderIsMissingFragmentSubcomponent.Factory>() {
        @Override
        public OrderIsMissingFragment_Module_ContributeInjector$driver_release.OrderIsMissingFragmentSubcomponent.Factory get(
            ) {
          return new OrderIsMissingFragmentSubcomponentFactory(gHComponentImpl, homeActivitySubcomponentImpl, 0);
        }
      };
      // From here on the providers cover the AccountModule bindings. Each field pairs one
      // AccountModule_Bind type's subcomponent Factory with the concrete factory class returned
      // from get(). Adding a binding means adding both a field above and an assignment in this
      // method.
      this.accountFragmentSubcomponentFactoryProvider = new Provider<AccountModule_BindAccountFragment.AccountFragmentSubcomponent.Factory>() {
        @Override
        public AccountModule_BindAccountFragment.AccountFragmentSubcomponent.Factory get() {
          return new AccountFragmentSubcomponentFactory(gHComponentImpl, homeActivitySubcomponentImpl, 0);
        }
      };
      this.personalInfoFragmentSubcomponentFactoryProvider = new Provider<AccountModule_BindPersonalInfoFragment.PersonalInfoFragmentSubcomponent.Factory>() {
        @Override
        public AccountModule_BindPersonalInfoFragment.PersonalInfoFragmentSubcomponent.Factory get(
            ) {
          // The factory class built here carries a prefix that the field name does not. Search by
          // the Factory type rather than by the field name when tracing this binding.
          return new AM_BPIF_PersonalInfoFragmentSubcomponentFactory(gHComponentImpl, homeActivitySubcomponentImpl, 0);
        }
      };
      this.driverCardSettingsFragmentSubcomponentFactoryProvider = new Provider<AccountModule_BindDriverCardSettings.DriverCardSettingsFragmentSubcomponent.Factory>() {
        @Override
        public AccountModule_BindDriverCardSettings.DriverCardSettingsFragmentSubcomponent.Factory get(
            ) {
          return new DriverCardSettingsFragmentSubcomponentFactory(gHComponentImpl, homeActivitySubcomponentImpl, 0);
        }
      };
      this.getANewCardFragmentSubcomponentFactoryProvider = new Provider<AccountModule_BindDriverCardGetANewCard.GetANewCardFragmentSubcomponent.Factory>() {
        @Override
        public AccountModule_BindDriverCardGetANewCard.GetANewCardFragmentSubcomponent.Factory get(
            ) {
          return new GetANewCardFragmentSubcomponentFactory(gHComponentImpl, homeActivitySubcomponentImpl, 0);
        }
      };
      this.activateCardFragmentSubcomponentFactoryProvider = new Provider<AccountModule_BindDriverCardActivation.ActivateCardFragmentSubcomponent.Factory>() {
        @Override
        public AccountModule_BindDriverCardActivation.ActivateCardFragmentSubcomponent.Factory get(
            ) {
          return new ActivateCardFragmentSubcomponentFactory(gHComponentImpl, homeActivitySubcomponentImpl, 0);
        }
      };
      this.newCardRequestedFragmentSubcomponentFactoryProvider = new Provider<AccountModule_BindDriverCardNewCardRequested.NewCardRequestedFragmentSubcomponent.Factory>() {
        @Override
        public AccountModule_BindDriverCardNewCardRequested.NewCardRequestedFragmentSubcomponent.Factory get(
            ) {
          return new NewCardRequestedFragmentSubcomponentFactory(gHComponentImpl, homeActivitySubcomponentImpl, 0);
        }
      };
      this.shippingStatusFragmentSubcomponentFactoryProvider = new Provider<AccountModule_BindDriverCardShippingStatusFragmentV2.ShippingStatusFragmentSubcomponent.Factory>() {
        @Override
        public AccountModule_BindDriverCardShippingStatusFragmentV2.ShippingStatusFragmentSubcomponent.Factory get(
            ) {
          return new ShippingStatusFragmentSubcomponentFactory(gHComponentImpl, homeActivitySubcomponentImpl, 0);
        }
      };
      this.verifyAddressFragmentSubcomponentFactoryProvider = new Provider<AccountModule_BindDriverCardVerifyAddressFragmentV2.VerifyAddressFragmentSubcomponent.Factory>() {
        @Override
        public AccountModule_BindDriverCardVerifyAddressFragmentV2.VerifyAddressFragmentSubcomponent.Factory get(
            ) {
          return new VerifyAddressFragmentSubcomponentFactory(gHComponentImpl, homeActivitySubcomponentImpl, 0);
        }
      };
      this.chosenNameFragmentSubcomponentFactoryProvider = new Provider<AccountModule_BindChosenNameFragment.ChosenNameFragmentSubcomponent.Factory>() {
        @Override
        public AccountModule_BindChosenNameFragment.ChosenNameFragmentSubcomponent.Factory get(
            ) {
          return new ChosenNameFragmentSubcomponentFactory(gHComponentImpl, homeActivitySubcomponentImpl, 0);
        }
      };
      this.editPhotoFragmentSubcomponentFactoryProvider = new Provider<AccountModule_BindEditPhotoFragment.EditPhotoFragmentSubcomponent.Factory>() {
        @Override
        public AccountModule_BindEditPhotoFragment.EditPhotoFragmentSubcomponent.Factory get(
            ) {
          // Like the personal info binding above, the concrete factory class has a prefixed name
          // that does not match the field name. The returned type is still the
          // EditPhotoFragmentSubcomponent Factory.
          return new AM_BEPF_EditPhotoFragmentSubcomponentFactory(gHComponentImpl, homeActivitySubcomponentImpl, 0);
        }
      };
      this.editPhoneNumberFragmentSubcomponentFactoryProvider = new Provider<AccountModule_BindEditPhoneNumberFragment.EditPhoneNumberFragmentSubcomponent.Factory>() {
        @Override
        public AccountModule_BindEditPhoneNumberFragment.EditPhoneNumberFragmentSubcomponent.Factory get(
            ) {
          return new EditPhoneNumberFragmentSubcomponentFactory(gHComponentImpl, homeActivitySubcomponentImpl, 0);
        }
      };
      this.verifyPhoneUpdateCodeFragmentSubcomponentFactoryProvider = new Provider<AccountModule_BindVerifyPhoneUpdateCodeFragment.VerifyPhoneUpdateCodeFragmentSubcomponent.Factory>() {
        @Override
        public AccountModule_BindVerifyPhoneUpdateCodeFragment.VerifyPhoneUpdateCodeFragmentSubcomponent.Factory get(
            ) {
          return new VerifyPhoneUpdateCodeFragmentSubcomponentFactory(gHComponentImpl, homeActivitySubcomponentImpl, 0);
        }
      };
      this.appSettingsFragmentSubcomponentFactoryProvider = new Provider<AccountModule_BindAppSettingsFragment.AppSettingsFragmentSubcomponent.Factory>() {
        @Override
        public AccountModule_BindAppSettingsFragment.AppSettingsFragmentSubcomponent.Factory get(
            ) {
          return new AppSettingsFragmentSubcomponentFactory(gHComponentImpl, homeActivitySubcomponentImpl, 0);
        }
      };
      this.pushSettingsFragmentSubcomponentFactoryProvider = new Provider<AccountModule_BindPushSettingsFragment.PushSettingsFragmentSubcomponent.Factory>() {
        @Override
        public AccountModule_BindPushSettingsFragment.PushSettingsFragmentSubcomponent.Factory get(
            ) {
          return new PushSettingsFragmentSubcomponentFactory(gHComponentImpl, homeActivitySubcomponentImpl, 0);
        }
      };
      this.appInfoFragmentSubcomponentFactoryProvider = new Provider<AccountModule_BindAppInfoFragment.AppInfoFragmentSubcomponent.Factory>() {
        @Override
        public AccountModule_BindAppInfoFragment.AppInfoFragmentSubcomponent.Factory get() {
          return new AppInfoFragmentSubcomponentFactory(gHComponentImpl, homeActivitySubcomponentImpl, 0);
        }
      };
      this.editBankInfoFragmentSubcomponentFactoryProvider = new Provider<AccountModule_BindEditBankInfoFragment.EditBankInfoFragmentSubcomponent.Factory>() {
        @Override
        public AccountModule_BindEditBankInfoFragment.EditBankInfoFragmentSubcomponent.Factory get(
            ) {
          return new EditBankInfoFragmentSubcomponentFactory(gHComponentImpl, homeActivitySubcomponentImpl, 0);
        }
      };
      this.cashoutOptionsFragmentSubcomponentFactoryProvider = new Provider<AccountModule_BindCashoutOptionsFragment.CashoutOptionsFragmentSubcomponent.Factory>() {
        @Override
        public AccountModule_BindCashoutOptionsFragment.CashoutOptionsFragmentSubcomponent.Factory get(
            ) {
          return new CashoutOptionsFragmentSubcomponentFactory(gHComponentImpl, homeActivitySubcomponentImpl, 0);
        }
      };
    }
  }
}
