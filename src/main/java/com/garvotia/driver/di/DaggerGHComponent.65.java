package com.garvotia.driver.di;

import com.garvotia.driver.analytics.BiometricsAnalyticsHelper;
import com.garvotia.driver.analytics.TheresAProblemAnalyticsHelper;
import com.garvotia.driver.analytics.biometrics.BiometricsAnalyticsEventFactory;
import com.garvotia.driver.analytics.theresAProblem.TheresAProblemAnalyticsEventFactory;
import com.garvotia.driver.di.module.AccountModule_BindBiometricsModeSettingsFragment;
import com.garvotia.driver.di.module.AccountModule_BindCancelDeliveryFragment;
import com.garvotia.driver.di.module.ProblemModule_BindCancelationReasonSubmitDescriptionFragment;
import com.garvotia.driver.di.module.fragment_activities.PaymentInfoModule_BindBonusCardV2Fragment$driver_release;
import com.garvotia.driver.di.module.fragment_activities.PaymentInfoModule_BindBonusDetailV2Fragment$driver_release;
import com.garvotia.driver.di.module.fragment_activities.PaymentInfoModule_BindBonusListFragment$driver_release;
import com.garvotia.driver.help.cancellation.model.CancelationReasonSubmitDescriptionModel;
import com.garvotia.driver.help.cancellation.view.CancelationReasonSubmitDescriptionFragment;
import com.garvotia.driver.help.cancellation.view.CancelationReasonSubmitDescriptionFragment_MembersInjector;
import com.garvotia.driver.neon.account.screens.biometrics.BiometricsModeSettingsDataStore;
import com.garvotia.driver.neon.account.screens.biometrics.BiometricsModeSettingsFragment;
import com.garvotia.driver.neon.account.screens.biometrics.BiometricsModeSettingsFragment_MembersInjector;
import com.garvotia.driver.neon.account.screens.biometrics.BiometricsModeSettingsModel;
import com.garvotia.driver.neon.account.screens.debug.cancelDelivery.CancelDeliveryFragment;
import com.garvotia.driver.neon.account.screens.debug.cancelDelivery.CancelDeliveryFragment_MembersInjector;
import com.garvotia.driver.neon.account.screens.debug.cancelDelivery.CancelDeliveryModel;
import com.garvotia.driver.pay.version3.model.BonusCardV2Model;
import com.garvotia.driver.pay.version3.model.BonusDetailV2Model;
import com.garvotia.driver.pay.version3.model.BonusListModel;
import com.garvotia.driver.pay.version3.view.BonusCardV2Fragment;
import com.garvotia.driver.pay.version3.view.BonusCardV2Fragment_MembersInjector;
import com.garvotia.driver.pay.version3.view.BonusDetailV2Fragment;
import com.garvotia.driver.pay.version3.view.BonusDetailV2Fragment_MembersInjector;
import com.garvotia.driver.pay.version3.view.BonusListFragment;
import com.garvotia.driver.pay.version3.view.BonusListFragment_MembersInjector;
import com.garvotia.driver.tasks.CanceledOrderFragment;
import com.garvotia.driver.tasks.CanceledOrderFragment_MembersInjector;
import com.garvotia.driver.tasks.CanceledOrderFragment_Module_ContributeInjector$driver_release;
import dagger.android.support.AndroidSupportInjection;
import dagger.internal.Preconditions;

// Subcomponent implementations and factories for several fragments, which read their dependencies
// from the component and the home or problem activity subcomponents.
public final class DaggerGHComponent {

    /**
     * Injects CanceledOrderFragment in three steps: first its Android injector, then the
     * notification poster, then the driver properties.
     */
    public static final class CanceledOrderFragmentSubcomponentImpl implements CanceledOrderFragment_Module_ContributeInjector$driver_release.CanceledOrderFragmentSubcomponent {
        private final GHComponentImpl gHComponentImpl;

        private final HomeActivitySubcomponentImpl homeActivitySubcomponentImpl;

        private CanceledOrderFragment injectCanceledOrderFragment(CanceledOrderFragment instance) {
            // The fragment receives the home activity's dispatching injector rather than one of
            // its own, so anything later injected through this fragment resolves against the home
            // activity subcomponent and the component above it.
            AndroidSupportInjection.injectAndroidInjector(
                    instance, homeActivitySubcomponentImpl.dispatchingAndroidInjectorOfObject());
            // Both provider values are read at injection time. The fragment keeps whatever the
            // providers return at that moment.
            CanceledOrderFragment_MembersInjector.injectGhNotificationPoster(
                    instance, gHComponentImpl.gHNotificationPosterProvider.get());
            CanceledOrderFragment_MembersInjector.injectDriverProperties(
                    instance, gHComponentImpl.provideDriverPropertiesProvider.get());
            return instance;
        }
    }

    /**
     * Builds one subcomponent per fragment passed to create. Each one is bound to the component
     * and home activity subcomponent given to this factory.
     */
    public static final class CanceledOrderFragmentSubcomponentFactory implements CanceledOrderFragment_Module_ContributeInjector$driver_release.CanceledOrderFragmentSubcomponent.Factory {
        private final GHComponentImpl gHComponentImpl;

        private final HomeActivitySubcomponentImpl homeActivitySubcomponentImpl;

        private CanceledOrderFragmentSubcomponentFactory(GHComponentImpl gHComponentImpl, HomeActivitySubcomponentImpl homeActivitySubcomponentImpl) {
            this.gHComponentImpl = gHComponentImpl;
            this.homeActivitySubcomponentImpl = homeActivitySubcomponentImpl;
        }

        @Override
        public CanceledOrderFragment_Module_ContributeInjector$driver_release.CanceledOrderFragmentSubcomponent create(CanceledOrderFragment canceledOrderFragment) {
            // A null fragment fails here with a NullPointerException, before any subcomponent is
            // built. The same check guards every factory in this file.
            Preconditions.checkNotNull(canceledOrderFragment);
            // The new subcomponent gets the parents held by this factory, so every fragment
            // created through it draws from the same home activity subcomponent.
            return new CanceledOrderFragmentSubcomponentImpl(gHComponentImpl, homeActivitySubcomponentImpl, canceledOrderFragment);
        }
    }

    /**
     * Subcomponent for the cancellation description fragment. Its parent is the problem activity
     * subcomponent, not the home activity one, and its model's dependencies come from the
     * top-level component and this subcomponent.
     */
    public static final class CancelationReasonSubmitDescriptionFragmentSubcomponentImpl implements ProblemModule_BindCancelationReasonSubmitDescriptionFragment.CancelationReasonSubmitDescriptionFragmentSubcomponent {
        private final GHComponentImpl gHComponentImpl;

        private final ProblemActivitySubcomponentImpl problemActivitySubcomponentImpl;

        private final CancelationReasonSubmitDescriptionFragmentSubcomponentImpl cancelationReasonSubmitDescriptionFragmentSubcomponentImpl = this;

        public CancelationReasonSubmitDescriptionFragmentSubcomponentImpl(GHComponentImpl gHComponentImpl, ProblemActivitySubcomponentImpl problemActivitySubcomponentImpl, CancelationReasonSubmitDescriptionFragment cancelationReasonSubmitDescriptionFragment) {
            this.gHComponentImpl = gHComponentImpl;
            this.problemActivitySubcomponentImpl = problemActivitySubcomponentImpl;


        }

        @Override
        public void inject(CancelationReasonSubmitDescriptionFragment fragment) {
            // Each inject call builds a fresh model, so injecting the same fragment twice replaces
            // its view model with a new instance.
            injectCancelationReasonSubmitDescriptionFragment(fragment);
        }

        private CancelationReasonSubmitDescriptionFragment injectCancelationReasonSubmitDescriptionFragment(CancelationReasonSubmitDescriptionFragment instance) {
            // The view model is the only member injected into this fragment.
            CancelationReasonSubmitDescriptionFragment_MembersInjector.injectViewModel(instance, cancelationReasonSubmitDescriptionModel());
            return instance;
        }

        public TheresAProblemAnalyticsEventFactory theresAProblemAnalyticsEventFactory() {
            return new TheresAProblemAnalyticsEventFactory(gHComponentImpl.analyticsHelperProvider.get());
        }

        /**
         * The helper and the event factory passed to it each take their own value from
         * analyticsHelperProvider, so they hold whatever that provider returns on each of the two
         * reads.
         */
        public TheresAProblemAnalyticsHelper theresAProblemAnalyticsHelper() {
            return new TheresAProblemAnalyticsHelper(gHComponentImpl.analyticsHelperProvider.get(), theresAProblemAnalyticsEventFactory());
        }

        /**
         * A new model, with its own analytics helper and event factory, is built on every call and
         * nothing here caches it, so two calls give two distinct models. Building one model reads
         * analyticsHelperProvider twice: once for the helper and once for its event factory.
         */
        public CancelationReasonSubmitDescriptionModel cancelationReasonSubmitDescriptionModel() {
            return new CancelationReasonSubmitDescriptionModel(theresAProblemAnalyticsHelper(), gHComponentImpl.tasksAnalyticsHelper(), gHComponentImpl.tasksService());
        }
    }

    /**
     * Builds one subcomponent per fragment, each under the problem activity subcomponent given
     * here.
     */
    public static final class CancelationReasonSubmitDescriptionFragmentSubcomponentFactory implements ProblemModule_BindCancelationReasonSubmitDescriptionFragment.CancelationReasonSubmitDescriptionFragmentSubcomponent.Factory {
        private final GHComponentImpl gHComponentImpl;

        private final ProblemActivitySubcomponentImpl problemActivitySubcomponentImpl;

        private CancelationReasonSubmitDescriptionFragmentSubcomponentFactory(GHComponentImpl gHComponentImpl, ProblemActivitySubcomponentImpl problemActivitySubcomponentImpl) {
            this.gHComponentImpl = gHComponentImpl;
            this.problemActivitySubcomponentImpl = problemActivitySubcomponentImpl;
        }

        @Override
        public ProblemModule_BindCancelationReasonSubmitDescriptionFragment.CancelationReasonSubmitDescriptionFragmentSubcomponent create(CancelationReasonSubmitDescriptionFragment cancelationReasonSubmitDescriptionFragment) {
            Preconditions.checkNotNull(cancelationReasonSubmitDescriptionFragment);
            return new CancelationReasonSubmitDescriptionFragmentSubcomponentImpl(gHComponentImpl, problemActivitySubcomponentImpl, cancelationReasonSubmitDescriptionFragment);
        }
    }

    /**
     * Subcomponent for the cancel delivery fragment under the home activity subcomponent. Each
     * injection builds a new CancelDeliveryModel.
     */
    public static final class CancelDeliveryFragmentSubcomponentImpl implements AccountModule_BindCancelDeliveryFragment.CancelDeliveryFragmentSubcomponent {
        private final GHComponentImpl gHComponentImpl;

        private final HomeActivitySubcomponentImpl homeActivitySubcomponentImpl;

        private final CancelDeliveryFragmentSubcomponentImpl cancelDeliveryFragmentSubcomponentImpl = this;

        public CancelDeliveryFragmentSubcomponentImpl(GHComponentImpl gHComponentImpl, HomeActivitySubcomponentImpl homeActivitySubcomponentImpl, CancelDeliveryFragment cancelDeliveryFragment) {
            this.gHComponentImpl = gHComponentImpl;
            this.homeActivitySubcomponentImpl = homeActivitySubcomponentImpl;


        }

        @Override
        public void inject(CancelDeliveryFragment fragment) {
            // Each call builds and injects a new model, replacing any model the fragment already
            // holds.
            injectCancelDeliveryFragment(fragment);
        }

        private CancelDeliveryFragment injectCancelDeliveryFragment(CancelDeliveryFragment instance) {
            CancelDeliveryFragment_MembersInjector.injectCancelDeliveryModel(instance, cancelDeliveryModel());
            return instance;
        }

        public CancelDeliveryModel cancelDeliveryModel() {
            // Both dependencies come from the top-level component rather than from the home
            // activity subcomponent.
            return new CancelDeliveryModel(gHComponentImpl.iDeliveryRepository(), gHComponentImpl.testOfferService());
        }
    }

    public static final class CancelDeliveryFragmentSubcomponentFactory implements AccountModule_BindCancelDeliveryFragment.CancelDeliveryFragmentSubcomponent.Factory {
        private final GHComponentImpl gHComponentImpl;

        private final HomeActivitySubcomponentImpl homeActivitySubcomponentImpl;

        private CancelDeliveryFragmentSubcomponentFactory(GHComponentImpl gHComponentImpl, HomeActivitySubcomponentImpl homeActivitySubcomponentImpl) {
            this.gHComponentImpl = gHComponentImpl;
            this.homeActivitySubcomponentImpl = homeActivitySubcomponentImpl;
        }

        @Override
        public AccountModule_BindCancelDeliveryFragment.CancelDeliveryFragmentSubcomponent create(CancelDeliveryFragment cancelDeliveryFragment) {
            Preconditions.checkNotNull(cancelDeliveryFragment);
            return new CancelDeliveryFragmentSubcomponentImpl(gHComponentImpl, homeActivitySubcomponentImpl, cancelDeliveryFragment);
        }
    }

    /**
     * Subcomponent for the bonus list fragment. The detail and card subcomponents below follow the
     * same pattern and differ only in the model they build.
     */
    public static final class BonusListFragmentSubcomponentImpl implements PaymentInfoModule_BindBonusListFragment$driver_release.BonusListFragmentSubcomponent {
        private final GHComponentImpl gHComponentImpl;

        private final HomeActivitySubcomponentImpl homeActivitySubcomponentImpl;

        private final BonusListFragmentSubcomponentImpl bonusListFragmentSubcomponentImpl = this;

        public BonusListFragmentSubcomponentImpl(GHComponentImpl gHComponentImpl, HomeActivitySubcomponentImpl homeActivitySubcomponentImpl, BonusListFragment bonusListFragment) {
            this.gHComponentImpl = gHComponentImpl;
            this.homeActivitySubcomponentImpl = homeActivitySubcomponentImpl;


        }

        @Override
        public void inject(BonusListFragment fragment) {
            injectBonusListFragment(fragment);
        }

        /**
         * The view model is the only member injected, and it is built fresh for each call.
         */
        private BonusListFragment injectBonusListFragment(BonusListFragment instance) {
            BonusListFragment_MembersInjector.injectViewModel(instance, bonusListModel());
            return instance;
        }

        public BonusListModel bonusListModel() {
            // The repository comes from the top-level component, while the earnings service and
            // pay analytics helper come from the home activity subcomponent. This model can
            // therefore only be built under a home activity parent.
            return new BonusListModel(gHComponentImpl.iPayRepository(), homeActivitySubcomponentImpl.earningsService(), homeActivitySubcomponentImpl.payAnalyticsHelper());
        }
    }

    public static final class BonusListFragmentSubcomponentFactory implements PaymentInfoModule_BindBonusListFragment$driver_release.BonusListFragmentSubcomponent.Factory {
        private final GHComponentImpl gHComponentImpl;

        private final HomeActivitySubcomponentImpl homeActivitySubcomponentImpl;

        private BonusListFragmentSubcomponentFactory(GHComponentImpl gHComponentImpl, HomeActivitySubcomponentImpl homeActivitySubcomponentImpl) {
            this.gHComponentImpl = gHComponentImpl;
            this.homeActivitySubcomponentImpl = homeActivitySubcomponentImpl;
        }

        @Override
        public PaymentInfoModule_BindBonusListFragment$driver_release.BonusListFragmentSubcomponent create(BonusListFragment bonusListFragment) {
            Preconditions.checkNotNull(bonusListFragment);
            return new BonusListFragmentSubcomponentImpl(gHComponentImpl, homeActivitySubcomponentImpl, bonusListFragment);
        }
    }

    /**
     * Subcomponent for the bonus detail fragment under the home activity subcomponent.
     */
    public static final class BonusDetailV2FragmentSubcomponentImpl implements PaymentInfoModule_BindBonusDetailV2Fragment$driver_release.BonusDetailV2FragmentSubcomponent {
        private final GHComponentImpl gHComponentImpl;

        private final HomeActivitySubcomponentImpl homeActivitySubcomponentImpl;

        private final BonusDetailV2FragmentSubcomponentImpl bonusDetailV2FragmentSubcomponentImpl = this;

        public BonusDetailV2FragmentSubcomponentImpl(GHComponentImpl gHComponentImpl, HomeActivitySubcomponentImpl homeActivitySubcomponentImpl, BonusDetailV2Fragment bonusDetailV2Fragment) {
            this.gHComponentImpl = gHComponentImpl;
            this.homeActivitySubcomponentImpl = homeActivitySubcomponentImpl;


        }

        @Override
        public void inject(BonusDetailV2Fragment fragment) {
            injectBonusDetailV2Fragment(fragment);
        }

        private BonusDetailV2Fragment injectBonusDetailV2Fragment(BonusDetailV2Fragment instance) {
            BonusDetailV2Fragment_MembersInjector.injectViewModel(instance, bonusDetailV2Model());
            return instance;
        }

        public BonusDetailV2Model bonusDetailV2Model() {
            // Needs only the pay repository from the top-level component. Unlike the list and card
            // models, it draws nothing from the home activity subcomponent.
            return new BonusDetailV2Model(gHComponentImpl.iPayRepository());
        }
    }

    public static final class BonusDetailV2FragmentSubcomponentFactory implements PaymentInfoModule_BindBonusDetailV2Fragment$driver_release.BonusDetailV2FragmentSubcomponent.Factory {
        private final GHComponentImpl gHComponentImpl;

        private final HomeActivitySubcomponentImpl homeActivitySubcomponentImpl;

        private BonusDetailV2FragmentSubcomponentFactory(GHComponentImpl gHComponentImpl, HomeActivitySubcomponentImpl homeActivitySubcomponentImpl) {
            this.gHComponentImpl = gHComponentImpl;
            this.homeActivitySubcomponentImpl = homeActivitySubcomponentImpl;
        }

        @Override
        public PaymentInfoModule_BindBonusDetailV2Fragment$driver_release.BonusDetailV2FragmentSubcomponent create(BonusDetailV2Fragment bonusDetailV2Fragment) {
            Preconditions.checkNotNull(bonusDetailV2Fragment);
            return new BonusDetailV2FragmentSubcomponentImpl(gHComponentImpl, homeActivitySubcomponentImpl, bonusDetailV2Fragment);
        }
    }

    /**
     * Subcomponent for the bonus card fragment. Its model needs both the top-level component and
     * the home activity subcomponent.
     */
    public static final class BonusCardV2FragmentSubcomponentImpl implements PaymentInfoModule_BindBonusCardV2Fragment$driver_release.BonusCardV2FragmentSubcomponent {
        private final GHComponentImpl gHComponentImpl;

        private final HomeActivitySubcomponentImpl homeActivitySubcomponentImpl;

        private final BonusCardV2FragmentSubcomponentImpl bonusCardV2FragmentSubcomponentImpl = this;

        public BonusCardV2FragmentSubcomponentImpl(GHComponentImpl gHComponentImpl, HomeActivitySubcomponentImpl homeActivitySubcomponentImpl, BonusCardV2Fragment bonusCardV2Fragment) {
            this.gHComponentImpl = gHComponentImpl;
            this.homeActivitySubcomponentImpl = homeActivitySubcomponentImpl;


        }

        @Override
        public void inject(BonusCardV2Fragment fragment) {
            injectBonusCardV2Fragment(fragment);
        }

        private BonusCardV2Fragment injectBonusCardV2Fragment(BonusCardV2Fragment instance) {
            BonusCardV2Fragment_MembersInjector.injectViewModel(instance, bonusCardV2Model());
            return instance;
        }

        public BonusCardV2Model bonusCardV2Model() {
            // Uses the same three dependencies, from the same parents, as BonusListModel.
            return new BonusCardV2Model(gHComponentImpl.iPayRepository(), homeActivitySubcomponentImpl.earningsService(), homeActivitySubcomponentImpl.payAnalyticsHelper());
        }
    }

    public static final class BonusCardV2FragmentSubcomponentFactory implements PaymentInfoModule_BindBonusCardV2Fragment$driver_release.BonusCardV2FragmentSubcomponent.Factory {
        private final GHComponentImpl gHComponentImpl;

        private final HomeActivitySubcomponentImpl homeActivitySubcomponentImpl;

        private BonusCardV2FragmentSubcomponentFactory(GHComponentImpl gHComponentImpl, HomeActivitySubcomponentImpl homeActivitySubcomponentImpl) {
            this.gHComponentImpl = gHComponentImpl;
            this.homeActivitySubcomponentImpl = homeActivitySubcomponentImpl;
        }

        @Override
        public PaymentInfoModule_BindBonusCardV2Fragment$driver_release.BonusCardV2FragmentSubcomponent create(BonusCardV2Fragment bonusCardV2Fragment) {
            Preconditions.checkNotNull(bonusCardV2Fragment);
            return new BonusCardV2FragmentSubcomponentImpl(gHComponentImpl, homeActivitySubcomponentImpl, bonusCardV2Fragment);
        }
    }

    /**
     * Subcomponent for the biometrics settings fragment. It injects a newly built model and the
     * home activity's dark mode preference store.
     */
    public static final class BiometricsModeSettingsFragmentSubcomponentImpl implements AccountModule_BindBiometricsModeSettingsFragment.BiometricsModeSettingsFragmentSubcomponent {
        private final GHComponentImpl gHComponentImpl;

        private final HomeActivitySubcomponentImpl homeActivitySubcomponentImpl;

        private final BiometricsModeSettingsFragmentSubcomponentImpl biometricsModeSettingsFragmentSubcomponentImpl = this;

        public BiometricsModeSettingsFragmentSubcomponentImpl(GHComponentImpl gHComponentImpl, HomeActivitySubcomponentImpl homeActivitySubcomponentImpl, BiometricsModeSettingsFragment biometricsModeSettingsFragment) {
            this.gHComponentImpl = gHComponentImpl;
            this.homeActivitySubcomponentImpl = homeActivitySubcomponentImpl;


        }

        @Override
        public void inject(BiometricsModeSettingsFragment fragment) {
            injectBiometricsModeSettingsFragment(fragment);
        }

        private BiometricsModeSettingsFragment injectBiometricsModeSettingsFragment(BiometricsModeSettingsFragment instance) {
            BiometricsModeSettingsFragment_MembersInjector.injectBiometricsModeSettingsModel(instance, biometricsModeSettingsModel());
            // The dark mode store is the one dependency taken from the home activity subcomponent.
            // The model's dependencies come from the top-level component.
            BiometricsModeSettingsFragment_MembersInjector.injectDarkModePreferenceStore(instance, homeActivitySubcomponentImpl.darkModePreference());
            return instance;
        }

        /**
         * A new event factory is created on each call, reading analyticsHelperProvider once.
         */
        public BiometricsAnalyticsEventFactory biometricsAnalyticsEventFactory() {
            return new BiometricsAnalyticsEventFactory(gHComponentImpl.analyticsHelperProvider.get());
        }

        public BiometricsAnalyticsHelper biometricsAnalyticsHelper() {
            return new BiometricsAnalyticsHelper(gHComponentImpl.analyticsHelperProvider.get(), biometricsAnalyticsEventFactory());
        }

        /**
         * A new data store over the component's context is made on each call, so two models built
         * here never share the same data store object.
         */
        public BiometricsModeSettingsDataStore biometricsModeSettingsDataStore() {
            return new BiometricsModeSettingsDataStore(gHComponentImpl.context);
        }

        public BiometricsModeSettingsModel biometricsModeSettingsModel() {
            // One model costs two reads of analyticsHelperProvider (for the helper and its event
            // factory), one read of biometricAuthHelperProvider and one new data store. All of
            // these are built again on every call.
            return new BiometricsModeSettingsModel(biometricsModeSettingsDataStore(), gHComponentImpl.biometricAuthHelperProvider.get(), biometricsAnalyticsHelper());
        }
    }

    /**
     * Holds the component and home activity subcomponent that biometrics settings subcomponents
     * are bound to.
     */
    public static final class BiometricsModeSettingsFragmentSubcomponentFactory implements AccountModule_BindBiometricsModeSettingsFragment.BiometricsModeSettingsFragmentSubcomponent.Factory {
        private final GHComponentImpl gHComponentImpl;

        private final HomeActivitySubcomponentImpl homeActivitySubcomponentImpl;
    }
}
