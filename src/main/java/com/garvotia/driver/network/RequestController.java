/*
 * Builds and queues Volley requests for the driver app: addRequest resolves a URL from a creator's
 * @ServiceCall resources or its own custom URL, wraps the caller's error listener, attaches a
 * retry policy and hands the request to one of four queues in the RequestQueueHolder. Static
 * helpers fill header maps with a bearer token, user agent and device id from state that init
 * stores once for the whole process, so init must run before any of them or getUDID is called. The
 * retry policies rethrow a 403 at once and, on a 401, ask the authenticator to deal with the last
 * token sent before retrying.
 */
package com.garvotia.driver.network;

import android.accounts.AccountManager;
import android.content.Context;
import android.content.res.Resources;
import android.os.Build;
import android.provider.Settings;

import com.android.volley.DefaultRetryPolicy;
import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.garvotia.android.platform.api.AuthorizationState;
import com.garvotia.android.platform.api.AuthorizationSuccess;
import com.garvotia.android.platform.api.GarvotiaAuthenticator;
import com.garvotia.android.platform.api.request.AuthorizationType;
import com.garvotia.android.platform.api.response.AuthenticatedSession;
import com.garvotia.android.platform.api.response.GarvotiaSessionKt;
import com.garvotia.common.util.PXManagerUtil;
import com.garvotia.driver.AccountProvider;
import com.garvotia.driver.R;
import com.garvotia.driver.analytics.NotificationsAnalyticsHelper;
import com.garvotia.driver.preferences.AppDataStore;

import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

public class RequestController {

    private static final String DEFAULT_TAG = "TAG";
    /**
     * Timeout in milliseconds for NoRetryPolicy and the default policy; the other two policies use
     * 5000.
     */
    private static final int DEFAULT_RETRY_INITIAL_TIMEOUT = 15000;
    public static final Map<Integer, String> eTagMap = new HashMap<>();
    public static final int ETAG_ACTIVE_TASKS_KEY = 2222;

    /**
     * Static state shared by every instance and the static helpers; before init runs these fields
     * are null, so getUDID and addBearerToken throw NullPointerException and the device id header
     * gets a null value.
     */
    private static Context sAppContext;
    private static AccountManager sAccountManager;
    private static AccountProvider sAccountProvider;
    private static String[] sTargetHeaders;
    private static String sDeviceId;
    private static GarvotiaAuthenticator sAuthenticator;
    /**
     * Volatile because addBearerToken writes it on the thread that builds headers, while
     * GHPolicy.retry reads it on whichever thread handles the 401.
     */
    private static volatile String sLastTokenUsed;
    public static final String OAUTH2 = "oauth2";
    private RequestQueueHolder mRequestQueueHolder;
    private Resources mResources;
    private AppDataStore appDataStore;
    private PXManagerUtil pxManagerHelper;
    private NotificationsAnalyticsHelper notificationsAnalyticsHelper;

    public static String getUserAgentValue() {
        // With release "13" and SDK 33 this gives "Android 13/API: 33"; Locale.US keeps the number
        // in ASCII digits whatever the device locale.
        String otherInfo = String.format(Locale.US, "Android %s/API: %s", Build.VERSION.RELEASE, Build.VERSION.SDK_INT);

        return String.format("GHDriver/%s (%s)", "5.25.2", otherInfo);
    }

    public static Map<String, String> addUserAgent(Map<String, String> headers) {
        headers.put("User-Agent", getUserAgentValue());
        return headers;
    }

    public static String getDeviceIdValue() {
        return sDeviceId;
    }

    public static Map<String, String> addDeviceId(Map<String, String> headers) {
        // Holds the ANDROID_ID read in init.
        headers.put("x-device-id", getDeviceIdValue());
        return headers;
    }

    public static String getTargetHeaders(String[] targetVersions) {
        return new TargetHeader(targetVersions).toString();
    }

    /**
     * The signed-in courier's udid, from the authenticator's session (null when none is held).
     */
    public static String getUDID() {
        AuthenticatedSession session = GarvotiaSessionKt.session(sAuthenticator.authenticatedSessionState());
        return session == null ? null : session.getCredential().getUdid().toString();
    }

    public static Map<String, String> addBearerToken(Map<String, String> headers) {

        // The token is set only on AuthorizationSuccess, and only then is it remembered for a
        // later 401 retry.
        AuthorizationState authorizationState = sAuthenticator.getAuthorizationState(AuthorizationType.AUTHENTICATION_REQUIRED);

        String bearerToken = "";

        if (authorizationState instanceof AuthorizationSuccess) {
            bearerToken = ((AuthorizationSuccess) authorizationState).getBearerToken();
            sLastTokenUsed = bearerToken;
        }
        // The header is set even when authorization failed, with an empty value.
        headers.put("Authorization", bearerToken);

        return headers;
    }

    public static Map<String, String> addBearerTokenifAvailable(Map<String, String> headers) {
        // Same as addBearerToken: the header is added whether or not a token is available.
        return addBearerToken(headers);
    }

    /**
     * Default HTTP request headers to be passed to all requests if required.
     */
    public static Map<String, String> addStandardHeaders(Map<String, String> headers, boolean needsAuthToken) {
        // Order matters only in that each put replaces any value the caller already had under the
        // same key.
        if (needsAuthToken) {
            addBearerToken(headers);
        }
        addUserAgent(headers);
        addDeviceId(headers);

        return headers;
    }

    public static void init(Context context, AccountManager accountManager, AccountProvider accountProvider, GarvotiaAuthenticator authenticator) {
        sAppContext = context;
        sAccountManager = accountManager;
        sAccountProvider = accountProvider;
        // Read once here; getDeviceIdValue returns this cached value afterwards.
        sDeviceId = Settings.Secure.getString(sAppContext.getContentResolver(), Settings.Secure.ANDROID_ID);
        sTargetHeaders = sAppContext.getResources().getStringArray(R.array.target_versions);
        sAuthenticator = authenticator;

    }

    public <T> Request addRequest(RequestCreator<T> creator, Response.Listener<T> listener, Response.ErrorListener errorListener, RequestQueueType requestQueueType) {

        // Every request added through this overload gets the tag "TAG", so a cancelRequest with
        // that tag targets all of them together.
        return addRequest(creator, listener, errorListener, requestQueueType, DEFAULT_TAG);
    }

    public <T> Request addRequest(final RequestCreator<T> creator, Response.Listener<T> listener, final Response.ErrorListener errorListener, RequestQueueType requestQueueType, String tag) {

        // Looked up on the runtime class, which works because ServiceCall has RUNTIME retention;
        // annotations on an interface the creator implements are not found.
        ServiceCall serviceCall = creator.getClass().getAnnotation(ServiceCall.class);

        String url;
        // Without the annotation, only a CustomURLRequestCreator with a non-null URL is accepted;
        // anything else fails fast with IllegalArgumentException.
        if (serviceCall == null) {
            if (creator instanceof CustomURLRequestCreator) {
                CustomURLRequestCreator customURLRequestCreator = (CustomURLRequestCreator) creator;
                url = customURLRequestCreator.getUrl();
                if (url == null) {
                    throw new IllegalArgumentException(creator.getClass().getSimpleName() + " did not define a url");
                }
            } else {
                throw new IllegalArgumentException(creator.getClass().getSimpleName() + " is missing the @ServiceCall annotation");
            }
        } else {

            int serviceName = serviceCall.urlResource();
            int baseUrlDelegate = serviceCall.baseUrlResource();

            // here we use our resources to look up the URL for the given service
            String resourceUrl = mResources.getString(serviceName);
            // here we look up the baseUrl to use the service call against
            String baseUrl = getBaseUrl(baseUrlDelegate);

            Object[] parameterValues = creator.getParameterValues();

            // The resource string is a format pattern: "/tasks/%s/accept" with parameter values
            // {"7"} becomes "/tasks/7/accept", appended to the base URL; with IGNORE_BASEURL the
            // base is empty and this path is the whole URL.
            url = baseUrl + String.format(Locale.US, resourceUrl, parameterValues);
        }

        String requestType = "";
        if (creator instanceof PostRequestCreator) requestType = "post";
        else if (creator instanceof GetRequestCreator) requestType = "get";
        // A copy that is never reassigned, since the lambda below cannot capture requestType,
        // which is assigned more than once.
        String finalRequestType = requestType;
        // Wraps the caller's error listener so failures that carry a response are logged with the
        // request type ("post", "get" or empty) and the URL before the caller sees them.
        Request<T> request = creator.create(url, listener, error -> {

            if (error.networkResponse != null) {
                if (error.networkResponse.statusCode == 403) {
                    // The response body of a 403 is passed to pxManagerHelper before logging.
                    pxManagerHelper.processPXResponseVolley(error.networkResponse.data);
                }

                notificationsAnalyticsHelper.logNetworkFailure(error, finalRequestType, url);
            }

            // Runs for every error, including ones without a network response, which skip the 403
            // handling and logging.
            errorListener.onErrorResponse(error);
        });

        request.setTag(tag);

        // determine the retry policy from the creator class we were given
        RetryPolicyType retryType = creator.getRetryPolicyType();
        DefaultRetryPolicy retryPolicy = getRetryPolicy(retryType);
        // A new policy object per request, because Volley policies count retries and so cannot be
        // shared.
        request.setRetryPolicy(retryPolicy);

        // default to not cache the requests being used
        request.setShouldCache(false);

        // There is no default branch; a null queue type throws NullPointerException here, after
        // the request has been built.
        switch (requestQueueType) {
            case SINGLE_THREADED_QUEUE:
                mRequestQueueHolder.addToRequestQueue(request);
                break;
            case MULTI_THREADED_QUEUE:
                mRequestQueueHolder.addToLowPriorityRequestQueue(request);
                break;
            case GEOFENCE_ARRIVED_QUEUE:
                mRequestQueueHolder.addToGeofenceArrivedRequestQueue(request);
                break;
            case CLOCK_OUT_QUEUE:
                mRequestQueueHolder.addToClockOutRequestQueue(request);
                break;
        }

        return request;
    }

    public RequestController(Resources resources, RequestQueueHolder requestQueueHolder, AppDataStore appDataStore, NotificationsAnalyticsHelper notificationsAnalyticsHelper, PXManagerUtil pxManagerHelper) {
        mResources = resources;
        mRequestQueueHolder = requestQueueHolder;
        this.appDataStore = appDataStore;
        this.notificationsAnalyticsHelper = notificationsAnalyticsHelper;
        this.pxManagerHelper = pxManagerHelper;
    }

    public void cancelRequest(String tag){
        mRequestQueueHolder.cancelRequest(tag);
    }

    /** Loads the image at url into the view through the queues' image loader, showing defaultImageResId until then. */
    public void setNetworkImage(GHNetworkImageView imageView, String url, int defaultImageResId) {
        imageView.setDefaultImageResId(defaultImageResId);
        imageView.setErrorImageResId(defaultImageResId);
        imageView.setImageUrl(url, mRequestQueueHolder.getImageLoader());
    }

    /** Drops the loaded images, so that the next load fetches them again. */
    public void clearImageCache() {
        mRequestQueueHolder.clearImageCache();
    }

    /**
     * The baseUrl is either:
     * <ul>
     *     <li>USE_DEFAULT_BASEURL</li>
     *     <li>IGNORE_BASEURL</li>
     * </ul>
     * or any other resource to be loaded
     */
    public String getBaseUrl(int baseUrlDelegate) {
        // Any value other than the two constants is treated as a string resource id, so a bad id
        // throws Resources.NotFoundException.
        switch (baseUrlDelegate) {
            case RequestCreator.USE_DEFAULT_BASEURL:
                return appDataStore.getBaseUrl();
            case RequestCreator.IGNORE_BASEURL:
                return "";
            default:
                return mResources.getString(baseUrlDelegate);
        }
    }

    public GHPolicy getRetryPolicy(RetryPolicyType retryType) {

        GHPolicy retryPolicy;
        // DEFAULT_RETRY_POLICY and any unlisted type both map to the one-retry policy.
        switch (retryType) {
            case INFINITE_RETRY_POLICY:
                retryPolicy = new InfiniteRetryPolicy();
                break;
            case NO_RETRY_POLICY:
                retryPolicy = new NoRetryPolicy();
                break;
            case POLLING_RETRY_POLICY:
                retryPolicy = new PollingRetryPolicy();
                break;
            case DEFAULT_RETRY_POLICY:
            default:
                retryPolicy = new GHPolicySuperLongTempStupidRetry();
        }

        return retryPolicy;
    }

    public class GHPolicy extends DefaultRetryPolicy {

        public GHPolicy(int initialTimeoutMs, int maxNumRetries, float backoffMultiplier) {
            super(initialTimeoutMs, maxNumRetries, backoffMultiplier);
        }

        @Override
        public void retry(VolleyError error) throws VolleyError {
            // Any error without a network response is treated as a timeout and goes straight to
            // the normal retry count.
            if (!isTimeout(error)) {
                int statusCode = error.networkResponse.statusCode;
                if (statusCode == 403) {
                    // Thrown error ends the retries, so a 403 is never sent again.
                    throw error;
                }

                if (statusCode == 401) {
                    // Passes the token last put in a header so the authenticator can act on that
                    // token before the retry.
                    sAuthenticator.getAuthorizationStateOnUnauthorized(AuthorizationType.AUTHENTICATION_REQUIRED,
                            sLastTokenUsed);
                }
            }
            // DefaultRetryPolicy adds one to the retry count and throws once the count exceeds the
            // maximum; with a multiplier of 0 the timeout stays the same on every attempt.
            super.retry(error);
        }

        private boolean isTimeout(VolleyError error) {
            return error.networkResponse == null;
        }
    }

    public class PollingRetryPolicy extends GHPolicy {
        public PollingRetryPolicy() {
            // Two retries: up to three attempts of 5000 ms each.
            super(5000, 2, 0f);
        }
    }

    public class NoRetryPolicy extends GHPolicy {
        public NoRetryPolicy() {
            // Zero retries: the first failure that is not a 403 goes through super.retry and is
            // thrown at once.
            super(DEFAULT_RETRY_INITIAL_TIMEOUT, 0, 0f);
        }
    }

    public class InfiniteRetryPolicy extends GHPolicy {
        public InfiniteRetryPolicy() {
            // 250 retries of 5000 ms: up to 251 attempts, over twenty minutes in total if each one
            // times out.
            super(5000, 250, 0f);
        }
    }

    public class GHPolicySuperLongTempStupidRetry extends GHPolicy {
        public GHPolicySuperLongTempStupidRetry() {
            // One retry: up to two attempts of 15000 ms each.
            super(DEFAULT_RETRY_INITIAL_TIMEOUT, RETRY_MEDIUM_MAX_RETRIES, 0f);
        }

        private static final int RETRY_MEDIUM_MAX_RETRIES = 1;
    }
}
