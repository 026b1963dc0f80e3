package com.garvotia.driver.di;
import com.garvotia.common.deliverytelemetry.DeliveryTelemetryHelper;
import com.garvotia.data.repos.toggles.IToggleRepository;
import com.garvotia.driver.analytics.AnalyticsHelper;
import com.garvotia.driver.analytics.TheresAProblemAnalyticsHelper;
import com.garvotia.driver.analytics.UCOAnalyticsHelper;
import com.garvotia.driver.analytics.UnavailableItemAnalyticsHelper;
import com.garvotia.driver.analytics.theresAProblem.TheresAProblemAnalyticsEventFactory;
import com.garvotia.driver.analytics.uco.UCOAnalyticsEventFactory;
import com.garvotia.driver.analytics.unavailableitem.UnavailableItemAnalyticsEventFactory;
import com.garvotia.driver.di.module.HomeModule_BindUCOTheresAProblemPaymentFragment;
import com.garvotia.driver.di.module.HomeModule_BindUCOTheresAProblemSomethingElseFragment;
import com.garvotia.driver.di.module.HomeModule_BindUCOUploadReceiptFragment;
import com.garvotia.driver.di.module.ProblemModule_BindUnsafeAssignmentFragment;
import com.garvotia.driver.driver.address.UpdateAddressReminderFragment;
import com.garvotia.driver.driver.address.UpdateAddressReminderFragment_Module_ContributeInjector$driver_release;
import com.garvotia.driver.help.unsafeAssignment.model.UnsafeAssignmentModel;
import com.garvotia.driver.help.unsafeAssignment.view.UnsafeAssignmentFragment;
import com.garvotia.driver.help.unsafeAssignment.view.UnsafeAssignmentFragment_MembersInjector;
import com.garvotia.driver.helpers.CallCareHelper;
import com.garvotia.driver.helpers.CameraNRHelper;
import com.garvotia.driver.model.DriverProperties;
import com.garvotia.driver.tasks.PlaceOrderNavigationController;
import com.garvotia.driver.tasks.UnavailableItemsFragment;
import com.garvotia.driver.tasks.UnavailableItemsFragment_MembersInjector;
import com.garvotia.driver.tasks.UnavailableItemsFragment_Module_ContributeInjector;
import com.garvotia.driver.tasks.universalCheckout.UniversalCheckoutManager;
import com.garvotia.driver.tasks.universalCheckout.creditCardPayment.theresAProblem.payment.UCOTheresAProblemPaymentFragment;
import com.garvotia.driver.tasks.universalCheckout.creditCardPayment.theresAProblem.payment.UCOTheresAProblemPaymentFragment_MembersInjector;
import com.garvotia.driver.tasks.universalCheckout.creditCardPayment.theresAProblem.payment.UCOTheresAProblemPaymentModel;
import com.garvotia.driver.tasks.universalCheckout.creditCardPayment.theresAProblem.somethingElse.UCOTheresAProblemSomethingElseFragment;
import com.garvotia.driver.tasks.universalCheckout.creditCardPayment.theresAProblem.somethingElse.UCOTheresAProblemSomethingElseFragment_MembersInjector;
import com.garvotia.driver.tasks.universalCheckout.uploadReceipt.UCOUploadReceiptFragment;
import com.garvotia.driver.tasks.universalCheckout.uploadReceipt.UCOUploadReceiptFragment_MembersInjector;
import com.garvotia.driver.tasks.universalCheckout.uploadReceipt.UCOUploadReceiptModel;
import com.garvotia.driver.toggle.config.Config_MembersInjector;
import com.garvotia.driver.toggle.config.ShopAndPayMaxReceiptsUploadConfig;
import com.garvotia.driver.toggle.config.ShopAndPayMaxReceiptsUploadConfig_Factory;
import com.garvotia.services.domain.unavailableItem.IUnavailableItemService;
import dagger.android.support.AndroidSupportInjection;

/**
 * Holds one injector per fragment type. Each factory checks its fragment argument and creates a
 * subcomponent, which fills the fragment's fields from the app component and, for home-screen
 * fragments, from the home activity subcomponent.
 */
public final class DaggerGHComponent {

  /**
   * Factory for the UpdateAddressReminderFragment injector under the home activity. It keeps only
   * the two parent components and builds a new subcomponent on every create call.
   */
  public static final class UpdateAddressReminderFragmentSubcomponentFactory implements UpdateAddressReminderFragment_Module_ContributeInjector$driver_release.UpdateAddressReminderFragmentSubcomponent.Factory {
    private final GHComponentImpl gHComponentImpl;
    private final HomeActivitySubcomponentImpl homeActivitySubcomponentImpl;

    // Accessor constructor; the int argument only distinguishes it from the private one.
    public UpdateAddressReminderFragmentSubcomponentFactory(GHComponentImpl gHComponentImpl,
        HomeActivitySubcomponentImpl homeActivitySubcomponentImpl, int accessorMarker) {
      this(gHComponentImpl, homeActivitySubcomponentImpl);
    }

    /**
     * A null fragment throws NullPointerException on the next line, before any subcomponent is
     * built, instead of failing later inside inject.
     */
    @Override
    public UpdateAddressReminderFragment_Module_ContributeInjector$driver_release.UpdateAddressReminderFragmentSubcomponent create(UpdateAddressReminderFragment fragment) {
      // null check
      fragment.getClass();
      return new UpdateAddressReminderFragmentSubcomponentImpl(gHComponentImpl, homeActivitySubcomponentImpl,
          fragment);
    }

    private UpdateAddressReminderFragmentSubcomponentFactory(GHComponentImpl gHComponentImpl,
        HomeActivitySubcomponentImpl homeActivitySubcomponentImpl) {
      this.gHComponentImpl = gHComponentImpl;
      this.homeActivitySubcomponentImpl = homeActivitySubcomponentImpl;
    }
  }

  /**
   * Injector for UnsafeAssignmentFragment under the problem activity. The view model chain is
   * rebuilt on each injection, and only the AnalyticsHelper comes from an app component provider.
   */
  public static final class UnsafeAssignmentFragmentSubcomponentImpl implements ProblemModule_BindUnsafeAssignmentFragment.UnsafeAssignmentFragmentSubcomponent {
    private final UnsafeAssignmentFragmentSubcomponentImpl unsafeAssignmentFragmentSubcomponentImpl = this;
    private final GHComponentImpl gHComponentImpl;
    private final ProblemActivitySubcomponentImpl problemActivitySubcomponentImpl;

    @Override
    public void inject(UnsafeAssignmentFragment fragment) {
      injectUnsafeAssignmentFragment(fragment);
    }

    public UnsafeAssignmentFragmentSubcomponentImpl(GHComponentImpl gHComponentImpl,
        ProblemActivitySubcomponentImpl problemActivitySubcomponentImpl, UnsafeAssignmentFragment fragment) {
      this.gHComponentImpl = gHComponentImpl;
      this.problemActivitySubcomponentImpl = problemActivitySubcomponentImpl;
    }

    /**
     * Only the view model is set; it is a fresh UnsafeAssignmentModel each time.
     */
    private UnsafeAssignmentFragment injectUnsafeAssignmentFragment(UnsafeAssignmentFragment fragment) {
      UnsafeAssignmentFragment_MembersInjector.injectViewModel(fragment, unsafeAssignmentModel());
      return fragment;
    }

    public TheresAProblemAnalyticsEventFactory theresAProblemAnalyticsEventFactory() {
      return new TheresAProblemAnalyticsEventFactory((AnalyticsHelper) gHComponentImpl.analyticsHelperProvider.get());
    }

    public TheresAProblemAnalyticsHelper theresAProblemAnalyticsHelper() {
      // The helper and its event factory each ask the provider for an AnalyticsHelper separately.
      // Whether both hold the same instance depends on that provider's scope.
      return new TheresAProblemAnalyticsHelper((AnalyticsHelper) gHComponentImpl.analyticsHelperProvider.get(),
          theresAProblemAnalyticsEventFactory());
    }

    /**
     * Each call builds a new model, a new analytics helper and a new event factory, so two
     * injections of the fragment never share a model.
     */
    public UnsafeAssignmentModel unsafeAssignmentModel() {
      return new UnsafeAssignmentModel(theresAProblemAnalyticsHelper());
    }
  }

  /**
   * Factory for the UnsafeAssignmentFragment injector. It keeps the app component and the problem
   * activity subcomponent and builds a new subcomponent on every create call.
   */
  public static final class UnsafeAssignmentFragmentSubcomponentFactory implements ProblemModule_BindUnsafeAssignmentFragment.UnsafeAssignmentFragmentSubcomponent.Factory {
    private final GHComponentImpl gHComponentImpl;
    private final ProblemActivitySubcomponentImpl problemActivitySubcomponentImpl;

    // Accessor constructor; the int argument only distinguishes it from the private one.
    public UnsafeAssignmentFragmentSubcomponentFactory(GHComponentImpl gHComponentImpl,
        ProblemActivitySubcomponentImpl problemActivitySubcomponentImpl, int accessorMarker) {
      this(gHComponentImpl, problemActivitySubcomponentImpl);
    }

    /**
     * A null fragment fails here with NullPointerException, so no subcomponent is ever created for
     * it.
     */
    @Override
    public ProblemModule_BindUnsafeAssignmentFragment.UnsafeAssignmentFragmentSubcomponent create(UnsafeAssignmentFragment fragment) {
      // null check
      fragment.getClass();
      return new UnsafeAssignmentFragmentSubcomponentImpl(gHComponentImpl, problemActivitySubcomponentImpl,
          fragment);
    }

    private UnsafeAssignmentFragmentSubcomponentFactory(GHComponentImpl gHComponentImpl,
        ProblemActivitySubcomponentImpl problemActivitySubcomponentImpl) {
      this.gHComponentImpl = gHComponentImpl;
      this.problemActivitySubcomponentImpl = problemActivitySubcomponentImpl;
    }
  }

  /**
   * Injector for UnavailableItemsFragment under the home activity. Besides app-level services, it
   * needs the home activity's dispatching injector.
   */
  public static final class UnavailableItemsFragmentSubcomponentImpl implements UnavailableItemsFragment_Module_ContributeInjector.UnavailableItemsFragmentSubcomponent {
    private final UnavailableItemsFragmentSubcomponentImpl unavailableItemsFragmentSubcomponentImpl = this;
    private final GHComponentImpl gHComponentImpl;
    private final HomeActivitySubcomponentImpl homeActivitySubcomponentImpl;

    @Override
    public void inject(UnavailableItemsFragment fragment) {
      injectUnavailableItemsFragment(fragment);
    }

    public UnavailableItemsFragmentSubcomponentImpl(GHComponentImpl gHComponentImpl,
        HomeActivitySubcomponentImpl homeActivitySubcomponentImpl, UnavailableItemsFragment fragment) {
      this.gHComponentImpl = gHComponentImpl;
      this.homeActivitySubcomponentImpl = homeActivitySubcomponentImpl;
    }

    private UnavailableItemsFragment injectUnavailableItemsFragment(UnavailableItemsFragment fragment) {
      // The injector given to the fragment comes from the home activity subcomponent, so this
      // fragment can only be injected under the home activity.
      AndroidSupportInjection.injectAndroidInjector(fragment,
          homeActivitySubcomponentImpl.dispatchingAndroidInjectorOfObject());
      UnavailableItemsFragment_MembersInjector.injectPlaceOrderNavigationController(fragment,
          (PlaceOrderNavigationController) gHComponentImpl.placeOrderNavigationControllerProvider.get());
      UnavailableItemsFragment_MembersInjector.injectDriverProperties(fragment,
          (DriverProperties) gHComponentImpl.provideDriverPropertiesProvider.get());
      UnavailableItemsFragment_MembersInjector.injectUnavailableItemService(fragment,
          (IUnavailableItemService) gHComponentImpl.provideUnavailableItemServiceProvider.get());
      UnavailableItemsFragment_MembersInjector.injectUnavailableItemAnalyticsHelper(fragment,
          unavailableItemAnalyticsHelper());
      // The delivery repository comes from an app component method rather than a provider, so
      // sharing across fragments is decided by that method.
      UnavailableItemsFragment_MembersInjector.injectDeliveryRepo(fragment, gHComponentImpl.iDeliveryRepository());
      return fragment;
    }

    public UnavailableItemAnalyticsEventFactory unavailableItemAnalyticsEventFactory() {
      return new UnavailableItemAnalyticsEventFactory((AnalyticsHelper) gHComponentImpl.analyticsHelperProvider.get());
    }

    /**
     * A new helper and event factory are built on every call. Both take the AnalyticsHelper from
     * the app component provider.
     */
    public UnavailableItemAnalyticsHelper unavailableItemAnalyticsHelper() {
      return new UnavailableItemAnalyticsHelper((AnalyticsHelper) gHComponentImpl.analyticsHelperProvider.get(),
          unavailableItemAnalyticsEventFactory());
    }
  }

  /**
   * Factory for the UnavailableItemsFragment injector. It builds a new subcomponent on every
   * create call.
   */
  public static final class UnavailableItemsFragmentSubcomponentFactory implements UnavailableItemsFragment_Module_ContributeInjector.UnavailableItemsFragmentSubcomponent.Factory {
    private final GHComponentImpl gHComponentImpl;
    private final HomeActivitySubcomponentImpl homeActivitySubcomponentImpl;

    // Accessor constructor; the int argument only distinguishes it from the private one.
    public UnavailableItemsFragmentSubcomponentFactory(GHComponentImpl gHComponentImpl,
        HomeActivitySubcomponentImpl homeActivitySubcomponentImpl, int accessorMarker) {
      this(gHComponentImpl, homeActivitySubcomponentImpl);
    }

    /**
     * A null fragment fails here with NullPointerException, so no subcomponent is ever created for
     * it.
     */
    @Override
    public UnavailableItemsFragment_Module_ContributeInjector.UnavailableItemsFragmentSubcomponent create(UnavailableItemsFragment fragment) {
      // null check
      fragment.getClass();
      return new UnavailableItemsFragmentSubcomponentImpl(gHComponentImpl, homeActivitySubcomponentImpl, fragment);
    }

    private UnavailableItemsFragmentSubcomponentFactory(GHComponentImpl gHComponentImpl,
        HomeActivitySubcomponentImpl homeActivitySubcomponentImpl) {
      this.gHComponentImpl = gHComponentImpl;
      this.homeActivitySubcomponentImpl = homeActivitySubcomponentImpl;
    }
  }

  /**
   * Injector for UCOUploadReceiptFragment under the home activity. The model, its config, the
   * analytics helpers and the camera helper are all rebuilt on each injection.
   */
  public static final class UCOUploadReceiptFragmentSubcomponentImpl implements HomeModule_BindUCOUploadReceiptFragment.UCOUploadReceiptFragmentSubcomponent {
    private final UCOUploadReceiptFragmentSubcomponentImpl uCOUploadReceiptFragmentSubcomponentImpl = this;
    private final GHComponentImpl gHComponentImpl;
    private final HomeActivitySubcomponentImpl homeActivitySubcomponentImpl;

    @Override
    public void inject(UCOUploadReceiptFragment fragment) {
      injectUCOUploadReceiptFragment(fragment);
    }

    public UCOUploadReceiptFragmentSubcomponentImpl(GHComponentImpl gHComponentImpl,
        HomeActivitySubcomponentImpl homeActivitySubcomponentImpl, UCOUploadReceiptFragment fragment) {
      this.gHComponentImpl = gHComponentImpl;
      this.homeActivitySubcomponentImpl = homeActivitySubcomponentImpl;
    }

    /**
     * The config takes the toggle repository through its constructor and the feature toggle data
     * store through member injection. It only has both after this step, which is why
     * shopAndPayMaxReceiptsUploadConfig() returns it only after running this.
     */
    private ShopAndPayMaxReceiptsUploadConfig injectShopAndPayMaxReceiptsUploadConfig(ShopAndPayMaxReceiptsUploadConfig config) {
      Config_MembersInjector.injectSetToggleDataStore(config, gHComponentImpl.featureToggleDataStore());
      return config;
    }

    /**
     * uCOAnalyticsHelper() is called here and again inside uCOUploadReceiptModel(), so the
     * fragment and its model each get a separate UCOAnalyticsHelper. UniversalCheckoutManager is
     * read from its provider for both the fragment and the model, so whether they share one
     * instance depends on that provider's scope.
     */
    private UCOUploadReceiptFragment injectUCOUploadReceiptFragment(UCOUploadReceiptFragment fragment) {
      UCOUploadReceiptFragment_MembersInjector.injectUploadReceiptModel(fragment, uCOUploadReceiptModel());
      UCOUploadReceiptFragment_MembersInjector.injectUcoAnalyticsHelper(fragment, uCOAnalyticsHelper());
      UCOUploadReceiptFragment_MembersInjector.injectTasksAnalyticsHelper(fragment,
          gHComponentImpl.tasksAnalyticsHelper());
      UCOUploadReceiptFragment_MembersInjector.injectCameraNRHelper(fragment, cameraNRHelper());
      UCOUploadReceiptFragment_MembersInjector.injectDeliveryTelemetryHelper(fragment,
          (DeliveryTelemetryHelper) gHComponentImpl.deliveryTelemetryHelperProvider.get());
      UCOUploadReceiptFragment_MembersInjector.injectCallCareHelper(fragment,
          (CallCareHelper) gHComponentImpl.callCareHelperProvider.get());
      UCOUploadReceiptFragment_MembersInjector.injectUniversalCheckoutManager(fragment,
          (UniversalCheckoutManager) gHComponentImpl.universalCheckoutManagerProvider.get());
      return fragment;
    }

    /**
     * A new CameraNRHelper per call wraps whatever DeliveryTelemetryHelper the provider returns,
     * the same provider the fragment's own telemetry field is read from.
     */
    public CameraNRHelper cameraNRHelper() {
      return new CameraNRHelper((DeliveryTelemetryHelper) gHComponentImpl.deliveryTelemetryHelperProvider.get());
    }

    /**
     * Builds a new config on each call from the provider's toggle repository, then completes it
     * with member injection.
     */
    public ShopAndPayMaxReceiptsUploadConfig shopAndPayMaxReceiptsUploadConfig() {
      return injectShopAndPayMaxReceiptsUploadConfig(ShopAndPayMaxReceiptsUploadConfig_Factory.newInstance((IToggleRepository) gHComponentImpl.provideToggleRepositoryProvider.get()));
    }

    public UCOAnalyticsEventFactory uCOAnalyticsEventFactory() {
      return new UCOAnalyticsEventFactory((AnalyticsHelper) gHComponentImpl.analyticsHelperProvider.get());
    }

    public UCOAnalyticsHelper uCOAnalyticsHelper() {
      return new UCOAnalyticsHelper((AnalyticsHelper) gHComponentImpl.analyticsHelperProvider.get(),
          uCOAnalyticsEventFactory());
    }

    /**
     * Every call builds its own config, analytics helper and event factory. The delivery
     * repository, tasks service and photo data store come from app component methods.
     */
    public UCOUploadReceiptModel uCOUploadReceiptModel() {
      return new UCOUploadReceiptModel(gHComponentImpl.iDeliveryRepository(), gHComponentImpl.iTasksService(),
          uCOAnalyticsHelper(), shopAndPayMaxReceiptsUploadConfig(),
          gHComponentImpl.photoAndThumbnailDataStore(),
          (UniversalCheckoutManager) gHComponentImpl.universalCheckoutManagerProvider.get());
    }
  }

  /**
   * Factory for the UCOUploadReceiptFragment injector. It builds a new subcomponent on every
   * create call.
   */
  public static final class UCOUploadReceiptFragmentSubcomponentFactory implements HomeModule_BindUCOUploadReceiptFragment.UCOUploadReceiptFragmentSubcomponent.Factory {
    private final GHComponentImpl gHComponentImpl;
    private final HomeActivitySubcomponentImpl homeActivitySubcomponentImpl;

    // Accessor constructor; the int argument only distinguishes it from the private one.
    public UCOUploadReceiptFragmentSubcomponentFactory(GHComponentImpl gHComponentImpl,
        HomeActivitySubcomponentImpl homeActivitySubcomponentImpl, int accessorMarker) {
      this(gHComponentImpl, homeActivitySubcomponentImpl);
    }

    /**
     * A null fragment fails here with NullPointerException, so no subcomponent is ever created for
     * it.
     */
    @Override
    public HomeModule_BindUCOUploadReceiptFragment.UCOUploadReceiptFragmentSubcomponent create(UCOUploadReceiptFragment fragment) {
      // null check
      fragment.getClass();
      return new UCOUploadReceiptFragmentSubcomponentImpl(gHComponentImpl, homeActivitySubcomponentImpl, fragment);
    }

    private UCOUploadReceiptFragmentSubcomponentFactory(GHComponentImpl gHComponentImpl,
        HomeActivitySubcomponentImpl homeActivitySubcomponentImpl) {
      this.gHComponentImpl = gHComponentImpl;
      this.homeActivitySubcomponentImpl = homeActivitySubcomponentImpl;
    }
  }

  /**
   * Injector for UCOTheresAProblemSomethingElseFragment. Both injected values come from the app
   * component.
   */
  public static final class UCOTheresAProblemSomethingElseFragmentSubcomponentImpl implements HomeModule_BindUCOTheresAProblemSomethingElseFragment.UCOTheresAProblemSomethingElseFragmentSubcomponent {
    private final UCOTheresAProblemSomethingElseFragmentSubcomponentImpl uCOTheresAProblemSomethingElseFragmentSubcomponentImpl = this;
    private final GHComponentImpl gHComponentImpl;
    private final HomeActivitySubcomponentImpl homeActivitySubcomponentImpl;

    @Override
    public void inject(UCOTheresAProblemSomethingElseFragment fragment) {
      injectUCOTheresAProblemSomethingElseFragment(fragment);
    }

    public UCOTheresAProblemSomethingElseFragmentSubcomponentImpl(GHComponentImpl gHComponentImpl,
        HomeActivitySubcomponentImpl homeActivitySubcomponentImpl,
        UCOTheresAProblemSomethingElseFragment fragment) {
      this.gHComponentImpl = gHComponentImpl;
      this.homeActivitySubcomponentImpl = homeActivitySubcomponentImpl;
    }

    private UCOTheresAProblemSomethingElseFragment injectUCOTheresAProblemSomethingElseFragment(UCOTheresAProblemSomethingElseFragment fragment) {
      UCOTheresAProblemSomethingElseFragment_MembersInjector.injectDigitalCardAnalyticsHelper(fragment,
          gHComponentImpl.digitalCardAnalyticsHelper());
      UCOTheresAProblemSomethingElseFragment_MembersInjector.injectCallCareHelper(fragment,
          (CallCareHelper) gHComponentImpl.callCareHelperProvider.get());
      return fragment;
    }
  }

  /**
   * Factory for the UCOTheresAProblemSomethingElseFragment injector. It builds a new subcomponent
   * on every create call.
   */
  public static final class UCOTheresAProblemSomethingElseFragmentSubcomponentFactory implements HomeModule_BindUCOTheresAProblemSomethingElseFragment.UCOTheresAProblemSomethingElseFragmentSubcomponent.Factory {
    private final GHComponentImpl gHComponentImpl;
    private final HomeActivitySubcomponentImpl homeActivitySubcomponentImpl;

    // Accessor constructor; the int argument only distinguishes it from the private one.
    public UCOTheresAProblemSomethingElseFragmentSubcomponentFactory(GHComponentImpl gHComponentImpl,
        HomeActivitySubcomponentImpl homeActivitySubcomponentImpl, int accessorMarker) {
      this(gHComponentImpl, homeActivitySubcomponentImpl);
    }

    /**
     * A null fragment fails here with NullPointerException, so no subcomponent is ever created for
     * it.
     */
    @Override
    public HomeModule_BindUCOTheresAProblemSomethingElseFragment.UCOTheresAProblemSomethingElseFragmentSubcomponent create(UCOTheresAProblemSomethingElseFragment fragment) {
      // null check
      fragment.getClass();
      return new UCOTheresAProblemSomethingElseFragmentSubcomponentImpl(gHComponentImpl,
          homeActivitySubcomponentImpl, fragment);
    }

    private UCOTheresAProblemSomethingElseFragmentSubcomponentFactory(GHComponentImpl gHComponentImpl,
        HomeActivitySubcomponentImpl homeActivitySubcomponentImpl) {
      this.gHComponentImpl = gHComponentImpl;
      this.homeActivitySubcomponentImpl = homeActivitySubcomponentImpl;
    }
  }

  /**
   * Injector for UCOTheresAProblemPaymentFragment. The digital card analytics helper comes from an
   * app component method for both the fragment and its model.
   */
  public static final class UCOTheresAProblemPaymentFragmentSubcomponentImpl implements HomeModule_BindUCOTheresAProblemPaymentFragment.UCOTheresAProblemPaymentFragmentSubcomponent {
    private final UCOTheresAProblemPaymentFragmentSubcomponentImpl uCOTheresAProblemPaymentFragmentSubcomponentImpl = this;
    private final GHComponentImpl gHComponentImpl;
    private final HomeActivitySubcomponentImpl homeActivitySubcomponentImpl;

    @Override
    public void inject(UCOTheresAProblemPaymentFragment fragment) {
      injectUCOTheresAProblemPaymentFragment(fragment);
    }

    public UCOTheresAProblemPaymentFragmentSubcomponentImpl(GHComponentImpl gHComponentImpl,
        HomeActivitySubcomponentImpl homeActivitySubcomponentImpl, UCOTheresAProblemPaymentFragment fragment) {
      this.gHComponentImpl = gHComponentImpl;
      this.homeActivitySubcomponentImpl = homeActivitySubcomponentImpl;
    }

    /**
     * digitalCardAnalyticsHelper() is called once for the fragment and again inside
     * uCOTheresAProblemPaymentModel(), so the fragment and its model share one helper only if that
     * app component method returns the same instance.
     */
    private UCOTheresAProblemPaymentFragment injectUCOTheresAProblemPaymentFragment(UCOTheresAProblemPaymentFragment fragment) {
      UCOTheresAProblemPaymentFragment_MembersInjector.injectDigitalCardAnalyticsHelper(fragment,
          gHComponentImpl.digitalCardAnalyticsHelper());
      UCOTheresAProblemPaymentFragment_MembersInjector.injectCallCareHelper(fragment,
          (CallCareHelper) gHComponentImpl.callCareHelperProvider.get());
      UCOTheresAProblemPaymentFragment_MembersInjector.injectUcoTheresAProblemPaymentModel(fragment,
          uCOTheresAProblemPaymentModel());
      return fragment;
    }

    /**
     * A new model is built on every call.
     */
    public UCOTheresAProblemPaymentModel uCOTheresAProblemPaymentModel() {
      return new UCOTheresAProblemPaymentModel(gHComponentImpl.digitalCardAnalyticsHelper());
    }
  }
}
