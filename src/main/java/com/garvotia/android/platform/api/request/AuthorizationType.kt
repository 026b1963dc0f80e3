package com.garvotia.android.platform.api.request

/**
 * Declaration order runs from no authentication to mandatory authentication. Reordering changes
 * ordinal and compareTo results. Only AUTHENTICATION_REQUIRED lets bad credentials cause soft
 * logout.
 */
enum class AuthorizationType {

    /**
     * Not authenticated; this request is made on behalf of an artificial device user. This type of
     * authentication must not be used for endpoints that require a user's identity.
     */
    NONE,

    /**
     * Request may or may not be authenticated. Use for requests for which the OTG backend uses
     * authenticated session information when present but requires no auth headers.
     */
    ANONYMOUS,

    /**
     * Request should have an access token SOON for best efficiency. Invalid/expired credentials do
     * not provide grounds for the resource to create a soft-logout scenario.
     */
    AUTHENTICATION_PREFERRED,

    /**
     * Request must have an ACTIVE access token. Invalid/expired credentials provide grounds for the
     * resource to create a soft-logout scenario.
     */
    AUTHENTICATION_REQUIRED
}
