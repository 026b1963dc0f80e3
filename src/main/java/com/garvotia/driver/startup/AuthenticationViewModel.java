/*
 * Runs a manual sign-in. It takes the username and password held in an Authentication object,
 * sends one authentication request through the request controller, and on success stores the
 * account tokens, saves the credential with the Google client manager and fetches the driver. The
 * driver lookup caches the driver, records its email and attributes, and polls synchronized values
 * before it tells the completion listener. Failures at either stage become a title and message for
 * the sign-in listener and are logged to analytics. initialize must run before any other instance
 * method, because they all read mAuth or the listeners it sets.
 */
package com.garvotia.driver.startup;

import android.content.res.Resources;

import com.android.volley.AuthFailureError;
import com.android.volley.NetworkResponse;
import com.android.volley.TimeoutError;
import com.android.volley.VolleyError;
import com.google.android.gms.auth.api.credentials.Credential;
import com.google.android.gms.common.api.Status;
import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.garvotia.api.error.NetworkCallException;
import com.garvotia.common.util.PXManagerUtil;
import com.garvotia.data.entities.Driver;
import com.garvotia.driver.R;
import com.garvotia.driver.analytics.AuthenticationAnalyticsHelper;
import com.garvotia.driver.analytics.authentication.AuthenticationAnalyticsEventFactory;
import com.garvotia.driver.onboarding.screens.login.model.LoginErrorType;
import com.garvotia.driver.driver.network.DriverCache;
import com.garvotia.driver.helpers.PhoneNumberHelper;
import com.garvotia.driver.model.Authentication;
import com.garvotia.driver.network.MissingClaimError;
import com.garvotia.driver.network.RequestController;
import com.garvotia.driver.network.RequestQueueType;
import com.garvotia.driver.notification.GHNotificationPoster;
import com.garvotia.driver.preferences.AppSharedPreferences;
import com.garvotia.driver.preferences.DeviceSharedPreferences;
import com.garvotia.driver.toggle.feature.DisableLoginExclusiveSessionToggle;
import com.garvotia.driver.toggle.taplytics.TaplyticsHelper;
import com.garvotia.services.domain.AccountService;
import com.garvotia.services.domain.driver.DriverService;
import com.garvotia.services.domain.ISynchronizedValuesService;

import java.io.IOException;
import java.lang.ref.WeakReference;
import java.net.HttpURLConnection;

import retrofit2.Response;

/**
 * The constructor sets the dependencies once; mAcListenerRef, mSiListener and mAuth stay null
 * until initialize runs.
 */
public class AuthenticationViewModel {

    public ISynchronizedValuesService syncValuesService;
    public AuthenticationAnalyticsHelper tracker;
    public RequestController requestController;
    public Resources resources;
    /**
     * Held weakly so this object does not keep the completion listener alive; each use checks for
     * null and skips the callback if the listener has been collected.
     */
    public WeakReference<AuthCompleteListener> mAcListenerRef;
    /**
     * Held strongly and used without a null check, so every sign-in and lookup path needs it set.
     */
    public SignInListener mSiListener;
    /**
     * Holds the entered username and password between onSignIn, signIn and the request callbacks,
     * which clear the password when they finish.
     */
    public Authentication mAuth;
    public GHNotificationPoster pushNotificationPoster;
    public GoogleApiClientManager googleApiClientManager;
    public PXManagerUtil pxManagerHelper;
    public PhoneNumberHelper phoneNumberHelper;
    public final AccountService accountService;
    public final DriverService driverService;
    public final AppSharedPreferences appSharedPreferences;
    public final DriverCache driverCache;
    public final DeviceSharedPreferences deviceSharedPreferences;
    public final TaplyticsHelper taplyticsHelper;
    public final DisableLoginExclusiveSessionToggle disableLoginExclusiveSessionToggle;

    public interface AuthCompleteListener {
        void onAuthComplete(Driver driver);
        void onForgotPassword();
    }

    public interface SignInListener {
        void updateSigningIn(boolean isSigningIn);
        void resolveSave(Status status);
        void onMissingClaimsError();
        void onSignInError(int titleResId, String message);
    }

    public AuthenticationViewModel(AuthenticationAnalyticsHelper tracker,
                                   RequestController requestController,
                                   Resources resources,
                                   GHNotificationPoster pushNotificationPoster,
                                   GoogleApiClientManager googleApiClientManager,
                                   PXManagerUtil pxManagerHelper,
                                   PhoneNumberHelper phoneNumberHelper,
                                   AccountService accountService,
                                   DriverService driverService,
                                   AppSharedPreferences appSharedPreferences,
                                   DriverCache driverCache,
                                   DeviceSharedPreferences deviceSharedPreferences,
                                   TaplyticsHelper taplyticsHelper,
                                   DisableLoginExclusiveSessionToggle disableLoginExclusiveSessionToggle,
                                   ISynchronizedValuesService syncValuesService) {
        this.tracker = tracker;
        this.requestController = requestController;
        this.resources = resources;
        this.pushNotificationPoster = pushNotificationPoster;
        this.googleApiClientManager = googleApiClientManager;
        this.pxManagerHelper = pxManagerHelper;
        this.phoneNumberHelper = phoneNumberHelper;
        this.accountService = accountService;
        this.driverService = driverService;
        this.appSharedPreferences = appSharedPreferences;
        this.driverCache = driverCache;
        this.deviceSharedPreferences = deviceSharedPreferences;
        this.taplyticsHelper = taplyticsHelper;
        this.disableLoginExclusiveSessionToggle = disableLoginExclusiveSessionToggle;
        this.syncValuesService = syncValuesService;
    }

    /**
     * Can be called again to swap listeners or Authentication. The callbacks of a request already
     * in flight read these fields when they run, so they reach the newest values.
     */
    public void initialize(AuthCompleteListener acListener, SignInListener siListener, Authentication auth) {
        mAcListenerRef = new WeakReference<>(acListener);
        mSiListener = siListener;
        mAuth = auth;
    }

    public boolean hasUsernameAndPassword() {
        return mAuth.hasUsernameAndPassword();
    }

    public String getUsername() {
        return mAuth.getUsername();
    }

    public char[] getPassword() {
        return mAuth.getPassword();
    }

    /**
     * Writes the entered values into mAuth, because signIn reads them from there. If
     * hasUsernameAndPassword then fails, nothing is sent and updateSigningIn is never called.
     */
    public void onSignIn(String username, char[] password) {
        mAuth.setUsername(username);
        mAuth.setPassword(password);
        signIn();
    }

    /**
     * Forwards to the completion listener only while the weak reference still holds it.
     */
    public void onClickGetPassword() {
        AuthCompleteListener listener = mAcListenerRef.get();
        if (listener != null) {
            listener.onForgotPassword();
        }
    }

    public void signIn() {
        // Without both values the method returns before the signing-in state is shown, so no
        // listener hears about the attempt.
        if (!mAuth.hasUsernameAndPassword()) {
            return;
        }

        // Each failure path turns this back off. Success leaves it on and hands over to
        // onAuthComplete at the end of lookupDriver.
        mSiListener.updateSigningIn(true);
        final String username = mAuth.getUsername();
        // The credential is built from the password now, before either callback clears it from
        // mAuth.
        final Credential credential = new Credential.Builder(username).setPassword(String.valueOf(mAuth.getPassword())).build();
        final char[] password = mAuth.getPassword();

        com.android.volley.Response.Listener<AuthenticationResponse> successListener = new com.android.volley.Response.Listener<AuthenticationResponse>() {
            @Override
            public void onResponse(AuthenticationResponse response) {
                // Store the account with its auth tokens
                accountService.addAccount(username, password, response.getAccessToken(), response.getAccessTokenExpiration(),
                        response.getRefreshToken(), response.getRefreshTokenExpiration(), response.getUDID(), response.hasHeaderClaim(),
                        response.hasCourierClaim(), response.hasApplicantClaim(), response.hasApplicantV2Claim());
                // Only a failed save reaches the sign-in listener, which receives the Status
                // through resolveSave; a successful save has no effect here.
                googleApiClientManager.saveCredential(credential, status -> {
                    if (!status.isSuccess()) {
                        new StringBuilder("Attempt to save credential failed ")
                                .append(status.getStatusMessage())
                                .append(status.getStatusCode())
                                .toString();
                        mSiListener.resolveSave(status);
                    }
                });

                // Fetch driver info
                lookupDriver();

                // Clearing the password after the account is stored is also done on the error
                // path, so no outcome leaves the password in mAuth.
                pushNotificationPoster.removeAuthorizationExpiredNotification();
                mAuth.clearPassword();
            }
        };

        com.android.volley.Response.ErrorListener errorListener = new com.android.volley.Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                // Turned off before the error is classified, so every failure branch below leaves
                // the sign-in state stopped.
                mSiListener.updateSigningIn(false);

                // The branches are checked in order. MissingClaimError comes first, then bad
                // credentials (an AuthFailureError or an HTTP 400/403 response), then timeout, and
                // anything else counts as a server error. For example, an HTTP 500 reply that is
                // none of these types falls to the last branch.
                if (error instanceof MissingClaimError) {
                    phoneNumberHelper.formatPhoneUS(resources.getString(R.string.delivery_support_phone_number));
                    mSiListener.onMissingClaimsError();
                    tracker.logAuthenticationError(LoginErrorType.NO_DRIVER_CLAIM, error.networkResponse);
                } else if ((error instanceof AuthFailureError)
                        || (error.networkResponse != null && (error.networkResponse.statusCode == HttpURLConnection.HTTP_BAD_REQUEST || error.networkResponse.statusCode == HttpURLConnection.HTTP_FORBIDDEN))) {
                    // Shows the invalid-credentials message when there is no response body to
                    // inspect or the body is not a PX response. A PX response is only logged and
                    // shows nothing, for example a 403 whose data isPXResponse accepts.
                    if (error.networkResponse == null || !pxManagerHelper.isPXResponse(error.networkResponse.data)) {
                        mSiListener.onSignInError(R.string.auth_invalid_error_title, resources.getString(R.string.auth_invalid_error));
                        tracker.logAuthenticationError(LoginErrorType.BAD_CREDENTIALS, error.networkResponse);
                    } else {
                        tracker.logAuthenticationError(LoginErrorType.BAD_CREDENTIALS, error.networkResponse);
                    }
                } else if (error instanceof TimeoutError) {
                    // The TimeoutError branch shows the timeout strings;
                    // displayAuthenticationError adds debug detail only when debug features are
                    // on.
                    displayAuthenticationError(R.string.auth_timeout_error_title, R.string.auth_timeout_error, error);
                    tracker.logAuthenticationError(LoginErrorType.AUTH_TIMEOUT, error.networkResponse);
                } else {
                    // The catch-all branch logs LoginErrorType.SERVOR_ERROR, the constant name as
                    // it stands.
                    displayAuthenticationError(R.string.auth_server_error_title, R.string.auth_server_error, error);
                    tracker.logAuthenticationError(LoginErrorType.SERVOR_ERROR, error.networkResponse);
                }

                // Logged on every failure, whichever branch ran above.
                FirebaseCrashlytics.getInstance().log(
                        "VolleyError occurred on authorization call: " + error
                );

                // The credential built for this attempt is deleted on every failure. The callback
                // result is not used.
                googleApiClientManager.deleteCredential(credential, Status::isSuccess);
                mAuth.clearPassword();
                tracker.logFailedAuthentication(AuthenticationAnalyticsEventFactory.AuthMethod.manual);
            }
        };

        // The client key comes from the string resource that_rabbits_dynamite and is passed into
        // the request as is.
        String clientKey = resources.getString(R.string.that_rabbits_dynamite);

        // The request carries the device id. Its last argument is true unless
        // DisableLoginExclusiveSessionToggle is on, so turning the toggle on sends false.
        AuthenticationRequestCreator.AuthenticationRequest authRequest =
                new AuthenticationRequestCreator.AuthenticationRequest(
                        username,
                        mAuth.getPassword(),
                        clientKey,
                        deviceSharedPreferences.getDeviceId(),
                        !disableLoginExclusiveSessionToggle.featureIsOn()
                );

        AuthenticationRequestCreator authRequestCreator = new AuthenticationRequestCreator(authRequest);

        // The request goes on the single-threaded queue; the success or error listener above runs
        // when it completes.
        requestController.addRequest(authRequestCreator, successListener, errorListener, RequestQueueType.SINGLE_THREADED_QUEUE);
    }

    /**
     * Called after a successful sign-in, and public so callers can retry the lookup alone. Success
     * ends in onAuthComplete; any failure ends in the sign-in error dialog.
     */
    public void lookupDriver() {
        driverService.syncDriver(new DriverService.DriverSyncListener() {
            @Override
            public void onFailure(Throwable cause) {
                // Also reached from onSuccess when the value sync fails, so both failures share
                // one error dialog and one analytics event.
                mSiListener.updateSigningIn(false);
                AuthenticationViewModel.this.displayAuthenticationError(R.string.auth_server_error_title,
                        R.string.auth_driver_lookup_error, cause);
                // Only a NetworkCallException supplies a response for the log; other causes are
                // logged with a null response.
                Response response = null;
                String message = "Empty Response";
                if (cause instanceof NetworkCallException) {
                    response = ((NetworkCallException) cause).getResponse();
                }
                // A null or empty cause message keeps the default "Empty Response", so the logged
                // message is never empty.
                if (cause.getMessage() != null && !cause.getMessage().isEmpty()) {
                    message = cause.getMessage();
                }
                tracker.logDriverLookupAuthenticationError(LoginErrorType.DRIVER_LOOKUP_FAIL, response, message);
            }

            @Override
            public void onSuccess(Driver driver) {
                // The driver is cached and its attributes and email are stored before the poll, so
                // they are set even if the poll then fails.
                driverCache.initDriver(driver);
                taplyticsHelper.buildAndSetAttributes(driver);

                // Save driver's email
                appSharedPreferences.setDriverEmail(driver.getEmail());

                // The completion listener is called only after a successful poll, and only if the
                // weak reference still holds it.
                syncValuesService.performPoll(isSyncSuccessful -> {
                    if (isSyncSuccessful) {
                        AuthCompleteListener listener = mAcListenerRef.get();
                        if (listener != null) {
                            listener.onAuthComplete(driver);
                        }
                        return;
                    }
                    // A failed poll is turned into an IOException and passed to onFailure, so it
                    // shows the driver lookup error.
                    onFailure(new IOException("Courier document synchronization has failed!"));
                });
            }
        });
    }

    /**
     * Builds the message from the generic error text followed by the specific message. When
     * show_debug_features is true, it appends the debug text and a detail. For example, a
     * VolleyError with a 500 response appends "500", and a VolleyError without a response appends
     * the error itself.
     */
    public final void displayAuthenticationError(int errorTitleId, int errorMessageId, Throwable error) {
        StringBuilder authError = new StringBuilder();
        authError.append(resources.getString(R.string.auth_error_text));
        authError.append(resources.getString(errorMessageId));
        if (resources.getBoolean(R.bool.show_debug_features)) {
            authError.append(resources.getString(R.string.auth_error_text_debug));
            if (error instanceof VolleyError) {
                NetworkResponse networkResponse = ((VolleyError) error).networkResponse;
                authError.append(networkResponse != null ? Integer.valueOf(networkResponse.statusCode) : (Object) error);
            } else if (error instanceof NetworkCallException) {
                // A NetworkCallException adds the HTTP code of its wrapped response.
                authError.append(((NetworkCallException) error).getResponse().code());
            } else {
                authError.append(error);
            }
        }

        // The title resource id passes through unchanged; only the message is assembled here.
        mSiListener.onSignInError(errorTitleId, authError.toString());
    }
}
