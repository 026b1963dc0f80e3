package com.garvotia.driver.di;

import com.garvotia.driver.analytics.AnalyticsHelper;
import com.garvotia.driver.analytics.DriverAddressAnalyticsHelper;
import com.garvotia.driver.analytics.NeonEditPhoneAnalyticsHelper;
import com.garvotia.driver.analytics.driverAddress.DriverAddressAnalyticsEventFactory;
import com.garvotia.driver.analytics.neon.account.EditPhoneAnalyticsEventFactory;
import com.garvotia.driver.di.module.AccountModule_BindDriverCardVerifyAddressFragmentV2;
import com.garvotia.driver.di.module.AccountModule_BindUtilityBannerTestFragment;
import com.garvotia.driver.di.module.AccountModule_BindVerifyPhoneNumberFragment;
import com.garvotia.driver.di.module.AccountModule_BindVerifyPhoneUpdateCodeFragment;
import com.garvotia.driver.driver.address.UpdateAddressReminderFragment;
import com.garvotia.driver.driver.address.UpdateAddressReminderFragment_MembersInjector;
import com.garvotia.driver.driver.address.UpdateAddressReminderFragment_Module_ContributeInjector$driver_release;
import com.garvotia.driver.driver.address.UpdateAddressReminderViewModel;
import com.garvotia.driver.neon.account.driverCard.verifyAddress.model.VerifyAddressModel;
import com.garvotia.driver.neon.account.driverCard.verifyAddress.view.VerifyAddressFragment;
import com.garvotia.driver.neon.account.driverCard.verifyAddress.view.VerifyAddressFragment_MembersInjector;
import com.garvotia.driver.neon.account.personalinfo.editphone.data.EditPhoneViewModel;
import com.garvotia.driver.neon.account.personalinfo.editphone.view.VerifyPhoneUpdateCodeFragment;
import com.garvotia.driver.neon.account.personalinfo.editphone.view.VerifyPhoneUpdateCodeFragment_MembersInjector;
import com.garvotia.driver.neon.account.personalinfov2.verifyPhone.model.VerifyPhoneNumberModel;
import com.garvotia.driver.neon.account.personalinfov2.verifyPhone.view.VerifyPhoneNumberFragment;
import com.garvotia.driver.neon.account.personalinfov2.verifyPhone.view.VerifyPhoneNumberFragment_MembersInjector;
import com.garvotia.driver.neon.account.screens.debug.UtilityBannerTestFragment;
import com.garvotia.driver.neon.common.SnackbarController;
import com.garvotia.driver.scheduling.model.UpdateScheduleTipModel;
import com.garvotia.driver.scheduling.view.UpdateScheduleTipBottomSheetFragment;
import com.garvotia.driver.scheduling.view.UpdateScheduleTipBottomSheetFragment_MembersInjector;
import com.garvotia.driver.scheduling.view.UpdateScheduleTipBottomSheetFragment_Module_ContributeInjector;
import com.garvotia.driver.tasks.alcohol.returns.view.VerifyReturnFragment_Module_ContributeInjector;
import dagger.android.support.DaggerFragment_MembersInjector;

/**
 * Each nested pair here is a factory and a fragment subcomponent. The factory captures the
 * app-level GHComponentImpl and the HomeActivitySubcomponentImpl, and passes both to a new
 * subcomponent on every create call. A fragment can therefore draw on app-wide and activity-wide
 * bindings together.
 */
public final class DaggerGHComponent {

  /**
   * The constructor is private, so only code inside DaggerGHComponent can build this factory.
   */
  public static final class VerifyReturnFragmentSubcomponentFactory implements VerifyReturnFragment_Module_ContributeInjector.VerifyReturnFragmentSubcomponent.Factory {
    private final GHComponentImpl gHComponentImpl;

    private final HomeActivitySubcomponentImpl homeActivitySubcomponentImpl;

    private VerifyReturnFragmentSubcomponentFactory(GHComponentImpl gHComponentImpl,
        HomeActivitySubcomponentImpl homeActivitySubcomponentImpl) {
      this.gHComponentImpl = gHComponentImpl;
      this.homeActivitySubcomponentImpl = homeActivitySubcomponentImpl;
    }
  }

  public static final class VerifyPhoneUpdateCodeFragmentSubcomponentFactory implements AccountModule_BindVerifyPhoneUpdateCodeFragment.VerifyPhoneUpdateCodeFragmentSubcomponent.Factory {
    private final GHComponentImpl gHComponentImpl;

    private final HomeActivitySubcomponentImpl homeActivitySubcomponentImpl;

    // The int argument is not used.
    public VerifyPhoneUpdateCodeFragmentSubcomponentFactory(GHComponentImpl gHComponentImpl,
        HomeActivitySubcomponentImpl homeActivitySubcomponentImpl, int unused) {
      // The public overload sets no state of its own. Both constructors end with the same two
      // parent references.
      this(gHComponentImpl, homeActivitySubcomponentImpl);
    }

    private VerifyPhoneUpdateCodeFragmentSubcomponentFactory(GHComponentImpl gHComponentImpl,
        HomeActivitySubcomponentImpl homeActivitySubcomponentImpl) {
      this.gHComponentImpl = gHComponentImpl;
      this.homeActivitySubcomponentImpl = homeActivitySubcomponentImpl;
    }

    @Override
    public AccountModule_BindVerifyPhoneUpdateCodeFragment.VerifyPhoneUpdateCodeFragmentSubcomponent create(VerifyPhoneUpdateCodeFragment fragment) {
      // Null check
      fragment.getClass();
      // A null fragment never gets this far, because getClass above throws NullPointerException
      // first. A new subcomponent is built on every call and nothing is cached.
      return new VerifyPhoneUpdateCodeFragmentSubcomponentImpl(gHComponentImpl, homeActivitySubcomponentImpl, fragment);
    }
  }

  public static final class VerifyPhoneUpdateCodeFragmentSubcomponentImpl implements AccountModule_BindVerifyPhoneUpdateCodeFragment.VerifyPhoneUpdateCodeFragmentSubcomponent {
    private final VerifyPhoneUpdateCodeFragmentSubcomponentImpl verifyPhoneUpdateCodeFragmentSubcomponentImpl = this;

    private final GHComponentImpl gHComponentImpl;

    private final HomeActivitySubcomponentImpl homeActivitySubcomponentImpl;

    /**
     * The fragment is accepted but not stored. None of the bindings in this class read it, so one
     * subcomponent's objects never depend on which fragment instance created it.
     */
    public VerifyPhoneUpdateCodeFragmentSubcomponentImpl(GHComponentImpl gHComponentImpl,
        HomeActivitySubcomponentImpl homeActivitySubcomponentImpl,
        VerifyPhoneUpdateCodeFragment fragment) {
      this.gHComponentImpl = gHComponentImpl;
      this.homeActivitySubcomponentImpl = homeActivitySubcomponentImpl;
    }

    @Override
    public void inject(VerifyPhoneUpdateCodeFragment verifyPhoneUpdateCodeFragment) {
      injectVerifyPhoneUpdateCodeFragment(verifyPhoneUpdateCodeFragment);
    }

    /**
     * The view model comes from the activity subcomponent's provider, not from this class. How
     * long that view model lives is decided by that provider, not by this fragment. The analytics
     * helper, by contrast, is built fresh here on each injection.
     */
    private VerifyPhoneUpdateCodeFragment injectVerifyPhoneUpdateCodeFragment(VerifyPhoneUpdateCodeFragment instance) {
      VerifyPhoneUpdateCodeFragment_MembersInjector.injectViewModel(instance, (EditPhoneViewModel) homeActivitySubcomponentImpl.editPhoneViewModelProvider.get());
      VerifyPhoneUpdateCodeFragment_MembersInjector.injectNeonEditPhoneAnalyticsHelper(instance, neonEditPhoneAnalyticsHelper());
      VerifyPhoneUpdateCodeFragment_MembersInjector.injectSnackbarController(instance, (SnackbarController) gHComponentImpl.snackbarControllerProvider.get());
      return instance;
    }

    public EditPhoneAnalyticsEventFactory editPhoneAnalyticsEventFactory() {
      // A new event factory is built on every call. It fetches its AnalyticsHelper from the
      // app-level provider independently of any helper that wraps it.
      return new EditPhoneAnalyticsEventFactory((AnalyticsHelper) gHComponentImpl.analyticsHelperProvider.get());
    }

    public NeonEditPhoneAnalyticsHelper neonEditPhoneAnalyticsHelper() {
      // This makes two separate provider.get() calls, one here and one inside
      // editPhoneAnalyticsEventFactory(). Whether both return the same AnalyticsHelper depends on
      // how analyticsHelperProvider is scoped.
      return new NeonEditPhoneAnalyticsHelper((AnalyticsHelper) gHComponentImpl.analyticsHelperProvider.get(), editPhoneAnalyticsEventFactory());
    }
  }

  public static final class VerifyPhoneNumberFragmentSubcomponentFactory implements AccountModule_BindVerifyPhoneNumberFragment.VerifyPhoneNumberFragmentSubcomponent.Factory {
    private final GHComponentImpl gHComponentImpl;

    private final HomeActivitySubcomponentImpl homeActivitySubcomponentImpl;

    // The int argument is not used.
    public VerifyPhoneNumberFragmentSubcomponentFactory(GHComponentImpl gHComponentImpl,
        HomeActivitySubcomponentImpl homeActivitySubcomponentImpl, int unused) {
      this(gHComponentImpl, homeActivitySubcomponentImpl);
    }

    private VerifyPhoneNumberFragmentSubcomponentFactory(GHComponentImpl gHComponentImpl,
        HomeActivitySubcomponentImpl homeActivitySubcomponentImpl) {
      this.gHComponentImpl = gHComponentImpl;
      this.homeActivitySubcomponentImpl = homeActivitySubcomponentImpl;
    }

    @Override
    public AccountModule_BindVerifyPhoneNumberFragment.VerifyPhoneNumberFragmentSubcomponent create(VerifyPhoneNumberFragment fragment) {
      // Null check
      fragment.getClass();
      return new VerifyPhoneNumberFragmentSubcomponentImpl(gHComponentImpl, homeActivitySubcomponentImpl, fragment);
    }
  }

  public static final class VerifyPhoneNumberFragmentSubcomponentImpl implements AccountModule_BindVerifyPhoneNumberFragment.VerifyPhoneNumberFragmentSubcomponent {
    private final VerifyPhoneNumberFragmentSubcomponentImpl verifyPhoneNumberFragmentSubcomponentImpl = this;

    private final GHComponentImpl gHComponentImpl;

    private final HomeActivitySubcomponentImpl homeActivitySubcomponentImpl;

    public VerifyPhoneNumberFragmentSubcomponentImpl(GHComponentImpl gHComponentImpl,
        HomeActivitySubcomponentImpl homeActivitySubcomponentImpl,
        VerifyPhoneNumberFragment fragment) {
      this.gHComponentImpl = gHComponentImpl;
      this.homeActivitySubcomponentImpl = homeActivitySubcomponentImpl;
    }

    @Override
    public void inject(VerifyPhoneNumberFragment verifyPhoneNumberFragment) {
      injectVerifyPhoneNumberFragment(verifyPhoneNumberFragment);
    }

    /**
     * neonEditPhoneAnalyticsHelper() runs twice per injection: once for the fragment and once
     * inside verifyPhoneNumberModel(). One injection therefore creates two
     * NeonEditPhoneAnalyticsHelper objects and two EditPhoneAnalyticsEventFactory objects, and the
     * fragment and its model never share a helper object.
     */
    private VerifyPhoneNumberFragment injectVerifyPhoneNumberFragment(VerifyPhoneNumberFragment instance) {
      VerifyPhoneNumberFragment_MembersInjector.injectSnackbarController(instance, (SnackbarController) gHComponentImpl.snackbarControllerProvider.get());
      VerifyPhoneNumberFragment_MembersInjector.injectNeonEditPhoneAnalyticsHelper(instance, neonEditPhoneAnalyticsHelper());
      VerifyPhoneNumberFragment_MembersInjector.injectViewModel(instance, verifyPhoneNumberModel());
      return instance;
    }

    public EditPhoneAnalyticsEventFactory editPhoneAnalyticsEventFactory() {
      return new EditPhoneAnalyticsEventFactory((AnalyticsHelper) gHComponentImpl.analyticsHelperProvider.get());
    }

    public NeonEditPhoneAnalyticsHelper neonEditPhoneAnalyticsHelper() {
      return new NeonEditPhoneAnalyticsHelper((AnalyticsHelper) gHComponentImpl.analyticsHelperProvider.get(), editPhoneAnalyticsEventFactory());
    }

    public VerifyPhoneNumberModel verifyPhoneNumberModel() {
      // Driver and authentication services come from the app component. Only the analytics helper
      // is built in this subcomponent.
      return new VerifyPhoneNumberModel(gHComponentImpl.iDriverService(), gHComponentImpl.iAuthenticationService(), neonEditPhoneAnalyticsHelper());
    }
  }

  public static final class VerifyAddressFragmentSubcomponentFactory implements AccountModule_BindDriverCardVerifyAddressFragmentV2.VerifyAddressFragmentSubcomponent.Factory {
    private final GHComponentImpl gHComponentImpl;

    private final HomeActivitySubcomponentImpl homeActivitySubcomponentImpl;

    // The int argument is not used.
    public VerifyAddressFragmentSubcomponentFactory(GHComponentImpl gHComponentImpl,
        HomeActivitySubcomponentImpl homeActivitySubcomponentImpl, int unused) {
      this(gHComponentImpl, homeActivitySubcomponentImpl);
    }

    private VerifyAddressFragmentSubcomponentFactory(GHComponentImpl gHComponentImpl,
        HomeActivitySubcomponentImpl homeActivitySubcomponentImpl) {
      this.gHComponentImpl = gHComponentImpl;
      this.homeActivitySubcomponentImpl = homeActivitySubcomponentImpl;
    }

    @Override
    public AccountModule_BindDriverCardVerifyAddressFragmentV2.VerifyAddressFragmentSubcomponent create(VerifyAddressFragment fragment) {
      // Null check
      fragment.getClass();
      return new VerifyAddressFragmentSubcomponentImpl(gHComponentImpl, homeActivitySubcomponentImpl, fragment);
    }
  }

  public static final class VerifyAddressFragmentSubcomponentImpl implements AccountModule_BindDriverCardVerifyAddressFragmentV2.VerifyAddressFragmentSubcomponent {
    private final VerifyAddressFragmentSubcomponentImpl verifyAddressFragmentSubcomponentImpl = this;

    private final GHComponentImpl gHComponentImpl;

    private final HomeActivitySubcomponentImpl homeActivitySubcomponentImpl;

    public VerifyAddressFragmentSubcomponentImpl(GHComponentImpl gHComponentImpl,
        HomeActivitySubcomponentImpl homeActivitySubcomponentImpl,
        VerifyAddressFragment fragment) {
      this.gHComponentImpl = gHComponentImpl;
      this.homeActivitySubcomponentImpl = homeActivitySubcomponentImpl;
    }

    @Override
    public void inject(VerifyAddressFragment verifyAddressFragment) {
      injectVerifyAddressFragment(verifyAddressFragment);
    }

    /**
     * The tracker and the model each get their OTT analytics helper from a separate
     * ottAnalyticsHelper() call. They share one object only if that method returns a shared
     * instance.
     */
    private VerifyAddressFragment injectVerifyAddressFragment(VerifyAddressFragment instance) {
      VerifyAddressFragment_MembersInjector.injectDriverCardVerifyAddressModel(instance, verifyAddressModel());
      VerifyAddressFragment_MembersInjector.injectTracker(instance, homeActivitySubcomponentImpl.ottAnalyticsHelper());
      return instance;
    }

    public VerifyAddressModel verifyAddressModel() {
      // The repository and app data store are app-level, and the analytics helper is
      // activity-level. Changing where any of these is bound changes which scope this model
      // depends on.
      return new VerifyAddressModel(gHComponentImpl.iDriverRepository(), homeActivitySubcomponentImpl.ottAnalyticsHelper(), gHComponentImpl.appDataStore());
    }
  }

  public static final class UtilityBannerTestFragmentSubcomponentFactory implements AccountModule_BindUtilityBannerTestFragment.UtilityBannerTestFragmentSubcomponent.Factory {
    private final GHComponentImpl gHComponentImpl;

    private final HomeActivitySubcomponentImpl homeActivitySubcomponentImpl;

    // The int argument is not used.
    public UtilityBannerTestFragmentSubcomponentFactory(GHComponentImpl gHComponentImpl,
        HomeActivitySubcomponentImpl homeActivitySubcomponentImpl, int unused) {
      this(gHComponentImpl, homeActivitySubcomponentImpl);
    }

    private UtilityBannerTestFragmentSubcomponentFactory(GHComponentImpl gHComponentImpl,
        HomeActivitySubcomponentImpl homeActivitySubcomponentImpl) {
      this.gHComponentImpl = gHComponentImpl;
      this.homeActivitySubcomponentImpl = homeActivitySubcomponentImpl;
    }

    @Override
    public AccountModule_BindUtilityBannerTestFragment.UtilityBannerTestFragmentSubcomponent create(
        UtilityBannerTestFragment fragment) {
      // Null check
      fragment.getClass();
      return new UtilityBannerTestFragmentSubcomponentImpl(gHComponentImpl, homeActivitySubcomponentImpl, fragment);
    }
  }

  public static final class UtilityBannerTestFragmentSubcomponentImpl implements AccountModule_BindUtilityBannerTestFragment.UtilityBannerTestFragmentSubcomponent {
    private final UtilityBannerTestFragmentSubcomponentImpl utilityBannerTestFragmentSubcomponentImpl = this;

    private final GHComponentImpl gHComponentImpl;

    private final HomeActivitySubcomponentImpl homeActivitySubcomponentImpl;

    public UtilityBannerTestFragmentSubcomponentImpl(GHComponentImpl gHComponentImpl,
        HomeActivitySubcomponentImpl homeActivitySubcomponentImpl,
        UtilityBannerTestFragment fragment) {
      this.gHComponentImpl = gHComponentImpl;
      this.homeActivitySubcomponentImpl = homeActivitySubcomponentImpl;
    }

    @Override
    public void inject(UtilityBannerTestFragment utilityBannerTestFragment) {
      injectUtilityBannerTestFragment(utilityBannerTestFragment);
    }

    /**
     * The fragment's only injected member is the activity's dispatching injector. Any fragment
     * nested inside it is then injected through the same activity-level injector map.
     */
    private UtilityBannerTestFragment injectUtilityBannerTestFragment(UtilityBannerTestFragment instance) {
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, homeActivitySubcomponentImpl.dispatchingAndroidInjectorOfObject());
      return instance;
    }
  }

  public static final class UpdateScheduleTipBottomSheetFragmentSubcomponentFactory implements UpdateScheduleTipBottomSheetFragment_Module_ContributeInjector.UpdateScheduleTipBottomSheetFragmentSubcomponent.Factory {
    private final GHComponentImpl gHComponentImpl;

    private final HomeActivitySubcomponentImpl homeActivitySubcomponentImpl;

    // The int argument is not used.
    public UpdateScheduleTipBottomSheetFragmentSubcomponentFactory(GHComponentImpl gHComponentImpl,
        HomeActivitySubcomponentImpl homeActivitySubcomponentImpl, int unused) {
      this(gHComponentImpl, homeActivitySubcomponentImpl);
    }

    private UpdateScheduleTipBottomSheetFragmentSubcomponentFactory(
        GHComponentImpl gHComponentImpl,
        HomeActivitySubcomponentImpl homeActivitySubcomponentImpl) {
      this.gHComponentImpl = gHComponentImpl;
      this.homeActivitySubcomponentImpl = homeActivitySubcomponentImpl;
    }

    @Override
    public UpdateScheduleTipBottomSheetFragment_Module_ContributeInjector.UpdateScheduleTipBottomSheetFragmentSubcomponent create(
        UpdateScheduleTipBottomSheetFragment fragment) {
      // Null check
      fragment.getClass();
      return new UpdateScheduleTipBottomSheetFragmentSubcomponentImpl(gHComponentImpl, homeActivitySubcomponentImpl, fragment);
    }
  }

  public static final class UpdateScheduleTipBottomSheetFragmentSubcomponentImpl implements UpdateScheduleTipBottomSheetFragment_Module_ContributeInjector.UpdateScheduleTipBottomSheetFragmentSubcomponent {
    private final UpdateScheduleTipBottomSheetFragmentSubcomponentImpl updateScheduleTipBottomSheetFragmentSubcomponentImpl = this;

    private final GHComponentImpl gHComponentImpl;

    private final HomeActivitySubcomponentImpl homeActivitySubcomponentImpl;

    public UpdateScheduleTipBottomSheetFragmentSubcomponentImpl(GHComponentImpl gHComponentImpl,
        HomeActivitySubcomponentImpl homeActivitySubcomponentImpl,
        UpdateScheduleTipBottomSheetFragment fragment) {
      this.gHComponentImpl = gHComponentImpl;
      this.homeActivitySubcomponentImpl = homeActivitySubcomponentImpl;
    }

    @Override
    public void inject(UpdateScheduleTipBottomSheetFragment updateScheduleTipBottomSheetFragment) {
      injectUpdateScheduleTipBottomSheetFragment(updateScheduleTipBottomSheetFragment);
    }

    private UpdateScheduleTipBottomSheetFragment injectUpdateScheduleTipBottomSheetFragment(UpdateScheduleTipBottomSheetFragment instance) {
      // A new UpdateScheduleTipModel is created each time this fragment is injected, so state held
      // in the model does not carry over between injections.
      UpdateScheduleTipBottomSheetFragment_MembersInjector.injectViewModel(instance, updateScheduleTipModel());
      return instance;
    }

    public UpdateScheduleTipModel updateScheduleTipModel() {
      // The compliance controller is resolved from the activity subcomponent. The scheduling
      // analytics helper and app data store are resolved from the app component.
      return new UpdateScheduleTipModel(homeActivitySubcomponentImpl.complianceController(), gHComponentImpl.schedulingAnalyticsHelper(), gHComponentImpl.appDataStore());
    }
  }

  public static final class UpdateAddressReminderFragmentSubcomponentFactory implements UpdateAddressReminderFragment_Module_ContributeInjector$driver_release.UpdateAddressReminderFragmentSubcomponent.Factory {
    private final GHComponentImpl gHComponentImpl;
  }

  /**
   * Like the other subcomponents, this needs both parents: the activity one for the dispatching
   * injector and the app one for driver data.
   */
  public static final class UpdateAddressReminderFragmentSubcomponentImpl implements UpdateAddressReminderFragment_Module_ContributeInjector$driver_release.UpdateAddressReminderFragmentSubcomponent {
    private final UpdateAddressReminderFragmentSubcomponentImpl updateAddressReminderFragmentSubcomponentImpl = this;

    private final GHComponentImpl gHComponentImpl;

    private final HomeActivitySubcomponentImpl homeActivitySubcomponentImpl;

    public UpdateAddressReminderFragmentSubcomponentImpl(GHComponentImpl gHComponentImpl,
        HomeActivitySubcomponentImpl homeActivitySubcomponentImpl,
        UpdateAddressReminderFragment fragment) {
      this.gHComponentImpl = gHComponentImpl;
      this.homeActivitySubcomponentImpl = homeActivitySubcomponentImpl;
    }

    @Override
    public void inject(UpdateAddressReminderFragment updateAddressReminderFragment) {
      injectUpdateAddressReminderFragment(updateAddressReminderFragment);
    }

    /**
     * The dispatching injector is set first, as in UtilityBannerTestFragmentSubcomponentImpl. That
     * lets nested fragments resolve through the activity subcomponent. The remaining members are
     * this fragment's own dependencies.
     */
    private UpdateAddressReminderFragment injectUpdateAddressReminderFragment(UpdateAddressReminderFragment instance) {
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, homeActivitySubcomponentImpl.dispatchingAndroidInjectorOfObject());
      // The tracker is a new DriverAddressAnalyticsHelper on every injection. It is built from the
      // app-level AnalyticsHelper plus its own event factory.
      UpdateAddressReminderFragment_MembersInjector.injectTracker(instance, driverAddressAnalyticsHelper());
      UpdateAddressReminderFragment_MembersInjector.injectUpdateAddressReminderViewModel(instance, updateAddressReminderViewModel());
      // The fragment receives the driver repository directly. Its view model is built from
      // driverService() instead, so the two reach driver data through different app-level
      // bindings.
      UpdateAddressReminderFragment_MembersInjector.injectDriverRepository(instance, gHComponentImpl.iDriverRepository());
      return instance;
    }

    public DriverAddressAnalyticsEventFactory driverAddressAnalyticsEventFactory() {
      // Each call creates a new event factory over the AnalyticsHelper that the provider returns
      // at that moment.
      return new DriverAddressAnalyticsEventFactory((AnalyticsHelper) gHComponentImpl.analyticsHelperProvider.get());
    }

    public DriverAddressAnalyticsHelper driverAddressAnalyticsHelper() {
      // Two provider.get() calls are made here, one direct and one through
      // driverAddressAnalyticsEventFactory(). They share an AnalyticsHelper only if
      // analyticsHelperProvider returns the same instance.
      return new DriverAddressAnalyticsHelper((AnalyticsHelper) gHComponentImpl.analyticsHelperProvider.get(), driverAddressAnalyticsEventFactory());
    }

    public UpdateAddressReminderViewModel updateAddressReminderViewModel() {
      // A new view model is created for each injection, and its only dependency is the app-level
      // driver service.
      return new UpdateAddressReminderViewModel(gHComponentImpl.driverService());
    }
  }
}
