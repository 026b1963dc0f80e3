package com.evreren.mobile_sdk.main

/**
 * Whether the SDK intercepts the app's URL requests itself. NONE: the app adds the headers and
 * passes responses to the SDK.
 */
enum class PXPolicyUrlRequestInterceptionType {
    NONE,
}
