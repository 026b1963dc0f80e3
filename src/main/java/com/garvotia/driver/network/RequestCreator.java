package com.garvotia.driver.network;

import com.android.volley.Request;
import com.android.volley.Response;

/**
 * Factory used to create Volley Request objects
 *
 */
public interface RequestCreator<T> {

    /**
     * This is the magic value used to identify that the default base URL from the app data
     * store is prepended to the request
     */
    int USE_DEFAULT_BASEURL = -2;

    /**
     *  This is the magic value used to identify that no base URL is prepended to the request
     */
    int IGNORE_BASEURL = -1;
    /**
     * Header name for the driver id, distinct from the "x-device-id" header that RequestController
     * adds.
     */
    String DRIVER_HEADER_KEY = "x-driver-id";

    /**
     * @return retry type to be used for this request
     */
    RetryPolicyType getRetryPolicyType();

    /**
     * @return any parameter values to substitute into the service call
     */
    Object[] getParameterValues();

    /**
     * Here we will perform the specific injections to make sure the request will be sent with
     * the correct information in the request as well as the correct raw body and content
     */
    Request<T> create(String url, Response.Listener<T> listener, Response.ErrorListener errorListener);
}
