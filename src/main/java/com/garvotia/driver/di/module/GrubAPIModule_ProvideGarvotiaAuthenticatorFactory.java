/*
 * Builds GarvotiaAuthenticator through an instance method on GrubAPIModule. The constructor and
 * create() only store providers; nothing is resolved until get(), which pulls one value from each
 * provider and passes them, with the module object, to the static provideGarvotiaAuthenticator,
 * which forwards them in the same order to the module and null-checks the result. No instance is
 * cached, so each get() repeats the full resolution.
 */
package com.garvotia.driver.di.module;

import android.content.Context;

import dagger.internal.Preconditions;

import com.chuckerteam.chucker.api.ChuckerInterceptor;
import com.garvotia.android.platform.api.GarvotiaAuthenticator;
import com.garvotia.android.platform.api.android.sessionfeatures.SessionFeatures;
import com.garvotia.android.platform.foundation.events.ContextualBusEventObserver;
import com.garvotia.api.interceptor.AppCheckInterceptor;
import com.garvotia.api.interceptor.HeaderInterceptor;
import com.garvotia.common.deliverytelemetry.DeliveryTelemetryHelper;
import com.garvotia.common.exceptions.logging.DegradedPerformanceUtil;
import com.garvotia.driver.analytics.StepUpAnalyticsHelper;
import com.garvotia.driver.di.module.grub_api.DriverSecurityMetadataProvider;
import com.garvotia.driver.di.module.grub_api.GrubApiPersistence;
import com.garvotia.driver.di.module.grub_api.GarvotiaAuthenticatorCallbackImpl;
import com.garvotia.driver.toggle.feature.DisableLoginExclusiveSessionToggle;

import dagger.internal.Factory;
import dagger.internal.Provider;

import kotlin.Unit;

/**
 * Assembles GarvotiaAuthenticator from thirteen dependencies plus the module instance. Two of those
 * dependencies are shared with other bindings: the callback with AuthenticatorHandleState and the
 * Unit observer with the bus observer factory.
 */
public final class GrubAPIModule_ProvideGarvotiaAuthenticatorFactory implements Factory<GarvotiaAuthenticator> {
  /**
   * The module object whose provideGarvotiaAuthenticator builds the authenticator; unlike the
   * other fields it is a plain instance, not a Provider.
   */
  private final GrubAPIModule module;

  /**
   * Each provider field is final and set once in the constructor; its get() is called only from
   * this factory's get(), once per build.
   */
  private final Provider<Context> contextProvider;

  /**
   * One of three interceptors handed to the module method, alongside HeaderInterceptor and
   * AppCheckInterceptor.
   */
  private final Provider<ChuckerInterceptor> chuckerInterceptorProvider;

  private final Provider<HeaderInterceptor> headerInterceptorProvider;

  private final Provider<AppCheckInterceptor> appCheckInterceptorProvider;

  private final Provider<SessionFeatures> sessionFeaturesProvider;

  /**
   * The callback is resolved sixth in get(), after SessionFeatures and before GrubApiPersistence.
   */
  private final Provider<GarvotiaAuthenticatorCallbackImpl> authenticatorCallbackProvider;

  private final Provider<GrubApiPersistence> grubApiPersistenceProvider;

  /**
   * This factory never reads the toggle; it only resolves it and forwards it to the module.
   */
  private final Provider<DisableLoginExclusiveSessionToggle> disableLoginExclusiveSessionToggleProvider;

  private final Provider<DriverSecurityMetadataProvider> driverSecurityMetadataProvider;

  private final Provider<DegradedPerformanceUtil> degradedPerformanceUtilProvider;

  private final Provider<ContextualBusEventObserver<Unit>> observerProvider;

  private final Provider<DeliveryTelemetryHelper> telemetryHelperProvider;

  private final Provider<StepUpAnalyticsHelper> stepUpAnalyticsHelperProvider;

  /**
   * Parameter order matches the field order and the order in which get() resolves them; all
   * fourteen arguments are stored as given.
   */
  public GrubAPIModule_ProvideGarvotiaAuthenticatorFactory(GrubAPIModule module,
      Provider<Context> contextProvider, Provider<ChuckerInterceptor> chuckerInterceptorProvider,
      Provider<HeaderInterceptor> headerInterceptorProvider,
      Provider<AppCheckInterceptor> appCheckInterceptorProvider,
      Provider<SessionFeatures> sessionFeaturesProvider,
      Provider<GarvotiaAuthenticatorCallbackImpl> authenticatorCallbackProvider,
      Provider<GrubApiPersistence> grubApiPersistenceProvider,
      Provider<DisableLoginExclusiveSessionToggle> disableLoginExclusiveSessionToggleProvider,
      Provider<DriverSecurityMetadataProvider> driverSecurityMetadataProvider,
      Provider<DegradedPerformanceUtil> degradedPerformanceUtilProvider,
      Provider<ContextualBusEventObserver<Unit>> observerProvider,
      Provider<DeliveryTelemetryHelper> telemetryHelperProvider,
      Provider<StepUpAnalyticsHelper> stepUpAnalyticsHelperProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.chuckerInterceptorProvider = chuckerInterceptorProvider;
    this.headerInterceptorProvider = headerInterceptorProvider;
    this.appCheckInterceptorProvider = appCheckInterceptorProvider;
    this.sessionFeaturesProvider = sessionFeaturesProvider;
    this.authenticatorCallbackProvider = authenticatorCallbackProvider;
    this.grubApiPersistenceProvider = grubApiPersistenceProvider;
    this.disableLoginExclusiveSessionToggleProvider = disableLoginExclusiveSessionToggleProvider;
    this.driverSecurityMetadataProvider = driverSecurityMetadataProvider;
    this.degradedPerformanceUtilProvider = degradedPerformanceUtilProvider;
    this.observerProvider = observerProvider;
    this.telemetryHelperProvider = telemetryHelperProvider;
    this.stepUpAnalyticsHelperProvider = stepUpAnalyticsHelperProvider;
  }

  @Override
  public GarvotiaAuthenticator get() {
    // Java evaluates these arguments left to right, so providers are consulted in declaration
    // order, Context first and StepUpAnalyticsHelper last; if any provider throws, the ones after
    // it are never called and no authenticator is built.
    return provideGarvotiaAuthenticator(module, contextProvider.get(), chuckerInterceptorProvider.get(), headerInterceptorProvider.get(), appCheckInterceptorProvider.get(), sessionFeaturesProvider.get(), authenticatorCallbackProvider.get(), grubApiPersistenceProvider.get(), disableLoginExclusiveSessionToggleProvider.get(), driverSecurityMetadataProvider.get(), degradedPerformanceUtilProvider.get(), observerProvider.get(), telemetryHelperProvider.get(), stepUpAnalyticsHelperProvider.get());
  }

  /**
   * Calls the constructor with the same fourteen arguments. Because each Provider has a distinct
   * type argument, passing two of them in swapped positions fails to compile.
   */
  public static GrubAPIModule_ProvideGarvotiaAuthenticatorFactory create(GrubAPIModule module,
      Provider<Context> contextProvider, Provider<ChuckerInterceptor> chuckerInterceptorProvider,
      Provider<HeaderInterceptor> headerInterceptorProvider,
      Provider<AppCheckInterceptor> appCheckInterceptorProvider,
      Provider<SessionFeatures> sessionFeaturesProvider,
      Provider<GarvotiaAuthenticatorCallbackImpl> authenticatorCallbackProvider,
      Provider<GrubApiPersistence> grubApiPersistenceProvider,
      Provider<DisableLoginExclusiveSessionToggle> disableLoginExclusiveSessionToggleProvider,
      Provider<DriverSecurityMetadataProvider> driverSecurityMetadataProvider,
      Provider<DegradedPerformanceUtil> degradedPerformanceUtilProvider,
      Provider<ContextualBusEventObserver<Unit>> observerProvider,
      Provider<DeliveryTelemetryHelper> telemetryHelperProvider,
      Provider<StepUpAnalyticsHelper> stepUpAnalyticsHelperProvider) {
    return new GrubAPIModule_ProvideGarvotiaAuthenticatorFactory(module, contextProvider, chuckerInterceptorProvider, headerInterceptorProvider, appCheckInterceptorProvider, sessionFeaturesProvider, authenticatorCallbackProvider, grubApiPersistenceProvider, disableLoginExclusiveSessionToggleProvider, driverSecurityMetadataProvider, degradedPerformanceUtilProvider, observerProvider, telemetryHelperProvider, stepUpAnalyticsHelperProvider);
  }

  /**
   * Takes already-resolved values instead of providers and passes each through unchanged, so it
   * can be called with concrete objects and no Provider at all.
   */
  public static GarvotiaAuthenticator provideGarvotiaAuthenticator(GrubAPIModule instance,
      Context context, ChuckerInterceptor chuckerInterceptor, HeaderInterceptor headerInterceptor,
      AppCheckInterceptor appCheckInterceptor, SessionFeatures sessionFeatures,
      GarvotiaAuthenticatorCallbackImpl authenticatorCallback,
      GrubApiPersistence grubApiPersistence,
      DisableLoginExclusiveSessionToggle disableLoginExclusiveSessionToggle,
      DriverSecurityMetadataProvider driverSecurityMetadataProvider,
      DegradedPerformanceUtil degradedPerformanceUtil,
      ContextualBusEventObserver<Unit> observer, DeliveryTelemetryHelper telemetryHelper,
      StepUpAnalyticsHelper stepUpAnalyticsHelper) {
    // Arguments go to the module in the same order as this method's parameters, minus the leading
    // instance.
    GarvotiaAuthenticator authenticator = instance.provideGarvotiaAuthenticator(context, chuckerInterceptor, headerInterceptor, appCheckInterceptor, sessionFeatures, authenticatorCallback, grubApiPersistence, disableLoginExclusiveSessionToggle, driverSecurityMetadataProvider, degradedPerformanceUtil, observer, telemetryHelper, stepUpAnalyticsHelper);
    // A null authenticator raises NullPointerException, so a failed build surfaces here rather
    // than at first use by a consumer.
    Preconditions.checkNotNullFromProvides(authenticator);
    return authenticator;
  }
}
