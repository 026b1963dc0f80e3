package com.garvotia.driver.di;

import com.garvotia.driver.analytics.DarkModeAnalyticsHelper;
import com.garvotia.driver.analytics.DeliveryCodeAnalyticsHelper;
import com.garvotia.driver.analytics.darkMode.DarkModeAnalyticsEventFactory;
import com.garvotia.driver.analytics.deliveryCode.DeliveryCodeEventFactory;
import com.garvotia.driver.di.module.AccountModule_BindDarkModeSettingsFragment;
import com.garvotia.driver.di.module.AccountModule_BindDebugFragment;
import com.garvotia.driver.di.module.ActivitiesModule_BindDeepLinkingActivity;
import com.garvotia.driver.di.module.HomeModule_BindDailyEarningsDialogFragment;
import com.garvotia.driver.di.module.HomeModule_BindDeliveryCodeCantFindCodeFragment;
import com.garvotia.driver.di.module.HomeModule_BindDeliveryCodeContactFragment;
import com.garvotia.driver.di.module.HomeModule_BindDeliveryCodeEntryFragment;
import com.garvotia.driver.di.module.ToggleModule_ProvidePinUpdateWithPhoneToggleFactory;
import com.garvotia.driver.home.dailyEarnings.DailyEarningsDialogFragment;
import com.garvotia.driver.home.dailyEarnings.DailyEarningsDialogFragment_MembersInjector;
import com.garvotia.driver.neon.account.screens.darkMode.DarkModeSettingsFragment;
import com.garvotia.driver.neon.account.screens.darkMode.DarkModeSettingsFragment_MembersInjector;
import com.garvotia.driver.neon.account.screens.darkMode.DarkModeSettingsModel;
import com.garvotia.driver.neon.account.screens.debug.DebugFragment;
import com.garvotia.driver.neon.account.screens.debug.DebugFragment_MembersInjector;
import com.garvotia.driver.startup.DeepLinkingActivity;
import com.garvotia.driver.startup.DeepLinkingActivity_MembersInjector;
import com.garvotia.driver.tasks.deliveryCode.deliveryCodeCantFindCode.model.DeliveryCodeCantFindCodeModel;
import com.garvotia.driver.tasks.deliveryCode.deliveryCodeCantFindCode.view.DeliveryCodeCantFindCodeFragment;
import com.garvotia.driver.tasks.deliveryCode.deliveryCodeCantFindCode.view.DeliveryCodeCantFindCodeFragment_MembersInjector;
import com.garvotia.driver.tasks.deliveryCode.deliveryCodeContact.model.DeliveryCodeContactModel;
import com.garvotia.driver.tasks.deliveryCode.deliveryCodeContact.view.DeliveryCodeContactFragment;
import com.garvotia.driver.tasks.deliveryCode.deliveryCodeContact.view.DeliveryCodeContactFragment_MembersInjector;
import dagger.android.support.AndroidSupportInjection;
import dagger.internal.Preconditions;

/**
 * Dagger component holding the factories and subcomponents for the delivery-code screens, the
 * deep-linking activity and the account screens. Each subcomponent keeps a reference to the root
 * GHComponentImpl and, for screens under the home activity, to HomeActivitySubcomponentImpl, so it
 * can reach bindings from both levels.
 */
public final class DaggerGHComponent {

  /**
   * Stores the root component and the home activity subcomponent for the delivery-code entry
   * screen. It declares no create override here.
   */
  public static final class DeliveryCodeEntryFragmentSubcomponentFactory implements HomeModule_BindDeliveryCodeEntryFragment.DeliveryCodeEntryFragmentSubcomponent.Factory {
    private final GHComponentImpl gHComponentImpl;

    private final HomeActivitySubcomponentImpl homeActivitySubcomponentImpl;

    private DeliveryCodeEntryFragmentSubcomponentFactory(GHComponentImpl gHComponentImpl,
        HomeActivitySubcomponentImpl homeActivitySubcomponentImpl) {
      this.gHComponentImpl = gHComponentImpl;
      this.homeActivitySubcomponentImpl = homeActivitySubcomponentImpl;
    }
  }

  /**
   * Builds one DeliveryCodeContactFragmentSubcomponentImpl per fragment, passing along the root
   * and home activity subcomponents it was built with.
   */
  public static final class DeliveryCodeContactFragmentSubcomponentFactory implements HomeModule_BindDeliveryCodeContactFragment.DeliveryCodeContactFragmentSubcomponent.Factory {
    private final GHComponentImpl gHComponentImpl;

    private final HomeActivitySubcomponentImpl homeActivitySubcomponentImpl;

    private DeliveryCodeContactFragmentSubcomponentFactory(GHComponentImpl gHComponentImpl,
        HomeActivitySubcomponentImpl homeActivitySubcomponentImpl) {
      this.gHComponentImpl = gHComponentImpl;
      this.homeActivitySubcomponentImpl = homeActivitySubcomponentImpl;
    }

    @Override
    public HomeModule_BindDeliveryCodeContactFragment.DeliveryCodeContactFragmentSubcomponent create(
        DeliveryCodeContactFragment instance) {
      // Dagger's Preconditions throws NullPointerException for a null fragment, so a subcomponent
      // is never built around null.
      Preconditions.checkNotNull(instance);
      return new DeliveryCodeContactFragmentSubcomponentImpl(gHComponentImpl, homeActivitySubcomponentImpl, instance);
    }
  }

  /**
   * Injects DeliveryCodeContactFragment. Its helper methods carry no caching, so each call builds
   * a new object.
   */
  public static final class DeliveryCodeContactFragmentSubcomponentImpl implements HomeModule_BindDeliveryCodeContactFragment.DeliveryCodeContactFragmentSubcomponent {
    private final GHComponentImpl gHComponentImpl;

    private final DeliveryCodeContactFragmentSubcomponentImpl deliveryCodeContactFragmentSubcomponentImpl =                                              this;

    private final HomeActivitySubcomponentImpl homeActivitySubcomponentImpl;

    public DeliveryCodeContactFragmentSubcomponentImpl(GHComponentImpl gHComponentImpl,
        HomeActivitySubcomponentImpl homeActivitySubcomponentImpl,
        DeliveryCodeContactFragment fragment) {
      this.gHComponentImpl = gHComponentImpl;
      this.homeActivitySubcomponentImpl = homeActivitySubcomponentImpl;


    }

    /**
     * The view model and the fragment's analytics field get separate DeliveryCodeAnalyticsHelper
     * instances. Any state kept in one helper is not seen through the other.
     */
    private DeliveryCodeContactFragment injectDeliveryCodeContactFragment(
        DeliveryCodeContactFragment instance) {
      DeliveryCodeContactFragment_MembersInjector.injectViewModel(instance, deliveryCodeContactModel());
      // The telemetry helper is read from the root provider on every injection. Whether the same
      // object comes back each time depends on that provider's scope.
      DeliveryCodeContactFragment_MembersInjector.injectDeliveryTelemetryHelper(instance, gHComponentImpl.deliveryTelemetryHelperProvider.get());
      DeliveryCodeContactFragment_MembersInjector.injectTasksAnalyticsHelper(instance, gHComponentImpl.tasksAnalyticsHelper());
      DeliveryCodeContactFragment_MembersInjector.injectAnalyticsHelper(instance, deliveryCodeAnalyticsHelper());
      return instance;
    }

    @Override
    public void inject(DeliveryCodeContactFragment fragment) {
      injectDeliveryCodeContactFragment(fragment);
    }

    /**
     * Builds a new model on each call. Its last argument is a fresh DeliveryCodeAnalyticsHelper,
     * not the one injected into the fragment.
     */
    public DeliveryCodeContactModel deliveryCodeContactModel() {
      return new DeliveryCodeContactModel(gHComponentImpl.iDeliveryRepository(), gHComponentImpl.maskedPhoneNumberManagerProvider.get(), gHComponentImpl.iDriverRepository(), gHComponentImpl.unresponsiveDinerManagerProvider.get(), gHComponentImpl.appDataStore(), deliveryCodeAnalyticsHelper());
    }

    public DeliveryCodeEventFactory deliveryCodeEventFactory() {
      return new DeliveryCodeEventFactory(gHComponentImpl.analyticsHelperProvider.get());
    }

    /**
     * Each call builds a new helper with its own new DeliveryCodeEventFactory. Both receive the
     * result of analyticsHelperProvider.get().
     */
    public DeliveryCodeAnalyticsHelper deliveryCodeAnalyticsHelper() {
      return new DeliveryCodeAnalyticsHelper(gHComponentImpl.analyticsHelperProvider.get(), deliveryCodeEventFactory());
    }
  }

  /**
   * Builds one DeliveryCodeCantFindCodeFragmentSubcomponentImpl per fragment from the stored root
   * and home activity subcomponents.
   */
  public static final class DeliveryCodeCantFindCodeFragmentSubcomponentFactory implements HomeModule_BindDeliveryCodeCantFindCodeFragment.DeliveryCodeCantFindCodeFragmentSubcomponent.Factory {
    private final GHComponentImpl gHComponentImpl;

    private final HomeActivitySubcomponentImpl homeActivitySubcomponentImpl;

    private DeliveryCodeCantFindCodeFragmentSubcomponentFactory(GHComponentImpl gHComponentImpl,
        HomeActivitySubcomponentImpl homeActivitySubcomponentImpl) {
      this.gHComponentImpl = gHComponentImpl;
      this.homeActivitySubcomponentImpl = homeActivitySubcomponentImpl;
    }

    @Override
    public HomeModule_BindDeliveryCodeCantFindCodeFragment.DeliveryCodeCantFindCodeFragmentSubcomponent create(
        DeliveryCodeCantFindCodeFragment instance) {
      // Rejects a null fragment with NullPointerException before any subcomponent exists.
      Preconditions.checkNotNull(instance);
      return new DeliveryCodeCantFindCodeFragmentSubcomponentImpl(gHComponentImpl, homeActivitySubcomponentImpl, instance);
    }
  }

  /**
   * Injects DeliveryCodeCantFindCodeFragment. Like the contact subcomponent, it builds a new
   * analytics helper on every call.
   */
  public static final class DeliveryCodeCantFindCodeFragmentSubcomponentImpl implements HomeModule_BindDeliveryCodeCantFindCodeFragment.DeliveryCodeCantFindCodeFragmentSubcomponent {
    private final GHComponentImpl gHComponentImpl;

    private final DeliveryCodeCantFindCodeFragmentSubcomponentImpl deliveryCodeCantFindCodeFragmentSubcomponentImpl =                                                          this;

    private final HomeActivitySubcomponentImpl homeActivitySubcomponentImpl;

    public DeliveryCodeCantFindCodeFragmentSubcomponentImpl(GHComponentImpl gHComponentImpl,
        HomeActivitySubcomponentImpl homeActivitySubcomponentImpl,
        DeliveryCodeCantFindCodeFragment fragment) {
      this.gHComponentImpl = gHComponentImpl;
      this.homeActivitySubcomponentImpl = homeActivitySubcomponentImpl;


    }

    /**
     * The analytics field and the view model each hold their own DeliveryCodeAnalyticsHelper,
     * because deliveryCodeAnalyticsHelper() runs once here and once more inside
     * deliveryCodeCantFindCodeModel().
     */
    private DeliveryCodeCantFindCodeFragment injectDeliveryCodeCantFindCodeFragment(
        DeliveryCodeCantFindCodeFragment instance) {
      DeliveryCodeCantFindCodeFragment_MembersInjector.injectAnalyticsHelper(instance, deliveryCodeAnalyticsHelper());
      DeliveryCodeCantFindCodeFragment_MembersInjector.injectViewModel(instance, deliveryCodeCantFindCodeModel());
      return instance;
    }

    @Override
    public void inject(DeliveryCodeCantFindCodeFragment fragment) {
      injectDeliveryCodeCantFindCodeFragment(fragment);
    }

    public DeliveryCodeEventFactory deliveryCodeEventFactory() {
      return new DeliveryCodeEventFactory(gHComponentImpl.analyticsHelperProvider.get());
    }

    public DeliveryCodeAnalyticsHelper deliveryCodeAnalyticsHelper() {
      return new DeliveryCodeAnalyticsHelper(gHComponentImpl.analyticsHelperProvider.get(), deliveryCodeEventFactory());
    }

    /**
     * The PIN-update-with-phone toggle is asked of the root component's toggleModule each time a
     * model is built. A change in that module's answer shows up in the next model, not in one
     * already injected.
     */
    public DeliveryCodeCantFindCodeModel deliveryCodeCantFindCodeModel() {
      return new DeliveryCodeCantFindCodeModel(ToggleModule_ProvidePinUpdateWithPhoneToggleFactory.providePinUpdateWithPhoneToggle(gHComponentImpl.toggleModule), deliveryCodeAnalyticsHelper());
    }
  }

  /**
   * This activity subcomponent is a child of the root component only, so it has no home activity
   * bindings to draw on.
   */
  public static final class DeepLinkingActivitySubcomponentFactory implements ActivitiesModule_BindDeepLinkingActivity.DeepLinkingActivitySubcomponent.Factory {
    private final GHComponentImpl gHComponentImpl;

    private DeepLinkingActivitySubcomponentFactory(GHComponentImpl gHComponentImpl) {
      this.gHComponentImpl = gHComponentImpl;
    }

    @Override
    public ActivitiesModule_BindDeepLinkingActivity.DeepLinkingActivitySubcomponent create(
        DeepLinkingActivity instance) {
      // Rejects a null activity with NullPointerException.
      Preconditions.checkNotNull(instance);
      return new DeepLinkingActivitySubcomponentImpl(gHComponentImpl, instance);
    }
  }

  /**
   * Injects DeepLinkingActivity using only bindings reachable from the root component.
   */
  public static final class DeepLinkingActivitySubcomponentImpl implements ActivitiesModule_BindDeepLinkingActivity.DeepLinkingActivitySubcomponent {
    private final GHComponentImpl gHComponentImpl;

    private final DeepLinkingActivitySubcomponentImpl deepLinkingActivitySubcomponentImpl =           this;

    public DeepLinkingActivitySubcomponentImpl(GHComponentImpl gHComponentImpl,
        DeepLinkingActivity activity) {
      this.gHComponentImpl = gHComponentImpl;


    }

    private DeepLinkingActivity injectDeepLinkingActivity(DeepLinkingActivity instance) {
      // Gives the activity the root component's dispatching injector. Anything the activity
      // injects later therefore resolves against root-level bindings, not home activity ones.
      AndroidSupportInjection.injectAndroidInjector(instance, gHComponentImpl.dispatchingAndroidInjectorOfObject());
      DeepLinkingActivity_MembersInjector.injectDriverProperties(instance, gHComponentImpl.provideDriverPropertiesProvider.get());
      DeepLinkingActivity_MembersInjector.injectAppDataStore(instance, gHComponentImpl.appDataStore());
      DeepLinkingActivity_MembersInjector.injectAnalytics(instance, gHComponentImpl.deepLinkingAnalyticsHelper());
      DeepLinkingActivity_MembersInjector.injectAppsFlyerInitHelper(instance, gHComponentImpl.appsflyerIntializationHelper());
      return instance;
    }

    @Override
    public void inject(DeepLinkingActivity activity) {
      injectDeepLinkingActivity(activity);
    }
  }

  /**
   * Builds one DebugFragmentSubcomponentImpl per fragment, keeping the home activity subcomponent
   * as its parent.
   */
  public static final class DebugFragmentSubcomponentFactory implements AccountModule_BindDebugFragment.DebugFragmentSubcomponent.Factory {
    private final GHComponentImpl gHComponentImpl;

    private final HomeActivitySubcomponentImpl homeActivitySubcomponentImpl;

    private DebugFragmentSubcomponentFactory(GHComponentImpl gHComponentImpl,
        HomeActivitySubcomponentImpl homeActivitySubcomponentImpl) {
      this.gHComponentImpl = gHComponentImpl;
      this.homeActivitySubcomponentImpl = homeActivitySubcomponentImpl;
    }

    @Override
    public AccountModule_BindDebugFragment.DebugFragmentSubcomponent create(DebugFragment instance) {
      // Rejects a null fragment with NullPointerException.
      Preconditions.checkNotNull(instance);
      return new DebugFragmentSubcomponentImpl(gHComponentImpl, homeActivitySubcomponentImpl, instance);
    }
  }

  /**
   * Injects DebugFragment with a mix of root bindings and home activity bindings such as the crash
   * recovery store.
   */
  public static final class DebugFragmentSubcomponentImpl implements AccountModule_BindDebugFragment.DebugFragmentSubcomponent {
    private final GHComponentImpl gHComponentImpl;

    private final DebugFragmentSubcomponentImpl debugFragmentSubcomponentImpl = this;

    private final HomeActivitySubcomponentImpl homeActivitySubcomponentImpl;

    public DebugFragmentSubcomponentImpl(GHComponentImpl gHComponentImpl,
        HomeActivitySubcomponentImpl homeActivitySubcomponentImpl, DebugFragment fragment) {
      this.gHComponentImpl = gHComponentImpl;
      this.homeActivitySubcomponentImpl = homeActivitySubcomponentImpl;


    }

    private DebugFragment injectDebugFragment(DebugFragment instance) {
      // Uses the home activity's dispatching injector, not the root one. Children of this fragment
      // then resolve against the home activity subcomponent's bindings.
      AndroidSupportInjection.injectAndroidInjector(instance, homeActivitySubcomponentImpl.dispatchingAndroidInjectorOfObject());
      DebugFragment_MembersInjector.injectGhNotificationPoster(instance, gHComponentImpl.gHNotificationPosterProvider.get());
      DebugFragment_MembersInjector.injectAvailabilityService(instance, gHComponentImpl.availabilityService());
      DebugFragment_MembersInjector.injectDegradedPerformanceUtil(instance, gHComponentImpl.degradedPerformanceUtilProvider.get());
      DebugFragment_MembersInjector.injectCrashRecoveryDataStore(instance, homeActivitySubcomponentImpl.crashRecoveryDataStore());
      DebugFragment_MembersInjector.injectAppDataStore(instance, gHComponentImpl.appDataStore());
      DebugFragment_MembersInjector.injectDemoApi(instance, gHComponentImpl.attestationDemoApi());
      DebugFragment_MembersInjector.injectDriverRepo(instance, gHComponentImpl.iDriverRepository());
      return instance;
    }

    @Override
    public void inject(DebugFragment fragment) {
      injectDebugFragment(fragment);
    }
  }

  /**
   * Builds one DarkModeSettingsFragmentSubcomponentImpl per fragment under the stored home
   * activity subcomponent.
   */
  public static final class DarkModeSettingsFragmentSubcomponentFactory implements AccountModule_BindDarkModeSettingsFragment.DarkModeSettingsFragmentSubcomponent.Factory {
    private final GHComponentImpl gHComponentImpl;

    private final HomeActivitySubcomponentImpl homeActivitySubcomponentImpl;

    private DarkModeSettingsFragmentSubcomponentFactory(GHComponentImpl gHComponentImpl,
        HomeActivitySubcomponentImpl homeActivitySubcomponentImpl) {
      this.gHComponentImpl = gHComponentImpl;
      this.homeActivitySubcomponentImpl = homeActivitySubcomponentImpl;
    }

    @Override
    public AccountModule_BindDarkModeSettingsFragment.DarkModeSettingsFragmentSubcomponent create(
        DarkModeSettingsFragment instance) {
      // Rejects a null fragment with NullPointerException.
      Preconditions.checkNotNull(instance);
      return new DarkModeSettingsFragmentSubcomponentImpl(gHComponentImpl, homeActivitySubcomponentImpl, instance);
    }
  }

  /**
   * Injects DarkModeSettingsFragment. The dark mode preference comes from the home activity
   * subcomponent, and the analytics objects are rebuilt on each call.
   */
  public static final class DarkModeSettingsFragmentSubcomponentImpl implements AccountModule_BindDarkModeSettingsFragment.DarkModeSettingsFragmentSubcomponent {
    private final GHComponentImpl gHComponentImpl;

    private final DarkModeSettingsFragmentSubcomponentImpl darkModeSettingsFragmentSubcomponentImpl =                                                      this;

    private final HomeActivitySubcomponentImpl homeActivitySubcomponentImpl;

    public DarkModeSettingsFragmentSubcomponentImpl(GHComponentImpl gHComponentImpl,
        HomeActivitySubcomponentImpl homeActivitySubcomponentImpl,
        DarkModeSettingsFragment fragment) {
      this.gHComponentImpl = gHComponentImpl;
      this.homeActivitySubcomponentImpl = homeActivitySubcomponentImpl;


    }

    private DarkModeSettingsFragment injectDarkModeSettingsFragment(
        DarkModeSettingsFragment instance) {
      // darkModePreference() is called once for the model and again for the preference store
      // field. Whether both refer to the same object depends on how the home activity subcomponent
      // provides it.
      DarkModeSettingsFragment_MembersInjector.injectDarkModeSettingsModel(instance, darkModeSettingsModel());
      DarkModeSettingsFragment_MembersInjector.injectDarkModePreferenceStore(instance, homeActivitySubcomponentImpl.darkModePreference());
      // The tracker is a separate DarkModeAnalyticsHelper from the one the model holds.
      DarkModeSettingsFragment_MembersInjector.injectTracker(instance, darkModeAnalyticsHelper());
      return instance;
    }

    @Override
    public void inject(DarkModeSettingsFragment fragment) {
      injectDarkModeSettingsFragment(fragment);
    }

    public DarkModeAnalyticsEventFactory darkModeAnalyticsEventFactory() {
      return new DarkModeAnalyticsEventFactory(gHComponentImpl.analyticsHelperProvider.get());
    }

    /**
     * Each call builds a new helper and a new DarkModeAnalyticsEventFactory, both fed by
     * analyticsHelperProvider.get().
     */
    public DarkModeAnalyticsHelper darkModeAnalyticsHelper() {
      return new DarkModeAnalyticsHelper(gHComponentImpl.analyticsHelperProvider.get(), darkModeAnalyticsEventFactory());
    }

    public DarkModeSettingsModel darkModeSettingsModel() {
      return new DarkModeSettingsModel(homeActivitySubcomponentImpl.darkModePreference(), darkModeAnalyticsHelper());
    }
  }

  /**
   * Injects DailyEarningsDialogFragment under the home activity subcomponent. The view model is
   * its only injected member.
   */
  public static final class DailyEarningsDialogFragmentSubcomponentImpl implements HomeModule_BindDailyEarningsDialogFragment.DailyEarningsDialogFragmentSubcomponent {
    private final GHComponentImpl gHComponentImpl;

    private final DailyEarningsDialogFragmentSubcomponentImpl dailyEarningsDialogFragmentSubcomponentImpl =
        this;

    private final HomeActivitySubcomponentImpl homeActivitySubcomponentImpl;

    public DailyEarningsDialogFragmentSubcomponentImpl(GHComponentImpl gHComponentImpl,
        HomeActivitySubcomponentImpl homeActivitySubcomponentImpl,
        DailyEarningsDialogFragment fragment) {
      this.gHComponentImpl = gHComponentImpl;
      this.homeActivitySubcomponentImpl = homeActivitySubcomponentImpl;


    }

    private DailyEarningsDialogFragment injectDailyEarningsDialogFragment(
        DailyEarningsDialogFragment instance) {
      // Gets a view model from dailyEarningsDialogModel() on each injection.
      DailyEarningsDialogFragment_MembersInjector.injectViewModel(instance, dailyEarningsDialogModel());
      return instance;
    }

    @Override
    public void inject(DailyEarningsDialogFragment fragment) {
      injectDailyEarningsDialogFragment(fragment);
    }
  }
}
