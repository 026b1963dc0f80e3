package com.garvotia.driver.network;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * Mark class as a definition of a service call
 */

@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.TYPE)
public @interface ServiceCall {

    /**
     * R.string resource id for the name of a service identifier
     */
    int urlResource();

    /**
     * The id of the resource whose value is used as the baseUrl
     * @return The service base URL resource id
     */
    int baseUrlResource() default RequestCreator.USE_DEFAULT_BASEURL;
}
