package com.garvotia.driver.di;

import com.garvotia.driver.di.module.ActivitiesModule_BindHomeActivity;
import com.garvotia.driver.di.module.fragment_activities.PaymentInfoModule_BindBonusCardV2Fragment$driver_release;
import com.garvotia.driver.di.module.fragment_activities.PaymentInfoModule_BindBonusDetailV2Fragment$driver_release;
import com.garvotia.driver.di.module.fragment_activities.PaymentInfoModule_BindBonusListFragment$driver_release;
import com.garvotia.driver.di.module.fragment_activities.PaymentInfoModule_BindCashoutMethodSelectorFragment$driver_release;
import com.garvotia.driver.di.module.fragment_activities.PaymentInfoModule_BindCashoutRequestV2Fragment$driver_release;
import com.garvotia.driver.di.module.fragment_activities.PaymentInfoModule_BindEarningsActivityFragment$driver_release;
import com.garvotia.driver.di.module.fragment_activities.PaymentInfoModule_BindEarningsFilterBottomSheet$driver_release;
import com.garvotia.driver.di.module.fragment_activities.PaymentInfoModule_BindEarningsHomeFragment$driver_release;
import com.garvotia.driver.di.module.fragment_activities.PaymentInfoModule_BindEarningsSummaryFragment$driver_release;
import com.garvotia.driver.di.module.fragment_activities.PaymentInfoModule_BindEarningsTypeFilterBottomSheet$driver_release;
import com.garvotia.driver.di.module.fragment_activities.PaymentInfoModule_BindEngagedTimeCardFragment$driver_release;
import com.garvotia.driver.di.module.fragment_activities.PaymentInfoModule_BindHealthSubsidyFragment$driver_release;
import com.garvotia.driver.di.module.fragment_activities.PaymentInfoModule_BindHealthcareSubsidyCardFragment$driver_release;
import com.garvotia.driver.di.module.fragment_activities.PaymentInfoModule_BindPayAndOrderDetailsFragment$driver_release;
import com.garvotia.driver.di.module.fragment_activities.PaymentInfoModule_BindPayDetailV2Fragment$driver_release;
import com.garvotia.driver.di.module.fragment_activities.PaymentInfoModule_BindPaySummaryFragment$driver_release;
import com.garvotia.driver.disabled_component.DisabledComponentFragment_Module_ContributeInjector;
import com.garvotia.driver.help.WebFragment_Module_ContributeInjector;
import com.garvotia.driver.home.HomeActivity;
import com.garvotia.driver.pay.PaymentInfoFragment_Module_ContributeInjector;
import com.garvotia.driver.scheduling.EditScheduleFragment_Module_ContributeInjector;
import com.garvotia.driver.scheduling.PenalizedDropBlockFragment_Module_ContributeInjector;
import com.garvotia.driver.scheduling.ScheduleFragment_Module_ContributeInjector;
import com.garvotia.driver.settings.FeatureStatusFragment_Module_ContributeInjector;
import com.garvotia.driver.settings.PushNotificationsSettingsFragment_Module_ContributeInjector;
import com.garvotia.driver.tasks.ExpandedDeliveryRegionReminderFragment_Module_ContributeInjector$driver_release;
import dagger.internal.Provider;

/**
 * Outer holder. In this file it declares only the nested home activity subcomponent.
 */
public final class DaggerGHComponent {

        /**
         * Implements the HomeActivitySubcomponent declared by ActivitiesModule_BindHomeActivity.
         * It holds one provider for each fragment subcomponent factory that hangs off the home
         * activity, and each field is named after the factory type it yields.
         */
        public static final class HomeActivitySubcomponentImpl implements ActivitiesModule_BindHomeActivity.HomeActivitySubcomponent {
            /**
             * The fields use the raw Provider type, so get() returns Object here and any caller
             * must cast to the matching Factory type. They are package-private and non-final so
             * initialize can assign them after construction, and each stays null until initialize
             * has run.
             */
            Provider bonusCardV2FragmentSubcomponentFactoryProvider;
            Provider bonusDetailV2FragmentSubcomponentFactoryProvider;
            Provider bonusListFragmentSubcomponentFactoryProvider;
            Provider cashoutMethodSelectorFragmentSubcomponentFactoryProvider;
            Provider cashoutRequestV2FragmentSubcomponentFactoryProvider;
            Provider disabledComponentFragmentSubcomponentFactoryProvider;
            Provider earningsActivityFragmentSubcomponentFactoryProvider;
            Provider earningsDateFilterBottomSheetSubcomponentFactoryProvider;
            Provider earningsHomeFragmentSubcomponentFactoryProvider;
            Provider earningsSummaryFragmentSubcomponentFactoryProvider;
            Provider earningsTypeFilterBottomSheetSubcomponentFactoryProvider;
            Provider editScheduleFragmentSubcomponentFactoryProvider;
            Provider engagedTimeCardFragmentSubcomponentFactoryProvider;
            Provider expandedDeliveryRegionReminderFragmentSubcomponentFactoryProvider;
            Provider featureStatusFragmentSubcomponentFactoryProvider;
            Provider healthSubsidyFragmentSubcomponentFactoryProvider;
            Provider healthcareSubsidyCardFragmentSubcomponentFactoryProvider;
            Provider payAndOrderDetailsFragmentSubcomponentFactoryProvider;
            Provider payDetailV2FragmentSubcomponentFactoryProvider;
            Provider paySummaryFragmentSubcomponentFactoryProvider;
            Provider paymentInfoFragmentSubcomponentFactoryProvider;
            Provider penalizedDropBlockFragmentSubcomponentFactoryProvider;
            Provider pushNotificationsSettingsFragmentSubcomponentFactoryProvider;
            Provider scheduleFragmentSubcomponentFactoryProvider;
            Provider webFragmentSubcomponentFactoryProvider;
            /**
             * A self-reference kept as a field so that every fragment factory gets the same
             * subcomponent instance. The anonymous providers reach it through
             * HomeActivitySubcomponentImpl.this, which is this same object.
             */
            private final HomeActivitySubcomponentImpl homeActivitySubcomponentImpl = this;
            /**
             * Parent component passed to every fragment factory below. The providers read this
             * field each time get() runs, not when they are created, so it must be assigned before
             * any provider is used.
             */
            private final GHComponentImpl gHComponentImpl;

            /**
             * Assigns all 25 provider fields. The order of the assignments does not matter,
             * because no provider reads another provider field and no factory is built until get()
             * is called.
             */
            private void initialize(HomeActivity activity) {
                // Each get() builds a new factory and caches nothing. Two calls give two distinct
                // factories that share the same parent component and the same subcomponent.
                this.scheduleFragmentSubcomponentFactoryProvider = new Provider() {
                    @Override
                    public ScheduleFragment_Module_ContributeInjector.ScheduleFragmentSubcomponent.Factory get() {
                        // Every provider below follows this argument order: the parent component,
                        // then this subcomponent, then 0. Keep that order when adding a binding,
                        // because each factory constructor takes its arguments in this order.
                        return new ScheduleFragmentSubcomponentFactory(HomeActivitySubcomponentImpl.this.gHComponentImpl, HomeActivitySubcomponentImpl.this.homeActivitySubcomponentImpl, 0);
                    }
                };
                this.editScheduleFragmentSubcomponentFactoryProvider = new Provider() {
                    @Override
                    public EditScheduleFragment_Module_ContributeInjector.EditScheduleFragmentSubcomponent.Factory get() {
                        return new EditScheduleFragmentSubcomponentFactory(HomeActivitySubcomponentImpl.this.gHComponentImpl, HomeActivitySubcomponentImpl.this.homeActivitySubcomponentImpl, 0);
                    }
                };
                this.penalizedDropBlockFragmentSubcomponentFactoryProvider = new Provider() {
                    @Override
                    public PenalizedDropBlockFragment_Module_ContributeInjector.PenalizedDropBlockFragmentSubcomponent.Factory get() {
                        return new PenalizedDropBlockFragmentSubcomponentFactory(HomeActivitySubcomponentImpl.this.gHComponentImpl, HomeActivitySubcomponentImpl.this.homeActivitySubcomponentImpl, 0);
                    }
                };
                this.webFragmentSubcomponentFactoryProvider = new Provider() {
                    @Override
                    public WebFragment_Module_ContributeInjector.WebFragmentSubcomponent.Factory get() {
                        // This factory class name differs in form from its neighbours. The
                        // provider still returns the factory type nested in
                        // WebFragment_Module_ContributeInjector.
                        return new WF_M_CI_WebFragmentSubcomponentFactory(HomeActivitySubcomponentImpl.this.gHComponentImpl, HomeActivitySubcomponentImpl.this.homeActivitySubcomponentImpl, 0);
                    }
                };
                this.featureStatusFragmentSubcomponentFactoryProvider = new Provider() {
                    @Override
                    public FeatureStatusFragment_Module_ContributeInjector.FeatureStatusFragmentSubcomponent.Factory get() {
                        return new FeatureStatusFragmentSubcomponentFactory(HomeActivitySubcomponentImpl.this.gHComponentImpl, HomeActivitySubcomponentImpl.this.homeActivitySubcomponentImpl, 0);
                    }
                };
                this.pushNotificationsSettingsFragmentSubcomponentFactoryProvider = new Provider() {
                    @Override
                    public PushNotificationsSettingsFragment_Module_ContributeInjector.PushNotificationsSettingsFragmentSubcomponent.Factory get() {
                        return new PushNotificationsSettingsFragmentSubcomponentFactory(HomeActivitySubcomponentImpl.this.gHComponentImpl, HomeActivitySubcomponentImpl.this.homeActivitySubcomponentImpl, 0);
                    }
                };
                this.paymentInfoFragmentSubcomponentFactoryProvider = new Provider() {
                    @Override
                    public PaymentInfoFragment_Module_ContributeInjector.PaymentInfoFragmentSubcomponent.Factory get() {
                        return new PaymentInfoFragmentSubcomponentFactory(HomeActivitySubcomponentImpl.this.gHComponentImpl, HomeActivitySubcomponentImpl.this.homeActivitySubcomponentImpl, 0);
                    }
                };
                this.disabledComponentFragmentSubcomponentFactoryProvider = new Provider() {
                    @Override
                    public DisabledComponentFragment_Module_ContributeInjector.DisabledComponentFragmentSubcomponent.Factory get() {
                        return new DisabledComponentFragmentSubcomponentFactory(HomeActivitySubcomponentImpl.this.gHComponentImpl, HomeActivitySubcomponentImpl.this.homeActivitySubcomponentImpl, 0);
                    }
                };
                this.expandedDeliveryRegionReminderFragmentSubcomponentFactoryProvider = new Provider() {
                    @Override
                    public ExpandedDeliveryRegionReminderFragment_Module_ContributeInjector$driver_release.ExpandedDeliveryRegionReminderFragmentSubcomponent.Factory get() {
                        return new ExpandedDeliveryRegionReminderFragmentSubcomponentFactory(HomeActivitySubcomponentImpl.this.gHComponentImpl, HomeActivitySubcomponentImpl.this.homeActivitySubcomponentImpl, 0);
                    }
                };
                this.paySummaryFragmentSubcomponentFactoryProvider = new Provider() {
                    @Override
                    public PaymentInfoModule_BindPaySummaryFragment$driver_release.PaySummaryFragmentSubcomponent.Factory get() {
                        return new PaySummaryFragmentSubcomponentFactory(HomeActivitySubcomponentImpl.this.gHComponentImpl, HomeActivitySubcomponentImpl.this.homeActivitySubcomponentImpl, 0);
                    }
                };
                this.earningsSummaryFragmentSubcomponentFactoryProvider = new Provider() {
                    @Override
                    public PaymentInfoModule_BindEarningsSummaryFragment$driver_release.EarningsSummaryFragmentSubcomponent.Factory get() {
                        return new EarningsSummaryFragmentSubcomponentFactory(HomeActivitySubcomponentImpl.this.gHComponentImpl, HomeActivitySubcomponentImpl.this.homeActivitySubcomponentImpl, 0);
                    }
                };
                this.earningsActivityFragmentSubcomponentFactoryProvider = new Provider() {
                    @Override
                    public PaymentInfoModule_BindEarningsActivityFragment$driver_release.EarningsActivityFragmentSubcomponent.Factory get() {
                        return new EarningsActivityFragmentSubcomponentFactory(HomeActivitySubcomponentImpl.this.gHComponentImpl, HomeActivitySubcomponentImpl.this.homeActivitySubcomponentImpl, 0);
                    }
                };
                // The field and factory are named for the date filter bottom sheet, while the
                // module is BindEarningsFilterBottomSheet. The type filter sheet just below has
                // its own module and its own provider.
                this.earningsDateFilterBottomSheetSubcomponentFactoryProvider = new Provider() {
                    @Override
                    public PaymentInfoModule_BindEarningsFilterBottomSheet$driver_release.EarningsDateFilterBottomSheetSubcomponent.Factory get() {
                        return new EarningsDateFilterBottomSheetSubcomponentFactory(HomeActivitySubcomponentImpl.this.gHComponentImpl, HomeActivitySubcomponentImpl.this.homeActivitySubcomponentImpl, 0);
                    }
                };
                this.earningsTypeFilterBottomSheetSubcomponentFactoryProvider = new Provider() {
                    @Override
                    public PaymentInfoModule_BindEarningsTypeFilterBottomSheet$driver_release.EarningsTypeFilterBottomSheetSubcomponent.Factory get() {
                        return new EarningsTypeFilterBottomSheetSubcomponentFactory(HomeActivitySubcomponentImpl.this.gHComponentImpl, HomeActivitySubcomponentImpl.this.homeActivitySubcomponentImpl, 0);
                    }
                };
                this.earningsHomeFragmentSubcomponentFactoryProvider = new Provider() {
                    @Override
                    public PaymentInfoModule_BindEarningsHomeFragment$driver_release.EarningsHomeFragmentSubcomponent.Factory get() {
                        return new EarningsHomeFragmentSubcomponentFactory(HomeActivitySubcomponentImpl.this.gHComponentImpl, HomeActivitySubcomponentImpl.this.homeActivitySubcomponentImpl, 0);
                    }
                };
                this.cashoutRequestV2FragmentSubcomponentFactoryProvider = new Provider() {
                    @Override
                    public PaymentInfoModule_BindCashoutRequestV2Fragment$driver_release.CashoutRequestV2FragmentSubcomponent.Factory get() {
                        return new CashoutRequestV2FragmentSubcomponentFactory(HomeActivitySubcomponentImpl.this.gHComponentImpl, HomeActivitySubcomponentImpl.this.homeActivitySubcomponentImpl, 0);
                    }
                };
                this.payDetailV2FragmentSubcomponentFactoryProvider = new Provider() {
                    @Override
                    public PaymentInfoModule_BindPayDetailV2Fragment$driver_release.PayDetailV2FragmentSubcomponent.Factory get() {
                        return new PayDetailV2FragmentSubcomponentFactory(HomeActivitySubcomponentImpl.this.gHComponentImpl, HomeActivitySubcomponentImpl.this.homeActivitySubcomponentImpl, 0);
                    }
                };
                this.payAndOrderDetailsFragmentSubcomponentFactoryProvider = new Provider() {
                    @Override
                    public PaymentInfoModule_BindPayAndOrderDetailsFragment$driver_release.PayAndOrderDetailsFragmentSubcomponent.Factory get() {
                        return new PayAndOrderDetailsFragmentSubcomponentFactory(HomeActivitySubcomponentImpl.this.gHComponentImpl, HomeActivitySubcomponentImpl.this.homeActivitySubcomponentImpl, 0);
                    }
                };
                this.engagedTimeCardFragmentSubcomponentFactoryProvider = new Provider() {
                    @Override
                    public PaymentInfoModule_BindEngagedTimeCardFragment$driver_release.EngagedTimeCardFragmentSubcomponent.Factory get() {
                        return new EngagedTimeCardFragmentSubcomponentFactory(HomeActivitySubcomponentImpl.this.gHComponentImpl, HomeActivitySubcomponentImpl.this.homeActivitySubcomponentImpl, 0);
                    }
                };
                this.healthcareSubsidyCardFragmentSubcomponentFactoryProvider = new Provider() {
                    @Override
                    public PaymentInfoModule_BindHealthcareSubsidyCardFragment$driver_release.HealthcareSubsidyCardFragmentSubcomponent.Factory get() {
                        return new HealthcareSubsidyCardFragmentSubcomponentFactory(HomeActivitySubcomponentImpl.this.gHComponentImpl, HomeActivitySubcomponentImpl.this.homeActivitySubcomponentImpl, 0);
                    }
                };
                this.healthSubsidyFragmentSubcomponentFactoryProvider = new Provider() {
                    @Override
                    public PaymentInfoModule_BindHealthSubsidyFragment$driver_release.HealthSubsidyFragmentSubcomponent.Factory get() {
                        return new HealthSubsidyFragmentSubcomponentFactory(HomeActivitySubcomponentImpl.this.gHComponentImpl, HomeActivitySubcomponentImpl.this.homeActivitySubcomponentImpl, 0);
                    }
                };
                this.bonusCardV2FragmentSubcomponentFactoryProvider = new Provider() {
                    @Override
                    public PaymentInfoModule_BindBonusCardV2Fragment$driver_release.BonusCardV2FragmentSubcomponent.Factory get() {
                        return new BonusCardV2FragmentSubcomponentFactory(HomeActivitySubcomponentImpl.this.gHComponentImpl, HomeActivitySubcomponentImpl.this.homeActivitySubcomponentImpl, 0);
                    }
                };
                this.bonusListFragmentSubcomponentFactoryProvider = new Provider() {
                    @Override
                    public PaymentInfoModule_BindBonusListFragment$driver_release.BonusListFragmentSubcomponent.Factory get() {
                        return new BonusListFragmentSubcomponentFactory(HomeActivitySubcomponentImpl.this.gHComponentImpl, HomeActivitySubcomponentImpl.this.homeActivitySubcomponentImpl, 0);
                    }
                };
                this.bonusDetailV2FragmentSubcomponentFactoryProvider = new Provider() {
                    @Override
                    public PaymentInfoModule_BindBonusDetailV2Fragment$driver_release.BonusDetailV2FragmentSubcomponent.Factory get() {
                        return new BonusDetailV2FragmentSubcomponentFactory(HomeActivitySubcomponentImpl.this.gHComponentImpl, HomeActivitySubcomponentImpl.this.homeActivitySubcomponentImpl, 0);
                    }
                };
                // This is the last assignment. A new fragment binding needs a Provider field
                // declared above and an assignment here that uses the same three-argument pattern.
                // A field that is declared but not assigned stays null.
                this.cashoutMethodSelectorFragmentSubcomponentFactoryProvider = new Provider() {
                    @Override
                    public PaymentInfoModule_BindCashoutMethodSelectorFragment$driver_release.CashoutMethodSelectorFragmentSubcomponent.Factory get() {
                        return new CashoutMethodSelectorFragmentSubcomponentFactory(HomeActivitySubcomponentImpl.this.gHComponentImpl, HomeActivitySubcomponentImpl.this.homeActivitySubcomponentImpl, 0);
                    }
                };
            }
        }
}
