package com.evreren.mobile_sdk.configurations

/**
 * The request attributes the SDK's HTTP client sets on a request and reads back when it decides on
 * a retry: when the request started, and for how long it may be retried.
 */
enum class AttributeName {
    REQUEST_START_TIME,
    REQUEST_RETRY_INTERVAL;

    /** The attribute's key: the constant's name (the SDK's own key strings are not in the tree). */
    fun value(): String = name
}
