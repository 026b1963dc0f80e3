package com.garvotia.driver.di;

import com.garvotia.driver.autoaccept.AutoAcceptBannerFragment_Module_ContributeInjector;
import com.garvotia.driver.courier_rating.CourierRatingFragment_Module_ContributeInjector;
import com.garvotia.driver.di.module.ActivitiesModule_BindHomeActivity;
import com.garvotia.driver.di.module.DriverIncentiveProgramModule_BindDriverIncentiveProgramDetailFragment;
import com.garvotia.driver.di.module.DriverIncentiveProgramModule_BindDriverIncentiveProgramInformationBottomSheetFragment;
import com.garvotia.driver.di.module.DriverIncentiveProgramModule_BindDriverIncentiveProgramSummaryFragment;
import com.garvotia.driver.di.module.HomeModule_BindAlcoholLicenseListFragment;
import com.garvotia.driver.di.module.HomeModule_BindAlcoholSignatureFragment;
import com.garvotia.driver.di.module.HomeModule_BindDailyEarningsDialogFragment;
import com.garvotia.driver.di.module.HomeModule_BindDeliveryCodeCantFindCodeFragment;
import com.garvotia.driver.di.module.HomeModule_BindDeliveryCodeInfoFragment;
import com.garvotia.driver.di.module.HomeModule_BindDeliveryCodeReportFragment;
import com.garvotia.driver.di.module.HomeModule_BindDigitalCardReminderBottomSheetFragment;
import com.garvotia.driver.di.module.HomeModule_BindDropoffOrderDetailsFragment;
import com.garvotia.driver.di.module.HomeModule_BindHotSpotWarningFragment;
import com.garvotia.driver.di.module.HomeModule_BindOrderNotReadyDelayForm;
import com.garvotia.driver.di.module.HomeModule_BindOrderNotReadySubmitForm;
import com.garvotia.driver.di.module.HomeModule_BindReapStreakFragment;
import com.garvotia.driver.di.module.HomeModule_BindSNPWeightPickerBottomSheetFragment;
import com.garvotia.driver.di.module.HomeModule_BindWeightedItemsBottomSheet;
import com.garvotia.driver.di.module.ScheduleModule_BindScheduleDirector;
import com.garvotia.driver.di.module.ScheduleModule_BindSchedulingHomeFragment;
import com.garvotia.driver.home.HomeActivity;
import com.garvotia.driver.neon.account.personalinfov2.PersonalInfoFragment_Module_ContributeInjector;
import com.garvotia.driver.neon.account.screens.offerNotificationSettings.OfferNotificationSettingsFragment_Module_ContributeInjector;
import com.garvotia.driver.scheduling.view.UpdateScheduleTipBottomSheetFragment_Module_ContributeInjector;
import dagger.internal.Provider;

/**
 * Top-level holder for the home activity's subcomponent. Everything shown lives in the nested
 * HomeActivitySubcomponentImpl.
 */
public final class DaggerGHComponent {

    /**
     * Subcomponent for one HomeActivity. It keeps one provider per fragment subcomponent factory
     * that can be attached under the activity. Every factory it hands out receives both the parent
     * component and this subcomponent, so fragment subcomponents can reach bindings at either
     * level.
     */
    public static final class HomeActivitySubcomponentImpl
            implements ActivitiesModule_BindHomeActivity.HomeActivitySubcomponent {

        /**
         * Parent component, passed unchanged to every factory built below. It is final, so all
         * factories from one activity subcomponent see the same parent.
         */
        private final GHComponentImpl gHComponentImpl;

        /**
         * Self-reference, so the anonymous providers can pass this exact instance. Reading
         * HomeActivitySubcomponentImpl.this.homeActivitySubcomponentImpl inside a provider always
         * yields the enclosing subcomponent.
         */
        private final HomeActivitySubcomponentImpl homeActivitySubcomponentImpl = this;

        /**
         * The provider fields use the raw Provider type and are not final. They stay null until
         * initialize7 assigns them, so any read before that call gets null rather than a provider.
         */
        Provider orderNotReadySubmitFormFragmentSubcomponentFactoryProvider;

        Provider orderNotReadyDelayFormFragmentSubcomponentFactoryProvider;

        Provider dailyEarningsDialogFragmentSubcomponentFactoryProvider;

        Provider digitalCardReminderBottomSheetFragmentSubcomponentFactoryProvider;

        Provider alcoholLicenseListFragmentSubcomponentFactoryProvider;

        Provider alcoholSignatureFragmentSubcomponentFactoryProvider;

        Provider deliveryCodeCantFindCodeFragmentSubcomponentFactoryProvider;

        Provider deliveryCodeInfoFragmentSubcomponentFactoryProvider;

        Provider deliveryCodeReportFragmentSubcomponentFactoryProvider;

        Provider sNPWeightPickerBottomSheetFragmentSubcomponentFactoryProvider;

        Provider weightedItemsBottomSheetSubcomponentFactoryProvider;

        Provider hotSpotWarningFragmentSubcomponentFactoryProvider;

        Provider dropoffOrderDetailsFragmentSubcomponentFactoryProvider;

        Provider reapStreakFragmentSubcomponentFactoryProvider;

        Provider scheduleDirectorSubcomponentFactoryProvider;

        Provider schedulingHomeFragmentSubcomponentFactoryProvider;

        Provider driverIncentiveProgramInformationBottomSheetFragmentSubcomponentFactoryProvider;

        Provider driverIncentiveProgramDetailFragmentSubcomponentFactoryProvider;

        Provider driverIncentiveProgramSummaryFragmentSubcomponentFactoryProvider;

        Provider updateScheduleTipBottomSheetFragmentSubcomponentFactoryProvider;

        Provider autoAcceptBannerFragmentSubcomponentFactoryProvider;

        Provider courierRatingFragmentSubcomponentFactoryProvider;

        /**
         * The 2 suffix is part of the field name. Any code that reads this provider must use that
         * name.
         */
        Provider personalInfoFragmentSubcomponentFactoryProvider2;

        Provider offerNotificationSettingsFragmentSubcomponentFactoryProvider;

        /**
         * Same as above: the 2 suffix is part of the name. initialize7 assigns this field last.
         */
        Provider editPhotoFragmentSubcomponentFactoryProvider2;

        // Creates the providers for the fragment subcomponent factories of the home activity.
        private void initialize7(HomeActivity activity) {
            // Assigning a provider builds no factory. The factory is created only when get() is
            // called, so the order of these assignments does not matter: none of them calls get()
            // during initialize7.
            this.deliveryCodeReportFragmentSubcomponentFactoryProvider = new Provider() {
                @Override
                public HomeModule_BindDeliveryCodeReportFragment.DeliveryCodeReportFragmentSubcomponent.Factory get() {
                    // Each get() call constructs a new factory rather than returning a cached one.
                    // Two calls yield two distinct factory objects that wrap the same parent and
                    // activity subcomponent.
                    return new DeliveryCodeReportFragmentSubcomponentFactory(HomeActivitySubcomponentImpl.this.gHComponentImpl, HomeActivitySubcomponentImpl.this.homeActivitySubcomponentImpl);
                }
            };
            this.deliveryCodeInfoFragmentSubcomponentFactoryProvider = new Provider() {
                @Override
                public HomeModule_BindDeliveryCodeInfoFragment.DeliveryCodeInfoFragmentSubcomponent.Factory get() {
                    return new DeliveryCodeInfoFragmentSubcomponentFactory(HomeActivitySubcomponentImpl.this.gHComponentImpl, HomeActivitySubcomponentImpl.this.homeActivitySubcomponentImpl);
                }
            };
            this.deliveryCodeCantFindCodeFragmentSubcomponentFactoryProvider = new Provider() {
                @Override
                public HomeModule_BindDeliveryCodeCantFindCodeFragment.DeliveryCodeCantFindCodeFragmentSubcomponent.Factory get() {
                    return new DeliveryCodeCantFindCodeFragmentSubcomponentFactory(HomeActivitySubcomponentImpl.this.gHComponentImpl, HomeActivitySubcomponentImpl.this.homeActivitySubcomponentImpl);
                }
            };
            this.alcoholSignatureFragmentSubcomponentFactoryProvider = new Provider() {
                @Override
                public HomeModule_BindAlcoholSignatureFragment.AlcoholSignatureFragmentSubcomponent.Factory get() {
                    return new AlcoholSignatureFragmentSubcomponentFactory(HomeActivitySubcomponentImpl.this.gHComponentImpl, HomeActivitySubcomponentImpl.this.homeActivitySubcomponentImpl);
                }
            };
            this.alcoholLicenseListFragmentSubcomponentFactoryProvider = new Provider() {
                @Override
                public HomeModule_BindAlcoholLicenseListFragment.AlcoholLicenseListFragmentSubcomponent.Factory get() {
                    return new AlcoholLicenseListFragmentSubcomponentFactory(HomeActivitySubcomponentImpl.this.gHComponentImpl, HomeActivitySubcomponentImpl.this.homeActivitySubcomponentImpl);
                }
            };
            this.digitalCardReminderBottomSheetFragmentSubcomponentFactoryProvider = new Provider() {
                @Override
                public HomeModule_BindDigitalCardReminderBottomSheetFragment.DigitalCardReminderBottomSheetFragmentSubcomponent.Factory get() {
                    return new DigitalCardReminderBottomSheetFragmentSubcomponentFactory(HomeActivitySubcomponentImpl.this.gHComponentImpl, HomeActivitySubcomponentImpl.this.homeActivitySubcomponentImpl);
                }
            };
            this.dailyEarningsDialogFragmentSubcomponentFactoryProvider = new Provider() {
                @Override
                public HomeModule_BindDailyEarningsDialogFragment.DailyEarningsDialogFragmentSubcomponent.Factory get() {
                    return new DailyEarningsDialogFragmentSubcomponentFactory(HomeActivitySubcomponentImpl.this.gHComponentImpl, HomeActivitySubcomponentImpl.this.homeActivitySubcomponentImpl);
                }
            };
            this.orderNotReadyDelayFormFragmentSubcomponentFactoryProvider = new Provider() {
                @Override
                public HomeModule_BindOrderNotReadyDelayForm.OrderNotReadyDelayFormFragmentSubcomponent.Factory get() {
                    return new OrderNotReadyDelayFormFragmentSubcomponentFactory(HomeActivitySubcomponentImpl.this.gHComponentImpl, HomeActivitySubcomponentImpl.this.homeActivitySubcomponentImpl);
                }
            };
            this.orderNotReadySubmitFormFragmentSubcomponentFactoryProvider = new Provider() {
                @Override
                public HomeModule_BindOrderNotReadySubmitForm.OrderNotReadySubmitFormFragmentSubcomponent.Factory get() {
                    return new OrderNotReadySubmitFormFragmentSubcomponentFactory(HomeActivitySubcomponentImpl.this.gHComponentImpl, HomeActivitySubcomponentImpl.this.homeActivitySubcomponentImpl);
                }
            };
            this.sNPWeightPickerBottomSheetFragmentSubcomponentFactoryProvider = new Provider() {
                @Override
                public HomeModule_BindSNPWeightPickerBottomSheetFragment.SNPWeightPickerBottomSheetFragmentSubcomponent.Factory get() {
                    return new SNPWeightPickerBottomSheetFragmentSubcomponentFactory(HomeActivitySubcomponentImpl.this.gHComponentImpl, HomeActivitySubcomponentImpl.this.homeActivitySubcomponentImpl);
                }
            };
            this.weightedItemsBottomSheetSubcomponentFactoryProvider = new Provider() {
                @Override
                public HomeModule_BindWeightedItemsBottomSheet.WeightedItemsBottomSheetSubcomponent.Factory get() {
                    return new WeightedItemsBottomSheetSubcomponentFactory(HomeActivitySubcomponentImpl.this.gHComponentImpl, HomeActivitySubcomponentImpl.this.homeActivitySubcomponentImpl);
                }
            };
            this.hotSpotWarningFragmentSubcomponentFactoryProvider = new Provider() {
                @Override
                public HomeModule_BindHotSpotWarningFragment.HotSpotWarningFragmentSubcomponent.Factory get() {
                    return new HotSpotWarningFragmentSubcomponentFactory(HomeActivitySubcomponentImpl.this.gHComponentImpl, HomeActivitySubcomponentImpl.this.homeActivitySubcomponentImpl);
                }
            };
            this.reapStreakFragmentSubcomponentFactoryProvider = new Provider() {
                @Override
                public HomeModule_BindReapStreakFragment.ReapStreakFragmentSubcomponent.Factory get() {
                    return new ReapStreakFragmentSubcomponentFactory(HomeActivitySubcomponentImpl.this.gHComponentImpl, HomeActivitySubcomponentImpl.this.homeActivitySubcomponentImpl);
                }
            };
            this.dropoffOrderDetailsFragmentSubcomponentFactoryProvider = new Provider() {
                @Override
                public HomeModule_BindDropoffOrderDetailsFragment.DropoffOrderDetailsFragmentSubcomponent.Factory get() {
                    return new DropoffOrderDetailsFragmentSubcomponentFactory(HomeActivitySubcomponentImpl.this.gHComponentImpl, HomeActivitySubcomponentImpl.this.homeActivitySubcomponentImpl);
                }
            };
            // The schedule director is wired the same way as the fragments: a new factory on each
            // get(), bound to this activity subcomponent.
            this.scheduleDirectorSubcomponentFactoryProvider = new Provider() {
                @Override
                public ScheduleModule_BindScheduleDirector.ScheduleDirectorSubcomponent.Factory get() {
                    return new ScheduleDirectorSubcomponentFactory(HomeActivitySubcomponentImpl.this.gHComponentImpl, HomeActivitySubcomponentImpl.this.homeActivitySubcomponentImpl);
                }
            };
            this.schedulingHomeFragmentSubcomponentFactoryProvider = new Provider() {
                @Override
                public ScheduleModule_BindSchedulingHomeFragment.SchedulingHomeFragmentSubcomponent.Factory get() {
                    return new SchedulingHomeFragmentSubcomponentFactory(HomeActivitySubcomponentImpl.this.gHComponentImpl, HomeActivitySubcomponentImpl.this.homeActivitySubcomponentImpl);
                }
            };
            // The three incentive program providers use the same parent and subcomponent pair as
            // the home fragments. A fragment reached through any of them is tied to this activity
            // instance.
            this.driverIncentiveProgramSummaryFragmentSubcomponentFactoryProvider = new Provider() {
                @Override
                public DriverIncentiveProgramModule_BindDriverIncentiveProgramSummaryFragment.DriverIncentiveProgramSummaryFragmentSubcomponent.Factory get() {
                    return new DriverIncentiveProgramSummaryFragmentSubcomponentFactory(HomeActivitySubcomponentImpl.this.gHComponentImpl, HomeActivitySubcomponentImpl.this.homeActivitySubcomponentImpl);
                }
            };
            this.driverIncentiveProgramDetailFragmentSubcomponentFactoryProvider = new Provider() {
                @Override
                public DriverIncentiveProgramModule_BindDriverIncentiveProgramDetailFragment.DriverIncentiveProgramDetailFragmentSubcomponent.Factory get() {
                    return new DriverIncentiveProgramDetailFragmentSubcomponentFactory(HomeActivitySubcomponentImpl.this.gHComponentImpl, HomeActivitySubcomponentImpl.this.homeActivitySubcomponentImpl);
                }
            };
            this.driverIncentiveProgramInformationBottomSheetFragmentSubcomponentFactoryProvider = new Provider() {
                @Override
                public DriverIncentiveProgramModule_BindDriverIncentiveProgramInformationBottomSheetFragment.DriverIncentiveProgramInformationBottomSheetFragmentSubcomponent.Factory get() {
                    return new DriverIncentiveProgramInformationBottomSheetFragmentSubcomponentFactory(HomeActivitySubcomponentImpl.this.gHComponentImpl, HomeActivitySubcomponentImpl.this.homeActivitySubcomponentImpl);
                }
            };
            // Providers from here on return factory types declared by *_Module_ContributeInjector
            // types, not by the Home, Schedule or DriverIncentiveProgram module types above.
            // Construction is identical: a new factory per get().
            this.updateScheduleTipBottomSheetFragmentSubcomponentFactoryProvider = new Provider() {
                @Override
                public UpdateScheduleTipBottomSheetFragment_Module_ContributeInjector.UpdateScheduleTipBottomSheetFragmentSubcomponent.Factory get() {
                    return new UpdateScheduleTipBottomSheetFragmentSubcomponentFactory(HomeActivitySubcomponentImpl.this.gHComponentImpl, HomeActivitySubcomponentImpl.this.homeActivitySubcomponentImpl);
                }
            };
            this.autoAcceptBannerFragmentSubcomponentFactoryProvider = new Provider() {
                @Override
                public AutoAcceptBannerFragment_Module_ContributeInjector.AutoAcceptBannerFragmentSubcomponent.Factory get() {
                    return new AutoAcceptBannerFragmentSubcomponentFactory(HomeActivitySubcomponentImpl.this.gHComponentImpl, HomeActivitySubcomponentImpl.this.homeActivitySubcomponentImpl);
                }
            };
            this.courierRatingFragmentSubcomponentFactoryProvider = new Provider() {
                @Override
                public CourierRatingFragment_Module_ContributeInjector.CourierRatingFragmentSubcomponent.Factory get() {
                    return new CourierRatingFragmentSubcomponentFactory(HomeActivitySubcomponentImpl.this.gHComponentImpl, HomeActivitySubcomponentImpl.this.homeActivitySubcomponentImpl);
                }
            };
            // The declared return type is PersonalInfoFragment_Module_ContributeInjector's
            // factory. The object built is a PIF_M_CI_PersonalInfoFragmentSubcomponentFactory, so
            // renaming either type means updating this provider.
            this.personalInfoFragmentSubcomponentFactoryProvider2 = new Provider() {
                @Override
                public PersonalInfoFragment_Module_ContributeInjector.PersonalInfoFragmentSubcomponent.Factory get() {
                    return new PIF_M_CI_PersonalInfoFragmentSubcomponentFactory(HomeActivitySubcomponentImpl.this.gHComponentImpl, HomeActivitySubcomponentImpl.this.homeActivitySubcomponentImpl);
                }
            };
            this.offerNotificationSettingsFragmentSubcomponentFactoryProvider = new Provider() {
                @Override
                public OfferNotificationSettingsFragment_Module_ContributeInjector.OfferNotificationSettingsFragmentSubcomponent.Factory get() {
                    return new OfferNotificationSettingsFragmentSubcomponentFactory(HomeActivitySubcomponentImpl.this.gHComponentImpl, HomeActivitySubcomponentImpl.this.homeActivitySubcomponentImpl);
                }
            };
            // The factory type is written fully qualified instead of imported. No import covers
            // it, so moving or renaming its package requires editing this line directly.
            this.editPhotoFragmentSubcomponentFactoryProvider2 = new Provider() {
                @Override
                public com.garvotia.driver.neon.account.personalinfov2.editphoto.EditPhotoFragment_Module_ContributeInjector.EditPhotoFragmentSubcomponent.Factory get() {
                    // The object built is an EPF_M_CI_EditPhotoFragmentSubcomponentFactory, with
                    // the same arguments and the same new-instance-per-get() rule as every other
                    // provider here.
                    return new EPF_M_CI_EditPhotoFragmentSubcomponentFactory(HomeActivitySubcomponentImpl.this.gHComponentImpl, HomeActivitySubcomponentImpl.this.homeActivitySubcomponentImpl);
                }
            };
        }
    }
}
