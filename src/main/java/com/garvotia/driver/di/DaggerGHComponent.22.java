package com.garvotia.driver.di;

import com.garvotia.driver.analytics.AccountDeletionAnalyticsHelper;
import com.garvotia.driver.analytics.BiometricsAnalyticsHelper;
import com.garvotia.driver.analytics.PersonalInfoAnalyticsHelper;
import com.garvotia.driver.analytics.accountDeletion.AccountDeletionAnalyticsEventFactory;
import com.garvotia.driver.analytics.biometrics.BiometricsAnalyticsEventFactory;
import com.garvotia.driver.analytics.neon.account.PersonalInfoAnalyticsEventFactory;
import com.garvotia.driver.di.module.ActivitiesModule_BindPasswordValidationBottomSheet;
import com.garvotia.driver.di.module.HomeModule_BindOrderNotReadyDelayForm;
import com.garvotia.driver.di.module.HomeModule_BindOrderNotReadySubmitForm;
import com.garvotia.driver.di.module.ServicesModule_BindPauseExpirationJobService;
import com.garvotia.driver.di.module.ToggleModule_ProvideAccountDeletionConfigFactory;
import com.garvotia.driver.di.module.ToggleModule_ProvideDisablePasswordValidationToggleFactory;
import com.garvotia.driver.di.module.fragment_activities.PaymentInfoModule_BindPayAndOrderDetailsFragment$driver_release;
import com.garvotia.driver.neon.account.personalinfov2.PersonalInfoFragment;
import com.garvotia.driver.neon.account.personalinfov2.PersonalInfoFragment_MembersInjector;
import com.garvotia.driver.neon.account.personalinfov2.PersonalInfoFragment_Module_ContributeInjector;
import com.garvotia.driver.neon.account.personalinfov2.PersonalInfoModel;
import com.garvotia.driver.neon.account.screens.biometrics.BiometricsModeSettingsDataStore;
import com.garvotia.driver.scheduled_jobs.pause.PauseExpirationJobService;
import com.garvotia.driver.scheduled_jobs.pause.PauseExpirationJobService_MembersInjector;
import com.garvotia.driver.tasks.orderIsMissing.OrderIsMissingFragment;
import com.garvotia.driver.tasks.orderIsMissing.OrderIsMissingFragment_MembersInjector;
import com.garvotia.driver.tasks.orderIsMissing.OrderIsMissingFragment_Module_ContributeInjector$driver_release;
import com.garvotia.driver.tasks.order_not_ready.delay_form.model.OrderNotReadyDelayFormModel;
import com.garvotia.driver.tasks.order_not_ready.delay_form.view.OrderNotReadyDelayFormFragment;
import com.garvotia.driver.tasks.order_not_ready.delay_form.view.OrderNotReadyDelayFormFragment_MembersInjector;
import com.garvotia.driver.tasks.order_not_ready.submit.model.OrderNotReadySubmitFormModel;
import com.garvotia.driver.tasks.order_not_ready.submit.view.OrderNotReadySubmitFormFragment;
import com.garvotia.driver.tasks.order_not_ready.submit.view.OrderNotReadySubmitFormFragment_MembersInjector;
import com.garvotia.driver.toggle.feature.BiometricsFeatureToggle;
import com.garvotia.driver.toggle.feature.BiometricsFeatureToggle_Factory;
import com.garvotia.driver.toggle.feature.FeatureToggle_MembersInjector;
import com.garvotia.driver.views.passwordvalidationbottomsheet.PasswordValidationBottomSheet;
import com.garvotia.driver.views.passwordvalidationbottomsheet.PasswordValidationBottomSheetModel;
import com.garvotia.driver.views.passwordvalidationbottomsheet.PasswordValidationBottomSheet_MembersInjector;

/**
 * Holds the subcomponent implementations and factories for fragments, a bottom sheet and a job
 * service. Fragment-level subcomponents keep both GHComponentImpl and
 * HomeActivitySubcomponentImpl, so they can reach both application-wide and home-activity
 * bindings. The bottom sheet and job service keep only GHComponentImpl.
 */
public final class DaggerGHComponent {

    /**
     * Injects OrderNotReadyDelayFormFragment. Its only dependency, the analytics helper, comes
     * from the enclosing home activity subcomponent.
     */
    public static final class OrderNotReadyDelayFormFragmentSubcomponentImpl
            implements HomeModule_BindOrderNotReadyDelayForm.OrderNotReadyDelayFormFragmentSubcomponent {

        private final OrderNotReadyDelayFormFragmentSubcomponentImpl orderNotReadyDelayFormFragmentSubcomponentImpl = this;

        private final GHComponentImpl gHComponentImpl;

        private final HomeActivitySubcomponentImpl homeActivitySubcomponentImpl;

        @Override
        public void inject(OrderNotReadyDelayFormFragment orderNotReadyDelayFormFragment) {
            injectOrderNotReadyDelayFormFragment(orderNotReadyDelayFormFragment);
        }

        public OrderNotReadyDelayFormFragmentSubcomponentImpl(GHComponentImpl gHComponentImpl, HomeActivitySubcomponentImpl homeActivitySubcomponentImpl, OrderNotReadyDelayFormFragment fragment) {
            this.gHComponentImpl = gHComponentImpl;
            this.homeActivitySubcomponentImpl = homeActivitySubcomponentImpl;
        }

        private OrderNotReadyDelayFormFragment injectOrderNotReadyDelayFormFragment(OrderNotReadyDelayFormFragment instance) {
            // The view model is built by orderNotReadyDelayFormModel() on every inject, so a
            // fragment injected twice gets two different models.
            OrderNotReadyDelayFormFragment_MembersInjector.injectViewModel(instance, orderNotReadyDelayFormModel());
            return instance;
        }

        /**
         * Builds a new instance on each call. Nothing here caches it.
         */
        public OrderNotReadyDelayFormModel orderNotReadyDelayFormModel() {
            return new OrderNotReadyDelayFormModel(homeActivitySubcomponentImpl.theresAProblemAnalyticsHelper());
        }
    }

    /**
     * Creates one delay-form subcomponent per fragment, passing on the parent components it was
     * given.
     */
    public static final class OrderNotReadyDelayFormFragmentSubcomponentFactory implements HomeModule_BindOrderNotReadyDelayForm.OrderNotReadyDelayFormFragmentSubcomponent.Factory {
        private final GHComponentImpl gHComponentImpl;

        private final HomeActivitySubcomponentImpl homeActivitySubcomponentImpl;

        private OrderNotReadyDelayFormFragmentSubcomponentFactory(GHComponentImpl gHComponentImpl, HomeActivitySubcomponentImpl homeActivitySubcomponentImpl) {
            this.gHComponentImpl = gHComponentImpl;
            this.homeActivitySubcomponentImpl = homeActivitySubcomponentImpl;
        }

        @Override
        public HomeModule_BindOrderNotReadyDelayForm.OrderNotReadyDelayFormFragmentSubcomponent create(OrderNotReadyDelayFormFragment fragment) {
            // A null fragment fails here, before any subcomponent is built.
            if (fragment == null) throw new NullPointerException();
            return new OrderNotReadyDelayFormFragmentSubcomponentImpl(gHComponentImpl, homeActivitySubcomponentImpl, fragment);
        }
    }

    /**
     * Injects OrderNotReadySubmitFormFragment with its view model and a compliance controller.
     */
    public static final class OrderNotReadySubmitFormFragmentSubcomponentImpl
            implements HomeModule_BindOrderNotReadySubmitForm.OrderNotReadySubmitFormFragmentSubcomponent {

        private final OrderNotReadySubmitFormFragmentSubcomponentImpl orderNotReadySubmitFormFragmentSubcomponentImpl = this;

        private final GHComponentImpl gHComponentImpl;

        private final HomeActivitySubcomponentImpl homeActivitySubcomponentImpl;

        @Override
        public void inject(OrderNotReadySubmitFormFragment orderNotReadySubmitFormFragment) {
            injectOrderNotReadySubmitFormFragment(orderNotReadySubmitFormFragment);
        }

        public OrderNotReadySubmitFormFragmentSubcomponentImpl(GHComponentImpl gHComponentImpl, HomeActivitySubcomponentImpl homeActivitySubcomponentImpl, OrderNotReadySubmitFormFragment fragment) {
            this.gHComponentImpl = gHComponentImpl;
            this.homeActivitySubcomponentImpl = homeActivitySubcomponentImpl;
        }

        private OrderNotReadySubmitFormFragment injectOrderNotReadySubmitFormFragment(OrderNotReadySubmitFormFragment instance) {
            OrderNotReadySubmitFormFragment_MembersInjector.injectViewModel(instance, orderNotReadySubmitFormModel());
            // complianceController() is called again here, separately from the call made while
            // building the model. The fragment and its model share one controller only if the home
            // activity subcomponent returns the same instance both times.
            OrderNotReadySubmitFormFragment_MembersInjector.injectComplianceController(instance, homeActivitySubcomponentImpl.complianceController());
            return instance;
        }

        /**
         * Builds a new model on each call, from two application-level services and the
         * activity-level compliance controller.
         */
        public OrderNotReadySubmitFormModel orderNotReadySubmitFormModel() {
            return new OrderNotReadySubmitFormModel(gHComponentImpl.iTasksService(), gHComponentImpl.tasksAnalyticsHelper(), homeActivitySubcomponentImpl.complianceController());
        }
    }

    public static final class OrderNotReadySubmitFormFragmentSubcomponentFactory implements HomeModule_BindOrderNotReadySubmitForm.OrderNotReadySubmitFormFragmentSubcomponent.Factory {
        private final GHComponentImpl gHComponentImpl;

        private final HomeActivitySubcomponentImpl homeActivitySubcomponentImpl;

        private OrderNotReadySubmitFormFragmentSubcomponentFactory(GHComponentImpl gHComponentImpl, HomeActivitySubcomponentImpl homeActivitySubcomponentImpl) {
            this.gHComponentImpl = gHComponentImpl;
            this.homeActivitySubcomponentImpl = homeActivitySubcomponentImpl;
        }

        @Override
        public HomeModule_BindOrderNotReadySubmitForm.OrderNotReadySubmitFormFragmentSubcomponent create(OrderNotReadySubmitFormFragment fragment) {
            // A null fragment fails here, before any subcomponent is built.
            if (fragment == null) throw new NullPointerException();
            return new OrderNotReadySubmitFormFragmentSubcomponentImpl(gHComponentImpl, homeActivitySubcomponentImpl, fragment);
        }
    }

    /**
     * Injects PersonalInfoFragment. Every helper method below builds a new object on each call, so
     * one personalInfoModel() call builds a full new set of analytics helpers, toggles and data
     * stores.
     */
    public static final class PIF_M_CI_PersonalInfoFragmentSubcomponentImpl implements PersonalInfoFragment_Module_ContributeInjector.PersonalInfoFragmentSubcomponent {
        private final PIF_M_CI_PersonalInfoFragmentSubcomponentImpl pIF_M_CI_PersonalInfoFragmentSubcomponentImpl = this;

        private final GHComponentImpl gHComponentImpl;

        private final HomeActivitySubcomponentImpl homeActivitySubcomponentImpl;

        @Override
        public void inject(PersonalInfoFragment personalInfoFragment) {
            injectPersonalInfoFragment(personalInfoFragment);
        }

        public PIF_M_CI_PersonalInfoFragmentSubcomponentImpl(GHComponentImpl gHComponentImpl, HomeActivitySubcomponentImpl homeActivitySubcomponentImpl, PersonalInfoFragment fragment) {
            this.gHComponentImpl = gHComponentImpl;
            this.homeActivitySubcomponentImpl = homeActivitySubcomponentImpl;
        }

        /**
         * Runs after BiometricsFeatureToggle has been constructed, so the toggle data store is not
         * yet set while its constructor runs.
         */
        private BiometricsFeatureToggle injectBiometricsFeatureToggle(BiometricsFeatureToggle toggle) {
            FeatureToggle_MembersInjector.injectSetToggleDataStore(toggle, gHComponentImpl.featureToggleDataStore());
            return toggle;
        }

        private PersonalInfoFragment injectPersonalInfoFragment(PersonalInfoFragment instance) {
            PersonalInfoFragment_MembersInjector.injectPersonalInfoModel(instance, personalInfoModel());
            return instance;
        }

        /**
         * The event factory and the helper that wraps it each call analyticsHelperProvider.get()
         * separately. Whether they end up with one shared instance depends on that provider's
         * scope.
         */
        public AccountDeletionAnalyticsEventFactory accountDeletionAnalyticsEventFactory() {
            return new AccountDeletionAnalyticsEventFactory(gHComponentImpl.analyticsHelperProvider.get());
        }

        public AccountDeletionAnalyticsHelper accountDeletionAnalyticsHelper() {
            return new AccountDeletionAnalyticsHelper(gHComponentImpl.analyticsHelperProvider.get(), accountDeletionAnalyticsEventFactory());
        }

        /**
         * Same pattern as the account deletion pair: the factory and the helper each call the
         * provider on their own.
         */
        public BiometricsAnalyticsEventFactory biometricsAnalyticsEventFactory() {
            return new BiometricsAnalyticsEventFactory(gHComponentImpl.analyticsHelperProvider.get());
        }

        public BiometricsAnalyticsHelper biometricsAnalyticsHelper() {
            return new BiometricsAnalyticsHelper(gHComponentImpl.analyticsHelperProvider.get(), biometricsAnalyticsEventFactory());
        }

        public BiometricsFeatureToggle biometricsFeatureToggle() {
            // Builds the toggle from the toggle repository and the default feature filter, then
            // sets its data store by member injection.
            return injectBiometricsFeatureToggle(BiometricsFeatureToggle_Factory.newInstance(gHComponentImpl.provideToggleRepositoryProvider.get(), gHComponentImpl.defaultFeatureFilter()));
        }

        public BiometricsModeSettingsDataStore biometricsModeSettingsDataStore() {
            // Built from the application-level context held by GHComponentImpl, not from the
            // fragment.
            return new BiometricsModeSettingsDataStore(gHComponentImpl.context);
        }

        public PersonalInfoAnalyticsEventFactory personalInfoAnalyticsEventFactory() {
            return new PersonalInfoAnalyticsEventFactory(gHComponentImpl.analyticsHelperProvider.get());
        }

        public PersonalInfoAnalyticsHelper personalInfoAnalyticsHelper() {
            return new PersonalInfoAnalyticsHelper(gHComponentImpl.analyticsHelperProvider.get(), personalInfoAnalyticsEventFactory());
        }

        /**
         * The arguments are positional and must follow PersonalInfoModel's constructor order. The
         * two ToggleModule values are read from gHComponentImpl.toggleModule each time a model is
         * built.
         */
        public PersonalInfoModel personalInfoModel() {
            return new PersonalInfoModel(gHComponentImpl.iDriverRepository(), gHComponentImpl.appDataStore(),
                    ToggleModule_ProvideDisablePasswordValidationToggleFactory.provideDisablePasswordValidationToggle(gHComponentImpl.toggleModule),
                    biometricsFeatureToggle(), homeActivitySubcomponentImpl.complianceController(),
                    ToggleModule_ProvideAccountDeletionConfigFactory.provideAccountDeletionConfig(gHComponentImpl.toggleModule),
                    gHComponentImpl.biometricAuthHelperProvider.get(),
                    biometricsModeSettingsDataStore(), personalInfoAnalyticsHelper(), biometricsAnalyticsHelper(),
                    accountDeletionAnalyticsHelper());
        }
    }

    public static final class PIF_M_CI_PersonalInfoFragmentSubcomponentFactory implements PersonalInfoFragment_Module_ContributeInjector.PersonalInfoFragmentSubcomponent.Factory {
        private final GHComponentImpl gHComponentImpl;

        private final HomeActivitySubcomponentImpl homeActivitySubcomponentImpl;

        private PIF_M_CI_PersonalInfoFragmentSubcomponentFactory(GHComponentImpl gHComponentImpl, HomeActivitySubcomponentImpl homeActivitySubcomponentImpl) {
            this.gHComponentImpl = gHComponentImpl;
            this.homeActivitySubcomponentImpl = homeActivitySubcomponentImpl;
        }

        @Override
        public PersonalInfoFragment_Module_ContributeInjector.PersonalInfoFragmentSubcomponent create(PersonalInfoFragment fragment) {
            // A null fragment fails here, before any subcomponent is built.
            if (fragment == null) throw new NullPointerException();
            return new PIF_M_CI_PersonalInfoFragmentSubcomponentImpl(gHComponentImpl, homeActivitySubcomponentImpl, fragment);
        }
    }

    /**
     * Injects OrderIsMissingFragment from home-activity and application-level bindings.
     */
    public static final class OrderIsMissingFragmentSubcomponentImpl
            implements OrderIsMissingFragment_Module_ContributeInjector$driver_release.OrderIsMissingFragmentSubcomponent {

        private final OrderIsMissingFragmentSubcomponentImpl orderIsMissingFragmentSubcomponentImpl = this;

        private final GHComponentImpl gHComponentImpl;

        private final HomeActivitySubcomponentImpl homeActivitySubcomponentImpl;

        @Override
        public void inject(OrderIsMissingFragment orderIsMissingFragment) {
            injectOrderIsMissingFragment(orderIsMissingFragment);
        }

        public OrderIsMissingFragmentSubcomponentImpl(GHComponentImpl gHComponentImpl, HomeActivitySubcomponentImpl homeActivitySubcomponentImpl, OrderIsMissingFragment fragment) {
            this.gHComponentImpl = gHComponentImpl;
            this.homeActivitySubcomponentImpl = homeActivitySubcomponentImpl;
        }

        private OrderIsMissingFragment injectOrderIsMissingFragment(OrderIsMissingFragment instance) {
            // The view model comes from a provider held by the home activity subcomponent. Unlike
            // the other fragments here, it is not built with new, so its lifetime follows that
            // provider's scope.
            OrderIsMissingFragment_MembersInjector.injectViewModel(instance, homeActivitySubcomponentImpl.orderIsMissingModelProvider.get());
            OrderIsMissingFragment_MembersInjector.injectTheresAProblemAnalyticsHelper(instance, homeActivitySubcomponentImpl.theresAProblemAnalyticsHelper());
            OrderIsMissingFragment_MembersInjector.injectChatController(instance, gHComponentImpl.chatControllerProvider.get());
            OrderIsMissingFragment_MembersInjector.injectCallCareHelper(instance, gHComponentImpl.callCareHelperProvider.get());
            return instance;
        }
    }

    /**
     * Holds the same two parent components that the other fragment factories keep.
     */
    public static final class PayAndOrderDetailsFragmentSubcomponentFactory implements PaymentInfoModule_BindPayAndOrderDetailsFragment$driver_release.PayAndOrderDetailsFragmentSubcomponent.Factory {
        private final GHComponentImpl gHComponentImpl;

        private final HomeActivitySubcomponentImpl homeActivitySubcomponentImpl;

        private PayAndOrderDetailsFragmentSubcomponentFactory(GHComponentImpl gHComponentImpl, HomeActivitySubcomponentImpl homeActivitySubcomponentImpl) {
            this.gHComponentImpl = gHComponentImpl;
            this.homeActivitySubcomponentImpl = homeActivitySubcomponentImpl;
        }
    }

    /**
     * Has only the application-level component as parent, so the bottom sheet can reach
     * application-wide bindings but nothing from the home activity.
     */
    public static final class PasswordValidationBottomSheetSubcomponentImpl
            implements ActivitiesModule_BindPasswordValidationBottomSheet.PasswordValidationBottomSheetSubcomponent {

        private final PasswordValidationBottomSheetSubcomponentImpl passwordValidationBottomSheetSubcomponentImpl = this;

        private final GHComponentImpl gHComponentImpl;

        @Override
        public void inject(PasswordValidationBottomSheet passwordValidationBottomSheet) {
            injectPasswordValidationBottomSheet(passwordValidationBottomSheet);
        }

        public PasswordValidationBottomSheetSubcomponentImpl(GHComponentImpl gHComponentImpl, PasswordValidationBottomSheet sheet) {
            this.gHComponentImpl = gHComponentImpl;
        }

        private PasswordValidationBottomSheet injectPasswordValidationBottomSheet(PasswordValidationBottomSheet instance) {
            PasswordValidationBottomSheet_MembersInjector.injectViewModel(instance, passwordValidationBottomSheetModel());
            return instance;
        }

        public PasswordValidationBottomSheetModel passwordValidationBottomSheetModel() {
            // Builds a new model on each call around the password validator service.
            return new PasswordValidationBottomSheetModel(gHComponentImpl.passwordValidatorService());
        }
    }

    /**
     * Creates bottom sheet subcomponents parented only by the application-level component.
     */
    public static final class PasswordValidationBottomSheetSubcomponentFactory implements ActivitiesModule_BindPasswordValidationBottomSheet.PasswordValidationBottomSheetSubcomponent.Factory {
        private final GHComponentImpl gHComponentImpl;

        private PasswordValidationBottomSheetSubcomponentFactory(GHComponentImpl gHComponentImpl) {
            this.gHComponentImpl = gHComponentImpl;
        }

        @Override
        public ActivitiesModule_BindPasswordValidationBottomSheet.PasswordValidationBottomSheetSubcomponent create(PasswordValidationBottomSheet sheet) {
            // A null sheet fails here, before any subcomponent is built.
            if (sheet == null) throw new NullPointerException();
            return new PasswordValidationBottomSheetSubcomponentImpl(gHComponentImpl, sheet);
        }
    }

    /**
     * Injects PauseExpirationJobService. Its dependencies come only from GHComponentImpl, since a
     * service has no activity parent.
     */
    public static final class PauseExpirationJobServiceSubcomponentImpl
            implements ServicesModule_BindPauseExpirationJobService.PauseExpirationJobServiceSubcomponent {

        private final PauseExpirationJobServiceSubcomponentImpl pauseExpirationJobServiceSubcomponentImpl = this;

        private final GHComponentImpl gHComponentImpl;

        @Override
        public void inject(PauseExpirationJobService pauseExpirationJobService) {
            injectPauseExpirationJobService(pauseExpirationJobService);
        }

        public PauseExpirationJobServiceSubcomponentImpl(GHComponentImpl gHComponentImpl, PauseExpirationJobService service) {
            this.gHComponentImpl = gHComponentImpl;
        }

        /**
         * Sets the offers pause repository first, then the pause service. The service should not
         * use either field until inject has returned.
         */
        private PauseExpirationJobService injectPauseExpirationJobService(PauseExpirationJobService instance) {
            PauseExpirationJobService_MembersInjector.injectOffersIOffersPauseRepository(instance, gHComponentImpl.iOffersPauseRepository());
            PauseExpirationJobService_MembersInjector.injectPauseService(instance, gHComponentImpl.iPauseService());
            return instance;
        }
    }

    /**
     * Creates job service subcomponents parented only by the application-level component.
     */
    public static final class PauseExpirationJobServiceSubcomponentFactory implements ServicesModule_BindPauseExpirationJobService.PauseExpirationJobServiceSubcomponent.Factory {
        private final GHComponentImpl gHComponentImpl;

        private PauseExpirationJobServiceSubcomponentFactory(GHComponentImpl gHComponentImpl) {
            this.gHComponentImpl = gHComponentImpl;
        }

        @Override
        public ServicesModule_BindPauseExpirationJobService.PauseExpirationJobServiceSubcomponent create(PauseExpirationJobService service) {
            // A null service fails here, before any subcomponent is built.
            if (service == null) throw new NullPointerException();
            return new PauseExpirationJobServiceSubcomponentImpl(gHComponentImpl, service);
        }
    }
}
