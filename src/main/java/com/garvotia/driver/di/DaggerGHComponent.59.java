package com.garvotia.driver.di;

import android.content.res.Resources;
import com.garvotia.api.digitalWallet.DigitalWalletApi;
import com.garvotia.common.exceptions.logging.DegradedPerformanceUtil;
import com.garvotia.driver.analytics.AlcoholAnalyticsHelper;
import com.garvotia.driver.analytics.AnalyticsHelper;
import com.garvotia.driver.analytics.alcohol.AlcoholAnalyticsEventFactory;
import com.garvotia.driver.di.module.AccountModule_BindDriverCardChooseCardFragment;
import com.garvotia.driver.di.module.ActivitiesModule_DigitalCardActivity;
import com.garvotia.driver.di.module.HomeModule_BindDigitalCardReminderBottomSheetFragment;
import com.garvotia.driver.disabled_component.DisabledComponentFragment;
import com.garvotia.driver.disabled_component.DisabledComponentFragment_MembersInjector;
import com.garvotia.driver.disabled_component.DisabledComponentFragment_Module_ContributeInjector;
import com.garvotia.driver.disabled_component.DisabledComponentViewModel;
import com.garvotia.driver.driver.card.DriverCardActivationReminderFragment;
import com.garvotia.driver.driver.card.DriverCardActivationReminderFragment_MembersInjector;
import com.garvotia.driver.driver.card.DriverCardActivationReminderFragment_Module_ContributeInjector$driver_release;
import com.garvotia.driver.driver.card.DriverCardClockInFrictionFragment;
import com.garvotia.driver.driver.card.DriverCardClockInFrictionFragment_Module_ContributeInjector$driver_release;
import com.garvotia.driver.fullscreen_takeovers.digital_card.model.DigitalCardReminderModel;
import com.garvotia.driver.fullscreen_takeovers.digital_card.view.DigitalCardReminderBottomSheetFragment;
import com.garvotia.driver.fullscreen_takeovers.digital_card.view.DigitalCardReminderBottomSheetFragment_MembersInjector;
import com.garvotia.driver.neon.MviDaggerComposeActivity_MembersInjector;
import com.garvotia.driver.neon.account.driverCard.chooseCard.model.DriverCardChooseCardModel;
import com.garvotia.driver.neon.account.driverCard.chooseCard.view.DriverCardChooseCardFragment;
import com.garvotia.driver.neon.account.driverCard.chooseCard.view.DriverCardChooseCardFragment_MembersInjector;
import com.garvotia.driver.neon.account.driverCard.digitalCard.model.DigitalCardManager;
import com.garvotia.driver.neon.account.driverCard.digitalCard.model.DriverCardDigitalCardModel;
import com.garvotia.driver.neon.account.driverCard.digitalCard.view.DigitalCardActivity;
import com.garvotia.driver.neon.account.driverCard.digitalCard.view.DigitalCardActivity_MembersInjector;
import com.garvotia.driver.neon.common.SnackbarController;
import com.garvotia.driver.tasks.alcohol.returns.model.DisposeAlcoholModel;
import com.garvotia.driver.tasks.alcohol.returns.view.DisposeAlcoholFragment;
import com.garvotia.driver.tasks.alcohol.returns.view.DisposeAlcoholFragment_MembersInjector;
import com.garvotia.driver.tasks.alcohol.returns.view.DisposeAlcoholFragment_Module_ContributeInjector;
import com.garvotia.driver.toggle.feature.OttDriverCardNagFeatureToggle;
import com.garvotia.services.domain.digitalWallet.DigitalWalletService;
import dagger.android.support.AndroidSupportInjection;
import dagger.internal.Preconditions;

/**
 * Holds the subcomponent factories and implementations that inject the driver-card, alcohol-return
 * and disabled-component screens. Each factory captures the parent component or components it was
 * built from. Each implementation resolves its dependencies through those parents or builds them
 * itself.
 */
public final class DaggerGHComponent {

  /**
   * Factory for the clock-in friction fragment's subcomponent. It is scoped under the home
   * activity, so it needs both the app-level and home-activity components.
   */
  public static final class DriverCardClockInFrictionFragmentSubcomponentFactory implements DriverCardClockInFrictionFragment_Module_ContributeInjector$driver_release.DriverCardClockInFrictionFragmentSubcomponent.Factory {
    private final GHComponentImpl gHComponentImpl;

    private final HomeActivitySubcomponentImpl homeActivitySubcomponentImpl;

    /**
     * Private, so only the enclosing class can create these factories. That keeps every
     * subcomponent tied to the parent instances that own its bindings.
     */
    private DriverCardClockInFrictionFragmentSubcomponentFactory(GHComponentImpl gHComponentImpl,
        HomeActivitySubcomponentImpl homeActivitySubcomponentImpl) {
      this.gHComponentImpl = gHComponentImpl;
      this.homeActivitySubcomponentImpl = homeActivitySubcomponentImpl;
    }

    @Override
    public DriverCardClockInFrictionFragment_Module_ContributeInjector$driver_release.DriverCardClockInFrictionFragmentSubcomponent create(DriverCardClockInFrictionFragment instance) {
      // A null fragment is rejected here with a NullPointerException, before any subcomponent
      // exists. The implementation's constructor does no such check.
      Preconditions.checkNotNull(instance);
      // The fragment is passed along but the implementation does not keep it. Every dependency
      // comes from the two parent components.
      return new DriverCardClockInFrictionFragmentSubcomponentImpl(gHComponentImpl, homeActivitySubcomponentImpl, instance);
    }
  }

  public static final class DriverCardChooseCardFragmentSubcomponentFactory implements AccountModule_BindDriverCardChooseCardFragment.DriverCardChooseCardFragmentSubcomponent.Factory {
    private final GHComponentImpl gHComponentImpl;

    private final HomeActivitySubcomponentImpl homeActivitySubcomponentImpl;

    private DriverCardChooseCardFragmentSubcomponentFactory(GHComponentImpl gHComponentImpl,
        HomeActivitySubcomponentImpl homeActivitySubcomponentImpl) {
      this.gHComponentImpl = gHComponentImpl;
      this.homeActivitySubcomponentImpl = homeActivitySubcomponentImpl;
    }

    @Override
    public AccountModule_BindDriverCardChooseCardFragment.DriverCardChooseCardFragmentSubcomponent create(DriverCardChooseCardFragment instance) {
      Preconditions.checkNotNull(instance);
      return new DriverCardChooseCardFragmentSubcomponentImpl(gHComponentImpl, homeActivitySubcomponentImpl, instance);
    }
  }

  /**
   * Injects the choose-card fragment with a view model built on the app-level driver service. Only
   * the view model is set; the fragment gets no Android injector from here.
   */
  public static final class DriverCardChooseCardFragmentSubcomponentImpl implements AccountModule_BindDriverCardChooseCardFragment.DriverCardChooseCardFragmentSubcomponent {
    private final GHComponentImpl gHComponentImpl;

    private final HomeActivitySubcomponentImpl homeActivitySubcomponentImpl;

    private final DriverCardChooseCardFragmentSubcomponentImpl driverCardChooseCardFragmentSubcomponentImpl = this;

    public DriverCardChooseCardFragmentSubcomponentImpl(GHComponentImpl gHComponentImpl,
        HomeActivitySubcomponentImpl homeActivitySubcomponentImpl,
        DriverCardChooseCardFragment driverCardChooseCardFragmentArg) {
      this.gHComponentImpl = gHComponentImpl;
      this.homeActivitySubcomponentImpl = homeActivitySubcomponentImpl;


    }

    @Override
    public void inject(DriverCardChooseCardFragment fragment) {
      injectDriverCardChooseCardFragment(fragment);
    }

    private DriverCardChooseCardFragment injectDriverCardChooseCardFragment(DriverCardChooseCardFragment instance) {
      DriverCardChooseCardFragment_MembersInjector.injectViewModel(instance, driverCardChooseCardModel());
      return instance;
    }

    /**
     * Builds a new model on every call. Each injected fragment therefore gets its own model, while
     * the driver service comes from the app component.
     */
    public DriverCardChooseCardModel driverCardChooseCardModel() {
      return new DriverCardChooseCardModel(gHComponentImpl.driverService());
    }
  }

  public static final class DriverCardActivationReminderFragmentSubcomponentFactory implements DriverCardActivationReminderFragment_Module_ContributeInjector$driver_release.DriverCardActivationReminderFragmentSubcomponent.Factory {
    private final GHComponentImpl gHComponentImpl;

    private final HomeActivitySubcomponentImpl homeActivitySubcomponentImpl;

    private DriverCardActivationReminderFragmentSubcomponentFactory(GHComponentImpl gHComponentImpl,
        HomeActivitySubcomponentImpl homeActivitySubcomponentImpl) {
      this.gHComponentImpl = gHComponentImpl;
      this.homeActivitySubcomponentImpl = homeActivitySubcomponentImpl;
    }

    @Override
    public DriverCardActivationReminderFragment_Module_ContributeInjector$driver_release.DriverCardActivationReminderFragmentSubcomponent create(DriverCardActivationReminderFragment instance) {
      Preconditions.checkNotNull(instance);
      return new DriverCardActivationReminderFragmentSubcomponentImpl(gHComponentImpl, homeActivitySubcomponentImpl, instance);
    }
  }

  /**
   * Injects the activation-reminder fragment with an Android injector, a tracker and a feature
   * toggle. The injector and tracker come from the home activity; the toggle comes from the app
   * component.
   */
  public static final class DriverCardActivationReminderFragmentSubcomponentImpl implements DriverCardActivationReminderFragment_Module_ContributeInjector$driver_release.DriverCardActivationReminderFragmentSubcomponent {
    private final GHComponentImpl gHComponentImpl;

    private final HomeActivitySubcomponentImpl homeActivitySubcomponentImpl;

    private final DriverCardActivationReminderFragmentSubcomponentImpl driverCardActivationReminderFragmentSubcomponentImpl = this;

    public DriverCardActivationReminderFragmentSubcomponentImpl(GHComponentImpl gHComponentImpl,
        HomeActivitySubcomponentImpl homeActivitySubcomponentImpl,
        DriverCardActivationReminderFragment driverCardActivationReminderFragmentArg) {
      this.gHComponentImpl = gHComponentImpl;
      this.homeActivitySubcomponentImpl = homeActivitySubcomponentImpl;


    }

    @Override
    public void inject(DriverCardActivationReminderFragment fragment) {
      injectDriverCardActivationReminderFragment(fragment);
    }

    private DriverCardActivationReminderFragment injectDriverCardActivationReminderFragment(DriverCardActivationReminderFragment instance) {
      // Sets the fragment's Android injector first. Any child fragment injected later then
      // resolves through the home activity's subcomponent, not the app-level one.
      AndroidSupportInjection.injectAndroidInjector(instance, homeActivitySubcomponentImpl.dispatchingAndroidInjectorOfObject());
      // The tracker is the home activity's OTT analytics helper. It is not the app-level analytics
      // helper that other screens here use.
      DriverCardActivationReminderFragment_MembersInjector.injectTracker(instance, homeActivitySubcomponentImpl.ottAnalyticsHelper());
      // The provider returns an untyped value, so the cast is needed. The provider's binding
      // decides whether every fragment sees the same toggle.
      DriverCardActivationReminderFragment_MembersInjector.injectOttDriverCardNagFeatureToggle(instance, (OttDriverCardNagFeatureToggle) gHComponentImpl.ottDriverCardNagFeatureToggleProvider.get());
      return instance;
    }
  }

  public static final class DisposeAlcoholFragmentSubcomponentFactory implements DisposeAlcoholFragment_Module_ContributeInjector.DisposeAlcoholFragmentSubcomponent.Factory {
    private final GHComponentImpl gHComponentImpl;

    private final HomeActivitySubcomponentImpl homeActivitySubcomponentImpl;

    private DisposeAlcoholFragmentSubcomponentFactory(GHComponentImpl gHComponentImpl,
        HomeActivitySubcomponentImpl homeActivitySubcomponentImpl) {
      this.gHComponentImpl = gHComponentImpl;
      this.homeActivitySubcomponentImpl = homeActivitySubcomponentImpl;
    }

    @Override
    public DisposeAlcoholFragment_Module_ContributeInjector.DisposeAlcoholFragmentSubcomponent create(DisposeAlcoholFragment instance) {
      Preconditions.checkNotNull(instance);
      return new DisposeAlcoholFragmentSubcomponentImpl(gHComponentImpl, homeActivitySubcomponentImpl, instance);
    }
  }

  /**
   * Injects the alcohol-disposal fragment. The model and its analytics helpers are built fresh
   * each time; the snackbar controller comes from an app-level provider.
   */
  public static final class DisposeAlcoholFragmentSubcomponentImpl implements DisposeAlcoholFragment_Module_ContributeInjector.DisposeAlcoholFragmentSubcomponent {
    private final GHComponentImpl gHComponentImpl;

    private final HomeActivitySubcomponentImpl homeActivitySubcomponentImpl;

    private final DisposeAlcoholFragmentSubcomponentImpl disposeAlcoholFragmentSubcomponentImpl = this;

    public DisposeAlcoholFragmentSubcomponentImpl(GHComponentImpl gHComponentImpl,
        HomeActivitySubcomponentImpl homeActivitySubcomponentImpl,
        DisposeAlcoholFragment disposeAlcoholFragmentArg) {
      this.gHComponentImpl = gHComponentImpl;
      this.homeActivitySubcomponentImpl = homeActivitySubcomponentImpl;


    }

    @Override
    public void inject(DisposeAlcoholFragment fragment) {
      injectDisposeAlcoholFragment(fragment);
    }

    /**
     * The model is built before the snackbar controller is fetched. Neither depends on the other,
     * so the order only decides which is constructed first.
     */
    private DisposeAlcoholFragment injectDisposeAlcoholFragment(DisposeAlcoholFragment instance) {
      DisposeAlcoholFragment_MembersInjector.injectDisposeAlcoholModel(instance, disposeAlcoholModel());
      DisposeAlcoholFragment_MembersInjector.injectSnackbarController(instance, (SnackbarController) gHComponentImpl.snackbarControllerProvider.get());
      return instance;
    }

    /**
     * Wraps a new alcohol analytics helper and the app-level task service. Each injection gets its
     * own helper chain.
     */
    public DisposeAlcoholModel disposeAlcoholModel() {
      return new DisposeAlcoholModel(alcoholAnalyticsHelper(), gHComponentImpl.iTasksService());
    }

    /**
     * The analytics helper provider is read here and again by the event factory. Both get the same
     * object only if that provider's binding returns a shared instance.
     */
    public AlcoholAnalyticsHelper alcoholAnalyticsHelper() {
      return new AlcoholAnalyticsHelper((AnalyticsHelper) gHComponentImpl.analyticsHelperProvider.get(), alcoholAnalyticsEventFactory());
    }

    public AlcoholAnalyticsEventFactory alcoholAnalyticsEventFactory() {
      return new AlcoholAnalyticsEventFactory((AnalyticsHelper) gHComponentImpl.analyticsHelperProvider.get());
    }
  }

  public static final class DisabledComponentFragmentSubcomponentFactory implements DisabledComponentFragment_Module_ContributeInjector.DisabledComponentFragmentSubcomponent.Factory {
    private final GHComponentImpl gHComponentImpl;

    private final HomeActivitySubcomponentImpl homeActivitySubcomponentImpl;

    private DisabledComponentFragmentSubcomponentFactory(GHComponentImpl gHComponentImpl,
        HomeActivitySubcomponentImpl homeActivitySubcomponentImpl) {
      this.gHComponentImpl = gHComponentImpl;
      this.homeActivitySubcomponentImpl = homeActivitySubcomponentImpl;
    }

    @Override
    public DisabledComponentFragment_Module_ContributeInjector.DisabledComponentFragmentSubcomponent create(DisabledComponentFragment instance) {
      Preconditions.checkNotNull(instance);
      return new DisabledComponentFragmentSubcomponentImpl(gHComponentImpl, homeActivitySubcomponentImpl, instance);
    }
  }

  /**
   * Injects the disabled-component fragment with an Android injector, a view model and the home
   * activity's toggle service.
   */
  public static final class DisabledComponentFragmentSubcomponentImpl implements DisabledComponentFragment_Module_ContributeInjector.DisabledComponentFragmentSubcomponent {
    private final GHComponentImpl gHComponentImpl;

    private final HomeActivitySubcomponentImpl homeActivitySubcomponentImpl;

    private final DisabledComponentFragmentSubcomponentImpl disabledComponentFragmentSubcomponentImpl = this;

    public DisabledComponentFragmentSubcomponentImpl(GHComponentImpl gHComponentImpl,
        HomeActivitySubcomponentImpl homeActivitySubcomponentImpl,
        DisabledComponentFragment disabledComponentFragmentArg) {
      this.gHComponentImpl = gHComponentImpl;
      this.homeActivitySubcomponentImpl = homeActivitySubcomponentImpl;


    }

    @Override
    public void inject(DisabledComponentFragment fragment) {
      injectDisabledComponentFragment(fragment);
    }

    private DisabledComponentFragment injectDisabledComponentFragment(DisabledComponentFragment instance) {
      // Must run first for the same reason as in the activation-reminder fragment. Nested
      // fragments resolve through the home activity's dispatching injector.
      AndroidSupportInjection.injectAndroidInjector(instance, homeActivitySubcomponentImpl.dispatchingAndroidInjectorOfObject());
      DisabledComponentFragment_MembersInjector.injectViewModel(instance, disabledComponentViewModel());
      DisabledComponentFragment_MembersInjector.injectToggleService(instance, homeActivitySubcomponentImpl.toggleService());
      return instance;
    }

    /**
     * The view model only needs the app's Resources. A new one is built per injection.
     */
    public DisabledComponentViewModel disabledComponentViewModel() {
      return new DisabledComponentViewModel((Resources) gHComponentImpl.provideResourcesProvider.get());
    }
  }

  public static final class DigitalCardReminderBottomSheetFragmentSubcomponentFactory implements HomeModule_BindDigitalCardReminderBottomSheetFragment.DigitalCardReminderBottomSheetFragmentSubcomponent.Factory {
    private final GHComponentImpl gHComponentImpl;

    private final HomeActivitySubcomponentImpl homeActivitySubcomponentImpl;

    private DigitalCardReminderBottomSheetFragmentSubcomponentFactory(
        GHComponentImpl gHComponentImpl, HomeActivitySubcomponentImpl homeActivitySubcomponentImpl) {
      this.gHComponentImpl = gHComponentImpl;
      this.homeActivitySubcomponentImpl = homeActivitySubcomponentImpl;
    }

    @Override
    public HomeModule_BindDigitalCardReminderBottomSheetFragment.DigitalCardReminderBottomSheetFragmentSubcomponent create(DigitalCardReminderBottomSheetFragment instance) {
      Preconditions.checkNotNull(instance);
      return new DigitalCardReminderBottomSheetFragmentSubcomponentImpl(gHComponentImpl, homeActivitySubcomponentImpl, instance);
    }
  }

  /**
   * Injects the digital-card reminder bottom sheet with a view model and a digital-card analytics
   * helper. Both come from the app component, even though this subcomponent is created under the
   * home activity.
   */
  public static final class DigitalCardReminderBottomSheetFragmentSubcomponentImpl implements HomeModule_BindDigitalCardReminderBottomSheetFragment.DigitalCardReminderBottomSheetFragmentSubcomponent {
    private final GHComponentImpl gHComponentImpl;

    private final HomeActivitySubcomponentImpl homeActivitySubcomponentImpl;

    private final DigitalCardReminderBottomSheetFragmentSubcomponentImpl digitalCardReminderBottomSheetFragmentSubcomponentImpl = this;

    public DigitalCardReminderBottomSheetFragmentSubcomponentImpl(GHComponentImpl gHComponentImpl,
        HomeActivitySubcomponentImpl homeActivitySubcomponentImpl,
        DigitalCardReminderBottomSheetFragment digitalCardReminderBottomSheetFragmentArg) {
      this.gHComponentImpl = gHComponentImpl;
      this.homeActivitySubcomponentImpl = homeActivitySubcomponentImpl;


    }

    @Override
    public void inject(DigitalCardReminderBottomSheetFragment fragment) {
      injectDigitalCardReminderBottomSheetFragment(fragment);
    }

    /**
     * The model and the fragment each receive an analytics helper from a separate call. They share
     * one helper only if that component method returns a shared instance.
     */
    private DigitalCardReminderBottomSheetFragment injectDigitalCardReminderBottomSheetFragment(DigitalCardReminderBottomSheetFragment instance) {
      DigitalCardReminderBottomSheetFragment_MembersInjector.injectViewModel(instance, digitalCardReminderModel());
      DigitalCardReminderBottomSheetFragment_MembersInjector.injectDigitalCardAnalyticsHelper(instance, gHComponentImpl.digitalCardAnalyticsHelper());
      return instance;
    }

    public DigitalCardReminderModel digitalCardReminderModel() {
      return new DigitalCardReminderModel(gHComponentImpl.digitalCardAnalyticsHelper());
    }
  }

  /**
   * This activity is bound at the app level, so its factory takes only the app component, with no
   * home-activity parent.
   */
  public static final class DigitalCardActivitySubcomponentFactory implements ActivitiesModule_DigitalCardActivity.DigitalCardActivitySubcomponent.Factory {
    private final GHComponentImpl gHComponentImpl;

    private DigitalCardActivitySubcomponentFactory(GHComponentImpl gHComponentImpl) {
      this.gHComponentImpl = gHComponentImpl;
    }

    @Override
    public ActivitiesModule_DigitalCardActivity.DigitalCardActivitySubcomponent create(DigitalCardActivity instance) {
      Preconditions.checkNotNull(instance);
      return new DigitalCardActivitySubcomponentImpl(gHComponentImpl, instance);
    }
  }

  public static final class DigitalCardActivitySubcomponentImpl implements ActivitiesModule_DigitalCardActivity.DigitalCardActivitySubcomponent {
    private final GHComponentImpl gHComponentImpl;

    private final DigitalCardActivitySubcomponentImpl digitalCardActivitySubcomponentImpl = this;

    public DigitalCardActivitySubcomponentImpl(GHComponentImpl gHComponentImpl,
        DigitalCardActivity digitalCardActivityArg) {
      this.gHComponentImpl = gHComponentImpl;


    }

    @Override
    public void inject(DigitalCardActivity activity) {
      injectDigitalCardActivity(activity);
    }

    /**
     * The activity's Android injector comes from the app component. Fragments hosted by this
     * activity therefore resolve against app-level bindings.
     */
    private DigitalCardActivity injectDigitalCardActivity(DigitalCardActivity instance) {
      // Uses the compose-activity members injector for the Android injector. The remaining fields
      // are set through the activity's own injector.
      MviDaggerComposeActivity_MembersInjector.injectAndroidInjector(instance, gHComponentImpl.dispatchingAndroidInjectorOfObject());
      DigitalCardActivity_MembersInjector.injectDegradedPerformanceUtility(instance, (DegradedPerformanceUtil) gHComponentImpl.degradedPerformanceUtilProvider.get());
      DigitalCardActivity_MembersInjector.injectViewModel(instance, driverCardDigitalCardModel());
      DigitalCardActivity_MembersInjector.injectDigitalCardAnalyticsHelper(instance, gHComponentImpl.digitalCardAnalyticsHelper());
      return instance;
    }

    /**
     * Each call builds a new model and a new wallet service. The repository, card manager and
     * analytics helper come from the app component.
     */
    public DriverCardDigitalCardModel driverCardDigitalCardModel() {
      return new DriverCardDigitalCardModel(digitalWalletService(), gHComponentImpl.iDriverRepository(), (DigitalCardManager) gHComponentImpl.digitalCardManagerProvider.get(), gHComponentImpl.digitalCardAnalyticsHelper());
    }

    /**
     * Wraps whatever wallet API the app-level provider returns. Only the service object is new per
     * call.
     */
    public DigitalWalletService digitalWalletService() {
      return new DigitalWalletService((DigitalWalletApi) gHComponentImpl.providesDigitalWalletApiProvider.get());
    }
  }
}
