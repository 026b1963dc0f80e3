package com.garvotia.driver.di;

import com.garvotia.common.deliverytelemetry.DeliveryTelemetryHelper;
import com.garvotia.driver.analytics.AnalyticsHelper;
import com.garvotia.driver.analytics.ClosedRestaurantAnalyticHelper;
import com.garvotia.driver.analytics.CourierRatingAnalyticsHelper;
import com.garvotia.driver.analytics.EditPhotoAnalyticsHelper;
import com.garvotia.driver.analytics.LocationServicesAnalyticsHelper;
import com.garvotia.driver.analytics.NeonChosenNameAnalyticsHelper;
import com.garvotia.driver.analytics.courierRating.CourierRatingAnalyticsEventFactory;
import com.garvotia.driver.analytics.locationServices.LocationServicesAnalyticsEventFactory;
import com.garvotia.driver.analytics.neon.account.ChosenNameAnalyticsEventFactory;
import com.garvotia.driver.analytics.photo.EditPhotoAnalyticsEventFactory;
import com.garvotia.driver.availability.ClockOutIntentService;
import com.garvotia.driver.availability.ClockOutIntentService_MembersInjector;
import com.garvotia.driver.availability.v2.ClockInRestrictionBottomSheet;
import com.garvotia.driver.availability.v2.ClockInRestrictionBottomSheet_MembersInjector;
import com.garvotia.driver.availability.v2.model.ClockInRestrictionModel;
import com.garvotia.driver.chat.ChatController;
import com.garvotia.driver.courier_rating.CourierRatingFragment;
import com.garvotia.driver.courier_rating.CourierRatingFragment_MembersInjector;
import com.garvotia.driver.courier_rating.CourierRatingFragment_Module_ContributeInjector;
import com.garvotia.driver.courier_rating.CourierRatingModel;
import com.garvotia.driver.di.module.AccountModule_BindChosenNameFragmentV2;
import com.garvotia.driver.di.module.CoroutineDispatchersModule_ProvidesIoDispatcherFactory;
import com.garvotia.driver.di.module.ServicesModule_BindClockOutIntentService;
import com.garvotia.driver.di.module.ToggleModule_ProvideReplaceCallsWithChatV2ToggleFactory;
import com.garvotia.driver.di.module.fragment_activities.CropPhotoModule_BindCropPhotoFragment;
import com.garvotia.driver.di.module.fragment_activities.DialogsModule_BindClockInRestrictionBottomSheet;
import com.garvotia.driver.driver.network.DriverCache;
import com.garvotia.driver.helpers.CallCareHelper;
import com.garvotia.driver.helpers.CameraNRHelper;
import com.garvotia.driver.model.DriverProperties;
import com.garvotia.driver.neon.account.personalinfov2.chosenName.model.ChosenNameViewModelV2;
import com.garvotia.driver.neon.account.personalinfov2.chosenName.view.ChosenNameFragmentV2;
import com.garvotia.driver.neon.account.personalinfov2.chosenName.view.ChosenNameFragmentV2_MembersInjector;
import com.garvotia.driver.neon.photo.data.CropPhotoViewModel;
import com.garvotia.driver.neon.photo.data.CropPhotoViewModel_Factory;
import com.garvotia.driver.neon.photo.data.CropPhotoViewModel_MembersInjector;
import com.garvotia.driver.neon.photo.view.CropPhotoFragment;
import com.garvotia.driver.notification.GHNotificationPoster;
import com.garvotia.driver.tasks.OttDialogHelper;
import com.garvotia.driver.tasks.closedRestaurant.ClosedRestaurantFragment;
import com.garvotia.driver.tasks.closedRestaurant.ClosedRestaurantFragment_MembersInjector;
import com.garvotia.driver.tasks.closedRestaurant.ClosedRestaurantFragment_Module_ContributeInjector$driver_release;
import com.garvotia.driver.tasks.closedRestaurant.ClosedRestaurantModel;
import com.garvotia.driver.toggle.feature.DisableChatFeatureToggle;
import dagger.android.AndroidInjector;

/**
 * Holds the per-screen and per-service subcomponents and their factories. Each subcomponent keeps
 * references to its parent components and builds its short-lived objects anew on every call.
 */
public final class DaggerGHComponent {

    /**
     * Per-fragment scope for CropPhotoFragment. It reads app-wide bindings through gHComponentImpl
     * and creates the photo helpers and view model on demand.
     */
    public static final class CropPhotoFragmentSubcomponentImpl
            implements CropPhotoModule_BindCropPhotoFragment.CropPhotoFragmentSubcomponent {
        private final GHComponentImpl gHComponentImpl;

        /**
         * Fills the view model's fields after construction and returns the same object. This lets
         * it wrap the factory call in cropPhotoViewModel().
         */
        private CropPhotoViewModel injectCropPhotoViewModel(CropPhotoViewModel model) {
            CropPhotoViewModel_MembersInjector.injectDriverProperties(model,
                    (DriverProperties) gHComponentImpl.provideDriverPropertiesProvider.get());
            CropPhotoViewModel_MembersInjector.injectDriverCache(model,
                    (DriverCache) gHComponentImpl.driverCacheProvider.get());
            CropPhotoViewModel_MembersInjector.injectAppDataStore(model, gHComponentImpl.appDataStore());
            CropPhotoViewModel_MembersInjector.injectDriverService(model, gHComponentImpl.iDriverService());
            CropPhotoViewModel_MembersInjector.injectAlertAnalyticsHelper(model, gHComponentImpl.alertAnalyticsHelper());
            return model;
        }

        /**
         * Returns a new helper on each call, wrapping whatever the telemetry provider returns.
         */
        public CameraNRHelper cameraNRHelper() {
            return new CameraNRHelper((DeliveryTelemetryHelper) gHComponentImpl.deliveryTelemetryHelperProvider.get());
        }

        public CropPhotoViewModel cropPhotoViewModel() {
            // Every call yields a new view model. newInstance builds a bare object, and all
            // members are set before it is returned, so callers never receive it half injected.
            return injectCropPhotoViewModel(CropPhotoViewModel_Factory.newInstance());
        }

        public EditPhotoAnalyticsEventFactory editPhotoAnalyticsEventFactory() {
            return new EditPhotoAnalyticsEventFactory((AnalyticsHelper) gHComponentImpl.analyticsHelperProvider.get());
        }

        /**
         * Both the helper and its event factory read analyticsHelperProvider. The event factory is
         * built fresh here, so each helper gets its own factory.
         */
        public EditPhotoAnalyticsHelper editPhotoAnalyticsHelper() {
            return new EditPhotoAnalyticsHelper((AnalyticsHelper) gHComponentImpl.analyticsHelperProvider.get(),
                    editPhotoAnalyticsEventFactory());
        }
    }

    /**
     * Builds one CropPhotoFragmentSubcomponentImpl per fragment. It passes the app component and
     * the enclosing full-screen activity subcomponent through unchanged.
     */
    public static final class CropPhotoFragmentSubcomponentFactory
            implements CropPhotoModule_BindCropPhotoFragment.CropPhotoFragmentSubcomponent.Factory {
        private final GHComponentImpl gHComponentImpl;
        private final CropPhotoFullScreenActivitySubcomponentImpl cropPhotoFullScreenActivitySubcomponentImpl;

        // Access constructor; the trailing int is ignored.
        public CropPhotoFragmentSubcomponentFactory(GHComponentImpl gHComponentImpl,
                CropPhotoFullScreenActivitySubcomponentImpl cropPhotoFullScreenActivitySubcomponentImpl, int ignored) {
            this(gHComponentImpl, cropPhotoFullScreenActivitySubcomponentImpl);
        }

        public CropPhotoModule_BindCropPhotoFragment.CropPhotoFragmentSubcomponent create(CropPhotoFragment fragment) {
            // getClass() is called only for its side effect. It throws NullPointerException when
            // fragment is null, so a null never reaches the subcomponent constructor.
            fragment.getClass();
            return new CropPhotoFragmentSubcomponentImpl(gHComponentImpl, cropPhotoFullScreenActivitySubcomponentImpl,
                    fragment);
        }

        private CropPhotoFragmentSubcomponentFactory(GHComponentImpl gHComponentImpl,
                CropPhotoFullScreenActivitySubcomponentImpl cropPhotoFullScreenActivitySubcomponentImpl) {
            this.gHComponentImpl = gHComponentImpl;
            this.cropPhotoFullScreenActivitySubcomponentImpl = cropPhotoFullScreenActivitySubcomponentImpl;
        }

        @Override
        public AndroidInjector create(Object instance) {
            // Bridge for the untyped AndroidInjector factory contract. An instance of any other
            // type fails on this cast with ClassCastException, before any subcomponent is built.
            return create((CropPhotoFragment) instance);
        }
    }

    /**
     * Injects CourierRatingFragment from two parents: the app component and the HomeActivity
     * subcomponent it was created under.
     */
    public static final class CourierRatingFragmentSubcomponentImpl
            implements CourierRatingFragment_Module_ContributeInjector.CourierRatingFragmentSubcomponent {
        private final CourierRatingFragmentSubcomponentImpl courierRatingFragmentSubcomponentImpl = this;
        private final GHComponentImpl gHComponentImpl;
        private final HomeActivitySubcomponentImpl homeActivitySubcomponentImpl;

        @Override
        public void inject(Object instance) {
            // Casts and forwards to the typed inject. A wrong instance type throws
            // ClassCastException and nothing is injected.
            inject((CourierRatingFragment) instance);
        }

        public void inject(CourierRatingFragment fragment) {
            injectCourierRatingFragment(fragment);
        }

        public CourierRatingFragmentSubcomponentImpl(GHComponentImpl gHComponentImpl,
                HomeActivitySubcomponentImpl homeActivitySubcomponentImpl, CourierRatingFragment fragment) {
            this.gHComponentImpl = gHComponentImpl;
            this.homeActivitySubcomponentImpl = homeActivitySubcomponentImpl;
        }

        private CourierRatingFragment injectCourierRatingFragment(CourierRatingFragment fragment) {
            // A new CourierRatingModel, with its own analytics helper and event factory, is built
            // for each injection.
            CourierRatingFragment_MembersInjector.injectCourierRatingModel(fragment, courierRatingModel());
            return fragment;
        }

        public CourierRatingAnalyticsEventFactory courierRatingAnalyticsEventFactory() {
            return new CourierRatingAnalyticsEventFactory((AnalyticsHelper) gHComponentImpl.analyticsHelperProvider.get());
        }

        public CourierRatingAnalyticsHelper courierRatingAnalyticsHelper() {
            return new CourierRatingAnalyticsHelper(courierRatingAnalyticsEventFactory(),
                    (AnalyticsHelper) gHComponentImpl.analyticsHelperProvider.get());
        }

        public CourierRatingModel courierRatingModel() {
            // Earnings access goes through the HomeActivity subcomponent, so the model is bound to
            // the activity scope this subcomponent was created under.
            return new CourierRatingModel(courierRatingAnalyticsHelper(),
                    homeActivitySubcomponentImpl.earningsService());
        }
    }

    /**
     * Creates one CourierRatingFragmentSubcomponentImpl per fragment, sharing the same two parent
     * components with each.
     */
    public static final class CourierRatingFragmentSubcomponentFactory
            implements CourierRatingFragment_Module_ContributeInjector.CourierRatingFragmentSubcomponent.Factory {
        private final GHComponentImpl gHComponentImpl;
        private final HomeActivitySubcomponentImpl homeActivitySubcomponentImpl;

        // Access constructor; the trailing int is ignored.
        public CourierRatingFragmentSubcomponentFactory(GHComponentImpl gHComponentImpl,
                HomeActivitySubcomponentImpl homeActivitySubcomponentImpl, int ignored) {
            this(gHComponentImpl, homeActivitySubcomponentImpl);
        }

        public CourierRatingFragment_Module_ContributeInjector.CourierRatingFragmentSubcomponent create(CourierRatingFragment fragment) {
            // Same null check as the other factories: a null fragment throws here, before a
            // subcomponent exists.
            fragment.getClass();
            return new CourierRatingFragmentSubcomponentImpl(gHComponentImpl, homeActivitySubcomponentImpl, fragment);
        }

        private CourierRatingFragmentSubcomponentFactory(GHComponentImpl gHComponentImpl,
                HomeActivitySubcomponentImpl homeActivitySubcomponentImpl) {
            this.gHComponentImpl = gHComponentImpl;
            this.homeActivitySubcomponentImpl = homeActivitySubcomponentImpl;
        }

        @Override
        public AndroidInjector create(Object instance) {
            // Untyped entry point. Anything that is not a CourierRatingFragment throws
            // ClassCastException here.
            return create((CourierRatingFragment) instance);
        }
    }

    /**
     * Injects ClosedRestaurantFragment using both the app component and the HomeActivity
     * subcomponent.
     */
    public static final class ClosedRestaurantFragmentSubcomponentImpl
            implements ClosedRestaurantFragment_Module_ContributeInjector$driver_release.ClosedRestaurantFragmentSubcomponent {
        private final ClosedRestaurantFragmentSubcomponentImpl closedRestaurantFragmentSubcomponentImpl = this;
        private final GHComponentImpl gHComponentImpl;
        private final HomeActivitySubcomponentImpl homeActivitySubcomponentImpl;

        @Override
        public void inject(Object instance) {
            // Casts and forwards to the typed inject. A wrong instance type throws
            // ClassCastException and nothing is injected.
            inject((ClosedRestaurantFragment) instance);
        }

        public void inject(ClosedRestaurantFragment fragment) {
            injectClosedRestaurantFragment(fragment);
        }

        public ClosedRestaurantFragmentSubcomponentImpl(GHComponentImpl gHComponentImpl,
                HomeActivitySubcomponentImpl homeActivitySubcomponentImpl, ClosedRestaurantFragment fragment) {
            this.gHComponentImpl = gHComponentImpl;
            this.homeActivitySubcomponentImpl = homeActivitySubcomponentImpl;
        }

        private ClosedRestaurantFragment injectClosedRestaurantFragment(ClosedRestaurantFragment fragment) {
            // The closed-restaurant model comes from the HomeActivity subcomponent's provider. The
            // remaining fields come from app-level providers.
            ClosedRestaurantFragment_MembersInjector.injectClosedRestaurantModel(fragment,
                    (ClosedRestaurantModel) homeActivitySubcomponentImpl.closedRestaurantModelProvider.get());
            ClosedRestaurantFragment_MembersInjector.injectOttDialogHelper(fragment,
                    (OttDialogHelper) gHComponentImpl.ottDialogHelperProvider.get());
            ClosedRestaurantFragment_MembersInjector.injectCallCareHelper(fragment,
                    (CallCareHelper) gHComponentImpl.callCareHelperProvider.get());
            ClosedRestaurantFragment_MembersInjector.injectTracker(fragment,
                    (ClosedRestaurantAnalyticHelper) gHComponentImpl.closedRestaurantAnalyticHelperProvider.get());
            ClosedRestaurantFragment_MembersInjector.injectChatController(fragment,
                    (ChatController) gHComponentImpl.chatControllerProvider.get());
            ClosedRestaurantFragment_MembersInjector.injectDisableChatFeatureToggle(fragment,
                    (DisableChatFeatureToggle) gHComponentImpl.disableChatFeatureToggleProvider.get());
            return fragment;
        }
    }

    public static final class ClosedRestaurantFragmentSubcomponentFactory
            implements ClosedRestaurantFragment_Module_ContributeInjector$driver_release.ClosedRestaurantFragmentSubcomponent.Factory {
        private final GHComponentImpl gHComponentImpl;
        private final HomeActivitySubcomponentImpl homeActivitySubcomponentImpl;

        // Access constructor; the trailing int is ignored.
        public ClosedRestaurantFragmentSubcomponentFactory(GHComponentImpl gHComponentImpl,
                HomeActivitySubcomponentImpl homeActivitySubcomponentImpl, int ignored) {
            this(gHComponentImpl, homeActivitySubcomponentImpl);
        }

        public ClosedRestaurantFragment_Module_ContributeInjector$driver_release.ClosedRestaurantFragmentSubcomponent create(ClosedRestaurantFragment fragment) {
            // A null fragment fails here with NullPointerException, not later during injection.
            fragment.getClass();
            return new ClosedRestaurantFragmentSubcomponentImpl(gHComponentImpl, homeActivitySubcomponentImpl, fragment);
        }

        private ClosedRestaurantFragmentSubcomponentFactory(GHComponentImpl gHComponentImpl,
                HomeActivitySubcomponentImpl homeActivitySubcomponentImpl) {
            this.gHComponentImpl = gHComponentImpl;
            this.homeActivitySubcomponentImpl = homeActivitySubcomponentImpl;
        }

        @Override
        public AndroidInjector create(Object instance) {
            // Untyped entry point. Anything that is not a ClosedRestaurantFragment throws
            // ClassCastException here.
            return create((ClosedRestaurantFragment) instance);
        }
    }

    /**
     * Injects ClockOutIntentService. Its only parent is the app component, so unlike the fragment
     * scopes it has no activity subcomponent.
     */
    public static final class ClockOutIntentServiceSubcomponentImpl
            implements ServicesModule_BindClockOutIntentService.ClockOutIntentServiceSubcomponent {
        private final ClockOutIntentServiceSubcomponentImpl clockOutIntentServiceSubcomponentImpl = this;
        private final GHComponentImpl gHComponentImpl;

        @Override
        public void inject(Object instance) {
            // Casts and forwards to the typed inject. A wrong instance type throws
            // ClassCastException and nothing is injected.
            inject((ClockOutIntentService) instance);
        }

        public void inject(ClockOutIntentService service) {
            injectClockOutIntentService(service);
        }

        public ClockOutIntentServiceSubcomponentImpl(GHComponentImpl gHComponentImpl, ClockOutIntentService service) {
            this.gHComponentImpl = gHComponentImpl;
        }

        /**
         * The location services analytics helper is built new for each service. The other four
         * fields come from the app component.
         */
        private ClockOutIntentService injectClockOutIntentService(ClockOutIntentService service) {
            ClockOutIntentService_MembersInjector.injectDeliveryTelemetryHelper(service,
                    (DeliveryTelemetryHelper) gHComponentImpl.deliveryTelemetryHelperProvider.get());
            ClockOutIntentService_MembersInjector.injectLocationServicesAnalyticsHelper(service,
                    locationServicesAnalyticsHelper());
            ClockOutIntentService_MembersInjector.injectGhNotificationPoster(service,
                    (GHNotificationPoster) gHComponentImpl.gHNotificationPosterProvider.get());
            ClockOutIntentService_MembersInjector.injectAvailabilityService(service,
                    gHComponentImpl.iAvailabilityService());
            ClockOutIntentService_MembersInjector.injectLegacyAvailabilityUpdateBridge(service,
                    gHComponentImpl.legacyAvailabilityUpdateBridge());
            return service;
        }

        public LocationServicesAnalyticsEventFactory locationServicesAnalyticsEventFactory() {
            // Besides the analytics helper, the event factory takes the location patch interval
            // config, read from the app component on each call.
            return new LocationServicesAnalyticsEventFactory((AnalyticsHelper) gHComponentImpl.analyticsHelperProvider.get(),
                    gHComponentImpl.locationPatchIntervalConfig());
        }

        public LocationServicesAnalyticsHelper locationServicesAnalyticsHelper() {
            return new LocationServicesAnalyticsHelper((AnalyticsHelper) gHComponentImpl.analyticsHelperProvider.get(),
                    locationServicesAnalyticsEventFactory());
        }
    }

    public static final class ClockOutIntentServiceSubcomponentFactory
            implements ServicesModule_BindClockOutIntentService.ClockOutIntentServiceSubcomponent.Factory {
        private final GHComponentImpl gHComponentImpl;

        // Access constructor; the trailing int is ignored.
        public ClockOutIntentServiceSubcomponentFactory(GHComponentImpl gHComponentImpl, int ignored) {
            this(gHComponentImpl);
        }

        public ServicesModule_BindClockOutIntentService.ClockOutIntentServiceSubcomponent create(ClockOutIntentService service) {
            // A null service fails here with NullPointerException, not later during injection.
            service.getClass();
            return new ClockOutIntentServiceSubcomponentImpl(gHComponentImpl, service);
        }

        private ClockOutIntentServiceSubcomponentFactory(GHComponentImpl gHComponentImpl) {
            this.gHComponentImpl = gHComponentImpl;
        }

        @Override
        public AndroidInjector create(Object instance) {
            // Untyped entry point. Anything that is not a ClockOutIntentService throws
            // ClassCastException here.
            return create((ClockOutIntentService) instance);
        }
    }

    /**
     * Injects the clock-in restriction sheet with a freshly built ClockInRestrictionModel.
     */
    public static final class ClockInRestrictionBottomSheetSubcomponentImpl
            implements DialogsModule_BindClockInRestrictionBottomSheet.ClockInRestrictionBottomSheetSubcomponent {
        private final ClockInRestrictionBottomSheetSubcomponentImpl clockInRestrictionBottomSheetSubcomponentImpl = this;
        private final GHComponentImpl gHComponentImpl;
        private final HomeActivitySubcomponentImpl homeActivitySubcomponentImpl;

        @Override
        public void inject(Object instance) {
            // Casts and forwards to the typed inject. A wrong instance type throws
            // ClassCastException and nothing is injected.
            inject((ClockInRestrictionBottomSheet) instance);
        }

        public void inject(ClockInRestrictionBottomSheet sheet) {
            injectClockInRestrictionBottomSheet(sheet);
        }

        public ClockInRestrictionBottomSheetSubcomponentImpl(GHComponentImpl gHComponentImpl,
                HomeActivitySubcomponentImpl homeActivitySubcomponentImpl, ClockInRestrictionBottomSheet sheet) {
            this.gHComponentImpl = gHComponentImpl;
            this.homeActivitySubcomponentImpl = homeActivitySubcomponentImpl;
        }

        private ClockInRestrictionBottomSheet injectClockInRestrictionBottomSheet(ClockInRestrictionBottomSheet sheet) {
            ClockInRestrictionBottomSheet_MembersInjector.injectViewModel(sheet, clockInRestrictionModel());
            return sheet;
        }

        /**
         * A new model is built on every call. The IO dispatcher is taken from the app component's
         * coroutine dispatchers module, and analytics come from the HomeActivity subcomponent.
         */
        public ClockInRestrictionModel clockInRestrictionModel() {
            return new ClockInRestrictionModel(gHComponentImpl.iCourseService(),
                    homeActivitySubcomponentImpl.availabilityAnalyticsHelper(),
                    CoroutineDispatchersModule_ProvidesIoDispatcherFactory.providesIoDispatcher(gHComponentImpl.coroutineDispatchersModule));
        }
    }

    public static final class ClockInRestrictionBottomSheetSubcomponentFactory
            implements DialogsModule_BindClockInRestrictionBottomSheet.ClockInRestrictionBottomSheetSubcomponent.Factory {
        private final GHComponentImpl gHComponentImpl;
        private final HomeActivitySubcomponentImpl homeActivitySubcomponentImpl;

        // Access constructor; the trailing int is ignored.
        public ClockInRestrictionBottomSheetSubcomponentFactory(GHComponentImpl gHComponentImpl,
                HomeActivitySubcomponentImpl homeActivitySubcomponentImpl, int ignored) {
            this(gHComponentImpl, homeActivitySubcomponentImpl);
        }

        public DialogsModule_BindClockInRestrictionBottomSheet.ClockInRestrictionBottomSheetSubcomponent create(ClockInRestrictionBottomSheet sheet) {
            // A null sheet fails here with NullPointerException, not later during injection.
            sheet.getClass();
            return new ClockInRestrictionBottomSheetSubcomponentImpl(gHComponentImpl, homeActivitySubcomponentImpl,
                    sheet);
        }

        private ClockInRestrictionBottomSheetSubcomponentFactory(GHComponentImpl gHComponentImpl,
                HomeActivitySubcomponentImpl homeActivitySubcomponentImpl) {
            this.gHComponentImpl = gHComponentImpl;
            this.homeActivitySubcomponentImpl = homeActivitySubcomponentImpl;
        }

        @Override
        public AndroidInjector create(Object instance) {
            // Untyped entry point. Anything that is not a ClockInRestrictionBottomSheet throws
            // ClassCastException here.
            return create((ClockInRestrictionBottomSheet) instance);
        }
    }

    /**
     * Injects ChosenNameFragmentV2. The view model and the chosen-name analytics helper are built
     * here, and the other fields come from the app component.
     */
    public static final class ChosenNameFragmentV2SubcomponentImpl
            implements AccountModule_BindChosenNameFragmentV2.ChosenNameFragmentV2Subcomponent {
        private final ChosenNameFragmentV2SubcomponentImpl chosenNameFragmentV2SubcomponentImpl = this;
        private final GHComponentImpl gHComponentImpl;
        private final HomeActivitySubcomponentImpl homeActivitySubcomponentImpl;

        @Override
        public void inject(Object instance) {
            // Casts and forwards to the typed inject. A wrong instance type throws
            // ClassCastException and nothing is injected.
            inject((ChosenNameFragmentV2) instance);
        }

        public void inject(ChosenNameFragmentV2 fragment) {
            injectChosenNameFragmentV2(fragment);
        }

        public ChosenNameFragmentV2SubcomponentImpl(GHComponentImpl gHComponentImpl,
                HomeActivitySubcomponentImpl homeActivitySubcomponentImpl, ChosenNameFragmentV2 fragment) {
            this.gHComponentImpl = gHComponentImpl;
            this.homeActivitySubcomponentImpl = homeActivitySubcomponentImpl;
        }

        private ChosenNameFragmentV2 injectChosenNameFragmentV2(ChosenNameFragmentV2 fragment) {
            // The view model is created here rather than fetched from a provider, so each injected
            // fragment gets its own instance.
            ChosenNameFragmentV2_MembersInjector.injectViewModel(fragment, chosenNameViewModelV2());
            ChosenNameFragmentV2_MembersInjector.injectCallCareHelper(fragment,
                    (CallCareHelper) gHComponentImpl.callCareHelperProvider.get());
            ChosenNameFragmentV2_MembersInjector.injectChosenNameAnalyticsHelper(fragment, neonChosenNameAnalyticsHelper());
            ChosenNameFragmentV2_MembersInjector.injectPhoneCallAnalyticsHelper(fragment,
                    gHComponentImpl.phoneCallAnalyticsHelper());
            ChosenNameFragmentV2_MembersInjector.injectChatController(fragment,
                    (ChatController) gHComponentImpl.chatControllerProvider.get());
            return fragment;
        }

        public ChosenNameAnalyticsEventFactory chosenNameAnalyticsEventFactory() {
            return new ChosenNameAnalyticsEventFactory((AnalyticsHelper) gHComponentImpl.analyticsHelperProvider.get());
        }

        public ChosenNameViewModelV2 chosenNameViewModelV2() {
            // The replace-calls-with-chat toggle comes from the toggle module once, at
            // construction, for each new view model.
            return new ChosenNameViewModelV2((DisableChatFeatureToggle) gHComponentImpl.disableChatFeatureToggleProvider.get(),
                    ToggleModule_ProvideReplaceCallsWithChatV2ToggleFactory.provideReplaceCallsWithChatV2Toggle(gHComponentImpl.toggleModule));
        }

        public NeonChosenNameAnalyticsHelper neonChosenNameAnalyticsHelper() {
            // The event factory is built anew for each helper, and both read
            // analyticsHelperProvider separately.
            return new NeonChosenNameAnalyticsHelper((AnalyticsHelper) gHComponentImpl.analyticsHelperProvider.get(),
                    chosenNameAnalyticsEventFactory());
        }
    }

    public static final class ChosenNameFragmentV2SubcomponentFactory
            implements AccountModule_BindChosenNameFragmentV2.ChosenNameFragmentV2Subcomponent.Factory {
        private final GHComponentImpl gHComponentImpl;
        private final HomeActivitySubcomponentImpl homeActivitySubcomponentImpl;
    }
}
