/*
 * Fills the dependency fields of a PushNotificationReceiver after the receiver has been created
 * elsewhere, using Dagger's MembersInjector contract. The constructor, or create, captures eleven
 * providers but resolves none of them. Later, injectMembers pulls one value from each provider and
 * hands it to the matching static inject method, which writes it straight into a field of the
 * receiver. Within this class the static inject methods are the only writes to the receiver. So a
 * full injectMembers call and a caller injecting one dependency by hand go through the same
 * assignment.
 */
package com.garvotia.driver.notification;

import com.garvotia.common.exceptions.logging.DegradedPerformanceUtil;
import com.garvotia.data.dao.IDriverRepository;
import com.garvotia.driver.analytics.CashoutAnalyticsHelper;
import com.garvotia.driver.analytics.NotificationsAnalyticsHelper;
import com.garvotia.driver.pay.PaymentRateDataStore;
import com.garvotia.driver.preferences.AppDataStore;
import com.garvotia.driver.tasks.network.TasksFetchManager;
import com.garvotia.driver.toggle.featureV2.ReapStreakBackend;
import com.garvotia.services.domain.driver.IDriverService;

import dagger.MembersInjector;
import dagger.internal.Provider;

/**
 * Holds no state besides the providers, so one injector can be reused for any number of receivers.
 * Every call to injectMembers asks every provider again. Whether that yields a shared object or a
 * fresh one is up to each provider.
 */
public final class PushNotificationReceiver_MembersInjector implements MembersInjector<PushNotificationReceiver> {
    /**
     * Each provider field pairs with exactly one receiver field and one static inject method
     * below. Adding a dependency means adding a provider here, a parameter to both the constructor
     * and create, a line in injectMembers and a new static setter.
     */
    private final Provider<IDriverRepository> driverRepoProvider;
    private final Provider<PushNotificationTelemetryHelper> pushNotificationTelemetryHelperProvider;
    private final Provider<NotificationsAnalyticsHelper> notificationsAnalyticsHelperProvider;
    private final Provider<DegradedPerformanceUtil> degradedPerformanceUtilProvider;
    private final Provider<PaymentRateDataStore> paymentRateDataStoreProvider;
    private final Provider<TasksFetchManager> tasksFetchManagerProvider;
    private final Provider<GHNotificationPoster> ghNotificationPosterProvider;
    private final Provider<CashoutAnalyticsHelper> cashoutAnalyticsHelperProvider;
    private final Provider<IDriverService> driverServiceProvider;
    private final Provider<AppDataStore> appDataStoreProvider;
    private final Provider<ReapStreakBackend> reapStreakBackendProvider;

    @Override
    public void injectMembers(PushNotificationReceiver instance) {
        injectDriverRepo(instance, driverRepoProvider.get());
        injectPushNotificationTelemetryHelper(instance, pushNotificationTelemetryHelperProvider.get());
        injectNotificationsAnalyticsHelper(instance, notificationsAnalyticsHelperProvider.get());
        injectDegradedPerformanceUtil(instance, degradedPerformanceUtilProvider.get());
        injectPaymentRateDataStore(instance, paymentRateDataStoreProvider.get());
        injectTasksFetchManager(instance, tasksFetchManagerProvider.get());
        injectGhNotificationPoster(instance, ghNotificationPosterProvider.get());
        injectCashoutAnalyticsHelper(instance, cashoutAnalyticsHelperProvider.get());
        injectDriverService(instance, driverServiceProvider.get());
        injectAppDataStore(instance, appDataStoreProvider.get());
        injectReapStreakBackend(instance, reapStreakBackendProvider.get());
    }

    /**
     * Only stores the providers; no get() runs here, so building the injector creates no
     * dependency. A provider that cannot yet supply a value fails only when injectMembers runs.
     */
    public PushNotificationReceiver_MembersInjector(Provider<IDriverRepository> driverRepoProvider, Provider<PushNotificationTelemetryHelper> pushNotificationTelemetryHelperProvider, Provider<NotificationsAnalyticsHelper> notificationsAnalyticsHelperProvider, Provider<DegradedPerformanceUtil> degradedPerformanceUtilProvider, Provider<PaymentRateDataStore> paymentRateDataStoreProvider, Provider<TasksFetchManager> tasksFetchManagerProvider, Provider<GHNotificationPoster> ghNotificationPosterProvider, Provider<CashoutAnalyticsHelper> cashoutAnalyticsHelperProvider, Provider<IDriverService> driverServiceProvider, Provider<AppDataStore> appDataStoreProvider, Provider<ReapStreakBackend> reapStreakBackendProvider) {
        this.driverRepoProvider = driverRepoProvider;
        this.pushNotificationTelemetryHelperProvider = pushNotificationTelemetryHelperProvider;
        this.notificationsAnalyticsHelperProvider = notificationsAnalyticsHelperProvider;
        this.degradedPerformanceUtilProvider = degradedPerformanceUtilProvider;
        this.paymentRateDataStoreProvider = paymentRateDataStoreProvider;
        this.tasksFetchManagerProvider = tasksFetchManagerProvider;
        this.ghNotificationPosterProvider = ghNotificationPosterProvider;
        this.cashoutAnalyticsHelperProvider = cashoutAnalyticsHelperProvider;
        this.driverServiceProvider = driverServiceProvider;
        this.appDataStoreProvider = appDataStoreProvider;
        this.reapStreakBackendProvider = reapStreakBackendProvider;
    }

    /**
     * Static entry point that returns the injector typed as the MembersInjector interface. Its
     * eleven parameters follow the constructor's order, and because every provider type differs, a
     * swapped pair fails to compile rather than filling the wrong field.
     */
    public static MembersInjector<PushNotificationReceiver> create(Provider<IDriverRepository> driverRepoProvider, Provider<PushNotificationTelemetryHelper> pushNotificationTelemetryHelperProvider, Provider<NotificationsAnalyticsHelper> notificationsAnalyticsHelperProvider, Provider<DegradedPerformanceUtil> degradedPerformanceUtilProvider, Provider<PaymentRateDataStore> paymentRateDataStoreProvider, Provider<TasksFetchManager> tasksFetchManagerProvider, Provider<GHNotificationPoster> ghNotificationPosterProvider, Provider<CashoutAnalyticsHelper> cashoutAnalyticsHelperProvider, Provider<IDriverService> driverServiceProvider, Provider<AppDataStore> appDataStoreProvider, Provider<ReapStreakBackend> reapStreakBackendProvider) {
        return new PushNotificationReceiver_MembersInjector(driverRepoProvider, pushNotificationTelemetryHelperProvider, notificationsAnalyticsHelperProvider, degradedPerformanceUtilProvider, paymentRateDataStoreProvider, tasksFetchManagerProvider, ghNotificationPosterProvider, cashoutAnalyticsHelperProvider, driverServiceProvider, appDataStoreProvider, reapStreakBackendProvider);
    }

    /**
     * Writes the field directly rather than through a setter, which works because this class
     * shares the receiver's package, so the receiver field cannot be private. No null check is
     * made, so a null argument is stored as is.
     */
    public static void injectDriverRepo(PushNotificationReceiver instance, IDriverRepository driverRepo) {
        instance.driverRepo = driverRepo;
    }

    public static void injectPushNotificationTelemetryHelper(PushNotificationReceiver instance, PushNotificationTelemetryHelper pushNotificationTelemetryHelper) {
        instance.pushNotificationTelemetryHelper = pushNotificationTelemetryHelper;
    }

    public static void injectNotificationsAnalyticsHelper(PushNotificationReceiver instance, NotificationsAnalyticsHelper notificationsAnalyticsHelper) {
        instance.notificationsAnalyticsHelper = notificationsAnalyticsHelper;
    }

    public static void injectDegradedPerformanceUtil(PushNotificationReceiver instance, DegradedPerformanceUtil degradedPerformanceUtil) {
        instance.degradedPerformanceUtil = degradedPerformanceUtil;
    }

    public static void injectPaymentRateDataStore(PushNotificationReceiver instance, PaymentRateDataStore paymentRateDataStore) {
        instance.paymentRateDataStore = paymentRateDataStore;
    }

    public static void injectTasksFetchManager(PushNotificationReceiver instance, TasksFetchManager tasksFetchManager) {
        instance.tasksFetchManager = tasksFetchManager;
    }

    /**
     * Follows the same direct-write pattern as the other setters. Any of these static methods can
     * be called alone to swap in a single dependency without building providers.
     */
    public static void injectGhNotificationPoster(PushNotificationReceiver instance, GHNotificationPoster ghNotificationPoster) {
        instance.ghNotificationPoster = ghNotificationPoster;
    }

    public static void injectCashoutAnalyticsHelper(PushNotificationReceiver instance, CashoutAnalyticsHelper cashoutAnalyticsHelper) {
        instance.cashoutAnalyticsHelper = cashoutAnalyticsHelper;
    }

    public static void injectDriverService(PushNotificationReceiver instance, IDriverService driverService) {
        instance.driverService = driverService;
    }

    public static void injectAppDataStore(PushNotificationReceiver instance, AppDataStore appDataStore) {
        instance.appDataStore = appDataStore;
    }

    public static void injectReapStreakBackend(PushNotificationReceiver instance, ReapStreakBackend reapStreakBackend) {
        instance.reapStreakBackend = reapStreakBackend;
    }
}
