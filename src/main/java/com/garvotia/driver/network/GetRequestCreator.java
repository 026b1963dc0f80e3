/*
 * Turns a set of parameter values into a Volley GET request whose body is parsed by a subclass.
 * create wraps GetRequest in an anonymous subclass that sends a JSON Accept header plus the
 * standard headers and routes parsing through parseResponse. On an encoding or JSON failure, it
 * logs the raw body and charset to Crashlytics and returns a ParseError. Subclasses choose the
 * parsed type and may override includeBearerTokenInHeader.
 */
package com.garvotia.driver.network;

import com.android.volley.AuthFailureError;
import com.android.volley.NetworkResponse;
import com.android.volley.ParseError;
import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.toolbox.HttpHeaderParser;
import com.google.firebase.crashlytics.FirebaseCrashlytics;

import java.io.UnsupportedEncodingException;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;

public abstract class GetRequestCreator<T> implements RequestCreator<T> {

    protected Object[] mParameters;

    /**
     * @param parameters the parameter values for the request
     */
    public GetRequestCreator(Object... parameters) {
        // The array is stored as given, not copied. A single Integer or String argument resolves
        // to the deprecated one-argument constructors instead, because Java prefers non-varargs
        // overloads, and those still produce a one-element array.
        mParameters = parameters;
    }

    @Override
    public Object[] getParameterValues() {
        return mParameters;
    }

    @Override
    public RetryPolicyType getRetryPolicyType() {
        return RetryPolicyType.DEFAULT_RETRY_POLICY;
    }

    @Override
    public Request<T> create(String url, final Response.Listener<T> listener, Response.ErrorListener errorListener) {

        return new GetRequest<T>(url, listener, errorListener) {
            @Override
            public Map<String, String> getHeaders() throws AuthFailureError {
                HashMap<String, String> params = new HashMap<>();

                params.put("Accept", "application/json");

                // The second argument comes from includeBearerTokenInHeader, which returns true
                // unless a subclass overrides it.
                RequestController.addStandardHeaders(params, includeBearerTokenInHeader());

                return params;
            }

            @Override
            public Response<T> parseNetworkResponse(NetworkResponse response) {
                try {
                    return Response.success(parseResponse(response), HttpHeaderParser.parseCacheHeaders(response));
                } catch (UnsupportedEncodingException | JSONException ex) {
                    // For debugging failed parses
                    String responseString = new String(response.data);
                    String charset = HttpHeaderParser.parseCharset(response.headers);
                    FirebaseCrashlytics firebaseCrashlytics = FirebaseCrashlytics.getInstance();
                    firebaseCrashlytics.log("parsing error, response charset: " + charset);
                    firebaseCrashlytics.log("parsing error, response: " + responseString);
                    firebaseCrashlytics.recordException(ex);

                    // Only these two checked exceptions are caught. Any runtime exception thrown
                    // by parseResponse escapes this method.
                    return Response.error(new ParseError(ex));
                }
            }
        };
    }

    public boolean includeBearerTokenInHeader() {
        return true;
    }

    public abstract T parseResponse(NetworkResponse response) throws UnsupportedEncodingException, JSONException;

    @Deprecated
    public GetRequestCreator(Integer integer) {
        // The resulting array holds exactly this one value, the same array the varargs constructor
        // would build for it.
        mParameters = new Object[] {integer};
    }

    @Deprecated
    public GetRequestCreator(String userId) {
        mParameters = new Object[] {userId};
    }
}
