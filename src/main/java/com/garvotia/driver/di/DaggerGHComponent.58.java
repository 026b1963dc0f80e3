package com.garvotia.driver.di;

import com.garvotia.driver.analytics.DriverIncentiveAnalyticsHelper;
import com.garvotia.driver.analytics.dip.DriverIncentiveAnalyticsEventFactory;
import com.garvotia.driver.di.module.AccountModule_BindDriverCardSettings;
import com.garvotia.driver.di.module.DriverIncentiveProgramModule_BindDriverIncentiveProgramDetailFragment;
import com.garvotia.driver.di.module.DriverIncentiveProgramModule_BindDriverIncentiveProgramInformationBottomSheetFragment;
import com.garvotia.driver.di.module.DriverIncentiveProgramModule_BindDriverIncentiveProgramSummaryFragment;
import com.garvotia.driver.di.module.HomeModule_BindDropoffOrderDetailsFragment;
import com.garvotia.driver.di.module.ToggleModule_ProvideCourierRatingToggleFactory;
import com.garvotia.driver.di.module.ToggleModule_ProvideHideItemInfoFactory;
import com.garvotia.driver.di.module.ToggleModule_ProvideReplaceCallsWithChatV2ToggleFactory;
import com.garvotia.driver.driver.card.DriverCardClockInFrictionFragment;
import com.garvotia.driver.driver.card.DriverCardClockInFrictionFragment_MembersInjector;
import com.garvotia.driver.driver.card.DriverCardClockInFrictionFragment_Module_ContributeInjector$driver_release;
import com.garvotia.driver.driverincentiveprogram.model.DriverIncentiveProgramDetailModel;
import com.garvotia.driver.driverincentiveprogram.model.DriverIncentiveProgramInformationModel;
import com.garvotia.driver.driverincentiveprogram.model.DriverIncentiveProgramSummaryModel;
import com.garvotia.driver.driverincentiveprogram.view.DriverIncentiveProgramDetailFragment;
import com.garvotia.driver.driverincentiveprogram.view.DriverIncentiveProgramDetailFragment_MembersInjector;
import com.garvotia.driver.driverincentiveprogram.view.DriverIncentiveProgramInformationBottomSheetFragment;
import com.garvotia.driver.driverincentiveprogram.view.DriverIncentiveProgramInformationBottomSheetFragment_MembersInjector;
import com.garvotia.driver.driverincentiveprogram.view.DriverIncentiveProgramSummaryFragment;
import com.garvotia.driver.driverincentiveprogram.view.DriverIncentiveProgramSummaryFragment_MembersInjector;
import com.garvotia.driver.neon.account.driverCard.settings.model.DriverCardSettingsModel;
import com.garvotia.driver.neon.account.driverCard.settings.view.DriverCardSettingsFragment;
import com.garvotia.driver.neon.account.driverCard.settings.view.DriverCardSettingsFragment_MembersInjector;
import com.garvotia.driver.tasks.dropoffTaskDetails.model.DropoffOrderDetailsModel;
import com.garvotia.driver.tasks.dropoffTaskDetails.view.DropoffOrderDetailsFragment;
import com.garvotia.services.domain.IncentivesService;
import dagger.android.support.AndroidSupportInjection;
import dagger.internal.Preconditions;

/**
 * Holds the per-fragment Dagger subcomponents that hang under the home activity. Each one keeps a
 * reference to the app-level GHComponentImpl and to the HomeActivitySubcomponentImpl that created
 * its factory, so it can draw on bindings from both scopes.
 */
public final class DaggerGHComponent {
  public static final class DropoffOrderDetailsFragmentSubcomponentImpl implements HomeModule_BindDropoffOrderDetailsFragment.DropoffOrderDetailsFragmentSubcomponent {
    private final GHComponentImpl gHComponentImpl;

    /**
     * A new DropoffOrderDetailsModel is built on every call. The hide-item-info toggle is read
     * through ToggleModule each time and is not cached here.
     */
    public DropoffOrderDetailsModel dropoffOrderDetailsModel() {
      return new DropoffOrderDetailsModel(ToggleModule_ProvideHideItemInfoFactory.provideHideItemInfo(gHComponentImpl.toggleModule));
    }
  }

  public static final class DropoffOrderDetailsFragmentSubcomponentFactory implements HomeModule_BindDropoffOrderDetailsFragment.DropoffOrderDetailsFragmentSubcomponent.Factory {
    private final GHComponentImpl gHComponentImpl;

    private final HomeActivitySubcomponentImpl homeActivitySubcomponentImpl;

    /**
     * One factory exists per home activity subcomponent, and every subcomponent it creates shares
     * that same parent pair.
     */
    private DropoffOrderDetailsFragmentSubcomponentFactory(GHComponentImpl gHComponentImpl,
        HomeActivitySubcomponentImpl homeActivitySubcomponentImpl) {
      this.gHComponentImpl = gHComponentImpl;
      this.homeActivitySubcomponentImpl = homeActivitySubcomponentImpl;
    }

    @Override
    public HomeModule_BindDropoffOrderDetailsFragment.DropoffOrderDetailsFragmentSubcomponent create(
        DropoffOrderDetailsFragment dropoffOrderDetailsFragment) {
      // Dagger's Preconditions.checkNotNull throws NullPointerException, so a null fragment fails
      // here instead of producing a subcomponent.
      Preconditions.checkNotNull(dropoffOrderDetailsFragment);
      return new DropoffOrderDetailsFragmentSubcomponentImpl(gHComponentImpl, homeActivitySubcomponentImpl, dropoffOrderDetailsFragment);
    }
  }

  public static final class DriverIncentiveProgramSummaryFragmentSubcomponentImpl implements DriverIncentiveProgramModule_BindDriverIncentiveProgramSummaryFragment.DriverIncentiveProgramSummaryFragmentSubcomponent {
    private final GHComponentImpl gHComponentImpl;

    private final HomeActivitySubcomponentImpl homeActivitySubcomponentImpl;

    private final DriverIncentiveProgramSummaryFragmentSubcomponentImpl driverIncentiveProgramSummaryFragmentSubcomponentImpl = this;

    /**
     * The fragment argument is not stored. inject() fills in whichever instance it is given, so
     * the fragment passed to create() and the one passed to inject() are not tied together by this
     * class.
     */
    public DriverIncentiveProgramSummaryFragmentSubcomponentImpl(
        GHComponentImpl gHComponentImpl,
        HomeActivitySubcomponentImpl homeActivitySubcomponentImpl,
        DriverIncentiveProgramSummaryFragment driverIncentiveProgramSummaryFragmentArg) {
      this.gHComponentImpl = gHComponentImpl;
      this.homeActivitySubcomponentImpl = homeActivitySubcomponentImpl;


    }

    @Override
    public void inject(DriverIncentiveProgramSummaryFragment fragment) {
      injectDriverIncentiveProgramSummaryFragment(fragment);
    }

    /**
     * This sets the view model first and then the app data store. Each call to inject builds a
     * fresh DriverIncentiveProgramSummaryModel, so injecting the same fragment twice replaces its
     * model with a new one.
     */
    private DriverIncentiveProgramSummaryFragment injectDriverIncentiveProgramSummaryFragment(
        DriverIncentiveProgramSummaryFragment instance) {
      DriverIncentiveProgramSummaryFragment_MembersInjector.injectViewModel(instance, driverIncentiveProgramSummaryModel());
      DriverIncentiveProgramSummaryFragment_MembersInjector.injectAppDataStore(instance, gHComponentImpl.appDataStore());
      return instance;
    }

    /**
     * A new model and a new chain of dependencies are built on every call. The analytics helper,
     * its event factory and the IncentivesService are never shared between two calls. Only the
     * objects that come from GHComponentImpl providers can be shared, depending on how those
     * providers are bound.
     */
    public DriverIncentiveProgramSummaryModel driverIncentiveProgramSummaryModel() {
      return new DriverIncentiveProgramSummaryModel(gHComponentImpl.iDriverService(), driverIncentiveAnalyticsHelper(), incentivesService(), ToggleModule_ProvideCourierRatingToggleFactory.provideCourierRatingToggle(gHComponentImpl.toggleModule));
    }

    /**
     * This reads analyticsHelperProvider twice, once here and once inside
     * driverIncentiveAnalyticsEventFactory(). Whether the helper and its event factory see the
     * same analytics object depends on the scope of that provider's binding.
     */
    public DriverIncentiveAnalyticsHelper driverIncentiveAnalyticsHelper() {
      return new DriverIncentiveAnalyticsHelper(gHComponentImpl.analyticsHelperProvider.get(), driverIncentiveAnalyticsEventFactory());
    }

    public DriverIncentiveAnalyticsEventFactory driverIncentiveAnalyticsEventFactory() {
      return new DriverIncentiveAnalyticsEventFactory(gHComponentImpl.analyticsHelperProvider.get());
    }

    /**
     * Wraps the incentives API from the provider in a new IncentivesService on each call. Nothing
     * in this subcomponent holds on to the service.
     */
    public IncentivesService incentivesService() {
      return new IncentivesService(gHComponentImpl.provideIncentivesApiProvider.get());
    }
  }

  public static final class DriverIncentiveProgramSummaryFragmentSubcomponentFactory implements DriverIncentiveProgramModule_BindDriverIncentiveProgramSummaryFragment.DriverIncentiveProgramSummaryFragmentSubcomponent.Factory {
    private final GHComponentImpl gHComponentImpl;

    private final HomeActivitySubcomponentImpl homeActivitySubcomponentImpl;

    private DriverIncentiveProgramSummaryFragmentSubcomponentFactory(GHComponentImpl gHComponentImpl,
        HomeActivitySubcomponentImpl homeActivitySubcomponentImpl) {
      this.gHComponentImpl = gHComponentImpl;
      this.homeActivitySubcomponentImpl = homeActivitySubcomponentImpl;
    }

    @Override
    public DriverIncentiveProgramModule_BindDriverIncentiveProgramSummaryFragment.DriverIncentiveProgramSummaryFragmentSubcomponent create(
        DriverIncentiveProgramSummaryFragment driverIncentiveProgramSummaryFragment) {
      // Rejects a null fragment before a subcomponent is allocated for it.
      Preconditions.checkNotNull(driverIncentiveProgramSummaryFragment);
      return new DriverIncentiveProgramSummaryFragmentSubcomponentImpl(gHComponentImpl, homeActivitySubcomponentImpl, driverIncentiveProgramSummaryFragment);
    }
  }

  public static final class DriverIncentiveProgramInformationBottomSheetFragmentSubcomponentImpl implements DriverIncentiveProgramModule_BindDriverIncentiveProgramInformationBottomSheetFragment.DriverIncentiveProgramInformationBottomSheetFragmentSubcomponent {
    private final GHComponentImpl gHComponentImpl;

    private final HomeActivitySubcomponentImpl homeActivitySubcomponentImpl;

    private final DriverIncentiveProgramInformationBottomSheetFragmentSubcomponentImpl driverIncentiveProgramInformationBottomSheetFragmentSubcomponentImpl = this;

    public DriverIncentiveProgramInformationBottomSheetFragmentSubcomponentImpl(
        GHComponentImpl gHComponentImpl,
        HomeActivitySubcomponentImpl homeActivitySubcomponentImpl,
        DriverIncentiveProgramInformationBottomSheetFragment driverIncentiveProgramInformationBottomSheetFragmentArg) {
      this.gHComponentImpl = gHComponentImpl;
      this.homeActivitySubcomponentImpl = homeActivitySubcomponentImpl;


    }

    @Override
    public void inject(
        DriverIncentiveProgramInformationBottomSheetFragment fragment) {
      injectDriverIncentiveProgramInformationBottomSheetFragment(fragment);
    }

    /**
     * Only the view model is injected here. Unlike the summary fragment, this bottom sheet gets no
     * app data store.
     */
    private DriverIncentiveProgramInformationBottomSheetFragment injectDriverIncentiveProgramInformationBottomSheetFragment(
        DriverIncentiveProgramInformationBottomSheetFragment instance) {
      DriverIncentiveProgramInformationBottomSheetFragment_MembersInjector.injectViewModel(instance, driverIncentiveProgramInformationModel());
      return instance;
    }

    /**
     * The preferred-scheduling toggle comes from a provider, so it is fetched each time a model is
     * built rather than once per subcomponent.
     */
    public DriverIncentiveProgramInformationModel driverIncentiveProgramInformationModel() {
      return new DriverIncentiveProgramInformationModel(driverIncentiveAnalyticsHelper(), gHComponentImpl.preferredSchedulingFeatureToggleProvider.get());
    }

    /**
     * This mirrors the helper in the summary subcomponent. Each subcomponent builds its own helper
     * and event factory, so none of them is shared across the incentive screens.
     */
    public DriverIncentiveAnalyticsHelper driverIncentiveAnalyticsHelper() {
      return new DriverIncentiveAnalyticsHelper(gHComponentImpl.analyticsHelperProvider.get(), driverIncentiveAnalyticsEventFactory());
    }

    public DriverIncentiveAnalyticsEventFactory driverIncentiveAnalyticsEventFactory() {
      return new DriverIncentiveAnalyticsEventFactory(gHComponentImpl.analyticsHelperProvider.get());
    }
  }

  public static final class DriverIncentiveProgramInformationBottomSheetFragmentSubcomponentFactory implements DriverIncentiveProgramModule_BindDriverIncentiveProgramInformationBottomSheetFragment.DriverIncentiveProgramInformationBottomSheetFragmentSubcomponent.Factory {
    private final GHComponentImpl gHComponentImpl;

    private final HomeActivitySubcomponentImpl homeActivitySubcomponentImpl;

    private DriverIncentiveProgramInformationBottomSheetFragmentSubcomponentFactory(
        GHComponentImpl gHComponentImpl,
        HomeActivitySubcomponentImpl homeActivitySubcomponentImpl) {
      this.gHComponentImpl = gHComponentImpl;
      this.homeActivitySubcomponentImpl = homeActivitySubcomponentImpl;
    }

    @Override
    public DriverIncentiveProgramModule_BindDriverIncentiveProgramInformationBottomSheetFragment.DriverIncentiveProgramInformationBottomSheetFragmentSubcomponent create(
        DriverIncentiveProgramInformationBottomSheetFragment driverIncentiveProgramInformationBottomSheetFragment) {
      // Same null rule as the other factories: a null fragment throws before anything is created.
      Preconditions.checkNotNull(driverIncentiveProgramInformationBottomSheetFragment);
      return new DriverIncentiveProgramInformationBottomSheetFragmentSubcomponentImpl(gHComponentImpl, homeActivitySubcomponentImpl, driverIncentiveProgramInformationBottomSheetFragment);
    }
  }

  public static final class DriverIncentiveProgramDetailFragmentSubcomponentImpl implements DriverIncentiveProgramModule_BindDriverIncentiveProgramDetailFragment.DriverIncentiveProgramDetailFragmentSubcomponent {
    private final GHComponentImpl gHComponentImpl;

    private final HomeActivitySubcomponentImpl homeActivitySubcomponentImpl;

    private final DriverIncentiveProgramDetailFragmentSubcomponentImpl driverIncentiveProgramDetailFragmentSubcomponentImpl = this;

    public DriverIncentiveProgramDetailFragmentSubcomponentImpl(
        GHComponentImpl gHComponentImpl,
        HomeActivitySubcomponentImpl homeActivitySubcomponentImpl,
        DriverIncentiveProgramDetailFragment driverIncentiveProgramDetailFragmentArg) {
      this.gHComponentImpl = gHComponentImpl;
      this.homeActivitySubcomponentImpl = homeActivitySubcomponentImpl;


    }

    @Override
    public void inject(DriverIncentiveProgramDetailFragment fragment) {
      injectDriverIncentiveProgramDetailFragment(fragment);
    }

    private DriverIncentiveProgramDetailFragment injectDriverIncentiveProgramDetailFragment(
        DriverIncentiveProgramDetailFragment instance) {
      DriverIncentiveProgramDetailFragment_MembersInjector.injectViewModel(instance, driverIncentiveProgramDetailModel());
      return instance;
    }

    /**
     * Unlike the summary model, the detail model takes only the driver service and the analytics
     * helper. It has no incentives service and no courier-rating toggle.
     */
    public DriverIncentiveProgramDetailModel driverIncentiveProgramDetailModel() {
      return new DriverIncentiveProgramDetailModel(gHComponentImpl.iDriverService(), driverIncentiveAnalyticsHelper());
    }

    /**
     * Each call makes a new helper and a new event factory. analyticsHelperProvider is read once
     * for each of them.
     */
    public DriverIncentiveAnalyticsHelper driverIncentiveAnalyticsHelper() {
      return new DriverIncentiveAnalyticsHelper(gHComponentImpl.analyticsHelperProvider.get(), driverIncentiveAnalyticsEventFactory());
    }

    public DriverIncentiveAnalyticsEventFactory driverIncentiveAnalyticsEventFactory() {
      return new DriverIncentiveAnalyticsEventFactory(gHComponentImpl.analyticsHelperProvider.get());
    }
  }

  public static final class DriverIncentiveProgramDetailFragmentSubcomponentFactory implements DriverIncentiveProgramModule_BindDriverIncentiveProgramDetailFragment.DriverIncentiveProgramDetailFragmentSubcomponent.Factory {
    private final GHComponentImpl gHComponentImpl;

    private final HomeActivitySubcomponentImpl homeActivitySubcomponentImpl;

    private DriverIncentiveProgramDetailFragmentSubcomponentFactory(
        GHComponentImpl gHComponentImpl,
        HomeActivitySubcomponentImpl homeActivitySubcomponentImpl) {
      this.gHComponentImpl = gHComponentImpl;
      this.homeActivitySubcomponentImpl = homeActivitySubcomponentImpl;
    }

    @Override
    public DriverIncentiveProgramModule_BindDriverIncentiveProgramDetailFragment.DriverIncentiveProgramDetailFragmentSubcomponent create(
        DriverIncentiveProgramDetailFragment driverIncentiveProgramDetailFragment) {
      Preconditions.checkNotNull(driverIncentiveProgramDetailFragment);
      return new DriverIncentiveProgramDetailFragmentSubcomponentImpl(gHComponentImpl, homeActivitySubcomponentImpl, driverIncentiveProgramDetailFragment);
    }
  }

  public static final class DriverCardSettingsFragmentSubcomponentImpl implements AccountModule_BindDriverCardSettings.DriverCardSettingsFragmentSubcomponent {
    private final GHComponentImpl gHComponentImpl;

    private final HomeActivitySubcomponentImpl homeActivitySubcomponentImpl;

    private final DriverCardSettingsFragmentSubcomponentImpl driverCardSettingsFragmentSubcomponentImpl = this;

    public DriverCardSettingsFragmentSubcomponentImpl(GHComponentImpl gHComponentImpl,
        HomeActivitySubcomponentImpl homeActivitySubcomponentImpl,
        DriverCardSettingsFragment driverCardSettingsFragmentArg) {
      this.gHComponentImpl = gHComponentImpl;
      this.homeActivitySubcomponentImpl = homeActivitySubcomponentImpl;


    }

    @Override
    public void inject(DriverCardSettingsFragment fragment) {
      injectDriverCardSettingsFragment(fragment);
    }

    /**
     * Injection order is the model, the snackbar controller, the tracker, then the chat
     * controller. The snackbar and chat controllers come from app-level providers, while the
     * tracker comes from the home activity subcomponent.
     */
    private DriverCardSettingsFragment injectDriverCardSettingsFragment(
        DriverCardSettingsFragment instance) {
      DriverCardSettingsFragment_MembersInjector.injectDriverCardModel(instance, driverCardSettingsModel());
      DriverCardSettingsFragment_MembersInjector.injectSnackbarController(instance, gHComponentImpl.snackbarControllerProvider.get());
      // ottAnalyticsHelper() is also called again inside driverCardSettingsModel(). The fragment's
      // tracker and the model's tracker are the same object only if that method returns a shared
      // instance.
      DriverCardSettingsFragment_MembersInjector.injectTracker(instance, homeActivitySubcomponentImpl.ottAnalyticsHelper());
      DriverCardSettingsFragment_MembersInjector.injectChatController(instance, gHComponentImpl.chatControllerProvider.get());
      return instance;
    }

    /**
     * Builds a new DriverCardSettingsModel with six dependencies. Two of them are feature toggles:
     * one comes from a provider and the other is read through ToggleModule at the moment of the
     * call.
     */
    public DriverCardSettingsModel driverCardSettingsModel() {
      return new DriverCardSettingsModel(gHComponentImpl.iDriverCardService(), homeActivitySubcomponentImpl.ottAnalyticsHelper(), gHComponentImpl.iDriverRepository(), gHComponentImpl.digitalCardManagerProvider.get(), gHComponentImpl.disableChatFeatureToggleProvider.get(), ToggleModule_ProvideReplaceCallsWithChatV2ToggleFactory.provideReplaceCallsWithChatV2Toggle(gHComponentImpl.toggleModule));
    }
  }

  public static final class DriverCardSettingsFragmentSubcomponentFactory implements AccountModule_BindDriverCardSettings.DriverCardSettingsFragmentSubcomponent.Factory {
    private final GHComponentImpl gHComponentImpl;

    private final HomeActivitySubcomponentImpl homeActivitySubcomponentImpl;

    private DriverCardSettingsFragmentSubcomponentFactory(GHComponentImpl gHComponentImpl,
        HomeActivitySubcomponentImpl homeActivitySubcomponentImpl) {
      this.gHComponentImpl = gHComponentImpl;
      this.homeActivitySubcomponentImpl = homeActivitySubcomponentImpl;
    }

    @Override
    public AccountModule_BindDriverCardSettings.DriverCardSettingsFragmentSubcomponent create(
        DriverCardSettingsFragment driverCardSettingsFragment) {
      // Same null rule as the other factories: a null fragment throws before anything is created.
      Preconditions.checkNotNull(driverCardSettingsFragment);
      return new DriverCardSettingsFragmentSubcomponentImpl(gHComponentImpl, homeActivitySubcomponentImpl, driverCardSettingsFragment);
    }
  }

  public static final class DriverCardClockInFrictionFragmentSubcomponentImpl implements DriverCardClockInFrictionFragment_Module_ContributeInjector$driver_release.DriverCardClockInFrictionFragmentSubcomponent {
    private final GHComponentImpl gHComponentImpl;

    private final HomeActivitySubcomponentImpl homeActivitySubcomponentImpl;

    private final DriverCardClockInFrictionFragmentSubcomponentImpl driverCardClockInFrictionFragmentSubcomponentImpl = this;

    public DriverCardClockInFrictionFragmentSubcomponentImpl(GHComponentImpl gHComponentImpl,
        HomeActivitySubcomponentImpl homeActivitySubcomponentImpl,
        DriverCardClockInFrictionFragment driverCardClockInFrictionFragmentArg) {
      this.gHComponentImpl = gHComponentImpl;
      this.homeActivitySubcomponentImpl = homeActivitySubcomponentImpl;


    }

    @Override
    public void inject(DriverCardClockInFrictionFragment driverCardClockInFrictionFragment) {
      injectDriverCardClockInFrictionFragment(driverCardClockInFrictionFragment);
    }

    /**
     * The home activity's dispatching injector is handed to this fragment, so fragments nested
     * inside it are resolved through the home activity's bindings. After that, the tracker is set
     * from the same activity subcomponent.
     */
    private DriverCardClockInFrictionFragment injectDriverCardClockInFrictionFragment(
        DriverCardClockInFrictionFragment instance) {
      // Each call to dispatchingAndroidInjectorOfObject() asks the home activity subcomponent for
      // its injector. No copy is kept in this class.
      AndroidSupportInjection.injectAndroidInjector(instance, homeActivitySubcomponentImpl.dispatchingAndroidInjectorOfObject());
      DriverCardClockInFrictionFragment_MembersInjector.injectTracker(instance, homeActivitySubcomponentImpl.ottAnalyticsHelper());
      return instance;
    }
  }

  public static final class DriverCardClockInFrictionFragmentSubcomponentFactory implements DriverCardClockInFrictionFragment_Module_ContributeInjector$driver_release.DriverCardClockInFrictionFragmentSubcomponent.Factory {
    private final GHComponentImpl gHComponentImpl;

    private final HomeActivitySubcomponentImpl homeActivitySubcomponentImpl;
  }
}
