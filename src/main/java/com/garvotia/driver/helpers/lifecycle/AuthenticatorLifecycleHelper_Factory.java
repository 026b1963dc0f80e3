/*
 * Produces AuthenticatorLifecycleHelper objects from seven providers: the step-up and
 * authentication request event handlers, the step-up and authenticator handle states, a degraded
 * performance utility, a delivery telemetry helper and step-up analytics. The two event handler
 * types are the ones built by RequestStepUpEventHandler_Factory and
 * RequestAuthenticationEventHandler_Factory. get() reads every provider once, in field order, and
 * newInstance forwards the seven values to the helper's constructor.
 */
package com.garvotia.driver.helpers.lifecycle;

import com.garvotia.common.deliverytelemetry.DeliveryTelemetryHelper;
import com.garvotia.common.exceptions.logging.DegradedPerformanceUtil;
import com.garvotia.driver.analytics.StepUpAnalyticsHelper;
import com.garvotia.driver.di.module.grub_api.AuthenticatorHandleState;
import com.garvotia.driver.di.module.grub_api.StepUpHandleState;
import com.garvotia.driver.helpers.grubApi.RequestAuthenticationEventHandler;
import com.garvotia.driver.helpers.grubApi.RequestStepUpEventHandler;

import dagger.internal.Factory;
import dagger.internal.Provider;

/**
 * No instance is retained between calls, so each get() builds a new helper. Unless the providers
 * themselves return shared objects, it also gets new event handlers and state objects.
 */
public final class AuthenticatorLifecycleHelper_Factory implements Factory<AuthenticatorLifecycleHelper> {
  private final Provider<RequestStepUpEventHandler> requestStepUpEventHandlerProvider;

  private final Provider<RequestAuthenticationEventHandler> requestAuthenticationEventHandlerProvider;

  private final Provider<StepUpHandleState> stepUpHandleStateProvider;

  private final Provider<AuthenticatorHandleState> authenticatorHandleStateProvider;

  private final Provider<DegradedPerformanceUtil> degradedPerformanceUtilProvider;

  private final Provider<DeliveryTelemetryHelper> deliveryTelemetryHelperProvider;

  private final Provider<StepUpAnalyticsHelper> stepUpAnalyticsHelperProvider;

  /**
   * Stores the seven providers without validating them. A null one surfaces as a
   * NullPointerException only when get() reaches it, after the providers before it have already
   * been queried.
   */
  public AuthenticatorLifecycleHelper_Factory(
      Provider<RequestStepUpEventHandler> requestStepUpEventHandlerProvider,
      Provider<RequestAuthenticationEventHandler> requestAuthenticationEventHandlerProvider,
      Provider<StepUpHandleState> stepUpHandleStateProvider,
      Provider<AuthenticatorHandleState> authenticatorHandleStateProvider,
      Provider<DegradedPerformanceUtil> degradedPerformanceUtilProvider,
      Provider<DeliveryTelemetryHelper> deliveryTelemetryHelperProvider,
      Provider<StepUpAnalyticsHelper> stepUpAnalyticsHelperProvider) {
    this.requestStepUpEventHandlerProvider = requestStepUpEventHandlerProvider;
    this.requestAuthenticationEventHandlerProvider = requestAuthenticationEventHandlerProvider;
    this.stepUpHandleStateProvider = stepUpHandleStateProvider;
    this.authenticatorHandleStateProvider = authenticatorHandleStateProvider;
    this.degradedPerformanceUtilProvider = degradedPerformanceUtilProvider;
    this.deliveryTelemetryHelperProvider = deliveryTelemetryHelperProvider;
    this.stepUpAnalyticsHelperProvider = stepUpAnalyticsHelperProvider;
  }

  @Override
  public AuthenticatorLifecycleHelper get() {
    // Arguments are evaluated left to right: the step-up handler provider is asked first and the
    // step-up analytics provider last. An exception from any of them abandons construction and
    // leaves the values already obtained from earlier providers unused.
    return newInstance(requestStepUpEventHandlerProvider.get(), requestAuthenticationEventHandlerProvider.get(), stepUpHandleStateProvider.get(), authenticatorHandleStateProvider.get(), degradedPerformanceUtilProvider.get(), deliveryTelemetryHelperProvider.get(), stepUpAnalyticsHelperProvider.get());
  }

  /**
   * Static counterpart of the constructor, with the identical seven-parameter order; it performs
   * no extra work.
   */
  public static AuthenticatorLifecycleHelper_Factory create(
      Provider<RequestStepUpEventHandler> requestStepUpEventHandlerProvider,
      Provider<RequestAuthenticationEventHandler> requestAuthenticationEventHandlerProvider,
      Provider<StepUpHandleState> stepUpHandleStateProvider,
      Provider<AuthenticatorHandleState> authenticatorHandleStateProvider,
      Provider<DegradedPerformanceUtil> degradedPerformanceUtilProvider,
      Provider<DeliveryTelemetryHelper> deliveryTelemetryHelperProvider,
      Provider<StepUpAnalyticsHelper> stepUpAnalyticsHelperProvider) {
    return new AuthenticatorLifecycleHelper_Factory(requestStepUpEventHandlerProvider, requestAuthenticationEventHandlerProvider, stepUpHandleStateProvider, authenticatorHandleStateProvider, degradedPerformanceUtilProvider, deliveryTelemetryHelperProvider, stepUpAnalyticsHelperProvider);
  }

  /**
   * Builds a helper straight from instances, for callers that already hold all seven dependencies
   * and want to skip provider lookup.
   */
  public static AuthenticatorLifecycleHelper newInstance(
      RequestStepUpEventHandler requestStepUpEventHandler,
      RequestAuthenticationEventHandler requestAuthenticationEventHandler,
      StepUpHandleState stepUpHandleState, AuthenticatorHandleState authenticatorHandleState,
      DegradedPerformanceUtil degradedPerformanceUtil,
      DeliveryTelemetryHelper deliveryTelemetryHelper, StepUpAnalyticsHelper stepUpAnalyticsHelper) {
    return new AuthenticatorLifecycleHelper(requestStepUpEventHandler, requestAuthenticationEventHandler, stepUpHandleState, authenticatorHandleState, degradedPerformanceUtil, deliveryTelemetryHelper, stepUpAnalyticsHelper);
  }
}
