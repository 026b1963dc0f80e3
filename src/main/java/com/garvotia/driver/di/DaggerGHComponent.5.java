package com.garvotia.driver.di;

import com.garvotia.driver.analytics.TurbotaxAnalyticsHelper;
import com.garvotia.driver.analytics.turbotax.TurbotaxAnalyticsEventFactory;
import com.garvotia.driver.di.module.AccountModule_BindTestOfferFragment;
import com.garvotia.driver.di.module.AccountModule_BindTestOfferV2Fragment;
import com.garvotia.driver.di.module.AccountModule_BindTranslationPreferencesFragment;
import com.garvotia.driver.di.module.AccountModule_BindTurboTaxInviteFragment;
import com.garvotia.driver.di.module.ServicesModule_BindTurboTaxService;
import com.garvotia.driver.di.module.fragment_activities.DialogsModule_BindTranslationIntroActionSheet;
import com.garvotia.driver.neon.account.screens.debug.testOfferV2.model.TestOfferV2Model;
import com.garvotia.driver.neon.account.screens.debug.testOfferV2.view.TestOfferV2Fragment;
import com.garvotia.driver.neon.account.screens.debug.testOfferV2.view.TestOfferV2Fragment_MembersInjector;
import com.garvotia.driver.neon.account.screens.debug.testoffer.model.TestOfferModel;
import com.garvotia.driver.neon.account.screens.debug.testoffer.view.TestOfferFragment;
import com.garvotia.driver.neon.account.screens.debug.testoffer.view.TestOfferFragment_MembersInjector;
import com.garvotia.driver.neon.account.screens.languageTranslation.TranslationPreferencesDataStore;
import com.garvotia.driver.neon.account.screens.languageTranslation.TranslationPreferencesFragment;
import com.garvotia.driver.neon.account.screens.languageTranslation.TranslationPreferencesFragment_MembersInjector;
import com.garvotia.driver.neon.account.screens.languageTranslation.TranslationPreferencesModel;
import com.garvotia.driver.settings.TestTripOfferNotificationFragment;
import com.garvotia.driver.settings.TestTripOfferNotificationFragment_MembersInjector;
import com.garvotia.driver.settings.TestTripOfferNotificationFragment_Module_ContributeInjector$driver_release;
import com.garvotia.driver.settings.turboTax.TurboTaxInviteModel;
import com.garvotia.driver.settings.turboTax.TurbotaxInviteFragment;
import com.garvotia.driver.settings.turboTax.TurbotaxInviteFragment_MembersInjector;
import com.garvotia.driver.translation.translationIntro.TranslationIntroActionSheet;
import com.garvotia.driver.translation.translationIntro.TranslationIntroActionSheet_MembersInjector;
import com.garvotia.driver.translation.translationIntro.TranslationIntroModel;
import com.garvotia.services.domain.TurboTaxService;
import com.garvotia.services.util.SynchronizedValueMap;
import dagger.android.support.AndroidSupportInjection;
import dagger.internal.Preconditions;

/**
 * Holds the factory and implementation pair for each single screen or service. Every create call
 * builds a fresh subcomponent, and every model method below uses new. Models are therefore built
 * anew for each injection and never reused between two fragments.
 */
public final class DaggerGHComponent {
  public static final class TurbotaxInviteFragmentSubcomponentFactory implements AccountModule_BindTurboTaxInviteFragment.TurbotaxInviteFragmentSubcomponent.Factory {
    private final GHComponentImpl gHComponentImpl;

    private final HomeActivitySubcomponentImpl homeActivitySubcomponentImpl;

    /**
     * The int argument is discarded. Construction always goes through the two-argument
     * constructor, so its value has no effect on the factory.
     */
    public TurbotaxInviteFragmentSubcomponentFactory(GHComponentImpl gHComponentImpl,
        HomeActivitySubcomponentImpl homeActivitySubcomponentImpl, int i) {
      this(gHComponentImpl, homeActivitySubcomponentImpl);
    }

    private TurbotaxInviteFragmentSubcomponentFactory(GHComponentImpl gHComponentImpl,
        HomeActivitySubcomponentImpl homeActivitySubcomponentImpl) {
      this.gHComponentImpl = gHComponentImpl;
      this.homeActivitySubcomponentImpl = homeActivitySubcomponentImpl;
    }

    @Override
    public AccountModule_BindTurboTaxInviteFragment.TurbotaxInviteFragmentSubcomponent create(
        TurbotaxInviteFragment fragment) {
      // A null fragment fails here with a NullPointerException before any subcomponent exists. No
      // Impl is ever built for a missing fragment.
      Preconditions.checkNotNull(fragment);
      return new TurbotaxInviteFragmentSubcomponentImpl(gHComponentImpl, homeActivitySubcomponentImpl, fragment);
    }
  }

  /**
   * Subcomponent for one TurbotaxInviteFragment. It supplies an analytics helper and an invite
   * model, and it builds each of their dependencies anew.
   */
  public static final class TurbotaxInviteFragmentSubcomponentImpl implements AccountModule_BindTurboTaxInviteFragment.TurbotaxInviteFragmentSubcomponent {
    private final GHComponentImpl gHComponentImpl;

    private final HomeActivitySubcomponentImpl homeActivitySubcomponentImpl;

    private final TurbotaxInviteFragmentSubcomponentImpl turbotaxInviteFragmentSubcomponentImpl = this;

    /**
     * The fragment is accepted but not kept. The subcomponent holds only its two parent
     * components, and the fragment is passed again to inject.
     */
    public TurbotaxInviteFragmentSubcomponentImpl(GHComponentImpl gHComponentImpl,
        HomeActivitySubcomponentImpl homeActivitySubcomponentImpl, TurbotaxInviteFragment fragment) {
      this.gHComponentImpl = gHComponentImpl;
      this.homeActivitySubcomponentImpl = homeActivitySubcomponentImpl;

    }

    @Override
    public void inject(TurbotaxInviteFragment fragment) {
      injectTurbotaxInviteFragment(fragment);
    }

    /**
     * Sets the helper before the model. Each argument is built independently, so swapping the two
     * lines changes no wiring.
     */
    private TurbotaxInviteFragment injectTurbotaxInviteFragment(TurbotaxInviteFragment instance) {
      // The fragment and its model each get a separately built TurbotaxAnalyticsHelper, because
      // turbotaxAnalyticsHelper() constructs a new one on every call. The two fields hold distinct
      // objects, not one shared helper.
      TurbotaxInviteFragment_MembersInjector.injectTurbotaxAnalyticsHelper(instance, turbotaxAnalyticsHelper());
      TurbotaxInviteFragment_MembersInjector.injectTurbotaxInviteModel(instance, turboTaxInviteModel());
      return instance;
    }

    /**
     * A new TurboTaxService is built on every call, from the component's context and the API
     * object from provideTurboTaxApiProvider. The invite model therefore never shares a service
     * instance with another injection.
     */
    public TurboTaxService turboTaxService() {
      return new TurboTaxService(gHComponentImpl.context, 
          gHComponentImpl.provideTurboTaxApiProvider.get());
    }

    /**
     * The model receives its own service and its own analytics helper, separate from the helper
     * injected into the fragment. The driver repository comes from the top-level component.
     */
    public TurboTaxInviteModel turboTaxInviteModel() {
      return new TurboTaxInviteModel(turboTaxService(), turbotaxAnalyticsHelper(), gHComponentImpl.iDriverRepository());
    }

    public TurbotaxAnalyticsEventFactory turbotaxAnalyticsEventFactory() {
      return new TurbotaxAnalyticsEventFactory(gHComponentImpl.analyticsHelperProvider.get());
    }

    /**
     * Builds a fresh helper and a fresh event factory on each call. Both wrap whatever
     * analyticsHelperProvider yields, so only that provider decides whether the underlying
     * analytics helper is shared.
     */
    public TurbotaxAnalyticsHelper turbotaxAnalyticsHelper() {
      return new TurbotaxAnalyticsHelper(gHComponentImpl.analyticsHelperProvider.get(), turbotaxAnalyticsEventFactory());
    }
  }

  public static final class TurboTaxServiceSubcomponentFactory implements ServicesModule_BindTurboTaxService.TurboTaxServiceSubcomponent.Factory {
    private final GHComponentImpl gHComponentImpl;

    /**
     * As with the fragment factories, the int argument is ignored and only the top-level component
     * is kept.
     */
    public TurboTaxServiceSubcomponentFactory(GHComponentImpl gHComponentImpl, int i) {
      this(gHComponentImpl);
    }

    private TurboTaxServiceSubcomponentFactory(GHComponentImpl gHComponentImpl) {
      this.gHComponentImpl = gHComponentImpl;
    }

    @Override
    public ServicesModule_BindTurboTaxService.TurboTaxServiceSubcomponent create(TurboTaxService service) {
      Preconditions.checkNotNull(service);
      return new TurboTaxServiceSubcomponentImpl(gHComponentImpl, service);
    }
  }

  /**
   * Unlike the fragment subcomponents, this one holds only the top-level component and has no
   * HomeActivity subcomponent.
   */
  public static final class TurboTaxServiceSubcomponentImpl implements ServicesModule_BindTurboTaxService.TurboTaxServiceSubcomponent {
    private final GHComponentImpl gHComponentImpl;

    private final TurboTaxServiceSubcomponentImpl turboTaxServiceSubcomponentImpl = this;

    public TurboTaxServiceSubcomponentImpl(GHComponentImpl gHComponentImpl,
        TurboTaxService service) {
      this.gHComponentImpl = gHComponentImpl;

    }

    /**
     * Nothing is injected here. The service given to create is only null-checked; this
     * subcomponent never stores it.
     */
    @Override
    public void inject(TurboTaxService instance) {
    }
  }

  public static final class TranslationPreferencesFragmentSubcomponentFactory implements AccountModule_BindTranslationPreferencesFragment.TranslationPreferencesFragmentSubcomponent.Factory {
    private final GHComponentImpl gHComponentImpl;

    private final HomeActivitySubcomponentImpl homeActivitySubcomponentImpl;

    public TranslationPreferencesFragmentSubcomponentFactory(GHComponentImpl gHComponentImpl,
        HomeActivitySubcomponentImpl homeActivitySubcomponentImpl, int i) {
      this(gHComponentImpl, homeActivitySubcomponentImpl);
    }

    private TranslationPreferencesFragmentSubcomponentFactory(GHComponentImpl gHComponentImpl,
        HomeActivitySubcomponentImpl homeActivitySubcomponentImpl) {
      this.gHComponentImpl = gHComponentImpl;
      this.homeActivitySubcomponentImpl = homeActivitySubcomponentImpl;
    }

    @Override
    public AccountModule_BindTranslationPreferencesFragment.TranslationPreferencesFragmentSubcomponent create(
        TranslationPreferencesFragment fragment) {
      Preconditions.checkNotNull(fragment);
      return new TranslationPreferencesFragmentSubcomponentImpl(gHComponentImpl, homeActivitySubcomponentImpl, fragment);
    }
  }

  /**
   * Subcomponent for TranslationPreferencesFragment. Its only member is a model assembled from
   * top-level bindings.
   */
  public static final class TranslationPreferencesFragmentSubcomponentImpl implements AccountModule_BindTranslationPreferencesFragment.TranslationPreferencesFragmentSubcomponent {
    private final GHComponentImpl gHComponentImpl;

    private final HomeActivitySubcomponentImpl homeActivitySubcomponentImpl;

    private final TranslationPreferencesFragmentSubcomponentImpl translationPreferencesFragmentSubcomponentImpl = this;

    public TranslationPreferencesFragmentSubcomponentImpl(GHComponentImpl gHComponentImpl,
        HomeActivitySubcomponentImpl homeActivitySubcomponentImpl,
        TranslationPreferencesFragment fragment) {
      this.gHComponentImpl = gHComponentImpl;
      this.homeActivitySubcomponentImpl = homeActivitySubcomponentImpl;

    }

    @Override
    public void inject(TranslationPreferencesFragment fragment) {
      injectTranslationPreferencesFragment(fragment);
    }

    private TranslationPreferencesFragment injectTranslationPreferencesFragment(
        TranslationPreferencesFragment instance) {
      TranslationPreferencesFragment_MembersInjector.injectTranslationPreferencesModel(instance, translationPreferencesModel());
      return instance;
    }

    /**
     * All three dependencies come from the top-level component. The translation and
     * language-support analytics helpers come through providers; the preference comes from a
     * method call.
     */
    public TranslationPreferencesModel translationPreferencesModel() {
      return new TranslationPreferencesModel(gHComponentImpl.translationHelperProvider.get(), gHComponentImpl.languageTranslationPreference(), gHComponentImpl.langugageSupportAnalyticsHelperProvider.get());
    }
  }

  public static final class TranslationIntroActionSheetSubcomponentFactory implements DialogsModule_BindTranslationIntroActionSheet.TranslationIntroActionSheetSubcomponent.Factory {
    private final GHComponentImpl gHComponentImpl;

    private final HomeActivitySubcomponentImpl homeActivitySubcomponentImpl;

    public TranslationIntroActionSheetSubcomponentFactory(GHComponentImpl gHComponentImpl,
        HomeActivitySubcomponentImpl homeActivitySubcomponentImpl, int i) {
      this(gHComponentImpl, homeActivitySubcomponentImpl);
    }

    private TranslationIntroActionSheetSubcomponentFactory(GHComponentImpl gHComponentImpl,
        HomeActivitySubcomponentImpl homeActivitySubcomponentImpl) {
      this.gHComponentImpl = gHComponentImpl;
      this.homeActivitySubcomponentImpl = homeActivitySubcomponentImpl;
    }

    @Override
    public DialogsModule_BindTranslationIntroActionSheet.TranslationIntroActionSheetSubcomponent create(
        TranslationIntroActionSheet sheet) {
      Preconditions.checkNotNull(sheet);
      return new TranslationIntroActionSheetSubcomponentImpl(gHComponentImpl, homeActivitySubcomponentImpl, sheet);
    }
  }

  /**
   * Subcomponent for TranslationIntroActionSheet. It assembles the intro model's preference and
   * data store locally instead of taking them from the top-level component.
   */
  public static final class TranslationIntroActionSheetSubcomponentImpl implements DialogsModule_BindTranslationIntroActionSheet.TranslationIntroActionSheetSubcomponent {
    private final GHComponentImpl gHComponentImpl;

    private final HomeActivitySubcomponentImpl homeActivitySubcomponentImpl;

    private final TranslationIntroActionSheetSubcomponentImpl translationIntroActionSheetSubcomponentImpl = this;

    public TranslationIntroActionSheetSubcomponentImpl(GHComponentImpl gHComponentImpl,
        HomeActivitySubcomponentImpl homeActivitySubcomponentImpl, TranslationIntroActionSheet sheet) {
      this.gHComponentImpl = gHComponentImpl;
      this.homeActivitySubcomponentImpl = homeActivitySubcomponentImpl;

    }

    @Override
    public void inject(TranslationIntroActionSheet sheet) {
      injectTranslationIntroActionSheet(sheet);
    }

    private TranslationIntroActionSheet injectTranslationIntroActionSheet(
        TranslationIntroActionSheet instance) {
      TranslationIntroActionSheet_MembersInjector.injectTranslationIntroModel(instance, translationIntroModel());
      return instance;
    }

    /**
     * This sheet builds its own LanguageTranslationPreference over the synchronized values
     * service, a new one per call. TranslationPreferencesModel instead takes the one returned by
     * gHComponentImpl.languageTranslationPreference().
     */
    public SynchronizedValueMap.LanguageTranslationPreference languageTranslationPreference() {
      return new SynchronizedValueMap.LanguageTranslationPreference(gHComponentImpl.iSynchronizedValuesService());
    }

    /**
     * Constructed per call from the component's context, so each TranslationIntroModel gets its
     * own data store instance.
     */
    public TranslationPreferencesDataStore translationPreferencesDataStore() {
      return new TranslationPreferencesDataStore(gHComponentImpl.context);
    }

    /**
     * Built on each injection with a new preference and a new data store. Only the
     * language-support analytics helper comes from a top-level provider.
     */
    public TranslationIntroModel translationIntroModel() {
      return new TranslationIntroModel(languageTranslationPreference(), gHComponentImpl.langugageSupportAnalyticsHelperProvider.get(), translationPreferencesDataStore());
    }
  }

  public static final class TestTripOfferNotificationFragmentSubcomponentFactory implements TestTripOfferNotificationFragment_Module_ContributeInjector$driver_release.TestTripOfferNotificationFragmentSubcomponent.Factory {
    private final GHComponentImpl gHComponentImpl;

    private final HomeActivitySubcomponentImpl homeActivitySubcomponentImpl;

    public TestTripOfferNotificationFragmentSubcomponentFactory(GHComponentImpl gHComponentImpl,
        HomeActivitySubcomponentImpl homeActivitySubcomponentImpl, int i) {
      this(gHComponentImpl, homeActivitySubcomponentImpl);
    }

    private TestTripOfferNotificationFragmentSubcomponentFactory(GHComponentImpl gHComponentImpl,
        HomeActivitySubcomponentImpl homeActivitySubcomponentImpl) {
      this.gHComponentImpl = gHComponentImpl;
      this.homeActivitySubcomponentImpl = homeActivitySubcomponentImpl;
    }

    @Override
    public TestTripOfferNotificationFragment_Module_ContributeInjector$driver_release.TestTripOfferNotificationFragmentSubcomponent create(
        TestTripOfferNotificationFragment fragment) {
      Preconditions.checkNotNull(fragment);
      return new TestTripOfferNotificationFragmentSubcomponentImpl(gHComponentImpl, homeActivitySubcomponentImpl, fragment);
    }
  }

  /**
   * Subcomponent for TestTripOfferNotificationFragment. It is the only one here that reads a
   * member of the HomeActivity subcomponent rather than just holding it.
   */
  public static final class TestTripOfferNotificationFragmentSubcomponentImpl implements TestTripOfferNotificationFragment_Module_ContributeInjector$driver_release.TestTripOfferNotificationFragmentSubcomponent {
    private final GHComponentImpl gHComponentImpl;

    private final HomeActivitySubcomponentImpl homeActivitySubcomponentImpl;

    private final TestTripOfferNotificationFragmentSubcomponentImpl testTripOfferNotificationFragmentSubcomponentImpl = this;

    public TestTripOfferNotificationFragmentSubcomponentImpl(GHComponentImpl gHComponentImpl,
        HomeActivitySubcomponentImpl homeActivitySubcomponentImpl,
        TestTripOfferNotificationFragment fragment) {
      this.gHComponentImpl = gHComponentImpl;
      this.homeActivitySubcomponentImpl = homeActivitySubcomponentImpl;

    }

    @Override
    public void inject(TestTripOfferNotificationFragment fragment) {
      injectTestTripOfferNotificationFragment(fragment);
    }

    private TestTripOfferNotificationFragment injectTestTripOfferNotificationFragment(
        TestTripOfferNotificationFragment instance) {
      // Runs before the other members are set. It hands the fragment the HomeActivity
      // subcomponent's dispatching injector, so injection requests made through this fragment
      // resolve against HomeActivity bindings rather than the top-level component alone.
      AndroidSupportInjection.injectAndroidInjector(instance, 
          homeActivitySubcomponentImpl.dispatchingAndroidInjectorOfObject());
      // The notification manager and poster come from top-level providers. The offer notification
      // settings repository comes from a method call on the component.
      TestTripOfferNotificationFragment_MembersInjector.injectNotificationManager(instance, gHComponentImpl.provideNotificationManagerProvider.get());
      TestTripOfferNotificationFragment_MembersInjector.injectGhNotificationPoster(instance, gHComponentImpl.gHNotificationPosterProvider.get());
      TestTripOfferNotificationFragment_MembersInjector.injectOfferNotificationSettingsRepository(instance, gHComponentImpl.iOfferNotificationSettingsRepository());
      return instance;
    }
  }

  public static final class TestOfferV2FragmentSubcomponentFactory implements AccountModule_BindTestOfferV2Fragment.TestOfferV2FragmentSubcomponent.Factory {
    private final GHComponentImpl gHComponentImpl;

    private final HomeActivitySubcomponentImpl homeActivitySubcomponentImpl;

    public TestOfferV2FragmentSubcomponentFactory(GHComponentImpl gHComponentImpl,
        HomeActivitySubcomponentImpl homeActivitySubcomponentImpl, int i) {
      this(gHComponentImpl, homeActivitySubcomponentImpl);
    }

    private TestOfferV2FragmentSubcomponentFactory(GHComponentImpl gHComponentImpl,
        HomeActivitySubcomponentImpl homeActivitySubcomponentImpl) {
      this.gHComponentImpl = gHComponentImpl;
      this.homeActivitySubcomponentImpl = homeActivitySubcomponentImpl;
    }

    @Override
    public AccountModule_BindTestOfferV2Fragment.TestOfferV2FragmentSubcomponent create(TestOfferV2Fragment fragment) {
      Preconditions.checkNotNull(fragment);
      return new TestOfferV2FragmentSubcomponentImpl(gHComponentImpl, homeActivitySubcomponentImpl, fragment);
    }
  }

  public static final class TestOfferV2FragmentSubcomponentImpl implements AccountModule_BindTestOfferV2Fragment.TestOfferV2FragmentSubcomponent {
    private final GHComponentImpl gHComponentImpl;

    private final HomeActivitySubcomponentImpl homeActivitySubcomponentImpl;

    private final TestOfferV2FragmentSubcomponentImpl testOfferV2FragmentSubcomponentImpl = this;

    public TestOfferV2FragmentSubcomponentImpl(GHComponentImpl gHComponentImpl,
        HomeActivitySubcomponentImpl homeActivitySubcomponentImpl, TestOfferV2Fragment fragment) {
      this.gHComponentImpl = gHComponentImpl;
      this.homeActivitySubcomponentImpl = homeActivitySubcomponentImpl;

    }

    @Override
    public void inject(TestOfferV2Fragment fragment) {
      injectTestOfferV2Fragment(fragment);
    }

    private TestOfferV2Fragment injectTestOfferV2Fragment(TestOfferV2Fragment instance) {
      TestOfferV2Fragment_MembersInjector.injectViewModel(instance, testOfferV2Model());
      return instance;
    }

    /**
     * Same service dependencies as TestOfferModel, but it uses testOfferV2Service() and also takes
     * the in-memory delivery repository from the top-level provider.
     */
    public TestOfferV2Model testOfferV2Model() {
      return new TestOfferV2Model(gHComponentImpl.testOfferV2Service(), gHComponentImpl.iDriverService(), gHComponentImpl.inMemoryDeliveryRepositoryProvider.get());
    }
  }

  public static final class TestOfferFragmentSubcomponentFactory implements AccountModule_BindTestOfferFragment.TestOfferFragmentSubcomponent.Factory {
    private final GHComponentImpl gHComponentImpl;

    private final HomeActivitySubcomponentImpl homeActivitySubcomponentImpl;

    public TestOfferFragmentSubcomponentFactory(GHComponentImpl gHComponentImpl,
        HomeActivitySubcomponentImpl homeActivitySubcomponentImpl, int i) {
      this(gHComponentImpl, homeActivitySubcomponentImpl);
    }

    private TestOfferFragmentSubcomponentFactory(GHComponentImpl gHComponentImpl,
        HomeActivitySubcomponentImpl homeActivitySubcomponentImpl) {
      this.gHComponentImpl = gHComponentImpl;
      this.homeActivitySubcomponentImpl = homeActivitySubcomponentImpl;
    }

    @Override
    public AccountModule_BindTestOfferFragment.TestOfferFragmentSubcomponent create(TestOfferFragment fragment) {
      Preconditions.checkNotNull(fragment);
      return new TestOfferFragmentSubcomponentImpl(gHComponentImpl, homeActivitySubcomponentImpl, fragment);
    }
  }

  public static final class TestOfferFragmentSubcomponentImpl implements AccountModule_BindTestOfferFragment.TestOfferFragmentSubcomponent {
    private final GHComponentImpl gHComponentImpl;

    private final HomeActivitySubcomponentImpl homeActivitySubcomponentImpl;

    private final TestOfferFragmentSubcomponentImpl testOfferFragmentSubcomponentImpl = this;

    public TestOfferFragmentSubcomponentImpl(GHComponentImpl gHComponentImpl,
        HomeActivitySubcomponentImpl homeActivitySubcomponentImpl, TestOfferFragment fragment) {
      this.gHComponentImpl = gHComponentImpl;
      this.homeActivitySubcomponentImpl = homeActivitySubcomponentImpl;

    }

    @Override
    public void inject(TestOfferFragment fragment) {
      injectTestOfferFragment(fragment);
    }

    private TestOfferFragment injectTestOfferFragment(TestOfferFragment instance) {
      TestOfferFragment_MembersInjector.injectViewModel(instance, testOfferModel());
      return instance;
    }

    /**
     * Unlike the V2 model, this one takes no delivery repository and uses testOfferService().
     */
    public TestOfferModel testOfferModel() {
      return new TestOfferModel(gHComponentImpl.testOfferService(), gHComponentImpl.iDriverService());
    }
  }
}
