package com.garvotia.driver.di;

import com.garvotia.driver.analytics.BiometricsAnalyticsHelper;
import com.garvotia.driver.analytics.CashoutV2AnalyticsHelper;
import com.garvotia.driver.analytics.NeonChosenNameAnalyticsHelper;
import com.garvotia.driver.analytics.WidgetAnalyticsHelper;
import com.garvotia.driver.analytics.biometrics.BiometricsAnalyticsEventFactory;
import com.garvotia.driver.analytics.neon.account.ChosenNameAnalyticsEventFactory;
import com.garvotia.driver.analytics.widget.WidgetAnalyticsEventFactory;
import com.garvotia.driver.di.module.AccountModule_BindCashoutOptionsFragment;
import com.garvotia.driver.di.module.AccountModule_BindChosenNameFragment;
import com.garvotia.driver.di.module.AccountModule_BindChosenNameFragmentV2;
import com.garvotia.driver.di.module.ReceiversModule_BindCashoutWidgetBroadcastReceiver;
import com.garvotia.driver.di.module.ToggleModule_ProvideReplaceCallsWithChatV2ToggleFactory;
import com.garvotia.driver.di.module.fragment_activities.PaymentInfoModule_BindCashoutRequestV2Fragment$driver_release;
import com.garvotia.driver.neon.account.personalinfo.data.ChosenNameViewModel;
import com.garvotia.driver.neon.account.personalinfo.view.ChosenNameFragment;
import com.garvotia.driver.neon.account.personalinfo.view.ChosenNameFragment_MembersInjector;
import com.garvotia.driver.neon.account.personalinfov2.chosenName.view.ChosenNameFragmentV2;
import com.garvotia.driver.neon.account.screens.biometrics.BiometricsModeSettingsDataStore;
import com.garvotia.driver.neon.account.screens.cashout.model.CashoutOptionsModel;
import com.garvotia.driver.neon.account.screens.cashout.views.CashoutOptionsFragment;
import com.garvotia.driver.neon.account.screens.cashout.views.CashoutOptionsFragment_MembersInjector;
import com.garvotia.driver.pay.version3.cashout.model.CashoutRequestV2Model;
import com.garvotia.driver.pay.version3.cashout.view.CashoutRequestV2Fragment;
import com.garvotia.driver.pay.version3.cashout.view.CashoutRequestV2Fragment_MembersInjector;
import com.garvotia.driver.services.PayInformationService;
import com.garvotia.driver.toggle.config.Config_MembersInjector;
import com.garvotia.driver.toggle.config.DirectToDebitConfig;
import com.garvotia.driver.toggle.config.DirectToDebitConfig_Factory;
import com.garvotia.driver.toggle.feature.BiometricsFeatureToggle;
import com.garvotia.driver.toggle.feature.BiometricsFeatureToggle_Factory;
import com.garvotia.driver.toggle.feature.FeatureToggle_MembersInjector;
import com.garvotia.driver.widgets.model.CashoutWidgetModel;
import com.garvotia.driver.widgets.view.CashoutWidget;
import com.garvotia.driver.widgets.view.CashoutWidget_MembersInjector;
import com.garvotia.services.domain.hyperwallet.HyperwalletService;
import dagger.internal.Preconditions;

/**
 * Dependency graph for the cash-out, chosen-name and cash-out widget screens. Each screen has a
 * Factory and an Impl. The factory keeps the parent component references and builds one Impl per
 * injected object. The Impl builds that object's unscoped dependencies anew on every call and
 * takes shared ones from the parent's providers.
 */
public final class DaggerGHComponent {

  /**
   * Builds the ChosenNameFragmentV2 subcomponent under the home activity's subcomponent. Both
   * parent references are handed on as received.
   */
  public static final class ChosenNameFragmentV2SubcomponentFactory implements AccountModule_BindChosenNameFragmentV2.ChosenNameFragmentV2Subcomponent.Factory {
    private final GHComponentImpl gHComponentImpl;

    private final HomeActivitySubcomponentImpl homeActivitySubcomponentImpl;

    // Accessor constructor; the int parameter only sets it apart from the private one.
    public ChosenNameFragmentV2SubcomponentFactory(GHComponentImpl gHComponentImpl,
        HomeActivitySubcomponentImpl homeActivitySubcomponentImpl, int i) {
      this(gHComponentImpl, homeActivitySubcomponentImpl);
    }

    private ChosenNameFragmentV2SubcomponentFactory(GHComponentImpl gHComponentImpl,
        HomeActivitySubcomponentImpl homeActivitySubcomponentImpl) {
      this.gHComponentImpl = gHComponentImpl;
      this.homeActivitySubcomponentImpl = homeActivitySubcomponentImpl;
    }

    @Override
    public AccountModule_BindChosenNameFragmentV2.ChosenNameFragmentV2Subcomponent create(
        ChosenNameFragmentV2 fragment) {
      // A null fragment fails here with a NullPointerException, before any subcomponent is
      // allocated.
      Preconditions.checkNotNull(fragment);
      return new ChosenNameFragmentV2SubcomponentImpl(gHComponentImpl, homeActivitySubcomponentImpl, fragment);
    }
  }

  public static final class ChosenNameFragmentSubcomponentFactory implements AccountModule_BindChosenNameFragment.ChosenNameFragmentSubcomponent.Factory {
    private final GHComponentImpl gHComponentImpl;

    private final HomeActivitySubcomponentImpl homeActivitySubcomponentImpl;

    // Accessor constructor; the int parameter only sets it apart from the private one.
    public ChosenNameFragmentSubcomponentFactory(GHComponentImpl gHComponentImpl,
        HomeActivitySubcomponentImpl homeActivitySubcomponentImpl, int i) {
      this(gHComponentImpl, homeActivitySubcomponentImpl);
    }

    private ChosenNameFragmentSubcomponentFactory(GHComponentImpl gHComponentImpl,
        HomeActivitySubcomponentImpl homeActivitySubcomponentImpl) {
      this.gHComponentImpl = gHComponentImpl;
      this.homeActivitySubcomponentImpl = homeActivitySubcomponentImpl;
    }

    @Override
    public AccountModule_BindChosenNameFragment.ChosenNameFragmentSubcomponent create(
        ChosenNameFragment fragment) {
      Preconditions.checkNotNull(fragment);
      return new ChosenNameFragmentSubcomponentImpl(gHComponentImpl, homeActivitySubcomponentImpl, fragment);
    }
  }

  /**
   * Injects ChosenNameFragment. It holds only the two parent references. The fragment given to the
   * constructor is not kept, so inject acts on whatever instance it is passed.
   */
  public static final class ChosenNameFragmentSubcomponentImpl implements AccountModule_BindChosenNameFragment.ChosenNameFragmentSubcomponent {
    private final GHComponentImpl gHComponentImpl;

    private final HomeActivitySubcomponentImpl homeActivitySubcomponentImpl;

    private final ChosenNameFragmentSubcomponentImpl chosenNameFragmentSubcomponentImpl = this;

    public ChosenNameFragmentSubcomponentImpl(GHComponentImpl gHComponentImpl,
        HomeActivitySubcomponentImpl homeActivitySubcomponentImpl,
        ChosenNameFragment chosenNameFragmentArg) {
      this.gHComponentImpl = gHComponentImpl;
      this.homeActivitySubcomponentImpl = homeActivitySubcomponentImpl;
    }

    @Override
    public void inject(ChosenNameFragment fragment) {
      injectChosenNameFragment(fragment);
    }

    /**
     * Sets five members on the passed instance and returns that same instance. The view model and
     * the chosen-name analytics helper are new objects on every call. The call care helper and
     * chat controller come from component-wide providers.
     */
    private ChosenNameFragment injectChosenNameFragment(ChosenNameFragment instance) {
      ChosenNameFragment_MembersInjector.injectViewModel(instance, chosenNameViewModel());
      ChosenNameFragment_MembersInjector.injectCallCareHelper(instance, gHComponentImpl.callCareHelperProvider.get());
      ChosenNameFragment_MembersInjector.injectChosenNameAnalyticsHelper(instance, neonChosenNameAnalyticsHelper());
      ChosenNameFragment_MembersInjector.injectPhoneCallAnalyticsHelper(instance, gHComponentImpl.phoneCallAnalyticsHelper());
      ChosenNameFragment_MembersInjector.injectChatController(instance, gHComponentImpl.chatControllerProvider.get());
      return instance;
    }

    public ChosenNameAnalyticsEventFactory chosenNameAnalyticsEventFactory() {
      return new ChosenNameAnalyticsEventFactory(gHComponentImpl.analyticsHelperProvider.get());
    }

    public ChosenNameViewModel chosenNameViewModel() {
      // The replace-calls-with-chat toggle comes from calling the module's provide method directly
      // on gHComponentImpl.toggleModule, not from a provider field.
      return new ChosenNameViewModel(gHComponentImpl.disableChatFeatureToggleProvider.get(), ToggleModule_ProvideReplaceCallsWithChatV2ToggleFactory.provideReplaceCallsWithChatV2Toggle(gHComponentImpl.toggleModule));
    }

    public NeonChosenNameAnalyticsHelper neonChosenNameAnalyticsHelper() {
      // Both the helper and its event factory call analyticsHelperProvider.get(). Whether they
      // receive the same object depends on that provider's scope.
      return new NeonChosenNameAnalyticsHelper(gHComponentImpl.analyticsHelperProvider.get(), chosenNameAnalyticsEventFactory());
    }
  }

  /**
   * This subcomponent depends only on the application component and has no home-activity parent.
   * The widget can therefore be injected without the activity's graph.
   */
  public static final class CashoutWidgetSubcomponentFactory implements ReceiversModule_BindCashoutWidgetBroadcastReceiver.CashoutWidgetSubcomponent.Factory {
    private final GHComponentImpl gHComponentImpl;

    // Accessor constructor; the int parameter only sets it apart from the private one.
    public CashoutWidgetSubcomponentFactory(GHComponentImpl gHComponentImpl, int i) {
      this(gHComponentImpl);
    }

    private CashoutWidgetSubcomponentFactory(GHComponentImpl gHComponentImpl) {
      this.gHComponentImpl = gHComponentImpl;
    }

    @Override
    public ReceiversModule_BindCashoutWidgetBroadcastReceiver.CashoutWidgetSubcomponent create(
        CashoutWidget widget) {
      Preconditions.checkNotNull(widget);
      return new CashoutWidgetSubcomponentImpl(gHComponentImpl, widget);
    }
  }

  public static final class CashoutWidgetSubcomponentImpl implements ReceiversModule_BindCashoutWidgetBroadcastReceiver.CashoutWidgetSubcomponent {
    private final GHComponentImpl gHComponentImpl;

    private final CashoutWidgetSubcomponentImpl cashoutWidgetSubcomponentImpl = this;

    public CashoutWidgetSubcomponentImpl(GHComponentImpl gHComponentImpl,
        CashoutWidget cashoutWidgetArg) {
      this.gHComponentImpl = gHComponentImpl;
    }

    @Override
    public void inject(CashoutWidget widget) {
      injectCashoutWidget(widget);
    }

    private CashoutWidget injectCashoutWidget(CashoutWidget instance) {
      // Model and analytics helper are built fresh for each inject call, so two widgets never
      // share them.
      CashoutWidget_MembersInjector.injectCashoutWidgetModel(instance, cashoutWidgetModel());
      CashoutWidget_MembersInjector.injectWidgetAnalyticsHelper(instance, widgetAnalyticsHelper());
      return instance;
    }

    public CashoutWidgetModel cashoutWidgetModel() {
      return new CashoutWidgetModel(payInformationService());
    }

    public PayInformationService payInformationService() {
      return new PayInformationService(gHComponentImpl.provideDisbursementApiProvider.get());
    }

    public WidgetAnalyticsEventFactory widgetAnalyticsEventFactory() {
      return new WidgetAnalyticsEventFactory(gHComponentImpl.analyticsHelperProvider.get());
    }

    public WidgetAnalyticsHelper widgetAnalyticsHelper() {
      return new WidgetAnalyticsHelper(gHComponentImpl.analyticsHelperProvider.get(), widgetAnalyticsEventFactory());
    }
  }

  public static final class CashoutRequestV2FragmentSubcomponentFactory implements PaymentInfoModule_BindCashoutRequestV2Fragment$driver_release.CashoutRequestV2FragmentSubcomponent.Factory {
    private final GHComponentImpl gHComponentImpl;

    private final HomeActivitySubcomponentImpl homeActivitySubcomponentImpl;

    // Accessor constructor; the int parameter only sets it apart from the private one.
    public CashoutRequestV2FragmentSubcomponentFactory(GHComponentImpl gHComponentImpl,
        HomeActivitySubcomponentImpl homeActivitySubcomponentImpl, int i) {
      this(gHComponentImpl, homeActivitySubcomponentImpl);
    }

    private CashoutRequestV2FragmentSubcomponentFactory(GHComponentImpl gHComponentImpl,
        HomeActivitySubcomponentImpl homeActivitySubcomponentImpl) {
      this.gHComponentImpl = gHComponentImpl;
      this.homeActivitySubcomponentImpl = homeActivitySubcomponentImpl;
    }

    @Override
    public PaymentInfoModule_BindCashoutRequestV2Fragment$driver_release.CashoutRequestV2FragmentSubcomponent create(
        CashoutRequestV2Fragment fragment) {
      Preconditions.checkNotNull(fragment);
      return new CashoutRequestV2FragmentSubcomponentImpl(gHComponentImpl, homeActivitySubcomponentImpl, fragment);
    }
  }

  /**
   * Must be created under a home activity subcomponent. The model's earnings service and cash-out
   * analytics helper come from that parent.
   */
  public static final class CashoutRequestV2FragmentSubcomponentImpl implements PaymentInfoModule_BindCashoutRequestV2Fragment$driver_release.CashoutRequestV2FragmentSubcomponent {
    private final GHComponentImpl gHComponentImpl;

    private final HomeActivitySubcomponentImpl homeActivitySubcomponentImpl;

    private final CashoutRequestV2FragmentSubcomponentImpl cashoutRequestV2FragmentSubcomponentImpl = this;

    public CashoutRequestV2FragmentSubcomponentImpl(GHComponentImpl gHComponentImpl,
        HomeActivitySubcomponentImpl homeActivitySubcomponentImpl,
        CashoutRequestV2Fragment cashoutRequestV2FragmentArg) {
      this.gHComponentImpl = gHComponentImpl;
      this.homeActivitySubcomponentImpl = homeActivitySubcomponentImpl;
    }

    @Override
    public void inject(CashoutRequestV2Fragment fragment) {
      injectCashoutRequestV2Fragment(fragment);
    }

    private CashoutRequestV2Fragment injectCashoutRequestV2Fragment(
        CashoutRequestV2Fragment instance) {
      CashoutRequestV2Fragment_MembersInjector.injectViewModel(instance, cashoutRequestV2Model());
      CashoutRequestV2Fragment_MembersInjector.injectSnackbarController(instance, gHComponentImpl.snackbarControllerProvider.get());
      return instance;
    }

    public com.garvotia.driver.analytics.cashoutoptions.CashoutAnalyticsEventFactory cashoutAnalyticsEventFactory(
        ) {
      return new com.garvotia.driver.analytics.cashoutoptions.CashoutAnalyticsEventFactory(gHComponentImpl.analyticsHelperProvider.get());
    }

    public CashoutRequestV2Model cashoutRequestV2Model() {
      // The model receives two different analytics helpers: the home activity's
      // cashoutAnalyticsHelper and a CashoutV2AnalyticsHelper built just for this model.
      return new CashoutRequestV2Model(payInformationService(), gHComponentImpl.appDataStore(), gHComponentImpl.emailHelperProvider.get(), homeActivitySubcomponentImpl.earningsService(), gHComponentImpl.iBankAccountService(), homeActivitySubcomponentImpl.cashoutAnalyticsHelper(), cashoutV2AnalyticsHelper(), directToDebitConfig(), gHComponentImpl.previousCashoutVisualToggleProvider.get());
    }

    public CashoutV2AnalyticsHelper cashoutV2AnalyticsHelper() {
      return new CashoutV2AnalyticsHelper(gHComponentImpl.analyticsHelperProvider.get(), cashoutAnalyticsEventFactory());
    }

    /**
     * Built in two steps. The factory supplies the toggle repository, then
     * injectDirectToDebitConfig sets the toggle data store. Only the returned instance has both,
     * and the raw factory result would lack the data store.
     */
    public DirectToDebitConfig directToDebitConfig() {
      return injectDirectToDebitConfig(DirectToDebitConfig_Factory.newInstance(gHComponentImpl.provideToggleRepositoryProvider.get()));
    }

    private DirectToDebitConfig injectDirectToDebitConfig(DirectToDebitConfig instance) {
      // Member injection runs after construction, so DirectToDebitConfig's constructor cannot rely
      // on the toggle data store being set.
      Config_MembersInjector.injectSetToggleDataStore(instance, gHComponentImpl.featureToggleDataStore());
      return instance;
    }

    public PayInformationService payInformationService() {
      return new PayInformationService(gHComponentImpl.provideDisbursementApiProvider.get());
    }
  }

  public static final class CashoutOptionsFragmentSubcomponentFactory implements AccountModule_BindCashoutOptionsFragment.CashoutOptionsFragmentSubcomponent.Factory {
    private final GHComponentImpl gHComponentImpl;

    private final HomeActivitySubcomponentImpl homeActivitySubcomponentImpl;

    // Accessor constructor; the int parameter only sets it apart from the private one.
    public CashoutOptionsFragmentSubcomponentFactory(GHComponentImpl gHComponentImpl,
        HomeActivitySubcomponentImpl homeActivitySubcomponentImpl, int i) {
      this(gHComponentImpl, homeActivitySubcomponentImpl);
    }

    private CashoutOptionsFragmentSubcomponentFactory(GHComponentImpl gHComponentImpl,
        HomeActivitySubcomponentImpl homeActivitySubcomponentImpl) {
      this.gHComponentImpl = gHComponentImpl;
      this.homeActivitySubcomponentImpl = homeActivitySubcomponentImpl;
    }

    @Override
    public AccountModule_BindCashoutOptionsFragment.CashoutOptionsFragmentSubcomponent create(
        CashoutOptionsFragment fragment) {
      Preconditions.checkNotNull(fragment);
      return new CashoutOptionsFragmentSubcomponentImpl(gHComponentImpl, homeActivitySubcomponentImpl, fragment);
    }
  }

  /**
   * Injects CashoutOptionsFragment under the home activity subcomponent. Only component-wide
   * bindings are read here; the home activity reference is kept but not consulted by these
   * builders.
   */
  public static final class CashoutOptionsFragmentSubcomponentImpl implements AccountModule_BindCashoutOptionsFragment.CashoutOptionsFragmentSubcomponent {
    private final GHComponentImpl gHComponentImpl;

    private final HomeActivitySubcomponentImpl homeActivitySubcomponentImpl;

    private final CashoutOptionsFragmentSubcomponentImpl cashoutOptionsFragmentSubcomponentImpl = this;

    public CashoutOptionsFragmentSubcomponentImpl(GHComponentImpl gHComponentImpl,
        HomeActivitySubcomponentImpl homeActivitySubcomponentImpl,
        CashoutOptionsFragment cashoutOptionsFragmentArg) {
      this.gHComponentImpl = gHComponentImpl;
      this.homeActivitySubcomponentImpl = homeActivitySubcomponentImpl;
    }

    @Override
    public void inject(CashoutOptionsFragment fragment) {
      injectCashoutOptionsFragment(fragment);
    }

    private CashoutOptionsFragment injectCashoutOptionsFragment(CashoutOptionsFragment instance) {
      // The fragment's analytics helper and the one inside cashoutOptionsModel are two separate
      // CashoutV2AnalyticsHelper instances, since each call builds a new one.
      CashoutOptionsFragment_MembersInjector.injectAnalyticsHelper(instance, cashoutV2AnalyticsHelper());
      CashoutOptionsFragment_MembersInjector.injectViewModel(instance, cashoutOptionsModel());
      // biometricAuthHelperProvider is read twice per injection, here and inside
      // cashoutOptionsModel. Whether fragment and model hold the same helper depends on that
      // provider's scope.
      CashoutOptionsFragment_MembersInjector.injectBiometricAuthHelper(instance, gHComponentImpl.biometricAuthHelperProvider.get());
      CashoutOptionsFragment_MembersInjector.injectBiometricsAnalyticsHelper(instance, biometricsAnalyticsHelper());
      CashoutOptionsFragment_MembersInjector.injectSnackbarController(instance, gHComponentImpl.snackbarControllerProvider.get());
      return instance;
    }

    public BiometricsAnalyticsEventFactory biometricsAnalyticsEventFactory() {
      return new BiometricsAnalyticsEventFactory(gHComponentImpl.analyticsHelperProvider.get());
    }

    public BiometricsAnalyticsHelper biometricsAnalyticsHelper() {
      return new BiometricsAnalyticsHelper(gHComponentImpl.analyticsHelperProvider.get(), biometricsAnalyticsEventFactory());
    }

    public BiometricsFeatureToggle biometricsFeatureToggle() {
      // Same two-step pattern as directToDebitConfig: construct with the toggle repository and the
      // default feature filter, then set the toggle data store. Use only the returned instance.
      return injectBiometricsFeatureToggle(BiometricsFeatureToggle_Factory.newInstance(gHComponentImpl.provideToggleRepositoryProvider.get(), gHComponentImpl.defaultFeatureFilter()));
    }

    private BiometricsFeatureToggle injectBiometricsFeatureToggle(
        BiometricsFeatureToggle instance) {
      FeatureToggle_MembersInjector.injectSetToggleDataStore(instance, gHComponentImpl.featureToggleDataStore());
      return instance;
    }

    public BiometricsModeSettingsDataStore biometricsModeSettingsDataStore() {
      // A new settings store over the application component's context is built on every call. The
      // fragment and model get no shared instance from here.
      return new BiometricsModeSettingsDataStore(gHComponentImpl.context);
    }

    public com.garvotia.driver.analytics.cashoutoptions.CashoutAnalyticsEventFactory cashoutAnalyticsEventFactory(
        ) {
      return new com.garvotia.driver.analytics.cashoutoptions.CashoutAnalyticsEventFactory(gHComponentImpl.analyticsHelperProvider.get());
    }

    public CashoutOptionsModel cashoutOptionsModel() {
      // Every argument built by a method of this class is new for this model. The
      // PayInformationService, config, toggle and analytics helper are not shared with the
      // fragment's own members or with other subcomponents.
      return new CashoutOptionsModel(payInformationService(), gHComponentImpl.emailHelperProvider.get(), hyperwalletService(), directToDebitConfig(), cashoutV2AnalyticsHelper(), biometricsModeSettingsDataStore(), biometricsFeatureToggle(), gHComponentImpl.biometricAuthHelperProvider.get());
    }

    public CashoutV2AnalyticsHelper cashoutV2AnalyticsHelper() {
      return new CashoutV2AnalyticsHelper(gHComponentImpl.analyticsHelperProvider.get(), cashoutAnalyticsEventFactory());
    }

    public DirectToDebitConfig directToDebitConfig() {
      // Identical to the builder in CashoutRequestV2FragmentSubcomponentImpl. The two screens
      // never share one config object.
      return injectDirectToDebitConfig(DirectToDebitConfig_Factory.newInstance(gHComponentImpl.provideToggleRepositoryProvider.get()));
    }

    private DirectToDebitConfig injectDirectToDebitConfig(DirectToDebitConfig instance) {
      Config_MembersInjector.injectSetToggleDataStore(instance, gHComponentImpl.featureToggleDataStore());
      return instance;
    }

    public HyperwalletService hyperwalletService() {
      // The service is rebuilt per model. Context, Hyperwallet API and both repositories come from
      // the application component.
      return new HyperwalletService(gHComponentImpl.context, gHComponentImpl.provideHyperwalletApiProvider.get(), gHComponentImpl.iDriverRepository(), gHComponentImpl.iHyperwalletTokenRepository());
    }

    public PayInformationService payInformationService() {
      // Each call makes a new PayInformationService over the component's disbursement API. No
      // instance is shared with the widget or the cash-out request screen.
      return new PayInformationService(gHComponentImpl.provideDisbursementApiProvider.get());
    }
  }
}
