// Stand-in for Mapbox common's HttpServiceFactory (com.mapbox.common, not served by any registry):
// holds the HTTP service a user set; none is set until setUserDefined is called.
package com.mapbox.common;

public final class HttpServiceFactory {

    private static HttpServiceInterface userDefined;

    private HttpServiceFactory() {
    }

    public static synchronized HttpServiceInterface getInstance() {
        return userDefined;
    }

    public static synchronized void setUserDefined(HttpServiceInterface service) {
        userDefined = service;
    }
}
