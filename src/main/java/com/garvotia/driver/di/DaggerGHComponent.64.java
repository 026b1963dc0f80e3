package com.garvotia.driver.di;

import com.garvotia.api.hyperwallet.HyperwalletApi;
import com.garvotia.data.repos.toggles.IToggleRepository;
import com.garvotia.driver.analytics.AnalyticsHelper;
import com.garvotia.driver.analytics.CashoutV2AnalyticsHelper;
import com.garvotia.driver.analytics.TheresAProblemAnalyticsHelper;
import com.garvotia.driver.analytics.cashoutoptions.CashoutAnalyticsEventFactory;
import com.garvotia.driver.analytics.theresAProblem.TheresAProblemAnalyticsEventFactory;
import com.garvotia.driver.di.module.AccountModule_BindCashoutAddDebitCardFragment;
import com.garvotia.driver.di.module.AccountModule_BindCashoutCreateAccountFragment;
import com.garvotia.driver.di.module.ProblemModule_BindCancellationReasonConfirmationFragment;
import com.garvotia.driver.di.module.ProblemModule_BindCancellationReasonMissingOrderFragment;
import com.garvotia.driver.di.module.fragment_activities.PaymentInfoModule_BindCashoutMethodSelectorFragment$driver_release;
import com.garvotia.driver.help.cancellation.model.CancellationReasonConfirmationModel;
import com.garvotia.driver.help.cancellation.model.CancellationReasonOrderIsMissingModel;
import com.garvotia.driver.help.cancellation.view.CancellationReasonConfirmationFragment;
import com.garvotia.driver.help.cancellation.view.CancellationReasonConfirmationFragment_MembersInjector;
import com.garvotia.driver.help.cancellation.view.CancellationReasonOrderIsMissingFragment;
import com.garvotia.driver.help.cancellation.view.CancellationReasonOrderIsMissingFragment_MembersInjector;
import com.garvotia.driver.neon.account.screens.cashout.model.CashoutAddDebitCardModel;
import com.garvotia.driver.neon.account.screens.cashout.model.CashoutCreateAccountModel;
import com.garvotia.driver.neon.account.screens.cashout.views.CashoutAddDebitCardFragment;
import com.garvotia.driver.neon.account.screens.cashout.views.CashoutAddDebitCardFragment_MembersInjector;
import com.garvotia.driver.neon.account.screens.cashout.views.CashoutCreateAccountFragment;
import com.garvotia.driver.neon.account.screens.cashout.views.CashoutCreateAccountFragment_MembersInjector;
import com.garvotia.driver.pay.version3.cashout.model.CashoutMethodModel;
import com.garvotia.driver.pay.version3.cashout.view.CashoutMethodSelectorFragment;
import com.garvotia.driver.pay.version3.cashout.view.CashoutMethodSelectorFragment_MembersInjector;
import com.garvotia.driver.tasks.CanceledOrderFragment;
import com.garvotia.driver.tasks.CanceledOrderFragment_Module_ContributeInjector$driver_release;
import com.garvotia.driver.toggle.config.Config_MembersInjector;
import com.garvotia.driver.toggle.config.DirectToDebitConfig;
import com.garvotia.driver.toggle.config.DirectToDebitConfig_Factory;
import com.garvotia.services.domain.hyperwallet.HyperwalletService;

/**
 * Per-fragment subcomponents and their factories. Each factory is tied to one parent activity
 * subcomponent (home or problem) and to the app-wide GHComponentImpl. The accessors in these
 * classes build new objects with `new` on every call. Only values taken from gHComponentImpl
 * providers can be shared between calls, depending on how those providers are scoped.
 */
public final class DaggerGHComponent {

  /**
   * Subcomponent for CashoutMethodSelectorFragment. Its view model takes no constructor arguments,
   * so nothing is pulled from the parent graph.
   */
  public static final class CashoutMethodSelectorFragmentSubcomponentImpl implements PaymentInfoModule_BindCashoutMethodSelectorFragment$driver_release.CashoutMethodSelectorFragmentSubcomponent {
    private final GHComponentImpl gHComponentImpl;
    private final HomeActivitySubcomponentImpl homeActivitySubcomponentImpl;

    private final CashoutMethodSelectorFragmentSubcomponentImpl cashoutMethodSelectorFragmentSubcomponentImpl = this;

    @Override
    public void inject(CashoutMethodSelectorFragment fragment) {
      injectCashoutMethodSelectorFragment(fragment);
    }

    public CashoutMethodSelectorFragmentSubcomponentImpl(GHComponentImpl gHComponentImpl,
        HomeActivitySubcomponentImpl homeActivitySubcomponentImpl, CashoutMethodSelectorFragment fragment) {
      this.gHComponentImpl = gHComponentImpl;
      this.homeActivitySubcomponentImpl = homeActivitySubcomponentImpl;

    }

    private CashoutMethodSelectorFragment injectCashoutMethodSelectorFragment(
        CashoutMethodSelectorFragment instance) {
      // Every inject call builds a new CashoutMethodModel. Injecting the same fragment again
      // replaces its view model instead of reusing the old one.
      CashoutMethodSelectorFragment_MembersInjector.injectViewModel(instance, new CashoutMethodModel());
      return instance;
    }
  }

  public static final class CashoutMethodSelectorFragmentSubcomponentFactory implements PaymentInfoModule_BindCashoutMethodSelectorFragment$driver_release.CashoutMethodSelectorFragmentSubcomponent.Factory {
    private final GHComponentImpl gHComponentImpl;
    private final HomeActivitySubcomponentImpl homeActivitySubcomponentImpl;

    @Override
    public PaymentInfoModule_BindCashoutMethodSelectorFragment$driver_release.CashoutMethodSelectorFragmentSubcomponent create(
        CashoutMethodSelectorFragment fragment) {
      // Null check on the bound fragment
      fragment.getClass();
      // Reached only with a non-null fragment, because the getClass() call above throws
      // NullPointerException first. The subcomponent constructor does not store the fragment.
      return new CashoutMethodSelectorFragmentSubcomponentImpl(gHComponentImpl, homeActivitySubcomponentImpl, fragment);
    }

    /**
     * The constructor is private, so factories are created only inside DaggerGHComponent, which
     * supplies the parent subcomponents.
     */
    private CashoutMethodSelectorFragmentSubcomponentFactory(GHComponentImpl gHComponentImpl,
        HomeActivitySubcomponentImpl homeActivitySubcomponentImpl) {
      this.gHComponentImpl = gHComponentImpl;
      this.homeActivitySubcomponentImpl = homeActivitySubcomponentImpl;
    }
  }

  /**
   * Subcomponent for CashoutCreateAccountFragment. Everything the fragment needs comes from
   * gHComponentImpl, so the home activity parent contributes nothing here.
   */
  public static final class CashoutCreateAccountFragmentSubcomponentImpl implements AccountModule_BindCashoutCreateAccountFragment.CashoutCreateAccountFragmentSubcomponent {
    private final GHComponentImpl gHComponentImpl;
    private final HomeActivitySubcomponentImpl homeActivitySubcomponentImpl;

    private final CashoutCreateAccountFragmentSubcomponentImpl cashoutCreateAccountFragmentSubcomponentImpl = this;

    @Override
    public void inject(CashoutCreateAccountFragment fragment) {
      injectCashoutCreateAccountFragment(fragment);
    }

    public CashoutCreateAccountFragmentSubcomponentImpl(GHComponentImpl gHComponentImpl,
        HomeActivitySubcomponentImpl homeActivitySubcomponentImpl, CashoutCreateAccountFragment fragment) {
      this.gHComponentImpl = gHComponentImpl;
      this.homeActivitySubcomponentImpl = homeActivitySubcomponentImpl;

    }

    /**
     * Returns a new HyperwalletService on each call. It is built from the app context, the
     * HyperwalletApi provider, and the driver and Hyperwallet token repositories. The casts narrow
     * the provider results to the parameter types the constructor expects.
     */
    public HyperwalletService hyperwalletService() {
      return new HyperwalletService(gHComponentImpl.context, (HyperwalletApi) gHComponentImpl.provideHyperwalletApiProvider.get(), gHComponentImpl.iDriverRepository(), gHComponentImpl.iHyperwalletTokenRepository());
    }

    public CashoutCreateAccountModel cashoutCreateAccountModel() {
      return new CashoutCreateAccountModel(gHComponentImpl.iDriverRepository(), hyperwalletService());
    }

    public CashoutAnalyticsEventFactory cashoutAnalyticsEventFactory() {
      return new CashoutAnalyticsEventFactory((AnalyticsHelper) gHComponentImpl.analyticsHelperProvider.get());
    }

    /**
     * analyticsHelperProvider.get() is called twice: once here and once inside
     * cashoutAnalyticsEventFactory(). Whether both calls return the same AnalyticsHelper depends
     * on that provider's scope.
     */
    public CashoutV2AnalyticsHelper cashoutV2AnalyticsHelper() {
      return new CashoutV2AnalyticsHelper((AnalyticsHelper) gHComponentImpl.analyticsHelperProvider.get(), cashoutAnalyticsEventFactory());
    }

    /**
     * The view model is set first, then the analytics helper. The two are independent objects, and
     * the model receives no analytics helper of its own.
     */
    private CashoutCreateAccountFragment injectCashoutCreateAccountFragment(
        CashoutCreateAccountFragment instance) {
      CashoutCreateAccountFragment_MembersInjector.injectViewModel(instance, cashoutCreateAccountModel());
      CashoutCreateAccountFragment_MembersInjector.injectAnalyticsHelper(instance, cashoutV2AnalyticsHelper());
      return instance;
    }
  }

  public static final class CashoutCreateAccountFragmentSubcomponentFactory implements AccountModule_BindCashoutCreateAccountFragment.CashoutCreateAccountFragmentSubcomponent.Factory {
    private final GHComponentImpl gHComponentImpl;
    private final HomeActivitySubcomponentImpl homeActivitySubcomponentImpl;

    @Override
    public AccountModule_BindCashoutCreateAccountFragment.CashoutCreateAccountFragmentSubcomponent create(
        CashoutCreateAccountFragment fragment) {
      // Null check on the bound fragment
      fragment.getClass();
      return new CashoutCreateAccountFragmentSubcomponentImpl(gHComponentImpl, homeActivitySubcomponentImpl, fragment);
    }

    private CashoutCreateAccountFragmentSubcomponentFactory(GHComponentImpl gHComponentImpl,
        HomeActivitySubcomponentImpl homeActivitySubcomponentImpl) {
      this.gHComponentImpl = gHComponentImpl;
      this.homeActivitySubcomponentImpl = homeActivitySubcomponentImpl;
    }
  }

  /**
   * Subcomponent for CashoutAddDebitCardFragment. Its model depends on a HyperwalletService, a
   * DirectToDebitConfig and a CashoutV2AnalyticsHelper, all created per call.
   */
  public static final class CashoutAddDebitCardFragmentSubcomponentImpl implements AccountModule_BindCashoutAddDebitCardFragment.CashoutAddDebitCardFragmentSubcomponent {
    private final GHComponentImpl gHComponentImpl;
    private final HomeActivitySubcomponentImpl homeActivitySubcomponentImpl;

    private final CashoutAddDebitCardFragmentSubcomponentImpl cashoutAddDebitCardFragmentSubcomponentImpl = this;

    @Override
    public void inject(CashoutAddDebitCardFragment fragment) {
      injectCashoutAddDebitCardFragment(fragment);
    }

    public CashoutAddDebitCardFragmentSubcomponentImpl(GHComponentImpl gHComponentImpl,
        HomeActivitySubcomponentImpl homeActivitySubcomponentImpl, CashoutAddDebitCardFragment fragment) {
      this.gHComponentImpl = gHComponentImpl;
      this.homeActivitySubcomponentImpl = homeActivitySubcomponentImpl;

    }

    /**
     * Second stage of building a DirectToDebitConfig. The constructor receives only the
     * IToggleRepository, and the toggle data store is set here through member injection. An
     * instance from DirectToDebitConfig_Factory.newInstance alone is missing the data store, so
     * obtain one through directToDebitConfig().
     */
    private DirectToDebitConfig injectDirectToDebitConfig(DirectToDebitConfig instance) {
      Config_MembersInjector.injectSetToggleDataStore(instance, gHComponentImpl.featureToggleDataStore());
      return instance;
    }

    public DirectToDebitConfig directToDebitConfig() {
      // Construction runs before member injection, so the config is complete before any model
      // receives it.
      return injectDirectToDebitConfig(DirectToDebitConfig_Factory.newInstance((IToggleRepository) gHComponentImpl.provideToggleRepositoryProvider.get()));
    }

    /**
     * Builds the same kind of HyperwalletService as the create-account subcomponent. It is a
     * separate instance, and nothing is shared between the two screens at this level.
     */
    public HyperwalletService hyperwalletService() {
      return new HyperwalletService(gHComponentImpl.context, (HyperwalletApi) gHComponentImpl.provideHyperwalletApiProvider.get(), gHComponentImpl.iDriverRepository(), gHComponentImpl.iHyperwalletTokenRepository());
    }

    public CashoutAnalyticsEventFactory cashoutAnalyticsEventFactory() {
      return new CashoutAnalyticsEventFactory((AnalyticsHelper) gHComponentImpl.analyticsHelperProvider.get());
    }

    public CashoutV2AnalyticsHelper cashoutV2AnalyticsHelper() {
      return new CashoutV2AnalyticsHelper((AnalyticsHelper) gHComponentImpl.analyticsHelperProvider.get(), cashoutAnalyticsEventFactory());
    }

    /**
     * Every call creates a new HyperwalletService, DirectToDebitConfig and
     * CashoutV2AnalyticsHelper for the model.
     */
    public CashoutAddDebitCardModel cashoutAddDebitCardModel() {
      return new CashoutAddDebitCardModel(hyperwalletService(), directToDebitConfig(), cashoutV2AnalyticsHelper());
    }

    /**
     * The fragment and its model end up with two different CashoutV2AnalyticsHelper objects. The
     * one injected into the fragment is not the one passed into CashoutAddDebitCardModel. Code
     * that expects the fragment's helper to be the model's helper will not see that here.
     */
    private CashoutAddDebitCardFragment injectCashoutAddDebitCardFragment(
        CashoutAddDebitCardFragment instance) {
      CashoutAddDebitCardFragment_MembersInjector.injectViewModel(instance, cashoutAddDebitCardModel());
      CashoutAddDebitCardFragment_MembersInjector.injectAnalyticsHelper(instance, cashoutV2AnalyticsHelper());
      return instance;
    }
  }

  public static final class CashoutAddDebitCardFragmentSubcomponentFactory implements AccountModule_BindCashoutAddDebitCardFragment.CashoutAddDebitCardFragmentSubcomponent.Factory {
    private final GHComponentImpl gHComponentImpl;
    private final HomeActivitySubcomponentImpl homeActivitySubcomponentImpl;

    @Override
    public AccountModule_BindCashoutAddDebitCardFragment.CashoutAddDebitCardFragmentSubcomponent create(
        CashoutAddDebitCardFragment fragment) {
      // Null check on the bound fragment
      fragment.getClass();
      return new CashoutAddDebitCardFragmentSubcomponentImpl(gHComponentImpl, homeActivitySubcomponentImpl, fragment);
    }

    private CashoutAddDebitCardFragmentSubcomponentFactory(GHComponentImpl gHComponentImpl,
        HomeActivitySubcomponentImpl homeActivitySubcomponentImpl) {
      this.gHComponentImpl = gHComponentImpl;
      this.homeActivitySubcomponentImpl = homeActivitySubcomponentImpl;
    }
  }

  /**
   * Subcomponent for CancellationReasonOrderIsMissingFragment. Its parent is the problem activity
   * subcomponent, not the home activity subcomponent.
   */
  public static final class CancellationReasonOrderIsMissingFragmentSubcomponentImpl implements ProblemModule_BindCancellationReasonMissingOrderFragment.CancellationReasonOrderIsMissingFragmentSubcomponent {
    private final GHComponentImpl gHComponentImpl;
    private final ProblemActivitySubcomponentImpl problemActivitySubcomponentImpl;

    private final CancellationReasonOrderIsMissingFragmentSubcomponentImpl cancellationReasonOrderIsMissingFragmentSubcomponentImpl = this;

    @Override
    public void inject(CancellationReasonOrderIsMissingFragment fragment) {
      injectCancellationReasonOrderIsMissingFragment(fragment);
    }

    public CancellationReasonOrderIsMissingFragmentSubcomponentImpl(
        GHComponentImpl gHComponentImpl, ProblemActivitySubcomponentImpl problemActivitySubcomponentImpl, CancellationReasonOrderIsMissingFragment fragment) {
      this.gHComponentImpl = gHComponentImpl;
      this.problemActivitySubcomponentImpl = problemActivitySubcomponentImpl;

    }

    public TheresAProblemAnalyticsEventFactory theresAProblemAnalyticsEventFactory() {
      return new TheresAProblemAnalyticsEventFactory((AnalyticsHelper) gHComponentImpl.analyticsHelperProvider.get());
    }

    /**
     * Like the cashout helper, this reads analyticsHelperProvider twice, once directly and once
     * through the event factory.
     */
    public TheresAProblemAnalyticsHelper theresAProblemAnalyticsHelper() {
      return new TheresAProblemAnalyticsHelper((AnalyticsHelper) gHComponentImpl.analyticsHelperProvider.get(), theresAProblemAnalyticsEventFactory());
    }

    /**
     * Combines a per-call TheresAProblemAnalyticsHelper with the tasks analytics helper and tasks
     * service taken from gHComponentImpl.
     */
    public CancellationReasonOrderIsMissingModel cancellationReasonOrderIsMissingModel() {
      return new CancellationReasonOrderIsMissingModel(theresAProblemAnalyticsHelper(), gHComponentImpl.tasksAnalyticsHelper(), gHComponentImpl.tasksService());
    }

    /**
     * Only the view model is injected. The fragment receives no analytics helper directly, so any
     * analytics it sends goes through the model.
     */
    private CancellationReasonOrderIsMissingFragment injectCancellationReasonOrderIsMissingFragment(
        CancellationReasonOrderIsMissingFragment instance) {
      CancellationReasonOrderIsMissingFragment_MembersInjector.injectViewModel(instance, cancellationReasonOrderIsMissingModel());
      return instance;
    }
  }

  /**
   * Factory for the order-is-missing subcomponent. It passes the problem activity parent through
   * unchanged.
   */
  public static final class CancellationReasonOrderIsMissingFragmentSubcomponentFactory implements ProblemModule_BindCancellationReasonMissingOrderFragment.CancellationReasonOrderIsMissingFragmentSubcomponent.Factory {
    private final GHComponentImpl gHComponentImpl;
    private final ProblemActivitySubcomponentImpl problemActivitySubcomponentImpl;

    @Override
    public ProblemModule_BindCancellationReasonMissingOrderFragment.CancellationReasonOrderIsMissingFragmentSubcomponent create(
        CancellationReasonOrderIsMissingFragment fragment) {
      // Null check on the bound fragment
      fragment.getClass();
      return new CancellationReasonOrderIsMissingFragmentSubcomponentImpl(gHComponentImpl, problemActivitySubcomponentImpl, fragment);
    }

    private CancellationReasonOrderIsMissingFragmentSubcomponentFactory(GHComponentImpl gHComponentImpl,
        ProblemActivitySubcomponentImpl problemActivitySubcomponentImpl) {
      this.gHComponentImpl = gHComponentImpl;
      this.problemActivitySubcomponentImpl = problemActivitySubcomponentImpl;
    }
  }

  /**
   * Subcomponent for CancellationReasonConfirmationFragment. Its model needs only the
   * problem-report analytics helper.
   */
  public static final class CancellationReasonConfirmationFragmentSubcomponentImpl implements ProblemModule_BindCancellationReasonConfirmationFragment.CancellationReasonConfirmationFragmentSubcomponent {
    private final GHComponentImpl gHComponentImpl;
    private final ProblemActivitySubcomponentImpl problemActivitySubcomponentImpl;

    private final CancellationReasonConfirmationFragmentSubcomponentImpl cancellationReasonConfirmationFragmentSubcomponentImpl = this;

    @Override
    public void inject(CancellationReasonConfirmationFragment fragment) {
      injectCancellationReasonConfirmationFragment(fragment);
    }

    public CancellationReasonConfirmationFragmentSubcomponentImpl(
        GHComponentImpl gHComponentImpl, ProblemActivitySubcomponentImpl problemActivitySubcomponentImpl, CancellationReasonConfirmationFragment fragment) {
      this.gHComponentImpl = gHComponentImpl;
      this.problemActivitySubcomponentImpl = problemActivitySubcomponentImpl;

    }

    public TheresAProblemAnalyticsEventFactory theresAProblemAnalyticsEventFactory() {
      return new TheresAProblemAnalyticsEventFactory((AnalyticsHelper) gHComponentImpl.analyticsHelperProvider.get());
    }

    public TheresAProblemAnalyticsHelper theresAProblemAnalyticsHelper() {
      return new TheresAProblemAnalyticsHelper((AnalyticsHelper) gHComponentImpl.analyticsHelperProvider.get(), theresAProblemAnalyticsEventFactory());
    }

    /**
     * Each call creates a new helper and a new event factory, so two models from this subcomponent
     * never share them.
     */
    public CancellationReasonConfirmationModel cancellationReasonConfirmationModel() {
      return new CancellationReasonConfirmationModel(theresAProblemAnalyticsHelper());
    }

    private CancellationReasonConfirmationFragment injectCancellationReasonConfirmationFragment(
        CancellationReasonConfirmationFragment instance) {
      CancellationReasonConfirmationFragment_MembersInjector.injectViewModel(instance, cancellationReasonConfirmationModel());
      return instance;
    }
  }

  /**
   * Factory for the confirmation subcomponent. It follows the same null rule as the other
   * factories: a null fragment throws before construction.
   */
  public static final class CancellationReasonConfirmationFragmentSubcomponentFactory implements ProblemModule_BindCancellationReasonConfirmationFragment.CancellationReasonConfirmationFragmentSubcomponent.Factory {
    private final GHComponentImpl gHComponentImpl;
    private final ProblemActivitySubcomponentImpl problemActivitySubcomponentImpl;

    @Override
    public ProblemModule_BindCancellationReasonConfirmationFragment.CancellationReasonConfirmationFragmentSubcomponent create(
        CancellationReasonConfirmationFragment fragment) {
      // Null check on the bound fragment
      fragment.getClass();
      return new CancellationReasonConfirmationFragmentSubcomponentImpl(gHComponentImpl, problemActivitySubcomponentImpl, fragment);
    }

    private CancellationReasonConfirmationFragmentSubcomponentFactory(GHComponentImpl gHComponentImpl,
        ProblemActivitySubcomponentImpl problemActivitySubcomponentImpl) {
      this.gHComponentImpl = gHComponentImpl;
      this.problemActivitySubcomponentImpl = problemActivitySubcomponentImpl;
    }
  }

  /**
   * Subcomponent for CanceledOrderFragment under the home activity. It defines no dependency
   * accessors of its own.
   */
  public static final class CanceledOrderFragmentSubcomponentImpl implements CanceledOrderFragment_Module_ContributeInjector$driver_release.CanceledOrderFragmentSubcomponent {
    private final GHComponentImpl gHComponentImpl;
    private final HomeActivitySubcomponentImpl homeActivitySubcomponentImpl;

    private final CanceledOrderFragmentSubcomponentImpl canceledOrderFragmentSubcomponentImpl = this;

    @Override
    public void inject(CanceledOrderFragment fragment) {
      injectCanceledOrderFragment(fragment);
    }

    public CanceledOrderFragmentSubcomponentImpl(GHComponentImpl gHComponentImpl,
        HomeActivitySubcomponentImpl homeActivitySubcomponentImpl, CanceledOrderFragment fragment) {
      this.gHComponentImpl = gHComponentImpl;
      this.homeActivitySubcomponentImpl = homeActivitySubcomponentImpl;

    }
  }
}
