package com.garvotia.driver.di;
import com.garvotia.api.disbursements.DisbursementApi;
import com.garvotia.api.proofOfHealthInsurance.ProofOfHealthInsuranceApi;
import com.garvotia.api.proofOfHealthInsurance.UploadProofOfHealthInsuranceApi;
import com.garvotia.common.exceptions.logging.DegradedPerformanceUtil;
import com.garvotia.data.repos.toggles.IToggleRepository;
import com.garvotia.driver.analytics.AnalyticsHelper;
import com.garvotia.driver.analytics.EarningsAnalyticsHelper;
import com.garvotia.driver.analytics.NeonEditAddressAnalyticsHelper;
import com.garvotia.driver.analytics.NeonEditBankInfoAnalyticsHelper;
import com.garvotia.driver.analytics.earnings.EarningsAnalyticsEventFactory;
import com.garvotia.driver.analytics.neon.account.EditAddressAnalyticsEventFactory;
import com.garvotia.driver.analytics.neon.account.EditBankInfoAnalyticsEventFactory;
import com.garvotia.driver.di.module.AccountModule_BindEditAddressFragment;
import com.garvotia.driver.di.module.AccountModule_BindEditBankInfoFragment;
import com.garvotia.driver.di.module.ToggleModule_ProvideEarningsDashboardToggleFactory;
import com.garvotia.driver.di.module.ToggleModule_ProvidesCashoutRefreshToggleFactory;
import com.garvotia.driver.di.module.ToggleModule_ProvidesMissionsRedesignFactory;
import com.garvotia.driver.di.module.fragment_activities.PaymentInfoModule_BindEarningsFilterBottomSheet$driver_release;
import com.garvotia.driver.di.module.fragment_activities.PaymentInfoModule_BindEarningsHomeFragment$driver_release;
import com.garvotia.driver.di.module.fragment_activities.PaymentInfoModule_BindEarningsSummaryFragment$driver_release;
import com.garvotia.driver.di.module.fragment_activities.PaymentInfoModule_BindEarningsTypeFilterBottomSheet$driver_release;
import com.garvotia.driver.neon.account.personalinfov2.editAddress.EditAddressFragment;
import com.garvotia.driver.neon.account.personalinfov2.editAddress.EditAddressFragment_MembersInjector;
import com.garvotia.driver.neon.account.personalinfov2.editAddress.EditAddressModel;
import com.garvotia.driver.neon.account.screens.editbankaccount.model.EditBankInfoModel;
import com.garvotia.driver.neon.account.screens.editbankaccount.view.EditBankInfoFragment;
import com.garvotia.driver.neon.common.SnackbarController;
import com.garvotia.driver.pay.EarningsHomeFragment;
import com.garvotia.driver.pay.EarningsHomeFragment_MembersInjector;
import com.garvotia.driver.pay.version4.EarningsSummaryFragment;
import com.garvotia.driver.pay.version4.EarningsSummaryFragment_MembersInjector;
import com.garvotia.driver.pay.version4.categoryFilter.model.EarningsTypeFilterModel;
import com.garvotia.driver.pay.version4.categoryFilter.view.EarningsTypeFilterBottomSheet;
import com.garvotia.driver.pay.version4.categoryFilter.view.EarningsTypeFilterBottomSheet_MembersInjector;
import com.garvotia.driver.pay.version4.dateFilter.model.EarningsDateFilterModel;
import com.garvotia.driver.pay.version4.dateFilter.view.EarningsDateFilterBottomSheet;
import com.garvotia.driver.pay.version4.dateFilter.view.EarningsDateFilterBottomSheet_MembersInjector;
import com.garvotia.driver.pay.version4.model.EarningsSummaryModel;
import com.garvotia.driver.services.PayInformationService;
import com.garvotia.driver.toggle.config.Config_MembersInjector;
import com.garvotia.driver.toggle.config.UpdateBankAccountInfoConfig;
import com.garvotia.driver.toggle.config.UpdateBankAccountInfoConfig_Factory;
import com.garvotia.services.domain.proofOfHealthInsurance.ProofOfHealthInsuranceService;
import dagger.android.support.AndroidSupportInjection;

/**
 * Holds one subcomponent factory and implementation pair per screen. A factory's create binds a
 * screen instance, and the implementation's inject fills that screen's fields from GHComponentImpl
 * and HomeActivitySubcomponentImpl.
 */
public final class DaggerGHComponent {

    public static final class EditBankInfoFragmentSubcomponentFactory implements AccountModule_BindEditBankInfoFragment.EditBankInfoFragmentSubcomponent.Factory {
        private final GHComponentImpl gHComponentImpl;
        private final HomeActivitySubcomponentImpl homeActivitySubcomponentImpl;

        public EditBankInfoFragmentSubcomponentFactory(GHComponentImpl gHComponentImpl, HomeActivitySubcomponentImpl homeActivitySubcomponentImpl, int i) {
            this(gHComponentImpl, homeActivitySubcomponentImpl);
        }

        /**
         * Binds one EditBankInfoFragment to a new subcomponent. A null fragment throws
         * NullPointerException before any subcomponent is built.
         */
        @Override
        public AccountModule_BindEditBankInfoFragment.EditBankInfoFragmentSubcomponent create(EditBankInfoFragment editBankInfoFragment) {
            // null check
            editBankInfoFragment.getClass();
            return new EditBankInfoFragmentSubcomponentImpl(this.gHComponentImpl, this.homeActivitySubcomponentImpl, editBankInfoFragment);
        }

        private EditBankInfoFragmentSubcomponentFactory(GHComponentImpl gHComponentImpl, HomeActivitySubcomponentImpl homeActivitySubcomponentImpl) {
            this.gHComponentImpl = gHComponentImpl;
            this.homeActivitySubcomponentImpl = homeActivitySubcomponentImpl;
        }
    }

    public static final class EditBankInfoFragmentSubcomponentImpl implements AccountModule_BindEditBankInfoFragment.EditBankInfoFragmentSubcomponent {
        private final GHComponentImpl gHComponentImpl;

        private UpdateBankAccountInfoConfig injectUpdateBankAccountInfoConfig(UpdateBankAccountInfoConfig updateBankAccountInfoConfig) {
            Config_MembersInjector.injectSetToggleDataStore(updateBankAccountInfoConfig, this.gHComponentImpl.featureToggleDataStore());
            return updateBankAccountInfoConfig;
        }

        /**
         * A new event factory is built per call. Only the AnalyticsHelper taken from the provider
         * can be shared between callers.
         */
        public EditBankInfoAnalyticsEventFactory editBankInfoAnalyticsEventFactory() {
            return new EditBankInfoAnalyticsEventFactory((AnalyticsHelper) this.gHComponentImpl.analyticsHelperProvider.get());
        }

        public EditBankInfoModel editBankInfoModel() {
            // updateBankAccountInfoConfig() is called here, so every EditBankInfoModel gets its
            // own config object.
            return new EditBankInfoModel(this.gHComponentImpl.iBankAccountService(), this.gHComponentImpl.iDriverRepository(), updateBankAccountInfoConfig());
        }

        public NeonEditBankInfoAnalyticsHelper neonEditBankInfoAnalyticsHelper() {
            // The analytics helper and its event factory are both new objects on every call.
            return new NeonEditBankInfoAnalyticsHelper((AnalyticsHelper) this.gHComponentImpl.analyticsHelperProvider.get(), editBankInfoAnalyticsEventFactory());
        }

        public UpdateBankAccountInfoConfig updateBankAccountInfoConfig() {
            // The config is built with the toggle repository first, then its toggle data store is
            // set by member injection. It must not be used before both steps are done. Each call
            // returns a new config.
            return injectUpdateBankAccountInfoConfig(UpdateBankAccountInfoConfig_Factory.newInstance((IToggleRepository) this.gHComponentImpl.provideToggleRepositoryProvider.get()));
        }
    }

    public static final class EditAddressFragmentSubcomponentFactory implements AccountModule_BindEditAddressFragment.EditAddressFragmentSubcomponent.Factory {
        private final GHComponentImpl gHComponentImpl;
        private final HomeActivitySubcomponentImpl homeActivitySubcomponentImpl;

        public EditAddressFragmentSubcomponentFactory(GHComponentImpl gHComponentImpl, HomeActivitySubcomponentImpl homeActivitySubcomponentImpl, int i) {
            this(gHComponentImpl, homeActivitySubcomponentImpl);
        }

        /**
         * Binds one EditAddressFragment to a new subcomponent. A null fragment throws
         * NullPointerException before anything is built.
         */
        @Override
        public AccountModule_BindEditAddressFragment.EditAddressFragmentSubcomponent create(EditAddressFragment editAddressFragment) {
            // null check
            editAddressFragment.getClass();
            return new EditAddressFragmentSubcomponentImpl(this.gHComponentImpl, this.homeActivitySubcomponentImpl, editAddressFragment);
        }

        private EditAddressFragmentSubcomponentFactory(GHComponentImpl gHComponentImpl, HomeActivitySubcomponentImpl homeActivitySubcomponentImpl) {
            this.gHComponentImpl = gHComponentImpl;
            this.homeActivitySubcomponentImpl = homeActivitySubcomponentImpl;
        }
    }

    public static final class EditAddressFragmentSubcomponentImpl implements AccountModule_BindEditAddressFragment.EditAddressFragmentSubcomponent {
        private final EditAddressFragmentSubcomponentImpl editAddressFragmentSubcomponentImpl;
        private final GHComponentImpl gHComponentImpl;
        private final HomeActivitySubcomponentImpl homeActivitySubcomponentImpl;

        /**
         * The fragment argument is not stored. Fields are set only on the instance later passed to
         * inject().
         */
        public EditAddressFragmentSubcomponentImpl(GHComponentImpl gHComponentImpl, HomeActivitySubcomponentImpl homeActivitySubcomponentImpl, EditAddressFragment editAddressFragment) {
            this.editAddressFragmentSubcomponentImpl = this;
            this.gHComponentImpl = gHComponentImpl;
            this.homeActivitySubcomponentImpl = homeActivitySubcomponentImpl;
        }

        private EditAddressFragment injectEditAddressFragment(EditAddressFragment editAddressFragment) {
            // Each inject call builds a fresh EditAddressModel. Re-injecting the same fragment
            // replaces its model, and the old model's state is lost.
            EditAddressFragment_MembersInjector.injectEditAddressModel(editAddressFragment, editAddressModel());
            EditAddressFragment_MembersInjector.injectNeonEditAddressAnalyticsHelper(editAddressFragment, neonEditAddressAnalyticsHelper());
            // The SnackbarController is taken from the component's provider, not built here. Its
            // lifetime follows that provider.
            EditAddressFragment_MembersInjector.injectSnackbarController(editAddressFragment, (SnackbarController) this.gHComponentImpl.snackbarControllerProvider.get());
            return editAddressFragment;
        }

        /**
         * A new event factory is built per call. Only the AnalyticsHelper from the provider can be
         * shared.
         */
        public EditAddressAnalyticsEventFactory editAddressAnalyticsEventFactory() {
            return new EditAddressAnalyticsEventFactory((AnalyticsHelper) this.gHComponentImpl.analyticsHelperProvider.get());
        }

        public EditAddressModel editAddressModel() {
            // neonEditAddressAnalyticsHelper() builds a new helper on each call. The model gets a
            // different NeonEditAddressAnalyticsHelper from the one injected into the fragment, so
            // state kept inside the helper is not shared between them.
            return new EditAddressModel(this.gHComponentImpl.iDriverService(), this.gHComponentImpl.appDataStore(), this.gHComponentImpl.iDriverRepository(), neonEditAddressAnalyticsHelper());
        }

        @Override // com.garvotia.driver.di.module.AccountModule_BindEditAddressFragment.EditAddressFragmentSubcomponent, dagger.android.AndroidInjector
        public void inject(EditAddressFragment editAddressFragment) {
            injectEditAddressFragment(editAddressFragment);
        }

        public NeonEditAddressAnalyticsHelper neonEditAddressAnalyticsHelper() {
            return new NeonEditAddressAnalyticsHelper((AnalyticsHelper) this.gHComponentImpl.analyticsHelperProvider.get(), editAddressAnalyticsEventFactory());
        }
    }

    public static final class EarningsDateFilterBottomSheetSubcomponentFactory implements PaymentInfoModule_BindEarningsFilterBottomSheet$driver_release.EarningsDateFilterBottomSheetSubcomponent.Factory {
        private final GHComponentImpl gHComponentImpl;
    }

    public static final class EarningsDateFilterBottomSheetSubcomponentImpl implements PaymentInfoModule_BindEarningsFilterBottomSheet$driver_release.EarningsDateFilterBottomSheetSubcomponent {
        private final EarningsDateFilterBottomSheetSubcomponentImpl earningsDateFilterBottomSheetSubcomponentImpl;
        private final GHComponentImpl gHComponentImpl;
        private final HomeActivitySubcomponentImpl homeActivitySubcomponentImpl;

        /**
         * The bottom sheet argument is not stored. Fields are set only on the instance passed to
         * inject().
         */
        public EarningsDateFilterBottomSheetSubcomponentImpl(GHComponentImpl gHComponentImpl, HomeActivitySubcomponentImpl homeActivitySubcomponentImpl, EarningsDateFilterBottomSheet earningsDateFilterBottomSheet) {
            this.earningsDateFilterBottomSheetSubcomponentImpl = this;
            this.gHComponentImpl = gHComponentImpl;
            this.homeActivitySubcomponentImpl = homeActivitySubcomponentImpl;
        }

        private EarningsDateFilterBottomSheet injectEarningsDateFilterBottomSheet(EarningsDateFilterBottomSheet earningsDateFilterBottomSheet) {
            EarningsDateFilterBottomSheet_MembersInjector.injectViewModel(earningsDateFilterBottomSheet, earningsDateFilterModel());
            return earningsDateFilterBottomSheet;
        }

        @Override // com.garvotia.driver.di.module.fragment_activities.PaymentInfoModule_BindEarningsFilterBottomSheet$driver_release.EarningsDateFilterBottomSheetSubcomponent, dagger.android.AndroidInjector
        public void inject(EarningsDateFilterBottomSheet earningsDateFilterBottomSheet) {
            injectEarningsDateFilterBottomSheet(earningsDateFilterBottomSheet);
        }

        /**
         * A new event factory is built per call, and it is separate from the one used by the
         * summary and type filter subcomponents.
         */
        public EarningsAnalyticsEventFactory earningsAnalyticsEventFactory() {
            return new EarningsAnalyticsEventFactory((AnalyticsHelper) this.gHComponentImpl.analyticsHelperProvider.get());
        }

        public EarningsAnalyticsHelper earningsAnalyticsHelper() {
            return new EarningsAnalyticsHelper((AnalyticsHelper) this.gHComponentImpl.analyticsHelperProvider.get(), earningsAnalyticsEventFactory());
        }

        public EarningsDateFilterModel earningsDateFilterModel() {
            // The earnings service comes from the home activity subcomponent, not from
            // GHComponentImpl, so this bottom sheet can only be built beneath HomeActivity.
            return new EarningsDateFilterModel(this.homeActivitySubcomponentImpl.earningsService(), earningsAnalyticsHelper());
        }
    }

    public static final class EarningsHomeFragmentSubcomponentFactory implements PaymentInfoModule_BindEarningsHomeFragment$driver_release.EarningsHomeFragmentSubcomponent.Factory {
        private final GHComponentImpl gHComponentImpl;
        private final HomeActivitySubcomponentImpl homeActivitySubcomponentImpl;

        public EarningsHomeFragmentSubcomponentFactory(GHComponentImpl gHComponentImpl, HomeActivitySubcomponentImpl homeActivitySubcomponentImpl, int i) {
            this(gHComponentImpl, homeActivitySubcomponentImpl);
        }

        /**
         * A null fragment throws NullPointerException before any subcomponent is built. Each call
         * returns a new subcomponent.
         */
        @Override
        public PaymentInfoModule_BindEarningsHomeFragment$driver_release.EarningsHomeFragmentSubcomponent create(EarningsHomeFragment earningsHomeFragment) {
            // null check
            earningsHomeFragment.getClass();
            return new EarningsHomeFragmentSubcomponentImpl(this.gHComponentImpl, this.homeActivitySubcomponentImpl, earningsHomeFragment);
        }

        private EarningsHomeFragmentSubcomponentFactory(GHComponentImpl gHComponentImpl, HomeActivitySubcomponentImpl homeActivitySubcomponentImpl) {
            this.gHComponentImpl = gHComponentImpl;
            this.homeActivitySubcomponentImpl = homeActivitySubcomponentImpl;
        }
    }

    public static final class EarningsHomeFragmentSubcomponentImpl implements PaymentInfoModule_BindEarningsHomeFragment$driver_release.EarningsHomeFragmentSubcomponent {
        private final EarningsHomeFragmentSubcomponentImpl earningsHomeFragmentSubcomponentImpl;
        private final GHComponentImpl gHComponentImpl;
        private final HomeActivitySubcomponentImpl homeActivitySubcomponentImpl;

        /**
         * The fragment argument is not stored. inject() works on whatever instance it receives.
         */
        public EarningsHomeFragmentSubcomponentImpl(GHComponentImpl gHComponentImpl, HomeActivitySubcomponentImpl homeActivitySubcomponentImpl, EarningsHomeFragment earningsHomeFragment) {
            this.earningsHomeFragmentSubcomponentImpl = this;
            this.gHComponentImpl = gHComponentImpl;
            this.homeActivitySubcomponentImpl = homeActivitySubcomponentImpl;
        }

        private EarningsHomeFragment injectEarningsHomeFragment(EarningsHomeFragment earningsHomeFragment) {
            // Hands the fragment the home activity's dispatching injector. Fragments and bottom
            // sheets opened from EarningsHomeFragment are then injected through the HomeActivity
            // subcomponent, which is where the earnings factories are bound.
            AndroidSupportInjection.injectAndroidInjector(earningsHomeFragment, this.homeActivitySubcomponentImpl.dispatchingAndroidInjectorOfObject());
            // The dashboard toggle is asked for directly from toggleModule on every injection,
            // with no provider in between. A re-injected fragment picks up the current value.
            EarningsHomeFragment_MembersInjector.injectToggle(earningsHomeFragment, ToggleModule_ProvideEarningsDashboardToggleFactory.provideEarningsDashboardToggle(this.gHComponentImpl.toggleModule));
            return earningsHomeFragment;
        }

        @Override // com.garvotia.driver.di.module.fragment_activities.PaymentInfoModule_BindEarningsHomeFragment$driver_release.EarningsHomeFragmentSubcomponent, dagger.android.AndroidInjector
        public void inject(EarningsHomeFragment earningsHomeFragment) {
            injectEarningsHomeFragment(earningsHomeFragment);
        }
    }

    public static final class EarningsSummaryFragmentSubcomponentFactory implements PaymentInfoModule_BindEarningsSummaryFragment$driver_release.EarningsSummaryFragmentSubcomponent.Factory {
        private final GHComponentImpl gHComponentImpl;
        private final HomeActivitySubcomponentImpl homeActivitySubcomponentImpl;

        public EarningsSummaryFragmentSubcomponentFactory(GHComponentImpl gHComponentImpl, HomeActivitySubcomponentImpl homeActivitySubcomponentImpl, int i) {
            this(gHComponentImpl, homeActivitySubcomponentImpl);
        }

        /**
         * A null fragment throws NullPointerException before any subcomponent is built. Each call
         * returns a new subcomponent.
         */
        @Override
        public PaymentInfoModule_BindEarningsSummaryFragment$driver_release.EarningsSummaryFragmentSubcomponent create(EarningsSummaryFragment earningsSummaryFragment) {
            // null check
            earningsSummaryFragment.getClass();
            return new EarningsSummaryFragmentSubcomponentImpl(this.gHComponentImpl, this.homeActivitySubcomponentImpl, earningsSummaryFragment);
        }

        private EarningsSummaryFragmentSubcomponentFactory(GHComponentImpl gHComponentImpl, HomeActivitySubcomponentImpl homeActivitySubcomponentImpl) {
            this.gHComponentImpl = gHComponentImpl;
            this.homeActivitySubcomponentImpl = homeActivitySubcomponentImpl;
        }
    }

    public static final class EarningsSummaryFragmentSubcomponentImpl implements PaymentInfoModule_BindEarningsSummaryFragment$driver_release.EarningsSummaryFragmentSubcomponent {
        private final EarningsSummaryFragmentSubcomponentImpl earningsSummaryFragmentSubcomponentImpl;
        private final GHComponentImpl gHComponentImpl;
        private final HomeActivitySubcomponentImpl homeActivitySubcomponentImpl;

        /**
         * The fragment argument is not stored. inject() works on whatever instance it receives.
         */
        public EarningsSummaryFragmentSubcomponentImpl(GHComponentImpl gHComponentImpl, HomeActivitySubcomponentImpl homeActivitySubcomponentImpl, EarningsSummaryFragment earningsSummaryFragment) {
            this.earningsSummaryFragmentSubcomponentImpl = this;
            this.gHComponentImpl = gHComponentImpl;
            this.homeActivitySubcomponentImpl = homeActivitySubcomponentImpl;
        }

        private EarningsSummaryFragment injectEarningsSummaryFragment(EarningsSummaryFragment earningsSummaryFragment) {
            // A new EarningsSummaryModel, with all of its services, is built for each injection.
            // Nothing is reused from an earlier inject of the same fragment.
            EarningsSummaryFragment_MembersInjector.injectViewModel(earningsSummaryFragment, earningsSummaryModel());
            return earningsSummaryFragment;
        }

        public EarningsAnalyticsEventFactory earningsAnalyticsEventFactory() {
            return new EarningsAnalyticsEventFactory((AnalyticsHelper) this.gHComponentImpl.analyticsHelperProvider.get());
        }

        public EarningsAnalyticsHelper earningsAnalyticsHelper() {
            return new EarningsAnalyticsHelper((AnalyticsHelper) this.gHComponentImpl.analyticsHelperProvider.get(), earningsAnalyticsEventFactory());
        }

        public EarningsSummaryModel earningsSummaryModel() {
            // The eight arguments go to the EarningsSummaryModel constructor by position, so their
            // order must match it. Both toggles are read from toggleModule here, once per model,
            // so a toggle change reaches only models built afterwards. PayInformationService and
            // ProofOfHealthInsuranceService are new instances on every call.
            return new EarningsSummaryModel(this.homeActivitySubcomponentImpl.earningsService(), payInformationService(), proofOfHealthInsuranceService(), this.homeActivitySubcomponentImpl.complianceController(), earningsAnalyticsHelper(), (DegradedPerformanceUtil) this.gHComponentImpl.degradedPerformanceUtilProvider.get(), ToggleModule_ProvidesCashoutRefreshToggleFactory.providesCashoutRefreshToggle(this.gHComponentImpl.toggleModule), ToggleModule_ProvidesMissionsRedesignFactory.providesMissionsRedesign(this.gHComponentImpl.toggleModule));
        }

        @Override // com.garvotia.driver.di.module.fragment_activities.PaymentInfoModule_BindEarningsSummaryFragment$driver_release.EarningsSummaryFragmentSubcomponent, dagger.android.AndroidInjector
        public void inject(EarningsSummaryFragment earningsSummaryFragment) {
            injectEarningsSummaryFragment(earningsSummaryFragment);
        }

        public PayInformationService payInformationService() {
            // Each call wraps the DisbursementApi from the component provider in a new
            // PayInformationService.
            return new PayInformationService((DisbursementApi) this.gHComponentImpl.provideDisbursementApiProvider.get());
        }

        public ProofOfHealthInsuranceService proofOfHealthInsuranceService() {
            // Uses the context held by GHComponentImpl, not the fragment being injected, so the
            // service keeps no reference to the fragment.
            return new ProofOfHealthInsuranceService(this.gHComponentImpl.context, (ProofOfHealthInsuranceApi) this.gHComponentImpl.provideProofOfHealthInsuranceApiProvider.get(), (UploadProofOfHealthInsuranceApi) this.gHComponentImpl.provideUploadProofOfHealthInsuranceApiProvider.get());
        }
    }

    public static final class EarningsTypeFilterBottomSheetSubcomponentFactory implements PaymentInfoModule_BindEarningsTypeFilterBottomSheet$driver_release.EarningsTypeFilterBottomSheetSubcomponent.Factory {
        private final GHComponentImpl gHComponentImpl;
        private final HomeActivitySubcomponentImpl homeActivitySubcomponentImpl;

        public EarningsTypeFilterBottomSheetSubcomponentFactory(GHComponentImpl gHComponentImpl, HomeActivitySubcomponentImpl homeActivitySubcomponentImpl, int i) {
            this(gHComponentImpl, homeActivitySubcomponentImpl);
        }

        /**
         * A null bottom sheet throws NullPointerException before any subcomponent is built. Each
         * call returns a new subcomponent.
         */
        @Override
        public PaymentInfoModule_BindEarningsTypeFilterBottomSheet$driver_release.EarningsTypeFilterBottomSheetSubcomponent create(EarningsTypeFilterBottomSheet earningsTypeFilterBottomSheet) {
            // null check
            earningsTypeFilterBottomSheet.getClass();
            return new EarningsTypeFilterBottomSheetSubcomponentImpl(this.gHComponentImpl, this.homeActivitySubcomponentImpl, earningsTypeFilterBottomSheet);
        }

        private EarningsTypeFilterBottomSheetSubcomponentFactory(GHComponentImpl gHComponentImpl, HomeActivitySubcomponentImpl homeActivitySubcomponentImpl) {
            this.gHComponentImpl = gHComponentImpl;
            this.homeActivitySubcomponentImpl = homeActivitySubcomponentImpl;
        }
    }

    public static final class EarningsTypeFilterBottomSheetSubcomponentImpl implements PaymentInfoModule_BindEarningsTypeFilterBottomSheet$driver_release.EarningsTypeFilterBottomSheetSubcomponent {
        private final EarningsTypeFilterBottomSheetSubcomponentImpl earningsTypeFilterBottomSheetSubcomponentImpl;
        private final GHComponentImpl gHComponentImpl;
        private final HomeActivitySubcomponentImpl homeActivitySubcomponentImpl;

        /**
         * The bottom sheet argument is not stored. inject() works on whatever instance it
         * receives.
         */
        public EarningsTypeFilterBottomSheetSubcomponentImpl(GHComponentImpl gHComponentImpl, HomeActivitySubcomponentImpl homeActivitySubcomponentImpl, EarningsTypeFilterBottomSheet earningsTypeFilterBottomSheet) {
            this.earningsTypeFilterBottomSheetSubcomponentImpl = this;
            this.gHComponentImpl = gHComponentImpl;
            this.homeActivitySubcomponentImpl = homeActivitySubcomponentImpl;
        }

        private EarningsTypeFilterBottomSheet injectEarningsTypeFilterBottomSheet(EarningsTypeFilterBottomSheet earningsTypeFilterBottomSheet) {
            EarningsTypeFilterBottomSheet_MembersInjector.injectEarningsTypeFilterModel(earningsTypeFilterBottomSheet, earningsTypeFilterModel());
            return earningsTypeFilterBottomSheet;
        }

        @Override // dagger.android.AndroidInjector
        public void inject(EarningsTypeFilterBottomSheet earningsTypeFilterBottomSheet) {
            injectEarningsTypeFilterBottomSheet(earningsTypeFilterBottomSheet);
        }

        public EarningsAnalyticsEventFactory earningsAnalyticsEventFactory() {
            return new EarningsAnalyticsEventFactory((AnalyticsHelper) this.gHComponentImpl.analyticsHelperProvider.get());
        }

        public EarningsAnalyticsHelper earningsAnalyticsHelper() {
            return new EarningsAnalyticsHelper((AnalyticsHelper) this.gHComponentImpl.analyticsHelperProvider.get(), earningsAnalyticsEventFactory());
        }

        public EarningsTypeFilterModel earningsTypeFilterModel() {
            // This model takes only the analytics helper. Type filtering here makes no earnings
            // service call.
            return new EarningsTypeFilterModel(earningsAnalyticsHelper());
        }
    }

}
