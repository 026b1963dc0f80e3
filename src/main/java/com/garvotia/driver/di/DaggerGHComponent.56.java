package com.garvotia.driver.di;
import com.google.errorprone.annotations.CanIgnoreReturnValue;
import com.garvotia.driver.analytics.EarningsAnalyticsHelper;
import com.garvotia.driver.analytics.EditPhotoAnalyticsHelper;
import com.garvotia.driver.analytics.earnings.EarningsAnalyticsEventFactory;
import com.garvotia.driver.analytics.photo.EditPhotoAnalyticsEventFactory;
import com.garvotia.driver.di.module.CoroutineDispatchersModule_ProvidesIoDispatcherFactory;
import com.garvotia.driver.di.module.HomeModule_BindDropoffTaskDetailsFragment;
import com.garvotia.driver.di.module.ToggleModule_ProvidesEnableEarningsChartDateRangeSelectFactory;
import com.garvotia.driver.di.module.fragment_activities.PaymentInfoModule_BindEarningsActivityFragment$driver_release;
import com.garvotia.driver.di.module.fragment_activities.PaymentInfoModule_BindEarningsBreakdownFragment$driver_release;
import com.garvotia.driver.di.module.fragment_activities.PaymentInfoModule_BindEarningsFilterBottomSheet$driver_release;
import com.garvotia.driver.helpers.CameraNRHelper;
import com.garvotia.driver.neon.account.personalinfo.editphoto.model.EditPhotoViewModel;
import com.garvotia.driver.neon.account.personalinfo.editphoto.model.EditPhotoViewModel_Factory;
import com.garvotia.driver.neon.account.personalinfo.editphoto.model.EditPhotoViewModel_MembersInjector;
import com.garvotia.driver.neon.account.personalinfo.editphoto.view.EditPhotoFragment;
import com.garvotia.driver.neon.account.personalinfo.editphoto.view.EditPhotoFragment_Module_ContributeInjector;
import com.garvotia.driver.neon.account.personalinfov2.editphoto.EditPhotoFragment_MembersInjector;
import com.garvotia.driver.neon.account.personalinfov2.editphoto.EditPhotoModel;
import com.garvotia.driver.pay.version3.model.EarningsBreakdownModel;
import com.garvotia.driver.pay.version3.view.EarningsBreakdownFragment;
import com.garvotia.driver.pay.version3.view.EarningsBreakdownFragment_MembersInjector;
import com.garvotia.driver.pay.version4.EarningsActivityFragment;
import com.garvotia.driver.pay.version4.EarningsActivityFragment_MembersInjector;
import com.garvotia.driver.pay.version4.dateFilter.view.EarningsDateFilterBottomSheet;
import com.garvotia.driver.pay.version4.model.EarningsActivityModel;
import com.garvotia.driver.tasks.dropoffTaskDetails.view.DropoffTaskDetailsFragment;
import com.garvotia.driver.toggle.feature.ArrivalRangeFeatureToggle;
import com.garvotia.driver.toggle.feature.FeatureToggle_MembersInjector;
import dagger.internal.Preconditions;

public final class DaggerGHComponent {
  /**
   * Creates a separate subcomponent for each bottom sheet. Every subcomponent shares the
   * application component and the enclosing home activity subcomponent.
   */
  public static final class EarningsDateFilterBottomSheetSubcomponentFactory implements PaymentInfoModule_BindEarningsFilterBottomSheet$driver_release.EarningsDateFilterBottomSheetSubcomponent.Factory {
    private final GHComponentImpl gHComponentImpl;

    private final HomeActivitySubcomponentImpl homeActivitySubcomponentImpl;

    /**
     * The private constructor means only DaggerGHComponent can create this factory, and each
     * factory is tied to one home activity subcomponent.
     */
    private EarningsDateFilterBottomSheetSubcomponentFactory(GHComponentImpl gHComponentImpl,
        HomeActivitySubcomponentImpl homeActivitySubcomponentImpl) {
      this.gHComponentImpl = gHComponentImpl;
      this.homeActivitySubcomponentImpl = homeActivitySubcomponentImpl;
    }

    @Override
    public PaymentInfoModule_BindEarningsFilterBottomSheet$driver_release.EarningsDateFilterBottomSheetSubcomponent create(
        EarningsDateFilterBottomSheet arg0) {
      // A null sheet fails here with NullPointerException before any subcomponent is created. The
      // sheet is only checked, never kept by the factory.
      Preconditions.checkNotNull(arg0);
      return new EarningsDateFilterBottomSheetSubcomponentImpl(gHComponentImpl, homeActivitySubcomponentImpl, arg0);
    }
  }

  public static final class EarningsBreakdownFragmentSubcomponentFactory implements PaymentInfoModule_BindEarningsBreakdownFragment$driver_release.EarningsBreakdownFragmentSubcomponent.Factory {
    private final GHComponentImpl gHComponentImpl;

    private final HomeActivitySubcomponentImpl homeActivitySubcomponentImpl;

    private EarningsBreakdownFragmentSubcomponentFactory(GHComponentImpl gHComponentImpl,
        HomeActivitySubcomponentImpl homeActivitySubcomponentImpl) {
      this.gHComponentImpl = gHComponentImpl;
      this.homeActivitySubcomponentImpl = homeActivitySubcomponentImpl;
    }

    @Override
    public PaymentInfoModule_BindEarningsBreakdownFragment$driver_release.EarningsBreakdownFragmentSubcomponent create(
        EarningsBreakdownFragment arg0) {
      Preconditions.checkNotNull(arg0);
      return new EarningsBreakdownFragmentSubcomponentImpl(gHComponentImpl, homeActivitySubcomponentImpl, arg0);
    }
  }

  public static final class EarningsBreakdownFragmentSubcomponentImpl implements PaymentInfoModule_BindEarningsBreakdownFragment$driver_release.EarningsBreakdownFragmentSubcomponent {
    private final EarningsBreakdownFragmentSubcomponentImpl earningsBreakdownFragmentSubcomponentImpl = this;

    private final GHComponentImpl gHComponentImpl;

    private final HomeActivitySubcomponentImpl homeActivitySubcomponentImpl;

    /**
     * arg0 is accepted but not stored. The fragment is passed again to inject, so this
     * subcomponent holds no reference to it.
     */
    public EarningsBreakdownFragmentSubcomponentImpl(GHComponentImpl gHComponentImpl,
        HomeActivitySubcomponentImpl homeActivitySubcomponentImpl,
        EarningsBreakdownFragment arg0) {
      this.gHComponentImpl = gHComponentImpl;
      this.homeActivitySubcomponentImpl = homeActivitySubcomponentImpl;


    }

    /**
     * Returns a new model on every call. The earnings service and pay history toggle come from the
     * home activity subcomponent. The context and the date range select toggle come from the
     * application component at the moment the model is built.
     */
    public EarningsBreakdownModel earningsBreakdownModel() {
      return new EarningsBreakdownModel(gHComponentImpl.context, homeActivitySubcomponentImpl.earningsService(), homeActivitySubcomponentImpl.payHistoryFeatureToggle(), earningsAnalyticsHelper(), ToggleModule_ProvidesEnableEarningsChartDateRangeSelectFactory.providesEnableEarningsChartDateRangeSelect(gHComponentImpl.toggleModule));
    }

    /**
     * analyticsHelperProvider.get() is called twice, once here and once inside
     * earningsAnalyticsEventFactory(). Whether both calls return the same object depends on that
     * provider.
     */
    public EarningsAnalyticsHelper earningsAnalyticsHelper() {
      return new EarningsAnalyticsHelper(gHComponentImpl.analyticsHelperProvider.get(), earningsAnalyticsEventFactory());
    }

    public EarningsAnalyticsEventFactory earningsAnalyticsEventFactory() {
      return new EarningsAnalyticsEventFactory(gHComponentImpl.analyticsHelperProvider.get());
    }

    @Override
    public void inject(EarningsBreakdownFragment arg0) {
      injectEarningsBreakdownFragment(arg0);
    }

    /**
     * The instance is returned only so the call can be chained. inject discards it, which this
     * annotation permits.
     */
    @CanIgnoreReturnValue
    private EarningsBreakdownFragment injectEarningsBreakdownFragment(EarningsBreakdownFragment instance) {
      EarningsBreakdownFragment_MembersInjector.injectViewModel(instance, earningsBreakdownModel());
      return instance;
    }
  }

  public static final class EarningsActivityFragmentSubcomponentFactory implements PaymentInfoModule_BindEarningsActivityFragment$driver_release.EarningsActivityFragmentSubcomponent.Factory {
    private final GHComponentImpl gHComponentImpl;

    private final HomeActivitySubcomponentImpl homeActivitySubcomponentImpl;

    private EarningsActivityFragmentSubcomponentFactory(GHComponentImpl gHComponentImpl,
        HomeActivitySubcomponentImpl homeActivitySubcomponentImpl) {
      this.gHComponentImpl = gHComponentImpl;
      this.homeActivitySubcomponentImpl = homeActivitySubcomponentImpl;
    }

    @Override
    public PaymentInfoModule_BindEarningsActivityFragment$driver_release.EarningsActivityFragmentSubcomponent create(
        EarningsActivityFragment arg0) {
      Preconditions.checkNotNull(arg0);
      return new EarningsActivityFragmentSubcomponentImpl(gHComponentImpl, homeActivitySubcomponentImpl, arg0);
    }
  }

  public static final class EarningsActivityFragmentSubcomponentImpl implements PaymentInfoModule_BindEarningsActivityFragment$driver_release.EarningsActivityFragmentSubcomponent {
    private final EarningsActivityFragmentSubcomponentImpl earningsActivityFragmentSubcomponentImpl = this;

    private final GHComponentImpl gHComponentImpl;

    private final HomeActivitySubcomponentImpl homeActivitySubcomponentImpl;

    public EarningsActivityFragmentSubcomponentImpl(GHComponentImpl gHComponentImpl,
        HomeActivitySubcomponentImpl homeActivitySubcomponentImpl,
        EarningsActivityFragment arg0) {
      this.gHComponentImpl = gHComponentImpl;
      this.homeActivitySubcomponentImpl = homeActivitySubcomponentImpl;


    }

    public EarningsAnalyticsHelper earningsAnalyticsHelper() {
      return new EarningsAnalyticsHelper(gHComponentImpl.analyticsHelperProvider.get(), earningsAnalyticsEventFactory());
    }

    public EarningsAnalyticsEventFactory earningsAnalyticsEventFactory() {
      return new EarningsAnalyticsEventFactory(gHComponentImpl.analyticsHelperProvider.get());
    }

    public EarningsActivityModel earningsActivityModel() {
      // The model runs its work on the IO dispatcher from the coroutine dispatchers module. It
      // also takes the pay repository from the application component and the earnings service from
      // the home activity subcomponent.
      return new EarningsActivityModel(gHComponentImpl.iPayRepository(), homeActivitySubcomponentImpl.earningsService(), earningsAnalyticsHelper(), CoroutineDispatchersModule_ProvidesIoDispatcherFactory.providesIoDispatcher(gHComponentImpl.coroutineDispatchersModule));
    }

    @Override
    public void inject(EarningsActivityFragment arg0) {
      injectEarningsActivityFragment(arg0);
    }

    @CanIgnoreReturnValue
    private EarningsActivityFragment injectEarningsActivityFragment(EarningsActivityFragment instance) {
      EarningsActivityFragment_MembersInjector.injectViewModel(instance, earningsActivityModel());
      return instance;
    }
  }

  /**
   * Serves the personalinfov2 EditPhotoFragment inside the home activity. EPF_M_CI2 serves the
   * personalinfo EditPhotoFragment inside the startup profile photo activity. Both build their own
   * helpers for each fragment.
   */
  public static final class EPF_M_CI_EditPhotoFragmentSubcomponentFactory implements com.garvotia.driver.neon.account.personalinfov2.editphoto.EditPhotoFragment_Module_ContributeInjector.EditPhotoFragmentSubcomponent.Factory {
    private final GHComponentImpl gHComponentImpl;

    private final HomeActivitySubcomponentImpl homeActivitySubcomponentImpl;

    private EPF_M_CI_EditPhotoFragmentSubcomponentFactory(GHComponentImpl gHComponentImpl,
        HomeActivitySubcomponentImpl homeActivitySubcomponentImpl) {
      this.gHComponentImpl = gHComponentImpl;
      this.homeActivitySubcomponentImpl = homeActivitySubcomponentImpl;
    }

    @Override
    public com.garvotia.driver.neon.account.personalinfov2.editphoto.EditPhotoFragment_Module_ContributeInjector.EditPhotoFragmentSubcomponent create(
        com.garvotia.driver.neon.account.personalinfov2.editphoto.EditPhotoFragment arg0) {
      Preconditions.checkNotNull(arg0);
      return new EPF_M_CI_EditPhotoFragmentSubcomponentImpl(gHComponentImpl, homeActivitySubcomponentImpl, arg0);
    }
  }

  public static final class EPF_M_CI_EditPhotoFragmentSubcomponentImpl implements com.garvotia.driver.neon.account.personalinfov2.editphoto.EditPhotoFragment_Module_ContributeInjector.EditPhotoFragmentSubcomponent {
    private final EPF_M_CI_EditPhotoFragmentSubcomponentImpl ePF_M_CI_EditPhotoFragmentSubcomponentImpl = this;

    private final GHComponentImpl gHComponentImpl;

    private final HomeActivitySubcomponentImpl homeActivitySubcomponentImpl;

    public EPF_M_CI_EditPhotoFragmentSubcomponentImpl(GHComponentImpl gHComponentImpl,
        HomeActivitySubcomponentImpl homeActivitySubcomponentImpl,
        com.garvotia.driver.neon.account.personalinfov2.editphoto.EditPhotoFragment arg0) {
      this.gHComponentImpl = gHComponentImpl;
      this.homeActivitySubcomponentImpl = homeActivitySubcomponentImpl;


    }

    /**
     * A new helper is built on every call from the component's delivery telemetry helper provider.
     */
    public CameraNRHelper cameraNRHelper() {
      return new CameraNRHelper(gHComponentImpl.deliveryTelemetryHelperProvider.get());
    }

    public EditPhotoAnalyticsHelper editPhotoAnalyticsHelper() {
      return new EditPhotoAnalyticsHelper(gHComponentImpl.analyticsHelperProvider.get(), editPhotoAnalyticsEventFactory());
    }

    public EditPhotoAnalyticsEventFactory editPhotoAnalyticsEventFactory() {
      return new EditPhotoAnalyticsEventFactory(gHComponentImpl.analyticsHelperProvider.get());
    }

    /**
     * The v2 fragment gets one EditPhotoModel that wraps driver properties, the app data store,
     * and the analytics and camera helpers. EPF_M_CI2 instead sets each of these on the fragment
     * separately.
     */
    public EditPhotoModel editPhotoModel() {
      return new EditPhotoModel(gHComponentImpl.provideDriverPropertiesProvider.get(), gHComponentImpl.appDataStore(), editPhotoAnalyticsHelper(), cameraNRHelper());
    }

    @Override
    public void inject(com.garvotia.driver.neon.account.personalinfov2.editphoto.EditPhotoFragment arg0) {
      injectEditPhotoFragment(arg0);
    }

    @CanIgnoreReturnValue
    private com.garvotia.driver.neon.account.personalinfov2.editphoto.EditPhotoFragment injectEditPhotoFragment(
        com.garvotia.driver.neon.account.personalinfov2.editphoto.EditPhotoFragment instance) {
      EditPhotoFragment_MembersInjector.injectEditPhotoModel(instance, editPhotoModel());
      return instance;
    }
  }

  public static final class EPF_M_CI2_EditPhotoFragmentSubcomponentFactory implements EditPhotoFragment_Module_ContributeInjector.EditPhotoFragmentSubcomponent.Factory {
    private final GHComponentImpl gHComponentImpl;

    private final StartupProfilePhotoActivitySubcomponentImpl startupProfilePhotoActivitySubcomponentImpl;

    /**
     * The private constructor ties this factory to one startup profile photo activity
     * subcomponent, and only DaggerGHComponent can create it.
     */
    private EPF_M_CI2_EditPhotoFragmentSubcomponentFactory(GHComponentImpl gHComponentImpl,
        StartupProfilePhotoActivitySubcomponentImpl startupProfilePhotoActivitySubcomponentImpl) {
      this.gHComponentImpl = gHComponentImpl;
      this.startupProfilePhotoActivitySubcomponentImpl = startupProfilePhotoActivitySubcomponentImpl;
    }

    @Override
    public EditPhotoFragment_Module_ContributeInjector.EditPhotoFragmentSubcomponent create(
        EditPhotoFragment arg0) {
      // A null fragment fails here with NullPointerException before any subcomponent is created.
      Preconditions.checkNotNull(arg0);
      return new EPF_M_CI2_EditPhotoFragmentSubcomponentImpl(gHComponentImpl, startupProfilePhotoActivitySubcomponentImpl, arg0);
    }
  }

  public static final class EPF_M_CI2_EditPhotoFragmentSubcomponentImpl implements EditPhotoFragment_Module_ContributeInjector.EditPhotoFragmentSubcomponent {
    private final EPF_M_CI2_EditPhotoFragmentSubcomponentImpl ePF_M_CI2_EditPhotoFragmentSubcomponentImpl = this;

    private final GHComponentImpl gHComponentImpl;

    private final StartupProfilePhotoActivitySubcomponentImpl startupProfilePhotoActivitySubcomponentImpl;

    public EPF_M_CI2_EditPhotoFragmentSubcomponentImpl(GHComponentImpl gHComponentImpl,
        StartupProfilePhotoActivitySubcomponentImpl startupProfilePhotoActivitySubcomponentImpl,
        EditPhotoFragment arg0) {
      this.gHComponentImpl = gHComponentImpl;
      this.startupProfilePhotoActivitySubcomponentImpl = startupProfilePhotoActivitySubcomponentImpl;


    }

    /**
     * The view model is built with the driver cache through its constructor, and driver properties
     * are set only afterwards, so its constructor cannot yet use driver properties.
     */
    private EditPhotoViewModel injectEditPhotoViewModel(EditPhotoViewModel instance) {
      EditPhotoViewModel_MembersInjector.injectDriverProperties(instance, gHComponentImpl.provideDriverPropertiesProvider.get());
      return instance;
    }

    public EditPhotoViewModel editPhotoViewModel() {
      // Each call builds a new view model; a fragment gets exactly one because
      // injectEditPhotoFragment calls this once.
      return injectEditPhotoViewModel(EditPhotoViewModel_Factory.newInstance(gHComponentImpl.driverCacheProvider.get()));
    }

    public CameraNRHelper cameraNRHelper() {
      return new CameraNRHelper(gHComponentImpl.deliveryTelemetryHelperProvider.get());
    }

    public EditPhotoAnalyticsHelper editPhotoAnalyticsHelper() {
      return new EditPhotoAnalyticsHelper(gHComponentImpl.analyticsHelperProvider.get(), editPhotoAnalyticsEventFactory());
    }

    public EditPhotoAnalyticsEventFactory editPhotoAnalyticsEventFactory() {
      return new EditPhotoAnalyticsEventFactory(gHComponentImpl.analyticsHelperProvider.get());
    }

    @Override
    public void inject(EditPhotoFragment arg0) {
      injectEditPhotoFragment(arg0);
    }

    @CanIgnoreReturnValue
    private EditPhotoFragment injectEditPhotoFragment(EditPhotoFragment instance) {
      // Four members are set one after another on the same fragment. The view model, analytics
      // helper and camera helper are new for this call; the app data store is whatever the
      // application component returns.
      com.garvotia.driver.neon.account.personalinfo.editphoto.view.EditPhotoFragment_MembersInjector.injectViewModel(instance, editPhotoViewModel());
      com.garvotia.driver.neon.account.personalinfo.editphoto.view.EditPhotoFragment_MembersInjector.injectAnalyticsHelper(instance, editPhotoAnalyticsHelper());
      com.garvotia.driver.neon.account.personalinfo.editphoto.view.EditPhotoFragment_MembersInjector.injectAppDataStore(instance, gHComponentImpl.appDataStore());
      com.garvotia.driver.neon.account.personalinfo.editphoto.view.EditPhotoFragment_MembersInjector.injectCameraNRHelper(instance, cameraNRHelper());
      return instance;
    }
  }

  public static final class DropoffTaskDetailsFragmentSubcomponentImpl implements HomeModule_BindDropoffTaskDetailsFragment.DropoffTaskDetailsFragmentSubcomponent {
    private final DropoffTaskDetailsFragmentSubcomponentImpl dropoffTaskDetailsFragmentSubcomponentImpl = this;

    private final GHComponentImpl gHComponentImpl;

    private final HomeActivitySubcomponentImpl homeActivitySubcomponentImpl;

    public DropoffTaskDetailsFragmentSubcomponentImpl(GHComponentImpl gHComponentImpl,
        HomeActivitySubcomponentImpl homeActivitySubcomponentImpl,
        DropoffTaskDetailsFragment arg0) {
      this.gHComponentImpl = gHComponentImpl;
      this.homeActivitySubcomponentImpl = homeActivitySubcomponentImpl;


    }

    @Override
    public void inject(DropoffTaskDetailsFragment arg0) {
      injectDropoffTaskDetailsFragment(arg0);
    }

    /**
     * Sets the toggle data store on an existing toggle and returns the same object so the call can
     * be used inline.
     */
    @CanIgnoreReturnValue
    private ArrivalRangeFeatureToggle injectArrivalRangeFeatureToggle(
        ArrivalRangeFeatureToggle instance) {
      FeatureToggle_MembersInjector.injectSetToggleDataStore(instance, gHComponentImpl.featureToggleDataStore());
      return instance;
    }
  }
}
