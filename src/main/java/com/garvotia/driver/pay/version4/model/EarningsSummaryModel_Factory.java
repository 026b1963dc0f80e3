/*
 * Builds EarningsSummaryModel objects from eight injected dependencies, including two
 * feature-toggle objects. The constructor and create() only store providers. No dependency is
 * resolved until get() is called, which asks each provider once, in constructor order, and hands
 * the results to newInstance. newInstance then calls the model constructor with the same eight
 * arguments in the same order. Each get() yields a new model. Whether it shares services with
 * other models is decided by each provider's binding, not here.
 */
package com.garvotia.driver.pay.version4.model;

import com.garvotia.common.exceptions.logging.DegradedPerformanceUtil;
import com.garvotia.driver.analytics.EarningsAnalyticsHelper;
import com.garvotia.driver.services.PayInformationService;
import com.garvotia.driver.toggle.config.compliance.ComplianceController;
import com.garvotia.driver.toggle.featureV2.CashoutRefresh;
import com.garvotia.driver.toggle.featureV2.MissionsRedesign;
import com.garvotia.services.domain.earnings.EarningsService;
import com.garvotia.services.domain.proofOfHealthInsurance.ProofOfHealthInsuranceService;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class EarningsSummaryModel_Factory implements Factory<EarningsSummaryModel> {
    /**
     * Earnings service handed to the model as its first constructor argument.
     */
    private final Provider<EarningsService> earningsServiceProvider;

    /**
     * The field and parameter say payService while the type is PayInformationService; the position
     * in the argument list is what ties it to the model constructor.
     */
    private final Provider<PayInformationService> payServiceProvider;

    private final Provider<ProofOfHealthInsuranceService> proofOfHealthInsuranceServiceProvider;

    private final Provider<ComplianceController> complianceControllerProvider;

    private final Provider<EarningsAnalyticsHelper> earningsAnalyticsHelperProvider;

    /**
     * Passed straight through to the model; the factory never calls it itself.
     */
    private final Provider<DegradedPerformanceUtil> degradedPerformanceUtilProvider;

    /**
     * The toggle is injected as an object and not read here, so the model receives the toggle
     * itself rather than a value fixed at build time.
     */
    private final Provider<CashoutRefresh> cashoutRefreshProvider;

    /**
     * Same as the other toggle: the factory hands over the object without reading it.
     */
    private final Provider<MissionsRedesign> missionsRedesignProvider;

    @Override
    public EarningsSummaryModel get() {
        // Eight providers are resolved left to right on each call. If any provider throws, the
        // later ones are not called and no model is built.
        return newInstance(earningsServiceProvider.get(), payServiceProvider.get(), proofOfHealthInsuranceServiceProvider.get(), complianceControllerProvider.get(), earningsAnalyticsHelperProvider.get(), degradedPerformanceUtilProvider.get(), cashoutRefreshProvider.get(), missionsRedesignProvider.get());
    }

    /**
     * Stores the providers without calling them, so building the factory does no work and cannot
     * fail because of a dependency.
     */
    public EarningsSummaryModel_Factory(Provider<EarningsService> earningsServiceProvider,
                                        Provider<PayInformationService> payServiceProvider,
                                        Provider<ProofOfHealthInsuranceService> proofOfHealthInsuranceServiceProvider,
                                        Provider<ComplianceController> complianceControllerProvider,
                                        Provider<EarningsAnalyticsHelper> earningsAnalyticsHelperProvider,
                                        Provider<DegradedPerformanceUtil> degradedPerformanceUtilProvider,
                                        Provider<CashoutRefresh> cashoutRefreshProvider,
                                        Provider<MissionsRedesign> missionsRedesignProvider) {
        this.earningsServiceProvider = earningsServiceProvider;
        this.payServiceProvider = payServiceProvider;
        this.proofOfHealthInsuranceServiceProvider = proofOfHealthInsuranceServiceProvider;
        this.complianceControllerProvider = complianceControllerProvider;
        this.earningsAnalyticsHelperProvider = earningsAnalyticsHelperProvider;
        this.degradedPerformanceUtilProvider = degradedPerformanceUtilProvider;
        this.cashoutRefreshProvider = cashoutRefreshProvider;
        this.missionsRedesignProvider = missionsRedesignProvider;
    }

    /**
     * Static wiring entry point; it returns a new factory on every call, so two calls give two
     * distinct factories over the same providers.
     */
    public static EarningsSummaryModel_Factory create(Provider<EarningsService> earningsServiceProvider,
                                                      Provider<PayInformationService> payServiceProvider,
                                                      Provider<ProofOfHealthInsuranceService> proofOfHealthInsuranceServiceProvider,
                                                      Provider<ComplianceController> complianceControllerProvider,
                                                      Provider<EarningsAnalyticsHelper> earningsAnalyticsHelperProvider,
                                                      Provider<DegradedPerformanceUtil> degradedPerformanceUtilProvider,
                                                      Provider<CashoutRefresh> cashoutRefreshProvider,
                                                      Provider<MissionsRedesign> missionsRedesignProvider) {
        return new EarningsSummaryModel_Factory(earningsServiceProvider, payServiceProvider, proofOfHealthInsuranceServiceProvider, complianceControllerProvider, earningsAnalyticsHelperProvider, degradedPerformanceUtilProvider, cashoutRefreshProvider, missionsRedesignProvider);
    }

    /**
     * Lets a caller build the model from ready dependencies without providers. get() also funnels
     * through here, so both paths call the constructor identically.
     */
    public static EarningsSummaryModel newInstance(EarningsService earningsService,
                                                   PayInformationService payService,
                                                   ProofOfHealthInsuranceService proofOfHealthInsuranceService,
                                                   ComplianceController complianceController,
                                                   EarningsAnalyticsHelper earningsAnalyticsHelper,
                                                   DegradedPerformanceUtil degradedPerformanceUtil,
                                                   CashoutRefresh cashoutRefresh,
                                                   MissionsRedesign missionsRedesign) {
        // The argument order must match the model constructor, which takes the eight dependencies
        // in the order listed here.
        return new EarningsSummaryModel(earningsService, payService, proofOfHealthInsuranceService, complianceController, earningsAnalyticsHelper, degradedPerformanceUtil, cashoutRefresh, missionsRedesign);
    }
}
