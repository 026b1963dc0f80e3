/*
 * Builds the objects behind the driver app's authentication client and hands them out through
 * provider methods. provideGarvotiaAuthenticator does the main work: it assembles keychain,
 * one-time-passcode and HTTP interceptor settings into one configuration, shares a single event
 * bus between the keychain, the authenticator and a bus observer, and creates the authenticator
 * with the injected callback. It then registers observer handlers that store the user id, record
 * errors, force a logout and send step-up analytics. Only after that does it load any stored
 * session. The other providers expose the same callback, metadata and context values under the
 * interface types that consumers ask for.
 */
package com.garvotia.driver.di.module

import android.content.Context
import android.content.SharedPreferences
import android.os.Build
import com.chuckerteam.chucker.api.ChuckerInterceptor
import com.garvotia.android.platform.api.GarvotiaAuthenticator
import com.garvotia.android.platform.api.android.GarvotiaAuthenticatorApi
import com.garvotia.android.platform.api.android.sessionfeatures.SessionFeatures
import com.garvotia.android.platform.api.android.sessionfeatures.SessionFeaturesHttpRequestInterceptor
import com.garvotia.android.platform.api.android.sessionfeatures.SessionInfo
import com.garvotia.android.platform.api.configuration.ClientId
import com.garvotia.android.platform.api.configuration.DeviceIdentityKeychainConfiguration
import com.garvotia.android.platform.api.configuration.GarvotiaAuthenticatorConfiguration
import com.garvotia.android.platform.api.configuration.OneTimePasscodeConfiguration
import com.garvotia.android.platform.api.configuration.SecurityBrand
import com.garvotia.android.platform.api.configuration.SecurityMetadataProvider
import com.garvotia.android.platform.api.configuration.SessionKeychainConfiguration
import com.garvotia.android.platform.api.events.AuthenticatedSessionStateDidChangeBusEvent
import com.garvotia.android.platform.api.events.GarvotiaAuthenticatorErrorEvent
import com.garvotia.android.platform.api.events.StepUpMetadataDecodingErrorBusEvent
import com.garvotia.android.platform.api.response.session
import com.garvotia.android.platform.foundation.events.ContextualBusEventObserver
import com.garvotia.android.platform.foundation.events.EventBus
import com.garvotia.android.platform.grubauthenticationui.authenticationsessionstepup.AuthenticationStepUpFlowLauncher
import com.garvotia.android.platform.grubauthenticationui.authenticationsessionstepup.StepUpFlowCanceled
import com.garvotia.android.platform.grubauthenticationui.authenticationsessionstepup.StepUpFlowProceeded
import com.garvotia.android.platform.grubauthenticationui.authenticationsessionstepup.datatypes.AuthenticatorInformation
import com.garvotia.android.platform.keychain.KeychainExceptionEvent
import com.garvotia.android.platform.keychain.android.KeychainApi
import com.garvotia.api.interceptor.AppCheckInterceptor
import com.garvotia.api.interceptor.HeaderInterceptor
import com.garvotia.api.interceptor.EvreRenInterceptor
import com.garvotia.common.deliverytelemetry.DeliveryTelemetryHelper
import com.garvotia.common.exceptions.GrubAuthenticatorException
import com.garvotia.common.exceptions.logging.DegradedPerformanceUtil
import com.garvotia.common.grubApi.SecurityMetadataSetter
import com.garvotia.driver.R
import com.garvotia.driver.analytics.StepUpAnalyticsHelper
import com.garvotia.driver.di.module.grub_api.AuthenticatorHandleState
import com.garvotia.driver.di.module.grub_api.DriverSecurityMetadataProvider
import com.garvotia.driver.di.module.grub_api.GrubApiPersistence
import com.garvotia.driver.di.module.grub_api.GarvotiaAuthenticatorCallbackImpl
import com.garvotia.driver.di.module.grub_api.StepUpHandleState
import com.garvotia.driver.helpers.LogoutHelper
import com.garvotia.driver.helpers.grubApi.RequestAuthenticationEventHandler
import com.garvotia.driver.helpers.grubApi.RequestStepUpEventHandler
import com.garvotia.driver.alvotia.grubApi.AlvotiaSecurityMetadataSetter
import com.garvotia.driver.toggle.feature.DisableLoginExclusiveSessionToggle
import kotlinx.serialization.json.Json

class GrubAPIModule {

    // Robolectric runs have no usable keychain
    private val isRobolectric: Boolean
        get() = Build.FINGERPRINT.lowercase().trim() == "robolectric"

    /**
     * Returns AuthenticationStepUpFlowLauncher by its type name, so callers get that object
     * declaration or companion rather than a new instance.
     */
    fun provideAuthenticationStepUpFlowLauncher() =
        com.garvotia.android.platform.grubauthenticationui.authenticationsessionstepup.AuthenticationStepUpFlowLauncher

    /**
     * Returns the given callback object itself, typed as AuthenticatorHandleState;
     * provideStepUpAuthenticatorHandleSharedFlow exposes the same argument as StepUpHandleState.
     */
    fun provideAuthenticatorHandleSharedFlow(callback: GarvotiaAuthenticatorCallbackImpl): AuthenticatorHandleState {
        return callback
    }

    /**
     * Uses Unit as the observer's context, so every handler registered below receives Unit as its
     * second argument.
     */
    fun provideContextualBusEventObserver() = ContextualBusEventObserver(Unit)

    fun provideGarvotiaAuthenticator(
        context: Context,
        chuckerInterceptor: ChuckerInterceptor,
        headerInterceptor: HeaderInterceptor,
        appCheckInterceptor: AppCheckInterceptor,
        sessionFeatures: SessionFeatures,
        authenticatorCallback: GarvotiaAuthenticatorCallbackImpl,
        grubApiPersistence: GrubApiPersistence,
        disableLoginExclusiveSessionToggle: DisableLoginExclusiveSessionToggle,
        driverSecurityMetadataProvider: DriverSecurityMetadataProvider,
        degradedPerformanceUtil: DegradedPerformanceUtil,
        observer: ContextualBusEventObserver<Unit>,
        telemetryHelper: DeliveryTelemetryHelper,
        stepUpAnalyticsHelper: StepUpAnalyticsHelper
    ): GarvotiaAuthenticator {
        // Under Robolectric the keychain is null, so no keychain is set on the configuration and
        // the safe call below skips setEventBus.
        val keychain = if (isRobolectric) null else KeychainApi.getDefault(context)
        val sessionKeychainConfiguration = SessionKeychainConfiguration(
            authenticatedSessionsKey = AUTHENTICATED_SESSIONS_KEY,
            anonymousSessionKey = ANONYMOUS_SESSION_KEY
        )
        val deviceIdentityKeychainConfiguration = DeviceIdentityKeychainConfiguration(
            deviceIdentifierKey = DEVICE_IDENTIFIER_KEY,
            keyPairKey = KEY_PAIR_KEY
        )
        // This one bus goes to the keychain, the observer and the configuration, so events from
        // any of them reach the handlers registered below.
        val eventBus = EventBus.get()
        keychain?.setEventBus(eventBus)
        eventBus.addObserver(observer)

        val oneTimePasscodeConfiguration = OneTimePasscodeConfiguration(
            otpAuthenticationFlowKey = ONE_TIME_PASSCODE_AUTH_FLOW_KEY,
            otpPasswordResetFlowKey = ONE_TIME_PASSCODE_PASSWORD_RESET_FLOW_KEY
        )
        // Interceptors are listed in this order: the injected Chucker, header and App Check
        // instances, a new SessionFeaturesHttpRequestInterceptor over the injected
        // sessionFeatures, the shared telemetry interceptor and a new EvreRenInterceptor.
        val configuration = GarvotiaAuthenticatorConfiguration(
            baseUrl = context.getString(R.string.url_base_drivers),
            brand = SecurityBrand.garvotia,
            clientId = ClientId.driverApp,
            authenticationScope = null,
            okHttpInterceptors = mutableListOf(
                chuckerInterceptor,
                headerInterceptor,
                appCheckInterceptor,
                SessionFeaturesHttpRequestInterceptor(sessionFeatures),
                DeliveryTelemetryHelper.telemetryInterceptor,
                EvreRenInterceptor()
            ),
            eventBus = eventBus,
            keychain = keychain,
            sessionKeychainConfiguration = sessionKeychainConfiguration,
            deviceIdentityKeychainConfiguration = deviceIdentityKeychainConfiguration,
            oneTimePasscodeConfiguration = oneTimePasscodeConfiguration,
            securityMetadataProvider = driverSecurityMetadataProvider,
            usesExclusiveAuthenticatedSessions = !disableLoginExclusiveSessionToggle.featureIsOn()
        )
        // The authenticator is created before the handlers, because the session-change handler
        // reads garvotiaAuthenticator.
        val garvotiaAuthenticator =
            GarvotiaAuthenticatorApi.createGarvotiaAuthenticator(configuration, authenticatorCallback)

        // Reads the current session from the authenticator rather than from the event. If the
        // session, credential or udid is null, nothing is stored, so an earlier user id is not
        // cleared here.
        observer.addHandler(AuthenticatedSessionStateDidChangeBusEvent::class.java) { event, _ ->
            garvotiaAuthenticator.authenticatedSessionState().session()?.credential?.udid?.let {
                grubApiPersistence.putUserId(it)
            }
        }

        // Records the wrapped error first, then forces a logout for an expired session.
        observer
            .addHandler(GarvotiaAuthenticatorErrorEvent::class.java) { event, _ ->
                degradedPerformanceUtil.recordException(
                    GrubAuthenticatorException(event.throwable)
                )
                // Runs only when logoutHelper has been assigned; while it is null, authenticator
                // errors are only recorded.
                logoutHelper?.forceLogoutFromExpiredSession()
            }

        // Keychain failures are only recorded, with no logout.
        observer
            .addHandler(KeychainExceptionEvent::class.java) { event, _ ->
                degradedPerformanceUtil.recordException(
                    GrubAuthenticatorException(event.throwable)
                )
            }

        // When the event carries no error, a plain Exception is built whose message embeds the
        // string form of event.httpResponse.
        observer
            .addHandler(StepUpMetadataDecodingErrorBusEvent::class.java) { event, _ ->
                degradedPerformanceUtil.recordException(
                    GrubAuthenticatorException(event.error ?: Exception("Error in: ${event.httpResponse}"))
                )
            }

        // Proceeding and canceling a step-up both send the same telemetry event name, told apart
        // by its value: 1.0 for proceed and 0.0 for cancel.
        observer.addHandler(StepUpFlowProceeded::class.java) { event, _ ->
            stepUpAnalyticsHelper.logStepUpVerificationRequestProceed()
            telemetryHelper.sendTelemetryEvent("step_up_request_proceed", 1.0, null)
        }
        observer.addHandler(StepUpFlowCanceled::class.java) { event, _ ->
            telemetryHelper.sendTelemetryEvent("step_up_request_proceed", 0.0, null)
            stepUpAnalyticsHelper.logStepUpVerificationCancel()
        }
        // Loaded last, after every handler is in place, so any session-state or error event fired
        // while loading reaches a handler.
        garvotiaAuthenticator.loadAuthenticatedSessionFromKeychain()

        return garvotiaAuthenticator
    }

    /**
     * ignoreUnknownKeys lets input with extra fields decode instead of failing. encodeDefaults
     * writes properties even when they equal their default values.
     */
    fun provideJson() = Json {
        ignoreUnknownKeys = true
        encodeDefaults = true
    }

    fun provideRequestAuthenticationEventHandler(appContext: Context) : RequestAuthenticationEventHandler {
        return RequestAuthenticationEventHandler(appContext)
    }

    /**
     * Wires the injected launcher and authenticator information into the handler; the constructor
     * takes the context last.
     */
    fun provideRequestStepUpEventHandler(
        appContext: Context,
        authenticationStepUpFlowLauncher: AuthenticationStepUpFlowLauncher,
        authenticatorInformation: AuthenticatorInformation
    ): RequestStepUpEventHandler {
        return RequestStepUpEventHandler(
            authenticationStepUpFlowLauncher,
            authenticatorInformation,
            appContext,
        )
    }
    
    /**
     * Returns the driver provider itself, so consumers of SecurityMetadataProvider share what the
     * authenticator configuration receives when the injector supplies the same instance to both.
     */
    fun provideSecurityMetadataProvider(
        driverSecurityMetadataProvider: DriverSecurityMetadataProvider
    ) : SecurityMetadataProvider {
        return driverSecurityMetadataProvider
    }

    /**
     * Binds the Alvotia setter as the SecurityMetadataSetter by returning the given argument.
     */
    fun provideSecurityMetadataSetter(
        alvotiaSecurityMetadataSetter: AlvotiaSecurityMetadataSetter
    ) : SecurityMetadataSetter {
        return alvotiaSecurityMetadataSetter
    }

    /**
     * Session info combines the app name from resources, a fixed version string and the phone
     * device type.
     */
    fun provideSessionFeatures(context: Context): SessionFeatures {
        return SessionFeatures.createSessionFeature(
            sessionInfo = SessionInfo(
                appName = context.resources.getString(R.string.app_name),
                appVersionString = "5.25.2",
                deviceType = SessionFeatures.DeviceType.PHONE
            )
        )
    }

    /**
     * A new interceptor on each call; it is separate from the instance built inline in
     * provideGarvotiaAuthenticator.
     */
    fun provideSessionFeaturesHttpRequestInterceptor(sessionFeatures: SessionFeatures) =
        SessionFeaturesHttpRequestInterceptor(sessionFeatures)

    /**
     * Opens the app-private preferences file named grubapi-prefs; repeated calls with the same
     * name yield the same stored data.
     */
    fun provideSharedPreferences(appContext: Context): SharedPreferences {
        return appContext.getSharedPreferences("grubapi-prefs", Context.MODE_PRIVATE)
    }

    fun provideStepUpAuthenticatorHandleSharedFlow(callback: GarvotiaAuthenticatorCallbackImpl): StepUpHandleState {
        return callback
    }

    /**
     * Uses the same base URL resource and client id as the authenticator configuration, so the
     * step-up UI targets the same service.
     */
    fun providesAuthenticatorInformation(appContext: Context) = AuthenticatorInformation(authenticatorBaseUrl = appContext.getString(R.string.url_base_drivers), authenticatorClientId = ClientId.driverApp)

    /**
     * The keychain entry names for sessions and device identity are fixed here, and the
     * authenticator reads stored data under these names.
     */
    companion object {
        private const val ANONYMOUS_SESSION_KEY: String = "com.garvotia.android.platform.api.anonymous.session"

        private const val AUTHENTICATED_SESSIONS_KEY: String = "com.garvotia.android.platform.api.authenticated.sessions"

        private const val KEY_PAIR_KEY: String = "com.garvotia.android.platform.api.key.pair"

        private const val DEVICE_IDENTIFIER_KEY: String = "com.garvotia.android.platform.api.device.identifier"

        // The password-reset flow key below is built from this value, so changing it also changes
        // that key.
        private const val ONE_TIME_PASSCODE_AUTH_FLOW_KEY = "com.garvotia.driverapp.android.platform.api.otp.flow"

        // Derived from the auth-flow key, e.g.
        // "com.garvotia.driverapp.android.platform.api.otp.flow.password.reset".
        private const val ONE_TIME_PASSCODE_PASSWORD_RESET_FLOW_KEY = "$ONE_TIME_PASSCODE_AUTH_FLOW_KEY.password.reset"

        // Client id of the driver app at the authentication service
        private val ClientId.Extensions.driverApp: ClientId
            get() = ClientId("YOUR_CLIENT_ID")

        // Shared across every instance of this module, and null until it is assigned. The
        // authenticator error handler reads it each time it runs, so a value assigned later still
        // takes effect.
        var logoutHelper: LogoutHelper? = null
    }

}
