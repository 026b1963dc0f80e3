/*
 * Answers the Android account system for the driver app. getAuthToken first takes the token
 * AccountManager has cached. When none is cached, it reads the stored refresh token and calls
 * renewToken, which posts a JSON RefreshRequest through OkHttp; on success the returned tokens,
 * expirations, ids and claims are saved as account user data. When no token results, it clears app
 * state, the account and stored driver data, stops the future order fetch job and returns a login
 * intent. addAccount also returns a login intent. The device id for the refresh body arrives
 * through a callback registered in the constructor.
 */
package com.garvotia.driver.startup;

import android.accounts.AbstractAccountAuthenticator;
import android.accounts.Account;
import android.accounts.AccountAuthenticatorResponse;
import android.accounts.AccountManager;
import android.accounts.NetworkErrorException;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.google.gson.Gson;
import com.garvotia.common.util.PXManagerUtil;
import com.garvotia.data.repos.accounts.IDriverRepository;
import com.garvotia.driver.AppStateController;
import com.garvotia.driver.R;
import com.garvotia.driver.analytics.AuthenticationAnalyticsHelper;
import com.garvotia.driver.jobscheduler.FutureOrderFetchJobService;
import com.garvotia.driver.network.RequestController;
import com.garvotia.driver.notification.GHNotificationPoster;
import com.garvotia.driver.onboarding.OnboardingActivity;
import com.garvotia.driver.preferences.AppDataStore;
import com.garvotia.driver.preferences.DeviceDataStore;
import com.garvotia.driver.toggle.feature.DisableRefreshExclusiveSessionToggle;
import com.newrelic.agent.android.instrumentation.Instrumented;

import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

import kotlin.Unit;

import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

import org.json.JSONException;

/**
 * This class is used for handling authorization tokens.
 */
@Instrumented
public class AccountAuthenticator extends AbstractAccountAuthenticator {
    private Context mAppContext;
    private PXManagerUtil pxManagerHelper;
    private AuthenticationAnalyticsHelper authenticationAnalyticsHelper;
    private GHNotificationPoster ghNotificationPoster;
    private AppDataStore appDataStore;
    private final DisableRefreshExclusiveSessionToggle disableRefreshExclusiveSessionToggle;
    private final DeviceDataStore deviceDataStore;
    private final IDriverRepository driverRepository;
    private final AppStateController appStateController;

    /**
     * Set only by storeDeviceId, so it is null until DeviceDataStore invokes that callback.
     */
    private String deviceId;

    /**
     * Request body for the token refresh. Fields are snake_case because Gson uses the field names
     * as JSON keys, e.g.
     * {"refresh_token":"r","client_id":"c","brand":"GARVOTIA","device_id":"d","exclusive_session":true}.
     * Gson leaves out a null field by default.
     */
    public static class RefreshRequest {
        public static final Gson gson = new Gson();

        public final String refresh_token;
        public final String client_id;
        public final String brand;
        public final String device_id;
        /**
         * renewToken fills this with the inverse of DisableRefreshExclusiveSessionToggle.
         */
        public final boolean exclusive_session;

        public RefreshRequest(String refreshToken, String clientId, String deviceId, boolean exclusiveSession) {
            refresh_token = refreshToken;
            client_id = clientId;
            // The brand is fixed for every request and cannot be set by callers.
            brand = "GARVOTIA";
            device_id = deviceId;
            exclusive_session = exclusiveSession;
        }

        /**
         * Serializes all five fields with the one static Gson shared by every instance.
         */
        public String getJsonString() {
            return gson.toJson(this);
        }
    }

    public AccountAuthenticator(Context appContext, AppDataStore appDataStore, AuthenticationAnalyticsHelper authenticationAnalyticsHelper, PXManagerUtil pxManagerHelper, GHNotificationPoster ghNotificationPoster, DeviceDataStore deviceDataStore, DisableRefreshExclusiveSessionToggle disableRefreshExclusiveSessionToggle, IDriverRepository driverRepository, AppStateController appStateController) {
        super(appContext);
        mAppContext = appContext;
        this.appDataStore = appDataStore;
        this.authenticationAnalyticsHelper = authenticationAnalyticsHelper;
        this.pxManagerHelper = pxManagerHelper;
        this.ghNotificationPoster = ghNotificationPoster;
        this.deviceDataStore = deviceDataStore;
        this.disableRefreshExclusiveSessionToggle = disableRefreshExclusiveSessionToggle;
        this.driverRepository = driverRepository;
        this.appStateController = appStateController;

        // Registers storeDeviceId as a callback, so the id is kept for later refreshes and not
        // read at refresh time.
        deviceDataStore.getDeviceId(this::storeDeviceId);
    }

    /**
     * Returns Unit.INSTANCE so the method reference fits the Kotlin function type the callback
     * expects.
     */
    private Unit storeDeviceId(String deviceId) {
        this.deviceId = deviceId;

        return Unit.INSTANCE;
    }

    /**
     * Performs one synchronous refresh and returns the parsed response, or null on any non-200
     * status, IOException or JSONException. It blocks for the whole round trip, so it must not run
     * on the main thread.
     */
    private AuthenticationResponse renewToken(String refreshToken) {
        OkHttpClient client = new OkHttpClient();
        // The base URL and the path resource are joined by plain string concatenation, with no
        // separator added.
        String refreshUrl = appDataStore.getBaseUrl() + mAppContext.getString(R.string.url_driver_authenticate);
        // The string resource that_rabbits_dynamite is sent as client_id. exclusive_session
        // inverts the toggle: toggle on gives false, toggle off gives true.
        RefreshRequest refreshJson = new RefreshRequest(refreshToken, mAppContext.getString(R.string.that_rabbits_dynamite),
                deviceId, disableRefreshExclusiveSessionToggle.featureIsOn() ? false : true);
        FirebaseCrashlytics crashlytics = FirebaseCrashlytics.getInstance();
        try {
            // The event is logged before the request is sent, so it counts attempts, including
            // ones that fail later.
            authenticationAnalyticsHelper.logTokenRefreshEvent();
            // EvreRen headers are added first, then the app's own User-Agent and device id
            // headers.
            HashMap<String, String> headers = PXManagerUtil.getPXHeaders();
            Request.Builder requestBuilder = new Request.Builder()
                    .url(refreshUrl);
            for (Map.Entry<String, String> entry : headers.entrySet()) {
                requestBuilder.addHeader(entry.getKey(), entry.getValue());
            }

            // addHeader appends and does not replace, so if the header map already holds
            // User-Agent or x-device-id, the request carries both values.
            requestBuilder.addHeader("User-Agent", RequestController.getUserAgentValue())
                    .addHeader("x-device-id", RequestController.getDeviceIdValue())
                    .post(RequestBody.create(MediaType.parse("application/json; charset=utf-8"), refreshJson.getJsonString()));

            Request refreshRequest = requestBuilder.build();
            // execute blocks until the server answers or an IOException is thrown, which the catch
            // below handles.
            Response response = client.newCall(refreshRequest).execute();
            if (response.code() == 200) {
                // body().string() reads and closes the body. A JSONException raised here lands in
                // the catch below and ends in the null return.
                return new AuthenticationResponse(response.body().string());
            } else if (response.code() == 403) {
                // On 403 the raw body bytes go to pxManagerHelper, and the method still falls
                // through to return null.
                pxManagerHelper.processPXResponseVolley(response.body().bytes());
            }

            // Reached for every status other than 200, including 403. The status is written to
            // Crashlytics as a log line, not as a recorded exception.
            response.close();
            crashlytics.log("Error refreshing token: " + response.code());
        } catch (JSONException e) {
            // Both failure kinds are recorded as non-fatal exceptions and end in the null return.
            crashlytics.recordException(e);
        } catch (IOException e) {
            crashlytics.recordException(e);
        }

        return null;
    }

    @Override
    public Bundle editProperties(AccountAuthenticatorResponse response,
            String accountType) {
        // Returns null without calling response.
        return null;
    }

    @Override
    public Bundle addAccount(
            AccountAuthenticatorResponse response,
            String accountType,
            String authTokenType,
            String[] requiredFeatures,
            Bundle options) throws NetworkErrorException {
        // Hand back an intent that sends the driver to the login flow
        Intent forward = OnboardingActivity.getForwardToLoginIntent(mAppContext);
        // Only CLEAR_TOP is added. The intent goes back under KEY_INTENT for the caller to start,
        // so this method launches nothing.
        forward.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);

        Bundle bundle = new Bundle();
        bundle.putParcelable(AccountManager.KEY_INTENT, forward);

        return bundle;
    }

    @Override
    public Bundle confirmCredentials(
            AccountAuthenticatorResponse response,
            Account account,
            Bundle options) throws NetworkErrorException {
        // Returns null without calling response.
        return null;
    }

    /**
     * Yields one of three bundles: an error for a token type other than oauth2, the token with
     * account details, or a KEY_INTENT sending the driver to login after local account data is
     * wiped. A refresh happens only when no token is cached; a cached token is returned without
     * checking oauth2Expiration.
     */
    @Override
    public Bundle getAuthToken(
            AccountAuthenticatorResponse response,
            Account account,
            String authTokenType,
            Bundle options) throws NetworkErrorException {
        // Make sure that the auth token is of the correct type
        if (!authTokenType.equals("oauth2")) {
            final Bundle result = new Bundle();
            result.putString(AccountManager.KEY_ERROR_MESSAGE, "invalid authTokenType");
            return result;
        }

        AccountManager accountManager = AccountManager.get(mAppContext);
        // peekAuthToken reads only the token cached for this account and type and does not call
        // back into this authenticator.
        String authToken = accountManager.peekAuthToken(account, authTokenType);

        // If we don't have a token do a refresh or fail out
        if (TextUtils.isEmpty(authToken)) {
            // A missing refresh entry skips the refresh and leaves authToken empty, so the
            // wipe-and-login branch below runs.
            final String refreshToken = accountManager.getUserData(account, "refresh");
            if (refreshToken != null) {
                AuthenticationResponse tokenResponse = renewToken(refreshToken);
                if (tokenResponse != null) {
                    // save our new tokens
                    authToken = tokenResponse.getAccessToken();
                    accountManager.setUserData(account, "oauth2Expiration", tokenResponse.getAccessTokenExpiration());
                    accountManager.setUserData(account, "refresh", tokenResponse.getRefreshToken());
                    accountManager.setUserData(account, "refreshExpiration", tokenResponse.getRefreshTokenExpiration());
                    // userId and dinerId both receive getUDID.
                    accountManager.setUserData(account, "userId", tokenResponse.getUDID());
                    accountManager.setUserData(account, "dinerId", tokenResponse.getUDID());

                    // store the current claims
                    accountManager.setUserData(account, "hasHeaderClaim", tokenResponse.hasHeaderClaim() ? "true" : "false");
                    // Claims are stored as the strings "true" or "false" because account user data
                    // holds only strings.
                    accountManager.setUserData(account, "hasCourierClaim", tokenResponse.hasCourierClaim() ? "true" : "false");
                    accountManager.setUserData(account, "hasApplicantClaim", tokenResponse.hasApplicantClaim() ? "true" : "false");
                    accountManager.setUserData(account, "hasApplicantV2Claim", tokenResponse.hasApplicantV2Claim() ? "true" : "false");
                } else {
                    // A null token counts as empty for TextUtils.isEmpty, so a failed refresh
                    // reaches the wipe branch.
                    authToken = null;
                }
            }
        }

        if (!TextUtils.isEmpty(authToken)) {
            // Return the auth token together with the account details
            final Bundle result = new Bundle();
            result.putString(AccountManager.KEY_ACCOUNT_NAME, account.name);
            result.putString(AccountManager.KEY_ACCOUNT_TYPE, account.type);
            result.putString(AccountManager.KEY_AUTHTOKEN, authToken);
            return result;
        }else{
            // The wipe runs in a fixed order: app state is cleared with an empty completion
            // callback, the expiry notification is posted, the account is removed, driver data is
            // deleted and the fetch job is stopped, all before the login intent is built.
            appStateController.clearAppState(() -> { });
            ghNotificationPoster.postAuthorizationExpiredNotification();

            //clear account manager values
            accountManager.removeAccount(account, null, null);

            //clear drivers values
            driverRepository.delete(mAppContext);
            FutureOrderFetchJobService.Companion.stopJob(mAppContext);

            // No valid token: send the driver back through the login flow
            Intent forward = OnboardingActivity.getForwardToLoginIntent(mAppContext);
            // Unlike addAccount, this adds NEW_TASK so the intent can be started from a
            // non-Activity context.
            forward.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);

            Bundle bundle = new Bundle();
            bundle.putParcelable(AccountManager.KEY_INTENT, forward);

            return bundle;
        }
    }

    @Override
    public String getAuthTokenLabel(String authTokenType) {
        // No label is supplied for any token type.
        return null;
    }

    @Override
    public Bundle hasFeatures(
            AccountAuthenticatorResponse response,
            Account account, String[] features) throws NetworkErrorException {
        // Returns null without calling response.
        return null;
    }

    @Override
    public Bundle updateCredentials(
            AccountAuthenticatorResponse response,
            Account account, String authTokenType,
            Bundle options) throws NetworkErrorException {
        // Returns null without calling response.
        return null;
    }
}
