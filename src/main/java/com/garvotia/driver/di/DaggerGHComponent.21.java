package com.garvotia.driver.di;

import android.content.res.Resources;
import com.garvotia.data.repos.toggles.IToggleRepository;
import com.garvotia.driver.analytics.AnalyticsHelper;
import com.garvotia.driver.analytics.PayAnalyticsHelper;
import com.garvotia.driver.analytics.PayAndOrderDetailsAnalyticsHelper;
import com.garvotia.driver.analytics.pay.PayAnalyticsEventFactory;
import com.garvotia.driver.di.module.AccountModule_BindPayDeliveryDetailFragment;
import com.garvotia.driver.di.module.Onboarding2Module_BindPhoneValidationCodeFragment;
import com.garvotia.driver.di.module.fragment_activities.PaymentInfoModule_BindPayAndOrderDetailsFragment$driver_release;
import com.garvotia.driver.di.module.fragment_activities.PaymentInfoModule_BindPayDetailV2Fragment$driver_release;
import com.garvotia.driver.di.module.fragment_activities.PaymentInfoModule_BindPaySummaryFragment$driver_release;
import com.garvotia.driver.pay.PaymentInfoFragment;
import com.garvotia.driver.pay.PaymentInfoFragment_MembersInjector;
import com.garvotia.driver.pay.PaymentInfoFragment_Module_ContributeInjector;
import com.garvotia.driver.pay.PaymentInfoViewModel;
import com.garvotia.driver.pay.version3.model.PayAndOrderDetailsModel;
import com.garvotia.driver.pay.version3.model.PayDeliveryDetailModel;
import com.garvotia.driver.pay.version3.model.PayDetailModel;
import com.garvotia.driver.pay.version3.model.PayModel;
import com.garvotia.driver.pay.version3.utils.ReviewManagerUtil;
import com.garvotia.driver.pay.version3.view.PayAndOrderDetailsFragment;
import com.garvotia.driver.pay.version3.view.PayAndOrderDetailsFragment_MembersInjector;
import com.garvotia.driver.pay.version3.view.PayDeliveryDetailFragment;
import com.garvotia.driver.pay.version3.view.PayDeliveryDetailFragment_MembersInjector;
import com.garvotia.driver.pay.version3.view.PayDetailV2Fragment;
import com.garvotia.driver.pay.version3.view.PayDetailV2Fragment_MembersInjector;
import com.garvotia.driver.pay.version3.view.PaySummaryFragment;
import com.garvotia.driver.pay.version3.view.PaySummaryFragment_MembersInjector;
import com.garvotia.driver.scheduling.PenalizedDropBlockFragment;
import com.garvotia.driver.scheduling.PenalizedDropBlockFragment_MembersInjector;
import com.garvotia.driver.scheduling.PenalizedDropBlockFragment_Module_ContributeInjector;
import com.garvotia.driver.toggle.feature.AppRatingToggle;
import com.garvotia.driver.toggle.feature.AppRatingToggle_Factory;
import com.garvotia.driver.toggle.feature.FeatureToggle_MembersInjector;
import dagger.android.support.AndroidSupportInjection;
import dagger.internal.Preconditions;

/**
 * Holds the per-fragment injector types that hang off the home activity. Each fragment type has a
 * Factory that builds a short-lived subcomponent, and that subcomponent's inject() fills the
 * fragment's fields from the app-wide GHComponentImpl and the HomeActivitySubcomponentImpl.
 */
public final class DaggerGHComponent {

  public static final class PhoneValidationCodeFragmentSubcomponentFactory implements Onboarding2Module_BindPhoneValidationCodeFragment.PhoneValidationCodeFragmentSubcomponent.Factory {
  }

  /**
   * Injects PenalizedDropBlockFragment. Bindings come from two scopes: the scheduling analytics
   * helper from the app component, and the nested-injector hook from the home activity.
   */
  public static final class PenalizedDropBlockFragmentSubcomponentImpl implements PenalizedDropBlockFragment_Module_ContributeInjector.PenalizedDropBlockFragmentSubcomponent {
    private final PenalizedDropBlockFragmentSubcomponentImpl penalizedDropBlockFragmentSubcomponentImpl = this;

    private final GHComponentImpl gHComponentImpl;

    private final HomeActivitySubcomponentImpl homeActivitySubcomponentImpl;

    @Override
    public void inject(PenalizedDropBlockFragment fragment) {
      injectPenalizedDropBlockFragment(fragment);
    }

    /**
     * The fragment is accepted to satisfy the factory contract; fields are populated later by
     * inject(), not here.
     */
    public PenalizedDropBlockFragmentSubcomponentImpl(GHComponentImpl gHComponentImpl,
        HomeActivitySubcomponentImpl homeActivitySubcomponentImpl,
        PenalizedDropBlockFragment fragment) {
      this.gHComponentImpl = gHComponentImpl;
      this.homeActivitySubcomponentImpl = homeActivitySubcomponentImpl;
    }

    private PenalizedDropBlockFragment injectPenalizedDropBlockFragment(
        PenalizedDropBlockFragment instance) {
      // Set first so the fragment carries the activity's dispatching injector, which lets
      // fragments nested inside it resolve through the same home activity subcomponent.
      AndroidSupportInjection.injectAndroidInjector(instance, homeActivitySubcomponentImpl.dispatchingAndroidInjectorOfObject());
      PenalizedDropBlockFragment_MembersInjector.injectMSchedulingAnalyticsHelper(instance, gHComponentImpl.schedulingAnalyticsHelper());
      return instance;
    }
  }

  /**
   * Each create() call returns a new subcomponent, so nothing built inside one is shared across
   * fragment instances.
   */
  public static final class PenalizedDropBlockFragmentSubcomponentFactory implements PenalizedDropBlockFragment_Module_ContributeInjector.PenalizedDropBlockFragmentSubcomponent.Factory {
    private final GHComponentImpl gHComponentImpl;

    private final HomeActivitySubcomponentImpl homeActivitySubcomponentImpl;

    // The int argument is ignored.
    public PenalizedDropBlockFragmentSubcomponentFactory(GHComponentImpl gHComponentImpl,
        HomeActivitySubcomponentImpl homeActivitySubcomponentImpl, int ignored) {
      // Delegates to the private two-argument constructor, which stores both parent references.
      this(gHComponentImpl, homeActivitySubcomponentImpl);
    }

    @Override
    public PenalizedDropBlockFragment_Module_ContributeInjector.PenalizedDropBlockFragmentSubcomponent create(
        PenalizedDropBlockFragment fragment) {
      // A null fragment fails here with a NullPointerException instead of yielding a subcomponent
      // with nothing to inject.
      Preconditions.checkNotNull(fragment);
      return new PenalizedDropBlockFragmentSubcomponentImpl(gHComponentImpl, homeActivitySubcomponentImpl, fragment);
    }

    private PenalizedDropBlockFragmentSubcomponentFactory(GHComponentImpl gHComponentImpl,
        HomeActivitySubcomponentImpl homeActivitySubcomponentImpl) {
      this.gHComponentImpl = gHComponentImpl;
      this.homeActivitySubcomponentImpl = homeActivitySubcomponentImpl;
    }
  }

  /**
   * Injects PaymentInfoFragment. Its view model and analytics helper are constructed fresh by this
   * subcomponent, while the rate data store comes from the app component.
   */
  public static final class PaymentInfoFragmentSubcomponentImpl implements PaymentInfoFragment_Module_ContributeInjector.PaymentInfoFragmentSubcomponent {
    private final PaymentInfoFragmentSubcomponentImpl paymentInfoFragmentSubcomponentImpl = this;

    private final GHComponentImpl gHComponentImpl;

    private final HomeActivitySubcomponentImpl homeActivitySubcomponentImpl;

    @Override
    public void inject(PaymentInfoFragment fragment) {
      injectPaymentInfoFragment(fragment);
    }

    public PaymentInfoFragmentSubcomponentImpl(GHComponentImpl gHComponentImpl,
        HomeActivitySubcomponentImpl homeActivitySubcomponentImpl, PaymentInfoFragment fragment) {
      this.gHComponentImpl = gHComponentImpl;
      this.homeActivitySubcomponentImpl = homeActivitySubcomponentImpl;
    }

    /**
     * The injector hook goes in before the other fields, matching the order used for
     * PenalizedDropBlockFragment.
     */
    private PaymentInfoFragment injectPaymentInfoFragment(PaymentInfoFragment instance) {
      AndroidSupportInjection.injectAndroidInjector(instance, homeActivitySubcomponentImpl.dispatchingAndroidInjectorOfObject());
      PaymentInfoFragment_MembersInjector.injectPaymentInfoViewModel(instance, paymentInfoViewModel());
      PaymentInfoFragment_MembersInjector.injectPayAnalyticsHelper(instance, payAnalyticsHelper());
      // The view model built on the previous lines also receives paymentRateDataStore(). The
      // fragment gets its own reference from a separate call, so whether both point to one object
      // depends on that binding.
      PaymentInfoFragment_MembersInjector.injectPaymentRateDataStore(instance, gHComponentImpl.paymentRateDataStore());
      return instance;
    }

    /**
     * Each call builds a new event factory around whatever analyticsHelperProvider returns at that
     * moment.
     */
    public PayAnalyticsEventFactory payAnalyticsEventFactory() {
      // The provider is untyped here, hence the cast. A binding of the wrong type would surface as
      // a ClassCastException when the fragment is injected.
      return new PayAnalyticsEventFactory((AnalyticsHelper) gHComponentImpl.analyticsHelperProvider.get());
    }

    /**
     * Calls payAnalyticsEventFactory() again, so every helper gets its own event factory.
     */
    public PayAnalyticsHelper payAnalyticsHelper() {
      return new PayAnalyticsHelper((AnalyticsHelper) gHComponentImpl.analyticsHelperProvider.get(), payAnalyticsEventFactory());
    }

    /**
     * Constructed on each call rather than taken from a provider. Each injected fragment therefore
     * gets a distinct view model.
     */
    public PaymentInfoViewModel paymentInfoViewModel() {
      return new PaymentInfoViewModel((Resources) gHComponentImpl.provideResourcesProvider.get(), gHComponentImpl.paymentRateDataStore(), gHComponentImpl.iDriverService());
    }
  }

  public static final class PaymentInfoFragmentSubcomponentFactory implements PaymentInfoFragment_Module_ContributeInjector.PaymentInfoFragmentSubcomponent.Factory {
    private final GHComponentImpl gHComponentImpl;

    private final HomeActivitySubcomponentImpl homeActivitySubcomponentImpl;

    // The int argument is ignored.
    public PaymentInfoFragmentSubcomponentFactory(GHComponentImpl gHComponentImpl,
        HomeActivitySubcomponentImpl homeActivitySubcomponentImpl, int ignored) {
      this(gHComponentImpl, homeActivitySubcomponentImpl);
    }

    @Override
    public PaymentInfoFragment_Module_ContributeInjector.PaymentInfoFragmentSubcomponent create(
        PaymentInfoFragment fragment) {
      Preconditions.checkNotNull(fragment);
      return new PaymentInfoFragmentSubcomponentImpl(gHComponentImpl, homeActivitySubcomponentImpl, fragment);
    }

    private PaymentInfoFragmentSubcomponentFactory(GHComponentImpl gHComponentImpl,
        HomeActivitySubcomponentImpl homeActivitySubcomponentImpl) {
      this.gHComponentImpl = gHComponentImpl;
      this.homeActivitySubcomponentImpl = homeActivitySubcomponentImpl;
    }
  }

  /**
   * Injects PaySummaryFragment. Most bindings are reused from the home activity subcomponent; only
   * the review helper and the rating toggle are built here.
   */
  public static final class PaySummaryFragmentSubcomponentImpl implements PaymentInfoModule_BindPaySummaryFragment$driver_release.PaySummaryFragmentSubcomponent {
    private final PaySummaryFragmentSubcomponentImpl paySummaryFragmentSubcomponentImpl = this;

    private final GHComponentImpl gHComponentImpl;

    private final HomeActivitySubcomponentImpl homeActivitySubcomponentImpl;

    @Override
    public void inject(PaySummaryFragment fragment) {
      injectPaySummaryFragment(fragment);
    }

    public PaySummaryFragmentSubcomponentImpl(GHComponentImpl gHComponentImpl,
        HomeActivitySubcomponentImpl homeActivitySubcomponentImpl, PaySummaryFragment fragment) {
      this.gHComponentImpl = gHComponentImpl;
      this.homeActivitySubcomponentImpl = homeActivitySubcomponentImpl;
    }

    /**
     * The toggle data store is set after construction by a member injector. Code in the
     * AppRatingToggle constructor cannot rely on it yet.
     */
    private AppRatingToggle injectAppRatingToggle(AppRatingToggle instance) {
      FeatureToggle_MembersInjector.injectSetToggleDataStore(instance, gHComponentImpl.featureToggleDataStore());
      return instance;
    }

    private PaySummaryFragment injectPaySummaryFragment(PaySummaryFragment instance) {
      // The view model comes from the activity-level payModelProvider, unlike the pay detail
      // screens, which construct their model per injection.
      PaySummaryFragment_MembersInjector.injectViewModel(instance, (PayModel) homeActivitySubcomponentImpl.payModelProvider.get());
      PaySummaryFragment_MembersInjector.injectPayAnalyticsHelper(instance, homeActivitySubcomponentImpl.payAnalyticsHelper());
      PaySummaryFragment_MembersInjector.injectCashoutAnalyticsHelper(instance, homeActivitySubcomponentImpl.cashoutAnalyticsHelper());
      PaySummaryFragment_MembersInjector.injectAppDataStore(instance, gHComponentImpl.appDataStore());
      // reviewManagerUtil() and appRatingToggle() each build a new object per call, so these are
      // not shared with other fragments.
      PaySummaryFragment_MembersInjector.injectReviewManagerUtil(instance, reviewManagerUtil());
      PaySummaryFragment_MembersInjector.injectAppRatingToggle(instance, appRatingToggle());
      PaySummaryFragment_MembersInjector.injectComplianceController(instance, homeActivitySubcomponentImpl.complianceController());
      return instance;
    }

    /**
     * Construction and member injection are two steps. Use this method rather than
     * AppRatingToggle_Factory.newInstance alone, or the toggle data store stays unset.
     */
    public AppRatingToggle appRatingToggle() {
      return injectAppRatingToggle(AppRatingToggle_Factory.newInstance((IToggleRepository) gHComponentImpl.provideToggleRepositoryProvider.get(), gHComponentImpl.defaultFeatureFilter(), gHComponentImpl.appDataStore()));
    }

    /**
     * Built from the app-level context held by the app component, not from the fragment.
     */
    public ReviewManagerUtil reviewManagerUtil() {
      return new ReviewManagerUtil(gHComponentImpl.appDataStore(), gHComponentImpl.context);
    }
  }

  public static final class PaySummaryFragmentSubcomponentFactory implements PaymentInfoModule_BindPaySummaryFragment$driver_release.PaySummaryFragmentSubcomponent.Factory {
    private final GHComponentImpl gHComponentImpl;

    private final HomeActivitySubcomponentImpl homeActivitySubcomponentImpl;

    // The int argument is ignored.
    public PaySummaryFragmentSubcomponentFactory(GHComponentImpl gHComponentImpl,
        HomeActivitySubcomponentImpl homeActivitySubcomponentImpl, int ignored) {
      this(gHComponentImpl, homeActivitySubcomponentImpl);
    }

    @Override
    public PaymentInfoModule_BindPaySummaryFragment$driver_release.PaySummaryFragmentSubcomponent create(
        PaySummaryFragment fragment) {
      Preconditions.checkNotNull(fragment);
      return new PaySummaryFragmentSubcomponentImpl(gHComponentImpl, homeActivitySubcomponentImpl, fragment);
    }

    private PaySummaryFragmentSubcomponentFactory(GHComponentImpl gHComponentImpl,
        HomeActivitySubcomponentImpl homeActivitySubcomponentImpl) {
      this.gHComponentImpl = gHComponentImpl;
      this.homeActivitySubcomponentImpl = homeActivitySubcomponentImpl;
    }
  }

  /**
   * Injects PayDetailV2Fragment with a model assembled per injection from app and activity
   * bindings.
   */
  public static final class PayDetailV2FragmentSubcomponentImpl implements PaymentInfoModule_BindPayDetailV2Fragment$driver_release.PayDetailV2FragmentSubcomponent {
    private final PayDetailV2FragmentSubcomponentImpl payDetailV2FragmentSubcomponentImpl = this;

    private final GHComponentImpl gHComponentImpl;

    private final HomeActivitySubcomponentImpl homeActivitySubcomponentImpl;

    @Override
    public void inject(PayDetailV2Fragment fragment) {
      injectPayDetailV2Fragment(fragment);
    }

    public PayDetailV2FragmentSubcomponentImpl(GHComponentImpl gHComponentImpl,
        HomeActivitySubcomponentImpl homeActivitySubcomponentImpl, PayDetailV2Fragment fragment) {
      this.gHComponentImpl = gHComponentImpl;
      this.homeActivitySubcomponentImpl = homeActivitySubcomponentImpl;
    }

    private PayDetailV2Fragment injectPayDetailV2Fragment(PayDetailV2Fragment instance) {
      // The model and the fragment each call homeActivitySubcomponentImpl.payAnalyticsHelper() and
      // complianceController() separately. Whether they share instances depends on how the
      // activity subcomponent provides them.
      PayDetailV2Fragment_MembersInjector.injectViewModel(instance, payDetailModel());
      PayDetailV2Fragment_MembersInjector.injectPayAnalyticsHelper(instance, homeActivitySubcomponentImpl.payAnalyticsHelper());
      PayDetailV2Fragment_MembersInjector.injectComplianceController(instance, homeActivitySubcomponentImpl.complianceController());
      return instance;
    }

    /**
     * A new PayDetailModel is built on every call, so state in it does not outlive the fragment it
     * was injected into.
     */
    public PayDetailModel payDetailModel() {
      return new PayDetailModel(gHComponentImpl.iPayRepository(), homeActivitySubcomponentImpl.earningsService(), homeActivitySubcomponentImpl.complianceController(), homeActivitySubcomponentImpl.payAnalyticsHelper());
    }
  }

  public static final class PayDetailV2FragmentSubcomponentFactory implements PaymentInfoModule_BindPayDetailV2Fragment$driver_release.PayDetailV2FragmentSubcomponent.Factory {
    private final GHComponentImpl gHComponentImpl;

    private final HomeActivitySubcomponentImpl homeActivitySubcomponentImpl;

    // The int argument is ignored.
    public PayDetailV2FragmentSubcomponentFactory(GHComponentImpl gHComponentImpl,
        HomeActivitySubcomponentImpl homeActivitySubcomponentImpl, int ignored) {
      this(gHComponentImpl, homeActivitySubcomponentImpl);
    }

    @Override
    public PaymentInfoModule_BindPayDetailV2Fragment$driver_release.PayDetailV2FragmentSubcomponent create(
        PayDetailV2Fragment fragment) {
      Preconditions.checkNotNull(fragment);
      return new PayDetailV2FragmentSubcomponentImpl(gHComponentImpl, homeActivitySubcomponentImpl, fragment);
    }

    private PayDetailV2FragmentSubcomponentFactory(GHComponentImpl gHComponentImpl,
        HomeActivitySubcomponentImpl homeActivitySubcomponentImpl) {
      this.gHComponentImpl = gHComponentImpl;
      this.homeActivitySubcomponentImpl = homeActivitySubcomponentImpl;
    }
  }

  /**
   * Injects PayDeliveryDetailFragment. Only the view model is injected.
   */
  public static final class PayDeliveryDetailFragmentSubcomponentImpl implements AccountModule_BindPayDeliveryDetailFragment.PayDeliveryDetailFragmentSubcomponent {
    private final PayDeliveryDetailFragmentSubcomponentImpl payDeliveryDetailFragmentSubcomponentImpl = this;

    private final GHComponentImpl gHComponentImpl;

    private final HomeActivitySubcomponentImpl homeActivitySubcomponentImpl;

    @Override
    public void inject(PayDeliveryDetailFragment fragment) {
      injectPayDeliveryDetailFragment(fragment);
    }

    public PayDeliveryDetailFragmentSubcomponentImpl(GHComponentImpl gHComponentImpl,
        HomeActivitySubcomponentImpl homeActivitySubcomponentImpl, PayDeliveryDetailFragment fragment) {
      this.gHComponentImpl = gHComponentImpl;
      this.homeActivitySubcomponentImpl = homeActivitySubcomponentImpl;
    }

    private PayDeliveryDetailFragment injectPayDeliveryDetailFragment(PayDeliveryDetailFragment instance) {
      PayDeliveryDetailFragment_MembersInjector.injectViewModel(instance, payDeliveryDetailModel());
      return instance;
    }

    /**
     * Uses the driver repository from the app component and the compliance controller and
     * analytics helper from the home activity.
     */
    public PayDeliveryDetailModel payDeliveryDetailModel() {
      return new PayDeliveryDetailModel(gHComponentImpl.iDriverRepository(), homeActivitySubcomponentImpl.complianceController(), homeActivitySubcomponentImpl.payAnalyticsHelper());
    }
  }

  public static final class PayDeliveryDetailFragmentSubcomponentFactory implements AccountModule_BindPayDeliveryDetailFragment.PayDeliveryDetailFragmentSubcomponent.Factory {
    private final GHComponentImpl gHComponentImpl;

    private final HomeActivitySubcomponentImpl homeActivitySubcomponentImpl;

    // The int argument is ignored.
    public PayDeliveryDetailFragmentSubcomponentFactory(GHComponentImpl gHComponentImpl,
        HomeActivitySubcomponentImpl homeActivitySubcomponentImpl, int ignored) {
      this(gHComponentImpl, homeActivitySubcomponentImpl);
    }

    @Override
    public AccountModule_BindPayDeliveryDetailFragment.PayDeliveryDetailFragmentSubcomponent create(
        PayDeliveryDetailFragment fragment) {
      Preconditions.checkNotNull(fragment);
      return new PayDeliveryDetailFragmentSubcomponentImpl(gHComponentImpl, homeActivitySubcomponentImpl, fragment);
    }

    private PayDeliveryDetailFragmentSubcomponentFactory(GHComponentImpl gHComponentImpl,
        HomeActivitySubcomponentImpl homeActivitySubcomponentImpl) {
      this.gHComponentImpl = gHComponentImpl;
      this.homeActivitySubcomponentImpl = homeActivitySubcomponentImpl;
    }
  }

  /**
   * Injects PayAndOrderDetailsFragment. The view model is taken from the activity-level provider,
   * while the analytics helper is built here per injection.
   */
  public static final class PayAndOrderDetailsFragmentSubcomponentImpl implements PaymentInfoModule_BindPayAndOrderDetailsFragment$driver_release.PayAndOrderDetailsFragmentSubcomponent {
    private final PayAndOrderDetailsFragmentSubcomponentImpl payAndOrderDetailsFragmentSubcomponentImpl = this;

    private final GHComponentImpl gHComponentImpl;

    private final HomeActivitySubcomponentImpl homeActivitySubcomponentImpl;

    @Override
    public void inject(PayAndOrderDetailsFragment fragment) {
      injectPayAndOrderDetailsFragment(fragment);
    }

    public PayAndOrderDetailsFragmentSubcomponentImpl(GHComponentImpl gHComponentImpl,
        HomeActivitySubcomponentImpl homeActivitySubcomponentImpl, PayAndOrderDetailsFragment fragment) {
      this.gHComponentImpl = gHComponentImpl;
      this.homeActivitySubcomponentImpl = homeActivitySubcomponentImpl;
    }

    private PayAndOrderDetailsFragment injectPayAndOrderDetailsFragment(
        PayAndOrderDetailsFragment instance) {
      // Cast needed because the provider is untyped. The model instance comes from the home
      // activity subcomponent, not from this one.
      PayAndOrderDetailsFragment_MembersInjector.injectViewModel(instance, (PayAndOrderDetailsModel) homeActivitySubcomponentImpl.payAndOrderDetailsModelProvider.get());
      PayAndOrderDetailsFragment_MembersInjector.injectPayAndOrderDetailsAnalyticsHelper(instance, payAndOrderDetailsAnalyticsHelper());
      PayAndOrderDetailsFragment_MembersInjector.injectComplianceController(instance, homeActivitySubcomponentImpl.complianceController());
      return instance;
    }

    /**
     * Wraps the shared AnalyticsHelper from the app component; a new wrapper is returned on each
     * call.
     */
    public PayAndOrderDetailsAnalyticsHelper payAndOrderDetailsAnalyticsHelper() {
      return new PayAndOrderDetailsAnalyticsHelper((AnalyticsHelper) gHComponentImpl.analyticsHelperProvider.get());
    }
  }

  /**
   * Same create() contract as the other factories: rejects a null fragment and returns a new
   * subcomponent each time.
   */
  public static final class PayAndOrderDetailsFragmentSubcomponentFactory implements PaymentInfoModule_BindPayAndOrderDetailsFragment$driver_release.PayAndOrderDetailsFragmentSubcomponent.Factory {
    // The int argument is ignored.
    public PayAndOrderDetailsFragmentSubcomponentFactory(GHComponentImpl gHComponentImpl,
        HomeActivitySubcomponentImpl homeActivitySubcomponentImpl, int ignored) {
      // The int argument is dropped before delegating to the two-argument constructor.
      this(gHComponentImpl, homeActivitySubcomponentImpl);
    }

    @Override
    public PaymentInfoModule_BindPayAndOrderDetailsFragment$driver_release.PayAndOrderDetailsFragmentSubcomponent create(
        PayAndOrderDetailsFragment fragment) {
      Preconditions.checkNotNull(fragment);
      return new PayAndOrderDetailsFragmentSubcomponentImpl(gHComponentImpl, homeActivitySubcomponentImpl, fragment);
    }
  }
}
