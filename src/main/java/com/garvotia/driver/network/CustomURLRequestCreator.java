package com.garvotia.driver.network;

/**
 * A request creator that supplies its own request url instead of a url resource.
 */
public interface CustomURLRequestCreator {

    /**
     * Get the url to build the request with.
     *
     * @return the request url
     */
    String getUrl();
}
