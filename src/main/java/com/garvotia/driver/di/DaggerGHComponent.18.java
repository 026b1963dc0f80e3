package com.garvotia.driver.di;

import com.google.common.collect.ImmutableMap;
import com.garvotia.driver.DriverValidator;
import com.garvotia.driver.GHActivity_MembersInjector;
import com.garvotia.driver.analytics.TheresAProblemAnalyticsHelper;
import com.garvotia.driver.analytics.theresAProblem.TheresAProblemAnalyticsEventFactory;
import com.garvotia.driver.di.module.ActivitiesModule_BindProblemActivity.ProblemActivitySubcomponent;
import com.garvotia.driver.di.module.ProblemModule_BindCancelationReasonSubmitDescriptionFragment.CancelationReasonSubmitDescriptionFragmentSubcomponent;
import com.garvotia.driver.di.module.ProblemModule_BindCancellationReasonConfirmationFragment.CancellationReasonConfirmationFragmentSubcomponent;
import com.garvotia.driver.di.module.ProblemModule_BindCancellationReasonMissingOrderFragment.CancellationReasonOrderIsMissingFragmentSubcomponent;
import com.garvotia.driver.di.module.ProblemModule_BindProblemChooseDinerFragment.ProblemChooseDinerFragmentSubcomponent;
import com.garvotia.driver.di.module.ProblemModule_BindProblemConfirmationFragment.ProblemConfirmationFragmentSubcomponent;
import com.garvotia.driver.di.module.ProblemModule_BindProblemReasonsFragment.ProblemReasonsFragmentSubcomponent;
import com.garvotia.driver.di.module.ProblemModule_BindUnsafeAssignmentFragment.UnsafeAssignmentFragmentSubcomponent;
import com.garvotia.driver.di.module.ToggleModule_ProvideEnablePowerSaveModeWarningToggleFactory;
import com.garvotia.driver.help.ProblemActivity;
import com.garvotia.driver.help.chooseDiner.view.ProblemChooseDinerFragment;
import com.garvotia.driver.help.chooseDiner.view.ProblemChooseDinerFragment_MembersInjector;
import com.garvotia.driver.help.confirmation.model.ProblemConfirmationModel;
import com.garvotia.driver.help.confirmation.view.ProblemConfirmationFragment;
import com.garvotia.driver.help.confirmation.view.ProblemConfirmationFragment_MembersInjector;
import com.garvotia.driver.help.reason.view.ProblemReasonsFragment;
import com.garvotia.driver.toggle.feature.AirplaneModeWarningFeatureToggle;
import com.garvotia.driver.toggle.feature.AirplaneModeWarningFeatureToggle_Factory;
import com.garvotia.driver.toggle.feature.FeatureToggle_MembersInjector;
import com.garvotia.driver.toggle.feature.VersionToggle;
import com.garvotia.services.util.SynchronizedValueMap;
import dagger.android.AndroidInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.DispatchingAndroidInjector_Factory;
import dagger.android.support.AndroidSupportInjection;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import java.util.Map;

/**
 * Holds the per-screen injection graphs for the problem-reporting flow. Each nested subcomponent
 * reaches shared bindings through the GHComponentImpl it is handed.
 */
public final class DaggerGHComponent {

  public static final class ProblemReasonsFragmentSubcomponentImpl implements ProblemReasonsFragmentSubcomponent {
    private final GHComponentImpl gHComponentImpl;

    public ProblemReasonsFragmentSubcomponentImpl(GHComponentImpl gHComponentImpl,
        ProblemActivitySubcomponentImpl problemActivitySubcomponentImpl,
        ProblemReasonsFragment problemReasonsFragment) {
      this.gHComponentImpl = gHComponentImpl;
    }

    @Override
    public void inject(ProblemReasonsFragment fragment) {
    }

    public TheresAProblemAnalyticsEventFactory theresAProblemAnalyticsEventFactory() {
      return new TheresAProblemAnalyticsEventFactory(gHComponentImpl.analyticsHelperProvider.get());
    }

    /**
     * Builds a new helper and a new event factory on every call, so no two callers share an
     * instance. analyticsHelperProvider.get() is called once for the helper and once for its event
     * factory.
     */
    public TheresAProblemAnalyticsHelper theresAProblemAnalyticsHelper() {
      return new TheresAProblemAnalyticsHelper(gHComponentImpl.analyticsHelperProvider.get(), theresAProblemAnalyticsEventFactory());
    }
  }

  public static final class ProblemReasonsFragmentSubcomponentFactory implements ProblemReasonsFragmentSubcomponent.Factory {
    private final GHComponentImpl gHComponentImpl;

    private final ProblemActivitySubcomponentImpl problemActivitySubcomponentImpl;

    /**
     * The private constructor means only code inside DaggerGHComponent can build this factory,
     * which it does through the activity subcomponent's provider.
     */
    private ProblemReasonsFragmentSubcomponentFactory(GHComponentImpl gHComponentImpl,
        ProblemActivitySubcomponentImpl problemActivitySubcomponentImpl) {
      this.gHComponentImpl = gHComponentImpl;
      this.problemActivitySubcomponentImpl = problemActivitySubcomponentImpl;
    }

    @Override
    public ProblemReasonsFragmentSubcomponent create(ProblemReasonsFragment problemReasonsFragment) {
      // Fails fast with a NullPointerException on a null fragment, before any subcomponent exists.
      // The fragment is not stored, since injection receives it again.
      Preconditions.checkNotNull(problemReasonsFragment);
      return new ProblemReasonsFragmentSubcomponentImpl(gHComponentImpl, problemActivitySubcomponentImpl, problemReasonsFragment);
    }
  }

  public static final class ProblemConfirmationFragmentSubcomponentImpl implements ProblemConfirmationFragmentSubcomponent {
    /**
     * A self-reference set in a field initializer, so it is non-null before the constructor body
     * runs.
     */
    private final ProblemConfirmationFragmentSubcomponentImpl problemConfirmationFragmentSubcomponentImpl = this;

    private final ProblemActivitySubcomponentImpl problemActivitySubcomponentImpl;

    private final GHComponentImpl gHComponentImpl;

    public ProblemConfirmationFragmentSubcomponentImpl(GHComponentImpl gHComponentImpl,
        ProblemActivitySubcomponentImpl problemActivitySubcomponentImpl,
        ProblemConfirmationFragment problemConfirmationFragment) {
      this.gHComponentImpl = gHComponentImpl;
      this.problemActivitySubcomponentImpl = problemActivitySubcomponentImpl;
    }

    @Override
    public void inject(ProblemConfirmationFragment fragment) {
      injectProblemConfirmationFragment(fragment);
    }

    /**
     * Both members are set on the instance the caller passes in, and that same instance is
     * returned. The fragment needs no injectable constructor.
     */
    private ProblemConfirmationFragment injectProblemConfirmationFragment(
        ProblemConfirmationFragment instance) {
      ProblemConfirmationFragment_MembersInjector.injectTheresAProblemAnalyticsHelper(instance,
          theresAProblemAnalyticsHelper());
      // problemConfirmationModel() calls theresAProblemAnalyticsHelper() again. The fragment and
      // its model therefore end up with two separate helper instances, not one shared object.
      ProblemConfirmationFragment_MembersInjector.injectViewModel(instance, problemConfirmationModel());
      return instance;
    }

    public ProblemConfirmationModel problemConfirmationModel() {
      // The model is built fresh on each call, and the tasks and compliance pieces come from the
      // parent component. Calling this twice gives two independent models.
      return new ProblemConfirmationModel(gHComponentImpl.tasksService(), gHComponentImpl.tasksAnalyticsHelper(), theresAProblemAnalyticsHelper(), gHComponentImpl.complianceController());
    }

    public TheresAProblemAnalyticsEventFactory theresAProblemAnalyticsEventFactory() {
      return new TheresAProblemAnalyticsEventFactory(gHComponentImpl.analyticsHelperProvider.get());
    }

    public TheresAProblemAnalyticsHelper theresAProblemAnalyticsHelper() {
      return new TheresAProblemAnalyticsHelper(gHComponentImpl.analyticsHelperProvider.get(), theresAProblemAnalyticsEventFactory());
    }
  }

  public static final class ProblemConfirmationFragmentSubcomponentFactory implements ProblemConfirmationFragmentSubcomponent.Factory {
    private final GHComponentImpl gHComponentImpl;

    private final ProblemActivitySubcomponentImpl problemActivitySubcomponentImpl;

    private ProblemConfirmationFragmentSubcomponentFactory(GHComponentImpl gHComponentImpl,
        ProblemActivitySubcomponentImpl problemActivitySubcomponentImpl) {
      this.gHComponentImpl = gHComponentImpl;
      this.problemActivitySubcomponentImpl = problemActivitySubcomponentImpl;
    }

    @Override
    public ProblemConfirmationFragmentSubcomponent create(
        ProblemConfirmationFragment problemConfirmationFragment) {
      // Same null rule as the other fragment factories. A null fragment throws here, and nothing
      // is injected.
      Preconditions.checkNotNull(problemConfirmationFragment);
      return new ProblemConfirmationFragmentSubcomponentImpl(gHComponentImpl, problemActivitySubcomponentImpl, problemConfirmationFragment);
    }
  }

  public static final class ProblemChooseDinerFragmentSubcomponentImpl implements ProblemChooseDinerFragmentSubcomponent {
    private final ProblemChooseDinerFragmentSubcomponentImpl problemChooseDinerFragmentSubcomponentImpl = this;

    private final ProblemActivitySubcomponentImpl problemActivitySubcomponentImpl;

    private final GHComponentImpl gHComponentImpl;

    public ProblemChooseDinerFragmentSubcomponentImpl(GHComponentImpl gHComponentImpl,
        ProblemActivitySubcomponentImpl problemActivitySubcomponentImpl,
        ProblemChooseDinerFragment problemChooseDinerFragment) {
      this.gHComponentImpl = gHComponentImpl;
      this.problemActivitySubcomponentImpl = problemActivitySubcomponentImpl;
    }

    @Override
    public void inject(ProblemChooseDinerFragment fragment) {
      injectProblemChooseDinerFragment(fragment);
    }

    /**
     * This fragment only receives the analytics helper, which is new for each injection.
     */
    private ProblemChooseDinerFragment injectProblemChooseDinerFragment(
        ProblemChooseDinerFragment instance) {
      ProblemChooseDinerFragment_MembersInjector.injectTheresAProblemAnalyticsHelper(instance, theresAProblemAnalyticsHelper());
      return instance;
    }

    public TheresAProblemAnalyticsEventFactory theresAProblemAnalyticsEventFactory() {
      return new TheresAProblemAnalyticsEventFactory(gHComponentImpl.analyticsHelperProvider.get());
    }

    public TheresAProblemAnalyticsHelper theresAProblemAnalyticsHelper() {
      return new TheresAProblemAnalyticsHelper(gHComponentImpl.analyticsHelperProvider.get(), theresAProblemAnalyticsEventFactory());
    }
  }

  public static final class ProblemChooseDinerFragmentSubcomponentFactory implements ProblemChooseDinerFragmentSubcomponent.Factory {
    private final GHComponentImpl gHComponentImpl;

    private final ProblemActivitySubcomponentImpl problemActivitySubcomponentImpl;

    private ProblemChooseDinerFragmentSubcomponentFactory(GHComponentImpl gHComponentImpl,
        ProblemActivitySubcomponentImpl problemActivitySubcomponentImpl) {
      this.gHComponentImpl = gHComponentImpl;
      this.problemActivitySubcomponentImpl = problemActivitySubcomponentImpl;
    }

    @Override
    public ProblemChooseDinerFragmentSubcomponent create(
        ProblemChooseDinerFragment problemChooseDinerFragment) {
      Preconditions.checkNotNull(problemChooseDinerFragment);
      return new ProblemChooseDinerFragmentSubcomponentImpl(gHComponentImpl, problemActivitySubcomponentImpl, problemChooseDinerFragment);
    }
  }

  /**
   * The injection graph for one ProblemActivity. It also owns the factories for that activity's
   * fragments, so each fragment subcomponent is a child of this one.
   */
  public static final class ProblemActivitySubcomponentImpl implements ProblemActivitySubcomponent {
    /**
     * Set before the constructor body runs. initialize() is called from the constructor, so the
     * anonymous providers below capture a non-null reference to this subcomponent.
     */
    private final ProblemActivitySubcomponentImpl problemActivitySubcomponentImpl = this;

    private final GHComponentImpl gHComponentImpl;

    /**
     * Package-visible and assigned only in initialize(). The fields are null until the constructor
     * has finished.
     */
    Provider<ProblemChooseDinerFragmentSubcomponent.Factory> problemChooseDinerFragmentSubcomponentFactoryProvider;

    Provider<ProblemReasonsFragmentSubcomponent.Factory> problemReasonsFragmentSubcomponentFactoryProvider;

    Provider<ProblemConfirmationFragmentSubcomponent.Factory> problemConfirmationFragmentSubcomponentFactoryProvider;

    Provider<CancellationReasonOrderIsMissingFragmentSubcomponent.Factory> cancellationReasonOrderIsMissingFragmentSubcomponentFactoryProvider;

    Provider<CancellationReasonConfirmationFragmentSubcomponent.Factory> cancellationReasonConfirmationFragmentSubcomponentFactoryProvider;

    Provider<CancelationReasonSubmitDescriptionFragmentSubcomponent.Factory> cancelationReasonSubmitDescriptionFragmentSubcomponentFactoryProvider;

    Provider<UnsafeAssignmentFragmentSubcomponent.Factory> unsafeAssignmentFragmentSubcomponentFactoryProvider;

    public ProblemActivitySubcomponentImpl(GHComponentImpl gHComponentImpl,
        ProblemActivity problemActivity) {
      this.gHComponentImpl = gHComponentImpl;

      // Must run in the constructor. dispatchingAndroidInjectorOfObject() reads these provider
      // fields when the activity is injected.
      initialize(problemActivity);
    }

    /**
     * The raw map passed to the dispatching injector is the reason for suppressing unchecked
     * warnings in this class of code.
     */
    @SuppressWarnings("unchecked")
    private void initialize(final ProblemActivity problemActivity) {
      // Each provider builds a new factory on every get(). No fragment factory exists until a
      // fragment of that type is injected.
      this.problemChooseDinerFragmentSubcomponentFactoryProvider = new Provider<ProblemChooseDinerFragmentSubcomponent.Factory>() {
        @Override
        public ProblemChooseDinerFragmentSubcomponent.Factory get() {
          return new ProblemChooseDinerFragmentSubcomponentFactory(gHComponentImpl, problemActivitySubcomponentImpl);
        }
      };
      this.problemReasonsFragmentSubcomponentFactoryProvider = new Provider<ProblemReasonsFragmentSubcomponent.Factory>() {
        @Override
        public ProblemReasonsFragmentSubcomponent.Factory get() {
          return new ProblemReasonsFragmentSubcomponentFactory(gHComponentImpl, problemActivitySubcomponentImpl);
        }
      };
      this.problemConfirmationFragmentSubcomponentFactoryProvider = new Provider<ProblemConfirmationFragmentSubcomponent.Factory>() {
        @Override
        public ProblemConfirmationFragmentSubcomponent.Factory get() {
          return new ProblemConfirmationFragmentSubcomponentFactory(gHComponentImpl, problemActivitySubcomponentImpl);
        }
      };
      this.cancellationReasonConfirmationFragmentSubcomponentFactoryProvider = new Provider<CancellationReasonConfirmationFragmentSubcomponent.Factory>() {
        @Override
        public CancellationReasonConfirmationFragmentSubcomponent.Factory get() {
          return new CancellationReasonConfirmationFragmentSubcomponentFactory(gHComponentImpl, problemActivitySubcomponentImpl);
        }
      };
      this.cancelationReasonSubmitDescriptionFragmentSubcomponentFactoryProvider = new Provider<CancelationReasonSubmitDescriptionFragmentSubcomponent.Factory>() {
        @Override
        public CancelationReasonSubmitDescriptionFragmentSubcomponent.Factory get() {
          return new CancelationReasonSubmitDescriptionFragmentSubcomponentFactory(gHComponentImpl, problemActivitySubcomponentImpl);
        }
      };
      this.cancellationReasonOrderIsMissingFragmentSubcomponentFactoryProvider = new Provider<CancellationReasonOrderIsMissingFragmentSubcomponent.Factory>() {
        @Override
        public CancellationReasonOrderIsMissingFragmentSubcomponent.Factory get() {
          return new CancellationReasonOrderIsMissingFragmentSubcomponentFactory(gHComponentImpl, problemActivitySubcomponentImpl);
        }
      };
      this.unsafeAssignmentFragmentSubcomponentFactoryProvider = new Provider<UnsafeAssignmentFragmentSubcomponent.Factory>() {
        @Override
        public UnsafeAssignmentFragmentSubcomponent.Factory get() {
          return new UnsafeAssignmentFragmentSubcomponentFactory(gHComponentImpl, problemActivitySubcomponentImpl);
        }
      };
    }

    /**
     * Returns a new dispatching injector on each call. Fragments of this activity are routed by
     * their class to the matching factory provider above.
     */
    public DispatchingAndroidInjector<Object> dispatchingAndroidInjectorOfObject() {
      Map map = mapOfClassOfAndProviderOfAndroidInjectorFactoryOf();
      // The second map, keyed by class name, is always empty here, so lookups depend only on the
      // class-keyed map.
      return DispatchingAndroidInjector_Factory.newInstance(map, ImmutableMap.<String, javax.inject.Provider<AndroidInjector.Factory<?>>>of());
    }

    @Override
    public void inject(ProblemActivity activity) {
      injectProblemActivity(activity);
    }

    /**
     * Fills the activity's fields in a fixed order and returns the same instance. Bindings read
     * through a provider's get() follow that provider's own scoping, while the direct method calls
     * build new objects each time.
     */
    private ProblemActivity injectProblemActivity(ProblemActivity instance) {
      // Installs this activity's fragment dispatcher. Without it, the child fragments could not
      // find their subcomponents when they inject themselves.
      AndroidSupportInjection.injectAndroidInjector(instance, dispatchingAndroidInjectorOfObject());
      GHActivity_MembersInjector.injectTracker(instance, gHComponentImpl.analyticsHelperProvider.get());
      GHActivity_MembersInjector.injectAlertAnalyticsHelper(instance, gHComponentImpl.alertAnalyticsHelper());
      GHActivity_MembersInjector.injectGhNotificationPoster(instance, gHComponentImpl.gHNotificationPosterProvider.get());
      GHActivity_MembersInjector.injectDriverProperties(instance, gHComponentImpl.provideDriverPropertiesProvider.get());
      // A new validator is made for each injected activity, wrapping the driver properties the
      // parent provides.
      GHActivity_MembersInjector.injectDriverValidator(instance, driverValidator());
      GHActivity_MembersInjector.injectHeartbeatAnalyticsHelper(instance, gHComponentImpl.heartbeatAnalyticsHelperProvider.get());
      GHActivity_MembersInjector.injectPlayStoreHelper(instance, gHComponentImpl.playStoreHelperProvider.get());
      GHActivity_MembersInjector.injectDarkModePreferenceStore(instance, darkModePreference());
      GHActivity_MembersInjector.injectServiceLifecycleHelper(instance, gHComponentImpl.serviceLifecycleHelper());
      GHActivity_MembersInjector.injectVersionToggle(instance, versionToggle());
      GHActivity_MembersInjector.injectAppDataStore(instance, gHComponentImpl.appDataStore());
      GHActivity_MembersInjector.injectSetupAnalyticsHelper(instance, gHComponentImpl.setupAnalyticsHelper());
      GHActivity_MembersInjector.injectLocationManager(instance, gHComponentImpl.provideLocationManagerProvider.get());
      GHActivity_MembersInjector.injectLocationServiceAssistant(instance, gHComponentImpl.locationServiceAssistantProvider.get());
      GHActivity_MembersInjector.injectOffersPauseRepository(instance, gHComponentImpl.iOffersPauseRepository());
      GHActivity_MembersInjector.injectDeliveryTelemetryHelper(instance, gHComponentImpl.deliveryTelemetryHelperProvider.get());
      GHActivity_MembersInjector.injectComplianceController(instance, gHComponentImpl.complianceController());
      GHActivity_MembersInjector.injectStateRegistry(instance, gHComponentImpl.inMemoryStateRegistryProvider.get());
      GHActivity_MembersInjector.injectAirplaneModeWarningFeatureToggle(instance, airplaneModeWarningFeatureToggle());
      GHActivity_MembersInjector.injectDriverRepository(instance, gHComponentImpl.iDriverRepository());
      // The value comes straight from the toggle module on every injection and is not cached by
      // this subcomponent.
      GHActivity_MembersInjector.injectEnablePowerSaveModeWarning(instance, ToggleModule_ProvideEnablePowerSaveModeWarningToggleFactory.provideEnablePowerSaveModeWarningToggle(gHComponentImpl.toggleModule));
      GHActivity_MembersInjector.injectBatteryStatsManager(instance, gHComponentImpl.batteryStatsManagerProvider.get());
      GHActivity_MembersInjector.injectBatteryAnalyticsHelper(instance, gHComponentImpl.batteryAnalyticsHelper());
      return instance;
    }

    /**
     * Construction alone leaves the toggle's data store unset. The wrapping inject call sets it,
     * so callers always get a toggle with its store attached.
     */
    public AirplaneModeWarningFeatureToggle airplaneModeWarningFeatureToggle() {
      return injectAirplaneModeWarningFeatureToggle(AirplaneModeWarningFeatureToggle_Factory.newInstance(gHComponentImpl.provideToggleRepositoryProvider.get(), gHComponentImpl.defaultFeatureFilter()));
    }

    public DriverValidator driverValidator() {
      return new DriverValidator(gHComponentImpl.provideDriverPropertiesProvider.get());
    }

    public SynchronizedValueMap.DarkModePreference darkModePreference() {
      return new SynchronizedValueMap.DarkModePreference(gHComponentImpl.iSynchronizedValuesService());
    }

    private VersionToggle injectVersionToggle(VersionToggle instance) {
      FeatureToggle_MembersInjector.injectSetToggleDataStore(instance, gHComponentImpl.featureToggleDataStore());
      return instance;
    }

    /**
     * Sets the data store through a member injector rather than the constructor. Any code that
     * creates this toggle elsewhere must do the same step before using it.
     */
    private AirplaneModeWarningFeatureToggle injectAirplaneModeWarningFeatureToggle(
        AirplaneModeWarningFeatureToggle instance) {
      FeatureToggle_MembersInjector.injectSetToggleDataStore(instance, gHComponentImpl.featureToggleDataStore());
      return instance;
    }
  }
}
