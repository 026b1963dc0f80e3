package com.garvotia.driver.di;

import com.garvotia.common.deliverytelemetry.DeliveryTelemetryHelper;
import com.garvotia.driver.analytics.AlcoholAnalyticsHelper;
import com.garvotia.driver.analytics.AnalyticsHelper;
import com.garvotia.driver.analytics.DarkModeAnalyticsHelper;
import com.garvotia.driver.analytics.HelpAnalyticsHelper;
import com.garvotia.driver.analytics.NeonAccountAnalyticsHelper;
import com.garvotia.driver.analytics.RapidSoSAnalyticsHelper;
import com.garvotia.driver.analytics.TasksV2AnalyticsHelper;
import com.garvotia.driver.analytics.alcohol.AlcoholAnalyticsEventFactory;
import com.garvotia.driver.analytics.darkMode.DarkModeAnalyticsEventFactory;
import com.garvotia.driver.analytics.help.HelpAnalyticsEventFactory;
import com.garvotia.driver.analytics.neon.account.AccountAnalyticsEventFactory;
import com.garvotia.driver.analytics.rapidsos.RapidSoSAnalyticsEventFactory;
import com.garvotia.driver.analytics.tasks.TasksV2AnalyticsEventFactory;
import com.garvotia.driver.dark_mode.DarkModeWelcomeSheetHelper;
import com.garvotia.driver.di.module.AccountModule_BindAccountFragment;
import com.garvotia.driver.di.module.AccountModule_BindDriverCardActivation;
import com.garvotia.driver.di.module.ActivitiesModule_BindAlcoholDeliveryActivity;
import com.garvotia.driver.di.module.HomeModule_BindActiveHomeBottomSheetFragment;
import com.garvotia.driver.helpers.CallCareHelper;
import com.garvotia.driver.helpers.EmailHelper;
import com.garvotia.driver.helpers.LogoutHelper;
import com.garvotia.driver.helpers.NavigationAppHelper;
import com.garvotia.driver.helpers.TranslationHelper;
import com.garvotia.driver.home.bottomSheet.ActiveHomeBottomSheetFragment;
import com.garvotia.driver.home.bottomSheet.ActiveHomeBottomSheetFragment_MembersInjector;
import com.garvotia.driver.home.bottomSheet.HomeBottomSheetModel;
import com.garvotia.driver.neon.account.driverCard.activateCard.model.ActivateCardModel;
import com.garvotia.driver.neon.account.driverCard.activateCard.view.ActivateCardFragment;
import com.garvotia.driver.neon.account.driverCard.activateCard.view.ActivateCardFragment_MembersInjector;
import com.garvotia.driver.neon.account.driverCard.digitalCard.model.DigitalCardManager;
import com.garvotia.driver.neon.account.screens.account.model.AccountModel;
import com.garvotia.driver.neon.account.screens.account.view.AccountFragment;
import com.garvotia.driver.neon.account.screens.account.view.AccountFragment_MembersInjector;
import com.garvotia.driver.neon.common.SnackbarController;
import com.garvotia.driver.tasks.TaskNavigationControllerV2;
import com.garvotia.driver.tasks.alcohol.delivery.view.AlcoholDeliveryActivity;
import com.garvotia.driver.tasks.alcohol.returnIntro.model.AlcoholReturnIntroModel;
import com.garvotia.driver.tasks.alcohol.returnIntro.view.AlcoholReturnIntroFragment;
import com.garvotia.driver.tasks.alcohol.returnIntro.view.AlcoholReturnIntroFragment_MembersInjector;
import com.garvotia.driver.tasks.alcohol.returnIntro.view.AlcoholReturnIntroFragment_Module_ContributeInjector;
import com.garvotia.driver.toggle.feature.DriverSelfServiceFeatureToggle;
import com.garvotia.driver.toggle.feature.GasBuddyFeatureToggle;

/**
 * Holds the subcomponents for activities and fragments. Each subcomponent keeps references to its
 * parents (GHComponentImpl and, below the home screen, HomeActivitySubcomponentImpl) and reads the
 * wider bindings through them, so those references must be set before any provision method runs.
 */
public final class DaggerGHComponent {
  public static final class AlcoholDeliveryActivitySubcomponentImpl implements ActivitiesModule_BindAlcoholDeliveryActivity.AlcoholDeliveryActivitySubcomponent {
    private final GHComponentImpl gHComponentImpl;

    /**
     * Builds a new factory on every call; nothing here is cached.
     */
    public RapidSoSAnalyticsEventFactory rapidSoSAnalyticsEventFactory() {
      return new RapidSoSAnalyticsEventFactory((AnalyticsHelper) gHComponentImpl.analyticsHelperProvider.get());
    }

    /**
     * Each call builds a new helper and a new event factory, so analyticsHelperProvider.get() runs
     * twice per call. Whether both calls return the same AnalyticsHelper depends on that provider.
     */
    public RapidSoSAnalyticsHelper rapidSoSAnalyticsHelper() {
      return new RapidSoSAnalyticsHelper((AnalyticsHelper) gHComponentImpl.analyticsHelperProvider.get(), rapidSoSAnalyticsEventFactory());
    }

  }

  public static final class AlcoholDeliveryActivitySubcomponentFactory implements ActivitiesModule_BindAlcoholDeliveryActivity.AlcoholDeliveryActivitySubcomponent.Factory {
    private final GHComponentImpl gHComponentImpl;

    private AlcoholDeliveryActivitySubcomponentFactory(GHComponentImpl gHComponentImpl) {
      this.gHComponentImpl = gHComponentImpl;
    }

    /**
     * The int only tells this public overload apart from the private constructor; all state comes
     * from gHComponentImpl.
     */
    public AlcoholDeliveryActivitySubcomponentFactory(GHComponentImpl gHComponentImpl, int i) {
      this(gHComponentImpl);
    }

    /**
     * getClass() throws NullPointerException on a null activity, so a null argument fails here
     * before any subcomponent exists.
     */
    @Override
    public ActivitiesModule_BindAlcoholDeliveryActivity.AlcoholDeliveryActivitySubcomponent create(
        AlcoholDeliveryActivity activity) {
      // null check
      activity.getClass();
      return new AlcoholDeliveryActivitySubcomponentImpl(gHComponentImpl, activity);
    }
  }

  /**
   * Scoped to one ActiveHomeBottomSheetFragment. It reaches app-wide bindings through
   * gHComponentImpl and keeps the home activity subcomponent as its parent.
   */
  public static final class ActiveHomeBottomSheetFragmentSubcomponentImpl implements HomeModule_BindActiveHomeBottomSheetFragment.ActiveHomeBottomSheetFragmentSubcomponent {
    private final ActiveHomeBottomSheetFragmentSubcomponentImpl activeHomeBottomSheetFragmentSubcomponentImpl = this;

    private final GHComponentImpl gHComponentImpl;

    private final HomeActivitySubcomponentImpl homeActivitySubcomponentImpl;

    public ActiveHomeBottomSheetFragmentSubcomponentImpl(GHComponentImpl gHComponentImpl, HomeActivitySubcomponentImpl homeActivitySubcomponentImpl, ActiveHomeBottomSheetFragment fragment) {
      this.gHComponentImpl = gHComponentImpl;
      this.homeActivitySubcomponentImpl = homeActivitySubcomponentImpl;

    }

    /**
     * Returns a new model each time, wired to its own fresh TasksV2AnalyticsHelper.
     */
    public HomeBottomSheetModel homeBottomSheetModel() {
      return new HomeBottomSheetModel(gHComponentImpl.iDriverRepository(), gHComponentImpl.iDeliveryRepository(), tasksV2AnalyticsHelper(), (TranslationHelper) gHComponentImpl.translationHelperProvider.get());
    }

    public TasksV2AnalyticsEventFactory tasksV2AnalyticsEventFactory() {
      return new TasksV2AnalyticsEventFactory((AnalyticsHelper) gHComponentImpl.analyticsHelperProvider.get());
    }

    /**
     * Every call constructs two objects, the helper and its event factory. Callers never share an
     * instance.
     */
    public TasksV2AnalyticsHelper tasksV2AnalyticsHelper() {
      return new TasksV2AnalyticsHelper((AnalyticsHelper) gHComponentImpl.analyticsHelperProvider.get(), tasksV2AnalyticsEventFactory());
    }

    /**
     * The model and the fragment get two separate TasksV2AnalyticsHelper instances, because
     * tasksV2AnalyticsHelper() runs once inside homeBottomSheetModel() and again below. One
     * injection calls analyticsHelperProvider.get() four times.
     */
    private ActiveHomeBottomSheetFragment injectActiveHomeBottomSheetFragment(ActiveHomeBottomSheetFragment instance) {
      ActiveHomeBottomSheetFragment_MembersInjector.injectHomeBottomSheetModel(instance, homeBottomSheetModel());
      ActiveHomeBottomSheetFragment_MembersInjector.injectNavigationAppHelper(instance, (NavigationAppHelper) gHComponentImpl.navigationAppHelperProvider.get());
      ActiveHomeBottomSheetFragment_MembersInjector.injectTasksV2AnalyticsHelper(instance, tasksV2AnalyticsHelper());
      ActiveHomeBottomSheetFragment_MembersInjector.injectDeliveryTelemetryHelper(instance, (DeliveryTelemetryHelper) gHComponentImpl.deliveryTelemetryHelperProvider.get());
      ActiveHomeBottomSheetFragment_MembersInjector.injectTasksNavigationControllerV2(instance, (TaskNavigationControllerV2) gHComponentImpl.taskNavigationControllerV2Provider.get());
      return instance;
    }

    @Override
    public void inject(ActiveHomeBottomSheetFragment ActiveHomeBottomSheetFragment) {
      injectActiveHomeBottomSheetFragment(ActiveHomeBottomSheetFragment);
    }
  }

  public static final class ActiveHomeBottomSheetFragmentSubcomponentFactory implements HomeModule_BindActiveHomeBottomSheetFragment.ActiveHomeBottomSheetFragmentSubcomponent.Factory {
    private final GHComponentImpl gHComponentImpl;

    private final HomeActivitySubcomponentImpl homeActivitySubcomponentImpl;

    private ActiveHomeBottomSheetFragmentSubcomponentFactory(GHComponentImpl gHComponentImpl,
        HomeActivitySubcomponentImpl homeActivitySubcomponentImpl) {
      this.gHComponentImpl = gHComponentImpl;
      this.homeActivitySubcomponentImpl = homeActivitySubcomponentImpl;
    }

    /**
     * The int only selects this public overload; both parents come from the other arguments.
     */
    public ActiveHomeBottomSheetFragmentSubcomponentFactory(GHComponentImpl gHComponentImpl,
        HomeActivitySubcomponentImpl homeActivitySubcomponentImpl, int i) {
      this(gHComponentImpl, homeActivitySubcomponentImpl);
    }

    /**
     * The fragment is null-checked and then handed to the new subcomponent; each call returns a
     * new subcomponent.
     */
    @Override
    public HomeModule_BindActiveHomeBottomSheetFragment.ActiveHomeBottomSheetFragmentSubcomponent create(
        ActiveHomeBottomSheetFragment fragment) {
      // null check
      fragment.getClass();
      return new ActiveHomeBottomSheetFragmentSubcomponentImpl(gHComponentImpl, homeActivitySubcomponentImpl, fragment);
    }
  }

  /**
   * Scoped to one ActivateCardFragment. The model and the tracker both come from the home activity
   * subcomponent's ottAnalyticsHelper().
   */
  public static final class ActivateCardFragmentSubcomponentImpl implements AccountModule_BindDriverCardActivation.ActivateCardFragmentSubcomponent {
    private final ActivateCardFragmentSubcomponentImpl activateCardFragmentSubcomponentImpl = this;

    private final GHComponentImpl gHComponentImpl;

    private final HomeActivitySubcomponentImpl homeActivitySubcomponentImpl;

    public ActivateCardFragmentSubcomponentImpl(GHComponentImpl gHComponentImpl, HomeActivitySubcomponentImpl homeActivitySubcomponentImpl, ActivateCardFragment fragment) {
      this.gHComponentImpl = gHComponentImpl;
      this.homeActivitySubcomponentImpl = homeActivitySubcomponentImpl;

    }

    /**
     * Builds a new model on each call. The card service comes from the app level and the analytics
     * helper from the home activity level.
     */
    public ActivateCardModel activateCardModel() {
      return new ActivateCardModel(gHComponentImpl.iDriverCardService(), homeActivitySubcomponentImpl.ottAnalyticsHelper());
    }

    /**
     * ottAnalyticsHelper() is called once for the model and once for the tracker. Whether they
     * share an instance depends on the home activity subcomponent.
     */
    private ActivateCardFragment injectActivateCardFragment(ActivateCardFragment instance) {
      ActivateCardFragment_MembersInjector.injectDriverCardModel(instance, activateCardModel());
      ActivateCardFragment_MembersInjector.injectSnackbarController(instance, (SnackbarController) gHComponentImpl.snackbarControllerProvider.get());
      ActivateCardFragment_MembersInjector.injectTracker(instance, homeActivitySubcomponentImpl.ottAnalyticsHelper());
      return instance;
    }

    @Override
    public void inject(ActivateCardFragment ActivateCardFragment) {
      injectActivateCardFragment(ActivateCardFragment);
    }
  }

  public static final class ActivateCardFragmentSubcomponentFactory implements AccountModule_BindDriverCardActivation.ActivateCardFragmentSubcomponent.Factory {
    private final GHComponentImpl gHComponentImpl;

    private final HomeActivitySubcomponentImpl homeActivitySubcomponentImpl;

    private ActivateCardFragmentSubcomponentFactory(GHComponentImpl gHComponentImpl,
        HomeActivitySubcomponentImpl homeActivitySubcomponentImpl) {
      this.gHComponentImpl = gHComponentImpl;
      this.homeActivitySubcomponentImpl = homeActivitySubcomponentImpl;
    }

    public ActivateCardFragmentSubcomponentFactory(GHComponentImpl gHComponentImpl,
        HomeActivitySubcomponentImpl homeActivitySubcomponentImpl, int i) {
      this(gHComponentImpl, homeActivitySubcomponentImpl);
    }

    @Override
    public AccountModule_BindDriverCardActivation.ActivateCardFragmentSubcomponent create(
        ActivateCardFragment fragment) {
      // null check
      fragment.getClass();
      return new ActivateCardFragmentSubcomponentImpl(gHComponentImpl, homeActivitySubcomponentImpl, fragment);
    }
  }

  /**
   * Scoped to one AccountFragment. Its bindings come from three levels: itself, the home activity
   * subcomponent and GHComponentImpl.
   */
  public static final class AccountFragmentSubcomponentImpl implements AccountModule_BindAccountFragment.AccountFragmentSubcomponent {
    private final AccountFragmentSubcomponentImpl accountFragmentSubcomponentImpl = this;

    private final GHComponentImpl gHComponentImpl;

    private final HomeActivitySubcomponentImpl homeActivitySubcomponentImpl;

    public AccountFragmentSubcomponentImpl(GHComponentImpl gHComponentImpl, HomeActivitySubcomponentImpl homeActivitySubcomponentImpl, AccountFragment fragment) {
      this.gHComponentImpl = gHComponentImpl;
      this.homeActivitySubcomponentImpl = homeActivitySubcomponentImpl;

    }

    public AccountAnalyticsEventFactory accountAnalyticsEventFactory() {
      return new AccountAnalyticsEventFactory((AnalyticsHelper) gHComponentImpl.analyticsHelperProvider.get());
    }

    /**
     * The arguments are positional and must follow the AccountModel constructor order. Swapping
     * two of the same type would still compile.
     */
    public AccountModel accountModel() {
      return new AccountModel(accountAnalyticsEventFactory(), (GasBuddyFeatureToggle) gHComponentImpl.gasBuddyFeatureToggleProvider.get(), homeActivitySubcomponentImpl.complianceController(), homeActivitySubcomponentImpl.navigationAnalyticsEventFactory(), gHComponentImpl.iDriverRepository(), gHComponentImpl.appDataStore(), gHComponentImpl.iFullscreenMessagesRepository(), (DriverSelfServiceFeatureToggle) gHComponentImpl.driverSelfServiceFeatureToggleProvider.get(), (DigitalCardManager) gHComponentImpl.digitalCardManagerProvider.get(), darkModeWelcomeSheetHelper(), (TranslationHelper) gHComponentImpl.translationHelperProvider.get());
    }

    public DarkModeAnalyticsEventFactory darkModeAnalyticsEventFactory() {
      return new DarkModeAnalyticsEventFactory((AnalyticsHelper) gHComponentImpl.analyticsHelperProvider.get());
    }

    public DarkModeAnalyticsHelper darkModeAnalyticsHelper() {
      return new DarkModeAnalyticsHelper((AnalyticsHelper) gHComponentImpl.analyticsHelperProvider.get(), darkModeAnalyticsEventFactory());
    }

    /**
     * Each call builds a new DarkModeAnalyticsHelper and a new DarkModeAnalyticsEventFactory under
     * the helper it returns.
     */
    public DarkModeWelcomeSheetHelper darkModeWelcomeSheetHelper() {
      return new DarkModeWelcomeSheetHelper(homeActivitySubcomponentImpl.darkModePreference(), darkModeAnalyticsHelper());
    }

    /**
     * Creates its own AccountAnalyticsEventFactory, separate from the one passed to
     * accountModel().
     */
    public NeonAccountAnalyticsHelper neonAccountAnalyticsHelper() {
      return new NeonAccountAnalyticsHelper((AnalyticsHelper) gHComponentImpl.analyticsHelperProvider.get(), accountAnalyticsEventFactory());
    }

    public HelpAnalyticsEventFactory helpAnalyticsEventFactory() {
      return new HelpAnalyticsEventFactory((AnalyticsHelper) gHComponentImpl.analyticsHelperProvider.get());
    }

    public HelpAnalyticsHelper helpAnalyticsHelper() {
      return new HelpAnalyticsHelper((AnalyticsHelper) gHComponentImpl.analyticsHelperProvider.get(), helpAnalyticsEventFactory());
    }

    /**
     * Nothing is reused within one injection. darkModeWelcomeSheetHelper() runs twice, once inside
     * accountModel() and once below, so the model and the fragment hold different helpers.
     * accountAnalyticsEventFactory() also runs twice. Counting provider reads: accountModel()
     * makes 3, neonAccountAnalyticsHelper() 2, the second dark mode helper 2 and
     * helpAnalyticsHelper() 2, so analyticsHelperProvider.get() runs 9 times per injection.
     */
    private AccountFragment injectAccountFragment(AccountFragment instance) {
      AccountFragment_MembersInjector.injectViewModel(instance, accountModel());
      AccountFragment_MembersInjector.injectAccountAnalyticsHelper(instance, neonAccountAnalyticsHelper());
      AccountFragment_MembersInjector.injectDarkModeWelcomeSheetHelper(instance, darkModeWelcomeSheetHelper());
      AccountFragment_MembersInjector.injectLogoutHelper(instance, (LogoutHelper) gHComponentImpl.logoutHelperProvider.get());
      AccountFragment_MembersInjector.injectCallCareHelper(instance, (CallCareHelper) gHComponentImpl.callCareHelperProvider.get());
      AccountFragment_MembersInjector.injectPhoneCallAnalyticsHelper(instance, gHComponentImpl.phoneCallAnalyticsHelper());
      AccountFragment_MembersInjector.injectHelpAnalyticsHelper(instance, helpAnalyticsHelper());
      AccountFragment_MembersInjector.injectEmailHelper(instance, (EmailHelper) gHComponentImpl.emailHelperProvider.get());
      AccountFragment_MembersInjector.injectAppDataStore(instance, gHComponentImpl.appDataStore());
      AccountFragment_MembersInjector.injectNavigationAnalyticsHelper(instance, homeActivitySubcomponentImpl.navigationAnalyticsHelper());
      return instance;
    }

    @Override
    public void inject(AccountFragment AccountFragment) {
      injectAccountFragment(AccountFragment);
    }
  }

  public static final class AccountFragmentSubcomponentFactory implements AccountModule_BindAccountFragment.AccountFragmentSubcomponent.Factory {
    private final GHComponentImpl gHComponentImpl;

    private final HomeActivitySubcomponentImpl homeActivitySubcomponentImpl;

    private AccountFragmentSubcomponentFactory(GHComponentImpl gHComponentImpl,
        HomeActivitySubcomponentImpl homeActivitySubcomponentImpl) {
      this.gHComponentImpl = gHComponentImpl;
      this.homeActivitySubcomponentImpl = homeActivitySubcomponentImpl;
    }

    public AccountFragmentSubcomponentFactory(GHComponentImpl gHComponentImpl,
        HomeActivitySubcomponentImpl homeActivitySubcomponentImpl, int i) {
      this(gHComponentImpl, homeActivitySubcomponentImpl);
    }

    @Override
    public AccountModule_BindAccountFragment.AccountFragmentSubcomponent create(AccountFragment fragment) {
      // null check
      fragment.getClass();
      return new AccountFragmentSubcomponentImpl(gHComponentImpl, homeActivitySubcomponentImpl, fragment);
    }
  }

  public static final class ARIF_M_CI2_AlcoholReturnIntroFragmentSubcomponentImpl implements AlcoholReturnIntroFragment_Module_ContributeInjector.AlcoholReturnIntroFragmentSubcomponent {
    private final ARIF_M_CI2_AlcoholReturnIntroFragmentSubcomponentImpl aRIF_M_CI2_AlcoholReturnIntroFragmentSubcomponentImpl = this;

    private final GHComponentImpl gHComponentImpl;

    private final AlcoholDeliveryActivitySubcomponentImpl alcoholDeliveryActivitySubcomponentImpl;

    @Override
    public void inject(AlcoholReturnIntroFragment AlcoholReturnIntroFragment) {
      injectAlcoholReturnIntroFragment(AlcoholReturnIntroFragment);
    }
  }

  /**
   * Uses the same subcomponent interface as ARIF_M_CI2_AlcoholReturnIntroFragmentSubcomponentImpl,
   * but its parent is HomeActivitySubcomponentImpl rather than
   * AlcoholDeliveryActivitySubcomponentImpl.
   */
  public static final class ARIF_M_CI_AlcoholReturnIntroFragmentSubcomponentImpl implements AlcoholReturnIntroFragment_Module_ContributeInjector.AlcoholReturnIntroFragmentSubcomponent {
    private final GHComponentImpl gHComponentImpl;
    private final ARIF_M_CI_AlcoholReturnIntroFragmentSubcomponentImpl aRIF_M_CI_AlcoholReturnIntroFragmentSubcomponentImpl = this;
    private final HomeActivitySubcomponentImpl homeActivitySubcomponentImpl;

    public ARIF_M_CI_AlcoholReturnIntroFragmentSubcomponentImpl(
        GHComponentImpl gHComponentImpl,
        HomeActivitySubcomponentImpl homeActivitySubcomponentImpl,
        AlcoholReturnIntroFragment fragment) {
      this.gHComponentImpl = gHComponentImpl;
      this.homeActivitySubcomponentImpl = homeActivitySubcomponentImpl;

    }

    /**
     * Only the model is injected. Each injection builds a new AlcoholReturnIntroModel, which calls
     * analyticsHelperProvider.get() twice through alcoholAnalyticsHelper().
     */
    private AlcoholReturnIntroFragment injectAlcoholReturnIntroFragment(
        AlcoholReturnIntroFragment instance) {
      AlcoholReturnIntroFragment_MembersInjector.injectAlcoholModel(instance, alcoholReturnIntroModel());
      return instance;
    }

    public AlcoholAnalyticsEventFactory alcoholAnalyticsEventFactory(
        ) {
      return new AlcoholAnalyticsEventFactory((AnalyticsHelper) gHComponentImpl.analyticsHelperProvider.get());
    }

    public AlcoholAnalyticsHelper alcoholAnalyticsHelper() {
      return new AlcoholAnalyticsHelper((AnalyticsHelper) gHComponentImpl.analyticsHelperProvider.get(), alcoholAnalyticsEventFactory());
    }

    /**
     * The delivery repository is read from the app level, so this model never touches the home
     * activity subcomponent.
     */
    public AlcoholReturnIntroModel alcoholReturnIntroModel(
        ) {
      return new AlcoholReturnIntroModel(gHComponentImpl.iDeliveryRepository(), alcoholAnalyticsHelper());
    }

    @Override
    public void inject(AlcoholReturnIntroFragment AlcoholReturnIntroFragment) {
      injectAlcoholReturnIntroFragment(AlcoholReturnIntroFragment);
    }
  }

  public static final class ARIF_M_CI_AlcoholReturnIntroFragmentSubcomponentFactory implements AlcoholReturnIntroFragment_Module_ContributeInjector.AlcoholReturnIntroFragmentSubcomponent.Factory {
    private final GHComponentImpl gHComponentImpl;

    private final HomeActivitySubcomponentImpl homeActivitySubcomponentImpl;

    private ARIF_M_CI_AlcoholReturnIntroFragmentSubcomponentFactory(GHComponentImpl gHComponentImpl,
        HomeActivitySubcomponentImpl homeActivitySubcomponentImpl) {
      this.gHComponentImpl = gHComponentImpl;
      this.homeActivitySubcomponentImpl = homeActivitySubcomponentImpl;
    }

    /**
     * The int only selects this public overload; both parents come from the other arguments.
     */
    public ARIF_M_CI_AlcoholReturnIntroFragmentSubcomponentFactory(GHComponentImpl gHComponentImpl,
        HomeActivitySubcomponentImpl homeActivitySubcomponentImpl, int i) {
      this(gHComponentImpl, homeActivitySubcomponentImpl);
    }

    /**
     * The fragment is null-checked first. The new subcomponent gets this factory's two parents, so
     * every fragment created through it is wired under the same home activity subcomponent.
     */
    @Override
    public AlcoholReturnIntroFragment_Module_ContributeInjector.AlcoholReturnIntroFragmentSubcomponent create(
        AlcoholReturnIntroFragment fragment) {
      // null check
      fragment.getClass();
      return new ARIF_M_CI_AlcoholReturnIntroFragmentSubcomponentImpl(gHComponentImpl, homeActivitySubcomponentImpl, fragment);
    }
  }
}
