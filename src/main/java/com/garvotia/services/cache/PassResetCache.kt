package com.garvotia.services.cache

/**
 * In memory cache for data required when completing password reset flow
 */
object PassResetCache {

    /**
     * csrf token
     */
    var csrfToken = ""

    /**
     * Access token
     */
    var accessToken = ""

    /**
     * Courier id
     */
    var courierId = ""

    /**
     * Email
     */
    var email = ""

    /**
     * clientId
     */
    var clientId = ""

    /**
     * Clears the cache
     */
    fun clear() {
        // Every field goes back to the empty string it starts with, so nothing from an earlier
        // reset is left over.
        csrfToken = ""
        accessToken = ""
        courierId = ""
        email = ""
        clientId = ""
    }
}
