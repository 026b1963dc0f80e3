package com.garvotia.driver.di;

import com.garvotia.driver.analytics.NeonEditAddressAnalyticsHelper;
import com.garvotia.driver.analytics.NeonEditPhoneAnalyticsHelper;
import com.garvotia.driver.analytics.neon.account.EditAddressAnalyticsEventFactory;
import com.garvotia.driver.analytics.neon.account.EditPhoneAnalyticsEventFactory;
import com.garvotia.driver.di.module.AccountModule_BindEditBankInfoFragment;
import com.garvotia.driver.di.module.AccountModule_BindEditHomeAddressFragment;
import com.garvotia.driver.di.module.AccountModule_BindEditPhoneNumberFragment;
import com.garvotia.driver.di.module.AccountModule_BindEditPhoneNumberFragmentV2;
import com.garvotia.driver.di.module.Onboarding2Module_BindEmailAddressEntryFragment;
import com.garvotia.driver.neon.account.personalinfo.editaddress.data.EditHomeAddressViewModel;
import com.garvotia.driver.neon.account.personalinfo.editaddress.view.EditHomeAddressFragment;
import com.garvotia.driver.neon.account.personalinfo.editaddress.view.EditHomeAddressFragment_MembersInjector;
import com.garvotia.driver.neon.account.personalinfo.editphone.view.EditPhoneNumberFragment;
import com.garvotia.driver.neon.account.personalinfo.editphone.view.EditPhoneNumberFragment_MembersInjector;
import com.garvotia.driver.neon.account.personalinfov2.editphone.EditPhoneNumberFragmentV2;
import com.garvotia.driver.neon.account.personalinfov2.editphone.EditPhoneNumberFragmentV2_MembersInjector;
import com.garvotia.driver.neon.account.personalinfov2.editphone.EditPhoneNumberModel;
import com.garvotia.driver.neon.account.screens.editbankaccount.view.EditBankInfoFragment;
import com.garvotia.driver.neon.account.screens.editbankaccount.view.EditBankInfoFragment_MembersInjector;
import com.garvotia.driver.onboarding.screens.emailvalidation.model.EmailValidationModel;
import com.garvotia.driver.onboarding.screens.emailvalidation.view.EmailAddressEntryFragment;
import com.garvotia.driver.onboarding.screens.emailvalidation.view.EmailAddressEntryFragment_MembersInjector;
import com.garvotia.driver.scheduling.EditScheduleFragment;
import com.garvotia.driver.scheduling.EditScheduleFragment_MembersInjector;
import com.garvotia.driver.scheduling.EditScheduleFragment_Module_ContributeInjector;
import com.garvotia.driver.scheduling.EditScheduleViewModel;
import dagger.android.support.AndroidSupportInjection;
import dagger.internal.Preconditions;

/**
 * Holds the subcomponent and factory classes that inject the account, onboarding and scheduling
 * fragments. Each Impl reaches app-wide bindings through GHComponentImpl and activity-level
 * bindings through its parent activity subcomponent.
 */
public final class DaggerGHComponent {
  /**
   * Injector for EmailAddressEntryFragment inside the onboarding activity graph. Every inject call
   * builds a new EmailValidationModel, so no two fragment instances share one model.
   */
  public static final class EmailAddressEntryFragmentSubcomponentImpl implements Onboarding2Module_BindEmailAddressEntryFragment.EmailAddressEntryFragmentSubcomponent {
    private final GHComponentImpl gHComponentImpl;

    private final OnboardingActivitySubcomponentImpl onboardingActivitySubcomponentImpl;

    public EmailAddressEntryFragmentSubcomponentImpl(GHComponentImpl gHComponentImpl, OnboardingActivitySubcomponentImpl onboardingActivitySubcomponentImpl, EmailAddressEntryFragment fragment) {
      this.gHComponentImpl = gHComponentImpl;
      this.onboardingActivitySubcomponentImpl = onboardingActivitySubcomponentImpl;
    }

    @Override
    public void inject(EmailAddressEntryFragment emailAddressEntryFragment) {
      injectEmailAddressEntryFragment(emailAddressEntryFragment);
    }

    /**
     * The returned value is the argument itself, and inject ignores it.
     */
    private EmailAddressEntryFragment injectEmailAddressEntryFragment(EmailAddressEntryFragment instance) {
      EmailAddressEntryFragment_MembersInjector.injectViewModel(instance, emailValidationModel());
      EmailAddressEntryFragment_MembersInjector.injectSnackbarController(instance, gHComponentImpl.snackbarControllerProvider.get());
      return instance;
    }

    /**
     * Pre-account-creation data comes from the onboarding activity subcomponent, not from the app
     * component. How much two models share therefore depends on that provider. All other arguments
     * come from app-level bindings.
     */
    public EmailValidationModel emailValidationModel() {
      return new EmailValidationModel(gHComponentImpl.iAuthenticationService(), gHComponentImpl.provideAuthenticatorHandleSharedFlowProvider.get(), gHComponentImpl.iOnboardingService(), onboardingActivitySubcomponentImpl.preAccountCreationDataProvider.get(), gHComponentImpl.onboardingDataStore(), gHComponentImpl.degradedPerformanceUtilProvider.get());
    }
  }

  /**
   * This factory captures the two parent components once and passes the same pair to every
   * subcomponent it creates.
   */
  public static final class EmailAddressEntryFragmentSubcomponentFactory implements Onboarding2Module_BindEmailAddressEntryFragment.EmailAddressEntryFragmentSubcomponent.Factory {
    private final GHComponentImpl gHComponentImpl;

    private final OnboardingActivitySubcomponentImpl onboardingActivitySubcomponentImpl;

    public EmailAddressEntryFragmentSubcomponentFactory(GHComponentImpl gHComponentImpl, OnboardingActivitySubcomponentImpl onboardingActivitySubcomponentImpl, int unused) {
      this(gHComponentImpl, onboardingActivitySubcomponentImpl);
    }

    private EmailAddressEntryFragmentSubcomponentFactory(GHComponentImpl gHComponentImpl, OnboardingActivitySubcomponentImpl onboardingActivitySubcomponentImpl) {
      this.gHComponentImpl = gHComponentImpl;
      this.onboardingActivitySubcomponentImpl = onboardingActivitySubcomponentImpl;
    }

    @Override
    public Onboarding2Module_BindEmailAddressEntryFragment.EmailAddressEntryFragmentSubcomponent create(EmailAddressEntryFragment fragment) {
      // A null fragment throws NullPointerException here, before any subcomponent is allocated.
      Preconditions.checkNotNull(fragment);
      return new EmailAddressEntryFragmentSubcomponentImpl(gHComponentImpl, onboardingActivitySubcomponentImpl, fragment);
    }
  }

  /**
   * Injector for EditScheduleFragment inside the home activity graph. It draws the compliance
   * controller from the activity and everything else from the app component.
   */
  public static final class EditScheduleFragmentSubcomponentImpl implements EditScheduleFragment_Module_ContributeInjector.EditScheduleFragmentSubcomponent {
    private final EditScheduleFragmentSubcomponentImpl editScheduleFragmentSubcomponentImpl = this;

    private final GHComponentImpl gHComponentImpl;

    private final HomeActivitySubcomponentImpl homeActivitySubcomponentImpl;

    public EditScheduleFragmentSubcomponentImpl(GHComponentImpl gHComponentImpl, HomeActivitySubcomponentImpl homeActivitySubcomponentImpl, EditScheduleFragment fragment) {
      this.gHComponentImpl = gHComponentImpl;
      this.homeActivitySubcomponentImpl = homeActivitySubcomponentImpl;
    }

    @Override
    public void inject(EditScheduleFragment editScheduleFragment) {
      injectEditScheduleFragment(editScheduleFragment);
    }

    private EditScheduleFragment injectEditScheduleFragment(EditScheduleFragment instance) {
      // This sets the fragment's own AndroidInjector to the home activity's dispatching injector,
      // so fragments nested under it are injected through the activity graph.
      AndroidSupportInjection.injectAndroidInjector(instance, homeActivitySubcomponentImpl.dispatchingAndroidInjectorOfObject());
      EditScheduleFragment_MembersInjector.injectMTracker(instance, gHComponentImpl.analyticsHelperProvider.get());
      // This call builds the view model fresh with its own cache, request controller, analytics
      // helper and compliance controller lookups. Whether these are the same objects as the fields
      // set on the next lines depends on how each provider and method is scoped.
      EditScheduleFragment_MembersInjector.injectMViewModel(instance, editScheduleViewModel());
      EditScheduleFragment_MembersInjector.injectMRequestController(instance, gHComponentImpl.schedulingRequestControllerProvider.get());
      EditScheduleFragment_MembersInjector.injectMSchedulingCache(instance, gHComponentImpl.schedulingCacheProvider.get());
      EditScheduleFragment_MembersInjector.injectPaymentRateDataStore(instance, gHComponentImpl.paymentRateDataStore());
      EditScheduleFragment_MembersInjector.injectSchedulingAnalyticsHelper(instance, gHComponentImpl.schedulingAnalyticsHelper());
      EditScheduleFragment_MembersInjector.injectComplianceController(instance, homeActivitySubcomponentImpl.complianceController());
      return instance;
    }

    /**
     * Each call returns a new EditScheduleViewModel. Calling it again creates a second model
     * rather than reusing the first.
     */
    public EditScheduleViewModel editScheduleViewModel() {
      return new EditScheduleViewModel(gHComponentImpl.provideResourcesProvider.get(), gHComponentImpl.provideDriverPropertiesProvider.get(), gHComponentImpl.schedulingCacheProvider.get(), gHComponentImpl.schedulingRequestControllerProvider.get(), gHComponentImpl.schedulingAnalyticsHelper(), homeActivitySubcomponentImpl.complianceController());
    }
  }

  /**
   * Creates EditScheduleFragment injectors bound to one home activity subcomponent. Every
   * subcomponent it creates shares that activity's bindings.
   */
  public static final class EditScheduleFragmentSubcomponentFactory implements EditScheduleFragment_Module_ContributeInjector.EditScheduleFragmentSubcomponent.Factory {
    private final GHComponentImpl gHComponentImpl;

    private final HomeActivitySubcomponentImpl homeActivitySubcomponentImpl;

    public EditScheduleFragmentSubcomponentFactory(GHComponentImpl gHComponentImpl, HomeActivitySubcomponentImpl homeActivitySubcomponentImpl, int unused) {
      this(gHComponentImpl, homeActivitySubcomponentImpl);
    }

    private EditScheduleFragmentSubcomponentFactory(GHComponentImpl gHComponentImpl, HomeActivitySubcomponentImpl homeActivitySubcomponentImpl) {
      this.gHComponentImpl = gHComponentImpl;
      this.homeActivitySubcomponentImpl = homeActivitySubcomponentImpl;
    }

    @Override
    public EditScheduleFragment_Module_ContributeInjector.EditScheduleFragmentSubcomponent create(EditScheduleFragment fragment) {
      Preconditions.checkNotNull(fragment);
      return new EditScheduleFragmentSubcomponentImpl(gHComponentImpl, homeActivitySubcomponentImpl, fragment);
    }
  }

  /**
   * Injector for EditPhoneNumberFragmentV2. It injects a model built for each injection, unlike
   * EditPhoneNumberFragment, which takes its view model from the activity-level provider.
   */
  public static final class EditPhoneNumberFragmentV2SubcomponentImpl implements AccountModule_BindEditPhoneNumberFragmentV2.EditPhoneNumberFragmentV2Subcomponent {
    private final EditPhoneNumberFragmentV2SubcomponentImpl editPhoneNumberFragmentV2SubcomponentImpl = this;

    private final GHComponentImpl gHComponentImpl;

    private final HomeActivitySubcomponentImpl homeActivitySubcomponentImpl;

    public EditPhoneNumberFragmentV2SubcomponentImpl(GHComponentImpl gHComponentImpl, HomeActivitySubcomponentImpl homeActivitySubcomponentImpl, EditPhoneNumberFragmentV2 fragment) {
      this.gHComponentImpl = gHComponentImpl;
      this.homeActivitySubcomponentImpl = homeActivitySubcomponentImpl;
    }

    @Override
    public void inject(EditPhoneNumberFragmentV2 editPhoneNumberFragmentV2) {
      injectEditPhoneNumberFragmentV2(editPhoneNumberFragmentV2);
    }

    private EditPhoneNumberFragmentV2 injectEditPhoneNumberFragmentV2(EditPhoneNumberFragmentV2 instance) {
      EditPhoneNumberFragmentV2_MembersInjector.injectSnackbarController(instance, gHComponentImpl.snackbarControllerProvider.get());
      // One call builds a chain: a new model, a new analytics helper inside it, and a new event
      // factory inside that.
      EditPhoneNumberFragmentV2_MembersInjector.injectEditPhoneNumberModel(instance, editPhoneNumberModel());
      return instance;
    }

    public EditPhoneAnalyticsEventFactory editPhoneAnalyticsEventFactory() {
      return new EditPhoneAnalyticsEventFactory(gHComponentImpl.analyticsHelperProvider.get());
    }

    /**
     * Phone edits use both the driver service and the authentication service. The analytics helper
     * passed in is newly created, so it is never shared with another fragment.
     */
    public EditPhoneNumberModel editPhoneNumberModel() {
      return new EditPhoneNumberModel(gHComponentImpl.iDriverService(), gHComponentImpl.phoneNumberHelperProvider.get(), gHComponentImpl.iAuthenticationService(), neonEditPhoneAnalyticsHelper());
    }

    /**
     * analyticsHelperProvider is read twice here, once directly and once inside the event factory.
     * Both reads get whatever that provider returns on each get.
     */
    public NeonEditPhoneAnalyticsHelper neonEditPhoneAnalyticsHelper() {
      return new NeonEditPhoneAnalyticsHelper(gHComponentImpl.analyticsHelperProvider.get(), editPhoneAnalyticsEventFactory());
    }
  }

  public static final class EditPhoneNumberFragmentV2SubcomponentFactory implements AccountModule_BindEditPhoneNumberFragmentV2.EditPhoneNumberFragmentV2Subcomponent.Factory {
    private final GHComponentImpl gHComponentImpl;

    private final HomeActivitySubcomponentImpl homeActivitySubcomponentImpl;

    public EditPhoneNumberFragmentV2SubcomponentFactory(GHComponentImpl gHComponentImpl, HomeActivitySubcomponentImpl homeActivitySubcomponentImpl, int unused) {
      this(gHComponentImpl, homeActivitySubcomponentImpl);
    }

    private EditPhoneNumberFragmentV2SubcomponentFactory(GHComponentImpl gHComponentImpl, HomeActivitySubcomponentImpl homeActivitySubcomponentImpl) {
      this.gHComponentImpl = gHComponentImpl;
      this.homeActivitySubcomponentImpl = homeActivitySubcomponentImpl;
    }

    @Override
    public AccountModule_BindEditPhoneNumberFragmentV2.EditPhoneNumberFragmentV2Subcomponent create(EditPhoneNumberFragmentV2 fragment) {
      Preconditions.checkNotNull(fragment);
      return new EditPhoneNumberFragmentV2SubcomponentImpl(gHComponentImpl, homeActivitySubcomponentImpl, fragment);
    }
  }

  /**
   * Injector for the first phone editor. Its view model comes from the home activity's
   * editPhoneViewModelProvider, so that provider decides the view model's lifetime and sharing,
   * not this fragment.
   */
  public static final class EditPhoneNumberFragmentSubcomponentImpl implements AccountModule_BindEditPhoneNumberFragment.EditPhoneNumberFragmentSubcomponent {
    private final EditPhoneNumberFragmentSubcomponentImpl editPhoneNumberFragmentSubcomponentImpl = this;

    private final GHComponentImpl gHComponentImpl;

    private final HomeActivitySubcomponentImpl homeActivitySubcomponentImpl;

    public EditPhoneNumberFragmentSubcomponentImpl(GHComponentImpl gHComponentImpl, HomeActivitySubcomponentImpl homeActivitySubcomponentImpl, EditPhoneNumberFragment fragment) {
      this.gHComponentImpl = gHComponentImpl;
      this.homeActivitySubcomponentImpl = homeActivitySubcomponentImpl;
    }

    @Override
    public void inject(EditPhoneNumberFragment editPhoneNumberFragment) {
      injectEditPhoneNumberFragment(editPhoneNumberFragment);
    }

    private EditPhoneNumberFragment injectEditPhoneNumberFragment(EditPhoneNumberFragment instance) {
      // Only the view model comes from the activity graph. The analytics helper below is created
      // for this injection alone.
      EditPhoneNumberFragment_MembersInjector.injectViewModel(instance, homeActivitySubcomponentImpl.editPhoneViewModelProvider.get());
      EditPhoneNumberFragment_MembersInjector.injectNeonEditPhoneAnalyticsHelper(instance, neonEditPhoneAnalyticsHelper());
      EditPhoneNumberFragment_MembersInjector.injectSnackbarController(instance, gHComponentImpl.snackbarControllerProvider.get());
      return instance;
    }

    public EditPhoneAnalyticsEventFactory editPhoneAnalyticsEventFactory() {
      return new EditPhoneAnalyticsEventFactory(gHComponentImpl.analyticsHelperProvider.get());
    }

    /**
     * This has the same construction as the V2 subcomponent's method but lives here separately. A
     * change to how the phone analytics helper is built must be made in both places.
     */
    public NeonEditPhoneAnalyticsHelper neonEditPhoneAnalyticsHelper() {
      return new NeonEditPhoneAnalyticsHelper(gHComponentImpl.analyticsHelperProvider.get(), editPhoneAnalyticsEventFactory());
    }
  }

  public static final class EditPhoneNumberFragmentSubcomponentFactory implements AccountModule_BindEditPhoneNumberFragment.EditPhoneNumberFragmentSubcomponent.Factory {
    private final GHComponentImpl gHComponentImpl;

    private final HomeActivitySubcomponentImpl homeActivitySubcomponentImpl;

    public EditPhoneNumberFragmentSubcomponentFactory(GHComponentImpl gHComponentImpl, HomeActivitySubcomponentImpl homeActivitySubcomponentImpl, int unused) {
      this(gHComponentImpl, homeActivitySubcomponentImpl);
    }

    private EditPhoneNumberFragmentSubcomponentFactory(GHComponentImpl gHComponentImpl, HomeActivitySubcomponentImpl homeActivitySubcomponentImpl) {
      this.gHComponentImpl = gHComponentImpl;
      this.homeActivitySubcomponentImpl = homeActivitySubcomponentImpl;
    }

    @Override
    public AccountModule_BindEditPhoneNumberFragment.EditPhoneNumberFragmentSubcomponent create(EditPhoneNumberFragment fragment) {
      Preconditions.checkNotNull(fragment);
      return new EditPhoneNumberFragmentSubcomponentImpl(gHComponentImpl, homeActivitySubcomponentImpl, fragment);
    }
  }

  /**
   * Injector for EditHomeAddressFragment inside the home activity graph. All of its bindings come
   * from the app component.
   */
  public static final class EditHomeAddressFragmentSubcomponentImpl implements AccountModule_BindEditHomeAddressFragment.EditHomeAddressFragmentSubcomponent {
    private final EditHomeAddressFragmentSubcomponentImpl editHomeAddressFragmentSubcomponentImpl = this;

    private final GHComponentImpl gHComponentImpl;

    private final HomeActivitySubcomponentImpl homeActivitySubcomponentImpl;

    public EditHomeAddressFragmentSubcomponentImpl(GHComponentImpl gHComponentImpl, HomeActivitySubcomponentImpl homeActivitySubcomponentImpl, EditHomeAddressFragment fragment) {
      this.gHComponentImpl = gHComponentImpl;
      this.homeActivitySubcomponentImpl = homeActivitySubcomponentImpl;
    }

    @Override
    public void inject(EditHomeAddressFragment editHomeAddressFragment) {
      injectEditHomeAddressFragment(editHomeAddressFragment);
    }

    /**
     * Each injection allocates a new view model and a new analytics helper with its own event
     * factory. Only the snackbar controller comes from a provider.
     */
    private EditHomeAddressFragment injectEditHomeAddressFragment(EditHomeAddressFragment instance) {
      EditHomeAddressFragment_MembersInjector.injectViewModel(instance, editHomeAddressViewModel());
      EditHomeAddressFragment_MembersInjector.injectNeonEditAddressAnalyticsHelper(instance, neonEditAddressAnalyticsHelper());
      EditHomeAddressFragment_MembersInjector.injectSnackbarController(instance, gHComponentImpl.snackbarControllerProvider.get());
      return instance;
    }

    public EditAddressAnalyticsEventFactory editAddressAnalyticsEventFactory() {
      return new EditAddressAnalyticsEventFactory(gHComponentImpl.analyticsHelperProvider.get());
    }

    /**
     * analyticsHelperProvider is read twice per call, once for the helper and once inside the
     * event factory.
     */
    public NeonEditAddressAnalyticsHelper neonEditAddressAnalyticsHelper() {
      return new NeonEditAddressAnalyticsHelper(gHComponentImpl.analyticsHelperProvider.get(), editAddressAnalyticsEventFactory());
    }

    /**
     * Address edits go through the driver service, the app data store and the driver repository. A
     * new view model is built on every call.
     */
    public EditHomeAddressViewModel editHomeAddressViewModel() {
      return new EditHomeAddressViewModel(gHComponentImpl.iDriverService(), gHComponentImpl.appDataStore(), gHComponentImpl.iDriverRepository());
    }
  }

  public static final class EditHomeAddressFragmentSubcomponentFactory implements AccountModule_BindEditHomeAddressFragment.EditHomeAddressFragmentSubcomponent.Factory {
    private final GHComponentImpl gHComponentImpl;

    private final HomeActivitySubcomponentImpl homeActivitySubcomponentImpl;

    public EditHomeAddressFragmentSubcomponentFactory(GHComponentImpl gHComponentImpl, HomeActivitySubcomponentImpl homeActivitySubcomponentImpl, int unused) {
      this(gHComponentImpl, homeActivitySubcomponentImpl);
    }

    private EditHomeAddressFragmentSubcomponentFactory(GHComponentImpl gHComponentImpl, HomeActivitySubcomponentImpl homeActivitySubcomponentImpl) {
      this.gHComponentImpl = gHComponentImpl;
      this.homeActivitySubcomponentImpl = homeActivitySubcomponentImpl;
    }

    @Override
    public AccountModule_BindEditHomeAddressFragment.EditHomeAddressFragmentSubcomponent create(EditHomeAddressFragment fragment) {
      Preconditions.checkNotNull(fragment);
      return new EditHomeAddressFragmentSubcomponentImpl(gHComponentImpl, homeActivitySubcomponentImpl, fragment);
    }
  }

  /**
   * Injector for EditBankInfoFragment inside the home activity graph.
   */
  public static final class EditBankInfoFragmentSubcomponentImpl implements AccountModule_BindEditBankInfoFragment.EditBankInfoFragmentSubcomponent {
    private final EditBankInfoFragmentSubcomponentImpl editBankInfoFragmentSubcomponentImpl = this;

    private final GHComponentImpl gHComponentImpl;

    private final HomeActivitySubcomponentImpl homeActivitySubcomponentImpl;

    public EditBankInfoFragmentSubcomponentImpl(GHComponentImpl gHComponentImpl, HomeActivitySubcomponentImpl homeActivitySubcomponentImpl, EditBankInfoFragment fragment) {
      this.gHComponentImpl = gHComponentImpl;
      this.homeActivitySubcomponentImpl = homeActivitySubcomponentImpl;
    }

    @Override
    public void inject(EditBankInfoFragment editBankInfoFragment) {
      injectEditBankInfoFragment(editBankInfoFragment);
    }

    /**
     * The view model and the bank-info analytics helper come from methods of this subcomponent.
     * The email helper and the snackbar controller come from app-level providers.
     */
    private EditBankInfoFragment injectEditBankInfoFragment(EditBankInfoFragment instance) {
      EditBankInfoFragment_MembersInjector.injectViewModel(instance, editBankInfoModel());
      EditBankInfoFragment_MembersInjector.injectEmailHelper(instance, gHComponentImpl.emailHelperProvider.get());
      EditBankInfoFragment_MembersInjector.injectNeonEditBankInfoAnalyticsHelper(instance, neonEditBankInfoAnalyticsHelper());
      EditBankInfoFragment_MembersInjector.injectSnackbarController(instance, gHComponentImpl.snackbarControllerProvider.get());
      return instance;
    }
  }
}
