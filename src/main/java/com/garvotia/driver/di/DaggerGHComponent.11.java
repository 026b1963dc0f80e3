package com.garvotia.driver.di;

import com.garvotia.driver.analytics.SNPAnalyticsHelper;
import com.garvotia.driver.analytics.SafetyTrainingAnalyticsHelper;
import com.garvotia.driver.analytics.safetyTraining.SafetyTrainingAnalyticsEventFactory;
import com.garvotia.driver.analytics.shopAndPay.SNPAnalyticsEventFactory;
import com.garvotia.driver.di.module.ActivitiesModule_BindSafetyTrainingActivity;
import com.garvotia.driver.di.module.HomeModule_BindSNPUploadReceiptFragment;
import com.garvotia.driver.di.module.HomeModule_BindSNPWeightPickerBottomSheetFragment;
import com.garvotia.driver.di.module.ScheduleModule_BindScheduleDirector;
import com.garvotia.driver.di.module.SoSModule_BindWebFragment;
import com.garvotia.driver.di.module.ToggleModule_ProvideSchedulingV2ToggleFactory;
import com.garvotia.driver.fullscreen_takeovers.SafetyTrainingActivity;
import com.garvotia.driver.fullscreen_takeovers.SafetyTrainingActivity_MembersInjector;
import com.garvotia.driver.help.WebFragment;
import com.garvotia.driver.help.WebFragment_MembersInjector;
import com.garvotia.driver.helpers.CameraNRHelper;
import com.garvotia.driver.scheduling.MyScheduleViewModel;
import com.garvotia.driver.scheduling.ScheduleFragment;
import com.garvotia.driver.scheduling.ScheduleFragment_MembersInjector;
import com.garvotia.driver.scheduling.ScheduleFragment_Module_ContributeInjector;
import com.garvotia.driver.scheduling.v2.ScheduleDirector;
import com.garvotia.driver.scheduling.v2.ScheduleDirector_MembersInjector;
import com.garvotia.driver.tasks.shopAndPay.uploadReceipt.SNPUploadReceiptFragment;
import com.garvotia.driver.tasks.shopAndPay.uploadReceipt.SNPUploadReceiptFragment_MembersInjector;
import com.garvotia.driver.tasks.shopAndPay.weightPicker.SNPWeightPickerBottomSheetFragment;
import com.garvotia.driver.tasks.shopAndPay.weightPicker.SNPWeightPickerBottomSheetFragment_MembersInjector;
import com.garvotia.driver.tasks.shopAndPay.weightPicker.SNPWeightPickerModel;
import com.garvotia.driver.toggle.config.Config_MembersInjector;
import com.garvotia.driver.toggle.config.ShopAndPayMaxReceiptsUploadConfig;
import com.garvotia.services.util.SynchronizedValueMap;
import dagger.android.support.AndroidSupportInjection;
import dagger.internal.Preconditions;

/**
 * Holds the per-screen subcomponent factories and implementations. Each factory captures its
 * parent components and hands them to the implementation it creates, so bindings resolve against
 * the screen's parent graph before the app-wide one.
 */
@SuppressWarnings("all")
public final class DaggerGHComponent {

  /**
   * Factory for the weight picker sheet. It keeps both the app component and the home activity
   * component, so the sheet can reach bindings from either scope.
   */
  public static final class SNPWeightPickerBottomSheetFragmentSubcomponentFactory implements HomeModule_BindSNPWeightPickerBottomSheetFragment.SNPWeightPickerBottomSheetFragmentSubcomponent.Factory {

    private final GHComponentImpl gHComponentImpl;

    private final HomeActivitySubcomponentImpl homeActivitySubcomponentImpl;

    private SNPWeightPickerBottomSheetFragmentSubcomponentFactory(
        GHComponentImpl gHComponentImpl,
        HomeActivitySubcomponentImpl homeActivitySubcomponentImpl) {
      this.gHComponentImpl = gHComponentImpl;
      this.homeActivitySubcomponentImpl = homeActivitySubcomponentImpl;
    }

    @Override
    public HomeModule_BindSNPWeightPickerBottomSheetFragment.SNPWeightPickerBottomSheetFragmentSubcomponent create(
        SNPWeightPickerBottomSheetFragment snpWeightPickerBottomSheetFragment) {
      // A null fragment throws a NullPointerException here, before any subcomponent is built.
      Preconditions.checkNotNull(snpWeightPickerBottomSheetFragment);
      return new SNPWeightPickerBottomSheetFragmentSubcomponentImpl(gHComponentImpl, homeActivitySubcomponentImpl, snpWeightPickerBottomSheetFragment);
    }
  }

  /**
   * Factory for the schedule director. It is bound under the home activity, so the director's
   * children can reuse that activity's injector.
   */
  public static final class ScheduleDirectorSubcomponentFactory implements ScheduleModule_BindScheduleDirector.ScheduleDirectorSubcomponent.Factory {

    private final GHComponentImpl gHComponentImpl;

    private final HomeActivitySubcomponentImpl homeActivitySubcomponentImpl;

    private ScheduleDirectorSubcomponentFactory(
        GHComponentImpl gHComponentImpl,
        HomeActivitySubcomponentImpl homeActivitySubcomponentImpl) {
      this.gHComponentImpl = gHComponentImpl;
      this.homeActivitySubcomponentImpl = homeActivitySubcomponentImpl;
    }

    @Override
    public ScheduleModule_BindScheduleDirector.ScheduleDirectorSubcomponent create(ScheduleDirector director) {
      // Rejects a null director before a subcomponent is created for it.
      Preconditions.checkNotNull(director);
      return new ScheduleDirectorSubcomponentImpl(gHComponentImpl, homeActivitySubcomponentImpl, director);
    }
  }

  /**
   * Factory for the schedule fragment, which also lives under the home activity component.
   */
  public static final class ScheduleFragmentSubcomponentFactory implements ScheduleFragment_Module_ContributeInjector.ScheduleFragmentSubcomponent.Factory {

    private final GHComponentImpl gHComponentImpl;

    private final HomeActivitySubcomponentImpl homeActivitySubcomponentImpl;

    private ScheduleFragmentSubcomponentFactory(
        GHComponentImpl gHComponentImpl,
        HomeActivitySubcomponentImpl homeActivitySubcomponentImpl) {
      this.gHComponentImpl = gHComponentImpl;
      this.homeActivitySubcomponentImpl = homeActivitySubcomponentImpl;
    }

    @Override
    public ScheduleFragment_Module_ContributeInjector.ScheduleFragmentSubcomponent create(ScheduleFragment scheduleFragment) {
      // Rejects a null fragment before a subcomponent is created for it.
      Preconditions.checkNotNull(scheduleFragment);
      return new ScheduleFragmentSubcomponentImpl(gHComponentImpl, homeActivitySubcomponentImpl, scheduleFragment);
    }
  }

  /**
   * Factory for the web fragment under the SoS activity rather than the home activity. Its child
   * injection therefore resolves through the SoS activity's graph.
   */
  public static final class SSM_BWF_WebFragmentSubcomponentFactory implements SoSModule_BindWebFragment.WebFragmentSubcomponent.Factory {

    private final GHComponentImpl gHComponentImpl;

    private final SoSActivitySubcomponentImpl soSActivitySubcomponentImpl;

    private SSM_BWF_WebFragmentSubcomponentFactory(
        GHComponentImpl gHComponentImpl,
        SoSActivitySubcomponentImpl soSActivitySubcomponentImpl) {
      this.gHComponentImpl = gHComponentImpl;
      this.soSActivitySubcomponentImpl = soSActivitySubcomponentImpl;
    }

    @Override
    public SoSModule_BindWebFragment.WebFragmentSubcomponent create(WebFragment webFragment) {
      // Rejects a null fragment before a subcomponent is created for it.
      Preconditions.checkNotNull(webFragment);
      return new SSM_BWF_WebFragmentSubcomponentImpl(gHComponentImpl, soSActivitySubcomponentImpl, webFragment);
    }
  }

  /**
   * Factory for the safety training activity. It has no activity parent, so it holds only the app
   * component.
   */
  public static final class SafetyTrainingActivitySubcomponentFactory implements ActivitiesModule_BindSafetyTrainingActivity.SafetyTrainingActivitySubcomponent.Factory {

    private final GHComponentImpl gHComponentImpl;

    private SafetyTrainingActivitySubcomponentFactory(GHComponentImpl gHComponentImpl) {
      this.gHComponentImpl = gHComponentImpl;
    }

    @Override
    public ActivitiesModule_BindSafetyTrainingActivity.SafetyTrainingActivitySubcomponent create(SafetyTrainingActivity safetyTrainingActivity) {
      // Rejects a null activity before a subcomponent is created for it.
      Preconditions.checkNotNull(safetyTrainingActivity);
      return new SafetyTrainingActivitySubcomponentImpl(gHComponentImpl, safetyTrainingActivity);
    }
  }

  /**
   * Injects the receipt upload fragment. It mixes fresh objects built here with values taken from
   * app-level providers and from the home activity component.
   */
  public static final class SNPUploadReceiptFragmentSubcomponentImpl implements HomeModule_BindSNPUploadReceiptFragment.SNPUploadReceiptFragmentSubcomponent {
    private final GHComponentImpl gHComponentImpl;

    private final HomeActivitySubcomponentImpl homeActivitySubcomponentImpl;

    private final SNPUploadReceiptFragmentSubcomponentImpl sNPUploadReceiptFragmentSubcomponentImpl = this;

    public SNPUploadReceiptFragmentSubcomponentImpl(
        GHComponentImpl gHComponentImpl,
        HomeActivitySubcomponentImpl homeActivitySubcomponentImpl,
        SNPUploadReceiptFragment fragment) {
      this.gHComponentImpl = gHComponentImpl;
      this.homeActivitySubcomponentImpl = homeActivitySubcomponentImpl;
    }

    @Override
    public void inject(SNPUploadReceiptFragment fragment) {
      injectSNPUploadReceiptFragment(fragment);
    }

    /**
     * Each call builds new helper and model objects, so two injections never share them. Values
     * read through a provider's get() come from the app component.
     */
    private SNPUploadReceiptFragment injectSNPUploadReceiptFragment(SNPUploadReceiptFragment instance) {
      SNPUploadReceiptFragment_MembersInjector.injectUploadReceiptModel(instance, sNPUploadReceiptModel());
      SNPUploadReceiptFragment_MembersInjector.injectSnpAnalyticsHelper(instance, sNPAnalyticsHelper());
      SNPUploadReceiptFragment_MembersInjector.injectTasksAnalyticsHelper(instance, gHComponentImpl.tasksAnalyticsHelper());
      SNPUploadReceiptFragment_MembersInjector.injectCameraNRHelper(instance, cameraNRHelper());
      SNPUploadReceiptFragment_MembersInjector.injectDeliveryTelemetryHelper(instance, gHComponentImpl.deliveryTelemetryHelperProvider.get());
      SNPUploadReceiptFragment_MembersInjector.injectCallCareHelper(instance, gHComponentImpl.callCareHelperProvider.get());
      SNPUploadReceiptFragment_MembersInjector.injectTheresAProblemAnalyticsHelper(instance, homeActivitySubcomponentImpl.theresAProblemAnalyticsHelper());
      SNPUploadReceiptFragment_MembersInjector.injectSnackbarController(instance, gHComponentImpl.snackbarControllerProvider.get());
      return instance;
    }

    private ShopAndPayMaxReceiptsUploadConfig injectShopAndPayMaxReceiptsUploadConfig(ShopAndPayMaxReceiptsUploadConfig instance) {
      Config_MembersInjector.injectSetToggleDataStore(instance, gHComponentImpl.featureToggleDataStore());
      return instance;
    }

    /**
     * Builds a new camera helper on every call, wrapping the telemetry helper from the app
     * component.
     */
    public CameraNRHelper cameraNRHelper() {
      return new CameraNRHelper(gHComponentImpl.deliveryTelemetryHelperProvider.get());
    }

    public SNPAnalyticsEventFactory sNPAnalyticsEventFactory() {
      return new SNPAnalyticsEventFactory(gHComponentImpl.analyticsHelperProvider.get());
    }

    /**
     * Builds a new analytics helper together with its own event factory. Both wrap the same
     * app-level analytics helper.
     */
    public SNPAnalyticsHelper sNPAnalyticsHelper() {
      return new SNPAnalyticsHelper(gHComponentImpl.analyticsHelperProvider.get(), sNPAnalyticsEventFactory());
    }
  }

  /**
   * Injects the schedule director within the home activity's scope.
   */
  public static final class ScheduleDirectorSubcomponentImpl implements ScheduleModule_BindScheduleDirector.ScheduleDirectorSubcomponent {
    private final GHComponentImpl gHComponentImpl;

    private final HomeActivitySubcomponentImpl homeActivitySubcomponentImpl;

    private final ScheduleDirectorSubcomponentImpl scheduleDirectorSubcomponentImpl = this;

    public ScheduleDirectorSubcomponentImpl(
        GHComponentImpl gHComponentImpl,
        HomeActivitySubcomponentImpl homeActivitySubcomponentImpl,
        ScheduleDirector director) {
      this.gHComponentImpl = gHComponentImpl;
      this.homeActivitySubcomponentImpl = homeActivitySubcomponentImpl;
    }

    @Override
    public void inject(ScheduleDirector director) {
      injectScheduleDirector(director);
    }

    private ScheduleDirector injectScheduleDirector(ScheduleDirector instance) {
      // Sets the dispatching injector from the home activity, so anything the director injects
      // later resolves against that activity's bindings.
      AndroidSupportInjection.injectAndroidInjector(instance, homeActivitySubcomponentImpl.dispatchingAndroidInjectorOfObject());
      // The toggle comes from the app component's toggle module through a static provide call,
      // rather than from a stored provider.
      ScheduleDirector_MembersInjector.injectToggle(instance, ToggleModule_ProvideSchedulingV2ToggleFactory.provideSchedulingV2Toggle(gHComponentImpl.toggleModule));
      return instance;
    }
  }

  /**
   * Injects the schedule fragment. Most of its dependencies come from the app component;
   * navigation analytics come from the home activity.
   */
  public static final class ScheduleFragmentSubcomponentImpl implements ScheduleFragment_Module_ContributeInjector.ScheduleFragmentSubcomponent {
    private final GHComponentImpl gHComponentImpl;

    private final HomeActivitySubcomponentImpl homeActivitySubcomponentImpl;

    private ScheduleFragment injectScheduleFragment(ScheduleFragment instance) {
      // Sets the dispatching injector from the home activity, so the fragment's children resolve
      // against that activity's bindings.
      AndroidSupportInjection.injectAndroidInjector(instance, homeActivitySubcomponentImpl.dispatchingAndroidInjectorOfObject());
      ScheduleFragment_MembersInjector.injectMTracker(instance, gHComponentImpl.analyticsHelperProvider.get());
      // The view model is built fresh for this injection; the next method shows its inputs.
      ScheduleFragment_MembersInjector.injectMViewModel(instance, myScheduleViewModel());
      ScheduleFragment_MembersInjector.injectAppDataStore(instance, gHComponentImpl.appDataStore());
      ScheduleFragment_MembersInjector.injectNavigationAnalyticsHelper(instance, homeActivitySubcomponentImpl.navigationAnalyticsHelper());
      ScheduleFragment_MembersInjector.injectSchedulingAnalyticsHelper(instance, gHComponentImpl.schedulingAnalyticsHelper());
      ScheduleFragment_MembersInjector.injectSchedulingService(instance, gHComponentImpl.iSchedulingService());
      ScheduleFragment_MembersInjector.injectPreferredSchedulingFeatureToggle(instance, gHComponentImpl.preferredSchedulingFeatureToggleProvider.get());
      ScheduleFragment_MembersInjector.injectDegradedPerformanceUtil(instance, gHComponentImpl.degradedPerformanceUtilProvider.get());
      ScheduleFragment_MembersInjector.injectSnackbarController(instance, gHComponentImpl.snackbarControllerProvider.get());
      return instance;
    }

    /**
     * Builds a new view model on every call. Its scheduling analytics, scheduling service and app
     * data store come from separate calls on the app component, the same calls the fragment's own
     * injection makes.
     */
    public MyScheduleViewModel myScheduleViewModel() {
      return new MyScheduleViewModel(gHComponentImpl.provideResourcesProvider.get(), gHComponentImpl.provideDriverPropertiesProvider.get(), gHComponentImpl.schedulingCacheProvider.get(), gHComponentImpl.schedulingRequestControllerProvider.get(), gHComponentImpl.schedulingAnalyticsHelper(), gHComponentImpl.preferredSchedulingFeatureToggleProvider.get(), gHComponentImpl.iSchedulingService(), gHComponentImpl.appDataStore());
    }
  }

  /**
   * Injects the weight picker sheet. Every object built here is new per call.
   */
  public static final class SNPWeightPickerBottomSheetFragmentSubcomponentImpl implements HomeModule_BindSNPWeightPickerBottomSheetFragment.SNPWeightPickerBottomSheetFragmentSubcomponent {
    private final GHComponentImpl gHComponentImpl;

    private final HomeActivitySubcomponentImpl homeActivitySubcomponentImpl;

    private final SNPWeightPickerBottomSheetFragmentSubcomponentImpl sNPWeightPickerBottomSheetFragmentSubcomponentImpl = this;

    public SNPWeightPickerBottomSheetFragmentSubcomponentImpl(
        GHComponentImpl gHComponentImpl,
        HomeActivitySubcomponentImpl homeActivitySubcomponentImpl,
        SNPWeightPickerBottomSheetFragment fragment) {
      this.gHComponentImpl = gHComponentImpl;
      this.homeActivitySubcomponentImpl = homeActivitySubcomponentImpl;
    }

    @Override
    public void inject(SNPWeightPickerBottomSheetFragment fragment) {
      injectSNPWeightPickerBottomSheetFragment(fragment);
    }

    /**
     * The model and the fragment's tracker each get their own analytics helper. One injection
     * therefore creates two SNPAnalyticsHelper objects and two SNPAnalyticsEventFactory objects.
     */
    private SNPWeightPickerBottomSheetFragment injectSNPWeightPickerBottomSheetFragment(SNPWeightPickerBottomSheetFragment instance) {
      SNPWeightPickerBottomSheetFragment_MembersInjector.injectSnpWeightPickerModel(instance, sNPWeightPickerModel());
      SNPWeightPickerBottomSheetFragment_MembersInjector.injectTracker(instance, sNPAnalyticsHelper());
      return instance;
    }

    public SNPAnalyticsEventFactory sNPAnalyticsEventFactory() {
      return new SNPAnalyticsEventFactory(gHComponentImpl.analyticsHelperProvider.get());
    }

    public SNPAnalyticsHelper sNPAnalyticsHelper() {
      return new SNPAnalyticsHelper(gHComponentImpl.analyticsHelperProvider.get(), sNPAnalyticsEventFactory());
    }

    /**
     * Builds a new picker model with its own analytics helper, separate from the one given to the
     * fragment.
     */
    public SNPWeightPickerModel sNPWeightPickerModel() {
      return new SNPWeightPickerModel(sNPAnalyticsHelper());
    }
  }

  /**
   * Injects the safety training activity using app-level bindings only.
   */
  public static final class SafetyTrainingActivitySubcomponentImpl implements ActivitiesModule_BindSafetyTrainingActivity.SafetyTrainingActivitySubcomponent {
    private final GHComponentImpl gHComponentImpl;

    private final SafetyTrainingActivitySubcomponentImpl safetyTrainingActivitySubcomponentImpl = this;

    public SafetyTrainingActivitySubcomponentImpl(
        GHComponentImpl gHComponentImpl,
        SafetyTrainingActivity activity) {
      this.gHComponentImpl = gHComponentImpl;
    }

    @Override
    public void inject(SafetyTrainingActivity activity) {
      injectSafetyTrainingActivity(activity);
    }

    private SafetyTrainingActivity injectSafetyTrainingActivity(SafetyTrainingActivity instance) {
      // Uses the app component's dispatching injector, because this activity sits directly under
      // the app component.
      AndroidSupportInjection.injectAndroidInjector(instance, gHComponentImpl.dispatchingAndroidInjectorOfObject());
      SafetyTrainingActivity_MembersInjector.injectSafetyTrainingStore(instance, safetyTrainingViewed());
      SafetyTrainingActivity_MembersInjector.injectTracker(instance, safetyTrainingAnalyticsHelper());
      return instance;
    }

    public SafetyTrainingAnalyticsEventFactory safetyTrainingAnalyticsEventFactory() {
      return new SafetyTrainingAnalyticsEventFactory(gHComponentImpl.analyticsHelperProvider.get());
    }

    public SafetyTrainingAnalyticsHelper safetyTrainingAnalyticsHelper() {
      return new SafetyTrainingAnalyticsHelper(gHComponentImpl.analyticsHelperProvider.get(), safetyTrainingAnalyticsEventFactory());
    }

    /**
     * Wraps the app's synchronized values service. The activity's training store reads and writes
     * through that service.
     */
    public SynchronizedValueMap.SafetyTrainingViewed safetyTrainingViewed() {
      return new SynchronizedValueMap.SafetyTrainingViewed(gHComponentImpl.iSynchronizedValuesService());
    }
  }

  /**
   * Injects the web fragment within the SoS activity's scope.
   */
  public static final class SSM_BWF_WebFragmentSubcomponentImpl implements SoSModule_BindWebFragment.WebFragmentSubcomponent {
    private final GHComponentImpl gHComponentImpl;

    private final SoSActivitySubcomponentImpl soSActivitySubcomponentImpl;

    private final SSM_BWF_WebFragmentSubcomponentImpl sSM_BWF_WebFragmentSubcomponentImpl = this;

    public SSM_BWF_WebFragmentSubcomponentImpl(
        GHComponentImpl gHComponentImpl,
        SoSActivitySubcomponentImpl soSActivitySubcomponentImpl,
        WebFragment fragment) {
      this.gHComponentImpl = gHComponentImpl;
      this.soSActivitySubcomponentImpl = soSActivitySubcomponentImpl;
    }

    @Override
    public void inject(WebFragment fragment) {
      injectWebFragment(fragment);
    }

    private WebFragment injectWebFragment(WebFragment instance) {
      // Sets the dispatching injector from the SoS activity, so the fragment's children resolve
      // against that activity's bindings.
      AndroidSupportInjection.injectAndroidInjector(instance, soSActivitySubcomponentImpl.dispatchingAndroidInjectorOfObject());
      // Passes the app component's stored context directly, not through a provider.
      WebFragment_MembersInjector.injectMContext(instance, gHComponentImpl.context);
      WebFragment_MembersInjector.injectMEmailHelper(instance, gHComponentImpl.emailHelperProvider.get());
      return instance;
    }
  }
}
