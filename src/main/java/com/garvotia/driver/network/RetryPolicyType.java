package com.garvotia.driver.network;

/** Various automatic retry policies that can be used */
public enum RetryPolicyType {

    /** The default retry policy (a single retry) */
    DEFAULT_RETRY_POLICY,

    /** A VERY LONG retry policy  */
    INFINITE_RETRY_POLICY,

    /** No Retries  */
    NO_RETRY_POLICY,

    /** A policy used for polling */
    POLLING_RETRY_POLICY
}
