package com.garvotia.driver.di;
import com.garvotia.driver.analytics.HelpAnalyticsHelper;
import com.garvotia.driver.analytics.help.HelpAnalyticsEventFactory;
import com.garvotia.driver.di.module.AccountModule_BindFeatureToggleDetailFragment;
import com.garvotia.driver.di.module.AccountModule_BindFeatureTogglesFragment;
import com.garvotia.driver.di.module.AccountModule_BindFeatureTogglesFragmentV2;
import com.garvotia.driver.di.module.HomeModule_BindFirstLaunchFragment;
import com.garvotia.driver.di.module.ServicesModule_BindFetchScheduleService;
import com.garvotia.driver.di.module.fragment_activities.DialogsModule_BindInterstialDialog;
import com.garvotia.driver.fullscreen_takeovers.first_launch.view.FirstLaunchFragment;
import com.garvotia.driver.fullscreen_takeovers.first_launch.view.FirstLaunchFragment_MembersInjector;
import com.garvotia.driver.neon.account.screens.debug.featureToggleDetails.FeatureToggleDetailFragment;
import com.garvotia.driver.neon.account.screens.debug.featureToggleDetails.FeatureToggleDetailFragment_MembersInjector;
import com.garvotia.driver.neon.account.screens.debug.featureToggleDetails.FeatureToggleDetailModel;
import com.garvotia.driver.neon.account.screens.debug.featureToggleV2.FeatureToggleV2Fragment;
import com.garvotia.driver.neon.account.screens.debug.featureToggleV2.FeatureToggleV2Fragment_MembersInjector;
import com.garvotia.driver.neon.account.screens.debug.featureToggleV2.FeatureToggleV2Model;
import com.garvotia.driver.neon.account.screens.debug.featuretoggle.FeatureToggleModel;
import com.garvotia.driver.neon.account.screens.debug.featuretoggle.FeatureTogglesFragment;
import com.garvotia.driver.neon.account.screens.debug.featuretoggle.FeatureTogglesFragment_MembersInjector;
import com.garvotia.driver.neon.announcement.fullscreen.model.InterstitialModel;
import com.garvotia.driver.neon.announcement.fullscreen.view.FullscreenMessageDialog;
import com.garvotia.driver.neon.announcement.fullscreen.view.FullscreenMessageDialog_MembersInjector;
import com.garvotia.driver.scheduling.network.FetchScheduleService;
import com.garvotia.driver.scheduling.network.FetchScheduleService_MembersInjector;
import com.garvotia.driver.settings.FeatureStatusFragment;
import com.garvotia.driver.settings.FeatureStatusFragment_MembersInjector;
import com.garvotia.driver.settings.FeatureStatusFragment_Module_ContributeInjector;
import com.garvotia.driver.settings.FeatureStatusViewModel_Factory;
import dagger.android.support.AndroidSupportInjection;
import dagger.internal.Preconditions;

/**
 * Holds one subcomponent and one factory per injectable screen or service. Each factory captures
 * its parent components, and each subcomponent only fills the fields of the instance it is handed.
 */
public final class DaggerGHComponent {

  /**
   * Injects the full-screen announcement dialog. It is scoped under the home activity, so it can
   * draw on both app-level and home-activity bindings.
   */
  public static final class FullscreenMessageDialogSubcomponentImpl implements DialogsModule_BindInterstialDialog.FullscreenMessageDialogSubcomponent {
    private final GHComponentImpl gHComponentImpl;

    private final HomeActivitySubcomponentImpl homeActivitySubcomponentImpl;

    public FullscreenMessageDialogSubcomponentImpl(GHComponentImpl gHComponentImpl, HomeActivitySubcomponentImpl homeActivitySubcomponentImpl, FullscreenMessageDialog instance) {
      this.gHComponentImpl = gHComponentImpl;
      this.homeActivitySubcomponentImpl = homeActivitySubcomponentImpl;
    }

    /**
     * Sets the view model and returns the same instance it received; no copy is made.
     */
    private FullscreenMessageDialog injectFullscreenMessageDialog(FullscreenMessageDialog instance) {
      FullscreenMessageDialog_MembersInjector.injectViewModel(instance, interstitialModel());
      return instance;
    }

    /**
     * A new InterstitialModel is created on every call. The Braze and eduMe helpers go through
     * providers, while the repository and analytics helper come from component methods.
     */
    public InterstitialModel interstitialModel() {
      return new InterstitialModel(gHComponentImpl.iFullscreenMessagesRepository(), gHComponentImpl.contentfulAnalyticsHelper(), gHComponentImpl.brazeHelperProvider.get(), gHComponentImpl.eduMeHelperProvider.get());
    }

    @Override
    public void inject(FullscreenMessageDialog arg) {
      injectFullscreenMessageDialog(arg);
    }
  }

  public static final class FullscreenMessageDialogSubcomponentFactory implements DialogsModule_BindInterstialDialog.FullscreenMessageDialogSubcomponent.Factory {
    private final GHComponentImpl gHComponentImpl;

    private final HomeActivitySubcomponentImpl homeActivitySubcomponentImpl;

    /**
     * The constructor is private, so only DaggerGHComponent can create this factory. Callers
     * obtain it through the component's injector map instead of constructing it.
     */
    private FullscreenMessageDialogSubcomponentFactory(GHComponentImpl gHComponentImpl, HomeActivitySubcomponentImpl homeActivitySubcomponentImpl) {
      this.gHComponentImpl = gHComponentImpl;
      this.homeActivitySubcomponentImpl = homeActivitySubcomponentImpl;
    }

    @Override
    public DialogsModule_BindInterstialDialog.FullscreenMessageDialogSubcomponent create(FullscreenMessageDialog instance) {
      // Dagger's checkNotNull throws a NullPointerException here, before any subcomponent exists,
      // so a null target fails at creation rather than during injection.
      Preconditions.checkNotNull(instance);
      return new FullscreenMessageDialogSubcomponentImpl(gHComponentImpl, homeActivitySubcomponentImpl, instance);
    }
  }

  /**
   * Injects the first-launch fragment. Bindings come from the app component, except the tutorial
   * config, which needs the home activity.
   */
  public static final class FirstLaunchFragmentSubcomponentImpl implements HomeModule_BindFirstLaunchFragment.FirstLaunchFragmentSubcomponent {
    private final FirstLaunchFragmentSubcomponentImpl firstLaunchFragmentSubcomponentImpl = this;

    private final GHComponentImpl gHComponentImpl;

    private final HomeActivitySubcomponentImpl homeActivitySubcomponentImpl;

    public FirstLaunchFragmentSubcomponentImpl(GHComponentImpl gHComponentImpl, HomeActivitySubcomponentImpl homeActivitySubcomponentImpl, FirstLaunchFragment instance) {
      this.gHComponentImpl = gHComponentImpl;
      this.homeActivitySubcomponentImpl = homeActivitySubcomponentImpl;
    }

    /**
     * Fills six members on the fragment. The eduMe helper and the learning-hub toggle come from
     * providers, while the help analytics helper is assembled locally.
     */
    private FirstLaunchFragment injectFirstLaunchFragment(FirstLaunchFragment instance) {
      FirstLaunchFragment_MembersInjector.injectEduMeHelper(instance, gHComponentImpl.eduMeHelperProvider.get());
      // The tutorial config comes from the home activity subcomponent, not the app component. This
      // fragment can therefore only be injected through a factory created under
      // HomeActivitySubcomponentImpl.
      FirstLaunchFragment_MembersInjector.injectTutorialConfig(instance, homeActivitySubcomponentImpl.tutorialConfig());
      FirstLaunchFragment_MembersInjector.injectLearningHubMigrationFeatureToggle(instance, gHComponentImpl.learningHubMigrationFeatureToggleProvider.get());
      FirstLaunchFragment_MembersInjector.injectDriverRepository(instance, gHComponentImpl.iDriverRepository());
      FirstLaunchFragment_MembersInjector.injectDriverService(instance, gHComponentImpl.iDriverService());
      // The help analytics helper is built fresh for each injection rather than taken from a
      // provider, so every FirstLaunchFragment gets its own instance.
      FirstLaunchFragment_MembersInjector.injectHelpAnalyticsHelper(instance, helpAnalyticsHelper());
      return instance;
    }

    /**
     * analyticsHelperProvider.get() is called here and again inside helpAnalyticsEventFactory().
     * The helper and its event factory share one analytics helper only if that provider returns
     * the same object each time.
     */
    public HelpAnalyticsHelper helpAnalyticsHelper() {
      return new HelpAnalyticsHelper(gHComponentImpl.analyticsHelperProvider.get(), helpAnalyticsEventFactory());
    }

    public HelpAnalyticsEventFactory helpAnalyticsEventFactory() {
      return new HelpAnalyticsEventFactory(gHComponentImpl.analyticsHelperProvider.get());
    }

    @Override
    public void inject(FirstLaunchFragment arg) {
      injectFirstLaunchFragment(arg);
    }
  }

  public static final class FirstLaunchFragmentSubcomponentFactory implements HomeModule_BindFirstLaunchFragment.FirstLaunchFragmentSubcomponent.Factory {
    private final GHComponentImpl gHComponentImpl;

    private final HomeActivitySubcomponentImpl homeActivitySubcomponentImpl;

    private FirstLaunchFragmentSubcomponentFactory(GHComponentImpl gHComponentImpl, HomeActivitySubcomponentImpl homeActivitySubcomponentImpl) {
      this.gHComponentImpl = gHComponentImpl;
      this.homeActivitySubcomponentImpl = homeActivitySubcomponentImpl;
    }

    @Override
    public HomeModule_BindFirstLaunchFragment.FirstLaunchFragmentSubcomponent create(FirstLaunchFragment instance) {
      Preconditions.checkNotNull(instance);
      return new FirstLaunchFragmentSubcomponentImpl(gHComponentImpl, homeActivitySubcomponentImpl, instance);
    }
  }

  /**
   * This subcomponent hangs directly off the app component and has no activity parent.
   * FetchScheduleService can only receive app-level bindings, unlike the fragment subcomponents
   * here.
   */
  public static final class FetchScheduleServiceSubcomponentImpl implements ServicesModule_BindFetchScheduleService.FetchScheduleServiceSubcomponent {
    private final FetchScheduleServiceSubcomponentImpl fetchScheduleServiceSubcomponentImpl = this;

    private final GHComponentImpl gHComponentImpl;

    public FetchScheduleServiceSubcomponentImpl(GHComponentImpl gHComponentImpl, FetchScheduleService instance) {
      this.gHComponentImpl = gHComponentImpl;
    }

    /**
     * Injects only the scheduling request controller, taken from its app-level provider each time
     * a service instance is injected.
     */
    private FetchScheduleService injectFetchScheduleService(FetchScheduleService instance) {
      FetchScheduleService_MembersInjector.injectMSchedulingRequestController(instance, gHComponentImpl.schedulingRequestControllerProvider.get());
      return instance;
    }

    @Override
    public void inject(FetchScheduleService arg) {
      injectFetchScheduleService(arg);
    }
  }

  public static final class FetchScheduleServiceSubcomponentFactory implements ServicesModule_BindFetchScheduleService.FetchScheduleServiceSubcomponent.Factory {
    private final GHComponentImpl gHComponentImpl;

    private FetchScheduleServiceSubcomponentFactory(GHComponentImpl gHComponentImpl) {
      this.gHComponentImpl = gHComponentImpl;
    }

    @Override
    public ServicesModule_BindFetchScheduleService.FetchScheduleServiceSubcomponent create(FetchScheduleService instance) {
      Preconditions.checkNotNull(instance);
      return new FetchScheduleServiceSubcomponentImpl(gHComponentImpl, instance);
    }
  }

  /**
   * Backs the first feature toggle screen. Its model combines the toggle repository with the
   * feature toggle data store.
   */
  public static final class FeatureTogglesFragmentSubcomponentImpl implements AccountModule_BindFeatureTogglesFragment.FeatureTogglesFragmentSubcomponent {
    private final FeatureTogglesFragmentSubcomponentImpl featureTogglesFragmentSubcomponentImpl = this;

    private final GHComponentImpl gHComponentImpl;

    private final HomeActivitySubcomponentImpl homeActivitySubcomponentImpl;

    public FeatureTogglesFragmentSubcomponentImpl(GHComponentImpl gHComponentImpl, HomeActivitySubcomponentImpl homeActivitySubcomponentImpl, FeatureTogglesFragment instance) {
      this.gHComponentImpl = gHComponentImpl;
      this.homeActivitySubcomponentImpl = homeActivitySubcomponentImpl;
    }

    private FeatureTogglesFragment injectFeatureTogglesFragment(FeatureTogglesFragment instance) {
      FeatureTogglesFragment_MembersInjector.injectViewModel(instance, featureToggleModel());
      return instance;
    }

    /**
     * Each call builds a new model. The list screen and the detail screen share the repository and
     * data store, not the model.
     */
    public FeatureToggleModel featureToggleModel() {
      return new FeatureToggleModel(gHComponentImpl.provideToggleRepositoryProvider.get(), gHComponentImpl.featureToggleDataStore());
    }

    @Override
    public void inject(FeatureTogglesFragment arg) {
      injectFeatureTogglesFragment(arg);
    }
  }

  public static final class FeatureTogglesFragmentSubcomponentFactory implements AccountModule_BindFeatureTogglesFragment.FeatureTogglesFragmentSubcomponent.Factory {
    private final GHComponentImpl gHComponentImpl;

    private final HomeActivitySubcomponentImpl homeActivitySubcomponentImpl;

    private FeatureTogglesFragmentSubcomponentFactory(GHComponentImpl gHComponentImpl, HomeActivitySubcomponentImpl homeActivitySubcomponentImpl) {
      this.gHComponentImpl = gHComponentImpl;
      this.homeActivitySubcomponentImpl = homeActivitySubcomponentImpl;
    }

    @Override
    public AccountModule_BindFeatureTogglesFragment.FeatureTogglesFragmentSubcomponent create(FeatureTogglesFragment instance) {
      Preconditions.checkNotNull(instance);
      return new FeatureTogglesFragmentSubcomponentImpl(gHComponentImpl, homeActivitySubcomponentImpl, instance);
    }
  }

  /**
   * Backs the V2 toggle screen, which has its own model type and data source.
   */
  public static final class FeatureToggleV2FragmentSubcomponentImpl implements AccountModule_BindFeatureTogglesFragmentV2.FeatureToggleV2FragmentSubcomponent {
    private final FeatureToggleV2FragmentSubcomponentImpl featureToggleV2FragmentSubcomponentImpl = this;

    private final GHComponentImpl gHComponentImpl;

    private final HomeActivitySubcomponentImpl homeActivitySubcomponentImpl;

    public FeatureToggleV2FragmentSubcomponentImpl(GHComponentImpl gHComponentImpl,
                                                   HomeActivitySubcomponentImpl homeActivitySubcomponentImpl,
                                                   FeatureToggleV2Fragment instance) {
      this.gHComponentImpl = gHComponentImpl;
      this.homeActivitySubcomponentImpl = homeActivitySubcomponentImpl;
    }

    private FeatureToggleV2Fragment injectFeatureToggleV2Fragment(
            FeatureToggleV2Fragment instance) {
      FeatureToggleV2Fragment_MembersInjector.injectViewModel(instance, featureToggleV2Model());
      return instance;
    }

    /**
     * Unlike the first toggle screen and the detail screen, the V2 model reads only the app data
     * store. It never touches the toggle repository or the feature toggle data store.
     */
    public FeatureToggleV2Model featureToggleV2Model() {
      return new FeatureToggleV2Model(gHComponentImpl.appDataStore());
    }

    @Override
    public void inject(FeatureToggleV2Fragment arg) {
      injectFeatureToggleV2Fragment(arg);
    }
  }

  public static final class FeatureToggleV2FragmentSubcomponentFactory implements AccountModule_BindFeatureTogglesFragmentV2.FeatureToggleV2FragmentSubcomponent.Factory {
    private final GHComponentImpl gHComponentImpl;

    private final HomeActivitySubcomponentImpl homeActivitySubcomponentImpl;

    private FeatureToggleV2FragmentSubcomponentFactory(GHComponentImpl gHComponentImpl,
                                                       HomeActivitySubcomponentImpl homeActivitySubcomponentImpl) {
      this.gHComponentImpl = gHComponentImpl;
      this.homeActivitySubcomponentImpl = homeActivitySubcomponentImpl;
    }

    @Override
    public AccountModule_BindFeatureTogglesFragmentV2.FeatureToggleV2FragmentSubcomponent create(
            FeatureToggleV2Fragment instance) {
      Preconditions.checkNotNull(instance);
      return new FeatureToggleV2FragmentSubcomponentImpl(gHComponentImpl, homeActivitySubcomponentImpl, instance);
    }
  }

  /**
   * Backs the single-toggle detail screen and reuses the same two dependencies as the toggle list.
   */
  public static final class FeatureToggleDetailFragmentSubcomponentImpl implements AccountModule_BindFeatureToggleDetailFragment.FeatureToggleDetailFragmentSubcomponent {
    private final FeatureToggleDetailFragmentSubcomponentImpl featureToggleDetailFragmentSubcomponentImpl = this;

    private final GHComponentImpl gHComponentImpl;

    private final HomeActivitySubcomponentImpl homeActivitySubcomponentImpl;

    public FeatureToggleDetailFragmentSubcomponentImpl(GHComponentImpl gHComponentImpl, HomeActivitySubcomponentImpl homeActivitySubcomponentImpl, FeatureToggleDetailFragment instance) {
      this.gHComponentImpl = gHComponentImpl;
      this.homeActivitySubcomponentImpl = homeActivitySubcomponentImpl;
    }

    private FeatureToggleDetailFragment injectFeatureToggleDetailFragment(FeatureToggleDetailFragment instance) {
      FeatureToggleDetailFragment_MembersInjector.injectViewModel(instance, featureToggleDetailModel());
      return instance;
    }

    /**
     * Same inputs as featureToggleModel(): the toggle repository from its provider, then the
     * feature toggle data store. Keep the argument order in step with the model's constructor.
     */
    public FeatureToggleDetailModel featureToggleDetailModel() {
      return new FeatureToggleDetailModel(gHComponentImpl.provideToggleRepositoryProvider.get(), gHComponentImpl.featureToggleDataStore());
    }

    @Override
    public void inject(FeatureToggleDetailFragment arg) {
      injectFeatureToggleDetailFragment(arg);
    }
  }

  public static final class FeatureToggleDetailFragmentSubcomponentFactory implements AccountModule_BindFeatureToggleDetailFragment.FeatureToggleDetailFragmentSubcomponent.Factory {
    private final GHComponentImpl gHComponentImpl;

    private final HomeActivitySubcomponentImpl homeActivitySubcomponentImpl;

    private FeatureToggleDetailFragmentSubcomponentFactory(GHComponentImpl gHComponentImpl, HomeActivitySubcomponentImpl homeActivitySubcomponentImpl) {
      this.gHComponentImpl = gHComponentImpl;
      this.homeActivitySubcomponentImpl = homeActivitySubcomponentImpl;
    }

    @Override
    public AccountModule_BindFeatureToggleDetailFragment.FeatureToggleDetailFragmentSubcomponent create(FeatureToggleDetailFragment instance) {
      Preconditions.checkNotNull(instance);
      return new FeatureToggleDetailFragmentSubcomponentImpl(gHComponentImpl, homeActivitySubcomponentImpl, instance);
    }
  }

  /**
   * The only subcomponent here that also passes an Android injector to its target, because the
   * fragment injects further objects beneath it.
   */
  public static final class FeatureStatusFragmentSubcomponentImpl implements FeatureStatusFragment_Module_ContributeInjector.FeatureStatusFragmentSubcomponent {
    private final FeatureStatusFragmentSubcomponentImpl featureStatusFragmentSubcomponentImpl = this;

    private final GHComponentImpl gHComponentImpl;

    private final HomeActivitySubcomponentImpl homeActivitySubcomponentImpl;

    public FeatureStatusFragmentSubcomponentImpl(GHComponentImpl gHComponentImpl, HomeActivitySubcomponentImpl homeActivitySubcomponentImpl, FeatureStatusFragment instance) {
      this.gHComponentImpl = gHComponentImpl;
      this.homeActivitySubcomponentImpl = homeActivitySubcomponentImpl;
    }

    /**
     * The Android injector is set first, then the view model. Each step writes a separate field.
     */
    private FeatureStatusFragment injectFeatureStatusFragment(FeatureStatusFragment instance) {
      // Gives the fragment the home activity's dispatching injector, so anything it hosts can be
      // injected from the same graph. Removing this leaves child injection in this fragment with
      // no injector to use.
      AndroidSupportInjection.injectAndroidInjector(instance, homeActivitySubcomponentImpl.dispatchingAndroidInjectorOfObject());
      FeatureStatusFragment_MembersInjector.injectViewModel(instance, featureStatusViewModel());
      return instance;
    }

    // The view model type is not visible from this package, hence the Object return type.
    public Object featureStatusViewModel() {
      // Resources and the toggle repository both come through app-level providers. Whether
      // repeated calls return the same objects depends on how those providers are scoped.
      return FeatureStatusViewModel_Factory.newInstance(gHComponentImpl.provideResourcesProvider.get(), gHComponentImpl.provideToggleRepositoryProvider.get());
    }

    @Override
    public void inject(FeatureStatusFragment arg) {
      injectFeatureStatusFragment(arg);
    }
  }

  public static final class FeatureStatusFragmentSubcomponentFactory implements FeatureStatusFragment_Module_ContributeInjector.FeatureStatusFragmentSubcomponent.Factory {
    private final GHComponentImpl gHComponentImpl;

    private final HomeActivitySubcomponentImpl homeActivitySubcomponentImpl;

    private FeatureStatusFragmentSubcomponentFactory(GHComponentImpl gHComponentImpl, HomeActivitySubcomponentImpl homeActivitySubcomponentImpl) {
      this.gHComponentImpl = gHComponentImpl;
      this.homeActivitySubcomponentImpl = homeActivitySubcomponentImpl;
    }

    @Override
    public FeatureStatusFragment_Module_ContributeInjector.FeatureStatusFragmentSubcomponent create(FeatureStatusFragment instance) {
      Preconditions.checkNotNull(instance);
      return new FeatureStatusFragmentSubcomponentImpl(gHComponentImpl, homeActivitySubcomponentImpl, instance);
    }
  }

  public static final class Factory implements GHComponent.Factory {
    private Factory() {}
  }
}
