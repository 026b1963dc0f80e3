package com.garvotia.driver.di;

import com.garvotia.driver.analytics.AnalyticsHelper;
import com.garvotia.driver.analytics.UCOAnalyticsHelper;
import com.garvotia.driver.analytics.uco.UCOAnalyticsEventFactory;
import com.garvotia.driver.di.module.HomeModule_BindUCOCheckoutMethodFragment;
import com.garvotia.driver.di.module.HomeModule_BindUCOCreditCardPaymentFragment;
import com.garvotia.driver.di.module.HomeModule_BindUCOInstructionsFragment;
import com.garvotia.driver.di.module.HomeModule_BindUCOLoyaltyFragment;
import com.garvotia.driver.di.module.HomeModule_BindUCOTaxExemptFragment;
import com.garvotia.driver.di.module.HomeModule_BindUCOTheresAProblemPaymentFragment;
import com.garvotia.driver.helpers.CallCareHelper;
import com.garvotia.driver.helpers.PlayStoreHelper;
import com.garvotia.driver.neon.account.driverCard.digitalCard.model.DigitalCardManager;
import com.garvotia.driver.tasks.universalCheckout.UniversalCheckoutManager;
import com.garvotia.driver.tasks.universalCheckout.checkoutInstructions.UCOInstructionsFragment;
import com.garvotia.driver.tasks.universalCheckout.checkoutInstructions.UCOInstructionsFragment_MembersInjector;
import com.garvotia.driver.tasks.universalCheckout.checkoutInstructions.UCOInstructionsModel;
import com.garvotia.driver.tasks.universalCheckout.checkoutMethod.UCOCheckoutMethodFragment;
import com.garvotia.driver.tasks.universalCheckout.checkoutMethod.UCOCheckoutMethodFragment_MembersInjector;
import com.garvotia.driver.tasks.universalCheckout.checkoutMethod.UCOCheckoutMethodModel;
import com.garvotia.driver.tasks.universalCheckout.creditCardPayment.UCOCreditCardPaymentFragment;
import com.garvotia.driver.tasks.universalCheckout.creditCardPayment.UCOCreditCardPaymentFragment_MembersInjector;
import com.garvotia.driver.tasks.universalCheckout.creditCardPayment.UCOCreditCardPaymentModel;
import com.garvotia.driver.tasks.universalCheckout.creditCardPayment.theresAProblem.payment.UCOTheresAProblemPaymentFragment;
import com.garvotia.driver.tasks.universalCheckout.loyalty.UCOLoyaltyFragment;
import com.garvotia.driver.tasks.universalCheckout.loyalty.UCOLoyaltyFragment_MembersInjector;
import com.garvotia.driver.tasks.universalCheckout.loyalty.UCOLoyaltyModel;
import com.garvotia.driver.tasks.universalCheckout.taxExempt.UCOTaxExemptFragment;
import com.garvotia.driver.tasks.universalCheckout.taxExempt.UCOTaxExemptFragment_MembersInjector;
import com.garvotia.driver.tasks.universalCheckout.taxExempt.UCOTaxExemptModel;

/**
 * Holds the Dagger subcomponents that inject the universal checkout screens of the home activity.
 * Each screen has a factory, which checks its fragment, and an implementation, which builds that
 * fragment's models and helpers on demand and fills its fields.
 */
public final class DaggerGHComponent {

    /**
     * Factory for the UCOTheresAProblemPaymentFragment subcomponent. It keeps the root component
     * and the home activity subcomponent so that every subcomponent it creates gets the same two
     * parents.
     */
    public static final class UCOTheresAProblemPaymentFragmentSubcomponentFactory implements HomeModule_BindUCOTheresAProblemPaymentFragment.UCOTheresAProblemPaymentFragmentSubcomponent.Factory {
        private final DaggerGHComponent.GHComponentImpl gHComponentImpl;

        private final DaggerGHComponent.HomeActivitySubcomponentImpl homeActivitySubcomponentImpl;

        // Accessor constructor used from the enclosing component; the int is unused.
        public UCOTheresAProblemPaymentFragmentSubcomponentFactory(GHComponentImpl impl,
            HomeActivitySubcomponentImpl impl1, int i) {
            this(impl, impl1);
        }

        private UCOTheresAProblemPaymentFragmentSubcomponentFactory(GHComponentImpl gHComponentImpl,
            HomeActivitySubcomponentImpl homeActivitySubcomponentImpl) {
            this.gHComponentImpl = gHComponentImpl;
            this.homeActivitySubcomponentImpl = homeActivitySubcomponentImpl;
        }

        /**
         * Each call builds a new subcomponent and caches nothing, so two fragments never share
         * one. A null fragment throws NullPointerException here, before any subcomponent exists.
         */
        @Override
        public HomeModule_BindUCOTheresAProblemPaymentFragment.UCOTheresAProblemPaymentFragmentSubcomponent create(
            UCOTheresAProblemPaymentFragment fragment) {
            // Null check on the fragment
            fragment.getClass();
            return new UCOTheresAProblemPaymentFragmentSubcomponentImpl(gHComponentImpl, homeActivitySubcomponentImpl, fragment);
        }
    }

    /**
     * Injects UCOTaxExemptFragment. Every accessor below builds new objects on each call; only
     * values taken from the root component's providers can be shared.
     */
    public static final class UCOTaxExemptFragmentSubcomponentImpl implements HomeModule_BindUCOTaxExemptFragment.UCOTaxExemptFragmentSubcomponent {
        private final DaggerGHComponent.GHComponentImpl gHComponentImpl;

        private final DaggerGHComponent.HomeActivitySubcomponentImpl homeActivitySubcomponentImpl;

        private final DaggerGHComponent.UCOTaxExemptFragmentSubcomponentImpl uCOTaxExemptFragmentSubcomponentImpl = this;

        public UCOTaxExemptFragmentSubcomponentImpl(GHComponentImpl gHComponentImpl,
            HomeActivitySubcomponentImpl homeActivitySubcomponentImpl, UCOTaxExemptFragment uCOTaxExemptFragment) {
            this.gHComponentImpl = gHComponentImpl;
            this.homeActivitySubcomponentImpl = homeActivitySubcomponentImpl;

        }

        @Override
        public void inject(UCOTaxExemptFragment fragment) {
            injectUCOTaxExemptFragment(fragment);
        }

        /**
         * Every argument comes from the root component, not from the instance, so the order of
         * these calls passes no values between them. uCOAnalyticsHelper() runs twice here, once
         * directly and once inside uCOTaxExemptModel(). The fragment and its model therefore hold
         * two separate UCOAnalyticsHelper objects, each with its own event factory.
         */
        private UCOTaxExemptFragment injectUCOTaxExemptFragment(UCOTaxExemptFragment instance) {
            UCOTaxExemptFragment_MembersInjector.injectUcoAnalyticsHelper(instance, uCOAnalyticsHelper());
            UCOTaxExemptFragment_MembersInjector.injectCallCareHelper(instance, (CallCareHelper) gHComponentImpl.callCareHelperProvider.get());
            UCOTaxExemptFragment_MembersInjector.injectUcoTaxExemptModel(instance, uCOTaxExemptModel());
            UCOTaxExemptFragment_MembersInjector.injectUniversalCheckoutManager(instance, (UniversalCheckoutManager) gHComponentImpl.universalCheckoutManagerProvider.get());
            return instance;
        }

        /**
         * Returns a new factory on each call, wrapping whatever analyticsHelperProvider returns at
         * that moment.
         */
        public UCOAnalyticsEventFactory uCOAnalyticsEventFactory() {
            return new UCOAnalyticsEventFactory((AnalyticsHelper) gHComponentImpl.analyticsHelperProvider.get());
        }

        /**
         * Reads analyticsHelperProvider twice per call: once for the helper itself and once
         * through uCOAnalyticsEventFactory(). Both reads return the same AnalyticsHelper only if
         * that provider is scoped.
         */
        public UCOAnalyticsHelper uCOAnalyticsHelper() {
            return new UCOAnalyticsHelper((AnalyticsHelper) gHComponentImpl.analyticsHelperProvider.get(), uCOAnalyticsEventFactory());
        }

        /**
         * universalCheckoutManagerProvider is read here and again for the fragment's own field.
         * The model and the fragment share one manager only if that provider returns a shared
         * instance.
         */
        public UCOTaxExemptModel uCOTaxExemptModel() {
            return new UCOTaxExemptModel(uCOAnalyticsHelper(), (UniversalCheckoutManager) gHComponentImpl.universalCheckoutManagerProvider.get());
        }
    }

    /**
     * Factory for the UCOTaxExemptFragment subcomponent. Its create follows the same rule: a null
     * fragment is rejected, and every call returns a new subcomponent.
     */
    public static final class UCOTaxExemptFragmentSubcomponentFactory implements HomeModule_BindUCOTaxExemptFragment.UCOTaxExemptFragmentSubcomponent.Factory {
        private final DaggerGHComponent.GHComponentImpl gHComponentImpl;

        private final DaggerGHComponent.HomeActivitySubcomponentImpl homeActivitySubcomponentImpl;

        // Accessor constructor used from the enclosing component; the int is unused.
        public UCOTaxExemptFragmentSubcomponentFactory(GHComponentImpl impl, HomeActivitySubcomponentImpl impl1, int i) {
            this(impl, impl1);
        }

        private UCOTaxExemptFragmentSubcomponentFactory(GHComponentImpl gHComponentImpl,
            HomeActivitySubcomponentImpl homeActivitySubcomponentImpl) {
            this.gHComponentImpl = gHComponentImpl;
            this.homeActivitySubcomponentImpl = homeActivitySubcomponentImpl;
        }

        @Override
        public HomeModule_BindUCOTaxExemptFragment.UCOTaxExemptFragmentSubcomponent create(UCOTaxExemptFragment fragment) {
            // Null check on the fragment
            fragment.getClass();
            return new UCOTaxExemptFragmentSubcomponentImpl(gHComponentImpl, homeActivitySubcomponentImpl, fragment);
        }
    }

    /**
     * Injects UCOLoyaltyFragment with the same wiring as the tax exempt screen. The fragment and
     * its model again receive separate UCOAnalyticsHelper objects.
     */
    public static final class UCOLoyaltyFragmentSubcomponentImpl implements HomeModule_BindUCOLoyaltyFragment.UCOLoyaltyFragmentSubcomponent {
        private final DaggerGHComponent.GHComponentImpl gHComponentImpl;

        private final DaggerGHComponent.HomeActivitySubcomponentImpl homeActivitySubcomponentImpl;

        private final DaggerGHComponent.UCOLoyaltyFragmentSubcomponentImpl uCOLoyaltyFragmentSubcomponentImpl = this;

        public UCOLoyaltyFragmentSubcomponentImpl(GHComponentImpl gHComponentImpl,
            HomeActivitySubcomponentImpl homeActivitySubcomponentImpl, UCOLoyaltyFragment uCOLoyaltyFragment) {
            this.gHComponentImpl = gHComponentImpl;
            this.homeActivitySubcomponentImpl = homeActivitySubcomponentImpl;

        }

        @Override
        public void inject(UCOLoyaltyFragment fragment) {
            injectUCOLoyaltyFragment(fragment);
        }

        /**
         * As with the tax exempt screen, the order of these calls passes no values between them.
         * uCOAnalyticsHelper() is built twice: once for the field and once inside
         * uCOLoyaltyModel().
         */
        private UCOLoyaltyFragment injectUCOLoyaltyFragment(UCOLoyaltyFragment instance) {
            UCOLoyaltyFragment_MembersInjector.injectUcoAnalyticsHelper(instance, uCOAnalyticsHelper());
            UCOLoyaltyFragment_MembersInjector.injectCallCareHelper(instance, (CallCareHelper) gHComponentImpl.callCareHelperProvider.get());
            UCOLoyaltyFragment_MembersInjector.injectUcoLoyaltyModel(instance, uCOLoyaltyModel());
            UCOLoyaltyFragment_MembersInjector.injectUniversalCheckoutManager(instance, (UniversalCheckoutManager) gHComponentImpl.universalCheckoutManagerProvider.get());
            return instance;
        }

        public UCOAnalyticsEventFactory uCOAnalyticsEventFactory() {
            return new UCOAnalyticsEventFactory((AnalyticsHelper) gHComponentImpl.analyticsHelperProvider.get());
        }

        public UCOAnalyticsHelper uCOAnalyticsHelper() {
            // Makes two reads of analyticsHelperProvider per call, one of them through
            // uCOAnalyticsEventFactory().
            return new UCOAnalyticsHelper((AnalyticsHelper) gHComponentImpl.analyticsHelperProvider.get(), uCOAnalyticsEventFactory());
        }

        public UCOLoyaltyModel uCOLoyaltyModel() {
            return new UCOLoyaltyModel(uCOAnalyticsHelper(), (UniversalCheckoutManager) gHComponentImpl.universalCheckoutManagerProvider.get());
        }
    }

    public static final class UCOLoyaltyFragmentSubcomponentFactory implements HomeModule_BindUCOLoyaltyFragment.UCOLoyaltyFragmentSubcomponent.Factory {
        private final DaggerGHComponent.GHComponentImpl gHComponentImpl;

        private final DaggerGHComponent.HomeActivitySubcomponentImpl homeActivitySubcomponentImpl;

        // Accessor constructor used from the enclosing component; the int is unused.
        public UCOLoyaltyFragmentSubcomponentFactory(GHComponentImpl impl, HomeActivitySubcomponentImpl impl1, int i) {
            this(impl, impl1);
        }

        private UCOLoyaltyFragmentSubcomponentFactory(GHComponentImpl gHComponentImpl,
            HomeActivitySubcomponentImpl homeActivitySubcomponentImpl) {
            this.gHComponentImpl = gHComponentImpl;
            this.homeActivitySubcomponentImpl = homeActivitySubcomponentImpl;
        }

        @Override
        public HomeModule_BindUCOLoyaltyFragment.UCOLoyaltyFragmentSubcomponent create(UCOLoyaltyFragment fragment) {
            // Null check on the fragment
            fragment.getClass();
            return new UCOLoyaltyFragmentSubcomponentImpl(gHComponentImpl, homeActivitySubcomponentImpl, fragment);
        }
    }

    /**
     * Injects UCOInstructionsFragment. It is the only screen here that also gets a
     * PlayStoreHelper.
     */
    public static final class UCOInstructionsFragmentSubcomponentImpl implements HomeModule_BindUCOInstructionsFragment.UCOInstructionsFragmentSubcomponent {
        private final DaggerGHComponent.GHComponentImpl gHComponentImpl;

        private final DaggerGHComponent.HomeActivitySubcomponentImpl homeActivitySubcomponentImpl;

        private final DaggerGHComponent.UCOInstructionsFragmentSubcomponentImpl uCOInstructionsFragmentSubcomponentImpl = this;

        public UCOInstructionsFragmentSubcomponentImpl(GHComponentImpl gHComponentImpl,
            HomeActivitySubcomponentImpl homeActivitySubcomponentImpl,
            UCOInstructionsFragment uCOInstructionsFragment) {
            this.gHComponentImpl = gHComponentImpl;
            this.homeActivitySubcomponentImpl = homeActivitySubcomponentImpl;

        }

        @Override
        public void inject(UCOInstructionsFragment fragment) {
            injectUCOInstructionsFragment(fragment);
        }

        /**
         * The model is injected first, so its UCOAnalyticsHelper is built before the one for the
         * fragment's own field. The two helpers are still separate objects. Changing the order
         * does not change what each field receives.
         */
        private UCOInstructionsFragment injectUCOInstructionsFragment(UCOInstructionsFragment instance) {
            UCOInstructionsFragment_MembersInjector.injectUcoInstructionsModel(instance, uCOInstructionsModel());
            UCOInstructionsFragment_MembersInjector.injectUcoAnalyticsHelper(instance, uCOAnalyticsHelper());
            UCOInstructionsFragment_MembersInjector.injectCallCareHelper(instance, (CallCareHelper) gHComponentImpl.callCareHelperProvider.get());
            UCOInstructionsFragment_MembersInjector.injectPlayStoreHelper(instance, (PlayStoreHelper) gHComponentImpl.playStoreHelperProvider.get());
            UCOInstructionsFragment_MembersInjector.injectUniversalCheckoutManager(instance, (UniversalCheckoutManager) gHComponentImpl.universalCheckoutManagerProvider.get());
            return instance;
        }

        public UCOAnalyticsEventFactory uCOAnalyticsEventFactory() {
            return new UCOAnalyticsEventFactory((AnalyticsHelper) gHComponentImpl.analyticsHelperProvider.get());
        }

        public UCOAnalyticsHelper uCOAnalyticsHelper() {
            return new UCOAnalyticsHelper((AnalyticsHelper) gHComponentImpl.analyticsHelperProvider.get(), uCOAnalyticsEventFactory());
        }

        public UCOInstructionsModel uCOInstructionsModel() {
            return new UCOInstructionsModel(uCOAnalyticsHelper(), (UniversalCheckoutManager) gHComponentImpl.universalCheckoutManagerProvider.get());
        }
    }

    public static final class UCOInstructionsFragmentSubcomponentFactory implements HomeModule_BindUCOInstructionsFragment.UCOInstructionsFragmentSubcomponent.Factory {
        private final DaggerGHComponent.GHComponentImpl gHComponentImpl;

        private final DaggerGHComponent.HomeActivitySubcomponentImpl homeActivitySubcomponentImpl;

        // Accessor constructor used from the enclosing component; the int is unused.
        public UCOInstructionsFragmentSubcomponentFactory(GHComponentImpl impl, HomeActivitySubcomponentImpl impl1,
            int i) {
            this(impl, impl1);
        }

        private UCOInstructionsFragmentSubcomponentFactory(GHComponentImpl gHComponentImpl,
            HomeActivitySubcomponentImpl homeActivitySubcomponentImpl) {
            this.gHComponentImpl = gHComponentImpl;
            this.homeActivitySubcomponentImpl = homeActivitySubcomponentImpl;
        }

        @Override
        public HomeModule_BindUCOInstructionsFragment.UCOInstructionsFragmentSubcomponent create(
            UCOInstructionsFragment fragment) {
            // Null check on the fragment
            fragment.getClass();
            return new UCOInstructionsFragmentSubcomponentImpl(gHComponentImpl, homeActivitySubcomponentImpl, fragment);
        }
    }

    /**
     * Injects UCOCreditCardPaymentFragment. It is the only screen here that needs the digital card
     * manager and the tasks service.
     */
    public static final class UCOCreditCardPaymentFragmentSubcomponentImpl implements HomeModule_BindUCOCreditCardPaymentFragment.UCOCreditCardPaymentFragmentSubcomponent {
        private final DaggerGHComponent.GHComponentImpl gHComponentImpl;

        private final DaggerGHComponent.HomeActivitySubcomponentImpl homeActivitySubcomponentImpl;

        private final DaggerGHComponent.UCOCreditCardPaymentFragmentSubcomponentImpl uCOCreditCardPaymentFragmentSubcomponentImpl = this;

        public UCOCreditCardPaymentFragmentSubcomponentImpl(GHComponentImpl gHComponentImpl,
            HomeActivitySubcomponentImpl homeActivitySubcomponentImpl,
            UCOCreditCardPaymentFragment uCOCreditCardPaymentFragment) {
            this.gHComponentImpl = gHComponentImpl;
            this.homeActivitySubcomponentImpl = homeActivitySubcomponentImpl;

        }

        @Override
        public void inject(UCOCreditCardPaymentFragment fragment) {
            injectUCOCreditCardPaymentFragment(fragment);
        }

        /**
         * digitalCardManagerProvider and universalCheckoutManagerProvider are each read twice,
         * once for the fragment's field and once inside uCOCreditCardPaymentModel(). The fragment
         * and its model share those managers only if the providers are scoped.
         */
        private UCOCreditCardPaymentFragment injectUCOCreditCardPaymentFragment(
            UCOCreditCardPaymentFragment instance) {
            UCOCreditCardPaymentFragment_MembersInjector.injectUcoCreditCardPaymentModel(instance, uCOCreditCardPaymentModel());
            UCOCreditCardPaymentFragment_MembersInjector.injectUcoAnalyticsHelper(instance, uCOAnalyticsHelper());
            UCOCreditCardPaymentFragment_MembersInjector.injectCallCareHelper(instance, (CallCareHelper) gHComponentImpl.callCareHelperProvider.get());
            UCOCreditCardPaymentFragment_MembersInjector.injectUniversalCheckoutManager(instance, (UniversalCheckoutManager) gHComponentImpl.universalCheckoutManagerProvider.get());
            UCOCreditCardPaymentFragment_MembersInjector.injectDigitalCardManager(instance, (DigitalCardManager) gHComponentImpl.digitalCardManagerProvider.get());
            return instance;
        }

        public UCOAnalyticsEventFactory uCOAnalyticsEventFactory() {
            return new UCOAnalyticsEventFactory((AnalyticsHelper) gHComponentImpl.analyticsHelperProvider.get());
        }

        public UCOAnalyticsHelper uCOAnalyticsHelper() {
            return new UCOAnalyticsHelper((AnalyticsHelper) gHComponentImpl.analyticsHelperProvider.get(), uCOAnalyticsEventFactory());
        }

        /**
         * Arguments are passed positionally. Keep them in the order of the
         * UCOCreditCardPaymentModel constructor. iTasksService() and digitalCardAnalyticsHelper()
         * are resolved on the root component at each call.
         */
        public UCOCreditCardPaymentModel uCOCreditCardPaymentModel() {
            return new UCOCreditCardPaymentModel(uCOAnalyticsHelper(), gHComponentImpl.iTasksService(), (UniversalCheckoutManager) gHComponentImpl.universalCheckoutManagerProvider.get(), (DigitalCardManager) gHComponentImpl.digitalCardManagerProvider.get(), gHComponentImpl.digitalCardAnalyticsHelper());
        }
    }

    /**
     * Factory for the UCOCreditCardPaymentFragment subcomponent. Its create rejects a null
     * fragment and returns a new subcomponent on each call.
     */
    public static final class UCOCreditCardPaymentFragmentSubcomponentFactory implements HomeModule_BindUCOCreditCardPaymentFragment.UCOCreditCardPaymentFragmentSubcomponent.Factory {
        private final DaggerGHComponent.GHComponentImpl gHComponentImpl;

        private final DaggerGHComponent.HomeActivitySubcomponentImpl homeActivitySubcomponentImpl;

        // Accessor constructor used from the enclosing component; the int is unused.
        public UCOCreditCardPaymentFragmentSubcomponentFactory(GHComponentImpl impl, HomeActivitySubcomponentImpl impl1,
            int i) {
            this(impl, impl1);
        }

        private UCOCreditCardPaymentFragmentSubcomponentFactory(GHComponentImpl gHComponentImpl,
            HomeActivitySubcomponentImpl homeActivitySubcomponentImpl) {
            this.gHComponentImpl = gHComponentImpl;
            this.homeActivitySubcomponentImpl = homeActivitySubcomponentImpl;
        }

        @Override
        public HomeModule_BindUCOCreditCardPaymentFragment.UCOCreditCardPaymentFragmentSubcomponent create(
            UCOCreditCardPaymentFragment fragment) {
            // Null check on the fragment
            fragment.getClass();
            return new UCOCreditCardPaymentFragmentSubcomponentImpl(gHComponentImpl, homeActivitySubcomponentImpl, fragment);
        }
    }

    /**
     * Injects UCOCheckoutMethodFragment with the same wiring as the tax exempt and loyalty
     * screens.
     */
    public static final class UCOCheckoutMethodFragmentSubcomponentImpl implements HomeModule_BindUCOCheckoutMethodFragment.UCOCheckoutMethodFragmentSubcomponent {
        private final DaggerGHComponent.GHComponentImpl gHComponentImpl;

        private final DaggerGHComponent.HomeActivitySubcomponentImpl homeActivitySubcomponentImpl;

        private final DaggerGHComponent.UCOCheckoutMethodFragmentSubcomponentImpl uCOCheckoutMethodFragmentSubcomponentImpl = this;

        public UCOCheckoutMethodFragmentSubcomponentImpl(GHComponentImpl gHComponentImpl,
            HomeActivitySubcomponentImpl homeActivitySubcomponentImpl,
            UCOCheckoutMethodFragment uCOCheckoutMethodFragment) {
            this.gHComponentImpl = gHComponentImpl;
            this.homeActivitySubcomponentImpl = homeActivitySubcomponentImpl;
        }

        @Override
        public void inject(UCOCheckoutMethodFragment fragment) {
            injectUCOCheckoutMethodFragment(fragment);
        }

        /**
         * The order of these calls passes no values between them. The analytics helper for the
         * field and the one inside uCOCheckoutMethodModel() are separate objects.
         */
        private UCOCheckoutMethodFragment injectUCOCheckoutMethodFragment(UCOCheckoutMethodFragment instance) {
            UCOCheckoutMethodFragment_MembersInjector.injectUcoAnalyticsHelper(instance, uCOAnalyticsHelper());
            UCOCheckoutMethodFragment_MembersInjector.injectCallCareHelper(instance, (CallCareHelper) gHComponentImpl.callCareHelperProvider.get());
            UCOCheckoutMethodFragment_MembersInjector.injectUcoCheckoutMethodModel(instance, uCOCheckoutMethodModel());
            UCOCheckoutMethodFragment_MembersInjector.injectUniversalCheckoutManager(instance, (UniversalCheckoutManager) gHComponentImpl.universalCheckoutManagerProvider.get());
            return instance;
        }

        public UCOAnalyticsEventFactory uCOAnalyticsEventFactory() {
            return new UCOAnalyticsEventFactory((AnalyticsHelper) gHComponentImpl.analyticsHelperProvider.get());
        }

        public UCOAnalyticsHelper uCOAnalyticsHelper() {
            return new UCOAnalyticsHelper((AnalyticsHelper) gHComponentImpl.analyticsHelperProvider.get(), uCOAnalyticsEventFactory());
        }

        /**
         * Builds a second UCOAnalyticsHelper, separate from the one injected into the fragment. It
         * reads universalCheckoutManagerProvider again.
         */
        public UCOCheckoutMethodModel uCOCheckoutMethodModel() {
            return new UCOCheckoutMethodModel(uCOAnalyticsHelper(), (UniversalCheckoutManager) gHComponentImpl.universalCheckoutManagerProvider.get());
        }
    }

    /**
     * Factory for the UCOCheckoutMethodFragment subcomponent. It keeps the root component that the
     * subcomponent's providers are read from.
     */
    public static final class UCOCheckoutMethodFragmentSubcomponentFactory implements HomeModule_BindUCOCheckoutMethodFragment.UCOCheckoutMethodFragmentSubcomponent.Factory {
        private final DaggerGHComponent.GHComponentImpl gHComponentImpl;
    }
}
