package com.garvotia.driver.di;

import com.garvotia.driver.analytics.AlcoholAnalyticsHelper;
import com.garvotia.driver.analytics.MitekOnboardingAnalyticsHelper;
import com.garvotia.driver.analytics.alcohol.AlcoholAnalyticsEventFactory;
import com.garvotia.driver.analytics.onboarding.MitekOnboardingAnalyticsFactory;
import com.garvotia.driver.di.module.AccountModule_BindResetCourierDocsFragment;
import com.garvotia.driver.di.module.Onboarding2Module_BindInputResetPasswordCodeFragment;
import com.garvotia.driver.di.module.Onboarding2Module_BindInputResetPasswordEmailFragment;
import com.garvotia.driver.di.module.Onboarding2Module_BindResetPasswordInputNewPasswordFragment;
import com.garvotia.driver.onboarding.screens.resetpassword.view.ResetPasswordInputCodeFragment;
import com.garvotia.driver.onboarding.screens.resetpassword.view.ResetPasswordInputCodeFragment_MembersInjector;
import com.garvotia.driver.onboarding.screens.resetpassword.view.ResetPasswordInputEmailFragment;
import com.garvotia.driver.onboarding.screens.resetpassword.view.ResetPasswordInputEmailFragment_MembersInjector;
import com.garvotia.driver.onboarding.screens.resetpassword.view.ResetPasswordInputNewPasswordFragment;
import com.garvotia.driver.onboarding.screens.resetpassword.view.ResetPasswordInputNewPasswordFragment_MembersInjector;
import com.garvotia.driver.tasks.RestaurantClosedThankYouFragment;
import com.garvotia.driver.tasks.RestaurantClosedThankYouFragment_MembersInjector;
import com.garvotia.driver.tasks.RestaurantClosedThankYouFragment_Module_ContributeInjector;
import com.garvotia.driver.tasks.alcohol.returns.model.ReturnAlcoholTaskModel;
import com.garvotia.driver.tasks.alcohol.returns.view.ReturnAlcoholTaskFragment;
import com.garvotia.driver.tasks.alcohol.returns.view.ReturnAlcoholTaskFragment_MembersInjector;
import com.garvotia.driver.tasks.alcohol.returns.view.ReturnAlcoholTaskFragment_Module_ContributeInjector;
import com.garvotia.driver.tasks.alcohol.returns.view.ReturnBottomSheetHelper;
import com.garvotia.driver.toggle.feature.ArrivalRangeFeatureToggle;
import com.garvotia.driver.toggle.feature.ArrivalRangeFeatureToggle_Factory;
import com.garvotia.driver.toggle.feature.FeatureToggle_MembersInjector;
import dagger.android.support.AndroidSupportInjection;

/**
 * Holds the Dagger subcomponent implementations and their factories for fragments hosted by the
 * home activity and by the onboarding activity. Each subcomponent keeps references to the
 * app-level GHComponentImpl and to its activity-level subcomponent, and resolves every binding
 * through them.
 */
public final class DaggerGHComponent {
  /**
   * Fragment-level injector for ReturnAlcoholTaskFragment under the home activity. The fragment
   * passed to the constructor is not stored; inject receives it again.
   */
  public static final class ReturnAlcoholTaskFragmentSubcomponentImpl implements ReturnAlcoholTaskFragment_Module_ContributeInjector.ReturnAlcoholTaskFragmentSubcomponent {
    private final GHComponentImpl gHComponentImpl;

    private final HomeActivitySubcomponentImpl homeActivitySubcomponentImpl;

    private final ReturnAlcoholTaskFragmentSubcomponentImpl returnAlcoholTaskFragmentSubcomponentImpl = this;

    public ReturnAlcoholTaskFragmentSubcomponentImpl(GHComponentImpl gHComponentImpl,
        HomeActivitySubcomponentImpl homeActivitySubcomponentImpl,
        ReturnAlcoholTaskFragment returnAlcoholTaskFragmentArg) {
      this.gHComponentImpl = gHComponentImpl;
      this.homeActivitySubcomponentImpl = homeActivitySubcomponentImpl;


    }

    @Override
    public void inject(ReturnAlcoholTaskFragment returnAlcoholTaskFragment) {
      injectReturnAlcoholTaskFragment(returnAlcoholTaskFragment);
    }

    /**
     * Sets the toggle data store through the FeatureToggle setter after construction; the returned
     * instance is the one that was passed in.
     */
    private ArrivalRangeFeatureToggle injectArrivalRangeFeatureToggle(
        ArrivalRangeFeatureToggle instance) {
      FeatureToggle_MembersInjector.injectSetToggleDataStore(instance, gHComponentImpl.featureToggleDataStore());
      return instance;
    }

    private ReturnAlcoholTaskFragment injectReturnAlcoholTaskFragment(
        ReturnAlcoholTaskFragment instance) {
      // Each of the three helper calls below builds its own AlcoholAnalyticsHelper, and each of
      // those builds its own AlcoholAnalyticsEventFactory. One inject call therefore creates three
      // separate helpers: one inside the task model, one set directly, and one inside the bottom
      // sheet helper.
      ReturnAlcoholTaskFragment_MembersInjector.injectReturnAlcoholTaskModel(instance, returnAlcoholTaskModel());
      ReturnAlcoholTaskFragment_MembersInjector.injectMapHelper(instance, gHComponentImpl.mapHelperProvider.get());
      ReturnAlcoholTaskFragment_MembersInjector.injectAlcoholAnalyticsHelper(instance, alcoholAnalyticsHelper());
      ReturnAlcoholTaskFragment_MembersInjector.injectReturnBottomActionSheetHelper(instance, returnBottomSheetHelper());
      ReturnAlcoholTaskFragment_MembersInjector.injectNavigationAppHelper(instance, gHComponentImpl.navigationAppHelperProvider.get());
      ReturnAlcoholTaskFragment_MembersInjector.injectSnackbarController(instance, gHComponentImpl.snackbarControllerProvider.get());
      return instance;
    }

    /**
     * Not cached: every call returns a new factory over the app-wide analytics helper.
     */
    public AlcoholAnalyticsEventFactory alcoholAnalyticsEventFactory() {
      return new AlcoholAnalyticsEventFactory(gHComponentImpl.analyticsHelperProvider.get());
    }

    /**
     * Not cached: every call returns a new helper with a new event factory.
     */
    public AlcoholAnalyticsHelper alcoholAnalyticsHelper() {
      return new AlcoholAnalyticsHelper(gHComponentImpl.analyticsHelperProvider.get(), alcoholAnalyticsEventFactory());
    }

    /**
     * The toggle is constructed first and only then given its data store. The constructor
     * therefore cannot rely on the data store being set.
     */
    public ArrivalRangeFeatureToggle arrivalRangeFeatureToggle() {
      return injectArrivalRangeFeatureToggle(ArrivalRangeFeatureToggle_Factory.newInstance(gHComponentImpl.provideToggleRepositoryProvider.get(), gHComponentImpl.defaultFeatureFilter(), gHComponentImpl.appDataStore()));
    }

    /**
     * Builds a fresh model on every call. It mixes app-level bindings with the home activity's
     * rangeValidation(), so it can only be built inside a home activity subcomponent.
     */
    public ReturnAlcoholTaskModel returnAlcoholTaskModel() {
      return new ReturnAlcoholTaskModel(gHComponentImpl.iDeliveryRepository(), gHComponentImpl.iTasksService(), alcoholAnalyticsHelper(), homeActivitySubcomponentImpl.rangeValidation(), gHComponentImpl.tasksAnalyticsHelper(), arrivalRangeFeatureToggle());
    }

    /**
     * Wraps a newly built AlcoholAnalyticsHelper, not the one set on the fragment directly.
     */
    public ReturnBottomSheetHelper returnBottomSheetHelper() {
      return new ReturnBottomSheetHelper(alcoholAnalyticsHelper());
    }
  }

  /**
   * Creates one ReturnAlcoholTaskFragment subcomponent per fragment. The constructor is private,
   * so only code in DaggerGHComponent can make this factory.
   */
  public static final class ReturnAlcoholTaskFragmentSubcomponentFactory implements ReturnAlcoholTaskFragment_Module_ContributeInjector.ReturnAlcoholTaskFragmentSubcomponent.Factory {
    private final GHComponentImpl gHComponentImpl;

    private final HomeActivitySubcomponentImpl homeActivitySubcomponentImpl;

    private ReturnAlcoholTaskFragmentSubcomponentFactory(GHComponentImpl gHComponentImpl,
        HomeActivitySubcomponentImpl homeActivitySubcomponentImpl) {
      this.gHComponentImpl = gHComponentImpl;
      this.homeActivitySubcomponentImpl = homeActivitySubcomponentImpl;
    }

    @Override
    public ReturnAlcoholTaskFragment_Module_ContributeInjector.ReturnAlcoholTaskFragmentSubcomponent create(
        ReturnAlcoholTaskFragment returnAlcoholTaskFragment) {
      // Calling getClass() throws NullPointerException on a null fragment, so a null argument
      // fails here before any subcomponent is built.
      returnAlcoholTaskFragment.getClass();
      return new ReturnAlcoholTaskFragmentSubcomponentImpl(gHComponentImpl, homeActivitySubcomponentImpl, returnAlcoholTaskFragment);
    }
  }

  /**
   * Fragment-level injector for RestaurantClosedThankYouFragment under the home activity.
   */
  public static final class RestaurantClosedThankYouFragmentSubcomponentImpl implements RestaurantClosedThankYouFragment_Module_ContributeInjector.RestaurantClosedThankYouFragmentSubcomponent {
    private final GHComponentImpl gHComponentImpl;

    private final HomeActivitySubcomponentImpl homeActivitySubcomponentImpl;

    private final RestaurantClosedThankYouFragmentSubcomponentImpl restaurantClosedThankYouFragmentSubcomponentImpl = this;

    public RestaurantClosedThankYouFragmentSubcomponentImpl(GHComponentImpl gHComponentImpl,
        HomeActivitySubcomponentImpl homeActivitySubcomponentImpl,
        RestaurantClosedThankYouFragment restaurantClosedThankYouFragmentArg) {
      this.gHComponentImpl = gHComponentImpl;
      this.homeActivitySubcomponentImpl = homeActivitySubcomponentImpl;


    }

    @Override
    public void inject(RestaurantClosedThankYouFragment restaurantClosedThankYouFragment) {
      injectRestaurantClosedThankYouFragment(restaurantClosedThankYouFragment);
    }

    private RestaurantClosedThankYouFragment injectRestaurantClosedThankYouFragment(
        RestaurantClosedThankYouFragment instance) {
      // Gives the fragment the home activity's dispatching injector first, so the fragment can in
      // turn inject anything it hosts. The compliance controller also comes from the activity
      // subcomponent, not from the app component.
      AndroidSupportInjection.injectAndroidInjector(instance, homeActivitySubcomponentImpl.dispatchingAndroidInjectorOfObject());
      RestaurantClosedThankYouFragment_MembersInjector.injectClosedRestaurantAnalyticHelper(instance, gHComponentImpl.closedRestaurantAnalyticHelperProvider.get());
      RestaurantClosedThankYouFragment_MembersInjector.injectComplianceController(instance, homeActivitySubcomponentImpl.complianceController());
      return instance;
    }
  }

  /**
   * Creates one RestaurantClosedThankYouFragment subcomponent per fragment; only code in
   * DaggerGHComponent can construct this factory.
   */
  public static final class RestaurantClosedThankYouFragmentSubcomponentFactory implements RestaurantClosedThankYouFragment_Module_ContributeInjector.RestaurantClosedThankYouFragmentSubcomponent.Factory {
    private final GHComponentImpl gHComponentImpl;

    private final HomeActivitySubcomponentImpl homeActivitySubcomponentImpl;

    private RestaurantClosedThankYouFragmentSubcomponentFactory(GHComponentImpl gHComponentImpl,
        HomeActivitySubcomponentImpl homeActivitySubcomponentImpl) {
      this.gHComponentImpl = gHComponentImpl;
      this.homeActivitySubcomponentImpl = homeActivitySubcomponentImpl;
    }

    @Override
    public RestaurantClosedThankYouFragment_Module_ContributeInjector.RestaurantClosedThankYouFragmentSubcomponent create(
        RestaurantClosedThankYouFragment restaurantClosedThankYouFragment) {
      // Fails with NullPointerException on a null fragment before the subcomponent is built.
      restaurantClosedThankYouFragment.getClass();
      return new RestaurantClosedThankYouFragmentSubcomponentImpl(gHComponentImpl, homeActivitySubcomponentImpl, restaurantClosedThankYouFragment);
    }
  }

  /**
   * Fragment-level injector for ResetPasswordInputNewPasswordFragment under the onboarding
   * activity.
   */
  public static final class ResetPasswordInputNewPasswordFragmentSubcomponentImpl implements Onboarding2Module_BindResetPasswordInputNewPasswordFragment.ResetPasswordInputNewPasswordFragmentSubcomponent {
    private final GHComponentImpl gHComponentImpl;

    private final OnboardingActivitySubcomponentImpl onboardingActivitySubcomponentImpl;

    private final ResetPasswordInputNewPasswordFragmentSubcomponentImpl resetPasswordInputNewPasswordFragmentSubcomponentImpl = this;

    public ResetPasswordInputNewPasswordFragmentSubcomponentImpl(GHComponentImpl gHComponentImpl,
        OnboardingActivitySubcomponentImpl onboardingActivitySubcomponentImpl,
        ResetPasswordInputNewPasswordFragment resetPasswordInputNewPasswordFragmentArg) {
      this.gHComponentImpl = gHComponentImpl;
      this.onboardingActivitySubcomponentImpl = onboardingActivitySubcomponentImpl;


    }

    @Override
    public void inject(ResetPasswordInputNewPasswordFragment resetPasswordInputNewPasswordFragment) {
      injectResetPasswordInputNewPasswordFragment(resetPasswordInputNewPasswordFragment);
    }

    private ResetPasswordInputNewPasswordFragment injectResetPasswordInputNewPasswordFragment(
        ResetPasswordInputNewPasswordFragment instance) {
      // The view model comes from the app-level resetPasswordModelProvider. The email and code
      // screens use the same provider.
      ResetPasswordInputNewPasswordFragment_MembersInjector.injectViewModel(instance, gHComponentImpl.resetPasswordModelProvider.get());
      // A new MitekOnboardingAnalyticsHelper and factory are built for every inject call.
      ResetPasswordInputNewPasswordFragment_MembersInjector.injectAnalyticsHelper(instance, mitekOnboardingAnalyticsHelper());
      ResetPasswordInputNewPasswordFragment_MembersInjector.injectAuthenticationAnalyticsHelper(instance, gHComponentImpl.authenticationAnalyticsHelper());
      ResetPasswordInputNewPasswordFragment_MembersInjector.injectSnackbarController(instance, gHComponentImpl.snackbarControllerProvider.get());
      return instance;
    }

    public MitekOnboardingAnalyticsFactory mitekOnboardingAnalyticsFactory() {
      return new MitekOnboardingAnalyticsFactory(gHComponentImpl.analyticsHelperProvider.get());
    }

    /**
     * Not cached: each call builds a new helper with a new factory over the app-wide analytics
     * helper.
     */
    public MitekOnboardingAnalyticsHelper mitekOnboardingAnalyticsHelper() {
      return new MitekOnboardingAnalyticsHelper(gHComponentImpl.analyticsHelperProvider.get(), mitekOnboardingAnalyticsFactory());
    }
  }

  /**
   * Creates one ResetPasswordInputNewPasswordFragment subcomponent per fragment; the constructor
   * is private to DaggerGHComponent.
   */
  public static final class ResetPasswordInputNewPasswordFragmentSubcomponentFactory implements Onboarding2Module_BindResetPasswordInputNewPasswordFragment.ResetPasswordInputNewPasswordFragmentSubcomponent.Factory {
    private final GHComponentImpl gHComponentImpl;

    private final OnboardingActivitySubcomponentImpl onboardingActivitySubcomponentImpl;

    private ResetPasswordInputNewPasswordFragmentSubcomponentFactory(GHComponentImpl gHComponentImpl,
        OnboardingActivitySubcomponentImpl onboardingActivitySubcomponentImpl) {
      this.gHComponentImpl = gHComponentImpl;
      this.onboardingActivitySubcomponentImpl = onboardingActivitySubcomponentImpl;
    }

    @Override
    public Onboarding2Module_BindResetPasswordInputNewPasswordFragment.ResetPasswordInputNewPasswordFragmentSubcomponent create(
        ResetPasswordInputNewPasswordFragment resetPasswordInputNewPasswordFragment) {
      // Fails with NullPointerException on a null fragment before the subcomponent is built.
      resetPasswordInputNewPasswordFragment.getClass();
      return new ResetPasswordInputNewPasswordFragmentSubcomponentImpl(gHComponentImpl, onboardingActivitySubcomponentImpl, resetPasswordInputNewPasswordFragment);
    }
  }

  /**
   * Fragment-level injector for ResetPasswordInputEmailFragment under the onboarding activity.
   */
  public static final class ResetPasswordInputEmailFragmentSubcomponentImpl implements Onboarding2Module_BindInputResetPasswordEmailFragment.ResetPasswordInputEmailFragmentSubcomponent {
    private final GHComponentImpl gHComponentImpl;

    private final OnboardingActivitySubcomponentImpl onboardingActivitySubcomponentImpl;

    private final ResetPasswordInputEmailFragmentSubcomponentImpl resetPasswordInputEmailFragmentSubcomponentImpl = this;

    public ResetPasswordInputEmailFragmentSubcomponentImpl(GHComponentImpl gHComponentImpl,
        OnboardingActivitySubcomponentImpl onboardingActivitySubcomponentImpl,
        ResetPasswordInputEmailFragment resetPasswordInputEmailFragmentArg) {
      this.gHComponentImpl = gHComponentImpl;
      this.onboardingActivitySubcomponentImpl = onboardingActivitySubcomponentImpl;


    }

    @Override
    public void inject(ResetPasswordInputEmailFragment resetPasswordInputEmailFragment) {
      injectResetPasswordInputEmailFragment(resetPasswordInputEmailFragment);
    }

    /**
     * Unlike the code and new-password screens, this fragment receives only the view model and
     * snackbar controller, with no analytics helpers.
     */
    private ResetPasswordInputEmailFragment injectResetPasswordInputEmailFragment(
        ResetPasswordInputEmailFragment instance) {
      ResetPasswordInputEmailFragment_MembersInjector.injectViewModel(instance, gHComponentImpl.resetPasswordModelProvider.get());
      ResetPasswordInputEmailFragment_MembersInjector.injectSnackbarController(instance, gHComponentImpl.snackbarControllerProvider.get());
      return instance;
    }
  }

  /**
   * Creates one ResetPasswordInputEmailFragment subcomponent per fragment; the constructor is
   * private to DaggerGHComponent.
   */
  public static final class ResetPasswordInputEmailFragmentSubcomponentFactory implements Onboarding2Module_BindInputResetPasswordEmailFragment.ResetPasswordInputEmailFragmentSubcomponent.Factory {
    private final GHComponentImpl gHComponentImpl;

    private final OnboardingActivitySubcomponentImpl onboardingActivitySubcomponentImpl;

    private ResetPasswordInputEmailFragmentSubcomponentFactory(GHComponentImpl gHComponentImpl,
        OnboardingActivitySubcomponentImpl onboardingActivitySubcomponentImpl) {
      this.gHComponentImpl = gHComponentImpl;
      this.onboardingActivitySubcomponentImpl = onboardingActivitySubcomponentImpl;
    }

    @Override
    public Onboarding2Module_BindInputResetPasswordEmailFragment.ResetPasswordInputEmailFragmentSubcomponent create(
        ResetPasswordInputEmailFragment resetPasswordInputEmailFragment) {
      // Fails with NullPointerException on a null fragment before the subcomponent is built.
      resetPasswordInputEmailFragment.getClass();
      return new ResetPasswordInputEmailFragmentSubcomponentImpl(gHComponentImpl, onboardingActivitySubcomponentImpl, resetPasswordInputEmailFragment);
    }
  }

  /**
   * Fragment-level injector for ResetPasswordInputCodeFragment under the onboarding activity. It
   * builds its own Mitek analytics objects rather than sharing those of the new-password
   * subcomponent.
   */
  public static final class ResetPasswordInputCodeFragmentSubcomponentImpl implements Onboarding2Module_BindInputResetPasswordCodeFragment.ResetPasswordInputCodeFragmentSubcomponent {
    private final GHComponentImpl gHComponentImpl;

    private final OnboardingActivitySubcomponentImpl onboardingActivitySubcomponentImpl;

    private final ResetPasswordInputCodeFragmentSubcomponentImpl resetPasswordInputCodeFragmentSubcomponentImpl = this;

    public ResetPasswordInputCodeFragmentSubcomponentImpl(GHComponentImpl gHComponentImpl,
        OnboardingActivitySubcomponentImpl onboardingActivitySubcomponentImpl,
        ResetPasswordInputCodeFragment resetPasswordInputCodeFragmentArg) {
      this.gHComponentImpl = gHComponentImpl;
      this.onboardingActivitySubcomponentImpl = onboardingActivitySubcomponentImpl;


    }

    @Override
    public void inject(ResetPasswordInputCodeFragment resetPasswordInputCodeFragment) {
      injectResetPasswordInputCodeFragment(resetPasswordInputCodeFragment);
    }

    private ResetPasswordInputCodeFragment injectResetPasswordInputCodeFragment(
        ResetPasswordInputCodeFragment instance) {
      // Takes its view model from the same app-level provider as the other reset password screens.
      ResetPasswordInputCodeFragment_MembersInjector.injectViewModel(instance, gHComponentImpl.resetPasswordModelProvider.get());
      ResetPasswordInputCodeFragment_MembersInjector.injectAnalyticsHelper(instance, mitekOnboardingAnalyticsHelper());
      ResetPasswordInputCodeFragment_MembersInjector.injectAuthenticationAnalyticsHelper(instance, gHComponentImpl.authenticationAnalyticsHelper());
      ResetPasswordInputCodeFragment_MembersInjector.injectSnackbarController(instance, gHComponentImpl.snackbarControllerProvider.get());
      return instance;
    }

    public MitekOnboardingAnalyticsFactory mitekOnboardingAnalyticsFactory() {
      return new MitekOnboardingAnalyticsFactory(gHComponentImpl.analyticsHelperProvider.get());
    }

    /**
     * Not cached: each call builds a new helper with a new factory.
     */
    public MitekOnboardingAnalyticsHelper mitekOnboardingAnalyticsHelper() {
      return new MitekOnboardingAnalyticsHelper(gHComponentImpl.analyticsHelperProvider.get(), mitekOnboardingAnalyticsFactory());
    }
  }

  /**
   * Creates one ResetPasswordInputCodeFragment subcomponent per fragment; the constructor is
   * private to DaggerGHComponent.
   */
  public static final class ResetPasswordInputCodeFragmentSubcomponentFactory implements Onboarding2Module_BindInputResetPasswordCodeFragment.ResetPasswordInputCodeFragmentSubcomponent.Factory {
    private final GHComponentImpl gHComponentImpl;

    private final OnboardingActivitySubcomponentImpl onboardingActivitySubcomponentImpl;

    private ResetPasswordInputCodeFragmentSubcomponentFactory(GHComponentImpl gHComponentImpl,
        OnboardingActivitySubcomponentImpl onboardingActivitySubcomponentImpl) {
      this.gHComponentImpl = gHComponentImpl;
      this.onboardingActivitySubcomponentImpl = onboardingActivitySubcomponentImpl;
    }

    @Override
    public Onboarding2Module_BindInputResetPasswordCodeFragment.ResetPasswordInputCodeFragmentSubcomponent create(
        ResetPasswordInputCodeFragment resetPasswordInputCodeFragment) {
      // Fails with NullPointerException on a null fragment before the subcomponent is built.
      resetPasswordInputCodeFragment.getClass();
      return new ResetPasswordInputCodeFragmentSubcomponentImpl(gHComponentImpl, onboardingActivitySubcomponentImpl, resetPasswordInputCodeFragment);
    }
  }

  public static final class ResetCourierDocsFragmentSubcomponentImpl implements AccountModule_BindResetCourierDocsFragment.ResetCourierDocsFragmentSubcomponent {
    private final GHComponentImpl gHComponentImpl;

    private final ResetCourierDocsFragmentSubcomponentImpl resetCourierDocsFragmentSubcomponentImpl = this;
  }
}
